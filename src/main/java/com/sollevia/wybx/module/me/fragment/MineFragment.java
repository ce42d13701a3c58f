/*
 * Builds and keeps current a personal account screen: wallet amounts with a privacy mask, avatar
 * and name, member card, order shortcuts with unpaid badges, two tool lists and a message bell.
 * When the view is created it first paints values cached in GlobalPreferencesManager and
 * BxSalesUserManager. refreshAll then fires independent RPC calls, and each success handler writes
 * the cache back and redraws its own section. MineStatusManager is shared state: click handlers
 * raise refresh flags, successful loads clear them, and onResume reloads only what is flagged.
 * Listeners for user changes, skin changes and EventBus are registered during setup and removed in
 * onDestroyView.
 */
package com.sollevia.wybx.module.me.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXMyPageOrderIcon;
import com.sollevia.bxs.model.sales.BXRInsurePolicyUnPayCount;
import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.bxs.model.user.BXArmInfo;
import com.sollevia.bxs.model.user.BXMyMemberInfo;
import com.sollevia.bxs.model.user.BXSystemNotification;
import com.sollevia.bxs.service.coupon.CouponService;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.constant.SkinConstants;
import com.sollevia.module.net.BaseRpcSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.scheme.BxsSchemeUtils;
import com.sollevia.module.utils.BellStatusHelper;
import com.sollevia.module.utils.BxGoodStartSkinManager;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.module.utils.StatusBarHelper;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.server.WoStatsUtils;
import com.sollevia.view.badge.Badge;
import com.sollevia.view.badge.BadgeView;
import com.sollevia.view.commonlistitem.ListItemGroup;
import com.sollevia.view.commonlistitem.ListItemView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.RedDotRefreshEvent;
import com.sollevia.wybx.event.UserInfoRefreshEvent;
import com.sollevia.wybx.manage.MineStatusManager;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.module.income.activity.IncomeActivity;
import com.sollevia.wybx.module.income.activity.IncomeListActivity;
import com.sollevia.wybx.module.me.activity.AccountManagerActivity;
import com.sollevia.wybx.module.me.activity.CanWithDrawActivity;
import com.sollevia.wybx.module.me.activity.MyGemStoneActivity;
import com.sollevia.wybx.module.me.event.QualificationAuthenticEvent;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackManagerActivity;
import com.sollevia.wybx.module.message.messagecenter.MessageCenterActivity;
import com.sollevia.wybx.module.order.carinsurance.CarInsuranceOrderActivity;
import com.sollevia.wybx.module.order.groupinsurance.GroupInsuranceOrderActivity;
import com.sollevia.wybx.module.order.personalinsurance.PersonalInsuranceOrderActivity;
import com.sollevia.wybx.module.setting.activity.SettingActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.ptr.MePtrHeader;
import com.sollevia.wybx.ui.widget.BellView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose BaseMainFragment hooks split the setup into steps. initData gathers helpers and
 * listeners, createTitleBarView and createContentView inflate and bind the views, initContentView
 * wires them, and onViewCreated paints cached data and starts loading. Later hooks rely on fields
 * set by earlier ones, for example context in initContentView and commonToolsAdapter in
 * loadCachedData.
 */
@Deprecated
public class MineFragment extends BaseMainFragment {

    /**
     * UI
     */
    // 钱包
    @BindView(R.id.ll_can_with_draw)
    LinearLayout llCanWithDraw;
    @BindView(R.id.tv_can_with_draw)
    TextView tvCanWithDraw;
    @BindView(R.id.ll_settlement)
    LinearLayout llSettlement;
    @BindView(R.id.tv_settlement_num)
    TextView tvSettlementNum;
    @BindView(R.id.ll_total_income)
    LinearLayout llTotalIncome;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;

    /**
     * Mask labels shown in place of the three wallet amounts while privacy is off.
     * updatePrivacyViews always makes exactly one of each mask/amount pair visible.
     */
    @BindView(R.id.tv_tv_can_with_draw_privacy)
    TextView tvTvCanWithDrawPrivacy;
    @BindView(R.id.tv_total_income_privacy)
    TextView tvTotalIncomePrivacy;
    @BindView(R.id.tv_settlement_privacy)
    TextView tvSettlementPrivacy;

