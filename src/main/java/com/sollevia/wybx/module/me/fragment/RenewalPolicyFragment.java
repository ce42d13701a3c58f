/*
 * Hosts the renewal policy lists as swipeable tabs with an indicator strip above them.
 * buildTabItems creates one SimplePolicyChildFragment per insurance type, all in CATEGORY_RENEWAL;
 * TabPagerAdapter serves them to the ViewPager, and the CommonNavigator draws titles and a line
 * indicator from the same adapter. IndicatorHelper.bind links the strip to page scrolls, and each
 * page selection is recorded as a stats click event. Views are bound in initViews and unbound in
 * onDestroyView.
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

import com.sollevia.bxs.constant.PolicyConstant;
import com.sollevia.module.base.BaseFragment;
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
import com.sollevia.wybx.module.me.adapter.TabPagerAdapter;
import com.sollevia.wybx.module.me.model.TabItem;

import java.util.ArrayList;

/**
 * 续保保单Fragment
 */
public class RenewalPolicyFragment extends BaseFragment {

    @BindView(R.id.indicator) WYIndicator indicatorControl;
    @BindView(R.id.view_pager) ViewPager viewPager;

    /**
     * Set in initViews and used in onDestroyView, so that order must hold.
     */
    Unbinder unbinder;
    /**
     * Created in initViewPager before initIndicator runs, so the navigator's getCount sees the
     * three tabs.
     */
    protected TabPagerAdapter tabAdapter;

    /**
     * Builds the tabs in a fixed order: individual (gx), group (tx), car (cx). The list order is
     * the page position, so position 0 is the individual list. Each tab also gets its own row
     * layout.
     */
    private ArrayList<TabItem> buildTabItems() {
        ArrayList<TabItem> tabItems = new ArrayList<>();
        TabItem tabItem = new TabItem();
        tabItem.title = "个险";
        tabItem.code = "gx";
        tabItem.fragment = SimplePolicyChildFragment.newInstance(PolicyConstant.TYPE_INDIVIDUAL, PolicyConstant.CATEGORY_RENEWAL, R.layout.item_renewal_policy_individual);
        tabItems.add(tabItem);

        tabItem = new TabItem();
        tabItem.title = "团险";
        tabItem.code = "tx";
        tabItem.fragment = SimplePolicyChildFragment.newInstance(PolicyConstant.TYPE_GROUP, PolicyConstant.CATEGORY_RENEWAL, R.layout.item_renewal_policy_group);
        tabItems.add(tabItem);

        tabItem = new TabItem();
        tabItem.title = "车险";
        tabItem.code = "cx";
        tabItem.fragment = SimplePolicyChildFragment.newInstance(PolicyConstant.TYPE_CAR, PolicyConstant.CATEGORY_RENEWAL, R.layout.item_renewal_policy_automobile);
        tabItems.add(tabItem);


        return tabItems;
    }

    private void initViewPager() {
        // The child fragment manager keeps the tab fragments owned by this fragment, not by the
        // activity.
        tabAdapter = new TabPagerAdapter(getChildFragmentManager(), buildTabItems());
        viewPager.setAdapter(tabAdapter);

        initIndicator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs which tab was chosen using the adapter's stats value for that position,
                // e.g. the second tab when the user swipes to the group list.
                BxsStatsUtils.recordClickEvent(statsPageName, "tab", tabAdapter.getStats(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Adjust mode is on, and each title click jumps the pager to that index. The pager must
     * already have its adapter, because titles are read from tabAdapter.
     */
    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 until tabAdapter exists, so the navigator never indexes a missing
                // adapter.
                return tabAdapter == null ? 0 : tabAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabAdapter.getPageTitle(i));
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(i));
                return simplePagerTitleView;
            }
        });
        indicatorControl.setNavigator(navigator);
        // Links the strip to the pager so the indicator follows page scrolls.
        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    @Override protected void initViews(View rootView) {
        super.initViews(rootView);
        // Binding must come before initViewPager, which uses viewPager and indicatorControl.
        unbinder = ButterKnife.bind(this, rootView);
        initViewPager();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_renewal_order;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; unbinder is non-null only if initViews ran.
        unbinder.unbind();
    }
}
