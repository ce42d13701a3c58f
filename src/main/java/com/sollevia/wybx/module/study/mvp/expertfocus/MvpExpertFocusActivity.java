/*
 * Hosts two followed-expert pages in a ViewPager with a tab indicator above it. Index 0 is the hot
 * list, built with the type read from the launching intent, and index 1 is the already-followed
 * list. initVariable must read that type before initViewPager builds the hot page. Selecting a
 * page reloads that page's fragment and records a tab click. The already-followed fragment calls
 * getCurrentPage and backToHotFocus to check or change the shown tab, and analytics page start and
 * end follow onResume and onPause.
 */
package com.sollevia.wybx.module.study.mvp.expertfocus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.BasePagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.TabPagerTitleView;
import com.sollevia.wybx.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MvpExpertFocusActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private MyPagerAdapter pagerAdapter;

    @BindView(R.id.indicator_expert_focus_control)
    WYIndicator indicatorControl;

    @BindView(R.id.vp_expert_focus)
    ViewPager vpExpertFocus;

    /**
     * Built during instance initialization. The static array is already set by then despite being
     * declared below, so the list holds both titles.
     */
    private List<String> titles = Arrays.asList(tabTitles);

    /**
     * Pages in pager order. The adapter reads its count and items straight from this list, so this
     * order sets the tab indices used in onPageSelected.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int fromType;
    /**
     * The order matches the fragments list: the first title is for the hot page and the second for
     * the followed page.
     */
    private static final String[] tabTitles = {"热门关注", "已关注"};

    public class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return MvpExpertFocusActivity.this.fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return (Fragment) MvpExpertFocusActivity.this.fragments.get(i);
        }
    }

    private void initViewPager() {
        // Cleared first, so a repeated call does not append a second pair of fragments.
        this.fragments.clear();
        this.fragments.add(MvpExpertHotFocusFragment.newInstance(this.fromType));
        this.fragments.add(MvpExpertAlreadyFocusFragment.newInstance());
        // Without the bound pager, the fragments are created but never shown.
        if (this.vpExpertFocus != null) {
            this.pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            this.vpExpertFocus.setAdapter(this.pagerAdapter);
            // The listener is added after this call, so the first page gets no reload or click
            // record from it.
            this.vpExpertFocus.setCurrentItem(0);
            this.vpExpertFocus.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int i) {
                    if (i == 0) {
                        // instantiateItem returns the page's attached instance, the restored one
                        // after recreation. The cast holds only while index 0 is the hot fragment.
                        MvpExpertHotFocusFragment mvpExpertHotFocusFragment = (MvpExpertHotFocusFragment) MvpExpertFocusActivity.this.pagerAdapter.instantiateItem(vpExpertFocus, i);
                        if (mvpExpertHotFocusFragment != null) {
                            mvpExpertHotFocusFragment.updateData();
                        }
                        // Tab clicks are recorded with a code and a position of 1 or 2, one higher
                        // than the pager index.
                        BxsStatsUtils.recordClickEvent(MvpExpertFocusActivity.this.pageName, "tab", "rmgz", 1);
                    } else if (i == 1) {
                        MvpExpertAlreadyFocusFragment mvpExpertAlreadyFocusFragment = (MvpExpertAlreadyFocusFragment) MvpExpertFocusActivity.this.pagerAdapter.instantiateItem(vpExpertFocus, i);
                        if (mvpExpertAlreadyFocusFragment != null) {
                            mvpExpertAlreadyFocusFragment.updateData();
                        }
                        BxsStatsUtils.recordClickEvent(MvpExpertFocusActivity.this.pageName, "tab", "ygz", 2);
                    }
                }
            });
        }
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                if (MvpExpertFocusActivity.this.titles == null) {
                    return 0;
                }
                return MvpExpertFocusActivity.this.titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                BasePagerTitleView titleView = new TabPagerTitleView(context);
                titleView.setText((CharSequence) MvpExpertFocusActivity.this.titles.get(i));
                // Tapping a title moves the pager. The resulting page selection then triggers the
                // reload in the listener above.
                titleView.setOnClickListener(view -> MvpExpertFocusActivity.this.vpExpertFocus.setCurrentItem(i));
                return titleView;
            }
        });
        this.indicatorControl.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager swipes as well as title taps.
        IndicatorHelper.bind(this.indicatorControl, this.vpExpertFocus);
    }

    /**
     * The caller's value is stored as FROM_TYPE and later passed to the hot page.
     */
    public static void jumpTo(Context context, int i) {
        Intent intent = new Intent(context, MvpExpertFocusActivity.class);
        intent.putExtra("FROM_TYPE", i);
        context.startActivity(intent);
    }

    public static Intent makeIntentFromStudy(Context context) {
        return makeIntentFromStudy(context, false);
    }

    public static Intent makeIntentFromStudy(Context context, boolean newTask) {
        Intent intent = new Intent(context, MvpExpertFocusActivity.class);
        // The study entry always uses type 1, the same default that initVariable falls back to.
        intent.putExtra("FROM_TYPE", 1);
        if (newTask) {
            intent.addFlags(268435456);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_focus;
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The already-followed page calls this when phone verification returns without login.
     * Selecting page 0 from page 1 also reloads the hot page through the listener.
     */
    public void backToHotFocus() {
        if (this.vpExpertFocus != null) {
            this.vpExpertFocus.setCurrentItem(0);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * Returns 0, the hot page, when the pager is not bound. Callers that check for page 1 then do
     * nothing.
     */
    public int getCurrentPage() {
        if (this.vpExpertFocus != null) {
            return this.vpExpertFocus.getCurrentItem();
        }
        return 0;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initVariable() {
        // Defaults to 1 when the launching intent has no FROM_TYPE extra.
        this.fromType = getIntent().getIntExtra("FROM_TYPE", 1);
    }

    @Override
    public void initView() {
        initIndicator();
        initViewPager();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.study_expert_focus_title);
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The indicator and pager fields stay null until this bind, so the methods that use
        // vpExpertFocus check it for null first.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page analytics are paired: onPageStart here and onPageEnd in onPause, both with the same
        // pageName.
        MobclickAgent.onPageStart(this.pageName);
        MobclickAgent.onResume(this);
    }
}
