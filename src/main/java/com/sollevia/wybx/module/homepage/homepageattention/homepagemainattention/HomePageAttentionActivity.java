/*
 * Shows one user's follow lists as three swipeable tabs, for followed users, groups and questions,
 * under a title passed in by the caller. `jumpTo` puts a uuid and a section name into the launch
 * intent. `initVariable` reads them back and builds two parallel lists: one holds a fragment per
 * tab, each created with that uuid, and the other holds the tab labels. `initView` later wires a
 * `ViewPager` and a tab navigator to those same lists. `IndicatorHelper` keeps the tabs and the
 * pages in step, and each page change is reported to the stats service.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagemainattention;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.DefaultPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepageattention.homepagegroup.HomePageGroupListFragment;
import com.sollevia.wybx.module.homepage.homepageattention.homepagequestion.HomePageAttentionQuestionListFragment;
import com.sollevia.bigcontent.homepage.homepageattention.homepageusers.HomePageUsersListFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePageAttentionActivity extends BaseActivity {

    @BindView(R.id.indicator_attention_control)
    WYIndicator indicatorControl;

    @BindView(R.id.vp_home_page_viewpage)
    ViewPager vpHomePageViewPage;

    /**
     * Kept parallel to `fragments`: the label at index i belongs to the fragment at index i, in
     * the order users, groups, questions. The pager adapter and the navigator both read these
     * lists.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * Filled from the "section_name" extra and shown as the centre title in `initializeTitleBar`.
     */
    private String sectionName;

    private void initIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // With no title list yet, the navigator reports zero tabs instead of throwing.
                return titles == null ? 0 : titles.size();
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
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new DefaultPagerTitleView(context);
                titleView.setText(titles.get(index));
                // Tapping a tab selects the page with the same index. The binding at the end of
                // this method moves the indicator when the user swipes.
                titleView.setOnClickListener(v -> vpHomePageViewPage.setCurrentItem(index));
                return titleView;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, vpHomePageViewPage);
    }

    /**
     * The uuid is handed unchanged to all three tab fragments, and `title` becomes the screen
     * title.
     */
    public static void jumpTo(Context context, String title, String uuid) {
        Intent intent = new Intent(context, HomePageAttentionActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("section_name", title);
        context.startActivity(intent);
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
        // With no "uuid" extra this is null, and that null is passed to every fragment.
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
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager());
        vpHomePageViewPage.setAdapter(pageAdapter);
        // With three pages, a limit of 2 keeps every page alive. From page 0, for example, pages 1
        // and 2 both stay loaded, so switching tabs does not rebuild a list.
        vpHomePageViewPage.setOffscreenPageLimit(2);
        vpHomePageViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // An open search bar is slid away whenever the page changes.
                if (searchBar!=null && searchBar.getSearchVisibility() == View.VISIBLE) {
                    searchBar.slideOutSearchBar();
                }
                vpHomePageViewPage.setCurrentItem(position);
                // Tabs are reported 1-based with a fixed code. Landing on position 1, for example,
                // records "qz" with index 2.
                if (position == 0) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "yh",position + 1);
                } else if (position == 1) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "qz",position + 1);
                } else if (position == 2) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", "wt",position + 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initIndicator();

    }

    @Override
    public boolean initializeTitleBar() {
        // `searchBar` must already exist when this runs, because its centre title receives the
        // section name.
        searchBar.getCenterTitle().setText(sectionName);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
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
        // Umeng session tracking needs `onPause` and `onResume` to be paired for each activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    /**
     * Serves pages straight from the activity's shared `fragments` and `titles` lists, so it must
     * not be asked for a position beyond them.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the default page title only while the title list has not been built.
            return titles == null ? super.getPageTitle(position) : titles.get(position);
        }
    }
}
