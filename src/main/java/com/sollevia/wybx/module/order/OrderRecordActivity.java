/*
 * Shows a client's policy records in three swipeable tabs. Each tab is an
 * InsuranceOrderRecordFragment for the same client id and a different policy type, and a tab
 * indicator is bound to the ViewPager. initVariable fills the parallel fragments and titles lists.
 * The pager adapter and the indicator adapter both read these lists by position, so the lists must
 * keep the same length and order and be filled before initView runs. Tab selections and the
 * title-bar plan button are recorded as click events.
 */
package com.sollevia.wybx.module.order;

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
 * Registers the activity under this ARouter path, so it can be opened by path as well as through
 * makeJumpIntent.
 */
@Route(path = "/wybx/orderRecord")
public class OrderRecordActivity extends BaseActivity {

    @BindView(R.id.indicator_order_record_control) WYIndicator indicatorControl;
    @BindView(R.id.vp_order_record) ViewPager vpOrderRecord;

    /**
     * Parallel to titles: index i in each list describes tab i.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private String userCid;

    /**
     * Builds the tab strip, with one title view per entry in titles and a line indicator, then
     * binds the strip to the pager through IndicatorHelper.
     */
    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check lets the strip be built even when titles does not exist yet.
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
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                // Tapping a title selects the page with the same index.
                titleView.setOnClickListener(view -> vpOrderRecord.setCurrentItem(index));
                return titleView;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpOrderRecord);
    }

    /**
     * The client id travels as the user_cid extra, which initVariable reads back.
     */
    public static Intent makeJumpIntent(Context context, String userCid) {
        Intent intent = new Intent(context, OrderRecordActivity.class);
        intent.putExtra("user_cid", userCid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_record;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Null when the extra is absent; the same id goes to all three tabs and to the plan page
        // URL.
        userCid = getIntent().getStringExtra("user_cid");
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The order here fixes the tab order (personal, car, then free policies) and must match
        // the three titles added next and positions 0 to 2 in onPageSelected.
        fragments.add(InsuranceOrderRecordFragment.getInstance(userCid, BXSalesClientConstant.POLICY_TYPE_PERSONAL.intValue()));
        fragments.add(InsuranceOrderRecordFragment.getInstance(userCid, BXSalesClientConstant.POLICY_TYPE_CAR.intValue()));
        fragments.add(InsuranceOrderRecordFragment.getInstance(userCid, BXSalesClientConstant.POLICY_TYPE_FREE.intValue()));
        titles.add("个险");
        titles.add("车险");
        titles.add("赠险");
    }

    @Override
    public void initView() {
        OrderRecordAdapter orderRecordAdapter = new OrderRecordAdapter(getSupportFragmentManager());
        vpOrderRecord.setAdapter(orderRecordAdapter);
        // Keeps one page on each side of the current one; with three tabs, the middle tab keeps
        // all three alive.
        vpOrderRecord.setOffscreenPageLimit(1);
        vpOrderRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each position records its own tab code; positions beyond 2 record nothing.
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
        // viewpager指示器
        setupIndicator();
    }

    /**
     * The back arrow finishes the activity; the right button opens the policy page for userCid
     * through BxsScheme and records a click.
     */
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        setCenterTitle(R.string.title_bar_center_policy_record);
        setRightTitle(R.string.customer_details_home_plan, false, view -> {
            // The client id is placed into the cid query parameter by %s.
            BxsScheme.bxsSchemeJump(this, String.format(Locale.getDefault(), "https://pbf.broker.example/planBook/projectGroup/annualSurvey/policy.html?cid=%s", userCid));
            BxsStatsUtils.recordClickEvent(TAG, "bdzl");
        });
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Serves the prebuilt fragments by position; FragmentPagerAdapter calls getItem only when the
     * FragmentManager holds no fragment for that position yet.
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
            // Falls back to the base title when titles is null.
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }
}
