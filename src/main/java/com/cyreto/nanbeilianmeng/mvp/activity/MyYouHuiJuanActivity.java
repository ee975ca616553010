/*
 * Lists the user's coupons on two swipeable tabs, each backed by a MyCouponnFragment made with the
 * argument 1 or 2. initView fills a title list and a fragment list in the same order, hands both
 * to a ViewPageAdapter on the ViewPager, and then builds a tab bar from those titles. The tab bar
 * and the pager are linked both ways, so tapping a title changes the page and swiping moves the
 * indicator. The base class supplies the presenter and the layout through the two overrides at the
 * end.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ViewPageAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.fragment.MyCouponnFragment;
import com.cyreto.nanbeilianmeng.mvp.iview.MyYouHuiJuanView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyYouHuiJuanPresenter;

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

public class MyYouHuiJuanActivity extends BaseMVPActivity<MyYouHuiJuanPresenter> implements MyYouHuiJuanView {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Tab titles, read by position by both the adapter and the navigator, so their order has to
     * match fragments.
     */
    private ArrayList<String> mTieleDataList = new ArrayList<>();
    @BindView(R.id.m_view_Pager)
    ViewPager mViewPager;
    ViewPageAdapter viewPageAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Launches the screen without extras; this activity reads none, and the pager starts on its
     * first page.
     */
    public static void onActionStart(Activity mContext) {
        mContext.startActivity(new Intent(mContext, MyYouHuiJuanActivity.class));
    }
    
    @Override
    protected void initView() {
        setTitle("我的优惠券");

        // The first title goes with getInstance(1) and the second with getInstance(2); the
        // fragment arguments start at 1, not at the tab position.
        mTieleDataList.add("可使用");
        mTieleDataList.add("已过期");
        fragments.add(MyCouponnFragment.getInstance(1));
        fragments.add(MyCouponnFragment.getInstance(2));

        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, mTieleDataList);
        mViewPager.setAdapter(viewPageAdapter);
        // A limit of 2 covers both pages, so neither coupon fragment is destroyed when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(2);

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two titles across the bar instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check returns 0 titles; in practice the list is assigned at
                // construction and is never null here.
                return mTieleDataList == null ? 0 : mTieleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTieleDataList.get(index));
                // Normal and selected use one colour resource, so the title text looks the same on
                // both tabs and the line indicator alone shows the selection.
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.colorWrite));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorWrite));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each title moves the pager to its own captured position.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator style is passed as a bare int to the library, with the same
                // settings as the group-buy order tabs.
                indicator.setMode(1);
                // Radius and height are given in dp and converted to pixels here for the current
                // display.
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorHomeBannerOrange));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Pager scroll and page changes are passed on to the indicator so the line follows the
        // swipe.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected MyYouHuiJuanPresenter createPresenter() {
        return new MyYouHuiJuanPresenter();
    }

    @Override
    protected int getContentViewX() {
        // The layout has to provide magic_indicator and m_view_Pager for the binding class.
        return R.layout.activity_my_you_hui_juan;
    }
}
