/*
 * Shows the listen course ranking screen. The screen has a banner strip, an optional join-training
 * section and two tabbed ranking lists. initData starts two independent requests, one for banners
 * and one for the shared rank info. A banner failure only hides the banner, while the rank info
 * request drives the page's loading, error and success states. A successful rank response fills
 * the join-training section and rewrites the shared titles list, then builds the two list
 * fragments, the tab indicator and the ViewPager, which all read the titles and fragments fields.
 * A verify error opens login with request code 1001, and onActivityResult then either reloads or
 * closes the screen.
 */
package com.sollevia.course.listenranking;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.TypeCodes;
import com.sollevia.bxs.model.excellentCourse.BXStudyCourseRankCommonInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.advertising.AppConfigService;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;

public class ListenCourseRankingActivity extends BaseActivity {

    @BindView(R2.id.banner)
    Banner mBanner;
    @BindView(R2.id.cl_banner_container) ConstraintLayout clBannerContainer;
    @BindView(R2.id.tv_join_training_left_time) TextView tvJoinTrainingLeftTime;
    @BindView(R2.id.btn_join_training) BxsCommonButton btnJoinTraining;
    @BindView(R2.id.cl_join_training) ConstraintLayout clJoinTraining;
    @BindView(R2.id.ll_header_container) LinearLayout llHeaderContainer;
    @BindView(R2.id.indicator_tab_control) WYIndicator indicatorTabControl;
    @BindView(R2.id.view_indicator_tab_line) View viewIndicatorTabLine;
    @BindView(R2.id.app_bar) AppBarLayout appBar;
    @BindView(R2.id.vp_ranking) ViewPager vpRanking;

    /**
     * Replaced with a new list on each successful rank load. The pager adapter reads this field on
     * every call, so it always sees the latest list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the tab labels, month title at index 0 and total title at index 1. These pair by index
     * with the fragments for ranking types 1 and 2, and the indicator's tab count is this list's
     * size.
     */
    private List<String> titles = new ArrayList<>();
    private CommonNavigator navigator;
    /**
     * Set in initVariable and used later to build the join-training intent.
     */
    private Context context;

    public static Intent intent(Context context) {
        return new Intent(context, ListenCourseRankingActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_course_ranking;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The two loads run independently, so a banner failure never blocks the ranking content.
        loadBannerList();
        loadRankInfo();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_bar_center_listen_course_ranking);
        return true;
    }

    private void loadBannerList() {
        // Requests the banners for type code CODE_108, scoped to the current sales user's company
        // id and city code.
        manageRpcCall(new AppConfigService().getBannerList(TypeCodes.CODE_108, BxSalesUserUtils.getCompanyId(),
                BxSalesUserUtils.getCityCode(this)), new ErrorHandlingSubscriber<List<BXBanner>>() {
            @Override
            public void onError(Throwable e) {
                // A failed banner request is handled like an empty result, so the banner is hidden
                // rather than showing an error.
                showBanners(null);
            }

            @Override
            public void onSucceed(List<BXBanner> banners) {
                showBanners(banners);
            }
        });

    }

