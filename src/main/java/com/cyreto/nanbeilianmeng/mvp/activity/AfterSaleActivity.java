/*
 * Shows after-sale records in four swipeable tabs with a line-indicator title strip above them.
 * initView fills the title list and the fragment list in matching order, hands both to the pager
 * adapter, and then builds the indicator strip from the same title list. ViewPagerHelper ties the
 * strip to the pager, so swiping moves the indicator and tapping a title switches pages. The
 * intent's flag extra picks the page shown first.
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
import com.cyreto.nanbeilianmeng.fragment.AfterSaleListFragment;
import com.cyreto.nanbeilianmeng.mvp.iview.AfterSaleView;
import com.cyreto.nanbeilianmeng.mvp.presenter.AfterSalePresenter;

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

public class AfterSaleActivity extends BaseMVPActivity<AfterSalePresenter> implements AfterSaleView {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.m_view_Pager)
    ViewPager mViewPager;
    ViewPageAdapter viewPageAdapter;

    /**
     * Zero-based index of the starting page, read from the intent's flag extra; onActionStart puts
     * no extra, so a start through it opens page 0.
     */
    int flag;

    /**
     * Tab titles; title i belongs to fragments.get(i), and the list's size drives both the
     * offscreen limit and the navigator's count.
     */
    private ArrayList<String> mTieleDataList = new ArrayList<>();

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Starts the screen with a bare intent, so initView falls back to page 0.
     */
    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, AfterSaleActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle("售后记录列表");
        flag = getIntent().getIntExtra("flag", 0);
        mTieleDataList.add("客服待审核");
        mTieleDataList.add("客服已审核");
        mTieleDataList.add("供应商待审核");
        mTieleDataList.add("供应商已审核");
        // Fragment codes run one ahead of page indexes: page 0 gets 1 and page 3 gets 4. Adding a
        // tab means adding a title and a fragment at the same position in both lists.
        fragments.add(AfterSaleListFragment.getInstance(1));
        fragments.add(AfterSaleListFragment.getInstance(2));
        fragments.add(AfterSaleListFragment.getInstance(3));
        fragments.add(AfterSaleListFragment.getInstance(4));

        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, mTieleDataList);
        mViewPager.setAdapter(viewPageAdapter);
        // A limit of 4 with four pages keeps every fragment alive while swiping, so no list is
        // rebuilt when its tab comes back.
        mViewPager.setOffscreenPageLimit(mTieleDataList.size());
        // With flag 2 the pager opens on the third page, whose fragment was created with 3;
        // ViewPager clamps values outside 0 to 3 to the nearest page.
        mViewPager.setCurrentItem(flag);
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is created at its declaration, so the null branch does not trigger
                // here; the count is the four titles.
                return mTieleDataList == null ? 0 : mTieleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Normal and selected colours are the same, so titles keep one colour and only the
                // line indicator marks the current tab.
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.colorBlack));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorBlack));
                colorTransitionPagerTitleView.setText(mTieleDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                // Sizes are given in dp and converted to pixels for the screen's density.
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                //设置指示器总高度
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                // The start and end interpolators move the indicator's two edges at different
                // rates during a swipe, so the line stretches and then shrinks between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                //设置指示器颜色
                indicator.setColors(getResources().getColor(R.color.colorHomeBannerOrange));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-change events to the indicator; without this the
        // strip would not follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    @Override
    protected AfterSalePresenter createPresenter() {
        return new AfterSalePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from views in this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_after_sale;
    }
}
