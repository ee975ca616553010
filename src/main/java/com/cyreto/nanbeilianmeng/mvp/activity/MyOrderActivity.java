/*
 * Shows the user's orders in six tabs. Each tab is a MyOrderFragment built with a status value and
 * the search text, paged by a ViewPager under a MagicIndicator tab strip. The intent extra "flag"
 * picks which tab opens first. Searching does not rebuild the fragments; it posts an EventBean
 * marked as an order search, with the current keywords, on the default EventBus.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ViewPageAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.EventBean;
import com.cyreto.nanbeilianmeng.fragment.MyOrderFragment;
import com.cyreto.nanbeilianmeng.mvp.iview.MyOrderView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyOrderPresenter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseMVPActivity<MyOrderPresenter> implements MyOrderView {
    ViewPageAdapter viewPageAdapter;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.m_view_Pager)
    ViewPager mViewPager;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_saar)
    TextView imgSaarch;
    @BindView(R.id.edit_saarch)
    EditText editSaarch;


    String keywords;
    /**
     * flag is passed straight to setCurrentItem as a tab position, so its meaning follows the
     * order of the titles list.
     */
    int flag;//0 全部   1 待付款  2 待发货 3 待收货 4 已完成 5 已取消
    private ArrayList<String> mTieleDataList = new ArrayList<>();//tab数据
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, MyOrderActivity.class));
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        flag = getIntent().getIntExtra("flag", 0);
        // Read when the activity is created, so the fragments start with whatever the search box
        // holds at that moment.
        keywords = editSaarch.getText().toString();
//        Tab数据
        mTieleDataList.add("全部");
        mTieleDataList.add("待付款");
        mTieleDataList.add("待发货");
        mTieleDataList.add("待收货");
        mTieleDataList.add("已完成");
        mTieleDataList.add("已取消");
        // The fragments follow the title order, but their first argument is a status value, not
        // the tab index: tab 0 gets 5, tab 1 gets 0, tab 2 gets 1, tab 3 gets 2, tab 4 gets 4, and
        // tab 5 gets -1.
        fragments.add(MyOrderFragment.getInstance(5, keywords));
        fragments.add(MyOrderFragment.getInstance(0, keywords));
        fragments.add(MyOrderFragment.getInstance(1, keywords));
        fragments.add(MyOrderFragment.getInstance(2, keywords));
        fragments.add(MyOrderFragment.getInstance(4, keywords));
        fragments.add(MyOrderFragment.getInstance(-1, keywords));
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, mTieleDataList);
        mViewPager.setAdapter(viewPageAdapter);
        // With six pages, a limit of 5 keeps every page alive whichever tab is current, so no
        // fragment view is torn down when swiping.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setCurrentItem(flag);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);//设置页标题位置
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {//返回标签的数量
                // The count comes from the title list. Titles and fragments must stay the same
                // length, because each title index is used as a pager position.
                return mTieleDataList == null ? 0 : mTieleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {//标签
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);//普通的标签 默认字体不变色,设置ColorTransitionPagerTitleView控件是字体设置颜色
                colorTransitionPagerTitleView.setText(mTieleDataList.get(index));//获取标签名字

                // Normal and selected colors are both black, so the titles never change color;
                // only the underline marks the selected tab.
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.colorBlack));//默认颜色
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorBlack));//设置选中颜色

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that index; the underline then
                        // follows through the binding set up below.
                        mViewPager.setCurrentItem(index);//viewPager设置当前页的位置
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {//标签指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title's text width. The accelerate
                // and decelerate interpolators shape how its two ends move between tabs.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                //下划线的圆角
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                //下划线的高度
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorHomeBannerOrange));//下划线颜色
                return indicator;
            }
        });


//    指示器
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swipes
        // move the underline and highlight the title.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.img_saar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_saar:
                // The keywords are read again at tap time and sent in the event, so the fragments
                // are not recreated for a new search.
                keywords = editSaarch.getText().toString();
                EventBean eventBean = new EventBean();
                eventBean.setSearchMyOrder(true);
                eventBean.setKeywords(keywords);
                EventBus.getDefault().post(eventBean);
                break;
        }
    }
}
