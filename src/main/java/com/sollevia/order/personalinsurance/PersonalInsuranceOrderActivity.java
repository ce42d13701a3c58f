/*
 * Screen that shows personal-insurance orders in five tabs, each a fragment in a ViewPager under
 * an indicator bar. initVariable reads the starting tab and title from the Intent and builds the
 * fragment and title lists. initView and initIndicator read those lists to set up the pager and
 * the tabs, so initVariable must run before them. Changing the page hides an open search bar and
 * records a stats event for the tab. The title bar gives back and search actions, and the Umeng
 * session hooks run in onResume and onPause.
 */
package com.sollevia.order.personalinsurance;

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
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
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

@Route(path = "/order/personalOrder")
public class PersonalInsuranceOrderActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @BindView(R2.id.indicator_personal_insurance_control)
    WYIndicator indicatorControl;
    @BindView(R2.id.vp_car_insurance_order)
    ViewPager vpCarInsuranceOrder;

    /**
     * Requested start page from the Intent. It is clamped in initIndicator, so out-of-range values
     * open the first tab.
     */
    private int initialTab;
    /**
     * Parallel to tabTitles by index. The pager adapter reads both by position, so they must keep
     * the same length and order.
     */
    private List<Fragment> fragments;
    private List<String> tabTitles;
    private String title;
    private static final String KEY_TAB_INDEX = "key_tab_index";

    public static Intent makeIntent(Context context) {
        // Defaults: first tab, no new-task flag, and a null title, which falls back to the
        // standard title.
        return makeIntent(context, 0, false, null);
    }

    public static Intent makeIntent(Context context, int tabIndex) {
        return makeIntent(context, tabIndex, false, null);
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
     * context, and addFlags is for that case.
     */
    public static Intent makeIntent(Context context, int tabIndex, boolean addFlags, String title) {
        Intent intent = new Intent(context, PersonalInsuranceOrderActivity.class);
        intent.putExtra(KEY_TAB_INDEX, tabIndex);
        intent.putExtra("title", title);
        if (addFlags) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        initialTab = getIntent().getIntExtra(KEY_TAB_INDEX, 0);
        title = getIntent().getStringExtra("title");

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // Fragment order sets the tab order and must match the titles added below, e.g. index 2 is
        // the pending-insure fragment and its title.
        fragments.add(PersonalInsuranceOrderFragment.getAllInstance(1, null));
        fragments.add(PersonalInsuranceOrderFragment.getInstance(55));
        fragments.add(PendingInsureOrderFragment.getInstance(101));
        fragments.add(PersonalInsuranceOrderFragment.getInstance(200));
        fragments.add(RenewalInsureOrderFragment.getInstance(102));
        tabTitles.add(getString(R.string.order_insurance_order_all));
        tabTitles.add(getString(R.string.order_insurance_order_ready_pay));
        tabTitles.add(getString(R.string.order_personal_insurance_order_pending_insure));
        tabTitles.add(getString(R.string.order_insurance_order_already_issue));
        tabTitles.add(getString(R.string.order_personal_insurance_order_renewal_insure));
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    public void initClick() {

    }

    @Override
    public void initView() {
        CarInsuranceOrderAdapter mAdapter = new CarInsuranceOrderAdapter(getSupportFragmentManager());
        vpCarInsuranceOrder.setAdapter(mAdapter);
        // A limit of 5 keeps all five pages alive once they are created, so switching tabs does
        // not destroy a fragment's state.
        vpCarInsuranceOrder.setOffscreenPageLimit(5);
        vpCarInsuranceOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides an open search bar when the user moves to another page.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }
                switch (position) {
                    case 0:
                        // Each tab reports its own short code, with a count one above its page
                        // index.
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "qb", 1);
                        break;
                    case 1:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "dfk", 2);
                        break;
                    case 2:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "dcl", 3);
                        break;
                    case 3:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "ycd", 4);
                        break;
                    case 4:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "dxb", 5);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        initIndicator();
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title list, and it is 0 if the list does not exist
                // yet.
                return tabTitles == null ? 0 : tabTitles.size();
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
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tabTitles.get(index));
                // Clicking a title moves the pager to that index. The indicator then follows
                // through the binding made below.
                titleView.setOnClickListener(view -> onTabClick(index, view));
                return titleView;
            }

            private void onTabClick(int index, View view) {
                vpCarInsuranceOrder.setCurrentItem(index);
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpCarInsuranceOrder);

        // The clamp keeps setCurrentItem within range, e.g. initialTab 7 with five fragments opens
        // tab 0, and so does -1.
        vpCarInsuranceOrder.setCurrentItem(initialTab >= 0 && initialTab < fragments.size() ? initialTab : 0);
    }

    @Override
    public void initData() {
        initClick();
    }

    @Override
    public boolean initializeTitleBar() {
        // A null or empty title from the Intent falls back to the default title resource.
        if (!TextUtils.isEmpty(title)) {
            titleBar.getCenterTitle().setText(title);
        } else {
            setCenterTitle(R.string.order_personal_insurance_title_bar);
        }
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setRightTitle(R.string.iconfont_dd_search, true, this::onSearchClick);
        return true;
    }

    private void onSearchClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "search");
        PersonalInsuranceOrderSearchActivity.jumpTo(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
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
        // Makes the content view focusable in touch mode each time the screen resumes.
        findViewById(android.R.id.content).setFocusableInTouchMode(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Lets the hosted fragments close the title bar's search bar, and does nothing if there is no
     * title bar.
     */
    public void hideSearchBar() {
        if (titleBar != null) {
            titleBar.slideOutSearchBar();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_personal_insurance_order;
    }

    /**
     * Serves the activity's shared fragment list, so the pager always shows the same five
     * instances that were built in initVariable.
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
            // Falls back to the default page title only when the title list is missing. Otherwise
            // it indexes tabTitles directly.
            return tabTitles == null ? super.getPageTitle(position) : tabTitles.get(position);
        }
    }
}