    private void showBanners(List<BXBanner> bannersList) {
        // Both null and an empty list hide the banner and skip building it.
        if (bannersList == null || bannersList.size() == 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        // The click listener captures the same list that is passed to setData, so a click position
        // indexes that list directly.
        new BannerBuilder(mBanner)
                .setRatio(750, 200)
                .setLayout(R.layout.banner_extend)
                .setOnItemClickListener((view, position) -> onBannerClick(bannersList, view, position))
                .setData(bannersList)
                .build();
    }

    private void onBannerClick(List<BXBanner> bannersList, View view, int position) {
        // A banner with an empty URL opens nothing, but the click is still recorded below.
        if (!TextUtils.isEmpty(bannersList.get(position).getUrl())) {
            BxsScheme.bxsSchemeJump(getApplication(), bannersList.get(position).getUrl());
        }

        BxsStatsUtils.recordClickEvent(TAG, "banner"
                , String.valueOf(bannersList.get(position).getId()));
    }

    private void loadRankInfo() {
        // The loading state stays until one of the callbacks below switches the page to an error,
        // no-data or success state.
        setLoading(null);
        manageRpcCall(new ExcellentCourseApi().getStudyCourseRankCommonInfo(),
                new ErrorHandlingSubscriber<BXStudyCourseRankCommonInfo>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // Each retry calls loadRankInfo again, which shows the loading state
                        // before the new request.
                        setLoadDataError(null, this::onRetryApiClick);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        setLoadDataError(null, this::onRetryHttpClick);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Opens login for a result with request code 1001, which onActivityResult
                        // handles. The error view is also shown so the page has a retry action if
                        // the user comes back without logging in.
                        LoginRouter.LoginRoute.postcard().navigation(ListenCourseRankingActivity.this, 1001);
                        setLoadDataError(null, this::onRetryClick);
                    }

                    @Override
                    public void onSucceed(BXStudyCourseRankCommonInfo commonInfo) {
                        showCourseRankInfo(commonInfo);
                    }

                    private void onRetryClick(View view) {
                        loadRankInfo();
                    }

                    private void onRetryApiClick(View view) {
                        loadRankInfo();
                    }

                    private void onRetryHttpClick(View view) {
                        loadRankInfo();
                    }
                });

    }

    private void showCourseRankInfo(BXStudyCourseRankCommonInfo commonInfo) {
        // A null response shows the no-data state, and the tabs and pager are not built.
        if (commonInfo == null) {
            setNoData(null, null);
            return;
        }
        String joinTrainingCampDaysStr = commonInfo.getJoinTrainingCampDaysStr();
        String joinTrainingCampQrcodeUrl = commonInfo.getJoinTrainingCampQrcodeUrl();
        String joinTrainingCampStepsStr = commonInfo.getJoinTrainingCampStepsStr();
        String monthRankTitle = commonInfo.getMonthRankTitle();
        String totalRankTitle = commonInfo.getTotalRankTitle();
        // The listener captures the QR code URL and steps from this response, so each reload
        // replaces them with the newest values.
        btnJoinTraining.setOnClickListener(view -> onJoinTrainingClick(joinTrainingCampQrcodeUrl, joinTrainingCampStepsStr, view));
        // An empty days string hides the whole join-training section. Otherwise the string is
        // rendered as HTML.
        if (TextUtils.isEmpty(joinTrainingCampDaysStr)) {
            clJoinTraining.setVisibility(View.GONE);
        } else {
            clJoinTraining.setVisibility(View.VISIBLE);
            tvJoinTrainingLeftTime.setText(Html.fromHtml(joinTrainingCampDaysStr));
        }
        // Clearing first keeps a reload from adding a second pair of tabs. The add order (month,
        // then total) has to match the fragment order in initFragments.
        titles.clear();
        titles.add(monthRankTitle);
        titles.add(totalRankTitle);
        // Must run after titles is filled, because setupIndicator reads titles for the tab count
        // and labels.
        initFragments();

        setLoadDataSucceed(null);
    }

    private void onJoinTrainingClick(String qrcodeUrl, String steps, View view) {
        // Opens the join-training screen with this response's QR code URL and steps, then records
        // the click.
        startActivity(JoinTrainingCourseActivity.intent(context, qrcodeUrl, steps));
        BxsStatsUtils.recordClickEvent(TAG, "btn_jrxly");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initFragments() {
        // Ranking type 1 goes at index 0 and type 2 at index 1, matching the month and total
        // titles.
        fragments = new ArrayList<>();
        fragments.add(ListenCourseRankingListFragment.newInstance(1));
        fragments.add(ListenCourseRankingListFragment.newInstance(2));
        setupIndicator();
        setupViewPager();
    }

    private void setupViewPager() {
        // A new adapter is set on each successful load, and it reads the freshly assigned
        // fragments list.
        CourseRankingPagerAdapter adapter = new CourseRankingPagerAdapter(getSupportFragmentManager());
        vpRanking.setAdapter(adapter);
        // Always starts on the first tab, the month ranking.
        vpRanking.setCurrentItem(0);
        vpRanking.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupIndicator() {
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {

            // Tapping a tab jumps the pager straight to that page. The clicked view is not used.
            private void selectPage(int index, View v) {
                vpRanking.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                // After a successful load this is 2; before that it is 0.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline takes the width of the title text. It moves with an accelerating
                // start edge and a decelerating end edge.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(v -> selectPage(index, v));
                return titleView;
            }

        });
        indicatorTabControl.setNavigator(navigator);
        // Links the indicator to the pager so swiping pages moves the tab selection.
        IndicatorHelper.bind(indicatorTabControl, vpRanking);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001, the login started on a verify error, is handled here.
        switch (requestCode){
            case 1001:
                // With no result data the screen stays on its error view, where retry is still
                // possible.
                if (data == null) {
                    break;
                }
                // A missing extra counts as not logged in, so the screen closes instead of
                // reloading.
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (isLogin) {
                    loadRankInfo();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Serves the shared fragments list to the ViewPager by position.
     */
    class CourseRankingPagerAdapter extends FragmentStatePagerAdapter {

        CourseRankingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 when there is no list, so the pager shows no pages.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments == null ? null : fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager treat every existing page as removed on
            // a data change, so pages are rebuilt from the current list.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
