/*
 * Hosts two tabs in a ViewPager under a title indicator: MvpExpertHotFocusFragment at index 0,
 * given the launch's FROM_TYPE, and MvpExpertAlreadyFocusFragment at index 1. Callers start it
 * with jumpTo or makeIntentFromStudy; initVariable reads FROM_TYPE before initView builds the
 * indicator and then the pager. Selecting a tab makes that page's fragment reload through
 * updateData and records a tab click. MvpExpertAlreadyFocusFragment calls back into backToHotFocus
 * and getCurrentPage, and builds its Dagger component from an ActivityComponent it requests.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MvpExpertFocusActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    /**
     * The order must match the fragments list built in setupViewPager: the indicator counts titles
     * and the pager counts fragments, and both are 2 here.
     */
    private static final String[] TAB_TITLES = {"热门关注", "已关注"};

    @BindView(R2.id.indicator_expert_focus_control)
    WYIndicator indicatorControl;
    @BindView(R2.id.vp_expert_focus)
    ViewPager vpExpertFocus;
    /**
     * Defaults to 1 when the Intent has no FROM_TYPE; makeIntentFromStudy also puts 1.
     */
    private int fromType;
    private List<String> tabTitles = Arrays.asList(TAB_TITLES);
    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;

    /**
     * @param fromType 来源跳转入口
     */
    public static void jumpTo(Context context, int fromType) {
        Intent intent = new Intent(context, MvpExpertFocusActivity.class);
        intent.putExtra("FROM_TYPE", fromType);
        context.startActivity(intent);
    }

    /**
     * 从学习入口打开专家关注页
     *
     * @param context 上下文
     * @return 携带来源类型的Intent
     */
    public static Intent makeIntentFromStudy(Context context) {
        return makeIntentFromStudy(context, false);
    }

    public static Intent makeIntentFromStudy(Context context, boolean needFlag) {
        Intent intent = new Intent(context, MvpExpertFocusActivity.class);
        intent.putExtra("FROM_TYPE", 1);
        if (needFlag) {
            // FLAG_ACTIVITY_NEW_TASK lets the Intent be started from a Context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void initVariable() {
        fromType = getIntent().getIntExtra("FROM_TYPE", 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_focus;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        initIndicator();
        setupViewPager();
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.study_expert_focus_title);
        // The left icon finishes the activity through onBackClick.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);

        return true;
    }

    private void setupViewPager() {
        // Clearing first keeps a repeated call from appending a second pair. The list is filled
        // before the pager check, so it holds both fragments even when the pager is unbound.
        fragments.clear();
        fragments.add(MvpExpertHotFocusFragment.newInstance(fromType));
        fragments.add(MvpExpertAlreadyFocusFragment.newInstance());
        if (null == vpExpertFocus) {
            return;
        }
        // getItem builds each page from fragments, so the page at a position has that entry's class
        // and onPageSelected can cast the attached page by position.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpExpertFocus.setAdapter(pagerAdapter);
        vpExpertFocus.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so the initial page does not trigger an
        // updateData call; the fragments load on their own resume.
        vpExpertFocus.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // instantiateItem returns the fragment already added for this position, or
                        // asks getItem for one, so updateData reaches the live page.
                        MvpExpertHotFocusFragment hotFocusFrag = (MvpExpertHotFocusFragment) pagerAdapter.instantiateItem(vpExpertFocus, position);
                        if (null != hotFocusFrag) {
                            hotFocusFrag.updateData();
                        }
                        // Tab clicks are recorded with index 1 for the hot tab and 2 for the
                        // followed tab.
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "rmgz", 1);
                        break;

                    case 1:
                        MvpExpertAlreadyFocusFragment alreadyFocusFrag = (MvpExpertAlreadyFocusFragment) pagerAdapter.instantiateItem(vpExpertFocus, position);
                        if (alreadyFocusFrag != null) {
                            alreadyFocusFrag.updateData();
                        }
                        BxsStatsUtils.recordClickEvent(TAG, "tab", "ygz", 2);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void onBackClick(View v) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the activity binding looks up views in the window's
        // decor view, so the content view must already be set.
        ButterKnife.bind(this);
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // 设置自适应模式
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                // The indicator takes its tab count from the titles, and each title click moves
                // the pager; IndicatorHelper.bind below keeps the indicator in step with swipes.
                return tabTitles == null ? 0 : tabTitles.size();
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
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return colorTransitionPagerTitleView;
            }

            private void selectTab(int position, View view) {
                vpExpertFocus.setCurrentItem(position);
            }

        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpExpertFocus);
    }

    @Override
    public ActivityComponent getComponent() {
        // Supplies the ActivityComponent through HasComponent.
        return getActivityComponent();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start/resume here is paired with the page end/pause in onPause, under the same
        // TAG.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    /**
     * Non-static, so it reads the activity's fragments list directly.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance made in setupViewPager; the pager asks for it only when no
            // fragment exists yet for that position.
            return fragments.get(position);
        }

    }

    /**
     * 回到热门关注Tab
     */
    public void backToHotFocus() {
        if (vpExpertFocus != null){
            // When tab 1 was showing, this fires onPageSelected(0), which reloads the hot-focus
            // fragment.
            vpExpertFocus.setCurrentItem(0);
        }
    }

    /**
     * 获取当前Tab
     */
    public int getCurrentPage(){
        // Returns 0 before the pager is bound. showLoadError compares the result with 1 to decide
        // whether to open login.
        if (vpExpertFocus != null){
            return vpExpertFocus.getCurrentItem();
        }
        return 0;
    }
}
