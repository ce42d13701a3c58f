/*
 * Shows unpaid orders as three tabbed pages: personal, car and group order fragments, each created
 * with the argument 55. It reuses the layout and view ids of the order-selection screen.
 * initVariable fills the index-aligned fragments and titles lists, initView attaches the pager
 * adapter and a page listener, and setupIndicator builds the tab strip and selects the first page.
 * No intent extras are read and no stats are recorded; switching pages only hides a visible search
 * bar.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.order.carinsurance.CarInsuranceOrderFragment;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderFragment;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderFragment;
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

/**
 * Registered under this ARouter path; the class defines no intent builder of its own.
 */
@Route(path = "/invoice/unpaidOrderActivity")
public class UnpaidOrderActivity extends BaseActivity {

    @BindView(R.id.indicator_personal_insurance_control)
    WYIndicator indicatorControl;
    @BindView(R.id.vp_car_insurance_order)
    ViewPager vpCarInsuranceOrder;

    /**
     * fragments and titles are index-aligned: entry i of each describes page i.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_insurance_order;
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Page order is personal, car, group, and the titles below must follow it.
        fragments.add(PersonalInsuranceOrderFragment.getInstance(55));
        fragments.add(CarInsuranceOrderFragment.getInstance(55));
        fragments.add(GroupInsuranceOrderFragment.getInstance(55));

        titles.add(getString(R.string.order_unpaid_personal));
        titles.add(getString(R.string.order_unpaid_car));
        titles.add(getString(R.string.order_unpaid_group));
    }

    @Override
    public void initView() {
        UnpaidOrderAdapter adapter = new UnpaidOrderAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(adapter);
        // Keeps one page on each side alive, so all three stay attached while the middle one is
        // shown.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);
        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Closes an open search bar on each page switch; nothing else reacts to page
                // changes here.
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

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Matches the pager adapter's count; after initVariable both lists hold 3 entries.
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
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                // Tapping a tab moves the pager to the tab's index.
                simplePagerTitleView.setOnClickListener(v -> vpCarInsuranceOrder.setCurrentItem(index));
                return simplePagerTitleView;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpCarInsuranceOrder);
        // Page 0 is already current after setAdapter, so this selects no new page and fires no
        // onPageSelected call.
        vpCarInsuranceOrder.setCurrentItem(0);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.order_unpaid_title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Inner adapter over the activity's lists; a position past the size of titles throws in
     * getPageTitle.
     */
    public class UnpaidOrderAdapter extends FragmentPagerAdapter {

        private UnpaidOrderAdapter(FragmentManager fm) {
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
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }
}
