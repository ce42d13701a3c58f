/*
 * Shows car insurance orders in five swipeable tabs, each a CarInsuranceOrderFragment built with
 * its own integer argument, with a tab strip above the pager. initVariable reads the starting tab
 * and optional title from the launch intent and fills the parallel fragments and titles lists.
 * initView then attaches the pager adapter and page listener, and setupIndicator builds the tab
 * strip, binds it to the pager and selects the starting tab. Both later steps read the lists, so
 * initVariable must run first. The title bar gets a back action, a search action, and either the
 * intent title or a default one.
 */
package com.sollevia.order.carinsurance;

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

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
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
import com.sollevia.order.R;

@Route(path = "/order/carOrder")
public class CarInsuranceOrderActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * Filled in by CarInsuranceOrderActivity_ViewBinding from the inflated layout, so these fields
     * are set only between binding and unbind.
     */
    @BindView(R2.id.indicator_car_insurance_control)
    WYIndicator indicatorControl;
    @BindView(R2.id.vp_car_insurance_order)
    ViewPager vpCarInsuranceOrder;

    private List<CarInsuranceOrderFragment> fragments;
    private List<String> titles;
    private int tabIndex;
    private String title;

    /**
     * Opens the first tab: makeIntent(ctx) is the same as makeIntent(ctx, 0, false, null).
     */
    public static Intent makeIntent(Context context) {
        return makeIntent(context, 0);
    }

    public static Intent makeIntent(Context context, int tabIndex) {
        return makeIntent(context, tabIndex, false, null);
    }

    /**
     * The extra keys must match the ones read in initVariable. isNewTask adds
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a context that
     * is not an Activity. A null or empty title keeps the default centre title.
     */
    public static Intent makeIntent(Context context, int tabIndex, boolean isNewTask, String title){
        Intent intent = new Intent(context, CarInsuranceOrderActivity.class);
        intent.putExtra("key_tab_index", tabIndex);
        intent.putExtra("title", title);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_car_insurance_order;
    }

    public void hideSearchBar(){
        if (titleBar != null){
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
        tabIndex = getIntent().getIntExtra("key_tab_index", 0);
        title = getIntent().getStringExtra("title");

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // 与下方标题一一对应
        fragments.add(CarInsuranceOrderFragment.getInstance(0));
        fragments.add(CarInsuranceOrderFragment.getInstance(10));
        fragments.add(CarInsuranceOrderFragment.getInstance(55));
        fragments.add(CarInsuranceOrderFragment.getInstance(100));
        fragments.add(CarInsuranceOrderFragment.getInstance(200));
        titles.add(getString(R.string.order_insurance_order_all));
        titles.add(getString(R.string.order_insurance_order_ready_offer));
        titles.add(getString(R.string.order_insurance_order_ready_pay));
        titles.add(getString(R.string.order_insurance_order_ready_issue));
        titles.add(getString(R.string.order_insurance_order_already_issue));
    }

    @Override
    public void initView() {
        CarInsuranceOrderAdapter carInsuranceOrderAdapter = new CarInsuranceOrderAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(carInsuranceOrderAdapter);
        // Keeps the neighbouring page on each side ready, so swiping to an adjacent tab does not
        // rebuild its view.
        vpCarInsuranceOrder.setOffscreenPageLimit(1);
        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs closes a search bar that is showing.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }
                // Logs one stats event per tab, with position plus one as the last argument, so
                // tab 2 logs 3. Positions beyond 4 log nothing.
                switch (position){
                    case 0:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "qb", 1);
                        break;
                    case 1:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "dbj", 2);
                        break;
                    case 2:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "dfk", 3);
                        break;
                    case 3:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "dcd", 4);
                        break;
                    case 4:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "ycd", 5);
                        break;
                        default:break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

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
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView patientTitleView = new ColorTransitionPagerTitleView(context);
                patientTitleView.setText(titles.get(index));
                // Tapping a title only moves the pager; the pager's page listener then closes the
                // search bar and logs the stats event.
                patientTitleView.setOnClickListener((v) -> selectTab(index, v));
                return patientTitleView;
            }

            private void selectTab(int index, View view) {
                vpCarInsuranceOrder.setCurrentItem(index);
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpCarInsuranceOrder);
        // A starting tab out of range falls back to the first. For example, 7 or -1 becomes 0,
        // while 3 opens the fourth tab.
        vpCarInsuranceOrder.setCurrentItem(tabIndex >= 0 && tabIndex < fragments.size() ? tabIndex : 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume, so the analytics agent can measure how long this page
        // was in front.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean initializeTitleBar() {
        // A non-empty intent title replaces the default centre title. The right-side action shows
        // the search icon.
        if (!TextUtils.isEmpty(title)){
            titleBar.getCenterTitle().setText(title);
        }else {
            setCenterTitle(R.string.order_title_bar_center_car_insurance_order);
        }
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setRightTitle(R.string.iconfont_dd_search, true, this::onSearchClick);

        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Logs the search tap before opening the search screen.
     */
    private void onSearchClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "search");
        CarInsuranceOrderSearchActivity.jumpTo(this);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * Serves fragments and titles by pager position straight from the activity's lists. getCount
     * comes from fragments, so titles must hold at least as many entries, or getPageTitle throws.
     */
    public class CarInsuranceOrderAdapter extends FragmentPagerAdapter {

        private CarInsuranceOrderAdapter(FragmentManager fm) {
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
