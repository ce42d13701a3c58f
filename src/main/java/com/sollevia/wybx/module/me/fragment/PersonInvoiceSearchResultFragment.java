/*
 * Shows invoice search results in two pager tabs, each backed by a child result fragment, with a
 * tab indicator above the pager. initData builds the tab array, then initView binds the views and
 * wires the adapter, the indicator and the page-change stats, so tabs must be set before the pager
 * asks for pages. onSearch forwards a keyword to pages that already exist; pages created later
 * pick up the stored keyword. Child pages report back through notifySearchResult, and once both
 * types have reported for a search the pager may jump to the tab that has results.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Context;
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
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.view.InvoiceListView;
import com.sollevia.wybx.module.search.model.SearchTab;
import com.sollevia.view.indicator.IndicatorHelper;

public class PersonInvoiceSearchResultFragment extends SearchResultFragmentBase implements SearchResultListener {

    @BindView(R.id.indicator)
    WYIndicator indicatorControl;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    Unbinder unbinder;
    /**
     * Set when the first pair of results has been handled; while it is true, notifySearchResult no
     * longer moves the pager.
     */
    protected boolean searchDone;
    protected ResultPageAdapter pageAdapter;
    /**
     * Passed to each child page only when getItem first creates it, so disableRefresh affects only
     * pages not yet built.
     */
    private boolean refreshDisabled;
    private SearchTab[] tabs;
    /**
     * Boxed so that null means not yet reported in the current round; true means that type found
     * nothing, false means it found results.
     */
    private Boolean paperResult, electricResult;

    private void initViewPager() {
        // Reuses an existing adapter, so cached tab pages are kept when the view is rebuilt.
        if (pageAdapter == null) {
            pageAdapter = new ResultPageAdapter(getChildFragmentManager());
        }
        viewPager.setAdapter(pageAdapter);
        initIndicator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the position inside the tabs array before reading it for the stats call.
                if (position < 0 || position > tabs.length - 1) {
                    return;
                }
                SearchTab tab = tabs[position];
                if (tab != null) {
                    BxsStatsUtils.recordClickEvent(statsPageName, "tab", tab.getPageName());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 while the pager adapter is missing, so the navigator builds no titles.
                return pageAdapter == null ? 0 : pageAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2F));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(pageAdapter.getPageTitle(index));
                // Tapping a title selects the matching pager page; index is final, so each
                // listener keeps its own position.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tabs are created here because ResultPageAdapter reads this array for its count, items
        // and titles.
        tabs = createTabs();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_invoice_search_result;
    }

    public void disableRefresh() {
        refreshDisabled = true;
    }

    /**
     * Index 0 is type 12 and index 1 is type 11; the integer is the page index that getItem passes
     * to setType and that getItemIndexByType matches.
     */
    protected SearchTab[] createTabs() {
        return new SearchTab[]{
                new SearchTab(12, PersonInvoiceFragment.class, getString(R.string.person_invoice_tab_electric), "dzfp"),
                new SearchTab(11, PersonInvoiceFragment.class, getString(R.string.person_invoice_tab_paper), "zzfp")
        };
    }

    @Override
    public void notifySearchResult(int type, boolean result) {
        // Only the first report of each type in a round is kept; a repeat before the pair is
        // complete is ignored.
        if (type == 11 && paperResult == null) {
            paperResult = result;
        } else if (type == 12 && electricResult == null) {
            electricResult = result;
        }
        // Acts only when both types have reported. Example: type 12 reports true (empty) and type
        // 11 reports false, so the pager moves to getItemIndexByType(11), which is index 1; any
        // other combination stays on the current tab.
        if (paperResult != null && electricResult != null && !searchDone) {
            if (electricResult && !paperResult) {
                //result为true表示无结果：电子发票无结果而纸质发票有结果时，跳到纸质发票结果页
                viewPager.setCurrentItem(pageAdapter.getItemIndexByType(11));
            }
            searchDone = true;
            // Clearing both values lets the next pair start from scratch.
            paperResult = null;
            electricResult = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding class throws IllegalStateException on a second unbind, so this must run once
        // per bound view.
        unbinder.unbind();
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        // Before the adapter exists only the keyword is stored; pages built later read it in
        // getItem.
        if (pageAdapter != null) {
            pageAdapter.search(keyword);
        }
    }

    public class ResultPageAdapter extends FragmentPagerAdapter {

        ResultPageAdapter(FragmentManager fm) {
            super(fm);
        }

        void search(String keyword) {
            // Only pages already created are searched; the others get the keyword when getItem
            // builds them.
            for (SearchTab tab : tabs) {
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
            SearchTab tab = tabs[position];
            // Each tab caches its fragment, so a page is built once per tab and reused whenever
            // the pager asks again.
            if (tab.getPageInstance() == null) {
                // Pages that implement InvoiceListView also receive the tab's page index as their
                // type and the current refresh flag.
                SearchResultFragmentBase fragment = SearchResultFragmentBase.getInstance(tab.getPageClazz(), keyword, false);
                if (fragment instanceof InvoiceListView) {
                    ((InvoiceListView) fragment).setType(tab.getPageIndex());
                    ((InvoiceListView) fragment).disableRefresh(refreshDisabled);
                }
                tab.setPageInstance(fragment);
            }
            return tab.getPageInstance();
        }

        public int getItemIndexByType(int type) {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i].getPageIndex() == type) {
                    return i;
                }
            }
            // An unknown type falls back to the first tab.
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position].getPageTitle();
        }
    }
}
