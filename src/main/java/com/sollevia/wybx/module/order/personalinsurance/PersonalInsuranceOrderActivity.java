/*
 * Hosts five order list pages in a ViewPager under a tab indicator, with an optional custom title
 * and a search entry in the title bar. initVariable reads the tab index and title extras and
 * builds the fragments and titles as parallel lists. initView must run after it, because the pager
 * adapter, the indicator and the initial-tab check all read those lists. Page changes hide an open
 * search bar and log a per-tab statistics event. The static makeIntent overloads build the
 * launching Intent with the extras this activity reads.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalInsuranceOrderActivity extends BaseActivity implements HasComponent<ActivityComponent> {

	/**
	 * Fragments and titles are parallel lists in tab order: index i of each belongs to page i, and
	 * the stats in onPageSelected assume the same order.
	 */
	private List<Fragment> fragments;
	private List<String> titles;
	/**
	 * An out-of-range value falls back to page 0 in setupIndicator.
	 */
	private int initialTab;
	private String title;

	@BindView(R.id.indicator_personal_insurance_control)
	WYIndicator indicatorControl;
	@BindView(R.id.vp_car_insurance_order)
	ViewPager vpCarInsuranceOrder;

	public void hideSearchBar() {
		if (titleBar != null) titleBar.slideOutSearchBar();
	}

	public void initClick() {
	}

	@Override
	public void initData() {
		initClick();
	}

	@Override
	protected void initVariable() {
		super.initVariable();
		// A missing extra gives 0, and a missing title gives null, which initializeTitleBar treats
		// as no custom title.
		initialTab = getIntent().getIntExtra("tab_index", 0);
		title = getIntent().getStringExtra("title");
		fragments = new ArrayList<>();
		titles = new ArrayList<>();

		// Each fragment gets a fixed numeric argument; this order must match the titles added
		// below.
		fragments.add(PersonalInsuranceOrderFragment.getAllInstance(1, null));
		fragments.add(PersonalInsuranceOrderFragment.getInstance(55));
		fragments.add(PendingInsureOrderFragment.getInstance(101));
		fragments.add(PersonalInsuranceOrderFragment.getInstance(200));
		fragments.add(RenewalInsureOrderFragment.getInstance(102));

		titles.add(getString(R.string.car_insurance_order_all));
		titles.add(getString(R.string.car_insurance_order_ready_pay));
		titles.add(getString(R.string.personal_insurance_order_pending_insure));
		titles.add(getString(R.string.car_insurance_order_already_issue));
		titles.add(getString(R.string.personal_insurance_order_renewal_insure));
	}

	@Override
	public void initView() {
		// Relies on initVariable having filled fragments and titles before this runs.
		CarInsuranceOrderAdapter mAdapter = new CarInsuranceOrderAdapter(getSupportFragmentManager());
		vpCarInsuranceOrder.setAdapter(mAdapter);
		// With five pages, a limit of 5 keeps every page created while the user swipes between
		// tabs.
		vpCarInsuranceOrder.setOffscreenPageLimit(5);
		vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Selecting another page slides away a search bar left open.
				if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
					titleBar.slideOutSearchBar();
				}

				// Logs a per-tab label with the value position + 1, so page 0 logs 1 and page 4
				// logs 5; other positions log nothing.
				if (position == 0) {
					BxsStatsUtils.recordClickEvent(TAG, "tab", "qb", 1);
				} else if (position == 1) {
					BxsStatsUtils.recordClickEvent(TAG, "tab", "dfk", 2);
				} else if (position == 2) {
					BxsStatsUtils.recordClickEvent(TAG, "tab", "dcl", 3);
				} else if (position == 3) {
					BxsStatsUtils.recordClickEvent(TAG, "tab", "ycd", 4);
				} else if (position == 4) {
					BxsStatsUtils.recordClickEvent(TAG, "tab", "dxb", 5);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		setupIndicator();
	}

	private void setupIndicator() {
		CommonNavigator commonNavigator = new CommonNavigator(this);
		commonNavigator.setAdjustMode(true);
		commonNavigator.setAdapter(new NavigatorAdapter() {
			@Override
			public int getCount() {
				return titles == null ? 0 : titles.size();
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				indicator.setMode(2);
				indicator.setStartInterpolator(new AccelerateInterpolator());
				indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
				return indicator;
			}

			@Override
			public IPagerTitleView getTitleView(Context context, int i) {
				SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
				titleView.setText(titles.get(i));
				// Tapping a title switches the pager, and IndicatorHelper.bind keeps the indicator
				// in step with the pager.
				titleView.setOnClickListener(v -> vpCarInsuranceOrder.setCurrentItem(i));

				return titleView;
			}
		});

		indicatorControl.setNavigator(commonNavigator);
		IndicatorHelper.bind(indicatorControl, vpCarInsuranceOrder);
		// For example, tab_index 7 or -1 with five fragments opens page 0.
		vpCarInsuranceOrder.setCurrentItem(initialTab >= 0 && initialTab < fragments.size() ? initialTab : 0);
	}

	@Override
	public boolean initializeTitleBar() {
		// A non-empty title extra replaces the default title bar text.
		if (!TextUtils.isEmpty(title)) {
			titleBar.getCenterTitle().setText(title);
		} else {
			setCenterTitle(R.string.title_bar_center_personal_insurance_order);
		}
		setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
		// The search icon logs a click event before opening the search screen.
		setRightTitle(R.string.iconfont_search, true, view -> {
			BxsStatsUtils.recordClickEvent(TAG, "search");
			PersonalInsuranceOrderSearchActivity.jumpTo(this);
		});
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// MobclickAgent.onPause here pairs with the onResume call below for the same activity.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		//清空焦点,不让输入框自动获取焦点
		findViewById(android.R.id.content).setFocusableInTouchMode(true);
	}


	/**
	 * Serves the fragments built in initVariable and never creates new ones, so each page keeps
	 * that instance.
	 */
	public class CarInsuranceOrderAdapter extends FragmentPagerAdapter {

		private CarInsuranceOrderAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragments == null ? 0 : fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Falls back to the default title when titles is null.
			return titles == null ? super.getPageTitle(position) : titles.get(position);
		}
	}

	/**
	 * Defaults to tab 0, no extra flags and no custom title.
	 */
	public static Intent makeIntent(Context context) {
		return makeIntent(context, 0);
	}

	public static Intent makeIntent(Context context, int tab) {
		return makeIntent(context, tab, false, null);
	}

	/**
	 * A null title makes the activity show its default title.
	 */
	public static Intent makeIntent(Context context, int tab, boolean removeTop, String title) {
		Intent intent = new Intent(context, PersonalInsuranceOrderActivity.class);
		intent.putExtra("tab_index", tab);
		intent.putExtra("title", title);
		// removeTop adds FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP.
		if (removeTop) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_personal_insurance_order;
	}

	@Override
	public ActivityComponent getComponent() {
		return getActivityComponent();
	}
}
