/*
 * Shows group insurance orders in four ViewPager tabs, each a GroupInsuranceOrderFragment created
 * with its own status code, with a CommonNavigator indicator kept in step with the pager. Callers
 * open it with jumpTo or makeIntent, passing a starting tab and an optional title as extras that
 * initVariable reads. initView and initIndicator read the fragment and title lists that
 * initVariable fills, so those lists must already exist. A service URL is fetched in the
 * background, and the title bar's right button is shown only once a non-empty URL has arrived;
 * tapping it opens that URL in a web view.
 */
package com.sollevia.wybx.module.order.groupinsurance;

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

import com.blankj.utilcode.util.ObjectUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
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
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupInsuranceOrderActivity extends BaseActivity implements HasComponent<ActivityComponent>{

    @BindView(R.id.indicator_group_insurance_control)
    WYIndicator indicatorControl;        // 团险保单
    @BindView(R.id.vp_group_insurance_order)
    ViewPager vpGroupInsuranceOrder;

    private Context context;
    /**
     * Parallel to tabTitles: the fragment and the title at the same index make up one tab.
     */
    private List<GroupInsuranceOrderFragment> fragments;
    private List<String> tabTitles;
    /**
     * Null until loadServiceUrl succeeds; its emptiness decides whether the right title is visible
     * and whether tapping it does anything.
     */
    private String serviceUrl;
    /**
     * Requested starting tab from the intent; initIndicator falls back to 0 when it is out of
     * range.
     */
    private int tabIndex;
    private String pageTitle;

    private class GroupOrderPagerAdapter extends FragmentPagerAdapter {

        GroupOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 while the list is null, so the pager shows no pages instead of failing.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Assumes tabTitles has at least as many entries as fragments, since the same index is
            // used for both.
            return tabTitles == null ? super.getPageTitle(position) : tabTitles.get(position);
        }
    }

    private void loadServiceUrl() {
        // Only success is handled here; on a failure the base subscriber's handling runs,
        // serviceUrl stays empty and the right title stays hidden.
        manageRpcCall(new PersonalPolicyService().listInsureGroupOrderService(), new ErrorHandlingSubscriber<String>(this) {
            @Override
            public void onSucceed(String result) {
                serviceUrl = result;
                refreshRightTitle();
            }
        });
    }

    /**
     * Called from initializeTitleBar, when the URL is usually not loaded yet, and again after the
     * fetch, so the button appears as soon as a URL arrives.
     */
    private void refreshRightTitle() {
        if (ObjectUtils.isEmpty(serviceUrl)) {
            titleBar.getRightTitle().setVisibility(View.GONE);
        } else {
            titleBar.getRightTitle().setVisibility(View.VISIBLE);
        }
    }

    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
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
                SimplePagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setText(tabTitles.get(index));
                // Tapping a title switches the pager to that tab; the index is captured per title
                // view.
                pagerTitleView.setOnClickListener(v -> vpGroupInsuranceOrder.setCurrentItem(index));
                return pagerTitleView;
            }
        });
        indicatorControl.setNavigator(navigator);

        // Links the indicator to the pager so that swipes move the indicator and its titles.
        IndicatorHelper.bind(indicatorControl, vpGroupInsuranceOrder);
        // Clamps the requested tab: with four fragments, a tabIndex of 7 or -1 opens the first
        // tab.
        vpGroupInsuranceOrder.setCurrentItem(tabIndex >= 0 && tabIndex < fragments.size() ? tabIndex : 0);
    }

    /**
     * Sets only the tab index, so the default title is used.
     */
    public static void jumpTo(Context context, int tabIndex) {
        Intent intent = new Intent(context, GroupInsuranceOrderActivity.class);
        intent.putExtra("tab_index", tabIndex);
        context.startActivity(intent);
    }

    public static Intent makeIntent(Context context) {
        return makeIntent(context, 0, false, null);
    }

    public static Intent makeIntent(Context context, int tabIndex) {
        return makeIntent(context, tabIndex, false, null);
    }

    /**
     * isNewTask adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from
     * a context that is not an activity.
     */
    public static Intent makeIntent(Context context, int tabIndex, boolean isNewTask, String pageTitle) {
        Intent intent = new Intent(context, GroupInsuranceOrderActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("title", pageTitle);
        if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_insurance_order;
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        context = this;
        // Defaults to the first tab when the extra is absent.
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        pageTitle = getIntent().getStringExtra("title");

        fragments = new ArrayList<GroupInsuranceOrderFragment>();
        tabTitles = new ArrayList<String>();

        // The order of these fragments must match the tab titles below and the position-based
        // stats codes in onPageSelected.
        fragments.add(GroupInsuranceOrderFragment.getInstance(0));
        fragments.add(GroupInsuranceOrderFragment.getInstance(55));
        fragments.add(GroupInsuranceOrderFragment.getInstance(500));
        fragments.add(GroupInsuranceOrderFragment.getInstance(200));

        tabTitles.add(getString(R.string.car_insurance_order_all));
        tabTitles.add(getString(R.string.car_insurance_order_ready_pay));
        tabTitles.add(getString(R.string.group_insurance_order_auditing));
        tabTitles.add(getString(R.string.car_insurance_order_already_issue));
    }

    public void initClick() {

    }

    @Override
    public void initView() {
        GroupOrderPagerAdapter mAdapter = new GroupOrderPagerAdapter(getSupportFragmentManager());
        vpGroupInsuranceOrder.setAdapter(mAdapter);
        // Keeps one page on each side of the current tab alive, so the neighbouring tabs are not
        // recreated on every swipe.
        vpGroupInsuranceOrder.setOffscreenPageLimit(1);
        vpGroupInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records a tab event with a 1-based index for each of the four tabs; any other
                // position records nothing.
                if (position == 0) {
                    //全部
                    BxsStatsUtils.recordClickEvent(TAG, "tab","qb", 1);
                } else if (position == 1) {
                    //待付款
                    BxsStatsUtils.recordClickEvent(TAG, "tab","dfk", 2);
                } else if (position == 2) {
                    //审核中
                    BxsStatsUtils.recordClickEvent(TAG, "tab","hbz", 3);
                } else if (position == 3) {
                    //已出单
                    BxsStatsUtils.recordClickEvent(TAG, "tab","ycd", 4);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        initIndicator();
    }

    @Override
    public void initData() {
        initClick();
        loadServiceUrl();
    }

    @Override
    public boolean initializeTitleBar() {
        // A title passed in the intent replaces the default center title.
        if (!TextUtils.isEmpty(pageTitle)) {
            titleBar.getCenterTitle().setText(pageTitle);
        } else {
            setCenterTitle(R.string.title_bar_center_group_order);
        }
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        // The click handler checks the URL again, so a tap before the URL has loaded does nothing.
        setRightTitle(R.string.title_bar_right_save_service, false, v -> {
            if (!ObjectUtils.isEmpty(serviceUrl)){
                BxsStatsUtils.recordClickEvent(TAG,"bq");
                GeneralWebViewActivity.jumpTo(context, serviceUrl);
            }
        });
        // Sets the right title's visibility straight away from the current serviceUrl.
        refreshRightTitle();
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
        // Paired with MobclickAgent.onResume in onResume, so the analytics SDK can track the time
        // spent on this page.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
