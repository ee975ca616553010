/*
 * Shows two tabs over a ViewPager, each page a CaiWuFragment created with index 0 or 1, and keeps
 * a MagicIndicator tab strip in step with the pager. initView fills the title list and the
 * fragment list in the same order and gives both to ViewPageAdapter. It then builds the indicator,
 * whose adapter reads the same title list. Titles, pages and indicator positions must therefore
 * stay aligned by index.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ViewPageAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.fragment.CaiWuFragment;
import com.cyreto.nanbeilianmeng.mvp.iview.MyCaiWuGuanLiView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyCaiWuGuanLiPresenter;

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

public class MyCaiWuGuanLiActivity extends BaseMVPActivity<MyCaiWuGuanLiPresenter> implements MyCaiWuGuanLiView {
    ViewPageAdapter viewPageAdapter;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.m_view_Pager)
    ViewPager mViewPager;
    /**
     * Tab titles. Entry i labels fragments.get(i), and the indicator takes its count and labels
     * from this list.
     */
    private ArrayList<String> mTieleDataList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, MyCaiWuGuanLiActivity.class));
    }
    @Override
    protected void initView() {
        setTitle("财务管理");
        mTieleDataList.add("开票记录");
        mTieleDataList.add("抬头管理");

        // Indexes 0 and 1 follow the title order above, so the first tab gets the fragment built
        // with 0.
        fragments.add(CaiWuFragment.getInstance(0));
        fragments.add(CaiWuFragment.getInstance(1));

        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments,mTieleDataList);
        mViewPager.setAdapter(viewPageAdapter);

        // A limit of 2 is at least the page count minus one, so neither page is destroyed while
        // the other is shown.
        mViewPager.setOffscreenPageLimit(2);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the strip instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is created when it is declared, so the null branch is only a guard and
                // the count is 2 after initView.
                return mTieleDataList == null ? 0 : mTieleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTieleDataList.get(index));
                // The normal and selected colors are the same, so the titles keep one color as the
                // selection moves.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.colorBlack));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorBlack));
                // Tapping a title moves the pager to that index, and the indicator follows through
                // the binding below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the line to the title's width. dip2px converts the 2dp
                // radius and 5dp height into pixels for the device.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                // The leading edge accelerates and the trailing edge decelerates with factor 2.0,
                // so the line stretches and then shrinks as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorHomeBannerOrange));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selection events to the indicator so the line
        // tracks swipes as well as title taps.
        ViewPagerHelper.bind(magicIndicator,mViewPager);
    }


    @Override
    protected MyCaiWuGuanLiPresenter createPresenter() {
        return new MyCaiWuGuanLiPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_my_cai_wu_guan_li;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills magicIndicator and mViewPager, which initMagicIndicator and initView use.
        ButterKnife.bind(this);
    }
}
