/*
 * Hosts a two-page ranking screen: a ViewPager whose pages come from the fragments list, and a
 * WYIndicator tab strip labelled from tabTitles. After ButterKnife binds the views, setupViewPager
 * fills the list and attaches the adapter. It also adds a page listener that records a stats event
 * for each selected page. initIndicator then builds one clickable title for each entry in
 * tabTitles and hands the strip to IndicatorHelper together with the pager. Position i in
 * tabTitles labels position i in fragments, so both must keep the same length and order.
 */
package com.sollevia.course.easycourse.ranking;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.ColorEvaluator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轻课榜单Tab页
 */
public class EasyCourseRankingTabFragment extends BaseFragment {

    @BindView(R2.id.vp_easy_course_ranking) ViewPager vpEasyCourseRanking;
    @BindView(R2.id.indicator_tab_control) WYIndicator indicator;

    /**
     * Assigned from getActivity() in initializeVariable; initIndicator builds its CommonNavigator
     * with it, so it must be set before that method runs.
     */
    private Context context;

    /**
     * Tab labels; getCount in initIndicator returns this length, so it has to match the two pages
     * added in setupViewPager.
     */
    private String[] tabTitles = new String[]{"全国榜", "地区榜"};
    /**
     * Backing list for the pager adapter, created lazily and rebuilt by setupViewPager;
     * EasyCourseRankingPagerAdapter reads it on every getCount and getItem.
     */
    private List<Fragment> fragments;

    public static Fragment newInstance() {
        return new EasyCourseRankingTabFragment();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        context = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_course_ranking_tab;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding has to come first: setupViewPager and initIndicator both dereference
        // vpEasyCourseRanking and indicator, which stay null until this call fills them.
        ButterKnife.bind(this, contentView);

        setupViewPager();
        initIndicator();
    }

    private void setupViewPager() {
        // The list is reused and cleared rather than appended to, so running setupViewPager again
        // replaces the two pages instead of adding two more.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        // Page 0 is created with argument 1 and page 1 with argument 0; this order pairs with
        // tabTitles, so swapping either side swaps what each tab shows.
        fragments.add(EasyCourseRankingFragment.newInstance(1));
        fragments.add(EasyCourseRankingFragment.newInstance(0));
        // Uses the child fragment manager so the pages are nested under this fragment;
        // FragmentPagerAdapter calls getItem only for positions it has not already added.
        EasyCourseRankingPagerAdapter viewPagerAdapter = new EasyCourseRankingPagerAdapter(getChildFragmentManager());
        vpEasyCourseRanking.setAdapter(viewPagerAdapter);
        vpEasyCourseRanking.setCurrentItem(0);

        // The listener is added after setCurrentItem(0), so that initial selection records no
        // stats event; only later page changes, by swipe or by tab click, reach onPageSelected.
        vpEasyCourseRanking.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Position 0 records "tab_qgb", and every other position records "tab_dqb", both
                // under this fragment's tag.
                if (i == 0) {
                    BxsStatsUtils.recordClickEvent(tag, "tab_qgb");
                } else {
                    BxsStatsUtils.recordClickEvent(tag, "tab_dqb");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        // SizeUtils.dp2px converts 21 dp to pixels for the screen density, e.g. 63 px at density
        // 3.0, before the value goes to setLRMargins.
        int margin = SizeUtils.dp2px(21f);
        commonNavigator.setLRMargins(margin, 0);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            private void selectTab(int index, View v) {
                // A click only moves the pager; the page listener then records the stats event,
                // and the title colors follow through the change callbacks below.
                vpEasyCourseRanking.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                // The tab count comes from tabTitles, not from fragments; both hold two entries.
                return tabTitles.length;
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
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                final TextView simplePagerTitleView = new TextView(context);
                {
                    simplePagerTitleView.setGravity(Gravity.CENTER);
                    simplePagerTitleView.setPadding(0, 0, 0, 0);
                    simplePagerTitleView.setSingleLine();
                    // index reads tabTitles directly, so this relies on the navigator asking only
                    // for positions below getCount().
                    simplePagerTitleView.setText(tabTitles[index]);
                    // setTextSize(float) treats 14 as sp, so the label scales with the user's font
                    // size setting.
                    simplePagerTitleView.setTextSize(14);
                    simplePagerTitleView.setEllipsize(TextUtils.TruncateAt.END);
                    // The lambda captures getTitleView's final index, not the index parameter of
                    // the change callbacks below.
                    simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                }
                titleView.setContentView(simplePagerTitleView);
                // Selected and deselected set the end colors outright, while onEnter and onLeave
                // blend between #333333 and #508cee by the given fraction, so a title changes
                // color gradually while the pager is dragged.
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        simplePagerTitleView.setTextColor(Color.parseColor("#508cee"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        simplePagerTitleView.setTextColor(Color.parseColor("#333333"));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        int fromColor = Color.parseColor("#333333");
                        int toColor = Color.parseColor("#508cee");
                        // eval gets the fraction first, then the from and to colors; onLeave
                        // passes the same two colors in reverse order, so the two callbacks mirror
                        // each other.
                        int evaluate = ColorEvaluator.eval(enterPercent, fromColor, toColor);
                        simplePagerTitleView.setTextColor(evaluate);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        int fromColor = Color.parseColor("#508cee");
                        int toColor = Color.parseColor("#333333");
                        int evaluate = ColorEvaluator.eval(leavePercent, fromColor, toColor);
                        simplePagerTitleView.setTextColor(evaluate);
                    }
                });
                return titleView;
            }

        });
        // The navigator is fully configured, adapter included, before it is set on the indicator,
        // and it is then bound to the same pager that the titles move.
        indicator.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicator, vpEasyCourseRanking);
    }

    /**
     * Serves pages straight from the outer fragments list, so setupViewPager must fill that list
     * before this adapter is attached.
     */
    private class EasyCourseRankingPagerAdapter extends FragmentPagerAdapter {
        EasyCourseRankingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
