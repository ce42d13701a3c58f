/*
 * Shows study search results as six tabs in a ViewPager, with an indicator strip above them.
 * onContentViewCreated binds the views and then runs setupViewPager, which sets up the pager
 * adapter and the indicator. It opens the tab named by the "page" argument and records a stats
 * click each time a page is selected. onSearch stores the keyword and forwards it to each tab
 * fragment already created. A tab created later gets the stored keyword when getItem builds it.
 */
package com.sollevia.wybx.module.search.study;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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

public class StudySearchResultFragment extends SearchResultFragmentBase implements SearchTabSwitcher {
    /**
     * Set by ButterKnife in onContentViewCreated and set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.indicator_peer_search_result_control) WYIndicator indicatorControl;
    @BindView(R.id.view_pager) ViewPager viewPager;
    Unbinder unbinder;

    /**
     * Created once per fragment instance and kept when the view is rebuilt, so its tabs and their
     * cached page fragments survive onDestroyView.
     */
    private StudyPagerAdapter pagerAdapter;

    public static StudySearchResultFragment newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", pageType);
        StudySearchResultFragment studySearchResultFragment = new StudySearchResultFragment();
        studySearchResultFragment.setArguments(bundle);
        return studySearchResultFragment;
    }


    /**
     * Must run after ButterKnife.bind, because it uses both bound views.
     */
    private void setupViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new StudyPagerAdapter(getChildFragmentManager());
        }

        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter because the navigator's getCount and titles read pagerAdapter.
        setupIndicator();

        // The pager opens on the tab for the page type passed in the arguments, else page index 0 (ALL).
        Bundle args = getArguments();
        // positionOf maps a page type to a position, so QA opens position 3 and EXPERT opens
        // position 1. A type that is not among the tabs, such as PRODUCT, falls back to position
        // 0.
        viewPager.setCurrentItem(pagerAdapter.positionOf(args != null ? args.getInt("page", 0) : 0));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards the array index before looking up the tab.
                if (position < 0 || position > pagerAdapter.tabs.length - 1) return;

                SearchPage searchPage = pagerAdapter.tabs[position];
                if (searchPage == null) return;
                //执行点击tab埋点
                BxsStatsUtils.recordClickEvent(tag, "tab", searchPage.getPageName(), position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds a title for each tab; clicking a title moves the pager to that tab.
     * IndicatorHelper.bind then ties the indicator to the pager's movement.
     */
    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports 0 tabs while no adapter exists yet.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(pagerAdapter.getPageTitle(index));
                // The index is captured per title, so each title selects its own position.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            private void selectTab(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });
        indicatorControl.setNavigator(commonNavigator);

        // Binding happens after the navigator is set, so the helper links the configured strip.
        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public void onSearch(String keyWord) {
        // Logs each keyword at error level under the tag "palm".
        LogUtils.e("palm", "key word is " + keyWord);
        this.keyWord = keyWord;
        if (pagerAdapter != null) {
            pagerAdapter.dispatchSearch(keyWord);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peer_search_result;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // The unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);

        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super and sets both view fields to null. Calling unbind twice throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void switchToSearchTab(int pageIndex) {
        //获取点击的pageIndex的对应的position
        viewPager.setCurrentItem(pagerAdapter.positionOf(pageIndex));
    }

    /**
     * The tabs come from new SearchPage objects made by SearchTabs, so the fragments cached on
     * them belong to this adapter alone.
     */
    private class StudyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Array order sets the positions: ALL 0, EXPERT 1, NEWS 2, QA 3, EXCELLENT_COURSE 4,
         * LIVING 5. PRODUCT and PLANBOOK are not shown here.
         */
        private SearchPage[] tabs = new SearchPage[]{
                SearchTabs.ALL(),
                SearchTabs.EXPERT(),
                SearchTabs.NEWS(),
                SearchTabs.QA(),
                SearchTabs.EXCELLENT_COURSE(),
                SearchTabs.LIVING()
        };

        StudyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public Fragment getItem(int position) {
            SearchPage searchPage = tabs[position];
            // Builds the page fragment lazily with the keyword held at that moment, then caches it
            // on the SearchPage so later calls return the same fragment.
            if (searchPage.getPageInstance() == null) {
                searchPage.setPageInstance(SearchResultFragmentBase.getInstance(searchPage.getPageClazz(), StudySearchResultFragment.this.keyWord, false));
            }
            return searchPage.getPageInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position].getPageTitle();
        }

        /**
         * Linear search that returns the first tab with a matching page type, or 0 when none
         * matches.
         */
        int positionOf(int pageIndex) {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i].getPageIndex() == pageIndex) {
                    return i;
                }
            }
            return 0;
        }

        void dispatchSearch(String keyWord) {
            for (SearchPage page : tabs) {
                // Only created pages get the keyword; the others read keyWord when getItem builds
                // them.
                if (page.getPageInstance() != null) {
                    page.getPageInstance().onSearch(keyWord);
                }
            }
        }
    }
}
