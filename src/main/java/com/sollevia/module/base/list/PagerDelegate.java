/*
 * Builds a tabbed ViewPager screen. initializeViews finds the indicator and pager by id, sets a
 * fragment adapter over the subclass's fragment list, then builds a navigator whose tab titles
 * come from the subclass's title list and whose clicks move the pager. IndicatorHelper then ties
 * the indicator to page changes. No data is loaded here, so resetRequestParam and requestData do
 * nothing. Colors, fragments and titles are read from the subclass each time the adapters ask for
 * them.
 */
package com.sollevia.module.base.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;
import com.sollevia.module.R;

public abstract class PagerDelegate implements ViewDelegate {
    /**
     * Created in setupNavigator, so it stays null until initializeViews has run.
     */
    protected CommonNavigator commonNavigator;
    protected ViewPager viewPager;
    private WYIndicator indicator;
    private PagerFragmentAdapter pagerAdapter;
    private Context context;
    private FragmentManager fragmentManager;

    protected PagerDelegate(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public abstract int getIndicatorColor();

    public abstract int getTabSelectedColor();

    public abstract int getTabNormalColor();

    public abstract List<Fragment> getFragmentList();

    public abstract List<String> getIndicatorList();

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_base_view_pager;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void initializeViews(ViewGroup parentView) {
        indicator = (WYIndicator) parentView.findViewById(R.id.indicator);
        viewPager = (ViewPager) parentView.findViewById(R.id.viewpager);

        // Both setups use the views found above, and setupNavigator binds the indicator to
        // viewPager, so the lookups must come first.
        setupPagerAdapter();
        setupNavigator();
    }

    @Override
    public void resetRequestParam() {

    }

    @Override
    public void requestData() {

    }

    private void setupPagerAdapter() {
        pagerAdapter = new PagerFragmentAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
    }

    private void setupNavigator() {
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title list alone, while the page count follows the
                // fragment list, so both lists need equal length for tabs and pages to line up.
                return getIndicatorList().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView tabTextView = new ColorTransitionPagerTitleView(context);
                // A color of 0 means no override, so the title view keeps its own default; the
                // same holds for the indicator color below.
                if (getTabSelectedColor() != 0)
                    tabTextView.setSelectedColor(getTabSelectedColor());
                if (getTabNormalColor() != 0)
                    tabTextView.setNormalColor(getTabNormalColor());
                tabTextView.setText(getIndicatorList().get(index));
                tabTextView.setOnClickListener(view -> selectTab(index, view));

                return tabTextView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                if (getIndicatorColor() != 0)
                    indicator.setColors(getIndicatorColor());
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            // The click only moves the pager; the indicator follows through the binding made in
            // setupNavigator.
            private void selectTab(final int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        indicator.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicator, viewPager);
    }

    public FragmentStatePagerAdapter getAdapter() {
        return pagerAdapter;
    }

    public CommonNavigator getCommonNavigator() {
        return commonNavigator;
    }

    class PagerFragmentAdapter extends FragmentStatePagerAdapter {
        PagerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The list is read on every call; when it is null, the count is 0 and no item is
            // requested.
            return getFragmentList() == null ? null : getFragmentList().get(position);
        }

        @Override
        public int getCount() {
            return getFragmentList() == null ? 0 : getFragmentList().size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each existing page count as removed on notifyDataSetChanged, so
            // pages are rebuilt from the current fragment list.
            return POSITION_NONE;
        }
    }
}
