/*
 * Shows the renewal-order screen as a pager of three policy-type tabs with a tab strip above it.
 * initView binds the views and then builds the pager, the strip and the page listener. The adapter
 * made there is shared by the strip's count and title callbacks and by the listener that logs each
 * page change with that tab's stats. Unlike the renewal screen, it has no shortcut areas or
 * bulletin, and its tabs host SimplePolicyChildFragment with the renewal-order query.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.constant.PolicyConstants;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.SlidingPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.TabPagerTitleView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.TabPagerAdapter;
import com.sollevia.wybx.module.me.model.TabItem;

import java.util.ArrayList;

/**
 *    保单续期订单 页面
 */

public class RenewalOrderFragment extends BaseFragment {

    /**
     * Tab strip, which gets its navigator in setupIndicator.
     */
    @BindView(R.id.indicator)
    WYIndicator indicatorControl;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Bound in initView and released once in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Built in setupViewPager and read by both the strip and the page listener.
     */
    protected TabPagerAdapter pagerAdapter;

    /**
     * Tabs in display order are 0 personal, 1 group and 2 car. Each is a SimplePolicyChildFragment
     * given its policy type, the renewal-order query constant and a shared row layout.
     */
    private ArrayList<TabItem> buildTabs() {
        ArrayList<TabItem> items = new ArrayList<>();

        TabItem gxItem = new TabItem();
        gxItem.title = "个险";
        gxItem.code = "gx";
        gxItem.fragment = SimplePolicyChildFragment.newInstance(PolicyConstants.TYPE_PERSONAL, PolicyConstants.QUERY_RENEWAL_ORDER, R.layout.item_renewal_order_base);
        items.add(gxItem);

        TabItem txItem = new TabItem();
        txItem.title = "团险";
        txItem.code = "tx";
        txItem.fragment = SimplePolicyChildFragment.newInstance(PolicyConstants.TYPE_GROUP,PolicyConstants.QUERY_RENEWAL_ORDER, R.layout.item_renewal_order_base);
        items.add(txItem);

        TabItem cxItem = new TabItem();
        cxItem.title = "车险";
        cxItem.code = "cx";
        cxItem.fragment = SimplePolicyChildFragment.newInstance(PolicyConstants.TYPE_CAR, PolicyConstants.QUERY_RENEWAL_ORDER, R.layout.item_renewal_order_base);
        items.add(cxItem);
        return items;
    }

    private void setupViewPager() {
        // The adapter is set before setupIndicator runs, since getTitleView dereferences
        // pagerAdapter directly.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), buildTabs());
        viewPager.setAdapter(pagerAdapter);
        setupIndicator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs on every selection change. The position maps to buildTabs order, so
                // selecting the group tab sends position 1's stats.
                BxsStatsUtils.recordClickEvent(pageName, "tab", pagerAdapter.getStats(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 only if called before the adapter exists.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                SlidingPagerIndicator indicator = new SlidingPagerIndicator(context);
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new TabPagerTitleView(context);
                title.setText(pagerAdapter.getPageTitle(index));
                // Title taps move the pager, which fires onPageSelected and its stats call.
                title.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return title;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        // Links the strip and the pager after the navigator is set.
        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renewal_order;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Bind before setupViewPager, which uses viewPager and indicatorControl.
        unbinder = ButterKnife.bind(this, view);
        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; a second unbind throws.
        unbinder.unbind();
    }

}
