/*
 * Builds the invitation home page: a title bar with back and invite-record actions, a banner
 * strip, and a tab indicator above a ViewPager that holds one InvitationCategoryFragment per tab.
 * onContentViewCreated binds the views with ButterKnife. onViewCreated asks the presenter for
 * banners and tabs. The presenter answers through refreshInvitationBanner and
 * refreshInvitationTab, which hide their area when the data is empty and otherwise build the
 * banner, or the pager together with its indicator. One tab list is shared by the pager adapter,
 * the page-change stats listener and the indicator adapter, so a position means the same tab in
 * all three. Taps on banners, tabs and the record action are each recorded as stats events.
 */
package com.sollevia.sign.invitation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXCommonTab;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R2;
import com.sollevia.sign.invitation.contract.InvitationContract;
import com.sollevia.sign.invitation.presenter.InvitationPresenterImpl;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BadgeRule;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BxsBadgePagerTitleView;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.sign.R;

public class InvitationMainFragment extends BaseMvpFragment<InvitationContract.InvitationView, InvitationContract.InvitationPresenter>
        implements InvitationContract.InvitationView {

    @BindView(R2.id.cl_banner_container)
    ConstraintLayout bannerContainer;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.indicator)
    WYIndicator indicatorControl;
    @BindView(R2.id.view_divider)
    View viewDivider;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    /**
     * Set in onContentViewCreated and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    //邀请函页面的presenter
    InvitationContract.InvitationPresenter presenter;
    //标签页的pageAdapter
    private InvitationMainPageAdapter pageAdapter;

    /**
     * 获取Fragment实例
     *
     * @return Fragment的实例
     */
    public static InvitationMainFragment newInstance() {
        return new InvitationMainFragment();
    }

    //设置viewpager
    private void setupViewPager(final List<BXCommonTab> tabs) {
        // Uses the child fragment manager, so the tab fragments belong to this fragment rather
        // than to the activity.
        pageAdapter = new InvitationMainPageAdapter(getChildFragmentManager(), tabs);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(0);
        // Starts on the first tab and keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The bound check keeps a position outside the captured tab list from being read.
                // A tab without an id is reported with an empty category string.
                if (position < tabs.size()) {
                    BXCommonTab tTab = tabs.get(position);
                    String tCategory = "";
                    if (tTab.getId() != null) {
                        tCategory = String.valueOf(tTab.getId());
                    }
                    BxsStatsUtils.recordClickEvent(tag, "tab", tCategory);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void onBannerItemClick(List<BXBanner> bannerList, View v, int position) {
        // The position indexes the same list that was given to BannerBuilder, so it maps directly
        // to the tapped banner. The stats call sends it one-based, e.g. the first banner is
        // reported as 1.
        BXBanner tTargetBin = bannerList.get(position);
        BxsStatsUtils.recordClickEvent(tag, "banner", String.valueOf(tTargetBin.getId()), position + 1);
        BxsScheme.bxsSchemeJump(v.getContext(), tTargetBin.getUrl());
    }

    private void onInviteRecordClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "yqjl");
        // Reports the tap, then opens the invite record screen through its route.
        SignInRoutes.InvitationRecordRoutes.postcard().navigation(attachedContext);
    }

    private void setupTabIndicator(final List<BXCommonTab> tabs) {

        // A new navigator is built on every call and set on indicatorControl at the end of this
        // method.
        final CommonNavigator commonNavigator = new CommonNavigator(attachedContext);
        //默认左右边距为零，如果不适合在setAdapter前设置
        commonNavigator.setLRMargins(0, 0);
        List<String> tabNames = new ArrayList<>();
        for (BXCommonTab tab : tabs) {
            tabNames.add(tab.getTabName());
        }
        //检测标题设置的宽度总和是否超过屏幕，超过的话触发等分策略
        if (commonNavigator.checkTitleOverScreen(tabNames, 30)) {
            commonNavigator.setAdjustMode(true);
        }

        commonNavigator.setAdapter(new NavigatorAdapter() {

            // Only the pager is moved here. The indicator follows through the binding made at the
            // end of setupTabIndicator.
            private void selectPage(int index, View v) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator mode depends only on adjust mode.
                indicator.setMode(commonNavigator.isAdjustMode() ? 2 : 3);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Every title is wrapped in a badge container below. The badge view is inflated
                // even when it will be hidden, so both branches return the same structure.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);

                simplePagerTitleView.setText(tabs.get(index).getTabName());
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                String cornerMark = tabs.get(index).getCornerMark();
                View badgeView = LayoutInflater.from(context).inflate(R.layout.sign_invitation_indicator_badge, null);
                // Outside adjust mode, margins are set on the shared navigator for each title as
                // it is built. Without a corner mark: index 0 gets 30dp left and 15dp right, a tab
                // after a marked tab gets 0 and 15dp, and any other tab gets 15dp and 15dp. With a
                // mark: index 0 gets 30dp and 5dp, and any other tab gets 15dp and 5dp.
                if (TextUtils.isEmpty(cornerMark)) {
                    badgeView.setVisibility(View.GONE);
                    if (!commonNavigator.isAdjustMode()) {
                        if (index == 0) {
                            commonNavigator.setLRMargins(SizeUtils.dp2px(30f), SizeUtils.dp2px(15f));
                        } else if (!TextUtils.isEmpty(tabs.get(index - 1).getCornerMark())) {
                            commonNavigator.setLRMargins(0, SizeUtils.dp2px(15f));
                        } else {
                            commonNavigator.setLRMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f));
                        }
                    }
                } else {
                    badgeView.setVisibility(View.VISIBLE);
                    ((TextView) badgeView.findViewById(R.id.tv_sign_indicator_tag)).setText(cornerMark);
                    if (!commonNavigator.isAdjustMode()) {
                        if (index == 0) {
                            commonNavigator.setLRMargins(SizeUtils.dp2px(30f), SizeUtils.dp2px(5f));
                        } else {
                            commonNavigator.setLRMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(5f));
                        }
                    }
                }

                // In adjust mode the badge is anchored 1dp off the content's right edge and 3dp
                // from the top. Otherwise a BxsBadgePagerTitleView is used with no badge rules set
                // here.
                if (commonNavigator.isAdjustMode()) {
                    BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                    badgePagerTitleView.setAutoCancelBadge(false);
                    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, SizeUtils.dp2px(1f)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.TOP, SizeUtils.dp2px(3f)));
                    badgePagerTitleView.setBadgeView(badgeView);
                    return badgePagerTitleView;
                } else {
                    BxsBadgePagerTitleView badgePagerTitleView = new BxsBadgePagerTitleView(context);
                    badgePagerTitleView.setAutoCancelBadge(false);
                    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                    badgePagerTitleView.setBadgeView(badgeView);
                    return badgePagerTitleView;
                }
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // A tab with a corner mark gets weight 1.2, and a tab without one gets 1.
                return TextUtils.isEmpty(tabs.get(index).getCornerMark()) ? 1 : 1.2f;
            }

        });
        indicatorControl.setNavigator(commonNavigator);
        // Binds the indicator to the pager so that swiping pages moves the indicator.
        IndicatorHelper.bind(indicatorControl, viewPager);
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    // region Presenter View

    @Override
    public InvitationContract.InvitationPresenter createPresenter() {
        return new InvitationPresenterImpl();
    }

    @Override
    public InvitationContract.InvitationView getMvpView() {
        return this;
    }

    // endregion Presenter View

    @Override
    public InvitationContract.InvitationPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean initializeTitleBar() {
        // The left button finishes the activity and the right button opens the invite record
        // screen.
        setLeftTitle(R.string.iconfont_arrows_left, (view) -> onBackClick(view));
        setCenterTitle(R.string.sign_invitation_main_title);
        setRightTitle(R.string.sign_invite_record_title, false, (view) -> onInviteRecordClick(view));
        return true;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onContentViewCreated once the view is torn down.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            // Both requests are started one after the other without waiting. Their results come
            // back through refreshInvitationBanner and refreshInvitationTab.
            presenter.getInvitationBanner();
            presenter.getInvitationTab();
        }
    }

    // region 接口回调

    @Override
    public void refreshInvitationBanner(final List<BXBanner> bannerList) {
        // A null or empty list hides the whole banner container. Otherwise the container is shown
        // and the banner is built.
        if (bannerList == null || bannerList.isEmpty()) {
            bannerContainer.setVisibility(View.GONE);
        } else {
            bannerContainer.setVisibility(View.VISIBLE);
            // The banner uses a 750 by 360 aspect ratio. A tap is handled against the same list
            // that was passed in.
            new BannerBuilder(banner)
                    .setLayout(R.layout.banner_extend)
                    .setRatio(750, 360)
                    .setOnItemClickListener((v, position) -> onBannerItemClick(bannerList, v, position))
                    .setData(bannerList)
                    .build();
        }
    }

    @Override
    public void refreshInvitationTab(final List<BXCommonTab> tabBeanList) {
        // A null or empty list hides the indicator, the divider and the pager together.
        if (tabBeanList == null || tabBeanList.isEmpty()) {
            indicatorControl.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        } else {
            indicatorControl.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            // Both setup methods receive the same list, so pager pages and indicator titles match
            // by index.
            setupViewPager(tabBeanList);
            setupTabIndicator(tabBeanList);
        }
    }

    // endregion 接口回调

    @Override
    public void setPresenter(InvitationContract.InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_invitation_main_layout;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Fills the @BindView fields. Those fields are null until this has run.
        unbinder = ButterKnife.bind(this, view);
    }

    //viewPager的adapter
    public class InvitationMainPageAdapter extends FragmentPagerAdapter {
        /**
         * Tab fragments are created in the constructor, one per tab, in tab order.
         */
        private List<Fragment> fragments = new ArrayList<>();
        private List<BXCommonTab> tabs;

        InvitationMainPageAdapter(FragmentManager fm, List<BXCommonTab> tabs) {
            super(fm);
            this.tabs = tabs;
            for (BXCommonTab tab : tabs) {
                // A tab without an id gets a category fragment for tab id 0.
                fragments.add(InvitationCategoryFragment.newInstance(tab.getId() != null ? tab.getId() : 0));
            }
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in the constructor. FragmentPagerAdapter asks for it only
            // when its fragment manager holds no fragment for that position.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getTabName();
        }
    }
}
