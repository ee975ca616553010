package com.cyreto.nanbeilianmeng.mvp.activity.videoplay;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.MyViewPageAdapter;
import com.cyreto.nanbeilianmeng.base.BaseActivity;
import com.cyreto.nanbeilianmeng.bean.GoodsVideoBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods video player: extra "data" is the list of videos, "index" the one to start on; the others
 * are a swipe away. Each page is a JiaoZi player; leaving a page stops whatever plays.
 */
public class TCVodPlayerActivity extends BaseActivity {
    private List<GoodsVideoBean.DataBean.ListBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_vod_player);
        list = (List<GoodsVideoBean.DataBean.ListBean>) getIntent().getSerializableExtra("data");
        int index = getIntent().getIntExtra("index", 0);
        ArrayList<View> views = new ArrayList<>();
        for (GoodsVideoBean.DataBean.ListBean bean : list) {
            JzvdStd jzvdStd = new JzvdStd(this);
            jzvdStd.setUp(media(bean.getVideo()), "");
            GlideUtils.loadImageView(this, media(bean.getGoods_img()), R.mipmap.icon_loading_image, jzvdStd.posterImageView);
            views.add(jzvdStd);
        }
        ViewPager viewPager = findViewById(R.id.vod_pager);
        viewPager.setAdapter(new MyViewPageAdapter(views));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Jzvd.releaseAllVideos();
                setTitle(list.get(position).getContent());
            }
        });
        viewPager.setCurrentItem(index);
        setTitle(list.get(index).getContent());
    }

    /**
     * Paths that are not links lie on the media host, as in the video list.
     */
    private String media(String path) {
        return path != null && path.startsWith("http") ? path : "https://media.example" + path;
    }

    @Override
    public void onBackPressed() {
        // Leaves full screen first, if the player is in it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
