/*
 * Two-tab sales screen: a pager holds a pending-follow-up fragment and a closed-deal fragment,
 * with a tab indicator above it. initVariable fills the fragment and title lists in matching
 * order, and both the pager adapter and the navigator adapter read them by index. initView
 * attaches the adapter and a page listener, builds the indicator, and then opens the second tab.
 * Each page selection collapses an open search bar and records an analytics click event for that
 * tab.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customeralreadydeal.CustomerAlreadyDealFragment;
import com.sollevia.crm.fragment.customerstaybytollow.CustomerStayByFollowFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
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
import com.sollevia.crm.R;

public class CustomerSaleActivity extends BaseActivity {

    @BindView(R2.id.indicator_customer_sale_control)
    WYIndicator indicatorCustomerSaleControl;
    @BindView(R2.id.vp_customer_sale)
    ViewPager vpCustomerSale;
    /**
     * Parallel lists: titles.get(i) labels fragments.get(i), so they must keep the same length and
     * order.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, CustomerSaleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_customer_sale;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Fragments and titles are appended in the same order. The pager counts fragments while
        // the navigator counts titles, so an unpaired entry would leave one tab without a page or
        // a title.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(CustomerStayByFollowFragment.newInstance());
        fragments.add(CustomerAlreadyDealFragment.newInstance());
        titles.add(getString(R.string.customer_sale_stay_by_tollow));
        titles.add(getString(R.string.customer_sale_already_deal));
    }

    @Override
    public void initView() {
        SalePagerAdapter salePagerAdapter = new SalePagerAdapter(getSupportFragmentManager());
        vpCustomerSale.setAdapter(salePagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // tear down the other page's view.
        vpCustomerSale.setOffscreenPageLimit(2);
        vpCustomerSale.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE)
                    titleBar.slideOutSearchBar();
                vpCustomerSale.setCurrentItem(position);
                // Position 0 records the follow-up event and position 1 the closed-deal event; any
                // other position records nothing.
                switch (position) {
                    case 0:
                        BxsStatsUtils.recordClickEvent(TAG, "dgjkh");//待跟进
                        break;
                    case 1:
                        BxsStatsUtils.recordClickEvent(TAG, "ycjkh");//已成交客户
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        setupIndicator();
        // Index 1 is selected after the listener is attached, so ViewPager dispatches
        // onPageSelected for it and the closed-deal event is recorded on opening.
        vpCustomerSale.setCurrentItem(1);
    }

    /**
     * FragmentPagerAdapter calls getItem only for positions that have no existing fragment, so
     * after recreation the restored fragments are used instead of the new instances in the list.
     */
    private class SalePagerAdapter extends FragmentPagerAdapter {

        SalePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 when initVariable has not run, which leaves the pager empty.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the base adapter's title when the list is missing.
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the tab bar with one colour-transition title per entry in titles plus a line
     * indicator, sets it on the indicator view, and links that view to the pager through
     * IndicatorHelper.
     */
    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                // Tapping a title moves the pager to that title's captured index.
                colorTransitionPagerTitleView.setOnClickListener(view -> selectPage(index, view));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line wraps its title, and it uses an accelerating start interpolator and a
                // decelerating end interpolator with factor 2.0.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            private void selectPage(int index, View view) {
                vpCustomerSale.setCurrentItem(index);
            }
        });
        indicatorCustomerSaleControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorCustomerSaleControl, vpCustomerSale);
    }

    @Override
    public boolean initializeTitleBar() {
        // Sets the centre title directly on the title bar's view rather than through
        // setCenterTitle.
        titleBar.getCenterTitle().setText(R.string.customer_sale_title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> goBack(v));
        return true;
    }

    //返回
    private void goBack(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only session pause and resume are reported here; unlike the other screens, no page start
        // or end is recorded.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
