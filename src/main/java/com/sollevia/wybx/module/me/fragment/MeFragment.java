/*
 * Builds the "me" tab: a title bar with bell, settings entry and privacy eye toggle, and a
 * scrolling content area with avatar, name, certificate and member badges, income figures, common
 * tools, order entries and unpaid-order badges. prepareView must run before fillContent and
 * onViewCreated, because it sets the context, the helpers and the registrations they rely on.
 * onViewCreated first binds the cached user and the cached tool and order lists, then starts the
 * network requests. Fresh user data is handed to BXSalesUserManager and reaches the screen through
 * the listener registered in prepareView, which calls bindUserInfo. Red-dot requests only store
 * counts in RedDotManager, and the badges are drawn when a RefreshRedDotEvent arrives in
 * onRefreshRedDot.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.file.LocalFileUtil;
import com.sollevia.bxs.service.coupon.RxICouponService;
import com.sollevia.bxs.service.sales.RxIInsurePolicyService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXMemberInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXRInsurePolicyUnPayCount;
import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.user.BXSystemNotification;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.PtrPositionChangedListener;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BaseMainFragment;
import com.sollevia.wybx.event.RefreshIncomeEvent;
import com.sollevia.wybx.event.RefreshRedDotEvent;
import com.sollevia.wybx.fragment.popup.QrCodePopup;
import com.sollevia.wybx.fragment.ui.QualificationAuthenticNew;
import com.sollevia.wybx.manage.RedDotManager;
import com.sollevia.wybx.module.community.mvp.communitymain.CommunityMainActivity;
import com.sollevia.wybx.module.customer.activity.CustomerActivity;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.income.activity.MyIncomeActivity;
import com.sollevia.wybx.module.income.activity.TotalIncomeActivity;
import com.sollevia.wybx.module.livevideo.callback.OnScrollChangedListener;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.activity.FavoritesActivity;
import com.sollevia.wybx.module.me.activity.MyGoldActivity;
import com.sollevia.wybx.module.me.activity.PersonalCardActivity;
import com.sollevia.wybx.module.me.activity.QualificationAuthenticSuccessNewsActivity;
import com.sollevia.wybx.module.me.activity.RedPackManagerActivity;
import com.sollevia.wybx.module.message.MessageCenterActivity;
import com.sollevia.wybx.module.order.CarInsuranceOrderActivity;
import com.sollevia.wybx.module.order.PersonalInsuranceOrderActivity;
import com.sollevia.wybx.module.setting.activity.SettingActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.BellView;
import com.sollevia.wybx.ui.ptr.MePtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.BellStatusHelper;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.PrivacyInfoHelper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.CustomerStatsUtils;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;
import com.sollevia.wybx.utils.stats.MeStatsUtils;
import com.sollevia.wybx.utils.stats.server.WoStatsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

/**
 * 我
 */

public class MeFragment extends BaseMainFragment {

    /**
     * Host activity captured in prepareView and used for navigation, image loading and every
     * subscriber. It is null until prepareView has run.
     */
    private Context context;

