/*
 * Lets the user pick an insurance order from three tabbed pages: personal, car and group order
 * fragments. The "tab_index" extra chooses the starting tab. The makeIntent overloads write that
 * extra. initVariable reads it and fills the index-aligned fragments and titles lists, initView
 * attaches the pager adapter, and setupIndicator builds the tab strip and then selects the start
 * tab. Each tab switch slides out a visible search bar and records a stats event, and onResume and
 * onPause report the screen to MobclickAgent.
 */
package com.sollevia.invoice.activity;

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
import com.sollevia.invoice.fragment.SelectCarInsuranceOrderFragment;
import com.sollevia.invoice.fragment.SelectGroupInsuranceOrderFragment;
import com.sollevia.invoice.fragment.SelectPersonalInsuranceOrderFragment;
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

@Route(path = "/invoice/selectInsuranceOrder")
public class SelectInsuranceOrderActivity extends BaseActivity {

    @BindView(R.id.indicator_personal_insurance_control)
    WYIndicator indicatorControl;
    @BindView(R.id.vp_car_insurance_order)
    ViewPager vpCarInsuranceOrder;

    /**
     * Holds this activity itself; assigned in initVariable.
     */
    private Context context;

    /**
     * Defaults to 0 when the extra is missing; setupIndicator replaces out-of-range values with 0.
     */
    private int tabIndex;

    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_insurance_order;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Page order is 0 personal, 1 car, 2 group; tab_index values and the labels in
        // onPageSelected follow it, and titles below must keep the same order.
        fragments.add(SelectPersonalInsuranceOrderFragment.getInstance(0));
        fragments.add(SelectCarInsuranceOrderFragment.getInstance(0));
        fragments.add(SelectGroupInsuranceOrderFragment.getInstance(0));

        titles.add(getString(R.string.select_personal_insurance_order_title));
        titles.add(getString(R.string.select_car_insurance_order_title));
        titles.add(getString(R.string.select_group_insurance_order_title));
    }

    @Override
    public void initView() {
        InsuranceOrderAdapter adapter = new InsuranceOrderAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(adapter);
        // Keeps one neighbour on each side alive, which with three pages keeps all three attached
        // while the middle one is shown.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);
        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Closes an open search bar on every page switch, so a search bar opened on one
                // tab is not left open on another.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }

                // Each tab records its label with a number one above its position, for example
                // position 1 records "cx" with 2. Any other position records nothing.
                if (position == 0) BxsStatsUtils.recordClickEvent(TAG, "tab", "gx", 1);
                else if (position == 1) BxsStatsUtils.recordClickEvent(TAG, "tab", "cx", 2);
                else if (position == 2) BxsStatsUtils.recordClickEvent(TAG, "tab", "tx", 3);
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
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(v -> vpCarInsuranceOrder.setCurrentItem(index));
                return simplePagerTitleView;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpCarInsuranceOrder);
        // Clamps the requested tab: 2 selects the third tab, while 5 or -1 fall back to 0. Because
        // the listener is already registered, a start tab other than 0 fires onPageSelected and
        // records its event; 0 is already current, so it does not.
        vpCarInsuranceOrder.setCurrentItem(tabIndex >= 0 && tabIndex < fragments.size() ? tabIndex : 0);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.select_order_title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        return true;
    }

    @Override
    public void initData() {
        // initClick is empty, so initData has no effect here.
        initClick();
    }

    public void initClick() {

    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so every click falls to the default branch and does nothing.
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each onResume report to MobclickAgent has a matching onPause report here.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Unlike onPageSelected, slides the bar out without checking its visibility; does nothing
     * while titleBar is null.
     */
    public void hideSearchBar() {
        if (titleBar != null) {
            titleBar.slideOutSearchBar();
        }
    }

    /**
     * Inner adapter over the activity's lists; titles.get throws if titles is shorter than
     * fragments.
     */
    public class InsuranceOrderAdapter extends FragmentPagerAdapter {

        private InsuranceOrderAdapter(FragmentManager fm) {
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

    /**
     * The shorter overloads chain down with start tab 0 and no new-task flag.
     */
    public static Intent makeIntent(Context context) {
        return makeIntent(context, 0);
    }

    public static Intent makeIntent(Context context, int tabIndex) {
        return makeIntent(context, tabIndex, false);
    }

    public static Intent makeIntent(Context context, int tabIndex, boolean isNewTask) {
        Intent intent = new Intent(context, SelectInsuranceOrderActivity.class);
        intent.putExtra("tab_index", tabIndex);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
        // an Activity.
        if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
