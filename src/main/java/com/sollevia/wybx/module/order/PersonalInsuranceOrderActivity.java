/*
 * Hosts the personal insurance order list as three tabs, each a PersonalInsuranceOrderFragment
 * built for one order status, with a title-bar search that opens
 * PersonalInsuranceOrderSearchActivity. initFlags builds the fragment and title lists that the
 * pager adapter serves, and initView connects the ViewPager to the TabLayout. The right title
 * button slides the search bar in. It slides out on a tab change, a search, a cancel, a policy tap
 * in a fragment or any OrderActionEvent. The activity stays registered on EventBus from initFlags
 * until onDestroy.
 */
package com.sollevia.wybx.module.order;

import android.content.Context;
import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.OrderActionEvent;
import com.sollevia.wybx.ui.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInsuranceOrderActivity extends BaseActivity implements TitleBar.OnSearchCallback {

	@BindView(R.id.tl_car_insurance) TabLayout tlCarInsurance;
	@BindView(R.id.vp_car_insurance_order) ViewPager vpCarInsuranceOrder;

	/**
	 * Fragments and titles are matched by index, so both lists must keep the same length and
	 * order.
	 */
	private List<PersonalInsuranceOrderFragment> pages;
	private List<String> tabTitles;

	public static void jumpTo(Context context) {
		Intent intent = new Intent(context, PersonalInsuranceOrderActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_personal_insurance_order;
	}

	private Context context;

	/**
	 * Only reports the click to the analytics agent; it performs no action of its own.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
	}

	private View.OnClickListener searchClickListener = new View.OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			if (titleBar != null) {
				titleBar.slideInSearchBar();
			}
		}
	};

	@Override
	protected void initFlags() {
		super.initFlags();
		context = this;
		// Registers for OrderActionEvent; it is paired with the unregister in onDestroy, without
		// which the bus would keep a reference to the destroyed activity.
		EventBus.getDefault().register(this);
		pages = new ArrayList<>();
		tabTitles = new ArrayList<>();
		// The values 0, 55 and 200 are passed as each tab's order status, in the same order as the
		// titles added below.
		pages.add(PersonalInsuranceOrderFragment.getInstance(0));
		pages.add(PersonalInsuranceOrderFragment.getInstance(55));
		pages.add(PersonalInsuranceOrderFragment.getInstance(200));
		tabTitles.add(getString(R.string.car_insurance_order_all));
		tabTitles.add(getString(R.string.car_insurance_order_ready_pay));
		tabTitles.add(getString(R.string.car_insurance_order_already_issue));
	}

	@Override
	public boolean initializeTitleBar() {
		setCenterTitle("个险订单", -1, null);
		setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
		setRightTitle(null, R.mipmap.icon_title_search, searchClickListener);
		if (titleBar != null) {
			titleBar.setOnSearchCallback(this);
			titleBar.setSearchBarHint("搜索险种/投保人姓名/被保人姓名");
		}
		return true;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {
		CarInsuranceOrderAdapter carInsuranceOrderAdapter = new CarInsuranceOrderAdapter(getSupportFragmentManager());
		vpCarInsuranceOrder.setAdapter(carInsuranceOrderAdapter);
		// Keeps one page on each side of the current one alive, which with three tabs covers all
		// of them while the middle tab is shown.
		vpCarInsuranceOrder.setOffscreenPageLimit(1);
		tlCarInsurance.setVisibility(View.VISIBLE);
		tlCarInsurance.setTabMode(TabLayout.MODE_FIXED);
		tlCarInsurance.setupWithViewPager(vpCarInsuranceOrder);
		// Selecting a tab first slides out an open search bar, then moves the pager to that tab.
		tlCarInsurance.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
					titleBar.slideOutSearchBar();
				}
				vpCarInsuranceOrder.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	public class CarInsuranceOrderAdapter extends FragmentPagerAdapter {
		public CarInsuranceOrderAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Returns 0 while pages is null, so the pager shows nothing until initFlags has built
			// the list.
			return pages == null ? 0 : pages.size();
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the fragment instances created in initFlags instead of building new ones.
			return pages.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			if (tabTitles == null) {
				// Without titles, this falls back to the default PagerAdapter title.
				return super.getPageTitle(position);
			}
			return tabTitles.get(position);
		}
	}

	@Override public void onSearch(String searchKey) {
		// An empty key is ignored and leaves the search bar open; otherwise the bar is closed
		// before the search screen starts.
		if (!StringUtils.isEmpty(searchKey)) {
			if (titleBar != null) {
				titleBar.slideOutSearchBar();
			}
			PersonalInsuranceOrderSearchActivity.jumpTo(this, searchKey);
		}
	}

	@Override public void onSearchCancel() {
		if (titleBar != null) {
			titleBar.slideOutSearchBar();
		}
	}

	@Override protected void onPause() {
		super.onPause();
		// Analytics session calls, paired between onPause and onResume.
		MobclickAgent.onPause(this);
	}

	@Override protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}


	/**
	 * Called by PersonalInsuranceOrderFragment before it opens a policy's detail page.
	 */
	public void hideSearchBar() {
		if (titleBar != null) {
			titleBar.slideOutSearchBar();
		}
	}

	/**
	 * Delivered on the main thread because the slide-out animates views; any OrderActionEvent
	 * closes the search bar.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(OrderActionEvent orderActionEvent) {
		if (titleBar != null) {
			titleBar.slideOutSearchBar();
		}
	}
}
