/*
 * Loads the poster tab list from PosterService2 and shows one NewPosterFragment per tab in a
 * ViewPager, with a scrolling title indicator above it. initVariable stores the tab_id extra, and
 * initData starts loadPosterTabs. On success, the tabs are stored, the indicator is built and then
 * the pager, which starts on the tab whose id matches tab_id. On error, the empty layout gets a
 * retry listener. On a verify error, the login route is opened with request code 1001, and
 * onActivityResult reloads the tabs when result code 1002 comes back with isLogin true. The right
 * title-bar button opens PosterSettingActivity.
 */
package com.sollevia.sign.poster.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sollevia.bxs.model.poster.BXPosterTab;
import com.sollevia.bxs.service.poster.PosterService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R2;
import com.sollevia.sign.poster.fragment.NewPosterFragment;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.sign.R;

@Route(path = "/SignIn/newPoster")
public class NewPosterActivity extends BaseActivity {

    /**
     * Filled in by NewPosterActivity_ViewBinding.
     */
    @BindView(R2.id.indicator_poster_tab_control) WYIndicator indicator;
    @BindView(R2.id.vp_new_poster) ViewPager vpPoster;
    @BindView(R2.id.empty_layout) EmptyLayout emptyLayout;

    /**
     * Rebuilt by setupViewPager. PosterPagerAdapter reads it directly for its count and its pages.
     */
    private List<Fragment> fragments;
    /**
     * Replaced as a whole by the list from each successful load.
     */
    private List<BXPosterTab> tabs = new ArrayList<>();
    /**
     * Id of the tab to open first. It defaults to 0, so the first page is shown unless some tab's
     * id equals the stored value.
     */
    private Long tabId = 0L;
    public static Intent makeIntent(Context context){
        return makeIntent(context,0L, false);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a context that is not an
     * Activity.
     */
    public static Intent makeIntent(Context context, long tabId,boolean isRootNum){
        Intent intent = new Intent(context, NewPosterActivity.class);
        intent.putExtra("tab_id",tabId);
        if (isRootNum){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_poster_new;
    }

    @Override
    public void initData() {
        loadPosterTabs();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null){
            // A missing extra yields 0.
            tabId = intent.getLongExtra("tab_id", 0l);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onCloseClick);
        setCenterTitle(R.string.sign_poster_new_title);
        setRightTitle(R.string.sign_poster_new_preview_setting, false, this::onSettingClick);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only result code 1002 with non-null data goes on to the login check. Every other result
        // is ignored.
        if (resultCode != 1002){
            return;
        }else if (data == null){
            return;
        }

        // reload the tabs once the user has logged in
        if (data.getBooleanExtra("isLogin",false)){
            loadPosterTabs();
        }
    }

    private void onCloseClick(View v){
        finish();
    }

    private void onSettingClick(View v){
        BxsStatsUtils.recordClickEvent(TAG, "sz");
        startActivity(new Intent(this,PosterSettingActivity.class));
    }

    private void loadPosterTabs(){
        manageRpcCall(new PosterService2().getPosterTab(), new ErrorHandlingSubscriber<List<BXPosterTab>>() {
            @Override
            public void onSucceed(List<BXPosterTab> bxPosterTab) {
                // A null or empty list changes nothing: the empty layout, indicator and pager keep
                // their previous state.
                if (bxPosterTab != null && bxPosterTab.size()>0){
                    emptyLayout.setErrorType(3);
                    tabs = bxPosterTab;
                    setupIndicator(bxPosterTab);
                    setupViewPager();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The retry listener re-runs this whole load.
                emptyLayout.setOnRefreshListener(v -> loadPosterTabs());
                emptyLayout.setErrorType(0);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The login result arrives in onActivityResult, which reloads the tabs on success.
                LoginRouter.LoginRoute.postcard().navigation(NewPosterActivity.this,1001);
            }
        });
    }

    /**
     * Selects the last tab whose id equals tabId. For example, with tab ids 5, 8, 9 and tabId 8,
     * index becomes 1; with no match it stays 0.
     */
    private void setupViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        int index = 0;
        for (int i = 0;i< tabs.size();i++){
            fragments.add(NewPosterFragment.newInstance(tabs.get(i)));
            if (tabId.equals(tabs.get(i).getPosterTabId()))
                index = i;
        }

        // A new adapter is built on each load so the pager picks up the rebuilt fragment list.
        PosterPagerAdapter pagerAdapter = new PosterPagerAdapter(getSupportFragmentManager());

        vpPoster.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        vpPoster.setOffscreenPageLimit(1);
        vpPoster.setCurrentItem(index);
    }

    /**
     * Pages are read from the outer fragments list, so count and items follow whatever
     * setupViewPager last put there.
     */
    private class PosterPagerAdapter extends FragmentStatePagerAdapter {

        PosterPagerAdapter(FragmentManager fm) {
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


    /**
     * Makes the indicator visible and builds its navigator from the tab names. When
     * checkTitleOverScreen returns true for those titles, adjust mode is turned on. The selection
     * line and the selected title share the colour #508cee, and unselected titles use #333333.
     */
    private void setupIndicator(final List<BXPosterTab> list) {
        indicator.setVisibility(View.VISIBLE);
        CommonNavigator indicatorNavigator = new CommonNavigator(this);

        final List<String> titles = new ArrayList<>();
        for (BXPosterTab posterTab : list){
            titles.add(posterTab.getPosterTabName());
        }

        if (indicatorNavigator.checkTitleOverScreen(titles)) {
            indicatorNavigator.setAdjustMode(true);

        }
        indicatorNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#508cee"));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#508cee"));
                titleView.setText(titles.get(index));
                // Tapping a title moves the pager to that tab's index. The index is captured when
                // each title view is created.
                titleView.setOnClickListener(v -> vpPoster.setCurrentItem(index));
                return titleView;
            }
        });
        indicator.setNavigator(indicatorNavigator);
        // Runs after setNavigator so the binding acts on the configured navigator.
        IndicatorHelper.bind(indicator, vpPoster);
    }
}
