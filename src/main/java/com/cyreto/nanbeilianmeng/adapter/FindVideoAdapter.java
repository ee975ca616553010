/*
 * Binds each feed entry to a row that shows either a video player or a still image, chosen by the
 * entry's type. Title and time are set first, then one media URL is resolved, and the view that
 * does not apply is hidden.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.FindListBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FindVideoAdapter extends BaseQuickAdapter<FindListBean.DataBean.ListBean, BaseViewHolder> {
Context context;
    public FindVideoAdapter(Context context) {
        super(R.layout.item_home_shop);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FindListBean.DataBean.ListBean item) {
        ImageView image_shop = helper.getView(R.id.image_shop);
        JzvdStd niceVideoPlayer = helper.getView(R.id.nice_video_player);
        helper.setText(R.id.txt_shop_name, item.getTitle());
        helper.setText(R.id.txt_time, item.getTime());
        String imgUrl="";
        // A path that is empty, null or not starting with "http" is treated as relative and gets
        // the fixed host prefix, so "/up/a.jpg" becomes the host followed by "/up/a.jpg".
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().startsWith("http")) {
            imgUrl=item.getImg();
        } else {
            imgUrl = "https://mall.example"+item.getImg();
        }
        // Type 1 means video. Both views get their visibility set in each branch because a
        // recycled row may still carry the other layout's state.
        if (item.getType()==1){
            niceVideoPlayer.setVisibility(View.VISIBLE);
            image_shop.setVisibility(View.GONE);
            String vidioUrl="";
            if (!TextUtils.isEmpty(item.getVideo()) && item.getVideo().startsWith("http")) {
                vidioUrl=item.getVideo();
            } else {
                vidioUrl ="https://mall.example"+ item.getVideo();
            }
            // The still image becomes the player's poster, so the video row shows a thumbnail
            // before playback. setUp takes the resolved video URL with no title.
            GlideUtils.loadImageView(context, imgUrl, R.mipmap.icon_loading_shop, niceVideoPlayer.posterImageView);
            niceVideoPlayer.setUp(vidioUrl,null);
        }else {
            niceVideoPlayer.setVisibility(View.GONE);
            image_shop.setVisibility(View.VISIBLE);
            GlideUtils.loadImageView(context, imgUrl, R.mipmap.icon_loading_shop, image_shop);
        }
    }
}
