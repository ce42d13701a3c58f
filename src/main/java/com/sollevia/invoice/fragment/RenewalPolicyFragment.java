/*
 * Hosts three policy tabs in a ViewPager with a line indicator above it. After ButterKnife binds
 * the views, setupViewPager builds the tabs into a TabPagerAdapter, gives it to the pager and then
 * builds the indicator. The indicator's navigator reads its tab count and titles from that same
 * adapter. Tapping a title switches the page, and every page selection records a click statistic
 * for the new tab.
 */
package com.sollevia.invoice.fragment;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.adapter.TabPagerAdapter;
import com.sollevia.invoice.model.TabInfo;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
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

public class RenewalPolicyFragment extends BaseFragment {

    @BindView(R2.id.indicator)              WYIndicator indicatorControl;
    @BindView(R2.id.view_pager)             ViewPager viewPager;

    protected TabPagerAdapter tabAdapter;
    Unbinder unbinder;

    /**
     * Builds the tabs in display order. Each child is a SimplePolicyChildFragment with the same
     * policy status constant but its own insurance type constant and item layout, so each tab
     * loads and draws its own list.
     */
    private ArrayList<TabInfo> buildTabs() {
        ArrayList<TabInfo> tabInfoArrayList = new ArrayList<>();

        // 个险保单
        TabInfo individualTabInfo = new TabInfo();
        individualTabInfo.title = "个险";
        individualTabInfo.subtitle = "gx";
        individualTabInfo.fragment = SimplePolicyChildFragment.newInstance(ErrorCodes.CODE_5, ErrorCodes.CODE_12, R.layout.item_renewal_policy_individual);
        tabInfoArrayList.add(individualTabInfo);

        // 团险保单
        TabInfo groupTabInfo = new TabInfo();
        groupTabInfo.title = "团险";
        groupTabInfo.subtitle = "tx";
        groupTabInfo.fragment = SimplePolicyChildFragment.newInstance(ErrorCodes.CODE_3, ErrorCodes.CODE_12, R.layout.item_renewal_policy_group);
        tabInfoArrayList.add(groupTabInfo);

        // 车险保单
        TabInfo automobileTabInfo = new TabInfo();
        automobileTabInfo.title = "车险";
        automobileTabInfo.subtitle = "cx";
        automobileTabInfo.fragment = SimplePolicyChildFragment.newInstance(ErrorCodes.CODE_4, ErrorCodes.CODE_12, R.layout.item_renewal_policy_automobile);
        tabInfoArrayList.add(automobileTabInfo);

        return tabInfoArrayList;
    }

    private void setupViewPager() {
        // The adapter must exist before setupIndicator runs, because the navigator's getCount and
        // getTitleView read tabAdapter. The child fragment manager ties the tab fragments to this
        // fragment's lifecycle.
        this.tabAdapter = new TabPagerAdapter(getChildFragmentManager(), buildTabs());
        viewPager.setAdapter(tabAdapter);
        setupIndicator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Fires on each page change, whether from a swipe or from a title tap through
                // setCurrentItem, and logs the statistic the adapter gives for that position.
                BxsStatsUtils.recordClickEvent(tag, "tab", tabAdapter.getStats(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports no tabs instead of throwing while tabAdapter is still null.
                return tabAdapter == null ? 0 : tabAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Titles come from the pager adapter, the same source as the pages, so index n
                // labels page n.
                simplePagerTitleView.setText(tabAdapter.getPageTitle(index));
                simplePagerTitleView.setOnClickListener(v -> onTabClick(index, v));
                return simplePagerTitleView;
            }

            private void onTabClick(int index, View v) {
                // Moving the pager here lets the page change listener react just as it does after
                // a swipe.
                viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The line's start and end edges use accelerating and decelerating interpolators,
                // so its two ends move at different speeds during a tab change.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renewal_order;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Views must be bound first because setupViewPager and setupIndicator use viewPager and
        // indicatorControl. The returned Unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);
        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the view is gone, while the fragment instance
        // itself may live on.
        this.unbinder.unbind();
    }
}
