/*
 * Shows the user's group-buy orders as three swipeable tabs, each holding one
 * MyOrderPinTtunFragment built with index 0, 1 or 2. initView fills a title list and a fragment
 * list in the same order, hands both to a ViewPageAdapter on the ViewPager, then opens on the page
 * given by an int intent extra. initMagicIndicator builds a tab bar from the same title list and
 * binds it to the pager, so taps and swipes stay in step. Views come from @BindView, and the
 * presenter and layout come from the two factory methods the base class calls.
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
import com.cyreto.nanbeilianmeng.fragment.MyOrderPinTtunFragment;
import com.cyreto.nanbeilianmeng.mvp.iview.MyPinTuanOrderView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyPinTuanOrderPresenter;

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

public class MyPinTuanOrderActivity extends BaseMVPActivity<MyPinTuanOrderPresenter> implements MyPinTuanOrderView {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Tab titles; position i here must line up with fragment i in fragments, because the adapter
     * and the tab bar both read them by index.
     */
    private ArrayList<String> mTieleDataList = new ArrayList<>();
    @BindView(R.id.m_view_Pager)
    ViewPager mViewPager;
    ViewPageAdapter viewPageAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Starting page index read from the intent in initView.
     */
    int flag;

    /**
     * Starts this screen with no extras, so a launch through here always opens on page 0.
     */
    public static void onActionStart(Activity mContext) {
        mContext.startActivity(new Intent(mContext, MyPinTuanOrderActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("我的拼团");

        // Defaults to 0 when the extra is absent; a value outside 0 to 2 is passed straight on to
        // setCurrentItem.
        flag = getIntent().getIntExtra("flag",0);

        // Title order matches the getInstance arguments below: title 0 goes with getInstance(0),
        // title 1 with getInstance(1), title 2 with getInstance(2).
        mTieleDataList.add("全部");
        mTieleDataList.add("拼团中");
        mTieleDataList.add("拼团成功");
        fragments.add(MyOrderPinTtunFragment.getInstance(0));
        fragments.add(MyOrderPinTtunFragment.getInstance(1));
        fragments.add(MyOrderPinTtunFragment.getInstance(2));

        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, mTieleDataList);
        mViewPager.setAdapter(viewPageAdapter);
        // With three pages, a limit of 3 keeps every fragment alive while the user moves between
        // tabs, so none is destroyed and rebuilt on a swipe.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(flag);

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode lays the titles out across the bar's width instead of scrolling; the pivot
        // only affects scrolling layouts.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read each time, so titles added to the list after setup appear only
                // once the navigator is told to refresh.
                return mTieleDataList == null ? 0 : mTieleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTieleDataList.get(index));
                // Normal and selected colours are the same resource, so the text does not change
                // on selection and only the indicator line marks the current tab.
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.colorBlack));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorBlack));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping the title at position 2 moves
                        // the pager to page 2.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The mode is passed as a raw int to the indicator library.
                indicator.setMode(1);
                // dip2px turns dp into pixels for the screen's density, so the corner radius and
                // line height look the same size on any display.
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                // Different curves for the line's leading and trailing ends make it stretch and
                // then shrink while a swipe is in progress.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorHomeBannerOrange));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator; together with the
        // title click handler, this keeps the tab bar and the pager on the same page.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected MyPinTuanOrderPresenter createPresenter() {
        return new MyPinTuanOrderPresenter();
    }

    @Override
    protected int getContentViewX() {
        // Layout that has to contain the magic_indicator and m_view_Pager ids that the binding
        // looks up.
        return R.layout.activity_my_pin_tuan_order;
    }
}
