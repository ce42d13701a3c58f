/*
 * Screen at route /course/goodColumn that shows paid-course categories as swipeable tabs. initData
 * calls loadCategories, which shows a loading state and requests the category list. On success the
 * list goes to showSections; on failure an error state appears whose retry calls loadCategories
 * again. showSections attaches a pager adapter with one list fragment per section, then
 * initIndicator builds a tab strip from the same list whose taps move the pager. That one sections
 * list feeds page titles, fragments, tab titles and the statistics recorded on page change.
 */
package com.sollevia.course.goodcourse;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.base.CommonFragmentPagerAdapter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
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
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

import java.util.List;
import com.sollevia.course.R;

@SuppressWarnings("FieldCanBeLocal")
@Route(path = "/course/goodColumn")
public class GoodColumnActivity extends BaseActivity {

    @BindView(R2.id.indicator_good_column_control)
    WYIndicator indicatorGoodColumnControl;
    @BindView(R2.id.ll_tab)
    LinearLayout llTab;
    @BindView(R2.id.vp_good_column)
    ViewPager vpGoodColumn;
    @BindView(R2.id.ll_good_column)
    LinearLayout llGoodColumn;
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.ptr_good_course)
    PtrFrameLayout ptrGoodCourse;

    /**
     * Set to this activity in initVariable. loadCategories and initIndicator both read it, so they
     * depend on initVariable having run before them.
     */
    private Context context;

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, GoodColumnActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as jumpTo without starting it, so the caller decides how to launch
     * it.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, GoodColumnActivity.class);
    }

    /**
     * Created on the first non-empty result and kept afterwards. It holds the section list it was
     * built with, and later calls to showSections reattach this same instance.
     */
    PagerAdapter pagerAdapter;

    /**
     * Maps each section to one page: the tab title comes from its name and the fragment from its
     * section id.
     */
    public class PagerAdapter extends CommonFragmentPagerAdapter<BXLLearningSection, GoodColumnListFragment> {

        public PagerAdapter(FragmentManager fm, List<BXLLearningSection> dataList) {
            super(fm, dataList);
        }

        @Override
        public String generatePageTitle(BXLLearningSection value) {
            return value.getName();
        }

        @Override
        public String generatePageId(BXLLearningSection value) {
            return "";
        }

        @Override
        public GoodColumnListFragment generateFragment(BXLLearningSection value, int position) {
            // A section with no id opens a fragment for id 0, so the null is never unboxed.
            return GoodColumnListFragment.newInstance(value.getSectionId() == null ? 0 : value.getSectionId());
        }
    }


    /**
     * Each call, including every retry from the error view, creates a new ExcellentCourseApi and
     * issues a fresh request through manageRpcCall.
     */
    private void loadCategories() {
        setLoading(emptyLayout);
        ExcellentCourseApi excellentCourseApi = new ExcellentCourseApi();
        manageRpcCall(excellentCourseApi.getPayCourseCategoryList(),new ErrorHandlingSubscriber<List<BXLLearningSection>>(context) {
            @Override
            public void onError(Throwable e) {
                // The base subscriber's own error handling runs first, then the error state with a
                // retry action replaces the loading state.
                super.onError(e);
                setLoadDataError(emptyLayout,v -> reloadData(v));
            }

            private void reloadData(View v) {
                loadCategories();
            }

            @Override
            public void onSucceed(List<BXLLearningSection> bxSections) {
                // The loading state is cleared even for an empty list; showSections then hides the
                // content itself.
                setLoadDataSucceed(emptyLayout);
                showSections(bxSections);
            }
        });
    }

    private void onBack(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_column;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //加载下分类列表
        loadCategories();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBack(v));
        setCenterTitle(R.string.title_bar_good_column);
        return true;
    }

    /**
     * A null or empty list hides both the pager area and the tab row and returns early, leaving
     * any existing adapter and indicator as they were.
     */
    private void showSections(List<BXLLearningSection> sections) {
        if (null == sections || sections.isEmpty()) {
            llGoodColumn.setVisibility(View.GONE);
            llTab.setVisibility(View.GONE);
            return;
        }
        llGoodColumn.setVisibility(View.VISIBLE);
        if (null == pagerAdapter) {
            pagerAdapter = new PagerAdapter(getSupportFragmentManager(),sections);
            vpGoodColumn.setAdapter(pagerAdapter);
        } else {
            vpGoodColumn.setAdapter(pagerAdapter);
        }
        // Keeps one page on each side of the current one alive.
        vpGoodColumn.setOffscreenPageLimit(1);
        llTab.setVisibility(View.VISIBLE);
        // The listener reads the list passed to this call. Selecting page 2, for example, records
        // the id of sections.get(2) under the event name tab.
        vpGoodColumn.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // A section with a null id is recorded as the text null by String.valueOf.
                BxsStatsUtils.recordClickEvent(TAG, "tab", String.valueOf(sections.get(i).getSectionId()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The tab strip is built only after the pager has its adapter, because it is bound to
        // vpGoodColumn at the end of initIndicator.
        initIndicator(sections);
    }

    private void initIndicator(List<BXLLearningSection> sections) {
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode is switched on only for four sections or fewer; with five or more the
        // navigator keeps its default.
        if (sections.size() <= 4) {
            navigator.setAdjustMode(true);
        }
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // sections is never null here, because showSections returns early for null before
                // calling initIndicator.
                return sections == null ? 0 : sections.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(sections.get(position).getName());
                // A tap on a title moves the pager to the page with the same index.
                simplePagerTitleView.setOnClickListener(v -> selectTab(position, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        indicatorGoodColumnControl.setNavigator(navigator);
        IndicatorHelper.bind(indicatorGoodColumnControl,vpGoodColumn);
    }

    private void selectTab(int position,View view) {
        vpGoodColumn.setCurrentItem(position);
    }

}
