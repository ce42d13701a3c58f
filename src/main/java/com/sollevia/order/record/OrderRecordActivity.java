/*
 * Shows one customer's policy records in three swipeable tabs, each an
 * InsuranceOrderRecordFragment built for the same cid but a different policy type. initVariable
 * reads the cid from the launch intent and fills the fragment and title lists. initView relies on
 * those lists, because the pager adapter and the tab navigator both read them by index. initView
 * attaches the adapter, logs a stats event whenever a tab is selected, and then builds the
 * indicator that it binds to the pager. The title bar offers a back button and a right-hand action
 * that opens a policy web page for the same cid.
 */
package com.sollevia.order.record;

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

import com.sollevia.bxs.model.salesClient.BXSalesClientConstant;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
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
import java.util.Locale;

/**
 * 保单记录
 */
@Route(path = "/order/orderRecord")
public class OrderRecordActivity extends BaseActivity {
    /**
     * Filled from the layout by OrderRecordActivity_ViewBinding; it is null before binding and
     * again after unbind.
     */
    @BindView(R2.id.indicator_order_record_control)
    WYIndicator indicatorControl;
    @BindView(R2.id.vp_order_record)
    ViewPager vpOrderRecord;

    /**
     * Tab titles, index-aligned with fragments: title i labels page i in both the navigator and
     * getPageTitle, so both lists must keep the same length and order.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * The cid is stored under user_cid, the key initVariable reads back; a null cid is carried
     * through unchanged.
     */
    public static Intent makeJumpIntent(Context context, String cid) {
        Intent intent = new Intent(context, OrderRecordActivity.class);
        intent.putExtra("user_cid", cid);
        return intent;
    }

    /**
     * Customer id from the launch intent, shared by every tab fragment and the policy-page link.
     */
    private String cid;

    /**
     * Each title tap moves the pager to that title's index, and IndicatorHelper.bind links the
     * indicator to the pager so it follows swipes as well.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard gives zero tabs if initVariable has not filled the list yet.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // index ranges over getCount, so it always lies inside titles.
                colorTransitionPagerTitleView.setText(titles.get(index));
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

            private void selectTab(int index, View view) {
                vpOrderRecord.setCurrentItem(index);
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpOrderRecord);
    }

    /**
     * The cid is put into the policy page address; a null cid appears there as the text null,
     * which is how String.format renders a null %s. The tap is recorded as event bdzl under this
     * screen's TAG.
     */
    private void onPolicyClick(View view) {
        BxsScheme.bxsSchemeJump(this, String.format(Locale.getDefault(), "https://pbf.example/planBook/projectGroup/annualSurvey/policy.html?cid=%s", cid));
        BxsStatsUtils.recordClickEvent(TAG, "bdzl");
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_order_record;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // getStringExtra returns null when the extra is missing, and that null is passed on to all
        // three fragments.
        cid = getIntent().getStringExtra("user_cid");
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // The order of these adds fixes the page order: the personal, car and free policy types
        // sit at indices 0, 1 and 2. These indices match the titles below and the cases in
        // onPageSelected.
        fragments.add(InsuranceOrderRecordFragment.getInstance(cid, BXSalesClientConstant.POLICY_TYPE_PERSONAL));
        fragments.add(InsuranceOrderRecordFragment.getInstance(cid, BXSalesClientConstant.POLICY_TYPE_CAR));
        fragments.add(InsuranceOrderRecordFragment.getInstance(cid, BXSalesClientConstant.POLICY_TYPE_FREE));

        titles.add("个险");
        titles.add("车险");
        titles.add("赠险");
    }

    @Override
    public void initView() {
        OrderRecordAdapter orderRecordAdapter = new OrderRecordAdapter(getSupportFragmentManager());
        vpOrderRecord.setAdapter(orderRecordAdapter);
        // One page is kept alive on each side of the current page, so from the middle tab both
        // neighbours stay loaded.
        vpOrderRecord.setOffscreenPageLimit(1);
        vpOrderRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 2 log gx, cx and zx respectively; any other position is ignored.
                switch (position) {
                    case 0:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "gx");
                        break;
                    case 1:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "cx");
                        break;
                    case 2:
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "zx");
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
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.order_title_bar_center_policy_record);
        setRightTitle(R.string.order_customer_details_home_plan, false, this::onPolicyClick);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Serves the fragments built in initVariable by position. After a state restore,
     * FragmentPagerAdapter may reuse the fragments that the FragmentManager restored instead of
     * calling getItem.
     */
    public class OrderRecordAdapter extends FragmentPagerAdapter {
        private OrderRecordAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // When titles is unset, the base PagerAdapter title is used, which is null.
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }
}
