/*
 * Connects the exhibition page's tab strip, view pager and collapsible app bar, all found inside
 * one CoordinatorLayout. The constructor only looks up views. bind() creates the navigator and the
 * pager adapter, so it must run before refreshTabs(), which uses the adapter without a null check.
 * refreshTabs() turns product classifications into TabItems, always with a planbook tab first, and
 * hands the same list to the navigator titles and to the adapter, so a tab index always equals a
 * page index. The adapter picks a fragment class from each item's kind, and a page listener
 * records a stats click for every page selection.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.bxs.model.sales.BXInsureLongTermProductClassification;
import com.sollevia.wybx.base.BasicFragment;
import com.sollevia.wybx.base.CommonFragmentPagerAdapter;
import com.sollevia.wybx.module.exhibition.fragment.FixAppBarLayoutBehavior;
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
import com.sollevia.wybx.module.exhibition.fragment.planbook.DisplayPlanbookFragment;
import com.sollevia.wybx.module.exhibition.fragment.planbook.PlanbookFragment;
import com.sollevia.wybx.module.exhibition.fragment.product.GroupProductTabFragment;
import com.sollevia.wybx.module.exhibition.fragment.product.PersonalProductTabFragment;
import com.sollevia.wybx.module.exhibition.fragment.product.SalePlanbookFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 展业页TAB
 */

public class ExhibitionTabHelper {
    private Context context;
    private FragmentManager fragmentManager;

    private AppBarLayout appBarLayout;
    private LinearLayout headerContainer;
    private WYIndicator indicator;
    private ViewPager viewPager;

    private TabNavigator navigator;
    private TabPagerAdapter2 adapter;
    /**
     * Set by every refreshTabs call, even one that returns early on an empty list; the adapter
     * passes it only to kind 11 pages.
     */
    private long planbookId;
    private String statsPage;
    /**
     * Raised by bind() and lowered by the first non-empty refreshTabs, so that first refresh jumps
     * to the selected category even when forceScrollToSelection is false.
     */
    private boolean pendingInitialSelect = false;
    /**
     * Picks between PlanbookFragment and DisplayPlanbookFragment for the first (kind 0) tab.
     */
    private boolean planbookMode;

