/*
 * Hosts the renewal reminder screen with three tabs for individual, group and automobile policies.
 * Each tab is a PolicyExpireChildFragment asking for status EXPIRE_STATUS_WAIT with its own row
 * layout. initViews binds views, then builds the pager adapter before the title navigator, which
 * reads that adapter for its count and titles. Once the view exists, loadData fetches a bulletin
 * shown in the tips view and an icon list for the POLICY_EXPIRE location. Tab changes and bulletin
 * clicks are recorded as click events under pageTag.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.constant.IconLocationConstants;
import com.sollevia.bxs.constant.PolicyConstants;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.service.policy.PolicyService;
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
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.TabPagerAdapter;
import com.sollevia.wybx.module.me.model.TabItem;

import java.util.ArrayList;

/**
 * 待续期保单主列表页面
 */

public class PolicyExpireMainFragment extends BaseFragment {
    // ui
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    WYIndicator indicatorControl;
    @BindView(R.id.iil_icon_list)
    BXIconInfoLayout iilIconList;
    /**
     * Set in initViewPager; the navigator adapter reads it for the tab count and titles.
     */
    protected TabPagerAdapter pagerAdapter;
    @BindView(R.id.wy_tips_view)
    WYTipsView wyTipsView;
    /**
     * Kept from ButterKnife.bind in initViews and released in onDestroyView.
     */
    Unbinder unbinder;

    private void loadData() {
        loadBulletinBoard();
        // The icon list arrives through a callback and is bound together with this page's pageTag.
        BXIconInfoManager.getInstance().getBXIconInfoList(IconLocationConstants.POLICY_EXPIRE, t -> iilIconList.bindData(t, pageTag));
    }

    private ArrayList<TabItem> buildTabs(){
        // Tab order here is the page order in the ViewPager: index 0 is individual, 1 is group and
        // 2 is automobile.
        ArrayList<TabItem> tabItems = new ArrayList<>();
        TabItem gx = new TabItem();
        gx.title = "个险";
        gx.tag = "gx";
        gx.fragment = PolicyExpireChildFragment.newInstance(PolicyConstants.INDIVIDUAL, PolicyConstants.EXPIRE_STATUS_WAIT,R.layout.item_policy_expire_wait_individual);
        tabItems.add(gx);

        TabItem tx = new TabItem();
        tx.title = "团险";
        tx.tag = "tx";
        tx.fragment = PolicyExpireChildFragment.newInstance(PolicyConstants.GROUP, PolicyConstants.EXPIRE_STATUS_WAIT,R.layout.item_policy_expire_wait_group);
        tabItems.add(tx);

        TabItem cx = new TabItem();
        cx.title = "车险";
        cx.tag = "cx";
        cx.fragment = PolicyExpireChildFragment.newInstance(PolicyConstants.AUTOMOBILE, PolicyConstants.EXPIRE_STATUS_WAIT,R.layout.item_policy_expire_wait_automobile);
        tabItems.add(cx);

        return tabItems;
    }

    private void initViewPager() {
        // The adapter has to be set before initNavigator, whose title views read it by index.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(),buildTabs());
        viewPager.setAdapter(pagerAdapter);
        initNavigator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                //子tab改变时记录点击
                BxsStatsUtils.recordClickEvent(pageTag, "tab", pagerAdapter.getStats(position));
            }
        });
    }

    private void initNavigator() {
        //导航器
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                // Reports no tabs until the pager adapter exists.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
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
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(pagerAdapter.getPageTitle(index));
                // Each title captures its own index, so tapping it jumps the pager to that tab.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }
        });
        indicatorControl.setNavigator(navigator);
        //将指示器绑定到ViewPager上
        IndicatorHelper.bind(indicatorControl, viewPager);

    }

    /**
     * 获取通告
     */
    private void loadBulletinBoard() {
        // Only onSucceed is overridden, so the tips view is filled only on a successful response.
        // Clicks on it also record a "gg" click event.
        manageRpcCall(new PolicyService().getPolicyExpireBulletinBoard(), new ErrorHandlingSubscriber<BXBulletinBoard>() {
            @Override
            public void onSucceed(BXBulletinBoard response) {
                TipsHelper.makeTips(wyTipsView, response)
                        .addExtraClickAction(view -> BxsStatsUtils.recordClickEvent(pageTag, "gg"))
                        .show();
            }
        });
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        unbinder = ButterKnife.bind(this, view);
        initViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_expire_main;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in initViews; a second unbind throws in the generated binding.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the bulletin and icons once the view has been created.
        loadData();
    }

}
