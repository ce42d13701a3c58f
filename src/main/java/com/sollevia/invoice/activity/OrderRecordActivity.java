/*
 * Shows a customer's policy records as three swipeable pages, each an InsuranceOrderRecordFragment
 * for one policy type, with a tab strip above them. The customer id arrives in the "user_cid"
 * intent extra, which makeJumpIntent writes. initVariable reads it and builds the parallel
 * fragments and titles lists. initView then hands those lists to the pager adapter, and
 * setupIndicator hands them to the tab navigator, so initVariable must run before initView. Tab
 * switches and the right title-bar action are reported through BxsStatsUtils.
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
import com.sollevia.bxs.model.salesClient.BXSalesClientConstant;
import com.sollevia.invoice.fragment.InsuranceOrderRecordFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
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
import java.util.Locale;

/**
 * Registers the screen under this ARouter path, so it can be opened by path as well as through
 * makeJumpIntent.
 */
@Route(path = "/invoice/orderRecord")
public class OrderRecordActivity extends BaseActivity {

    /**
     * Set by OrderRecordActivity_ViewBinding from the layout; null before binding and again after
     * unbind.
     */
    @BindView(R.id.indicator_order_record_control)
    WYIndicator indicatorControl;
    @BindView(R.id.vp_order_record)
    ViewPager vpOrderRecord;

    /**
     * fragments and titles are index-aligned: entry i of each describes page i, so their orders
     * must change together.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * May be null when the extra is absent; it is passed unchanged to every fragment and to the
     * plan link.
     */
    private String userCid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_record;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // getStringExtra returns null for a missing key, so a missing id raises no error here and
        // only surfaces later as null.
        userCid = getIntent().getStringExtra("user_cid");
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // This order fixes the tab positions that onPageSelected maps to stats labels: 0 is
        // POLICY_TYPE_PERSONAL, 1 is POLICY_TYPE_CAR and 2 is POLICY_TYPE_FREE.
        fragments.add(InsuranceOrderRecordFragment.getInstance(userCid, BXSalesClientConstant.POLICY_TYPE_PERSONAL));
        fragments.add(InsuranceOrderRecordFragment.getInstance(userCid, BXSalesClientConstant.POLICY_TYPE_CAR));
        fragments.add(InsuranceOrderRecordFragment.getInstance(userCid, BXSalesClientConstant.POLICY_TYPE_FREE));
        titles.add("个险");
        titles.add("车险");
        titles.add("赠险");
    }

    @Override
    public void initView() {
        OrderRecordAdapter adapter = new OrderRecordAdapter(getSupportFragmentManager());
        vpOrderRecord.setAdapter(adapter);
        // Keeps one page on each side of the current page alive, so with three pages and the
        // middle one shown, all three stay attached.
        vpOrderRecord.setOffscreenPageLimit(1);
        vpOrderRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener is added after setAdapter, so the first page shown at startup
                // records no event; only later selections do. Positions outside 0 to 2 record
                // nothing.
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

        // Runs after setAdapter so the navigator and the pager describe the same three pages.
        setupIndicator();
    }

    private void setupIndicator() {
        // Builds the tab strip from titles, with one title view per entry and a shared line
        // indicator.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Mirrors the pager adapter's null guard; after initVariable the count is 3, the
                // same as the fragment count.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The start and end edges of the line use different interpolators: acceleration
                // for the start edge and deceleration with factor 2.0 for the end edge.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                // Tapping a tab moves the pager to the same index, which fires onPageSelected and
                // its stats event.
                simplePagerTitleView.setOnClickListener(v -> vpOrderRecord.setCurrentItem(index));
                return simplePagerTitleView;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpOrderRecord);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.title_bar_center_policy_record);
        // Opens the customer's plan page through BxsScheme with userCid in the query, then records
        // the click; a null userCid is formatted as the text "null".
        setRightTitle(R.string.customer_details_home_plan, false, v -> {
            BxsScheme.bxsSchemeJump(this, String.format(Locale.getDefault(),
                    "https://planbook.example/planBook/projectGroup/annualSurvey/policy.html?cid=%s", userCid));
            BxsStatsUtils.recordClickEvent(TAG, "bdzl");
        });
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Inner class, so it reads the activity's lists directly. FragmentPagerAdapter asks getItem
     * only for a position whose fragment is not yet in the manager.
     */
    public class OrderRecordAdapter extends FragmentPagerAdapter {

        private OrderRecordAdapter(FragmentManager fm) {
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
            // titles.get throws for a position past its size, so titles must be at least as long
            // as fragments.
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }

    /**
     * Builds an explicit intent carrying the id under the key that initVariable reads; the two
     * keys must stay identical.
     */
    public static Intent makeJumpIntent(Context context, String userCid) {
        Intent intent = new Intent(context, OrderRecordActivity.class);
        intent.putExtra("user_cid", userCid);
        return intent;
    }

}