    // 头像
    @BindView(R.id.rl_mine_container)
    RelativeLayout rlMineContainer;
    @BindView(R.id.imv_mine_header)
    ImageView imvMineHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_personal_insurance_order)
    RelativeLayout rlPersonalInsuranceOrder;
    @BindView(R.id.imv_personal_insurance_order)
    ImageView imvPersonalInsuranceOrder;
    // 我的红包
    @BindView(R.id.cl_red_package)
    ConstraintLayout clRedPackage;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    // 我的资产
    @BindView(R.id.cl_my_asset)
    ConstraintLayout clMyAsset;
    @BindView(R.id.tv_my_asset)
    TextView tvMyAsset;
    /**
     * Anchor frames that initBadges attaches badges to. Counts are written to the badge objects,
     * not to these frames.
     */
    @BindView(R.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R.id.fl_pi_order_red_point)
    FrameLayout flPiOrderRedPoint;
    @BindView(R.id.fl_ci_order_red_point)
    FrameLayout flCiOrderRedPoint;
    @BindView(R.id.fl_gi_order_red_point)
    FrameLayout flGiOrderRedPoint;
    @BindView(R.id.rl_car_insurance_order)
    RelativeLayout rlCarInsuranceOrder;
    @BindView(R.id.imv_car_insurance_order)
    ImageView imvCarInsuranceOrder;
    @BindView(R.id.rl_group_insurance_order)
    RelativeLayout rlGroupInsuranceOrder;
    @BindView(R.id.imv_group_insurance_order)
    ImageView imvGroupInsuranceOrder;
    /**
     * Found in the title bar layout rather than bound by ButterKnife, so it is set only after
     * createTitleBarView has run. updatePrivacyViews writes its open or closed eye glyph.
     */
    private IconFont privacySwitchIcon;
    @BindView(R.id.rv_common_tools)
    RecyclerView rvCommonTools;
    @BindView(R.id.ll_other_tools_container)
    LinearLayout llOtherToolsContainer;
    @BindView(R.id.iv_mine_bg)
    ImageView llMineBg;
    @BindView(R.id.scrollview)
    ScrollChangeScrollView scrollView;
    @BindView(R.id.ll_member_container)
    LinearLayout llMemberContainer;
    @BindView(R.id.imv_member_level)
    ImageView imvMemberLevel;
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.tv_member_level_description)
    TextView tvMemberLevelDescription;
    @BindView(R.id.if_member_arrow_right)
    IconFont ifMemberArrowRight;
    @BindView(R.id.layout_mine_head_card)
    LinearLayout mineHeadCardLayout;
    /**
     * Hidden when the offline broker info is null. Each time info arrives, showOfflineBroker
     * replaces its click listener with a jump to that info's link.
     */
    @BindView(R.id.layout_mine_offline_broker)
    View offlineBroker;
    @BindView(R.id.offline_broker_amount)
    TextView offlineBrokerAmount;

    @BindView(R.id.ptr_me)
    PtrFrameLayout ptrMe;

    /**
     * Both come from the title bar layout in createTitleBarView, not from the content layout bound
     * by ButterKnife.
     */
    private BellView bellView;
    private RelativeLayout settingLayout;
    /**
     * Created in initCommonToolsView. showCommonTools and the grid click handler both depend on
     * it, so neither may run before initContentView.
     */
    private CommonRecyclerAdapter<BXSalesUserCommonTools> commonToolsAdapter;
    private Context context;
    private BellStatusHelper bellStatusHelper;
    private PrivacyInfoHelper privacyInfoHelper;
    private WYImageOptions headImageOptions;
    /**
     * Last avatar URL taken from showUserInfo. It is kept so replaceSkin can redraw the avatar
     * with new image options, and it is null until a user has been shown.
     */
    private String logoImgUrl;
    private BxSalesUserManager.OnBxSalesUserChangedListener userChangedListener;
    /**
     * Usable coupon count from loadUsableCouponCount, or 0 when the call returns null.
     * updateRedPackageText displays it, and showUserInfo also calls that method, so the number
     * stays after a user redraw.
     */
    private int couponCount;
    /**
     * Header dimension in pixels, read in initContentView. A third of it is the scroll distance
     * over which the title bar fades in.
     */
    private int headerHeight;
    /**
     * Title bar alpha from 0 to 255, set by the last scroll event. It starts at 0 and is
     * re-applied whenever the title bar is set up or recoloured, so those steps keep the current
     * scroll fade.
     */
    private int headerAlpha;

    //新夹子天牛红包皮肤适配
    private BxGoodStartSkinManager.OnBxGoodStartSkinChangedListener skinChangedListener;

    //添加新的红点显示
    private Badge redDotBadge;
    /**
     * One badge per order type plus redDotBadge for the assets/red package entry. All are null
     * until initBadges runs in onViewCreated, which is why updateOrderBadges and onRefreshRedDot
     * check them for null first.
     */
    private Badge personalOrderBadge;
    private Badge carOrderBadge;
    private Badge groupOrderBadge;

    /**
     * 初始化角标
     */
    private void initBadges() {
        // 我的资产（我的红包）
        redDotBadge = new BadgeView(hostContext)
                .bindTarget(flRedPoint);
        // 个险订单
        personalOrderBadge = new BadgeView(hostContext)
                .bindTarget(flPiOrderRedPoint);
        // 车险订单
        carOrderBadge = new BadgeView(hostContext)
                .bindTarget(flCiOrderRedPoint);
        // 团险订单
        groupOrderBadge = new BadgeView(hostContext)
                .bindTarget(flGiOrderRedPoint);
    }

    /**
     * 加载缓存数据
     */
    private void loadCachedData() {
        // 常用工具
        List<BXSalesUserCommonTools> cachedCommonTools = GlobalPreferencesManager.getInstance().getCommonToolCache().get();
        // 更多工具
        List<BXSalesUserCommonTools> cachedOtherTools = GlobalPreferencesManager.getInstance().getMoreCommonToolCache().get();
        // 品质经纪人梯度权益
        BXMyMemberInfo cachedMemberInfo = GlobalPreferencesManager.getInstance().getMemberInfoPreference().get();
        // 个险、车险、团险订单
        BXMyPageOrderIcon cachedOrderIcon = GlobalPreferencesManager.getInstance().getMyPageOrderIconPreference().get();

        // Cached values are drawn before refreshAll's network calls so the screen is filled at
        // once. showOtherTools, showMemberInfo and showOrderIcons each handle a null cache value,
        // which can happen before any load has succeeded. showCommonTools needs the adapter from
        // initCommonToolsView, so this runs only after initContentView.
        showCommonTools(cachedCommonTools);
        showOtherTools(cachedOtherTools);
        showMemberInfo(cachedMemberInfo);
        showOrderIcons(cachedOrderIcon);
    }

    /**
     * 刷新页面各个组件信息
     */
    private void refreshAll() {
        // 用户信息
        loadUserInfo();
        //可用红包和优惠券
        loadUsableCouponCount();
        // 更多工具接口
        getOtherTools();
        // 个险、团险、车险 对应的 icon
        loadOrderIcons();
        // 品质经纪人权益
        loadMemberInfo();
        // 个险、团险、车险 未出单的订单
        loadUnpaidCounts();
        // 常用工具
        getCommonTools();
        // 消息铃铛
        loadBellStatus();
        // 未读优惠券数量
        loadUnreadCouponCount();
        // 线下经纪人
        loadArmInfo();
    }

    /**
     * 加载品质经纪人信息
     */
    private void loadMemberInfo() {
        // Stores the reply before showing it, so the next loadCachedData starts from this value. A
        // null reply is passed both to the preference and to showMemberInfo, where it hides the
        // member card.
        manageRpcCall(new SalesUserService2().getMyPageMemberInfo(), new BaseRpcSubscriber<BXMyMemberInfo>(context) {
            @Override
            public void onSucceed(BXMyMemberInfo bxMyMemberInfo) {
                GlobalPreferencesManager.getInstance().getMemberInfoPreference().set(bxMyMemberInfo);
                showMemberInfo(bxMyMemberInfo);

            }
        });
    }

    /**
     * 加载 个险、团险、车险 的订单 icon
     */
    private void loadOrderIcons() {
        // Same cache-then-show pattern as loadMemberInfo. The stored value is what loadCachedData
        // paints on the next view creation.
        manageRpcCall(new SalesUserService2().getMyPageOrderIcons(), new BaseRpcSubscriber<BXMyPageOrderIcon>(context) {
            @Override
            public void onSucceed(BXMyPageOrderIcon bxMyPageOrderIcon) {
                GlobalPreferencesManager.getInstance().getMyPageOrderIconPreference().set(bxMyPageOrderIcon);
                showOrderIcons(bxMyPageOrderIcon);
            }
        });
    }

    /**
     * 个险、团险、车险 对应的 icon
     */
    private void showOrderIcons(BXMyPageOrderIcon bxMyPageOrderIcon) {
        // A null value skips all three loads, so the icons already on screen stay unchanged.
        if (bxMyPageOrderIcon != null) {
            String carOrderIcon = bxMyPageOrderIcon.getCarOrderIcon();
            String groupOrderIcon = bxMyPageOrderIcon.getGroupOrderIcon();
            String personOrderIcon = bxMyPageOrderIcon.getPersonOrderIcon();
            // Each order type has its own image option constant, passed along with the URL to the
            // loader.
            WYImageLoader.getInstance().display(context, carOrderIcon, imvCarInsuranceOrder, WYImageOptions.CAR_INSURANCE_ICON);
            WYImageLoader.getInstance().display(context, personOrderIcon, imvPersonalInsuranceOrder, WYImageOptions.PERSONAL_INSURANCE_ICON);
            WYImageLoader.getInstance().display(context, groupOrderIcon, imvGroupInsuranceOrder, WYImageOptions.GROUP_INSURANCE_ICON);
        }
    }

    /**
     * 初始化通用工具
     */
    private void initCommonToolsView() {
        //5.初始化通用工具
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Three columns, so the at most six tools kept by getCommonTools fill no more than two
        // rows.
        rvCommonTools.setLayoutManager(gridLayoutManager);
        commonToolsAdapter = new CommonRecyclerAdapter<>(context, R.layout.item_mine_common_tools);
        rvCommonTools.setAdapter(commonToolsAdapter);

        commonToolsAdapter.setOnItemClickListener((view, position) -> {
            // Reads the item from the adapter's current list at click time, so a refreshed list is
            // honoured without rebinding the listener.
            BXSalesUserCommonTools bxSalesUserCommonTools = commonToolsAdapter.getAllList().get(position);
            String jumpUrl = bxSalesUserCommonTools.getJumpUrl();
            BxsSchemeUtils.bxsSchemeJump(context, jumpUrl);

            // Raising this flag makes onResume call getCommonTools when the user returns from the
            // opened page. getCommonTools clears the flag again on success.
            MineStatusManager.getInstance().setRefreshCommonTool(true);
            Long toolsId = bxSalesUserCommonTools.getToolsId();
            // A null toolsId is reported as the text "null", because String.valueOf on a null Long
            // gives that.
            WoStatsUtils.clickWoTool(String.valueOf(toolsId));
        });
    }

    /**
     * 滚动监听
     */
    private void initScrollListener() {
        scrollView.setScrollChangedListener((view, l, t, oldl, oldt) -> {
            // The fade runs over a third of headerHeight. Example: headerHeight 300 gives dis 100;
            // t 50 gives 50 / 100 * 255 = 127.5, truncated to 127; t 150 gives 255. A negative t
            // matches neither branch and leaves the previous alpha.
            int dis = headerHeight / 3;
            if (t >= 0 && t <= dis) {
                headerAlpha = (int) ((float) t / (float) dis * 255f);
            } else if (t > dis) {
                headerAlpha = 255;
            }
            // Applied on every scroll event, even when the value has not changed.
            setTitleBarAlpha(headerAlpha);
        });
    }

    /**
     * 下拉刷新
     */
    private void initPullToRefresh() {
        MePtrHeader header = new MePtrHeader(getActivity());
        // The header takes 1000 ms to close once refreshComplete is called.
        ptrMe.setDurationToCloseHeader(1000);
        ptrMe.setHeaderView(header);
        // The header is both the visible view and a UI handler, so it receives the pull progress
        // and refresh state changes.
        ptrMe.addPtrUIHandler(header);
        header.setHeaderBackgroundColor(getResources().getColor(R.color.transparent));

        ptrMe.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks scrollView, not the content argument, so a pull starts only when the
                // default check allows the scroll view to be pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload waits 1500 ms, and the isViewDestroyed check skips it if the view has
                // gone in the meantime. The refresh is closed by loadUserInfo's onEnd, not here.
                ptrMe.postDelayed(() -> {
                    if (!isViewDestroyed) {
                        refreshAll();
                    }
                }, 1500);

            }
        });
    }

    /**
     * 加载线下经济人信息
     */
    private void loadArmInfo() {
        // Only a successful reply redraws. This subscriber is built without a context, unlike the
        // others in this class.
        manageRpcCall(new SalesUserService2().getBXArmInfo(), new BaseRpcSubscriber<BXArmInfo>() {
            @Override
            public void onSucceed(BXArmInfo bxArmInfo) {
                showOfflineBroker(bxArmInfo);
            }
        });
    }

    private void showOfflineBroker(BXArmInfo bxArmInfo) {
        // A null reply hides the whole offline broker row.
        if (bxArmInfo == null) {
            offlineBroker.setVisibility(View.GONE);
        } else {
            offlineBroker.setVisibility(View.VISIBLE);
            offlineBrokerAmount.setText(bxArmInfo.getMonthAmount());
            // Replaces the listener set in bindClickListeners, so once info has been shown a tap
            // jumps to that info's link instead of reaching onClick.
            offlineBroker.setOnClickListener(v -> {
                String jumpUrl = bxArmInfo.getJumpUrl();
                BxsSchemeUtils.bxsSchemeJump(context, jumpUrl);
            });
        }
    }

    /**
     * 刷新铃铛的状态
     */
    private void refreshBellStatus() {
        // Shows the wrapper the helper already holds, without a request. onViewCreated calls it
        // right after refreshAll starts, so the bell shows a value before loadBellStatus's reply
        // arrives.
        BellStatusWrapper bellStatusWrapper = bellStatusHelper.getBellStatusWrapper();
        showBellStatus(bellStatusWrapper);
    }

    /**
     * 加载铃铛状态
     */
    private void loadBellStatus() {
        if (bellStatusHelper != null) {
            // The reply comes through the callback and goes to the same showBellStatus used for
            // the held wrapper.
            bellStatusHelper.requestBellStatus(wrapper -> showBellStatus(wrapper));
        }
    }

    /**
     * 加载可用的优惠券数量
     */
    private void loadUsableCouponCount() {
        // API and verify errors are overridden without calling super, so base handling for those
        // failures is skipped for this request.
        manageRpcCall(new CouponService().getUsableCount(), new BaseRpcSubscriber<Integer>(context) {
            @Override
            public void onApiError(RpcApiError apiError) {
            }

            @Override
            public void onSucceed(Integer integer) {
                // A null reply counts as 0. The count is saved to preferences as well as kept in
                // couponCount for display.
                couponCount = (integer != null) ? integer : 0;
                GlobalPreferencesManager.getInstance().getCurrentCouponCount().set(couponCount);
                updateRedPackageText();
            }

            @Override
            public void onVerifyError() {
            }
        });
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // Beyond drawing the user, this call also ends the pull-to-refresh in onEnd.
        manageRpcCall(new SalesUserService2().getNewUserInfo(), new BaseRpcSubscriber<BXSalesUser>(context) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The member card bounces only when this load finished during a pull refresh;
                // refreshComplete is then called whether or not one was running.
                if (ptrMe.isRefreshing()) {
                    playMemberAnimation();
                }
                ptrMe.refreshComplete();
            }

            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                // Only hands the user to BxSalesUserManager. The screen is redrawn only if the
                // manager notifies the userChangedListener registered in initData.
                saveUserInfo(bxSalesUser);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, opens phone verification with this fragment as the
                // caller for the result.
                VerifyPhoneActivity.jumpToForResult(MineFragment.this);
            }
        });
    }

    /**
     * 加载个险、车险、团险订单的未出单的订单数量
     */
    private void loadUnpaidCounts() {
        manageRpcCall(new PolicyService().getInsurePolicyUnPayCount(), new BaseRpcSubscriber<BXRInsurePolicyUnPayCount>(context) {
            // API and HTTP errors are silenced without super, and the refresh flag stays raised,
            // so the next onResume tries again.
            @Override
            public void onApiError(RpcApiError apiError) {
            }

            @Override
            public void onHttpError(RpcHttpError error) {

            }

            @Override
            public void onSucceed(BXRInsurePolicyUnPayCount bxrInsurePolicyUnPayCount) {
                // Cleared before the null check, so even a null body counts as a completed
                // refresh.
                MineStatusManager.getInstance().setRefreshOrderUnpaidCount(false);

                if (bxrInsurePolicyUnPayCount != null) {
                    // Counts are only stored here. The badges are drawn later by updateOrderBadges
                    // when a red dot event of type 200, 300 or 600 arrives.
                    Integer carUnPayCount = bxrInsurePolicyUnPayCount.getCarUnPayCount();
                    Integer insuredUnPayCount = bxrInsurePolicyUnPayCount.getInsuredUnPayCount();
                    Integer groupUnPayCount = bxrInsurePolicyUnPayCount.getGroupUnPayCount();

                    // Each null count is stored as 0.
                    MineStatusManager.getInstance().setCarUnpaidCount((carUnPayCount == null) ? 0 : carUnPayCount);
                    MineStatusManager.getInstance().setPersonalUnpaidCount((insuredUnPayCount == null) ? 0 : insuredUnPayCount);
                    MineStatusManager.getInstance().setGroupUnpaidCount((groupUnPayCount == null) ? 0 : groupUnPayCount);
                }
            }
        });
    }

    /**
     * 加载未读优惠券数量
     */
    private void loadUnreadCouponCount() {
        // The stored read time is passed unchanged, even when the preference holds null.
        Long timestampPreference = GlobalPreferencesManager.getInstance().getReadCouponCountTime().get();
        manageRpcCall(new CouponService().getUnReadCouponCount(timestampPreference), new BaseRpcSubscriber<Integer>(context) {
            @Override
            public void onApiError(RpcApiError apiError) {

            }

            @Override
            public void onHttpError(RpcHttpError error) {

            }

            @Override
            public void onSucceed(Integer integer) {
                MineStatusManager.getInstance().setRefreshCouponCount(false);
                // A null reply is stored as 0. The red package badge reads this count only when a
                // type 100 red dot event arrives.
                int dotCount = (integer != null) ? integer : 0;
                MineStatusManager.getInstance().setUnreadCouponCount(dotCount);
            }

        });
    }

    /**
     * 更新用户信息
     *
     * @param bxSalesUser 用户信息
     */
    private void saveUserInfo(BXSalesUser bxSalesUser) {
        // A null user is ignored, so the manager keeps its previous user.
        if (bxSalesUser != null) {
            BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
        }
    }

    /**
     * 更新角标
     */
    private void updateOrderBadges() {
        // Reads the counts stored by loadUnpaidCounts. Counts above zero are shown as numbers, and
        // zero or negative counts set 0 on the badge. Example: personal 3, car 0 and group -1 give
        // badges 3, 0 and 0.
        int personalUnpaidCount = MineStatusManager.getInstance().getPersonalUnpaidCount();
        int carUnpaidCount = MineStatusManager.getInstance().getCarUnpaidCount();
        int groupUnpaidCount = MineStatusManager.getInstance().getGroupUnpaidCount();

        if (personalOrderBadge != null) {
            if (personalUnpaidCount > 0) {
                personalOrderBadge.setBadgeNumber(personalUnpaidCount);
            } else {
                personalOrderBadge.setBadgeNumber(0);
            }
        }
        if (carOrderBadge != null) {
            if (carUnpaidCount > 0) {
                carOrderBadge.setBadgeNumber(carUnpaidCount);
            } else {
                carOrderBadge.setBadgeNumber(0);
            }
        }
        if (groupOrderBadge != null) {
            if (groupUnpaidCount > 0) {
                groupOrderBadge.setBadgeNumber(groupUnpaidCount);
            } else {
                groupOrderBadge.setBadgeNumber(0);
            }
        }
    }

    /**
     * 显示工具类已包装好的数据
     *
     * @param bellStatusWrapper 消息内容
     */
    private void showBellStatus(BellStatusWrapper bellStatusWrapper) {
        // Does nothing until the title bar has created bellView.
        if (bellView != null) {
            // A null wrapper shows 0 messages and also stops any shaking.
            if (bellStatusWrapper == null) {
                bellView.setNoticeNum(0);
            } else {
                bellView.setNoticeNum(bellStatusWrapper.getMsgCount());
            }

            if (bellStatusWrapper != null && bellStatusWrapper.getNeedShake()) {
                bellView.startShake();
            } else {
                bellView.stopShaking();
            }
        }
    }

    /**
     * 显示常用工具
     *
     * @param commonToolsList 常用工具列表
     */
    private void showCommonTools(List<BXSalesUserCommonTools> commonToolsList) {
        // Replaces the grid contents with the given list.
        commonToolsAdapter.addAllAndNotifyChanged(commonToolsList, true);
    }

    /**
     * 更多工具
     *
     * @param commonToolsList 更多工具列表
     */
    private void showOtherTools(List<BXSalesUserCommonTools> commonToolsList) {
        // Cleared before the empty check, so an empty or null list leaves the section empty rather
        // than showing stale rows.
        llOtherToolsContainer.removeAllViews();
        if (commonToolsList == null || commonToolsList.size() == 0) {
            return;
        }

        ListItemGroup bxsListItemGroup = new ListItemGroup(context);
        ListItemGroup.Section builder = ListItemGroup.newSection(context)
                .setNeedSectionDivider(false);

        for (int i = 0; i < commonToolsList.size(); i++) {
            // Every row except the last gets a divider. Example: three tools put dividers under
            // rows 0 and 1.
            boolean isLastItem = (i == commonToolsList.size() - 1);
            BXSalesUserCommonTools tools = commonToolsList.get(i);
            final String imgUrl = tools.getImgUrl();
            String title = tools.getTitle();
            String descPic = tools.getDescInfo();
            boolean hasRedDot = tools.getHasRedDot();
            // The red dot type is 1 when the tool reports a red dot and -1 otherwise.
            final ListItemView listItem = ListItemGroup.createBuilder(context)
                    .setTitleText(title)
                    .setDescriptionText(descPic)
                    .setRedDotType(hasRedDot ? 1 : -1)
                    .setHasDivider(!isLastItem)
                    .setIconFontRightRes(getString(R.string.iconfont_arrows_right))
                    .buildView();
            // The icon is loaded through a callback that receives the row's own image view.
            listItem.displayImage(imageView -> WYImageLoader.getInstance().display(context, imgUrl, imageView, WYImageOptions.NONE));
            // A tap jumps to the tool's link, raises the other-tools refresh flag for onResume and
            // reports the tool id.
            builder.addItem(listItem, view -> {
                String jumpUrl = tools.getJumpUrl();
                BxsSchemeUtils.bxsSchemeJump(context, jumpUrl);
                MineStatusManager.getInstance().setRefreshOtherTool(true);
                WoStatsUtils.clickWoToolMore(String.valueOf(tools.getToolsId()));
            });
        }
        // All rows go into one section without a section divider, and that one group is the
        // container's only child.
        builder.addSectionToGroup(bxsListItemGroup);
        llOtherToolsContainer.addView(bxsListItemGroup);
    }

    /**
     * 显示用户信息
     */
    private void showUserInfo(BXSalesUser bxSalesUser) {
        // Called directly with the cached user in onViewCreated and as the user change listener,
        // so every redraw of the user passes through here.
        String name = bxSalesUser.getName();
        logoImgUrl = bxSalesUser.getLogoImg();
        Long totalPrize = bxSalesUser.getTotalPoint();
        BXUserAccount accountInfo = bxSalesUser.getAccountInfo();
        if (accountInfo != null) {
            Double activeAmount = accountInfo.getActiveAmount();
            Double inSettlementAmount = accountInfo.getSettlementAmount();
            Double totalIncome = accountInfo.getTotalIncome();
            // Only the available amount treats null as 0. Example: null becomes 0.00 and shows the
            // zero money string, while 12.5 is formatted by toMoneyDisplayStr.
            if (activeAmount == null) {
                activeAmount = 0.00;
            }
            if (activeAmount != 0) {
                tvCanWithDraw.setText(StringUtils.toMoneyDisplayStr(activeAmount));
            } else {
                tvCanWithDraw.setText(getString(R.string.defalut_money_zero));
            }

            // Total income and settlement amounts show the zero string only when null; a stored 0
            // still goes through the formatter.
            if (totalIncome != null) {
                tvTotalIncome.setText(StringUtils.toMoneyDisplayStr(totalIncome));
            } else {
                tvTotalIncome.setText(getString(R.string.defalut_money_zero));
            }

            if (inSettlementAmount != null) {
                tvSettlementNum.setText(StringUtils.toMoneyDisplayStr(inSettlementAmount));
            } else {
                tvSettlementNum.setText(getString(R.string.defalut_money_zero));
            }
        }
        // Uses headImageOptions as last chosen by replaceSkin, so the avatar style follows the
        // current skin.
        WYImageLoader.getInstance().display(getActivity(), logoImgUrl, imvMineHeader, headImageOptions, new jp.wasabeef.glide.transformations.b(getActivity()));
        if (!StringUtils.isEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setText("");
        }

        //设置我的资产
        if (totalPrize != null && totalPrize > 0) {
            // Example: 1200 is formatted by toNumberDisplayStr, while null, 0 or a negative total
            // shows "0".
            tvMyAsset.setText(StringUtils.toNumberDisplayStr(totalPrize));
        } else {
            tvMyAsset.setText("0");
        }

        //可用红包和优惠券
        updateRedPackageText();

        // Re-applies the current privacy state so the amounts just written stay hidden when
        // privacy is off.
        if (privacyInfoHelper != null) {
            updatePrivacyViews(privacyInfoHelper.isShowPrivacyInfo());
        }
    }

    /**
     * 更新我的红包数量
     */
    private void updateRedPackageText() {
        // Does nothing when tvRedPackage is null.
        if (tvRedPackage != null) {
            tvRedPackage.setText(String.valueOf(StringUtils.toNumberDisplayStr(couponCount)));
        }
    }

    /**
     * 更新隐私信息，是否展示UI
     *
     * @param showPrivacyInfo true 不隐藏 false 隐藏信息
     */
    private void updatePrivacyViews(boolean showPrivacyInfo) {
        // true shows the open eye and the real amounts; false shows the closed eye and the three
        // mask labels.
        int resId = showPrivacyInfo ? R.string.iconfont_open_eye : R.string.iconfont_close_eye;
        privacySwitchIcon.setText(resId);

        tvSettlementPrivacy.setVisibility(showPrivacyInfo ? View.GONE : View.VISIBLE);
        tvTvCanWithDrawPrivacy.setVisibility(showPrivacyInfo ? View.GONE : View.VISIBLE);
        tvTotalIncomePrivacy.setVisibility(showPrivacyInfo ? View.GONE : View.VISIBLE);

        tvSettlementNum.setVisibility(showPrivacyInfo ? View.VISIBLE : View.GONE);
        tvCanWithDraw.setVisibility(showPrivacyInfo ? View.VISIBLE : View.GONE);
        tvTotalIncome.setVisibility(showPrivacyInfo ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示 品质经纪人的信息
     */
    private void showMemberInfo(BXMyMemberInfo bxMyMemberInfo) {
        // A null member info clears the image and texts and hides the card, so cached and fresh
        // null values look the same.
        if (bxMyMemberInfo == null) {
            WYImageLoader.getInstance().display(context, "", imvMemberLevel, WYImageOptions.NONE);
            llMemberContainer.setVisibility(View.GONE);
            tvMemberLevel.setText("");
            tvMemberLevelDescription.setText("");
        } else {
            llMemberContainer.setVisibility(View.VISIBLE);
            final String levelName = bxMyMemberInfo.getLevelName();
            // The points value, not the description, is what fills the description line.
            final String descriptionText = bxMyMemberInfo.getPoints();
            final String description = bxMyMemberInfo.getDescription();
            final String url = bxMyMemberInfo.getMemberCenterUrl();
            // The level code chooses the card colours in the switch below; a null code becomes ""
            // and takes the default branch.
            String iconUrl = bxMyMemberInfo.getLevelCode();
            final String memberIconUrl = bxMyMemberInfo.getMemberIconUrl();

            WYImageLoader.getInstance().display(context, memberIconUrl, imvMemberLevel, WYImageOptions.NONE);

            tvMemberLevel.setText(TextUtils.isEmpty(levelName) ? "" : levelName);

            // The click listener is rebound with this info's link on every call, so a tap opens
            // the most recent member centre URL.
            llMemberContainer.setOnClickListener(v -> {
                WoStatsUtils.clickWoVipDq();
                GeneralWebViewActivity.jumpTo(context, url);
            });

            tvMemberLevelDescription.setText(TextUtils.isEmpty(descriptionText) ? "" : descriptionText);

            if (iconUrl == null) {
                iconUrl = "";
            }

            // "60" gives gold text on the black card, "70" gives white text on the black card, and
            // any other code gives gold text on the gold card.
            switch (iconUrl) {
                case "60":
                    tvMemberLevel.setTextColor(getResources().getColor(R.color.text_color_member_gold));
                    tvMemberLevelDescription.setTextColor(getResources().getColor(R.color.text_color_member_gold));
                    ifMemberArrowRight.setTextColor(getResources().getColor(R.color.text_color_member_gold));
                    llMemberContainer.setBackgroundResource(R.mipmap.member_black_card);
                    break;
                case "70":
                    tvMemberLevel.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    tvMemberLevelDescription.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    ifMemberArrowRight.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    llMemberContainer.setBackgroundResource(R.mipmap.member_black_card);
                    break;
                default:
                    tvMemberLevel.setTextColor(getResources().getColor(R.color.text_color_member_gold));
                    tvMemberLevelDescription.setTextColor(getResources().getColor(R.color.text_color_member_gold));
                    ifMemberArrowRight.setTextColor(getResources().getColor(R.color.text_color_member_gold));
                    llMemberContainer.setBackgroundResource(R.mipmap.member_gold_card);
                    break;
            }
        }
    }

    /**
     * 播放 品质经纪人 动画
     */
    private void playMemberAnimation() {
        // Moves the card up 6 dp over 600 ms and back with reverse repeats. A repeat count of 5
        // gives six runs, 3.6 s in total, and an even number of runs ends at translation 0.
        llMemberContainer.clearAnimation();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(llMemberContainer, "translationY", 0, -SizeUtils.dp2px(6));
        objectAnimator.setDuration(600);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setRepeatCount(5);
        objectAnimator.start();
    }

    /**
     * 设置点击监听
     */
    private void bindClickListeners() {
        // All these views go to onClick, which dispatches by view id.
        llCanWithDraw.setOnClickListener(this);
        llSettlement.setOnClickListener(this);
        llTotalIncome.setOnClickListener(this);
        imvMineHeader.setOnClickListener(this);
        rlCarInsuranceOrder.setOnClickListener(this);
        rlGroupInsuranceOrder.setOnClickListener(this);
        rlPersonalInsuranceOrder.setOnClickListener(this);
        clRedPackage.setOnClickListener(this);
        clMyAsset.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        offlineBroker.setOnClickListener(this);
    }

    /**
     * 获取常用工具接口
     */
    public void getCommonTools() {
        manageRpcCall(new SalesUserService2().getCommonToolList(),
                new BaseRpcSubscriber<List<BXSalesUserCommonTools>>(context) {
                    @Override
                    public void onSucceed(List<BXSalesUserCommonTools> list) {
                        // The list is cut to the first six. Example: nine tools keep items 0 to 5,
                        // four tools are all kept, and a null reply gives an empty list that is
                        // cached and shown.
                        final int numCommonTools = 6;   // 默认显示6个常用工具
                        List<BXSalesUserCommonTools> toolsList = new ArrayList<>();
                        if (list != null) {
                            if (list.size() > numCommonTools) {
                                for (int i = 0; i < numCommonTools; i++) {
                                    toolsList.add(list.get(i));
                                }
                            } else {
                                toolsList.addAll(list);
                            }
                        }

                        // The trimmed list is cached, so the next loadCachedData also shows at
                        // most six.
                        GlobalPreferencesManager.getInstance().getCommonToolCache().set(toolsList);
                        MineStatusManager.getInstance().setRefreshCommonTool(false);
                        showCommonTools(toolsList);
                    }
                });
    }

    /**
     * 更多工具接口
     */
    public void getOtherTools() {
        // The reply is cached as received, even when null or empty. An empty reply clears the
        // section, and a non-empty one rebuilds it.
        manageRpcCall(new SalesUserService2().getMoreToolList(), new BaseRpcSubscriber<List<BXSalesUserCommonTools>>(context) {
            @Override
            public void onSucceed(List<BXSalesUserCommonTools> list) {
                MineStatusManager.getInstance().setRefreshOtherTool(false);
                GlobalPreferencesManager.getInstance().getMoreCommonToolCache().set(list);
                if (list != null && list.size() > 0) {
                    showOtherTools(list);
                } else {
                    llOtherToolsContainer.removeAllViews();
                }
            }
        });
    }

    @Override
    protected int getTitleBarType() {
        return 1;
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // Inflated without a parent; the base class places the returned root.
        View root = inflater.inflate(R.layout.title_bar_fragment_me, null);
        bellView = (BellView) root.findViewById(R.id.bell_view);
        settingLayout = (RelativeLayout) root.findViewById(R.id.rl_me_setting);

        TextView redPointView = (TextView) root.findViewById(R.id.tv_me_setting_red_point);

        privacySwitchIcon = (IconFont) root.findViewById(R.id.iv_privacy_switch);

        bellView.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        privacySwitchIcon.setOnClickListener(this);

        BXSystemNotification bxSystemNotification = GlobalPreferencesManager.getInstance().getBXSystemNotification().get();
        // The settings red point shows only when a stored notification exists and is not the
        // latest.
        redPointView.setVisibility(bxSystemNotification == null || bxSystemNotification.getIsLatest() ? View.GONE : View.VISIBLE);
        // Applies the current alpha right away so a recreated title bar matches the scroll state.
        setTitleBarAlpha(headerAlpha);
        setTitleBarLineVisible(false);
        return root;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        // All @BindView fields stay null until this bind, so no method using them may run earlier.
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Reads context set in initData, so it relies on initData having run first.
     */
    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1.初始化全局变量
        headerHeight = (int) context.getResources().getDimension(R.dimen.mine_margin_header_height);
        // 2.初始化 下拉刷新
        initPullToRefresh();
        // 初始化通用工具
        initCommonToolsView();
        // 3.初始化 滚动监听
        initScrollListener();
        //4.新夹子天牛红包界面适配
        if (BxGoodStartSkinManager.getInstance().getBXGoodStartSkin() != null) {
            // The good-start skin maps to record id 200 and any other skin to 100. With no skin
            // info at all, no skin is applied here.
            if (SkinConstants.SKIN_GOOD_START.equals(BxGoodStartSkinManager.getInstance().getBXGoodStartSkin().getSkin())) {
                replaceSkin(200);
            } else {
                replaceSkin(100);
            }
        }

        // Same mapping for later skin changes. A null skin info is ignored. The listener is
        // removed in onDestroyView.
        skinChangedListener = bxGoodStartSkinInfo -> {
            if (bxGoodStartSkinInfo != null) {
                if (SkinConstants.SKIN_GOOD_START.equals(bxGoodStartSkinInfo.getSkin())) {
                    replaceSkin(200);

                } else {
                    replaceSkin(100);
                }
            }
        };
        BxGoodStartSkinManager.getInstance().registerOnBXGoodStartSkinChangedListener(skinChangedListener);
        // 6.初始化点击的监听
        bindClickListeners();


        // Seeing this screen clears the Me tab red dot once and records the time of the visit.
        if (MineStatusManager.getInstance().isHasMeTabRedDot()) {
            MineStatusManager.getInstance().setHasMeTabRedDot(false);
            recordMineClickTime();
        }

        //如果版本不低于21
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above the header is padded by the status bar height so its content
            // sits below the status bar.
            rlMineContainer.setPadding(0, StatusBarHelper.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
    }

    @Override
    protected void initData() {
        super.initData();
        //1.需在 onViewCreated 前初始化的数据
        context = getActivity();
        headImageOptions = WYImageOptions.CIRCLE_HEAD_IMAGE;
        bellStatusHelper = BxsApplication.getInstance().getApplicationComponent().bellStatusHelper();

        // 2.用户信息变更的监听
        userChangedListener = this::showUserInfo;
        privacyInfoHelper = BxsApplication.getInstance().getApplicationComponent().privacyInfoHelper();
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(userChangedListener);
        // Pairs with unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Badges must exist before any red dot event can update them, and cached data is painted
        // before refreshAll starts the network loads.
        super.onViewCreated(view, savedInstanceState);
        // 1. 角标的初始化
        initBadges();
        // 2. 用户信息的显示
        BXSalesUser cachedUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (cachedUser != null) {
            showUserInfo(cachedUser);
        }

        // 3. 加载缓存数据
        loadCachedData();
        // 5. 加载数据
        refreshAll();

        // 铃铛的状态
        refreshBellStatus();
    }

    /**
     * Record id 200 selects the red background, red point style 2 and the red title colour; any
     * other id selects the normal set. The title bar alpha is re-applied after the colour change
     * to keep the scroll fade.
     */
    public void replaceSkin(int recordId) {
        switch (recordId) {
            case 200:
                if (llMineBg != null) {
                    llMineBg.setImageResource(R.mipmap.mine_bg_red);
                    bellView.setRedPointStyle(2);
                    setTitleBarColor(R.color.color_red_good_start);
                    setTitleBarAlpha(headerAlpha);
                }
                // Image options are chosen even when the background view is null, so the avatar
                // drawn next uses them.
                headImageOptions = WYImageOptions.MINE_GOOD_START_HEAD;
                break;
            default:
                if (llMineBg != null) {
                    llMineBg.setImageResource(R.mipmap.mine_background_normal);
                    bellView.setRedPointStyle(1);
                    setTitleBarColor(R.color.bxs_color_primary);
                    setTitleBarAlpha(headerAlpha);
                }
                headImageOptions = WYImageOptions.CIRCLE_HEAD_IMAGE;
                break;
        }
        // Redraws the avatar at once with the new options; logoImgUrl is null if no user has been
        // shown yet.
        WYImageLoader.getInstance().display(getActivity(), logoImgUrl, imvMineHeader, headImageOptions, new jp.wasabeef.glide.transformations.b(getActivity()));
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        // Re-applies the scroll-based alpha after the base setup.
        setTitleBarAlpha(headerAlpha);
        setTitleBarLineVisible(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are checked before the request code. 1002 with isLogin true reloads
        // everything, while false or 1003 switches MainActivity to tab 0. The message centre
        // branch runs only for other result codes.
        if (resultCode == 1002) {
            if (data != null) {
                boolean isLogin = data.getBooleanExtra("isLogin", false);

                if (isLogin) {
                    refreshAll();
                } else {
                    ((MainActivity) getActivity()).setCurrentTab(0);
                }
            }
        } else if (resultCode == 1003) {
            ((MainActivity) getActivity()).setCurrentTab(0);
        } else if (requestCode == 333) {
            // 从消息中心返回后刷新铃铛
            loadBellStatus();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each case reports a click to the stats helper before navigating.
        switch (v.getId()) {
            case R.id.ll_can_with_draw://跳转可提现页面
                WoStatsUtils.clickWoKtxye();
                CanWithDrawActivity.jumpTo(context);
                break;
            case R.id.ll_settlement://可结算
                WoStatsUtils.clickWoJsz();
                IncomeListActivity.jumpTo(context, BXUserAccountType.ID_IN_SETTLEMENT);
                break;
            case R.id.ll_total_income:
                WoStatsUtils.clickWoLjsr();
                IncomeActivity.jumpTo(context);
                break;
            case R.id.rl_personal_insurance_order://跳转个险订单页面
                WoStatsUtils.clickWoGxdd();
                // Opening an order list raises the unpaid count flag, so onResume reloads the
                // counts on return.
                MineStatusManager.getInstance().setRefreshOrderUnpaidCount(true);
                getActivity().startActivity(PersonalInsuranceOrderActivity.makeIntent(getActivity()));
                break;
            case R.id.iv_privacy_switch://显示/隐藏用户的金额信息
                privacySwitch();
                break;
            case R.id.imv_mine_header:
                WoStatsUtils.clickWoTx();
                Intent intent = new Intent(getActivity(), AccountManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.bell_view:
                //消息铃铛图标的点击，跳转到消息中心
                if (hostContext != null) {
                    WoStatsUtils.clickWoMail();
                    // Request code 333 is the one onActivityResult answers by reloading the bell.
                    startActivityForResult(MessageCenterActivity.makeIntent(hostContext),
                            333);
                }
                break;
            case R.id.cl_red_package: //我的红包
                WoStatsUtils.clickWoHb();
                context.startActivity(RedPackManagerActivity.Companion.intent(context, false));
                break;
            case R.id.cl_my_asset: // 我的资产
                WoStatsUtils.clickWoBs();
                startActivity(MyGemStoneActivity.intent(context));
                break;
            case R.id.rl_me_setting:
                WoStatsUtils.clickWoSz();
                // Opened for a result with request 10; only its result code is acted on in
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), 10);
                break;
            case R.id.rl_car_insurance_order://跳转车险列表页
                WoStatsUtils.clickWoCxdd();
                MineStatusManager.getInstance().setRefreshOrderUnpaidCount(true);
                getActivity().startActivity(CarInsuranceOrderActivity.makeIntent(getActivity()));
                break;
            case R.id.rl_group_insurance_order://跳转团险列表页
                WoStatsUtils.clickWoTxdd();
                MineStatusManager.getInstance().setRefreshOrderUnpaidCount(true);
                getActivity().startActivity(GroupInsuranceOrderActivity.makeIntent(getActivity()));
                break;
            default:
                break;
        }
    }

    /**
     * 点击"我"标签，记录时间
     */
    private void recordMineClickTime() {
        // Stores the current epoch time in milliseconds.
        GlobalPreferencesManager.getInstance().getClickMineLastTime().set(System.currentTimeMillis());
    }

    /**
     * Guarded by the SingleClick annotation with a 300 interval. The stored state is inverted and
     * the views follow it. Example: true becomes false, which shows the mask labels and the closed
     * eye.
     */
    @SingleClick(interval = 300)
    private void privacySwitch() {
        // 保密信息的展示
        WoStatsUtils.clickWoSrxs();
        boolean showPrivacyInfo = privacyInfoHelper.isShowPrivacyInfo();
        privacyInfoHelper.updatePrivacyInfoStatus(!showPrivacyInfo);
        updatePrivacyViews(!showPrivacyInfo);
    }

    /**
     * 接收品质经纪人认证成功的消息推送
     * 1.刷新用户信息
     * 2.品质经纪人权益
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQualificationAuthentic(QualificationAuthenticEvent event) {
        // Both the user and member loads are started; each redraws its own section when it
        // succeeds.
        loadUserInfo();
        loadMemberInfo();
    }

    /**
     * 接收用户信息变更的推送
     * 刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(UserInfoRefreshEvent event) {
        loadUserInfo();
    }

    /**
     * 接收刷新提示角标消息
     * <p>
     * 100: 我的红包的角标
     * 200、300、600: 订单的角标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRedDot(RedDotRefreshEvent event) {
        // Type 100 drives the red package badge from the stored unread coupon count; 200, 300 and
        // 600 redraw all three order badges; other types are ignored.
        switch (event.getType()) {
            case 100:
                // 红包（我的资产）
                if (redDotBadge != null) {
                    int unreadCouponCount = MineStatusManager.getInstance().getUnreadCouponCount();
                    if (unreadCouponCount > 0) {
                        // A positive unread count sets -1 rather than the count itself, and zero
                        // or less clears the badge with 0.
                        redDotBadge.setBadgeNumber(-1);
                    } else {
                        redDotBadge.setBadgeNumber(0);
                    }
                }

                break;
            case 200:
            case 300:
            case 600:
                updateOrderBadges();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Removes everything registered in initData and initContentView and stops the bell's
        // shaking.
        super.onDestroyView();
        bellView.stopShaking();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(userChangedListener);
        EventBus.getDefault().unregister(this);
        //注销皮肤更换监听
        BxGoodStartSkinManager.getInstance().unregisterOnBXGoodStartSkinChangedListener(skinChangedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only sections whose refresh flag was raised while the user was away are reloaded. The
        // member card bounces on every resume.
        MobclickAgent.onPageStart(pageName);
        //按需刷新接口数据
        if (MineStatusManager.getInstance().isRefreshOrderUnpaidCount()) {
            loadUnpaidCounts();
        }
        if (MineStatusManager.getInstance().isRefreshCommonTool()) {
            getCommonTools();
        }
        if (MineStatusManager.getInstance().isRefreshOtherTool()) {
            getOtherTools();
        }

        playMemberAnimation();
    }

}
