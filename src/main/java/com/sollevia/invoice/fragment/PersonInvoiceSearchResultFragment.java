/*
 * Shows search results as a pager with one tab per SearchPage in pages, plus a title indicator
 * bound to the same pager. The adapter creates each tab's fragment only when the pager first asks
 * for it and stores it in its SearchPage. A new keyword is passed only to tabs that already exist.
 * Tabs created later get keyWord when they are built. Child lists report whether their first load
 * was empty through notifySearchResult, which can move the pager to the type 11 tab once both
 * types have reported.
 */
package com.sollevia.invoice.fragment;

import android.content.Context;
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

import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.list.OrderListView;
import com.sollevia.invoice.list.SearchResultListener;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.model.SearchPage;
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

public class PersonInvoiceSearchResultFragment extends SearchResultFragmentBase implements SearchResultListener {

    /**
     * Created once in setupViewPager and reused if the view is built again, so the fragments it
     * holds in pages are kept too.
     */
    protected ResultPageAdapter pageAdapter;
    /**
     * Not cleared anywhere in this class, so the automatic tab switch happens at most once for
     * each fragment instance.
     */
    protected boolean resultNotified;
    @BindView(R2.id.indicator)
    WYIndicator indicatorControl;
    @BindView(R2.id.view_pager)
    protected ViewPager viewPager;

    /**
     * Reads the enclosing pages array directly, so pages must be filled before the pager asks for
     * a count or an item.
     */
    public class ResultPageAdapter extends FragmentPagerAdapter {

        ResultPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public Fragment getItem(int position) {
            SearchPage page = pages[position];
            // The fragment is built only once and stored on its SearchPage, so later getItem calls
            // and dispatchSearch reuse that same instance.
            if (page.getPageInstance() == null) {
                SearchResultFragmentBase fragment = getInstance(page.getPageClazz(), keyWord, false);
                // Only OrderListView pages receive their type and the refresh flag. The flag is
                // read here, at creation time, so calling disableRefresh later does not reach
                // pages that already exist.
                if (fragment instanceof OrderListView) {
                    OrderListView listView = (OrderListView) fragment;
                    listView.setType(page.getPageIndex());
                    listView.disableRefresh(refreshDisabled);
                }
                page.setPageInstance(fragment);
            }
            return page.getPageInstance();
        }

        /**
         * Maps a page type to its tab position with a linear scan, and falls back to tab 0 when no
         * page matches. With the default pages, type 12 gives 0, type 11 gives 1, and an unknown
         * type such as 99 gives 0.
         */
        public int getItemIndexByType(int type) {
            for (int i = 0; i < pages.length; i++) {
                if (pages[i].getPageIndex() == type) {
                    return i;
                }
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages[position].getPageTitle();
        }

        /**
         * Pages not built yet are skipped. They pick up the new word from keyWord when getItem
         * creates them.
         */
        void dispatchSearch(String word) {
            for (SearchPage page : pages) {
                if (page.getPageInstance() != null) {
                    page.getPageInstance().onSearch(word);
                }
            }
        }
    }
    /**
     * Copied into each OrderListView page as getItem creates it.
     */
    private boolean refreshDisabled;

    /**
     * 支持哪几种发票信息的查询
     */
    private SearchPage[] pages;

    /**
     * The adapter must be set before setupIndicator, because the navigator's getCount and
     * getTitleView read pageAdapter.
     */
    private void setupViewPager() {
        if (pageAdapter == null) {
            pageAdapter = new ResultPageAdapter(getChildFragmentManager());
        }
        viewPager.setAdapter(pageAdapter);
        setupIndicator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Ignores positions outside pages before using the position as an index.
                if (position >= 0 && position <= pages.length - 1) {
                    SearchPage page = pages[position];
                    if (page != null) {
                        // Records the tab switch under this fragment's tag, using the page name,
                        // for example "dzfp" for the first default page.
                        BxsStatsUtils.recordClickEvent(tag, "tab", page.getPageName());
                    }
                }
            }
        });
    }

    private void setupIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);

        navigator.setAdapter(new NavigatorAdapter() {

            private void setCurrentPage(int position, View view) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public int getCount() {
                // Reports no tabs until the adapter exists.
                return pageAdapter == null ? 0 : pageAdapter.getCount();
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
            public IPagerTitleView getTitleView(Context context, int position) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // Titles come from the same adapter the pager uses, so tab labels and pages stay
                // in the same order.
                titleView.setText(pageAdapter.getPageTitle(position));
                // Tapping a title selects that page in the pager, and IndicatorHelper then moves
                // the indicator to match.
                titleView.setOnClickListener(view -> setCurrentPage(position, view));
                return titleView;
            }
        });
        indicatorControl.setNavigator(navigator);
        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    /**
     * Has an effect only if called before getItem creates the child pages.
     */
    public void disableRefresh() {
        this.refreshDisabled = true;
    }

    /**
     * Null means that type has not reported yet, false means it has results, and true means it is
     * empty.
     */
    private Boolean paperResult;
    private Boolean electricResult;

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Builds the tab list here, before the pager reads it through the adapter.
        pages = createPages();
    }

    /**
     * Until both types are in, only the first report of each type counts. For example, electric
     * empty (true) and paper not empty (false) moves to the paper tab; any other pair keeps the
     * current tab. Both flags are then cleared, and resultNotified blocks further handling.
     */
    @Override
    public void notifySearchResult(int type, boolean isEmpty) {
        if (type == 11 && paperResult == null) {
            paperResult = isEmpty;
        } else if (type == 12 && electricResult == null) {
            electricResult = isEmpty;
        }
        // Reports of types other than 11 or 12 leave both flags unchanged, so by themselves they
        // never get past this check.
        if (paperResult == null || electricResult == null || resultNotified) {
            return;
        }
        if (electricResult && !paperResult) { // 电子发票无数据，显示纸票
            // With the default pages this selects position 1.
            viewPager.setCurrentItem(pageAdapter.getItemIndexByType(11));
        }
        resultNotified = true;
        paperResult = null;
        electricResult = null;

    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onContentViewCreated, so they are not held after
        // the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onSearch(String word) {
        // Stored so that tabs created after this search still start with the current word.
        this.keyWord = word;
        if (pageAdapter != null) {
            pageAdapter.dispatchSearch(word);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_invoice_search_result;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // Must run before setupViewPager, which uses viewPager and indicatorControl.
        unbinder = ButterKnife.bind(this, rootView);
        setupViewPager();
    }

    /**
     * Array order is tab order: position 0 holds type 12 and position 1 holds type 11. Each type
     * is later passed to OrderListView.setType, and the last argument is the name used in the
     * tab-click stats.
     */
    protected SearchPage[] createPages() {
        return new SearchPage[]{
                new SearchPage(12, PersonInvoiceFragment.class, getString(R.string.person_invoice_tab_electric), "dzfp"),
                new SearchPage(11, PersonInvoiceFragment.class, getString(R.string.person_invoice_tab_paper), "zzfp"),
        };
    }
}
