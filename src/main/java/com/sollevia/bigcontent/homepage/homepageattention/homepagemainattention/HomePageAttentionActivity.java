/*
 * Shows three list pages (users, groups and questions) for one uuid as swipeable tabs under a
 * title bar that shows the section name. jumpTo puts the uuid and section name into the launch
 * intent. initVariable reads them back, then builds the three fragments with that uuid and a title
 * list in the same order. initView sets up the ViewPager adapter and a page listener that logs tab
 * switches, then builds the tab indicator in initIndicator. The pager adapter and the indicator
 * adapter both read the fragments and titles lists, so the two lists must stay the same length and
 * order.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagemainattention;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.homepage.homepageattention.homepagegroup.HomePageGroupListFragment;
import com.sollevia.bigcontent.homepage.homepageattention.homepagequestion.HomePageAttentionQuestionListFragment;
import com.sollevia.bigcontent.homepage.homepageattention.homepageusers.HomePageUsersListFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.bigcontent.R;

public class HomePageAttentionActivity extends BaseActivity{

    @BindView(R2.id.indicator_attention_control)
    WYIndicator indicatorControl;
    @BindView(R2.id.vp_home_page_viewpage)
    ViewPager vpHomePageViewPage;

    /**
     * Pages in tab order; index i here must be the page for index i in titles.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Read from the launch intent and shown as the centre title.
     */
    private String sectionName;


    /**
     * The extra keys "uuid" and "section_name" must match the keys read in initVariable.
     */
    public static void jumpTo(Context context,String sectionName,String uuid) {
        Intent intent = new Intent(context, HomePageAttentionActivity.class);
        intent.putExtra("uuid",uuid);
        intent.putExtra("section_name",sectionName);
        context.startActivity(intent);
    }


    /**
     * Serves pages from the fragments list; FragmentPagerAdapter keeps created fragments in the
     * manager, so getItem is normally called once per position.
     */
    private class FragmentsPagerAdapter extends FragmentPagerAdapter {

        FragmentsPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            // Returns 0 until initVariable has filled the list, so the pager shows nothing instead
            // of failing.
            return fragments == null ? 0 : fragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the default title when titles is unset; otherwise position 0 gives the
            // users title, 1 the group title and 2 the question title.
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }

    /**
     * Builds the tab strip with one colour-changing title per entry in titles and a line under the
     * selected tab, then gives the navigator to the indicator view and ties it to the pager.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, so it must equal the page count from fragments,
                // or a tab would point at a missing page.
                return titles==null?0:titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line width follows the title text; separate interpolators control how its
                // start and end edges move between tabs.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                // The lambda captures index, so tapping the third tab (index 2) moves the pager to
                // page 2.
                colorTransitionPagerTitleView.setOnClickListener(view -> onTabClick(index, view));
                return colorTransitionPagerTitleView;
            }
            private void onTabClick(int index, View view) {
                vpHomePageViewPage.setCurrentItem(index);
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpHomePageViewPage);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage_attention;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        String uuid = getIntent().getStringExtra("uuid");
        sectionName = getIntent().getStringExtra("section_name");
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(HomePageUsersListFragment.newInstance(uuid));
        fragments.add(HomePageGroupListFragment.newInstance(uuid));
        fragments.add(HomePageAttentionQuestionListFragment.newInstance(uuid));
        titles.add(getString(R.string.homepage_attention_users));
        titles.add(getString(R.string.homepage_attention_group));
        titles.add(getString(R.string.homepage_attention_question));
    }

    @Override
    public void initView() {
        FragmentsPagerAdapter fragmentsPagerAdapter = new FragmentsPagerAdapter(getSupportFragmentManager());
        vpHomePageViewPage.setAdapter(fragmentsPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive from any position: from page 0,
        // pages 1 and 2 are both within two steps, so switching tabs does not rebuild a list.
        vpHomePageViewPage.setOffscreenPageLimit(2);
        vpHomePageViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // Closes the title bar's search field if it is open when the user changes tabs.
                if (titleBar != null && titleBar.getSearchVisibility() == View.VISIBLE) {
                    titleBar.slideOutSearchBar();
                }
                vpHomePageViewPage.setCurrentItem(i);
                // Logs the switch with a 1-based position, so selecting page 1 records 2; an index
                // above 2 records nothing.
                if (i == 0) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "yh", i + 1);
                } else if (i == 1) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "qz", i + 1);
                } else if (i == 2) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "wt", i + 1);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Runs after the pager adapter is set, so the indicator is tied to a pager that already
        // has its pages.
        initIndicator();
    }

    @Override
    public boolean initializeTitleBar() {
        // sectionName is set in initVariable; if the extra is missing it stays null.
        titleBar.getCenterTitle().setText(sectionName);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MobclickAgent pause and resume calls are kept paired with the activity's own onPause
        // and onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
