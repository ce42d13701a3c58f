/*
 * Loads the course section tabs from ExcellentCourseService and shows one
 * GoodTeacherCourseFragment per tab in a ViewPager, with a tab strip above it. initData starts the
 * load, and the EmptyLayout shows loading, then either success or an error state whose retry runs
 * the load again. On success, showSectionTabs sets up the pager adapter and a page listener that
 * logs the selected section id, and initNavigator builds the titles and binds the indicator to the
 * pager. A null or empty result hides the tab strip and the course area.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseSectionTab;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.base.CommonFragmentPagerAdapter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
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
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

import java.util.List;

@Deprecated
public class OpenCourseActivity extends BaseActivity {

    /**
     * Holds the activity itself once initVariable runs; loadSectionTabs passes it to the RPC
     * subscriber and initNavigator passes it to the navigator.
     */
    private Context context;

    @BindView(R.id.indicator_good_course_control) WYIndicator indicatorControl;
    @BindView(R.id.ll_tab) LinearLayout llTab;
    @BindView(R.id.vp_good_course) ViewPager vpGoodCourse;
    @BindView(R.id.ll_teacher_course) LinearLayout llTeacherCourse;
    @BindView(R.id.ptr_good_course) PtrFrameLayout ptrGoodCourse;
    @BindView(R.id.empty_layout) EmptyLayout emptyLayout;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_course;
    }

    @Override
    public void initData() {
        loadSectionTabs();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        this.context = this;
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.open_course);
        return true;
    }

    private void loadSectionTabs() {
        setLoading(emptyLayout);
        // Both failure callbacks keep the superclass handling, then offer a retry that restarts
        // this whole method, including the loading state.
        manageRpcCall(new ExcellentCourseService().getSectionTab(), new ErrorHandlingSubscriber<List<BXExcellentCourseSectionTab>>(context) {
            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(emptyLayout, view -> loadSectionTabs());
            }

            @Override
            public void onSucceed(List<BXExcellentCourseSectionTab> result) {
                // Runs before setLoadDataSucceed, so the tabs and pager are already set up when
                // the loading state is cleared.
                showSectionTabs(result);
                setLoadDataSucceed(emptyLayout);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                setLoadDataError(emptyLayout, view -> loadSectionTabs());
            }
        });
    }

    /**
     * Created on the first successful load and kept; later calls set this same instance on the
     * pager again.
     */
    PagerAdapter pagerAdapter;

    private void showSectionTabs(final List<BXExcellentCourseSectionTab> tabs) {
        // Returns before the pager or navigator is touched, so a null list never reaches
        // initNavigator.
        if (tabs == null || tabs.isEmpty()) {
            llTeacherCourse.setVisibility(View.GONE);
            llTab.setVisibility(View.GONE);
            return;
        }

        llTeacherCourse.setVisibility(View.VISIBLE);
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tabs);
            vpGoodCourse.setAdapter(pagerAdapter);
        } else {
            vpGoodCourse.setAdapter(pagerAdapter);
        }

        // Keeps one page on each side of the current page alive.
        vpGoodCourse.setOffscreenPageLimit(1);

        llTab.setVisibility(View.VISIBLE);

        // The listener captures this call's tabs list, and position indexes into it to log the
        // section id of the selected page.
        vpGoodCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                BxsStatsUtils.recordClickEvent(TAG, "tab", String.valueOf(tabs.get(position).getSectionId()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initNavigator(tabs);
    }

    private void initNavigator(final List<BXExcellentCourseSectionTab> tabs) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Four or fewer tabs switch the navigator to adjust mode; five or more leave it in its
        // default mode.
        if (tabs.size() <= 4) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabs.get(index).getSectionName());
                // Tapping a title moves the pager to that index; IndicatorHelper.bind below makes
                // the indicator follow the pager as it is swiped.
                simplePagerTitleView.setOnClickListener(v -> vpGoodCourse.setCurrentItem(index));
                return simplePagerTitleView;
            }
        });
        indicatorControl.setNavigator(commonNavigator);

        IndicatorHelper.bind(indicatorControl, vpGoodCourse);
    }

    /**
     * Builds one GoodTeacherCourseFragment per section from its id and name; each page title is
     * the section name, and every page id is the empty string.
     */
    public class PagerAdapter extends CommonFragmentPagerAdapter<BXExcellentCourseSectionTab, GoodTeacherCourseFragment> {
        public PagerAdapter(FragmentManager fm, List<BXExcellentCourseSectionTab> modelList) {
            super(fm, modelList);
        }

        @Override
        public GoodTeacherCourseFragment generateFragment(BXExcellentCourseSectionTab sectionTab, int index) {
            return GoodTeacherCourseFragment.newInstance(sectionTab.getSectionId(), sectionTab.getSectionName());
        }

        @Override
        public String generatePageTitle(BXExcellentCourseSectionTab sectionTab) {
            return sectionTab.getSectionName();
        }

        @Override
        public String generatePageId(BXExcellentCourseSectionTab sectionTab) {
            return "";
        }
    }

    /**
     * Starts the activity with no extras; everything it shows comes from loadSectionTabs.
     */
    public static void jumpTo(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, OpenCourseActivity.class));
    }
}
