/*
 * Hosts a policy picker with three tabs: personal, car and group. Each tab is a select fragment
 * whose row tap returns the chosen policy to the caller and closes this screen. Callers build the
 * launch intent with makeIntent, optionally choosing the starting tab and adding the new-task
 * flag. initVariable reads the tab index and fills the fragment and title lists; initView then
 * attaches the pager adapter, logs tab changes and builds the indicator, which finally moves to
 * the requested tab. Umeng page tracking is paused and resumed together with the activity.
 */
package com.sollevia.order.select;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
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

/**
 * 保单
 */
@Route(path = "/order/selectInsuranceOrder")
public class SelectInsuranceOrderActivity extends BaseActivity {

    /**
     * Set to this activity in initVariable.
     */
    private Context mContext;
    /**
     * Tab titles, index-aligned with mFragments: title i labels page i in both the navigator and
     * getPageTitle.
     */
    private List<String> mTitles;
    private List<Fragment> mFragments;

    /**
     * Filled from the layout by SelectInsuranceOrderActivity_ViewBinding; it is null before
     * binding and again after unbind.
     */
    @BindView(R2.id.indicator_personal_insurance_control)
    WYIndicator indicatorControl;
    @BindView(R2.id.vp_car_insurance_order)
    ViewPager vpCarInsuranceOrder;
    /**
     * The requested starting tab; initIndicator checks it against the fragment count before using
     * it.
     */
    private int tabIndex;

    /**
     * Opens tab 0 without the new-task flag.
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
        // Android requires this flag when an activity is started from a context that is not itself
        // an Activity.
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // index ranges over getCount, so it always lies inside mTitles.
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(v -> selectTab(index, v));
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

            //选中当前tab
            private void selectTab(int index, View view) {
                vpCarInsuranceOrder.setCurrentItem(index);
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpCarInsuranceOrder);
        // Out-of-range indexes fall back to the first tab: with three fragments, tabIndex 5 or -1
        // opens tab 0, while 2 opens the group tab. The jump happens after bind, so the indicator
        // starts on the same tab.
        vpCarInsuranceOrder.setCurrentItem(tabIndex >= 0 && tabIndex < mFragments.size() ? tabIndex : 0);
    }

    //返回按钮
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_personal_insurance_order;
    }

    /**
     * Does nothing when there is no title bar.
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
        mContext = this;
        // A missing extra yields tab 0.
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();

        // Every tab is built with status 0. The order of these adds fixes the indices: 0 is
        // personal, 1 is car and 2 is group. These indices match mTitles and the cases in
        // onPageSelected.
        mFragments.add(SelectPersonalInsuranceOrderFragment.getInstance(0));
        mFragments.add(SelectCarInsuranceOrderFragment.getInstance(0));
        mFragments.add(SelectGroupInsuranceOrderFragment.getInstance(0));

        mTitles.add(getString(R.string.order_select_personal_insurance_order_title));
        mTitles.add(getString(R.string.order_select_car_insurance_order_title));
        mTitles.add(getString(R.string.order_select_group_insurance_order_title));
    }

    @Override
    public void initView() {
        InsuranceOrderAdapter insuranceOrderAdapter = new InsuranceOrderAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(insuranceOrderAdapter);
        // One page is kept alive on each side of the current page, so from the middle tab both
        // neighbours stay loaded.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);
        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A search bar left open on the previous tab is slid out when another tab is
                // selected.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }

                // Each tab event carries a code and a 1-based number: position 0 logs gx with 1, 1
                // logs cx with 2, and 2 logs tx with 3. Any other position is ignored.
                switch (position) {
                    case 0:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "gx", 1);
                        break;
                    case 1:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "cx", 2);
                        break;
                    case 2:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "tx", 3);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initIndicator();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.order_select_order_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume below to mark when this screen leaves and returns to
        // the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Serves the fragments built in initVariable by position. After a state restore,
     * FragmentPagerAdapter may reuse the fragments that the FragmentManager restored instead of
     * calling getItem.
     */
    public class InsuranceOrderAdapter extends FragmentPagerAdapter {

        private InsuranceOrderAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // When mTitles is unset, the base PagerAdapter title is used, which is null.
            return mTitles == null ? super.getPageTitle(position) : mTitles.get(position);
        }
    }
}