    /**
     * Its vertical offset drives the title bar alpha in initScrollListener. Its scroll position
     * also decides whether a pull-to-refresh may start.
     */
    @BindView(R.id.sv_me)
    ScrollChangeScrollView svMe;
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.imv_veify_status)
    ImageView imvVeifyStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.imv_level)
    ImageView imvLevel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Header background whose height grows with the pull distance in initPullToRefresh.
     */
    @BindView(R.id.imv_header_bg)
    ImageView imvHeaderBg;
    /**
     * Order entry list; showOrderList puts in it only entries that carry a jump URL.
     */
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    /**
     * Created in fillContent, so showOrderList must not run before fillContent.
     */
    private CommonRecyclerAdapter<BXSalesUserCommonTools> orderAdapter;

    @BindView(R.id.rl_car_order)
    RelativeLayout rlCarOrder;
    @BindView(R.id.rl_personal_order)
    RelativeLayout rlPersonalOrder;
    @BindView(R.id.rl_gift_order)
    RelativeLayout rl_gift_order;
    @BindView(R.id.tv_car_order)
    TextView tvCarOrder;
    @BindView(R.id.tv_other_order)
    TextView tvOtherOrder;
    /**
     * Car-order unpaid badge: hidden at zero, shows the count up to 99, and the ninety_nine_plus
     * string above that.
     */
    @BindView(R.id.red_dot_car_order)
    TextView redDotCarOrder;
    @BindView(R.id.red_dot_peroson_order)
    TextView redDotPerosonOrder;


    @BindView(R.id.ll_total_income)
    LinearLayout llTotalIncome;
    @BindView(R.id.ll_month_income)
    LinearLayout llMonthIncome;
    @BindView(R.id.ll_left_money)
    LinearLayout llLeftMoney;
    @BindView(R.id.ll_my_asset)
    LinearLayout llMyAsset;
    /**
     * Each amount view has a "_privacy" twin, and updatePrivacyView always shows exactly one of
     * each pair.
     */
    @BindView(R.id.cv_total_income)
    TextView cvTotalIncome;
    @BindView(R.id.cv_month_income)
    TextView cvMonthIncome;
    @BindView(R.id.cv_left_money)
    TextView cvLeftMoney;
    @BindView(R.id.rl_my_wallet)
    RelativeLayout rlMyWallet;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;
    @BindView(R.id.cv_my_asset)
    TextView cvMyAsset;


    /**
     * Pull-to-refresh container wrapping svMe; its header is closed by refreshComplete in
     * getUserInfoRx.
     */
    @BindView(R.id.ptr_me)
    PtrFrameLayout ptrMe;

    @BindView(R.id.ll_common_tool)
    LinearLayout llCommonTool;
    @BindView(R.id.iv_earn_money)
    ImageView ivEarnMoney;
    @BindView(R.id.imv_qrcode)
    ImageView imvQrCode;

    /**
     * Shown only while RedDotManager reports more than zero unread coupons, checked on a type 100
     * red-dot event.
     */
    @BindView(R.id.imv_coupon_reddot)
    ImageView imvCouponReddot;


    /**
     * The same LayoutParams object that imvHeaderBg holds. The pull listener changes its height in
     * place, and it stays null until fillContent.
     */
    private ViewGroup.LayoutParams headerLayoutParams;
    /**
     * Resting header height in pixels, read from me_header_height. It is the base for the pull
     * stretch and for the one-third scroll threshold.
     */
    private int headerHeight;
    /**
     * Created in fillContent; showCommonTools and refreshClientTool read and fill it.
     */
    private CommonRecyclerAdapter<BXSalesUserCommonTools> toolsAdapter;//常用工具

    /**
     * Created lazily on the first QR code tap and reused afterwards, so its dismiss listener is
     * set only once.
     */
    private QrCodePopup qrCodeDialog;

    /**
     * This and the other title bar views come from findViewById in createTitleBar, not from
     * ButterKnife, because they sit in the title bar layout rather than the content layout.
     */
    TextView settingRedPoint;

    ImageView privacySwitch;

    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;

    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;

    @BindView(R.id.tv_header_tips)
    TextView tvHeaderTips;

    /**
     * These masked twins are visible while isShowPrivacyInfo is false, and the real amounts are
     * hidden.
     */
    @BindView(R.id.cv_total_income_privacy)
    TextView cvTotalIncomePrivacy;

    @BindView(R.id.cv_month_income_privacy)
    TextView cvMonthIncomePrivacy;

    @BindView(R.id.cv_left_money_privacy)
    TextView cvLeftMoneyPrivacy;

    @BindView(R.id.tv_red_package_privacy)
    TextView tvRedPackagePrivacy;

    @BindView(R.id.cv_my_asset_privacy)
    TextView cvMyAssetPrivacy;

    /**
     * Holds the stored show or hide flag for the amounts; taken from the application component in
     * prepareView.
     */
    private PrivacyInfoHelper privacyInfoHelper;
    /**
     * Last usable red packet count from requestRedPacketCount. bindUserInfo redraws it through
     * updateRedPacketText.
     */
    private Integer redPacketCount;
    /**
     * Kept in a field so that onDestroyView can unregister the same instance that prepareView
     * registered.
     */
    private BXSalesUserManager.OnBXSalesUserChangedListener userChangedListener;
    /**
     * Application-wide bell helper. Its getBellStatusWrapper gives the last known status for an
     * immediate redraw before a request returns.
     */
    private BellStatusHelper bellStatusHelper;
    /**
     * Bell in the title bar, set in createTitleBar. refreshBell skips all work while it is null.
     */
    BellView bellView;
    /**
     * Amounts kept from the last bindUserInfo that had account info. totalIncome is passed on to
     * TotalIncomeActivity on click and may be null.
     */
    private Double totalIncome;
    private Double activeAmount;
    private Double settlementAmount;
    RelativeLayout settingLayout;

    /**
     * 更新铃铛
     */
    private void refreshBell(BellStatusWrapper bellStatusWrapper) {

        // The bell lives in the title bar, which may not exist yet, so a missing view makes this
        // whole method do nothing.
        if (bellView != null) {
            // A null status counts as zero notices and, below, as no shaking.
            if (bellStatusWrapper == null) {
                bellView.setNoticeNum(0);
            } else {
                bellView.setNoticeNum(bellStatusWrapper.getMsgCount());
            }

            // Shaking needs both a status and its shake flag. Any other case stops a shake already
            // running, so a stale shake never outlives a status that cleared it.
            if (bellStatusWrapper != null && bellStatusWrapper.getNeedShake()) {
                bellView.startShake();
            } else {
                bellView.stopShaking();
            }
        }

    }

    /**
     * A null response is ignored, so the manager keeps its cached user and the screen keeps its
     * current binding.
     */
    private void updateSalesUser(BXSalesUser bxSalesUser) {
        if (bxSalesUser != null) {
            BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
        }
    }

    /**
     * A null or empty list changes nothing: neither the visibility nor the adapter content is
     * touched.
     */
    private void showCommonTools(List<BXSalesUserCommonTools> bxSalesUserCommonTools) {
        if (bxSalesUserCommonTools != null && bxSalesUserCommonTools.size() > 0) {
            llCommonTool.setVisibility(View.VISIBLE);
            List<BXSalesUserCommonTools> tools = new ArrayList<>();
            for (int i = 0; i < bxSalesUserCommonTools.size(); i++) {
                BXSalesUserCommonTools salesUserCommonTools = bxSalesUserCommonTools.get(i);
                String constant = salesUserCommonTools.getConstant();
                String jumpUrl = salesUserCommonTools.getJumpUrl();
                // The four built-in constants open native screens in the tools click handler, so
                // they are kept even without a URL. Any other tool needs a non-empty jump URL to
                // be kept. Example: [client with no URL, abc with no URL, xyz with a URL] becomes
                // [client, xyz].
                if (constant.equals("client") || constant.equals("community") ||
                        constant.equals("favourite") || constant.equals("free_insure") || !StringUtils.isEmpty(jumpUrl)) {
                    tools.add(salesUserCommonTools);
                }
            }
            toolsAdapter.addAllAndNotifyChanged(tools, true);
        }
    }

    /**
     * Called with the cached user from requestData and with fresh users from userChangedListener.
     * When account info is null, the earlier amount fields and texts are left as they were.
     */
    private void bindUserInfo(BXSalesUser bxSalesUser) {
        String logoImg = bxSalesUser.getLogoImg();
        String name = bxSalesUser.getName();
        boolean isCerti = bxSalesUser.getIsCerti();

        Long totalPoint = bxSalesUser.getTotalPoint();//积分

        BXUserAccount accountInfo = bxSalesUser.getAccountInfo();//获取账户信息
        if (accountInfo != null) {
            activeAmount = accountInfo.getActiveAmount();
            Double totalAmount = accountInfo.getTotalAmount(); //本月收入
            settlementAmount = accountInfo.getSettlementAmount();
            totalIncome = accountInfo.getTotalIncome();//累计收益
            // The wallet shows the sum of the settlement and active amounts, with null counted as
            // 0. Example: settlement 120.5 and active null give 120.5. A sum of exactly 0 shows
            // the default zero string.
            double curWalletMoney = (settlementAmount == null ? 0 : settlementAmount)
                    + (activeAmount == null ? 0 : activeAmount);
            if (curWalletMoney != 0) {
                cvLeftMoney.setText(StringUtils.toMoneyDisplayStr(curWalletMoney));
            } else {
                cvLeftMoney.setText(getString(R.string.defalut_money_zero));
            }

            // A null total or month income shows the default zero string instead of a formatted
            // amount.
            if (totalIncome != null) {
                cvTotalIncome.setText(StringUtils.toMoneyDisplayStr(totalIncome));
            } else {
                cvTotalIncome.setText(getString(R.string.defalut_money_zero));
            }

            if (totalAmount != null) {
                cvMonthIncome.setText(StringUtils.toMoneyDisplayStr(totalAmount));
            } else {
                cvMonthIncome.setText(getString(R.string.defalut_money_zero));
            }
        }

        if (!StringUtils.isEmpty(logoImg)) {
            // The avatar is loaded as a circle through the extra CropCircleTransformation. With no URL,
            // the default head is used.
            WYImageLoader.getInstance().display(getActivity(), logoImg, imvHeader,
                    WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation());
        } else {
            imvHeader.setImageResource(R.mipmap.default_head);
        }

        if (!StringUtils.isEmpty(name)) {
            // A name "Li" shows as "Hi,Li"; an empty or missing name clears the text.
            tvName.setText(String.format(Locale.getDefault(), "Hi,%s", name));
        } else {
            tvName.setText("");
        }

        // The badge shows the certificate image from the server. Certification status matters only
        // on tap, where onClick picks the target screen from getIsCerti.
        String qualImg = bxSalesUser.getCertiImg();
        if (!isCerti) {
            WYImageLoader.getInstance().display(context, qualImg, imvVeifyStatus, WYImageOptions.NONE);
        } else {
            WYImageLoader.getInstance().display(context, qualImg, imvVeifyStatus, WYImageOptions.NONE);
        }

        BXMemberInfo memberInfo = bxSalesUser.getMemberInfo();//获取会员等级
        // The level badge is shown only when there is member info with a non-empty image.
        // Otherwise it is hidden, and its click listener from an earlier bind stays attached to
        // the hidden view.
        if (memberInfo != null) {
            Boolean isMember = memberInfo.getIsMember(); //是否是会员
            final String jumpUrl = memberInfo.getJumpUrl();
            String memberImg = memberInfo.getMemberImg();
            if (!StringUtils.isEmpty(memberImg)) {
                imvLevel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, memberImg, imvLevel, WYImageOptions.NONE);

                // The listener is replaced on each bind and captures this bind's jumpUrl, so a tap
                // always opens the latest member URL.
                imvLevel.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WoStatsUtils.clickWoJybxs();
                        GeneralWebViewActivity.jumpTo(context, jumpUrl);
                    }
                });
            } else {
                imvLevel.setVisibility(View.GONE);
            }
        } else {
            imvLevel.setVisibility(View.GONE);
        }

        String emImgUrl = bxSalesUser.getEmImgUrl();
        // With no image URL, the view keeps whatever image it already had.
        if (!TextUtils.isEmpty(emImgUrl)) {
            WYImageLoader.getInstance().display(context, emImgUrl, ivEarnMoney, WYImageOptions.ME_MAKE_MONEY);
        }

        // Null, zero or negative point totals all show "0"; only positive totals go through the
        // number formatter.
        if (totalPoint != null && totalPoint > 0L) {
            cvMyAsset.setText(StringUtils.toNumberDisplayStr(totalPoint));
        } else {
            cvMyAsset.setText("0");
        }

        // Redraws the red packet count from the last request, because binding may happen before or
        // after that request returns.
        updateRedPacketText();

        // Setting texts does not change visibility, so the privacy state is applied again here to
        // keep each amount and its masked twin consistent.
        if (privacyInfoHelper != null) {
            updatePrivacyView(privacyInfoHelper.isShowPrivacyInfo());
        }
    }

    /**
     * Unlike the tools filter, no constant is kept without a URL, because the order click handler
     * can only open web pages. A null or empty list leaves the list untouched.
     */
    private void showOrderList(List<BXSalesUserCommonTools> bxSalesUserOrderList) {
        if (bxSalesUserOrderList != null && bxSalesUserOrderList.size() > 0) {
            rv_order_list.setVisibility(View.VISIBLE);
            List<BXSalesUserCommonTools> tools = new ArrayList<>();
            for (int i = 0; i < bxSalesUserOrderList.size(); i++) {
                BXSalesUserCommonTools salesUserOrderList = bxSalesUserOrderList.get(i);
                String constant = salesUserOrderList.getConstant();
                String jumpUrl = salesUserOrderList.getJumpUrl();
                if (!StringUtils.isEmpty(jumpUrl)) {
                    tools.add(salesUserOrderList);
                }
            }
            orderAdapter.addAllAndNotifyChanged(tools, true);
        }
    }

    /**
     * True shows the real amounts and the open eye icon. False shows the masked twins and the
     * closed eye icon. Each of the five pairs is set to opposite visibilities.
     */
    private void updatePrivacyView(boolean isPrivacy) {
        privacySwitch.setImageResource(isPrivacy ? R.mipmap.icon_me_eye_open : R.mipmap.icon_me_eye_close);
        cvTotalIncomePrivacy.setVisibility(isPrivacy ? View.GONE : View.VISIBLE);
        cvMonthIncomePrivacy.setVisibility(isPrivacy ? View.GONE : View.VISIBLE);
        cvLeftMoneyPrivacy.setVisibility(isPrivacy ? View.GONE : View.VISIBLE);
        tvRedPackagePrivacy.setVisibility(isPrivacy ? View.GONE : View.VISIBLE);
        cvMyAssetPrivacy.setVisibility(isPrivacy ? View.GONE : View.VISIBLE);
        cvTotalIncome.setVisibility(isPrivacy ? View.VISIBLE : View.GONE);
        cvMonthIncome.setVisibility(isPrivacy ? View.VISIBLE : View.GONE);
        cvLeftMoney.setVisibility(isPrivacy ? View.VISIBLE : View.GONE);
        tvRedPackage.setVisibility(isPrivacy ? View.VISIBLE : View.GONE);
        cvMyAsset.setVisibility(isPrivacy ? View.VISIBLE : View.GONE);
    }

    /**
     * 修改窗口透明度
     *
     * @param bRight true 恢复不透明，false 变暗
     */
    private void setWindowAlpha(boolean bRight) {
        // Needs an attached activity, because getActivity() is dereferenced directly.
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // While the QR popup is open, the whole activity window drops to half opacity; dismissing
        // the popup restores full opacity.
        params.alpha = bRight ? 1f : 0.5f;
        window.setAttributes(params);
        // The dim-behind flag is added in both directions; only the alpha value changes between
        // them.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 滑过 header 高度的 1/3 时标题栏变为不透明
     */
    private int headerAlpha = 0;

    /**
     * 铃铛配置
     */
    private void isTitleBarHost() {
        refreshBell(bellStatusHelper.getBellStatusWrapper());
    }

    /**
     * 滑动改变标题栏背景透明度
     */
    private void initScrollListener() {
        // Needs headerHeight, which fillContent sets just before calling this.
        svMe.setScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollChangeScrollView scrollView, int l, int t, int oldL, int oldT) {
                // Alpha grows in a straight line over the first third of the header height.
                // Example: headerHeight 300 gives amendHeight 100, so t = 50 gives alpha 127 and t
                // = 150 gives 255. A negative t leaves the previous alpha unchanged.
                int amendHeight = headerHeight / 3;
                if (t >= 0 && t <= amendHeight) {
                    headerAlpha = (int) (t / (float) amendHeight * 255);
                } else if (t > amendHeight) {
                    headerAlpha = 255;
                }
                setBarBackgroundAlpha2(headerAlpha);
            }
        });
    }

    /**
     * Installs a custom header whose pull offset stretches imvHeaderBg, and a handler that reloads
     * the user, tools and red dots.
     */
    private void initPullToRefresh() {
        final MePtrHeader mePtrHeader = new MePtrHeader(getActivity());
        // Gives the header a 1000 ms duration to close.
        ptrMe.setDurationToCloseHeader(1000);
        ptrMe.setHeaderView(mePtrHeader);
        ptrMe.addPtrUIHandler(mePtrHeader);

        // A transparent header lets the stretched background image show through while pulling.
        mePtrHeader.setHeaderBackgroundColor(getResources().getColor(R.color.transparent));
        // 保持头部背景
        mePtrHeader.setPositionChangedListener(new PtrPositionChangedListener() {
            @Override
            public void onUIPositionChange(float offsetX) {

            }

            @Override
            public void onUIPositionYChange(int offsetY) {
                // Example: headerHeight 300 and a pull of 40 give a height of 340; a negative
                // offset snaps back to 300. setLayoutParams then applies the changed shared
                // params.
                if (offsetY >= 0) {
                    if (headerLayoutParams != null) {
                        headerLayoutParams.height = headerHeight + offsetY;
                    }
                } else {
                    if (headerLayoutParams != null) {
                        headerLayoutParams.height = headerHeight;
                    }
                }
                imvHeaderBg.setLayoutParams(headerLayoutParams);

            }

            @Override
            public void onUIPositionStatusChanged(boolean state) {

            }
        });

        ptrMe.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // A refresh may start only when svMe can be pulled down, per PtrContentChecker,
                // not when the content is merely touched.
                return PtrContentChecker.checkContentCanBePulledDown(frame, svMe, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload starts 1500 ms after the pull. The isViewDestroyed check skips it if
                // the view was torn down during the wait. The header closes from getUserInfoRx's
                // onEnd, not when the tool and red-dot calls finish.
                ptrMe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isViewDestroyed) {
                            getUserInfoRx();
                            getCommonToolAndRedDotInfo();
                        }
                    }
                }, 1500);

            }
        });
    }

    private void updateRedPacketText() {
        // The guard covers calls made before ButterKnife has bound the view, such as a red packet
        // count arriving early.
        if (tvRedPackage != null) {
            tvRedPackage.setText(String.valueOf(StringUtils.toNumberDisplayStr(redPacketCount)));
        }
    }

    /**
     * Every content view routes to this fragment's onClick, which tells them apart by view id. The
     * bell, settings and privacy views are wired in createTitleBar instead.
     */
    private void bindClickListeners() {
        rlMyWallet.setOnClickListener(this);
        imvQrCode.setOnClickListener(this);
        imvVeifyStatus.setOnClickListener(this);
        llTotalIncome.setOnClickListener(this);
        llMonthIncome.setOnClickListener(this);
        ivEarnMoney.setOnClickListener(this);
        llLeftMoney.setOnClickListener(this);
        rlRedPackage.setOnClickListener(this);
        llMyAsset.setOnClickListener(this);

        rlCarOrder.setOnClickListener(this);
        rlPersonalOrder.setOnClickListener(this);

        imvHeader.setOnClickListener(this);
    }

    /**
     * On success, the list clears RedDotManager's refresh flag, is cached in preferences for the
     * next onViewCreated, and is then shown. API and HTTP errors do nothing here, so the flag
     * stays set and the request is retried on a later view creation.
     */
    private void requestCommonTools() {

        ErrorHandlingSubscriber<List<BXSalesUserCommonTools>> subscriber = new ErrorHandlingSubscriber<List<BXSalesUserCommonTools>>(context) {
            @Override
            public void onApiError(RpcApiError e) {
            }

            @Override
            public void onSucceed(List<BXSalesUserCommonTools> list) {
                RedDotManager.getInstance().setRefreshCommonTool(false);
                GlobalPreferencesManager.getInstance().getCommonToolCache().set(list);
                showCommonTools(list);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();

            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {

            }
        };
        SalesUserService2 salesAddressApi = new SalesUserService2();
        manageRpcCall(salesAddressApi.getCommonTools(), subscriber);
    }

    /**
     * Has no refresh flag and runs on every view creation and after a login result. On success the
     * list is cached and shown. API errors go to the base subscriber's default handling, unlike
     * most other requests here.
     */
    private void requestOrderList() {
        ErrorHandlingSubscriber<List<BXSalesUserCommonTools>> subscriber = new ErrorHandlingSubscriber<List<BXSalesUserCommonTools>>(context) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
            }

            @Override
            public void onSucceed(List<BXSalesUserCommonTools> orderList) {
                GlobalPreferencesManager.getInstance().getOrderListCache().set(orderList);
                showOrderList(orderList);
            }
        };
        manageRpcCall(new SalesUserService2().listOrderEntry(), subscriber);
    }

    /**
     * Only stores counts in RedDotManager, with null treated as 0. The badges are drawn in
     * onRefreshRedDot (types 200 and 300) from these stored values. The refresh flag is cleared on
     * success even when the response is null.
     */
    private void requestUnpayCount() {
        ErrorHandlingSubscriber<BXRInsurePolicyUnPayCount> subscriber = new ErrorHandlingSubscriber<BXRInsurePolicyUnPayCount>(context) {
            @Override
            public void onApiError(RpcApiError e) {

            }

            @Override
            public void onSucceed(BXRInsurePolicyUnPayCount count) {
                RedDotManager.getInstance().setRefreshOrderUnpayCount(false);
                if (count != null) {
                    Integer carUnPayCount = count.getCarUnPayCount();
                    Integer insuredUnPayCount = count.getInsuredUnPayCount();
                    RedDotManager.getInstance().setCarUnpayCount(carUnPayCount == null ? 0 : carUnPayCount);
                    RedDotManager.getInstance().setPersonalUnpayCount(insuredUnPayCount == null ? 0 : insuredUnPayCount);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();

            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {

            }
        };
        RxIInsurePolicyService policyApi = new RxIInsurePolicyService();
        manageRpcCall(policyApi.getInsurePolicyUnPayCount(), subscriber);
    }


    private void requestCouponCount() {
        // The stored last-read time is sent with the request. The reply becomes RedDotManager's
        // unread coupon count, with null treated as 0, and is shown on a type 100 red-dot event.
        Long lastReadCouponCountTime = GlobalPreferencesManager.getInstance().getReadCouponCountTime().get();
        ErrorHandlingSubscriber<Integer> subscriber = new ErrorHandlingSubscriber<Integer>(context) {
            @Override
            public void onApiError(RpcApiError e) {

            }

            @Override
            public void onSucceed(Integer count) {
                RedDotManager.getInstance().setRefreshCouponCount(false);
                RedDotManager.getInstance().setUnreadCouponCount(count == null ? 0 : count);
            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {

            }
        };
        RxICouponService applicationRpc = new RxICouponService();
        manageRpcCall(applicationRpc.getUnReadCouponCount(lastReadCouponCountTime), subscriber);

    }

    /**
     * Stores the returned flag in RedDotManager as it is. The "client" tool row shows it after a
     * type 400 event triggers refreshClientTool.
     */
    private void requestNewClientStatus() {
        ErrorHandlingSubscriber<Boolean> subscriber = new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError e) {

            }

            @Override
            public void onSucceed(Boolean isNewClient) {
                RedDotManager.getInstance().setRefreshNewClient(false);
                RedDotManager.getInstance().setHasNewClient(isNewClient);
            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {

            }
        };
        SalesUserService2 salesAddressApi = new SalesUserService2();
        manageRpcCall(salesAddressApi.hasNewUserClient(), subscriber);
    }

    /**
     * Verify errors are overridden without calling super here, so a failed login check during this
     * call does not trigger the base handling. On success, the count is cached in preferences and
     * drawn right away.
     */
    private void requestRedPacketCount() {
        RxICouponService applicationRpc = new RxICouponService();
        ErrorHandlingSubscriber<Integer> subscriber = new ErrorHandlingSubscriber<Integer>(context) {
            @Override
            public void onApiError(RpcApiError e) {
            }

            @Override
            public void onVerifyError() {
            }

            @Override
            public void onSucceed(Integer count) {
                RedDotManager.getInstance().setHasRefreshRedPacketCount(false);
                redPacketCount = count == null ? 0 : count;
                GlobalPreferencesManager.getInstance().getCurrentCouponCount().set(redPacketCount);
                updateRedPacketText();
            }
        };
        manageRpcCall(applicationRpc.getUsableCount(), subscriber);
    }

    /**
     * Rebinds only the rows whose constant is "client", so their item view can reflect the
     * new-client state without reloading the other tools.
     */
    private void refreshClientTool() {
        if (toolsAdapter != null) {
            List<BXSalesUserCommonTools> allList = toolsAdapter.getAllList();
            for (int i = 0; i < allList.size(); i++) {
                BXSalesUserCommonTools tools = allList.get(i);
                if (tools.getConstant().equals("client")) {
                    toolsAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Does nothing before prepareView has set the helper. The result goes through refreshBell,
     * which also checks that the bell view exists.
     */
    private void requestBellStatus() {
        if (bellStatusHelper != null) {
            bellStatusHelper.requestBellStatus(
                    new BellStatusHelper.OnBellStatusChangedListener() {
                        @Override
                        public void onBellBellStatusChanged(BellStatusWrapper bellStatusWrapper) {
                            refreshBell(bellStatusWrapper);
                        }
                    }
            );
        }
    }

    @Override
    protected View createTitleBar(LayoutInflater inflater) {
        // The title bar is inflated without a parent, and its views are looked up by hand because
        // ButterKnife binds only the content view.
        View view = inflater.inflate(R.layout.title_bar_fragment_me, null);
        bellView = (BellView) view.findViewById(R.id.bell_view);
        settingLayout = (RelativeLayout) view.findViewById(R.id.rl_me_setting);
        settingRedPoint = (TextView) view.findViewById(R.id.tv_me_setting_red_point);
        privacySwitch = (ImageView) view.findViewById(R.id.iv_privacy_switch);

        bellView.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        privacySwitch.setOnClickListener(this);

        BXSystemNotification latestBx = GlobalPreferencesManager.getInstance().getBXSystemNotification().get();
        // The settings red point appears only when a stored system notification exists and is
        // marked as not the latest; no stored notification hides it.
        if (latestBx != null && !latestBx.getIsLatest()) {
            settingRedPoint.setVisibility(View.VISIBLE);
        } else {
            settingRedPoint.setVisibility(View.GONE);
        }

        setBarBackground2(R.color.title_bg);

        // Reapplies the current scroll alpha, so a rebuilt title bar matches the current scroll
        // position instead of starting opaque.
        setBarBackgroundAlpha2(headerAlpha);
        setDarkStatusBarText2(false);

        return view;
    }

    @Override
    protected View createContent(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binds every @BindView field; before this call, all of them are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        // Runs before fillContent, which reads context for resources and adapters.
        context = getActivity();
        bellStatusHelper = getApplication().getApplicationComponent().bellStatusHelper();
        userChangedListener = new BXSalesUserManager.OnBXSalesUserChangedListener() {
            @Override
            public void onBXSalesUserInfoChanged(BXSalesUser bxSalesUser) {
                bindUserInfo(bxSalesUser);
            }
        };
        privacyInfoHelper = getApplication().getApplicationComponent().privacyInfoHelper();
        // Both registrations are undone in onDestroyView. If one side were dropped, callbacks
        // would reach views that no longer exist.
        BXSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(userChangedListener);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void fillContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The params and height must be set before initPullToRefresh and initScrollListener, whose
        // callbacks read them.
        headerLayoutParams = imvHeaderBg.getLayoutParams();
        headerHeight = (int) context.getResources().getDimension(R.dimen.me_header_height);
        initPullToRefresh();
        initScrollListener();
        /**
         * 推荐订单
         */
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        rv_order_list.setLayoutManager(layoutManager2);
        orderAdapter = new CommonRecyclerAdapter<>(context, R.layout.item_me_order_list);
        orderAdapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's full list. Every constant falls to the
                // default branch, which opens the web page only for a non-empty URL.
                BXSalesUserCommonTools tools = orderAdapter.getAllList().get(position);
                //可根据data里面的constant来区分
                String constant = tools.getConstant();
                String jumpUrl = tools.getJumpUrl();

                switch (constant) {
                    default:
                        if (!StringUtils.isEmpty(jumpUrl)) {
                            GeneralWebViewActivity.jumpTo(context, jumpUrl);
                        }
                        break;
                }

            }
        });
        rv_order_list.setAdapter(orderAdapter);

        /**
         * 常用工具
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        toolsAdapter = new CommonRecyclerAdapter<>(context, R.layout.item_me_tools);
        toolsAdapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                BXSalesUserCommonTools moreTool = toolsAdapter.getAllList().get(position);
                //可根据data里面的constant来区分
                String constant = moreTool.getConstant();
                String jumpUrl = moreTool.getJumpUrl();
                // The four named constants match the ones showCommonTools keeps without a URL, and
                // each opens a native screen. Any other tool opens its URL in a web view and logs
                // its tool id.
                switch (constant) {
                    case "free_insure":
                        WoStatsUtils.clickWoZx();
                        GiftActivity.jumpTo(context);
                        HomePageStatsUtils.clickGiveInsurance(hostContext);
                        break;
                    case "favourite":
                        WoStatsUtils.clickWoScj();
                        //收藏
                        if (context != null) {
                            context.startActivity(FavoritesActivity.makeFavoritesIntent(context, 0));
                        }
                        break;

                    case "community":
                        //社区
                        WoStatsUtils.clickWoSq();
                        CommunityMainActivity.jump(context);
                        break;

                    case "client":
                        //客户工具
                        CustomerStatsUtils.clickCustomerTab(context);
                        WoStatsUtils.clickWoKh();
                        CustomerActivity.jumpTo(context);
                        break;
                    default:
                        if (!StringUtils.isEmpty(jumpUrl)) {
                            WoStatsUtils.clickWoOtherTool(String.valueOf(moreTool.getToolsId()));
                            GeneralWebViewActivity.jumpTo(context,jumpUrl);
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(toolsAdapter);

        bindClickListeners();

    }

    @Override
    protected void initContent(View contentView) {
        super.initContent(contentView);
    }

    @Override
    protected int getPageName() {
        return 1;
    }

    /**
     * 常用工具 及 各红点信息
     */
    public void getCommonToolAndRedDotInfo() {
        requestCommonTools();//常用工具
        requestUnpayCount();// 未支付订单数量
        requestCouponCount();// 未读优惠券数量
        requestNewClientStatus();// 是否有新客户
        requestBellStatus();// 铃铛状态
        requestOrderList();// 推荐订单
    }

    /**
     * 获取个人用户信息 及 红包数量
     */
    public void getUserInfoRx() {
        ErrorHandlingSubscriber<BXSalesUser> bxSalesUserSubscriber = new ErrorHandlingSubscriber<BXSalesUser>(context) {
            @Override
            public void onApiError(RpcApiError err) {
                super.onApiError(err);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The pull header is closed in onEnd rather than onSucceed, so closing does not
                // depend on a successful response.
                ptrMe.refreshComplete();
            }

            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                // Hands the user to the manager instead of binding it here; the screen is redrawn
                // through userChangedListener.
                updateSalesUser(bxSalesUser);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens phone verification for a result; its outcome is handled in
                // onActivityResult by resultCode.
                VerifyPhoneActivity.jumpToForResult(MeFragment.this);
            }

        };

        SalesUserService2 salesAddressApi = new SalesUserService2();
        manageRpcCall(salesAddressApi.getNewUserInfo(), bxSalesUserSubscriber);

        //获取红包
        requestRedPacketCount();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1002 with isLogin true reloads the user, tools, orders and bell. isLogin
        // false, or resultCode 1003, switches MainActivity to tab 0. A 1002 without data does
        // nothing. requestCode 333 refreshes the bell only when neither result code matched. The
        // casts require the host activity to be MainActivity.
        if (resultCode == 1002) {
            if (data != null) {
                boolean loginOk = data.getBooleanExtra("isLogin", false);
                if (loginOk) {
                    getUserInfoRx();
                    requestCommonTools();
                    requestOrderList();
                    requestBellStatus();
                } else {
                    ((MainActivity) getActivity()).setCurrentTab(0);
                }
            }
        } else if (resultCode == 1003) {
            ((MainActivity) getActivity()).setCurrentTab(0);
        } else if (requestCode == 333) {
            requestBellStatus();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imv_header://跳转到个人名片
                MeStatsUtils.clickPersonalCard(context);
                WoStatsUtils.clickWoTx();
                Intent intent = new Intent(getActivity(), PersonalCardActivity.class);
                startActivity(intent);
                break;
            case R.id.imv_qrcode:
                // The window is dimmed before each show, and the dismiss listener undoes the
                // dimming, so every open is paired with a restore.
                if (qrCodeDialog == null) {
                    qrCodeDialog = new QrCodePopup(getActivity(), imvQrCode);
                    qrCodeDialog.setOnDismissListener(new QrCodePopup.DismissListener() {
                        //二维码关闭后恢复背景
                        @Override
                        public void onDismiss() {
                            setWindowAlpha(true);
                        }
                    });
                }
                setWindowAlpha(false);
                qrCodeDialog.show();

                break;
            case R.id.bell_view:
                MeStatsUtils.clickNotice(getActivity());
                MessageCenterActivity.jumpTo(this);// 消息中心
                break;
            case R.id.imv_veify_status:
                // Does nothing when no user is cached. Otherwise, certified users open the success
                // page and others open the certification flow.
                BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                if (bxSalesUser != null) {
                    if (bxSalesUser.getIsCerti()) {//资质认证跳转
                        QualificationAuthenticSuccessNewsActivity.jumpTo(context);
                    } else {
                        QualificationAuthenticNew.jumpToQualificationAuthenticNew(context, 9);
                    }
                }

                break;
            case R.id.ll_total_income://累计收益
                MeStatsUtils.clickCumulativeIncome(context);
                WoStatsUtils.clickWoLjsr();
                // Passes the total income from the last bind, which is null if no account info has
                // been bound yet.
                TotalIncomeActivity.jumpTo(context, totalIncome);
                break;
            case R.id.ll_month_income://本月收益
                MeStatsUtils.clickMonthIncome(context);
                WoStatsUtils.clickWoBysr();
                MyIncomeActivity.jumpToMyIncomeActivity(context);
                break;
            case R.id.iv_earn_money:
                WoStatsUtils.clickWoQzq();
                ((MainActivity) getActivity()).setCurrentTab(1);
                break;
            case R.id.ll_left_money://余额，进入我的钱包
                WoStatsUtils.clickWoYe();
                MyWalletActivity.jumpTo(context);
                break;

            case R.id.rl_red_package://我的红包
                if (context != null) MeStatsUtils.clickMyRedPackage(context);
                WoStatsUtils.clickWoHb();
                RedPackManagerActivity.jumpTo(getActivity());
                break;

            case R.id.ll_my_asset://我的资产
                BXSalesUser sSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                // With no cached user, or one without a point total, 0 is passed on as the string "0".
                Long toTalPoint = sSalesUser != null && sSalesUser.getTotalPoint() != null ? sSalesUser.getTotalPoint() : Long.valueOf(0L);
                MeStatsUtils.clickMyIngot(context);
                WoStatsUtils.clickWoBs();
                MyGoldActivity.jumpTo(context, String.valueOf(toTalPoint));
                break;
            case R.id.rl_my_wallet: //我的钱包
                WoStatsUtils.clickWoQb();
                MyWalletActivity.jumpTo(context);
                break;

            case R.id.rl_car_order:
                // 车险订单
                MeStatsUtils.clickCarInsuranceOrder(getActivity());
                WoStatsUtils.clickWoCxdd();
                CarInsuranceOrderActivity.jumpTo(getActivity());
                break;

            case R.id.rl_personal_order:
                // 个险订单
                MeStatsUtils.clickMyOrderList(context);
                WoStatsUtils.clickWoGxdd();
                PersonalInsuranceOrderActivity.jumpTo(getActivity());
                break;
            case R.id.rl_me_setting:
                // 设置
                MeStatsUtils.clickSetting(context);
                WoStatsUtils.clickWoSz();
                Intent intentSetting = new Intent(getActivity(), SettingActivity.class);
                // Opened for a result with request code 10; onActivityResult has no branch for
                // that request code itself.
                startActivityForResult(intentSetting, 10);
                break;
            case R.id.iv_privacy_switch:
                // A tap passes only when isFastDoubleClick(300) returns false. The stored flag is
                // then flipped, and the view is redrawn from the same flipped value, so the helper
                // and the screen stay in step.
                if (!DoubleClickUtils.isFastDoubleClick(300)) {
                    WoStatsUtils.clickWoSrxs();
                    boolean isPrivacy = privacyInfoHelper.isShowPrivacyInfo();
                    privacyInfoHelper.updatePrivacyInfoStatus(!isPrivacy);
                    updatePrivacyView(!isPrivacy);
                }
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bellView is always set by createTitleBar before this point, so it is used here without a
        // null check.
        bellView.stopShaking();
        // Unregisters the exact listener instance and the EventBus subscription added in
        // prepareView, so later user changes and events no longer touch destroyed views.
        BXSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(userChangedListener);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRedDot(RefreshRedDotEvent event) {
        // Each type redraws one badge from the count stored in RedDotManager, on the main thread.
        // Views that are not bound yet are skipped, and unknown types do nothing.
        switch (event.getType()) {
            case 100://优惠券小红点
                if (imvCouponReddot != null) {
                    int unreadCouponCount = RedDotManager.getInstance().getUnreadCouponCount();
                    if (unreadCouponCount > 0) {
                        imvCouponReddot.setVisibility(View.VISIBLE);
                    } else {
                        imvCouponReddot.setVisibility(View.GONE);
                    }
                }
                break;
            case 200://车险刷新
                if (redDotCarOrder != null) {
                    int carUnCount = RedDotManager.getInstance().getCarUnpayCount();
                    if (carUnCount > 0) {
                        redDotCarOrder.setVisibility(View.VISIBLE);
                        // Example: 7 shows "7", 99 shows "99", and 100 shows the ninety_nine_plus
                        // string.
                        if (carUnCount <= 99) {
                            redDotCarOrder.setText(String.valueOf(carUnCount));
                        } else {
                            redDotCarOrder.setText(getString(R.string.ninety_nine_plus));
                        }
                    } else {
                        redDotCarOrder.setVisibility(View.GONE);
                    }
                }
                break;
            case 300://个险刷新
                if (redDotPerosonOrder != null) {
                    int personalUnCount = RedDotManager.getInstance().getPersonalUnpayCount();
                    if (personalUnCount > 0) {
                        redDotPerosonOrder.setVisibility(View.VISIBLE);
                        if (personalUnCount <= 99) {
                            redDotPerosonOrder.setText(String.valueOf(personalUnCount));
                        } else {
                            redDotPerosonOrder.setText(getString(R.string.ninety_nine_plus));
                        }
                    } else {
                        redDotPerosonOrder.setVisibility(View.GONE);
                    }
                }
                break;
            case 400://客户工具
                refreshClientTool();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(RefreshIncomeEvent event) {
        // Any income refresh event refetches the whole user and the red packet count, not just the
        // amounts.
        getUserInfoRx();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag); //统计页面
        // Each count is requested again only while its RedDotManager flag is set. The request
        // handlers clear a flag only on success, so a failed count is retried on the next resume.
        if (RedDotManager.getInstance().isRefreshOrderUnpayCount()) {
            requestUnpayCount();
        }
        if (RedDotManager.getInstance().isRefreshCouponCount()) {
            requestCouponCount();
        }
        if (RedDotManager.getInstance().isRefreshNewClient()) {
            requestNewClientStatus();
        }
        if (RedDotManager.getInstance().isHasRefreshRedPacketCount()) {
            requestRedPacketCount();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // RedDotManager is initialised before any request that writes into it or reads its flags.
        RedDotManager.getInstance().init();
        requestData();
        requestBellStatus();
        // The bell is drawn from the last known status right after its request starts, so the bell
        // shows something at once.
        isTitleBarHost();
        List<BXSalesUserCommonTools> bxSalesUserCommonTools = GlobalPreferencesManager.getInstance().getCommonToolCache().get();
        List<BXSalesUserCommonTools> bxSalesUserOrderList = GlobalPreferencesManager.getInstance().getOrderListCache().get();
        // Cached lists are shown first, so the screen is filled before the network. The order list
        // is then always refetched, while the tools are refetched only when flagged.
        showOrderList(bxSalesUserOrderList);
        showCommonTools(bxSalesUserCommonTools);
        requestOrderList();
        if (RedDotManager.getInstance().isRefreshCommonTool()) {
            requestCommonTools();
        }
    }

    /**
     * 请求数据
     */
    public void requestData() {

        //初始化工具类
        LocalFileUtil.initLocalFileUtil(context);

        //使用缓存的数据
        BXSalesUser bxSalesUserCache = BXSalesUserManager.getInstance().getBXSalesUser();
        // A cached user is bound first so the screen fills at once. Both branches then fetch a
        // fresh copy, which rebinds through userChangedListener.
        if (bxSalesUserCache != null) {
            bindUserInfo(bxSalesUserCache);
            getUserInfoRx();
        } else {
            getUserInfoRx();
        }
    }
}