    /**
     * Only stores arguments and finds the four views by id; nothing is wired until bind().
     */
    ExhibitionTabHelper(Context context, FragmentManager fragmentManager, CoordinatorLayout coordinatorLayout, boolean planbookMode, String statsPage) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.planbookMode = planbookMode;
        this.statsPage = statsPage;
        appBarLayout = (AppBarLayout) coordinatorLayout.findViewById(R.id.app_bar);
        headerContainer = (LinearLayout) coordinatorLayout.findViewById(R.id.ll_header_container);
        indicator = (WYIndicator) coordinatorLayout.findViewById(R.id.indicator_tab_control);
        viewPager = (ViewPager) coordinatorLayout.findViewById(R.id.vp_tab_content);
    }

    public void bind() {
        // The navigator starts with no titles; they arrive through setTabItems in refreshTabs.
        navigator = new TabNavigator(context, viewPager);
        indicator.setNavigator(navigator);

        adapter = new TabPagerAdapter2(fragmentManager, viewPager);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position indexes the adapter's data list directly; selecting the third
                // tab whose item id is 42 records page id "42" with position 3, since the stats
                // position is 1-based.
                String pageId = adapter.generatePageId(adapter.getDataList().get(position));
                BxsStatsUtils.recordClickEvent(statsPage, "jhssku_tab", pageId, position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        IndicatorHelper.bind(indicator, viewPager);

        // 品品工具条 支持拖动手势
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout
                .getLayoutParams();
        // Drag control is applied only when the app bar uses FixAppBarLayoutBehavior; any other
        // behavior keeps its default drag rule.
        if (params.getBehavior() instanceof FixAppBarLayoutBehavior) {
            ((FixAppBarLayoutBehavior) params.getBehavior())
                    .setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(
                                AppBarLayout appBarLayout) {
                            // Always allows the app bar to be dragged by a touch on the bar
                            // itself.
                            return true;
                        }
                    });
        }
        appBarLayout.setExpanded(true, true);
        // Set last, so only a refreshTabs call after bind() consumes it.
        pendingInitialSelect = true;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * Detaches all header views; addHeaderView can add them again on the next view creation.
     */
    public void onDestroyView() {
        headerContainer.removeAllViews();
    }

    void refreshTabs(long planbookId, List<BXInsureLongTermProductClassification> list, boolean forceScrollToSelection) {
        this.planbookId = planbookId;
        // A null or empty list leaves the current tabs and pages unchanged.
        if (list == null || list.size() == 0) {
            return;
        }

        List<TabItem> items = new ArrayList<>();
        items.add(TabItem.fromPlanbook(planbookId));

        // Defaults to the planbook tab at index 0; when several categories are selected, the last
        // one wins because the loop keeps overwriting. Example: categories [A, B(selected), C]
        // give items [planbook, A, B, C] and defaultSelection 2.
        int defaultSelection = 0;
        for (int i = 0; i < list.size(); i++) {
            BXInsureLongTermProductClassification category = list.get(i);
            items.add(TabItem.fromClassification(category));
            if (category.getSelected()) {
                // 第一个TAB为计划书，分类从1开始
                defaultSelection = i + 1;
            }
        }

        // The navigator is null only before bind(); the adapter call below has no such guard.
        if (navigator != null) {
            navigator.setTabItems(items);
        }
        adapter.setItems(items);
        // The first refresh after bind always moves to the default tab; later refreshes move only
        // when forceScrollToSelection is true.
        if (pendingInitialSelect && defaultSelection < items.size()) {
            viewPager.setCurrentItem(defaultSelection);
            pendingInitialSelect = false;
        } else if (forceScrollToSelection && defaultSelection < items.size()) {
            viewPager.setCurrentItem(defaultSelection);
        }
    }

    void addHeaderView(View view) {
        // A view with no parent is added full width with wrapped height.
        if (view.getParent() == null) {
            headerContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (view.getParent() != headerContainer) {
            ViewGroup vp = (ViewGroup) view.getParent();
            vp.removeView(view);
            headerContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Kind codes used by the adapter: 0 is the planbook tab, 1 comes from classification type 2,
     * 11 from type 1, 12 from type 3, and 10 from any other type.
     */
    static class TabItem {
        long id;
        String title;
        int kind = 0;

        private TabItem() {
        }

        static TabItem fromPlanbook(long id) {
            TabItem item = new TabItem();
            item.id = id;
            item.title = "计划书";
            item.kind = 0;
            return item;
        }

        static TabItem fromClassification(BXInsureLongTermProductClassification category) {
            TabItem item = new TabItem();
            if (category != null) {
                // A missing id becomes 0.
                item.id = category.getId() != null ? category.getId() : 0;
                item.title = category.getName();
                // A missing type becomes 10 and so falls into the final branch, giving kind 10.
                int type = category.getType() != null ? category.getType() : 10;
                if (type == 2) {
                    item.kind = 1;
                } else if (type == 1) {
                    item.kind = 11;
                } else if (type == 3) {
                    item.kind = 12;
                } else {
                    item.kind = 10;
                }
            }
            return item;
        }
    }

    /**
     * Keeps its own title list, which drives both the tab count and the text of each title view.
     */
    class TabNavigator extends CommonNavigator {

        private ViewPager viewPager;
        private List<String> titles = new ArrayList<>();

        TabNavigator(Context context, ViewPager viewPager) {
            super(context);
            this.viewPager = viewPager;
            setAdapter(new NavigatorAdapter() {
                // The view argument is unused; only the index matters.
                private void selectTab(int pos, View v) {
                    TabNavigator.this.viewPager.setCurrentItem(pos);
                }

                @Override
                public int getCount() {
                    return titles.size();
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
                    titleView.setText(titles.get(index));
                    // Clicking a title moves the pager, which then fires the page listener and its
                    // stats record.
                    titleView.setOnClickListener(v -> selectTab(index, v));
                    return titleView;
                }
            });
        }

        /**
         * Adjust mode is only ever turned on here, never off, so once the titles have overflowed
         * it stays on for every later refresh.
         */
        private void adjustTitleMode() {
            if (checkTitleOverScreen(titles, 24)) {
                setAdjustMode(true);
            }
        }

        void setTabItems(List<TabItem> items) {
            // Titles are replaced, not appended, so the count always matches the latest item list.
            titles.clear();
            if (items != null && items.size() != 0) {
                for (TabItem item : items) {
                    titles.add(item.title);
                }
            }
            adjustTitleMode();
            // Rebuilds the title views from the new titles.
            notifyDataSetChanged();
        }
    }

    /**
     * Builds one fragment class per TabItem kind and supplies the title and stats id for each
     * item.
     */
    class TabPagerAdapter2 extends CommonFragmentPagerAdapter<TabItem, BasicFragment> {
        /**
         * Taken from the base class at construction; getItem and setItems both work on this list.
         */
        private final List<TabItem> items = getDataList();

        TabPagerAdapter2(FragmentManager fm, ViewPager viewPager) {
            super(fm, new ArrayList<>());
            // Stores the pager on the outer helper; bind() passes the same pager it already holds.
            ExhibitionTabHelper.this.viewPager = viewPager;
        }

        @Override
        public BasicFragment generateFragment(TabItem dataModel, int position) {
            // kind 0 uses planbookMode; 1 gives a sale planbook page; 12 a group product page; 11
            // a personal product page that gets the stored planbookId; 10 and any unknown kind get
            // a personal product page with false and 0.
            if (dataModel.kind == 0) {
                return planbookMode ? PlanbookFragment.newInstance(dataModel.id) : DisplayPlanbookFragment.newInstance(dataModel.id);
            } else if (dataModel.kind == 1) {
                return SalePlanbookFragment.newInstance(dataModel.id, position);
            } else if (dataModel.kind == 12) {
                return GroupProductTabFragment.newInstance(dataModel.id, position);
            } else if (dataModel.kind == 11) {
                return PersonalProductTabFragment.newInstance(dataModel.id, position, true, planbookId);
            } else if (dataModel.kind == 10) {
                return PersonalProductTabFragment.newInstance(dataModel.id, position, false, 0L);
            } else {
                return PersonalProductTabFragment.newInstance(dataModel.id, position, false, 0L);
            }
        }

        @Override
        public String generatePageTitle(TabItem dataModel) {
            // A null item yields an empty title.
            return dataModel != null ? dataModel.title : "";
        }

        @Override
        public String generatePageId(TabItem dataModel) {
            // A null item yields an empty page id.
            return dataModel != null ? String.valueOf(dataModel.id) : "";
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment from the item at that position.
            return generateFragment(items.get(position), position);
        }

        @Override
        public int getItemPosition(Object object) {
            // 数据变化时让所有页面重新创建
            return PagerAdapter.POSITION_NONE;
        }

        void setItems(List<TabItem> items) {
            // Clears first, so a null or empty argument leaves no pages.
            this.items.clear();
            if (items != null && items.size() != 0) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }
    }
}
