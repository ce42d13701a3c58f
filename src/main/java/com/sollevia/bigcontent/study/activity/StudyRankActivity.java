/*
 * Shows a ranking screen with two tabs, each a StudyRankFragment created with argument 1 or 2,
 * above a header that shows two counts fetched from LearningArticleService. initView fills the
 * titles and fragments lists and then wires the ViewPager and the title indicator to them, so both
 * read the same index order. Swiping or tapping a title moves the pager, and each page selection
 * records a tab stats event. Tapping the header block records a click and opens the ClientTrend
 * route, while initData requests the counts and writes them into the two text views.
 */
package com.sollevia.bigcontent.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.fragment.StudyRankFragment;
import com.sollevia.bxs.model.learning.newVersion.BXArticleClientRankStats;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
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

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bigcontent/rank")
public class StudyRankActivity extends BaseActivity {
    /**
     * Header block whose click handler is set in initView; the two count views below sit in it and
     * are filled by getArticleClientStats.
     */
    @BindView(R2.id.cl_study_rank_dynamic)
    ConstraintLayout clDynamic;
    @BindView(R2.id.tv_study_rank_share_num)
    TextView tvShareNum;
    @BindView(R2.id.tv_study_rank_total_num)
    TextView tvTotalNum;
    @BindView(R2.id.indicator_study_rank)
    WYIndicator wyIndicator;
    @BindView(R2.id.vp_study_rank)
    ViewPager vpRank;

    /**
     * Parallel to titles: index i of each list is the same tab. The pager adapter reads this list
     * and the indicator reads titles, so the two lists must stay the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Title bar navigator built in initIndicator; its adapter reads titles whenever the indicator
     * asks for the tab count or a title view.
     */
    protected CommonNavigator navigator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_rank;
    }

    @Override
    public void initView() {
        // Both lists are filled before the pager and indicator are wired, because their adapters
        // report the list sizes as page and tab counts. Page 0 gets argument 1 and page 1 gets
        // argument 2.
        titles.add(getString(R.string.study_rank_turn));
        titles.add(getString(R.string.study_rank_hk));

        fragments.add(StudyRankFragment.newInstance(1));
        fragments.add(StudyRankFragment.newInstance(2));

        //初始化viewPager
        initViewPager();
        //初始化indicator
        initIndicator();
        clDynamic.setOnClickListener(v -> StudyRankActivity.this.onDynamicClick(v));
    }

    private void initViewPager() {
        //初始化viewpager
        RankPagerAdapter adapter = new RankPagerAdapter(getSupportFragmentManager());
        vpRank.setAdapter(adapter);
        // Only page selection is handled. The recorded value is position + 1, so it matches the
        // argument the fragment on that page was created with; positions other than 0 and 1 record
        // nothing.
        vpRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", String.valueOf(1));
                } else if (position == 1) {
                    BxsStatsUtils.recordClickEvent(TAG, "tab", String.valueOf(2));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The stats call comes before navigation, and both run on every tap of clDynamic.
     */
    private void onDynamicClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "wdhkdt");
        CrmRouter.ClientTrend.postcard().navigation(this);
    }

    private void initIndicator() {
        navigator = new CommonNavigator(this);
        // Adjust mode is on, so the titles share the bar width evenly; the short-video screen
        // turns this off when its titles do not fit.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline's width follows the title content. It accelerates as it leaves a
                // tab and decelerates, with factor 2, as it reaches the next one.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is built for each index. Tapping it moves the pager to that
                // same index, which fires onPageSelected and its stats event.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(v -> setCurrentPage(index, v));
                return simplePagerTitleView;
            }

            private void setCurrentPage(int index, View v) {
                vpRank.setCurrentItem(index);
            }
        });

        wyIndicator.setNavigator(navigator);

        // Ties wyIndicator to vpRank so the indicator follows the pager's page changes; the
        // navigator is set on the indicator just before this.
        IndicatorHelper.bind(wyIndicator, vpRank);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * viewpage适配器
     */
    class RankPagerAdapter extends FragmentStatePagerAdapter {

        RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Count and items come straight from the activity's fragments list; a null list yields
         * zero pages, and getItem then returns null.
         */
        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments == null) {
                return null;
            }
            return fragments.get(position);
        }

        /**
         * POSITION_NONE tells ViewPager that every item is gone, so after notifyDataSetChanged it
         * destroys and recreates the page fragments instead of reusing the old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.study_rank_title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> StudyRankActivity.this.onBackClick(v));
        return true;
    }

    @Override
    public void initData() {
        getArticleClientStats();
    }

    /**
     * 获取排行榜统计数据
     */
    public void getArticleClientStats() {
        LearningArticleService service = new LearningArticleService();
        // The call is handed to manageRpcCall. No error branch is added here, so on failure the
        // two texts are left untouched.
        manageRpcCall(service.getArticleClientStats(), new ErrorHandlingSubscriber<BXArticleClientRankStats>() {
            @Override
            public void onSucceed(BXArticleClientRankStats bxArticleClientRankStats) {
                // A null result is skipped and the texts keep what they showed. Otherwise the
                // monthly share count goes to tvShareNum and the total interaction count goes to
                // tvTotalNum.
                if (bxArticleClientRankStats != null) {
                    tvShareNum.setText(String.valueOf(bxArticleClientRankStats.getMonthShareCount()));
                    tvTotalNum.setText(String.valueOf(bxArticleClientRankStats.getTotalInteractCount()));
                }
            }
        });
    }
}
