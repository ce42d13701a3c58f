/*
 * Screen that shows paid-course categories as swipeable tabs. initData calls loadCategories, which
 * puts the empty layout into its loading state and requests the category list. On success,
 * showCategories builds a PagerAdapter with one GoodColumnListFragment per category. It then calls
 * setupIndicator to build a title strip whose tabs switch the ViewPager. On failure, the empty
 * layout shows an error whose click runs loadCategories again.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.service.course.PayCourseService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.CommonFragmentPagerAdapter;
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

public class GoodColumnActivity extends BaseActivity {
    /**
     * Created on the first non-empty result and reused after that, so it keeps the category list
     * from that first load. Later calls to showCategories only reattach it to the pager.
     */
    PagerAdapter pagerAdapter;
    private Context context;
    @BindView(R.id.indicator_good_column_control)
    WYIndicator indicatorGoodColumnControl;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.vp_good_column)
    ViewPager vpGoodColumn;
    @BindView(R.id.ll_good_column)
    LinearLayout llGoodColumn;
    @BindView(R.id.ptr_good_course)
    PtrFrameLayout ptrGoodCourse;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Starts this screen from any Context using the plain intent from makeIntent, which carries no
     * extras.
     */
    public static void jumpTo(Context context) {
        context.startActivity(makeIntent(context));
    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, GoodColumnActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_column;
    }

    @Override
    public boolean initializeTitleBar() {
        // The left arrow closes the screen. Returning true tells the base activity that the title
        // bar was set up here.
        setLeftTitle(R.string.iconfont_arrows_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setCenterTitle(R.string.good_column);
        return true;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Kept so the RPC subscriber and the navigator built in setupIndicator get this activity
        // as their Context.
        context = this;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        loadCategories();
    }

    private void loadCategories() {
        // Loading state goes on before the call starts. The retry handler given to
        // setLoadDataError re-enters this method, so each retry shows loading again.
        setLoading(emptyLayout);
        manageRpcCall(new PayCourseService().getPayCourseCategoryList(), new ErrorHandlingSubscriber<List<BXLLearningSection>>(context) {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                setLoadDataError(emptyLayout, v ->
                {
                    loadCategories();
                });
            }

            @Override
            public void onSucceed(List<BXLLearningSection> result) {
                setLoadDataSucceed(emptyLayout);
                showCategories(result);
            }
        });
    }

    private void showCategories(final List<BXLLearningSection> categories) {
        // A null or empty list hides both the pager area and the tab strip, leaving only the empty
        // layout's state visible.
        if (categories == null || categories.isEmpty()) {
            llGoodColumn.setVisibility(View.GONE);
            llTab.setVisibility(View.GONE);
        } else {
            llGoodColumn.setVisibility(View.VISIBLE);
            //ViewPager Adapter
            if (pagerAdapter == null) {
                pagerAdapter = new PagerAdapter(getSupportFragmentManager(), categories);
                vpGoodColumn.setAdapter(pagerAdapter);
            } else {
                vpGoodColumn.setAdapter(pagerAdapter);
            }
            //默认1页面缓存
            vpGoodColumn.setOffscreenPageLimit(1);
            llTab.setVisibility(View.VISIBLE);
            //页面切换监听
            vpGoodColumn.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    //页面切换时打点
                    BxsStatsUtils.recordClickEvent(TAG, "tab", String.valueOf(categories.get(position).getSectionId()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //pager与indicator绑定 设置点击事件
            setupIndicator(categories);
        }
    }

    /**
     * Indicator及指示器相关设定
     */
    private void setupIndicator(final List<BXLLearningSection> categories) {

        CommonNavigator commonNavigator = new CommonNavigator(context);
        //每个导航点均分宽度
        if (categories.size() <= 4) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(
                new NavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // categories is never null here because showCategories returns early on
                        // null. The check only keeps the count at 0 in that case.
                        return categories == null ? 0 : categories.size();
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                        linePagerIndicator.setMode(2);
                        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                        // Accelerating on the start edge and decelerating on the end edge makes
                        // the line stretch and then catch up as the page changes.
                        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                        return linePagerIndicator;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                        simplePagerTitleView.setText(categories.get(index).getName());
                        // index is captured per title, so tapping the third title selects pager
                        // item 2.
                        simplePagerTitleView.setOnClickListener(v -> vpGoodColumn.setCurrentItem(index));
                        return simplePagerTitleView;
                    }
                }
        );
        // The navigator must be set on the indicator before IndicatorHelper.bind ties it to the
        // ViewPager.
        indicatorGoodColumnControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorGoodColumnControl, vpGoodColumn);
    }

    /**
     * Builds one GoodColumnListFragment per category, using the category name as the page title.
     * Every page id is the same empty string.
     */
    public class PagerAdapter extends CommonFragmentPagerAdapter<BXLLearningSection, GoodColumnListFragment> {
        public PagerAdapter(FragmentManager fm, List<BXLLearningSection> categories) {
            super(fm, categories);
        }

        @Override
        public String generatePageTitle(BXLLearningSection item) {
            return item.getName();
        }

        @Override
        public String generatePageId(BXLLearningSection item) {
            return "";
        }

        @Override
        public GoodColumnListFragment generateFragment(BXLLearningSection item, int index) {
            // A category with a null section id produces a fragment for category 0.
            return GoodColumnListFragment.newInstance(item.getSectionId() == null ? 0 : item.getSectionId());
        }
    }
}
