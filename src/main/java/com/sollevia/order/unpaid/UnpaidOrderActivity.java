/*
 * Shows unpaid orders as three swipeable pages, for personal, car and group insurance, each a
 * fragment created with the same argument. initVariable builds parallel lists of fragments and tab
 * titles. initView hands them to a pager adapter and a tab indicator, which read the lists by
 * index, so their order must match. Tapping a tab or swiping moves the pager, and the indicator is
 * bound to follow it. A page change slides out a visible search bar, and the back arrow finishes
 * the activity.
 */
package com.sollevia.order.unpaid;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.order.R2;
import com.sollevia.order.carinsurance.CarInsuranceOrderFragment;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderFragment;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderFragment;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.order.R;

/**
 * 未支付订单
 */

@Route(path = "/order/unpaidOrderActivity")
public class UnpaidOrderActivity extends BaseActivity {
    /**
     * Pages in display order; index i here pairs with index i in titles.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    @BindView(R2.id.indicator_personal_insurance_control)
    WYIndicator indicatorControl;
    @BindView(R2.id.vp_car_insurance_order)
    ViewPager vpCarInsuranceOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_personal_insurance_order;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // All three fragments receive the same argument, 55.
        fragments.add(PersonalInsuranceOrderFragment.getInstance(55));
        fragments.add(CarInsuranceOrderFragment.getInstance(55));
        fragments.add(GroupInsuranceOrderFragment.getInstance(55));
        // Titles are added in the same order as the fragments above, since tabs and pages are
        // matched by position.
        titles.add(getString(R.string.order_unpaid_personal));
        titles.add(getString(R.string.order_unpaid_car));
        titles.add(getString(R.string.order_unpaid_group));
    }

    @Override
    public void initView() {
        // The adapter reads fragments and titles, so initVariable must have filled them before
        // this runs; with null lists it reports zero pages.
        UnpaidOrderAdapter personalInsuranceOrderAdapter = new UnpaidOrderAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(personalInsuranceOrderAdapter);
        // Keeps one page on each side of the current one; with three pages, the middle tab retains
        // both others, while on the first tab the group page falls outside the limit.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);
        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // titleBar is not declared here and may be null, so it is checked before an open
                // search bar is slid out.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupIndicator();
    }

    @Override
    public void onClick(View v) {

    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows titles, so it matches the pager only while both lists have the
                // same length.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                // Clicking a tab only changes the pager page; the indicator follows through the
                // binding made below.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        indicatorControl.setNavigator(commonNavigator);

        // Ties the indicator to the pager's scroll and selection changes.
        IndicatorHelper.bind(indicatorControl, vpCarInsuranceOrder);

        // Starts on the personal insurance tab at index 0.
        vpCarInsuranceOrder.setCurrentItem(0);
    }

    private void selectTab(int index, View v) {
        vpCarInsuranceOrder.setCurrentItem(index);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.order_unpaid_title);
        // Tapping the left title calls onBackClick, which finishes the activity.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 未支付订单适配器
     */
    public class UnpaidOrderAdapter extends FragmentPagerAdapter {

        /**
         * As a non-static inner class the adapter reads the activity's fragments and titles lists
         * directly, so it sees whatever initVariable stored.
         */
        private UnpaidOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter asks for it only when the
            // fragment manager does not already hold that page.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the base title when titles is null; otherwise indexes it directly, so
            // titles must be at least as long as fragments.
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }
}
