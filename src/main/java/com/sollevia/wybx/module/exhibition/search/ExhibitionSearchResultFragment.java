/*
 * Shows search results in seven swipeable tabs with a tab strip above them, and passes each new
 * keyword to every tab page created so far. The pager adapter owns the tab list and caches each
 * page's fragment on its SearchPage. That cache is filled both when the pager creates a page and
 * when the fragment manager restores one, and searchAll walks it. onContentViewCreated binds the
 * views and then sets up the pager and strip. Selecting a tab logs a click, and switchToSearchTab
 * maps a page index to its tab position.
 */
package com.sollevia.wybx.module.exhibition.search;

import android.content.Context;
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
import com.sollevia.module.search.interfaces.SearchTabSwitcher;
import com.sollevia.module.search.model.SearchPage;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.tabs.SearchTabs;

public class ExhibitionSearchResultFragment extends SearchResultFragmentBase implements SearchTabSwitcher {

    /**
     * Created once and reused when the view is rebuilt, together with the page fragments cached on
     * its SearchPage entries.
     */
    private ExhibitionPagerAdapter pagerAdapter;

    Unbinder unbinder;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.indicator_exhibition_search_control) WYIndicator indicatorControl;

    private void setupViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new ExhibitionPagerAdapter(getChildFragmentManager());
        }
        viewPager.setAdapter(pagerAdapter);
        initIndicator();
        // Opens on the tab whose page index is 0, or on position 0 if no tab has that index.
        viewPager.setCurrentItem(pagerAdapter.getPagePosition(0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Rejects a position outside the tab array before reading it; the log entry
                // carries the selected tab's page name.
                if (i >= 0 && i <= pagerAdapter.pages.length - 1) {
                    SearchPage visibleFragment = pagerAdapter.pages[i];
                    if (visibleFragment != null) {
                        BxsStatsUtils.recordClickEvent(tag, "tab", visibleFragment.getPageName());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Zero before the pager adapter exists, so the strip can be built without it.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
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
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(pagerAdapter.getPageTitle(index));
                // Tapping a title selects the pager page at the same index.
                titleView.setOnClickListener(view -> onTabClick(index, view));
                return titleView;
            }

            private void onTabClick(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        // The strip takes its titles and line from the navigator adapter above and is then tied to
        // the pager.
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_search_result;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binds the views after the base class has set up its content; setupViewPager needs them
        // bound.
        unbinder = ButterKnife.bind(this, contentView);
        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onContentViewCreated; a second unbind of the same
        // binding throws.
        unbinder.unbind();
    }

    private class ExhibitionPagerAdapter extends FragmentPagerAdapter {
        /**
         * The order of this array is the pager order; getPagePosition maps a page index into it.
         */
        SearchPage[] pages = new SearchPage[]{SearchTabs.ALL(), SearchTabs.PRODUCT(), SearchTabs.PLANBOOK(),
                SearchTabs.NEWS(), SearchTabs.QA(), SearchTabs.EXCELLENT_COURSE(), SearchTabs.LIVING()};

        ExhibitionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public Fragment getItem(int position) {
            // A page's fragment is made once, with the current keyword, and cached on its
            // SearchPage, so later calls return the same instance.
            SearchPage searchPage = pages[position];
            if (searchPage.getPageInstance() == null) {
                searchPage.setPageInstance(SearchResultFragmentBase.getInstance(searchPage.getPageClazz(), keyWord, false));
            }
            return searchPage.getPageInstance();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page restored by the fragment manager skips getItem, so it is recorded here too.
            Object item = super.instantiateItem(container, position);
            if (item instanceof SearchResultFragmentBase) {
                pages[position].setPageInstance((SearchResultFragmentBase) item);
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages[position].getPageTitle();
        }

        /**
         * Returns the first tab whose page index equals type, or 0 when none does; e.g. an index
         * that no tab has opens the first tab.
         */
        int getPagePosition(int type) {
            for (int i = 0; i < pages.length; i++) {
                if (pages[i].getPageIndex() == type) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Only pages with a cached fragment get the keyword; a page created later picks it up from
         * keyWord in getItem.
         */
        void searchAll(String keyWord) {
            for (SearchPage page : pages) {
                if (page.getPageInstance() != null) {
                    page.getPageInstance().onSearch(keyWord);
                }
            }
        }
    }

    @Override
    public void onSearch(String keyWord) {
        LogUtils.e("palm", "key word is " + keyWord);
        // Stored before the tabs are told, so any page created afterwards is built with the new
        // keyword.
        this.keyWord = keyWord;
        if (pagerAdapter != null) {
            pagerAdapter.searchAll(keyWord);
        }
    }

    @Override
    public void switchToSearchTab(int pageIndex) {
        // Maps the requested page index to a tab position; an index that no tab has falls back to
        // the first tab.
        viewPager.setCurrentItem(pagerAdapter.getPagePosition(pageIndex));
    }
}
