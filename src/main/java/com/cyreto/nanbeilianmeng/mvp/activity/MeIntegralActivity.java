/*
 * Shows four fragment pages in a ViewPager, with a tab strip of titles above it. initView builds
 * matching title and fragment lists, gives them to the pager, opens the page chosen by the
 * intent's "flag" extra, and then builds the tab strip. The strip's tab count and labels come from
 * the same title list. ViewPagerHelper.bind keeps strip and pager in step: tapping a tab sets the
 * pager's page, and swiping the pager moves the strip's line.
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
import com.cyreto.nanbeilianmeng.fragment.PointsDetailsFragment;
import com.cyreto.nanbeilianmeng.fragment.PointsExchangeRecordFragment;
import com.cyreto.nanbeilianmeng.fragment.PointsMallFragment;
import com.cyreto.nanbeilianmeng.fragment.PointsRuleFragment;
import com.cyreto.nanbeilianmeng.mvp.iview.MeIntegralView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MeIntegralPresenter;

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

public class MeIntegralActivity extends BaseMVPActivity<MeIntegralPresenter> implements MeIntegralView {

	@BindView(R.id.magic_indicator)
	MagicIndicator magicIndicator;
	@BindView(R.id.m_view_Pager)
	ViewPager mViewPager;
	ViewPageAdapter viewPageAdapter;
	/**
	 * Titles and fragments are parallel lists, so index i of one belongs with index i of the
	 * other. The tab strip's count comes from this list, so both lists must keep the same length
	 * and order.
	 */
	private ArrayList<String> mTieleDataList = new ArrayList<>();
	private ArrayList<Fragment> fragments = new ArrayList<>();
	/**
	 * Index of the page to open first; onActionStart sends no "flag" extra, so that path opens
	 * page 0.
	 */
	int flag;

	@Override
	protected int getContentViewX() {
		return R.layout.activity_me_integral;
	}


	public static void onActionStart(Activity activity) {
		activity.startActivity(new Intent(activity, MeIntegralActivity.class));
	}
	@Override
	protected void initView() {
		setTitle("积分商城");
		flag = getIntent().getIntExtra("flag",0);
		mTieleDataList.add("积分商城");
		mTieleDataList.add("兑换记录");
		mTieleDataList.add("积分明细");
		mTieleDataList.add("积分规则");

		fragments.add(new PointsMallFragment());
		fragments.add(new PointsExchangeRecordFragment());
		fragments.add(new PointsDetailsFragment());
		fragments.add(new PointsRuleFragment());
		viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, mTieleDataList);
		mViewPager.setAdapter(viewPageAdapter);
		// A limit of 4 is more than the three other pages, so none of the four fragments is torn
		// down while paging.
		mViewPager.setOffscreenPageLimit(4);
		// ViewPager clamps the index to the adapter's range, so a flag outside 0 to 3 opens the
		// first or last page.
		mViewPager.setCurrentItem(flag);

		initMagicIndicator();
	}

	private void initMagicIndicator() {
		CommonNavigator commonNavigator = new CommonNavigator(mContext);
		// Adjust mode gives the four tabs equal shares of the strip's width instead of letting the
		// strip scroll.
		commonNavigator.setAdjustMode(true);
		commonNavigator.setScrollPivotX(0.65f);
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {

			@Override
			public int getCount() {
				// Reads the same list that gave the pager its titles, so tab count and page count
				// agree.
				return mTieleDataList == null ? 0 : mTieleDataList.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
				simplePagerTitleView.setText(mTieleDataList.get(index));
				// Normal and selected colours are both colorBlack, so the current tab is marked
				// only by the line indicator.
				simplePagerTitleView.setNormalColor(getResources().getColor(R.color.colorBlack));
				simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorBlack));
				simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// index is captured per tab, so each title opens the page at its own
						// position.
						mViewPager.setCurrentItem(index);
					}
				});
				return simplePagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				// MODE_WRAP_CONTENT makes the line as wide as the title text. It is 5dp tall with
				// 2dp rounded ends, and its start and end edges move at different rates while
				// sliding.
				indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
				indicator.setRoundRadius(UIUtil.dip2px(context, 2));
				indicator.setLineHeight(UIUtil.dip2px(context, 5));
				indicator.setStartInterpolator(new AccelerateInterpolator());
				indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
				indicator.setColors(getResources().getColor(R.color.colorHomeBannerOrange));
				return indicator;
			}
		});
		magicIndicator.setNavigator(commonNavigator);
		// Done after setNavigator, so the pager's scroll and selection events drive the navigator
		// that was just installed.
		ViewPagerHelper.bind(magicIndicator, mViewPager);
	}

	@Override
	protected MeIntegralPresenter createPresenter() {
		return new MeIntegralPresenter();
	}

}
