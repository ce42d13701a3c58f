/*
 * Shows car insurance orders in five swipeable tabs above a pager, with each tab a
 * CarInsuranceOrderFragment built for one status value. initVariable reads the starting tab and an
 * optional title from the launching Intent. It also fills the fragment list and the title list in
 * matching order. initView then attaches the pager adapter and a page listener, and runs
 * initNavigator last, which builds the tab strip and selects the starting tab. The title bar has a
 * back action and a search action, and tab changes and lifecycle events are reported to analytics.
 */
package com.sollevia.wybx.module.order.carinsurance;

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

public class CarInsuranceOrderActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @BindView(R.id.indicator_car_insurance_control) WYIndicator indicatorControl;
    @BindView(R.id.vp_car_insurance_order) ViewPager vpCarInsuranceOrder;

    /**
     * Tab labels, matched by index to tabFragments. Both lists must grow together, because the
     * pager reads fragments and the tab strip reads titles by the same position.
     */
    private List<String> tabTitles;
    private List<CarInsuranceOrderFragment> tabFragments;
    /**
     * Requested starting tab from the Intent. initNavigator replaces an out-of-range value with 0.
     */
    private int tabIndex;
    /**
     * Optional title bar text from the Intent. Null or empty falls back to the default title
     * resource.
     */
    private String title;

    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows tabTitles, so it matches the pager only while both lists
                // hold the same number of entries.
                return tabTitles == null ? 0 : tabTitles.size();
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
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                // Tapping a title only moves the pager to that index.
                simplePagerTitleView.setOnClickListener(view -> vpCarInsuranceOrder.setCurrentItem(index));
                return simplePagerTitleView;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        // Links the tab strip and the pager once both the pager adapter and the navigator exist.
        IndicatorHelper.bind(indicatorControl, vpCarInsuranceOrder);
        // Guards the start tab against bad values. With five fragments, a tab_index of 7 or -1
        // opens tab 0, while 3 opens tab 3. tabFragments must already be filled here, so
        // initVariable has to have run first.
        vpCarInsuranceOrder.setCurrentItem(tabIndex < 0 || tabIndex >= tabFragments.size() ? 0 : tabIndex);
    }

    /**
     * Opens the first tab with the default title.
     */
    public static Intent makeIntent(Context context) {
        return makeIntent(context, 0);
    }

    public static Intent makeIntent(Context context, int tabIndex) {
        return makeIntent(context, tabIndex, false, null);
    }

    /**
     * unique only adds FLAG_ACTIVITY_NEW_TASK. A null title is stored as it is and handled in
     * initializeTitleBar.
     */
    public static Intent makeIntent(Context context, int tabIndex, boolean unique, String title) {
        Intent intent = new Intent(context, CarInsuranceOrderActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("title", title);
        if (unique)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public ActivityComponent getComponent() {
        // Supplies the activity's component through HasComponent. The fragment's
        // initProPriceHelper asks for an ActivityComponent to get its price helper.
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_insurance_order;
    }

    /**
     * Called by a fragment on item click, so the search bar slides away before a detail page
     * opens. Does nothing when there is no title bar.
     */
    public void hideSearchBar() {
        if (titleBar != null) {
            titleBar.slideOutSearchBar();
        }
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

        // Missing extras give tab 0 and a null title.
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        title = getIntent().getStringExtra("title");

        tabFragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        // One fragment per status value. This order must match the titles below and the stats
        // positions in onPageSelected.
        tabFragments.add(CarInsuranceOrderFragment.getInstance(0));
        tabFragments.add(CarInsuranceOrderFragment.getInstance(10));
        tabFragments.add(CarInsuranceOrderFragment.getInstance(55));
        tabFragments.add(CarInsuranceOrderFragment.getInstance(100));
        tabFragments.add(CarInsuranceOrderFragment.getInstance(200));

        tabTitles.add(getString(R.string.car_insurance_order_all));
        tabTitles.add(getString(R.string.car_insurance_order_ready_offer));
        tabTitles.add(getString(R.string.car_insurance_order_ready_pay));
        tabTitles.add(getString(R.string.car_insurance_order_ready_issue));
        tabTitles.add(getString(R.string.car_insurance_order_already_issue));
    }

    @Override
    public void initView() {
        CarInsuranceOrderAdapter pagerAdapter = new CarInsuranceOrderAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive, so neighbouring tabs keep their
        // loaded lists during a swipe.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);

        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs closes an open search bar.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }

                // Each position reports its own label with a value one higher than the position.
                // For example, position 2 reports 3. A position above 4 records nothing.
                if (position == 0) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "qb", 1);
                } else if (position == 1) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "dbj", 2);
                } else if (position == 2) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "dfk", 3);
                } else if (position == 3) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "dcd", 4);
                } else if (position == 4) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "ycd", 5);
                }
            }
        });

        // Runs after setAdapter, because the pager needs its pages before the start tab can be
        // selected.
        initNavigator();
    }

    @Override
    public boolean initializeTitleBar() {
        // An empty string counts as no title, the same as null.
        if (!TextUtils.isEmpty(title)) {
            titleBar.getCenterTitle().setText(title);
        } else {
            setCenterTitle(R.string.title_bar_center_car_insurance_order);
        }
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        // The search icon records a stat and opens the order search screen.
        setRightTitle(R.string.iconfont_search, true, v -> {
            BxsStatsUtils.recordClickEvent(TAG, "search");
            CarInsuranceOrderSearchActivity.jumpTo(CarInsuranceOrderActivity.this);
        });
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves the fragments already created in initVariable instead of building new ones in
     * getItem. FragmentPagerAdapter keeps each fragment in the FragmentManager once it has been
     * added.
     */
    public class CarInsuranceOrderAdapter extends FragmentPagerAdapter {

        private CarInsuranceOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments == null ? 0 : tabFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the base page title only when the title list is missing.
            return tabTitles == null ? super.getPageTitle(position) : tabTitles.get(position);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Umeng analytics session is paused here and resumed in onResume, so the two calls
        // stay paired.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
