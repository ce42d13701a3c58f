/*
 * Builds the policy-expiry screen: a bulletin tip, an icon strip, and a pager of three
 * PolicyExpireChildFragment tabs with a line indicator above it. onContentViewCreated binds the
 * views and then builds the pager. The indicator's navigator reads the pager adapter for its tab
 * count and titles. onViewCreated starts the two remote loads, one for the bulletin and one for
 * the icons. The fragment's tag is passed to the icon binding and to every stats event, and each
 * tab change or bulletin click is recorded under it.
 */
package com.sollevia.invoice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.adapter.TabPagerAdapter;
import com.sollevia.invoice.model.TabInfo;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.utils.BXIconInfoManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.tipsview.WYTipsView;

import java.util.ArrayList;
import java.util.List;

public class PolicyExpireMainFragment extends BaseFragment {

    /**
     * These view fields are filled by PolicyExpireMainFragment_ViewBinding, and its unbind resets
     * them to null, so callbacks that arrive late must check them before use.
     */
    @BindView(R2.id.wy_tips_view) WYTipsView wyTipsView;
    @BindView(R2.id.iil_icon_list) BXIconInfoLayout iilIconList;
    @BindView(R2.id.indicator) WYIndicator indicatorControl;
    @BindView(R2.id.view_pager) ViewPager viewPager;

    /**
     * Assigned in setupViewPager. The navigator adapter reads it lazily for counts and titles, and
     * the page listener reads it for stats.
     */
    protected TabPagerAdapter pagerAdapter;

    /**
     * The icon result arrives asynchronously, so the null check skips binding when unbind has
     * already cleared the icon layout.
     */
    private void showIconList(List iconList) {
        if (iilIconList != null) iilIconList.bindData(iconList, tag);
    }

    /**
     * Starts both requests without waiting on either: the bulletin through PolicyService, and the
     * icon list for FieldCodes.CODE_6. Each updates its own view when its result returns.
     */
    private void loadIconList() {
        loadBulletinBoard();
        BXIconInfoManager.getInstance().getBXIconInfoList(FieldCodes.CODE_6, this::showIconList);
    }

    /**
     * Returns the tabs in display order, so position 0 is the first page. Every child page gets
     * ERROR_CODE_11 as its second argument; the pages differ only in their first argument and
     * their item layout.
     */
    private ArrayList<TabInfo> buildTabItems() {
        ArrayList<TabInfo> tabItems = new ArrayList<>();

        TabInfo individualTab = new TabInfo();
        individualTab.title = "个险";
        individualTab.subtitle = "gx";
        individualTab.fragment = PolicyExpireChildFragment.newInstance(ErrorCodes.ERROR_CODE_5, ErrorCodes.ERROR_CODE_11, R.layout.item_policy_expire_wait_individual);
        tabItems.add(individualTab);

        TabInfo groupTab = new TabInfo();
        groupTab.title = "团险";
        groupTab.subtitle = "tx";
        groupTab.fragment = PolicyExpireChildFragment.newInstance(ErrorCodes.ERROR_CODE_3, ErrorCodes.ERROR_CODE_11, R.layout.item_policy_expire_wait_group);
        tabItems.add(groupTab);

        TabInfo automobileTab = new TabInfo();
        automobileTab.title = "车险";
        automobileTab.subtitle = "cx";
        automobileTab.fragment = PolicyExpireChildFragment.newInstance(ErrorCodes.ERROR_CODE_4, ErrorCodes.ERROR_CODE_11, R.layout.item_policy_expire_wait_automobile);
        tabItems.add(automobileTab);

        return tabItems;
    }

    private void setupViewPager() {
        ArrayList<TabInfo> tabItems = buildTabItems();

        // The adapter must be stored in pagerAdapter before setupIndicator runs, because the
        // navigator reads it for the title count and texts.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabItems);
        viewPager.setAdapter(pagerAdapter);

        setupIndicator();

        // Fires whenever the selected page changes, including changes made by a title tap. It
        // records the stats of the new position; for example, selecting position 2 logs the third
        // tab's stats.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                BxsStatsUtils.recordClickEvent(tag, "tab", pagerAdapter.getStats(position));
            }
        });

    }

    private void setupIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero titles while pagerAdapter is still null instead of failing.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line follows the title's content width, and its start and end edges use
                // different interpolators, so the two edges move at different rates during a page
                // change.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(pagerAdapter.getPageTitle(index));
                // A tap moves the pager to this index, which in turn fires the page listener's
                // stats event.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

        });
        // The navigator must be set before IndicatorHelper.bind links the indicator to viewPager.
        indicatorControl.setNavigator(navigator);
        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    private void loadBulletinBoard() {
        PolicyService policyService = new PolicyService();
        // Only onSucceed is overridden, so errors get the ErrorHandlingSubscriber defaults and
        // wyTipsView is left untouched.
        manageRpcCall(policyService.getPolicyExpireBulletinBoard(), new ErrorHandlingSubscriber<BXBulletinBoard>() {
            // Recorded in addition to whatever TipsHelper does when the tip is clicked.
            private void onBulletinClick(View view) {
                BxsStatsUtils.recordClickEvent(tag, "gg");
            }

            @Override
            public void onSucceed(BXBulletinBoard bulletinBoard) {
                // The tip is built from the returned board, and the extra click action is attached
                // before show is called.
                TipsHelper
                        .makeTips(wyTipsView, bulletinBoard)
                        .addExtraClickAction(view -> onBulletinClick(view))
                        .show();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadIconList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_expire_main;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Binding must happen before setupViewPager, which uses viewPager and indicatorControl.
        ButterKnife.bind(this, contentView);
        setupViewPager();
    }

}
