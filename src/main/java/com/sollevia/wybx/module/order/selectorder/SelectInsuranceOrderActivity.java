/*
 * Hosts three order pickers (personal, car and group policies) as pages of a ViewPager with a tab
 * indicator above it. The fragments themselves set the result and finish this activity.
 * initVariable reads the starting tab and builds the fragments and titles lists, which run in the
 * same order. initView then attaches the pager adapter, a page listener that hides the search bar
 * and logs tab stats, and finally the indicator. All makeIntent variants end in the three-argument
 * form, and resume and pause are reported to Umeng analytics.
 */
package com.sollevia.wybx.module.order.selectorder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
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

/**
 * ARouter path, so this activity can be opened by route as well as through makeIntent.
 */
@Route(path = "/wybx/selectInsuranceOrder")
public class SelectInsuranceOrderActivity extends BaseActivity {

    @BindView(R.id.indicator_personal_insurance_control) WYIndicator indicatorControl;
    @BindView(R.id.vp_car_insurance_order) ViewPager vpCarInsuranceOrder;

    private Context context;
    /**
     * Starting page from the tab_index extra. Out-of-range values fall back to 0 in
     * setupIndicator.
     */
    private int tabIndex;
    /**
     * fragments and titles are parallel: titles.get(i) labels the page fragments.get(i). The pager
     * adapter and the navigator adapter both size themselves from these lists.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private void setupIndicator() {

        final CommonNavigator indicatorCommonNavigator = new CommonNavigator(this);
        indicatorCommonNavigator.setAdjustMode(true);
        indicatorCommonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Gives zero tabs while titles is still null. After initVariable it gives 3.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each tab shows titles.get(i), and its click listener moves the pager to the same
                // index i.
                colorTransitionPagerTitleView.setText(titles.get(i));
                //点击title跳转
                colorTransitionPagerTitleView.setOnClickListener(v -> vpCarInsuranceOrder.setCurrentItem(i));
                return colorTransitionPagerTitleView;
            }
        });

        indicatorControl.setNavigator(indicatorCommonNavigator);
        IndicatorHelper.bind(indicatorControl, vpCarInsuranceOrder);

        // Clamps the start page. For example, makeIntent(context, 5) gives tabIndex 5, which is
        // not below fragments.size() of 3, so page 0 opens; -1 also falls back to 0.
        vpCarInsuranceOrder.setCurrentItem(tabIndex >=0 && tabIndex < fragments.size() ? tabIndex : 0);

    }

    /**
     * 获取启动此Activity的Intent
     * 默认跳转至第一个tab页
     */
    public static Intent makeIntent(Context context) {
        // First tab, without a new task flag.
        return makeIntent(context, 0, false);
    }

    /**
     * 获取启动此Activity的Intent
     *
     * @param tabIndex 默认进入的tab页
     */
    public static Intent makeIntent(Context context, int tabIndex) {
        return makeIntent(context, tabIndex, false);
    }

    /**
     * 获取启动此Activity的Intent
     */
    public static Intent makeIntent(Context context, int tabIndex, boolean newTask) {
        Intent intent = new Intent(context, SelectInsuranceOrderActivity.class);
        // Read back in initVariable, which defaults to 0.
        intent.putExtra("tab_index", tabIndex);

        if (newTask) {
            // Starting an activity from a non-Activity context such as an application or service
            // context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_insurance_order;
    }

    /**
     * 隐藏搜索栏
     */
    public void hideSearchBar() {

        // Does nothing when the base activity has no title bar.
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
        context = this;
        // A missing extra gives 0, the first tab.
        tabIndex = getIntent().getIntExtra("tab_index", 0);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Every picker is created with status 0. This order fixes the page indexes the page
        // listener relies on: 0 personal, 1 car, 2 group.
        fragments.add(SelectPersonalInsuranceOrderFragment.getInstance(0));
        fragments.add(SelectCarInsuranceOrderFragment.getInstance(0));
        fragments.add(SelectGroupInsuranceOrderFragment.getInstance(0));

        // Titles must be added in the same order as the fragments, or the tabs would label the
        // wrong pages.
        titles.add(getString(R.string.select_personal_insurance_order_title));
        titles.add(getString(R.string.select_car_insurance_order_title));
        titles.add(getString(R.string.select_group_insurance_order_title));
    }

    @Override
    public void initView() {
        // The adapter reads this activity's fragments and titles when asked, and setupIndicator
        // calls fragments.size(). Both need initVariable to have filled the lists before initView
        // runs.
        InsuranceOrderAdapter adapter = new InsuranceOrderAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(adapter);
        // Keeps one page on each side of the current one. From the middle tab, all three pickers
        // stay created.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);

        vpCarInsuranceOrder.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Switching pages slides away a visible search bar.
                        if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                            titleBar.slideOutSearchBar();
                        }
                        // Each of the three pages logs a tab click under TAG with its own code and
                        // a 1-based number. For example, selecting page 1 records 2. Any other
                        // index logs nothing.
                        if (i == 0) {
                            //统计
                            BxsStatsUtils.recordClickEvent(TAG, "tab", "gx", 1);

                        } else if (i == 1) {
                            //车险
                            BxsStatsUtils.recordClickEvent(TAG, "tab", "cx", 2);

                        } else if (i == 2) {
                            //团险
                            BxsStatsUtils.recordClickEvent(TAG, "tab", "tx", 3);

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

        // Called last so the adapter is already set on the pager when the indicator is bound and
        // the start page is selected.
        setupIndicator();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.select_order_title);
        // The back icon just finishes. No result is set on this path.
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so Umeng can track the time spent in this activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * FragmentPagerAdapter asks getItem only for positions whose fragment the FragmentManager does
     * not already hold. Here getItem returns the instances built in initVariable instead of
     * creating new ones.
     */
    public class InsuranceOrderAdapter extends FragmentPagerAdapter {

        private InsuranceOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Zero pages until initVariable has built the list.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Without titles it falls back to PagerAdapter's default, which returns null.
            if (titles == null) {
                return super.getPageTitle(position);
            }

            return titles.get(position);
        }
    }
}
