/*
 * Builds a four-tab favorites screen, with a paged content area and a title indicator above it.
 * The fragment reads a starting tab index from its arguments, then builds a fixed tab list. It
 * creates one child fragment per tab through a pager adapter, links the indicator to the pager and
 * opens the requested tab. Each later page selection is reported as a click event. The field-bound
 * views must be attached before setupFavoritesCategory runs, because it uses both of them
 * directly.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.homepage.homepageattention.homepagequestion.HomePageAttentionQuestionListFragment;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.wybx.base.BasicFragment;
import com.sollevia.wybx.base.CommonFragmentPagerAdapter;
import com.sollevia.module.utils.BxSalesUserManager;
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
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.model.PersonalItem;
import com.sollevia.wybx.module.me.mvp.answerfavorite.AnswerFavoriteFragment;
import com.sollevia.wybx.module.me.mvp.coursefavorite.CourseFavoriteFragment;
import com.sollevia.wybx.module.me.mvp.informationfavorite.InformationFavoriteFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoritesFragment extends BaseFragment {

    @BindView(R.id.indicator_favorites_control)
    WYIndicator indicatorControl;
    @BindView(R.id.vp_favorites_tab_content)
    ViewPager vpFavoritesTabContent;

    private int tabIndex;

    /**
     * Stores the starting tab under "tab_index", which initializeVariable reads back; for example,
     * newInstance(2) opens on the third tab.
     */
    public static FavoritesFragment newInstance(int tabIndex) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化指示器，绑定ViewPager
     *
     * @param tabs 标签集
     */
    private void setupIndicator(final List<PersonalItem> tabs) {
        // Title views come from the adapter below, so their count and order follow the tabs list
        // passed in, the same list the pager adapter uses.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list shows no titles instead of throwing, although setupFavoritesCategory
                // always passes a four-item list.
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabs.get(index).getName());
                // Tapping a title only moves the pager; the indicator then follows the pager
                // through the binding made at the end of this method.
                colorTransitionPagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is sized to the title's content rather than to the full tab width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            private void selectTab(int position, View view) {
                vpFavoritesTabContent.setCurrentItem(position);
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        // Ties the indicator to the pager so that swipes on the pager update the highlighted
        // title.
        IndicatorHelper.bind(indicatorControl, vpFavoritesTabContent);
    }

    @Override
    protected void initializeVariable() {
        // Needs arguments set by newInstance, because getArguments() is dereferenced directly; a
        // Bundle without the key yields 0, the first tab.
        tabIndex = getArguments().getInt("tab_index");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFavoritesCategory();
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        // Fills indicatorControl and vpFavoritesTabContent from the inflated content view; both
        // stay null until this runs.
        ButterKnife.bind(this, contentView);
    }

    /**
     * 初始化收藏分类
     */
    public void setupFavoritesCategory() {
        // The list order fixes the page positions 0 to 3, which generateFragment and
        // onPageSelected match by index. The type numbers are only passed on as strings.
        final List<PersonalItem> tabs = new ArrayList<>();
        tabs.add(new PersonalItem(0, getString(R.string.tab_title_favorite_information)));
        tabs.add(new PersonalItem(4, getString(R.string.tab_title_favorite_course)));
        tabs.add(new PersonalItem(5, getString(R.string.tab_title_favorite_question)));
        tabs.add(new PersonalItem(3, getString(R.string.tab_title_favorite_answer)));

        int size = tabs.size();

        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter<PersonalItem, BasicFragment>(getChildFragmentManager(), tabs) {
            @Override
            public BasicFragment generateFragment(PersonalItem data, int position) {
                // 资讯
                if (position == 0) return InformationFavoriteFragment.newInstance(String.valueOf(data.getType()), position);
                // 课程
                if (position == 1) return CourseFavoriteFragment.newInstance(String.valueOf(data.getType()), position);
                // 提问
                if (position == 2) {
                    // With no signed-in sales user the question list gets an empty uuid instead of
                    // null.
                    String uuid = "";
                    BXSalesUser bxsSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                    if (null != bxsSalesUser) {
                        uuid = bxsSalesUser.getUuid();
                    }
                    return HomePageAttentionQuestionListFragment.newInstance(String.valueOf(data.getType()), position, uuid);
                }
                // 回答
                if (position == 3) return AnswerFavoriteFragment.newInstance(String.valueOf(data.getType()), position);
                return null;
            }

            @Override
            public String generatePageId(PersonalItem data) {
                // The page id is the tab's type number as text, for example "4" for the course
                // tab; a null item gives "".
                return data == null ? "" : String.valueOf(data.getType());
            }

            @Override
            public String generatePageTitle(PersonalItem data) {
                return data == null ? "" : data.getName();
            }
        };
        // The indicator is set up before the adapter is attached, and both read the same tabs
        // list.
        setupIndicator(tabs);
        vpFavoritesTabContent.setAdapter(adapter);
        // Keeps one page on each side of the current page alive.
        vpFavoritesTabContent.setOffscreenPageLimit(1);
        // Only an index below the tab count is applied; for example, 4 with four tabs is skipped,
        // and the pager keeps its default first page.
        if (tabIndex < size) vpFavoritesTabContent.setCurrentItem(tabIndex);
        vpFavoritesTabContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float i1, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Maps the page index to a fixed tab id string, with "" for any index past 3.
                String elementValue = i == 0 ? "zx" : i == 1 ? "jpk" : i == 2 ? "wt" : i == 3 ? "hd" : "";

                Map<String, String> extra = new HashMap<>(1);
                extra.put("tabid", elementValue);
                // The reported position is one-based: selecting page 2 records position 3 with
                // tabid "wt".
                BxsStatsUtils.recordClickEvent(tag, "tab", "", i + 1, extra);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
