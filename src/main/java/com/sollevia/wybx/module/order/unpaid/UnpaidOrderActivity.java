/*
 * Shows unpaid orders on three swipeable pages (personal, car and group insurance), each a
 * fragment paired with the title string at the same list index. initVariable fills the two
 * parallel lists. initView then attaches a FragmentPagerAdapter that reads the fragments list and
 * builds a tab indicator that reads the titles list, so both lists must be filled before initView
 * runs. Tapping a tab switches the pager's page. Every page change closes the title bar's search
 * bar if it is showing.
 */
package com.sollevia.wybx.module.order.unpaid;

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
import com.sollevia.wybx.module.order.carinsurance.CarInsuranceOrderFragment;
import com.sollevia.wybx.module.order.groupinsurance.GroupInsuranceOrderFragment;
import com.sollevia.wybx.module.order.personalinsurance.PersonalInsuranceOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path, so other modules can open it by path rather than by class.
 */
@Route(path = "/wybx/unpaidOrderActivity")
public class UnpaidOrderActivity extends BaseActivity {
    @BindView(R.id.indicator_personal_insurance_control)
    WYIndicator indicatorControl;
    @BindView(R.id.vp_car_insurance_order)
    ViewPager vpCarInsuranceOrder;

    /**
     * Parallel to titles: fragments.get(i) is the page labelled titles.get(i). Both lists are null
     * until initVariable runs, which is why the adapters check for null.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        // Reuses the personal insurance order layout, which must contain both bound view ids.
        return R.layout.activity_personal_insurance_order;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // The add order fixes the page order: 0 personal, 1 car, 2 group. Every fragment gets the
        // same argument.
        fragments.add(PersonalInsuranceOrderFragment.getInstance(55));
        fragments.add(CarInsuranceOrderFragment.getInstance(55));
        fragments.add(GroupInsuranceOrderFragment.getInstance(55));
        // Titles are added in the same order as the fragments so that each index pairs a title
        // with its page.
        titles.add(getString(R.string.order_unpaid_personal));
        titles.add(getString(R.string.order_unpaid_car));
        titles.add(getString(R.string.order_unpaid_group));
    }

    @Override
    public void initView() {
        UnpaidOrderAdapter adapter = new UnpaidOrderAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(adapter);
        // Keeps one page on each side of the current one. From page 0 that is pages 0 and 1, so
        // page 2's view is created only when the user moves to page 1 or beyond.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);
        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only acts when a title bar exists and its search bar is visible, so an open
                // search bar is closed whenever the user changes tab.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after the pager has its adapter, because the indicator is then bound to this pager.
        initIndicator();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.order_unpaid_title);
        // The left title shows an icon-font glyph taken from a string resource; tapping it closes
        // the activity.
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        return true;
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        NavigatorAdapter commonNavigatorAdapter = new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs while titles is still null, so the indicator is empty instead
                // of throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // The line's start and end get different interpolators.
                // DecelerateInterpolator(2.0f) slows toward the end more sharply than the default
                // factor of 1.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The index is captured per tab, so each tab's click selects its own page.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(view -> vpCarInsuranceOrder.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }
        };

        commonNavigator.setAdapter(commonNavigatorAdapter);
        indicatorControl.setNavigator(commonNavigator);

        IndicatorHelper.bind(indicatorControl, vpCarInsuranceOrder);
        // Explicitly starts on the first page after binding.
        vpCarInsuranceOrder.setCurrentItem(0);
    }

    /**
     * 订单页面适配器
     */
    public class UnpaidOrderAdapter extends FragmentPagerAdapter {
        /**
         * Only this activity creates the adapter. As a non-static inner class, it reads the
         * activity's fragments and titles lists directly.
         */
        private UnpaidOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in initVariable. FragmentPagerAdapter calls this only
            // when it has no fragment stored for the position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the base title when titles is null. Otherwise position must be within
            // the three titles.
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }
}
