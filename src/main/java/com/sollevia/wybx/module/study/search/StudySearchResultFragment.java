/*
 * Shows study search results as six tabs in a ViewPager, with a line indicator above it and one
 * result fragment per tab. initView binds the views and then builds the pager; after that,
 * onSearch and switchToSearchTab can be used. onSearch stores the keyword and forwards it to every
 * tab fragment already created, and tabs created later read the stored keyword. The starting tab
 * comes from the "page" argument set in newInstance. Each tab change is reported to BxsStatsUtils
 * with a one-based position.
 */
package com.sollevia.wybx.module.study.search;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.callback.SearchTabSwitcher;
import com.sollevia.module.search.page.SearchPageInfo;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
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
import com.sollevia.wybx.module.search.page.SearchPages;

public class StudySearchResultFragment extends SearchResultFragmentBase implements SearchTabSwitcher {

    @BindView(R.id.indicator_peer_search_result_control)
    WYIndicator indicatorControl;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    Unbinder unbinder;

    private TabPagerAdapter pagerAdapter;

    /**
     * Holds the fixed list of six tabs. Each SearchPageInfo also caches its own fragment once
     * getItem has created it.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        SearchPageInfo[] tabs = new SearchPageInfo[]{
                SearchPages.ALL(),
                SearchPages.EXPERT(),
                SearchPages.NEWS(),
                SearchPages.QA(),
                SearchPages.EXCELLENT_COURSE(),
                SearchPages.LIVING()
        };

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * 返回页面索引对应的 tab 位置，找不到时返回 0
         */
        int getTabPosition(int pageIndex) {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i].getPageIndex() == pageIndex) return i;
            }
            return 0;
        }

        void dispatchSearch(String keyword) {
            // Skips tabs whose fragment has not been created yet; getItem gives them the current
            // searchKeyword when it creates them.
            for (SearchPageInfo tab : tabs) {
                if (tab.getPageInstance() != null) {
                    tab.getPageInstance().onSearch(keyword);
                }
            }
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public Fragment getItem(int position) {
            SearchPageInfo tab = tabs[position];
            // Creates the tab fragment lazily, using the keyword stored at that moment, and keeps
            // it in the SearchPageInfo. Later calls for the same position return the same
            // instance.
            if (tab.getPageInstance() == null) {
                tab.setPageInstance(SearchResultFragmentBase.getInstance(tab.getPageClazz(), searchKeyword, false));
            }
            return tab.getPageInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position].getPageTitle();
        }
    }

    private void setupViewPager() {
        // Reuses an existing adapter, and with it the cached tab fragments, when initView runs
        // again.
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        }

        viewPager.setAdapter(pagerAdapter);

        // The adapter must be set first, because the navigator reads its count and titles from
        // pagerAdapter.
        setupIndicator();

        // Opens on the tab for the page type passed in the arguments, else page index 0.
        Bundle args = getArguments();
        // Example: a "page" argument equal to the NEWS tab's page index selects position 2. With
        // no arguments, the pager selects the tab whose page index is 0, or position 0 if no tab
        // has that index.
        viewPager.setCurrentItem(pagerAdapter.getTabPosition(args != null ? args.getInt("page", 0) : 0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks that the position lies within 0..5 before indexing the tab array.
                if (position >= 0 && position <= pagerAdapter.tabs.length - 1) {
                    SearchPageInfo tab = pagerAdapter.tabs[position];
                    if (null != tab) {
                        // Reports the position one-based, so the third tab is recorded as 3.
                        BxsStatsUtils.recordClickEvent(pageName, "tab", tab.getPageName(), position + 1);
                    }
                }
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
                // Returns 0 while no pager adapter exists, so no titles are built before
                // setupViewPager creates one.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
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
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(pagerAdapter.getPageTitle(index));
                // A title click selects the pager page at the same index as the title.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }
        });
        indicatorControl.setNavigator(commonNavigator);

        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    /**
     * @return StudySearchResultFragment 学习搜索结果页面 instance
     */
    public static StudySearchResultFragment newInstance(int pageType) {
        StudySearchResultFragment fragment = new StudySearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peer_search_result;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        unbinder = ButterKnife.bind(this, view);
        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onSearch(String keyword) {
        LogUtils.e("palm", "key word is " + keyword);
        // Stores the keyword even before the pager exists, so tab fragments created afterwards
        // start with it.
        searchKeyword = keyword;
        if (pagerAdapter != null) {
            pagerAdapter.dispatchSearch(keyword);
        }
    }

    @Override
    public void switchToSearchTab(int pageType) {
        // Needs the pagerAdapter created in setupViewPager. An unknown page type switches to the
        // first tab.
        viewPager.setCurrentItem(pagerAdapter.getTabPosition(pageType));
    }
}
