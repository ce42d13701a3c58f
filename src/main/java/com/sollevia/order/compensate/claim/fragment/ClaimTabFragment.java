/*
 * Hosts a ViewPager of ClaimListFragment tabs under an indicator strip, with the tab set chosen by
 * pageFlag: 0 gives two tabs with statuses 1 and 2, any other value three with statuses 1001 to
 * 1003. The pager adapter creates each tab's list lazily with that tab's status and the current
 * keyword, and caches it by position so that onSearch can pass a new keyword to every tab created
 * so far. Page selections and the initial tab are recorded as stats events. It also supplies the
 * parent's search prefix to the child lists, which ask for it through getParentFragment.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.claim.ClaimPageNameUtils;
import com.sollevia.order.compensate.claim.model.ClaimTabItem;
import com.sollevia.order.compensate.claim.search.SearchPrefixProvider;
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
 * 理赔Tab页
 */
public class ClaimTabFragment extends SearchResultFragmentBase implements SearchPrefixProvider {

    /**
     * Only the page flag is stored; the tabs take their keyword from the inherited keyWord field.
     */
    public static ClaimTabFragment getInstance(int pageFlag) {
        ClaimTabFragment fragment = new ClaimTabFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("key_page_flag", pageFlag);
        bundle.putBoolean("single_page", false);
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R2.id.indicator_tab_control)
    WYIndicator indicatorTabControl;
    @BindView(R2.id.vp_claim_tab)
    ViewPager vpClaimTab;

    /**
     * Picks the tab set and is passed to every child list to choose its request and stats page
     * name.
     */
    private int pageFlag = 0;
    /**
     * Filled once in initializeVariable; pager position, indicator position and list index are the
     * same number, so the adapter, indicator and stats all index into it.
     */
    private List<ClaimTabItem> claimTabs = new ArrayList<>();

    private ClaimTabPagerAdapter pagerAdapter;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_claim_tab;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageFlag = bundle.getInt("key_page_flag");
        }

        // Each entry pairs a status for the child list with a title resource and a stats string;
        // for example, with pageFlag 1, position 2 gets status 1003.
        if (pageFlag == 0) {
            claimTabs.add(new ClaimTabItem(1, R.string.order_claim_apply_personal, "gx"));
            claimTabs.add(new ClaimTabItem(2, R.string.order_claim_apply_group, "tx"));
        } else {
            claimTabs.add(new ClaimTabItem(1001, R.string.order_claim_record_material_audit, "clsq"));
            claimTabs.add(new ClaimTabItem(1002, R.string.order_claim_record_claim_settlement, "lpz"));
            claimTabs.add(new ClaimTabItem(1003, R.string.order_claim_record_succeed, "ywc"));
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        unbinder = ButterKnife.bind(this, contentView);
        setLoadDataSucceed(null);   // the tabs load nothing here: each list shows its own loading and empty states

        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSearch(String searchKey) {
        keyWord = searchKey;
        // Before the view exists pagerAdapter is null, but keyWord is still stored, so tabs
        // created later receive it through getItem.
        if (pagerAdapter != null) {
            pagerAdapter.dispatchSearch(searchKey);
        }
    }

    private void setupViewPager() {
        pagerAdapter = new ClaimTabPagerAdapter(getChildFragmentManager());
        vpClaimTab.setAdapter(pagerAdapter);

        setupIndicator();
        // Keeps one page on each side of the current one alive.
        vpClaimTab.setOffscreenPageLimit(1);
        vpClaimTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes claimTabs directly and is sent as position + 1 to make it
                // 1-based.
                String tabName = claimTabs.get(position).getStatString();
                BxsStatsUtils.recordClickEvent(searchPrefix() + ClaimPageNameUtils.getPageNameByType(pageFlag), "tab", tabName, position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // ViewPager does not call onPageSelected for the page it starts on, so the first tab is
        // recorded here with rank 1.
        String tabName = claimTabs.get(0).getStatString();
        BxsStatsUtils.recordClickEvent(searchPrefix() + ClaimPageNameUtils.getPageNameByType(pageFlag), "tab", tabName, 1);
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return claimTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);
                pagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                pagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                pagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return pagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                SimplePagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setText(claimTabs.get(position).getNameRes());
                // A title click only switches the page; the page change listener then records the
                // stats event.
                pagerTitleView.setOnClickListener(v -> onTitleClick(position, v));
                return pagerTitleView;
            }

            private void onTitleClick(int position, View view) {
                vpClaimTab.setCurrentItem(position);

            }
        });

        indicatorTabControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorTabControl, vpClaimTab);
    }

    private class ClaimTabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Child lists keyed by pager position, filled by getItem and by instantiateItem.
         */
        SparseArray<SearchResultFragmentBase> fragments = new SparseArray<>();

        ClaimTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void dispatchSearch(String keyWord) {
            // Positions not yet created are skipped; they pick up the stored keyword when getItem
            // builds them.
            for (int i = 0; i < getCount(); i++) {
                SearchResultFragmentBase fragment = fragments.get(i);
                if (fragment != null) {
                    fragment.onSearch(keyWord);
                }
            }
        }

        @Override
        public int getCount() {
            return claimTabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A cached list is reused, so asking twice for a position never builds a second
            // fragment.
            if (fragments.get(position) == null) {
                SearchResultFragmentBase fragment = ClaimListFragment.getInstance(pageFlag, claimTabs.get(position).getStatus(), keyWord);
                fragments.put(position, fragment);
            }
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Restored fragments come back through here without getItem, so they are cached too.
            Object item = super.instantiateItem(container, position);
            // Only SearchResultFragmentBase instances are cached, since dispatchSearch calls
            // onSearch on them.
            if (item instanceof SearchResultFragmentBase) {
                fragments.put(position, (SearchResultFragmentBase) item);
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Resolves the same string resource the indicator titles use.
            return getResources().getString(claimTabs.get(position).getNameRes());
        }
    }

    @Override
    public String searchPrefix() {
        // Passes the parent's prefix straight through, or an empty string when the parent is not a
        // SearchPrefixProvider.
        if (getParentFragment() instanceof SearchPrefixProvider) {
            return ((SearchPrefixProvider) getParentFragment()).searchPrefix();
        }
        return "";
    }
}
