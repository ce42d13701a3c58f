/*
 * Shows the policy-renewal screen: three shortcut areas, a bulletin tip loaded from the server,
 * and a pager with one child list per insurance type. initView binds the views, wires the
 * shortcuts, then builds the pager and its tab strip, while onViewCreated requests the bulletin
 * for the tips view. The pager adapter is shared by the tab strip and the page listener, so it
 * must exist before the strip is built.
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

import com.sollevia.bxs.constant.PolicyConstants;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.SchemeJumpHelper;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.SlidingPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.TabPagerTitleView;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.activity.PolicyAlreadyBindBankCardActivity;
import com.sollevia.wybx.module.me.activity.RenewalOrderActivity;
import com.sollevia.wybx.module.me.adapter.TabPagerAdapter;
import com.sollevia.wybx.module.me.model.TabItem;

import java.util.ArrayList;

/**
 *    保单续期
 */

public class PolicyRenewalFragment extends BaseFragment {

    @BindView(R.id.wy_tips_view)
    WYTipsView wyTipsView;
    /**
     * Shortcut areas: the left one opens renewal orders, the middle one the bound-bank-card
     * screen, and the right one an in-app page through the scheme helper.
     */
    @BindView(R.id.left_container)
    View leftContainer;
    @BindView(R.id.mid_container)
    View midContainer;
    @BindView(R.id.right_container)
    View rightContainer;
    @BindView(R.id.indicator)
    WYIndicator indicatorControl;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Set in initView and released in onDestroyView; a second unbind throws, so each bind gets
     * exactly one unbind.
     */
    Unbinder unbinder;
    /**
     * Built in setupViewPager, then read by the tab strip for count and titles and by the page
     * listener for stats.
     */
    protected TabPagerAdapter pagerAdapter;

    /**
     * Tabs in display order are 0 personal, 1 group and 2 car. All of them host
     * PolicyRenewalChildFragment with the renewal query and one row layout, and differ only in
     * policy type.
     */
    private ArrayList<TabItem> buildTabs() {
        ArrayList<TabItem> items = new ArrayList<>();

        TabItem gxItem = new TabItem();
        gxItem.title = "个险";
        gxItem.code = "gx";
        gxItem.fragment = PolicyRenewalChildFragment.newInstance(PolicyConstants.TYPE_PERSONAL, PolicyConstants.QUERY_POLICY_RENEWAL, R.layout.item_renewal_order_base);
        items.add(gxItem);

        TabItem txItem = new TabItem();
        txItem.title = "团险";
        txItem.code = "tx";
        txItem.fragment = PolicyRenewalChildFragment.newInstance(PolicyConstants.TYPE_GROUP, PolicyConstants.QUERY_POLICY_RENEWAL, R.layout.item_renewal_order_base);
        items.add(txItem);

        TabItem cxItem = new TabItem();
        cxItem.title = "车险";
        cxItem.code = "cx";
        cxItem.fragment = PolicyRenewalChildFragment.newInstance(PolicyConstants.TYPE_CAR, PolicyConstants.QUERY_POLICY_RENEWAL, R.layout.item_renewal_order_base);
        items.add(cxItem);
        return items;
    }

    /**
     * Middle and right clicks log a stats event before navigating, while the left one navigates
     * without logging.
     */
    private void bindClickListeners() {
        leftContainer.setOnClickListener(view -> startActivity(RenewalOrderActivity.intent(getContext())));
        rightContainer.setOnClickListener(view -> {
            BxsStatsUtils.recordClickEvent(pageName, "xqxz");
            SchemeJumpHelper.bxsSchemeJump(context, "http://res.insurance-app.example/html/renewal-assistant.html?nw=1");
        });
        midContainer.setOnClickListener(view -> {
            BxsStatsUtils.recordClickEvent(pageName, "bk");
            startActivity(PolicyAlreadyBindBankCardActivity.intent(context));
        });
    }

    /**
     * The adapter is assigned before setupIndicator because the strip's title callback reads
     * pagerAdapter without a null check.
     */
    private void setupViewPager() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), buildTabs());
        viewPager.setAdapter(pagerAdapter);
        setupIndicator();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires on each selection change, whether by swipe or by title tap. The position
                // follows buildTabs order, so position 2 logs the car tab's stats.
                BxsStatsUtils.recordClickEvent(pageName, "tab", pagerAdapter.getStats(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 only if asked before setupViewPager assigns the adapter.
                return pagerAdapter == null ? 0 : pagerAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                SlidingPagerIndicator indicator = new SlidingPagerIndicator(context);
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // The accelerating start and the decelerating end (factor 2.0) give the
                // indicator's slide a separate easing at each end.
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // A title tap moves the pager, which fires onPageSelected and its stats call.
                SimplePagerTitleView title = new TabPagerTitleView(context);
                title.setText(pagerAdapter.getPageTitle(index));
                title.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return title;
            }
        });
        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_expire;
    }

    @Override
    protected void initView(View view) {
        // Binding comes first, because both of the following calls use bound fields and would hit
        // null otherwise.
        super.initView(view);
        unbinder = ButterKnife.bind(this, view);
        bindClickListeners();
        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so any later callback that touches them sees null.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bulletin request starts once the view exists.
        loadExpireBulletin();
    }

    /**
     * On success the tips view shows the bulletin and logs a stats event when it is tapped. Only
     * onSucceed is overridden, so failures get ErrorHandlingSubscriber's default handling.
     */
    private void loadExpireBulletin() {
        manageRpcCall(new PolicyService().getPolicyExpireBulletinBoard(), new ErrorHandlingSubscriber<BXBulletinBoard>() {
            @Override
            public void onSucceed(BXBulletinBoard response) {
                TipsHelper.makeTips(wyTipsView, response)
                        .addExtraClickAction(view -> BxsStatsUtils.recordClickEvent(pageName, "gg"))
                        .show();
            }
        });
    }

}
