/*
 * Shows group insurance orders as four GroupInsuranceOrderFragment pages in a ViewPager, with an
 * indicator strip of titles above it. Callers use jumpTo or makeIntent, which store the initial
 * tab under "key_tab_index" and an optional title. initVariable reads these and builds the
 * fragment and title lists, and initView relies on those lists for the pager adapter and the
 * indicator. initData asks PersonalPolicyService for a scheme URL; the right title-bar button
 * stays hidden until a non-empty URL arrives and then jumps to it. Tab changes are recorded
 * through BxsStatsUtils, and pause and resume go to MobclickAgent.
 */
package com.sollevia.order.groupinsurance;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.order.R;
import com.sollevia.order.R2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/groupOrder")
public class GroupInsuranceOrderActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @BindView(R2.id.indicator_group_insurance_control)
    WYIndicator indicatorControl;
    @BindView(R2.id.vp_group_insurance_order)
    ViewPager vpGroupInsuranceOrder;
    
    /**
     * Parallel to titles: titles.get(i) labels fragments.get(i). The pager counts fragments and
     * the indicator counts titles, so both lists must keep the same length and order.
     */
    private List<GroupInsuranceOrderFragment> fragments;
    private List<String> titles;

    private Context context;

    /**
     * Tab requested by the caller, defaulting to 0; setupIndicator falls back to 0 when it is out
     * of range.
     */
    private int tabIndex;
    private String title;
    /**
     * Stays null until the scheme request succeeds; while it is empty, the right title is hidden
     * and clicks on it do nothing.
     */
    private String rightSchemeUrl;

    /**
     * Starts the activity at once with only a tab index; no title and no FLAG_ACTIVITY_NEW_TASK
     * are added.
     */
    public static void jumpTo(Context context, int tabIndex) {
        Intent intent = new Intent(context, GroupInsuranceOrderActivity.class);
        intent.putExtra("key_tab_index", tabIndex);
        context.startActivity(intent);
    }

    public static Intent makeIntent(Context context) {
        return makeIntent(context, 0, false,null);
    }

    public static Intent makeIntent(Context context, int tabIndex) {
        return makeIntent(context, tabIndex, false,null);
    }

    /**
     * newTask adds FLAG_ACTIVITY_NEW_TASK, which Android needs when starting from a non-activity
     * context. A null title leaves the default title-bar string.
     */
    public static Intent makeIntent(Context context, int tabIndex, boolean newTask, String title) {
        Intent intent = new Intent(context, GroupInsuranceOrderActivity.class);
        intent.putExtra("key_tab_index", tabIndex);
        intent.putExtra("title", title);
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_group_insurance_order;
    }

    public void initClick() {

    }

    @Override
    public void initData() {
        initClick();
        requestRightScheme();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        tabIndex = getIntent().getIntExtra("key_tab_index", 0);
        title = getIntent().getStringExtra("title");
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The four getInstance arguments, in this order, line up with the four titles added below;
        // reordering one list without the other mislabels the tabs.
        fragments.add(GroupInsuranceOrderFragment.getInstance(0));
        fragments.add(GroupInsuranceOrderFragment.getInstance(55));
        fragments.add(GroupInsuranceOrderFragment.getInstance(500));
        fragments.add(GroupInsuranceOrderFragment.getInstance(200));
        titles.add(getString(R.string.order_insurance_order_all));
        titles.add(getString(R.string.order_insurance_order_ready_pay));
        titles.add(getString(R.string.order_group_insurance_order_auditing));
        titles.add(getString(R.string.order_insurance_order_already_issue));
    }

    @Override
    public void initView() {
        GroupOrderPagerAdapter adapter = new GroupOrderPagerAdapter(getSupportFragmentManager());
        vpGroupInsuranceOrder.setAdapter(adapter);
        // Keeps one page on each side of the current one alive while swiping.
        vpGroupInsuranceOrder.setOffscreenPageLimit(1);
        vpGroupInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each position 0 to 3 is recorded with its own label and a 1-based index, e.g.
                // position 2 is recorded with index 3; other positions record nothing.
                if (position == 0) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "qb", 1);
                } else if (position == 1) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "dfk", 2);
                } else if (position == 2) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "hbz", 3);
                } else if (position == 3) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "ycd", 4);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupIndicator();
    }

    @Override
    public boolean initializeTitleBar() {
        // A non-empty title from the intent replaces the default title-bar string.
        if (!TextUtils.isEmpty(title)) {
            titleBar.getCenterTitle().setText(title);
        }else {
            setCenterTitle(R.string.order_group_title_bar);
        }
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        // The right title is created here and then hidden at once by updateRightVisibility unless
        // the scheme URL has already arrived.
        setRightTitle(R.string.order_group_title_bar_right_save_service, false, this::onRightClick);
        updateRightVisibility();
        return true;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onPause() {
        super.onPause();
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

    private class GroupOrderPagerAdapter extends FragmentPagerAdapter {

        GroupOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The null guards let the adapter report zero pages if it is queried before the lists
            // exist.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the superclass title only when the title list was never built.
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }

    private void requestRightScheme() {
        // Only success is handled here; on failure rightSchemeUrl stays empty, so the right title
        // stays hidden.
        manageRpcCall(new PersonalPolicyService().listInsureGroupOrderService(), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onSucceed(String data) {
                rightSchemeUrl = data;
                updateRightVisibility();
            }
        });

    }

    private void onRightClick(View v) {
        // Ignores the click while no URL has arrived; otherwise records the click and hands the
        // URL to BxsScheme.
        if (!ObjectUtils.isEmpty(rightSchemeUrl)) {
            BxsStatsUtils.recordClickEvent(TAG, "bq");
            BxsScheme.bxsSchemeJump(context, rightSchemeUrl);
        }
    }

    private void updateRightVisibility() {
        // Runs from initializeTitleBar and again when the request succeeds, so the right title
        // appears whichever happens last.
        titleBar.getRightTitle().setVisibility(ObjectUtils.isEmpty(rightSchemeUrl) ? View.GONE : View.VISIBLE);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                // Tapping a title moves the pager to that index; since IndicatorHelper binds the
                // indicator to the pager, the strip follows as well.
                colorTransitionPagerTitleView.setOnClickListener(v -> selectItem(index, v));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            private void selectItem(int index, View v) {
                vpGroupInsuranceOrder.setCurrentItem(index);
            }

        });

        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpGroupInsuranceOrder);
        // Clamps the requested tab: with four fragments, 3 opens the last tab, while -1 or 7 open
        // the first.
        vpGroupInsuranceOrder.setCurrentItem(tabIndex >= 0 && tabIndex < fragments.size() ? tabIndex : 0);
    }
}
