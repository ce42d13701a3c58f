/*
 * Shows a tabbed honor ranking screen whose tabs come from the server, not from fixed resources.
 * initData requests the rank heads over RPC. On a non-null result, setupIndicator builds one title
 * per head and binds the indicator to the pager, and setupFragments then creates one ranking
 * fragment per head, keyed by its rank type, so tab i and page i describe the same head. Tab
 * clicks move the pager, and each page selection records a click statistic with that head's name.
 * The fragments list is shared between setupFragments and RankPagerAdapter and must be filled
 * before the adapter is attached.
 */
package com.sollevia.sign.signmain.activity;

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

import com.sollevia.bxs.model.sign.BXSignRankHeadInfo;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.fragment.SignHonorRankFragment;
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

public class SignHonorActivity extends BaseActivity {
    @BindView(R2.id.indicator_sign_rank_tab) WYIndicator indicatorControl;
    @BindView(R2.id.vp_sign_rank) ViewPager vpRank;

    /**
     * Built in setupFragments in the same order as the rank heads; RankPagerAdapter reads its size
     * and items directly.
     */
    private List<Fragment> fragments;

    /**
     * Starts this screen from a fragment, using the fragment's host activity as the intent's
     * context.
     */
    public static void jumpTo(Fragment fragment,boolean isBeatAll) {
        Intent intent = new Intent(fragment.getActivity(), SignHonorActivity.class);
        intent.putExtra("extra_top", isBeatAll);
        fragment.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_honor;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
         // The screen has no tabs or pages until the rank heads arrive, because both are derived
         // from that response.
         loadRankHeads();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.sign_honor_title);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadRankHeads() {
            // Only onSucceed is overridden, so on failure neither tabs nor pages are built.
            manageRpcCall(new SignRpcService().getSignRankHead(),new ErrorHandlingSubscriber<List<BXSignRankHeadInfo>>() {
                @Override
                public void onSucceed(List<BXSignRankHeadInfo> signRankHeadInfos) {
                    // A null list leaves the screen empty; an empty list builds a navigator with
                    // zero titles and an adapter with zero pages.
                    if (signRankHeadInfos != null) {
                        setupIndicator(signRankHeadInfos);
                        setupFragments(signRankHeadInfos);
                    }
                }
            });
    }


    private void onBackClick(View v) {
        finish();
    }

    private void setupFragments(final List<BXSignRankHeadInfo> signRankHeadInfos) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        for (int i = 0; i < signRankHeadInfos.size(); i++) {
            // One fragment per head in list order, so page index i matches tab index i; three
            // heads yield pages 0, 1 and 2.
            fragments.add(SignHonorRankFragment.newInstance(signRankHeadInfos.get(i).getRankType()));
        }

        // The adapter is created only after the list is filled, since its getCount and getItem
        // read fragments directly.
        vpRank.setAdapter(new RankPagerAdapter(getSupportFragmentManager()));
        // Keeps one page on each side of the current one alive, so switching to an adjacent tab
        // does not rebuild its fragment.
        vpRank.setOffscreenPageLimit(1);
        vpRank.setCurrentItem(0);
        vpRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The index comes from the pager, which has as many pages as the list has heads,
                // so get(i) stays in range; the check only skips null entries.
                if (signRankHeadInfos.get(i) != null){
                    BxsStatsUtils.recordClickEvent(TAG , "tab",signRankHeadInfos.get(i).getHeadName());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 初始化Tabindictor
     *
     * @param signRankHeadInfos
     */
    private void setupIndicator(final List<BXSignRankHeadInfo> signRankHeadInfos) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards the count against a null list, although the caller only passes a non-null
                // one.
                return signRankHeadInfos==null?0:signRankHeadInfos.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff9900"));
                simplePagerTitleView.setText(signRankHeadInfos.get(i).getHeadName());
                // Each title captures its own index, so clicking the third title selects page 2;
                // the indicator then follows through the binding made at the end of this method.
                simplePagerTitleView.setOnClickListener(v -> onTabClick(i,v));
                return simplePagerTitleView;
            }

            private void onTabClick(int index, View view) {
                vpRank.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff9900"));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        // Binding lets page scrolls and selections drive the indicator; it happens before
        // setupFragments attaches the adapter.
        IndicatorHelper.bind(indicatorControl, vpRank);
    }


    /**
     * Serves the prebuilt fragments by position instead of creating new ones in getItem; as a
     * FragmentStatePagerAdapter it may destroy pages outside the offscreen limit and ask for a
     * position again, getting the same instance from the list.
     */
    class RankPagerAdapter extends FragmentStatePagerAdapter{


        RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
