/*
 * Shows the signed-in sales user's personal page: a profile header, asset amounts, a member card,
 * a monthly performance panel, an order-service banner, tool lists, an ad list and a "more" popup
 * menu. onViewCreated first renders values cached in BxSalesUserManager and
 * GlobalPreferencesManager, then requestData asks the injected presenter for fresh data, which
 * comes back through the PersonalCenterView refresh callbacks. Sales-user changes arrive through a
 * listener registered in initializeVariable and removed in onDestroyView. A privacy toggle swaps
 * each amount between its real TextView and a masked copy, and every refresh re-applies that
 * state. Scrolling fades the title bar and records ad and banner exposure, which trackPageEnd
 * reports and trackPageStart resets.
 */
package com.sollevia.personal.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.bxs.model.sales.BXSalesUserMyPageJump;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.user.BXArmInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXMyMemberInfo;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.PersonalRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.arouter.provider.StudyGuideView;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.base.BaseMvpMainFragment;
import com.sollevia.module.base.BxsBaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.AvianTypeFaceSpan;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.stats.server.WoStatsUtils;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.personal.R;
import com.sollevia.personal.R2;
import com.sollevia.personal.personalcenter.model.DefaultResultStatus;
import com.sollevia.personal.personalcenter.model.PersonalEmptyBean;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.popup.BubblePopup;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the fragment and the MVP view. The presenter is not created here: Dagger injects
 * it in getPageTag, and createPresenter and getPresenter only return that field.
 */
public class PersonalCenterFragment extends BaseMvpMainFragment<PersonalCenterView, PersonalCenterPresenter> implements PersonalCenterView {

    /**
     * Stays null until getPageTag runs from initializeVariable, so each caller of getPresenter
     * checks for null before issuing requests.
     */
    @Inject @SuppressWarnings("all") PersonalCenterPresenter presenter;
    /**
     * A click anywhere on this header goes to onWithdrawClick, which starts the account-manager
     * login flow for a result.
     */
    @BindView(R2.id.layout_personal_center_header) View personalCenterHeaderLayout;//个人信息
    @BindView(R2.id.ll_container) LinearLayout llContainer;
    @BindView(R2.id.tv_work_number) TextView tvWorkNumber;
    @BindView(R2.id.imv_mine_header) ImageView imvMineHeader;
    @BindView(R2.id.imv_mine_header_bg) ImageView imvMineHeaderBg;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.tv_sales_verify) TextView tvSalesVerify;
    @BindView(R2.id.imv_medal) ImageView imvMedal;
    @BindView(R2.id.tv_medal_amount) TextView tvMedalAmount;
    @BindView(R2.id.rl_medal_container) RelativeLayout rlMedalContainer;
    @BindView(R2.id.tl_name) TableLayout tlName;
    @BindView(R2.id.if_member_arrow) IconFont ifMemberArrow;
    @BindView(R2.id.tv_member_description) TextView tvMemberDescription;
    /**
     * Each amount TextView below has a "_privacy" sibling; updatePrivacyVisibility shows exactly
     * one of the pair depending on the stored privacy flag.
     */
    @BindView(R2.id.tv_member_description_privacy) TextView tvMemberDescriptionPrivacy;
    @BindView(R2.id.tv_member_name) TextView tvMemberName;
    @BindView(R2.id.if_member_arrow_right) IconFont ifMemberArrowRight;
    @BindView(R2.id.ll_member_container) LinearLayout llMemberContainer;//身份容器

    @BindView(R2.id.ll_settlement_container) LinearLayout llSettlementContainer;
    @BindView(R2.id.tv_settlement_title) TextView tvSettlementTitle;
    @BindView(R2.id.tv_settlement_amount) TextView tvSettlementAmount;
    @BindView(R2.id.tv_settlement_amount_privacy) TextView tvSettlementAmountPrivacy;//结算金
    @BindView(R2.id.tv_can_with_draw_title) TextView tvCanWithDrawTitle;
    @BindView(R2.id.tv_can_with_draw_amount) TextView tvCanWithDrawAmount;
    @BindView(R2.id.tv_can_with_draw_amount_privacy) TextView tvCanWithDrawAmountPrivacy;//可提现金额
    @BindView(R2.id.ll_total_income_container) LinearLayout llTotalIncomeContainer;
    @BindView(R2.id.tv_total_income_title) TextView tvTotalIncomeTitle;
    @BindView(R2.id.tv_total_income_amount) TextView tvTotalIncomeAmount;
    @BindView(R2.id.tv_total_income_amount_privacy) TextView tvTotalIncomeAmountPrivacy;//累计收入
    @BindView(R2.id.tv_reward_certificates_amount) TextView tvRewardCertificatesAmount;
    @BindView(R2.id.tv_reward_certificates_amount_privacy) TextView tvRewardCertificatesAmountPrivacy;//已获奖励
    @BindView(R2.id.tv_gem_stone_amount) TextView tvGemStoneAmount;
    @BindView(R2.id.tv_gem_stone_amount_privacy) TextView tvGemStoneAmountPrivacy;//宝石数量
    @BindView(R2.id.tv_fyc_title) TextView tvFycTitle;
    @BindView(R2.id.tv_fyc_desc) TextView tvFycDesc;
    @BindView(R2.id.tv_fyc_amount) TextView tvFycAmount;
    @BindView(R2.id.tv_fyc_amount_privacy) TextView tvFycAmountPrivacy;//FYC标签
    @BindView(R2.id.ll_gem_stone_container) LinearLayout llGemStoneContainer;//宝石容器
    @BindView(R2.id.rl_fyc) RelativeLayout rlFyc;//fyc容器
    @BindView(R2.id.line) View line;
    @BindView(R2.id.ll_red_pack) LinearLayout llRedPack;
    @BindView(R2.id.sv_personal_center) NestedScrollView nsvPersonalCenter;
    @BindView(R2.id.banner_order) Banner bannerOrder;
    @BindView(R2.id.rl_root_guide) RelativeLayout rlRootGuide;
    @BindView(R2.id.cl_asset_container) ConstraintLayout clAssetContainer;
    @BindView(R2.id.if_privacy_switch) IconFont ifPrivacySwitch;
    @BindView(R2.id.tv_order_server) TextView tvOrderServer;
    @BindView(R2.id.rv_order_server) RecyclerView rvOrderServer;
    @BindView(R2.id.tv_fyc) TextView tvFyc;
    @BindView(R2.id.tv_mine_asset_title) TextView tvMineAssetTitle;
    @BindView(R2.id.cl_mine_header_container) ConstraintLayout clMineHeaderContainer;
    @BindView(R2.id.cl_order_container) ConstraintLayout clOrderContainer;
    @BindView(R2.id.rv_custom_module) RecyclerView rvCustomModule;
    @BindView(R2.id.rv_ad) RecyclerView rvAd;

    private Context context;
    private TextView titleUserName;
    private IconFont moreIcon;
    /**
     * Set only by refreshSalesUser when account info exists and kept after that; the asset,
     * settlement, withdrawable and total-income clicks skip the jump while it is null or empty.
     */
    private String accountJumpUrl;
    private CommonRvAdapter<Object> orderServerAdapter;
    private CommonRvAdapter<Object> customModuleAdapter;
    private CommonRvAdapter<BXBanner> adAdapter;
    /**
     * Holds the last list given to refreshServiceProgressCardList, possibly null; exposeBanner
     * uses it to turn the banner's current indicator into a policy id.
     */
    List<BXSalesUserServiceProgressCard> serviceProgressCards;
    private String titleString = "";
    private PrivacyInfoHelper privacyInfoHelper;
    private WYImageOptions imageOptions;
    private BubblePopup moreMenuPopup;
    private BxSalesUserManager.OnBxSalesUserChangedListener salesUserChangedListener;
    /**
     * Highest rvAd child index seen as visible during the current page visit; -1 means none, and
     * trackPageEnd reports nothing in that case.
     */
    private int adExposedIndex = -1;
    /**
     * Set once the order banner has been visible during this visit; only trackPageStart sets it
     * back to false.
     */
    private boolean bannerExposed = false;
    /**
     * Last count from refreshRedPacketCount, displayed by refreshRewardCertificates; 0 until the
     * presenter answers.
     */
    private int redPacketCount;

    /**
     * Reads the stored flag, stores its negation and passes the same negated value to the views,
     * so the saved state and the screen always agree after one click.
     */
    @SingleClick(interval = 300L)
    private void privacySwitch() {
        WoStatsUtils.clickWoSrxs();
        //隐私信息隐藏开关
        boolean isShowInfo = privacyInfoHelper.isShowPrivacyInfo();
        privacyInfoHelper.updatePrivacyInfoStatus(!isShowInfo);
        updatePrivacyVisibility(!isShowInfo);
    }

    /**
     * With show true the real amounts appear and masked copies are hidden; with show false the
     * reverse. Every refresh method calls this after writing new values so newly filled fields
     * follow the saved choice.
     */
    @SuppressWarnings("all")
    private void updatePrivacyVisibility(boolean show) {
        ifPrivacySwitch.setText(show ? R.string.iconfont_open_eye : R.string.iconfont_close_eye);
        tvSettlementAmountPrivacy.setVisibility(show ? View.GONE : View.VISIBLE);
        tvCanWithDrawAmountPrivacy.setVisibility(show ? View.GONE : View.VISIBLE);
        tvTotalIncomeAmountPrivacy.setVisibility(show ? View.GONE : View.VISIBLE);
        tvSettlementAmount.setVisibility(show ? View.VISIBLE : View.GONE);
        // Unlike the other real amounts, the withdrawable amount turns INVISIBLE rather than GONE,
        // so it keeps its space in the layout while masked.
        tvCanWithDrawAmount.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        tvTotalIncomeAmount.setVisibility(show ? View.VISIBLE : View.GONE);
        tvRewardCertificatesAmountPrivacy.setVisibility(show ? View.GONE : View.VISIBLE);
        tvRewardCertificatesAmount.setVisibility(show ? View.VISIBLE : View.GONE);
        tvGemStoneAmountPrivacy.setVisibility(show ? View.GONE : View.VISIBLE);
        tvGemStoneAmount.setVisibility(show ? View.VISIBLE : View.GONE);
        tvMemberDescription.setVisibility(show ? View.VISIBLE : View.GONE);
        tvMemberDescriptionPrivacy.setVisibility(show ? View.GONE : View.VISIBLE);
        tvFycAmountPrivacy.setVisibility(show ? View.GONE : View.VISIBLE);
        tvFycAmount.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void onPrivacySwitchClick(View view){
        privacySwitch();
    }

    /**
     * Inflated with no parent. The current titleAlpha is applied at once so a re-created bar
     * matches the scroll position instead of jumping back to opaque.
     */
    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.title_bar_fragment_mine, null);
        titleUserName = (TextView) view.findViewById(R.id.tv_user_name);
        moreIcon = (IconFont) view.findViewById(R.id.if_mine_more);
        IconFont serviceIcon = (IconFont) view.findViewById(R.id.if_mine_server);
        moreIcon.setOnClickListener(this::onMoreClick);
        serviceIcon.setOnClickListener(this::onServiceClick);
        setBarBackground2(R.color.bxs_color_white);
        setBarBackgroundAlpha2(titleAlpha);
        setTextAlpha(titleUserName, titleAlpha);
        setDarkStatusBarText2(true);
        return view;
    }

    /**
     * Re-applies the white background, current alpha and dark status-bar text after the base
     * setup, which would otherwise leave the bar in its default look.
     */
    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        setBarBackground2(R.color.bxs_color_white);
        setBarBackgroundAlpha2(titleAlpha);
        setDarkStatusBarText2(true);
    }

    /**
     * Title-bar alpha from 0 (transparent) to 255 (opaque), computed by the scroll listener; it
     * starts at 0, so the bar is clear at the top of the page.
     */
    private int titleAlpha;

    /**
     * Applies the alpha to a fixed grey text colour. The null check matters because titleUserName
     * exists only after createTitleBarView has run.
     */
    private void setTextAlpha(TextView tv, int alpha) {
        if (tv != null) {
            tv.setTextColor(Color.argb(alpha, 51, 51, 51));
        }
    }

    /**
     * Null or empty text returns early and leaves whatever the view already shows. Otherwise the
     * whole string gets an AvianTypeFaceSpan of the given size; callers pass 23 for headline
     * amounts and 17 for secondary ones.
     */
    private void setAvianText(TextView tv, String text, int size) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        AvianTypeFaceSpan span = new AvianTypeFaceSpan(size);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(spannableString);
    }

    /**
     * Called directly and as the BxSalesUserManager listener. A null user returns at once, keeping
     * the previous screen contents instead of clearing them.
     */
    private void refreshSalesUser(BXSalesUser salesUser) {
        if (null == salesUser) {
            return;
        }
        //业务经理认证信息
        BXVerifiedInfo verifiedInfo = salesUser.getVerifiedInfo();
        // The verification label is shown only when verified info exists and its description is
        // non-empty; otherwise it is removed from the layout.
        String verifiedInfoDescription = null == verifiedInfo ? null : verifiedInfo.getDescription();
        if (null != verifiedInfo && !TextUtils.isEmpty(verifiedInfoDescription)) {
            tvSalesVerify.setVisibility(View.VISIBLE);
            tvSalesVerify.setText(verifiedInfoDescription);
        } else {
            tvSalesVerify.setVisibility(View.GONE);
        }

        String workNumber = salesUser.getWorkNumber();
        String name = salesUser.getName();
        String logoImg = salesUser.getLogoImg();
        String companyOrgName = salesUser.getCompanyOrgName();
        BXUserAccount accountInfo = salesUser.getAccountInfo();
        if (null != accountInfo) {
            //可提现/累计/结算
            Double activeAmount = accountInfo.getActiveAmount();
            Double settlementAmount = accountInfo.getSettlementAmount();
            Double totalIncomeAmount = accountInfo.getTotalIncome();
            // A null active amount counts as 0.0. Both null and exactly 0.0 show the default-zero
            // string. Total income and settlement fall back only on null, so a 0.0 value there
            // still goes through formatWithComma.
            double canWithDrawAmount = activeAmount == null ? 0.0 : activeAmount;
            setAvianText(tvCanWithDrawAmount, canWithDrawAmount != 0.0 ? StringUtils.formatWithComma(canWithDrawAmount) : getString(R.string.defalut_money_zero), 23);
            setAvianText(tvTotalIncomeAmount, totalIncomeAmount != null ? StringUtils.formatWithComma(totalIncomeAmount) : getString(R.string.defalut_money_zero), 17);
            setAvianText(tvSettlementAmount, settlementAmount != null ? StringUtils.formatWithComma(settlementAmount) : getString(R.string.defalut_money_zero), 17);
            // Joins company name and work number with one space, turning nulls into empty strings.
            // For example "Org" and null give "Org ". This line runs only when account info is
            // present.
            tvWorkNumber.setText(String.format(Locale.getDefault(), "%1$s %2$s", companyOrgName != null ? companyOrgName : "", workNumber != null ? workNumber : ""));
            //账户信息跳转url
            accountJumpUrl = accountInfo.getJumpUrl();
        } else {
            // Without account info all three amounts show the default zero. The work-number line
            // and accountJumpUrl keep whatever an earlier refresh set.
            setAvianText(tvSettlementAmount, getString(R.string.defalut_money_zero), 17);
            setAvianText(tvTotalIncomeAmount, getString(R.string.defalut_money_zero), 17);
            setAvianText(tvCanWithDrawAmount, getString(R.string.defalut_money_zero), 23);
        }
        //头像
        WYImageLoader.getInstance().display(getActivity(), logoImg, imvMineHeader, imageOptions);
        // Downloads the same image a second time for the header background, blurred by
        // BlurTransformation. The empty cleared and failed callbacks leave the background as it
        // was.
        WYImageLoader.getInstance().download(getContext(), logoImg, new CustomViewTarget<ImageView, Bitmap>(imvMineHeaderBg) {
            @Override
            protected void onResourceCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {

            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // getView() here is imvMineHeaderBg. The blurred avatar is cut from its top-left
                // corner to the view's current width and height, limited to the bitmap's size.
                int width = Math.min(getView().getWidth(), bitmap.getWidth());
                int height = Math.min(getView().getHeight(), bitmap.getHeight());
                // A view not yet laid out reports zero size, so the uncropped bitmap is used.
                // Otherwise, for a 1080x600 view and an 800x800 bitmap, the crop is 800x600 taken
                // from the top-left corner.
                if (width <= 0 || height <= 0) {
                    getView().setImageBitmap(bitmap);
                    return;
                }
                Bitmap source = cropBitmap(bitmap, width, height);
                getView().setImageBitmap(source);
            }
        }, WYImageOptions.NONE, new BlurTransformation(30, 1, 30));
        //姓名
        if (!StringUtils.isEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setText("");
        }
        // The title-bar name is null until createTitleBarView has run; it receives the raw name,
        // which may be null.
        if (titleUserName != null) {
            titleUserName.setText(name);
        }
        //奖励
        refreshRewardCertificates();

        //宝石
        String pointStr = salesUser.getTotalPointStr();
        // A missing points string shows "0".
        tvGemStoneAmount.setText(TextUtils.isEmpty(pointStr) ? "0" : pointStr);
        // Re-applies the saved privacy choice so the real and masked views match it after this
        // refresh.
        if (privacyInfoHelper != null) {
            updatePrivacyVisibility(privacyInfoHelper.isShowPrivacyInfo());
        }
        String pointsMallJumpUrl = salesUser.getPointsMallJumpUrl();
        // Replaces the listener on every refresh so the click captures the newest points-mall URL.
        llGemStoneContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BxsScheme.bxsSchemeJump(context, pointsMallJumpUrl);
                WoStatsUtils.clickWOBs();
            }
        });
        //勋章
        String medalAmountStr = salesUser.getHonorModelNumberStr();
        tvMedalAmount.setText(TextUtils.isEmpty(medalAmountStr) ? "0枚" : medalAmountStr);
    }


    /**
     * Copies the top-left region of the given size with no matrix and no filtering. The caller has
     * already limited width and height to the bitmap's bounds with Math.min, as createBitmap
     * requires.
     */
    private Bitmap cropBitmap(Bitmap bitmap, int bitmapWidth, int bitmapHeight){
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, null, false);
    }

    /**
     * Only pushes non-null data into BxSalesUserManager. The screen changes through the listener
     * registered in initializeVariable, which calls refreshSalesUser.
     */
    @Override
    public void setData(BXSalesUser data) {
        if (data != null) {
            BxSalesUserManager.getInstance().updateBXSalesUser(data);
        }
    }

    /**
     * The panel is shown only when the amount-type label is non-empty. A null info object or an
     * empty label removes it. Title and subtitle fall back to string resources when empty.
     */
    private void refreshArmInfo(BXArmInfo armInfoForMonth) {
        if (null != armInfoForMonth) {
            //fyc数据
            String labelName = armInfoForMonth.getAmountTypeName();
            Double bxArmInfoForMonth = armInfoForMonth.getMonthAmountNoUnit();
            String serviceTitle = armInfoForMonth.getServiceTitle();
            String serviceSubTitle = armInfoForMonth.getServiceSubTitle();
            tvFycTitle.setText(TextUtils.isEmpty(serviceTitle) ? getString(R.string.mine_service_title) : serviceTitle);
            // A non-empty subtitle gets a "/ " prefix, so "Month" shows as "/ Month". The default
            // resource string is used without that prefix.
            tvFycDesc.setText(TextUtils.isEmpty(serviceSubTitle) ? getString(R.string.mine_service_sub_title) : "/ " + serviceSubTitle);
            if (!TextUtils.isEmpty(labelName)) {
                rlFyc.setVisibility(View.VISIBLE);
                setAvianText(tvFycAmount, StringUtils.formatWithComma(bxArmInfoForMonth), 23);
                tvFyc.setText(armInfoForMonth.getAmountTypeName());
                // The lambda captures this info object, so the click jumps to the URL from the
                // latest refresh.
                rlFyc.setOnClickListener(v -> onArmInfoClick(armInfoForMonth, v));
            } else {
                rlFyc.setVisibility(View.GONE);
            }
        } else {
            rlFyc.setVisibility(View.GONE);
        }
        if (privacyInfoHelper != null) {
            updatePrivacyVisibility(privacyInfoHelper.isShowPrivacyInfo());
        }
    }

    /**
     * Opens the info object's jump URL through the scheme router, then records the click.
     */
    private void onArmInfoClick(BXArmInfo armInfo, View v) {
        String jumpUrl = armInfo.getJumpUrl();
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        WoStatsUtils.clickWoGryj();
    }

    /**
     * A null member info keeps the card visible but blanks its three texts. The colours,
     * background and click listener from the previous call stay in place.
     */
    private void refreshMemberCard(BXMyMemberInfo memberInfo) {
        if (null == memberInfo) {
            llMemberContainer.setVisibility(View.VISIBLE);
            tvMemberName.setText("");
            tvMemberDescription.setText("");
            tvMemberDescriptionPrivacy.setText("");
            return;
        }
        llMemberContainer.setVisibility(View.VISIBLE);
        String levelName = memberInfo.getLevelName();
        String description = memberInfo.getDescription();
        String memberCenterUrl = memberInfo.getMemberCenterUrl();
        String levelCode = memberInfo.getLevelCode();
        String authenticationUrl = memberInfo.getAuthenticationUrl();
        String descriptionHiddenNumber = memberInfo.getDescriptionHiddenNumber();
        tvMemberName.setText(TextUtils.isEmpty(levelName) ? "" : levelName);
        if (!TextUtils.isEmpty(description)) {
            // The description is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            tvMemberDescription.setText(Html.fromHtml(description));
        } else {
            tvMemberDescription.setText("");
        }
        if (!TextUtils.isEmpty(descriptionHiddenNumber)) {
            tvMemberDescriptionPrivacy.setText(descriptionHiddenNumber);
        } else {
            tvMemberDescriptionPrivacy.setText("");
        }
        // The click prefers the authentication URL and uses the member-center URL only when that
        // is empty.
        llMemberContainer.setOnClickListener(v -> onMemberCardClick(authenticationUrl, memberCenterUrl, v));
        // A null level code becomes "", which falls through to the default branch.
        switch (levelCode != null ? levelCode : "") {
            // 金牌、钻石、黑钻、金钻
            case "50" :
                tvMemberName.setTextColor(getResources().getColor(R.color.mine_text_color_member_gold_text));
                tvMemberDescription.setTextColor(getResources().getColor(R.color.mine_text_color_member_gold_description));
                tvMemberDescriptionPrivacy.setTextColor(getResources().getColor(R.color.mine_text_color_member_gold_description));
                ifMemberArrowRight.setTextColor(getResources().getColor(R.color.mine_color_arrow_right_member_gold));
                ifMemberArrow.setTextColor(getResources().getColor(R.color.bxs_color_white));
                llMemberContainer.setBackgroundResource(R.drawable.bg_mine_member_gold);
                break;
            case "60" :
                tvMemberName.setTextColor(getResources().getColor(R.color.mine_text_color_member_diamond_text));
                tvMemberDescription.setTextColor(getResources().getColor(R.color.mine_text_color_member_diamond_description));
                tvMemberDescriptionPrivacy.setTextColor(getResources().getColor(R.color.mine_text_color_member_diamond_description));
                ifMemberArrowRight.setTextColor(getResources().getColor(R.color.mine_color_arrow_right_member_diamond));
                ifMemberArrow.setTextColor(getResources().getColor(R.color.bxs_color_white));
                llMemberContainer.setBackgroundResource(R.drawable.bg_mine_member_diamond);
                break;
            case "70" :
                tvMemberName.setTextColor(getResources().getColor(R.color.mine_text_color_member_black_diamond_text));
                tvMemberDescription.setTextColor(getResources().getColor(R.color.mine_text_color_member_black_diamond_description));
                tvMemberDescriptionPrivacy.setTextColor(getResources().getColor(R.color.mine_text_color_member_black_diamond_description));
                ifMemberArrowRight.setTextColor(getResources().getColor(R.color.mine_color_arrow_right_member_black_diamond));
                ifMemberArrow.setTextColor(getResources().getColor(R.color.bxs_color_white));
                llMemberContainer.setBackgroundResource(R.drawable.bg_mine_member_black_diamond);
                break;
            case "80" :
                setGoldDiamondStyle();
                break;
            default:
                // Codes not listed above are compared numerically: "90" gets the gold-diamond
                // style and "40" the gold style. A non-numeric code such as "abc", or "" from a
                // null, makes parseInt throw and also gets the gold style.
                try {
                    //不认识的 membercode 默认按照 membercode 大小区分
                    if (Integer.parseInt(levelCode) > Integer.parseInt("80")) {
                        setGoldDiamondStyle();
                    }else{
                        setGoldStyle();
                    }
                }catch (Exception e){
                    setGoldStyle();
                }
                break;
        }
        if (privacyInfoHelper != null) {
            updatePrivacyVisibility(privacyInfoHelper.isShowPrivacyInfo());
        }
    }

    /**
     * Shared by code "80" and by numeric codes above 80. It also recolours the small arrow, which
     * the other styles leave white.
     */
    private void setGoldDiamondStyle() {
        tvMemberName.setTextColor(getResources().getColor(R.color.mine_text_color_member_gold_diamond_text));
        tvMemberDescription.setTextColor(getResources().getColor(R.color.mine_text_color_member_gold_diamond_description));
        tvMemberDescriptionPrivacy.setTextColor(getResources().getColor(R.color.mine_text_color_member_gold_diamond_description));
        ifMemberArrowRight.setTextColor(getResources().getColor(R.color.mine_color_arrow_right_member_gold_diamond));
        ifMemberArrow.setTextColor(getResources().getColor(R.color.mine_color_arrow_gold_diamond));
        llMemberContainer.setBackgroundResource(R.drawable.bg_mine_member_gold_diamond);
    }

    /**
     * Fallback style, matching case "50", for numeric codes of 80 or below and for unparseable
     * ones.
     */
    private void setGoldStyle() {
        tvMemberName.setTextColor(getResources().getColor(R.color.mine_text_color_member_gold_text));
        tvMemberDescription.setTextColor(getResources().getColor(R.color.mine_text_color_member_gold_description));
        tvMemberDescriptionPrivacy.setTextColor(getResources().getColor(R.color.mine_text_color_member_gold_description));
        ifMemberArrowRight.setTextColor(getResources().getColor(R.color.mine_color_arrow_right_member_gold));
        ifMemberArrow.setTextColor(getResources().getColor(R.color.bxs_color_white));
        llMemberContainer.setBackgroundResource(R.drawable.bg_mine_member_gold);
    }

    /**
     * Records the click first, then jumps to the authentication URL when one exists, otherwise to
     * the member-center URL.
     */
    private void onMemberCardClick(String authenticationUrl, String memberCenterUrl, View v) {
        WoStatsUtils.clickWoVipDq();
        BxsScheme.bxsSchemeJump(context, TextUtils.isEmpty(authenticationUrl) ? memberCenterUrl : authenticationUrl);
    }

    /**
     * Formats the stored count with toNumberDisplayStr; refreshSalesUser and refreshRedPacketCount
     * both call this.
     */
    private void refreshRewardCertificates() {
        tvRewardCertificatesAmount.setText(String.valueOf(StringUtils.toNumberDisplayStr(redPacketCount)));
    }

    /**
     * The popup is rebuilt by updateMoreMenuSettings; showMoreMenuPopup does nothing if it was
     * never built.
     */
    private void onMoreClick(View v) {
        showMoreMenuPopup();
        WoStatsUtils.clickWoMore();
    }

    private void onServiceClick(View v) {
        // Opens a fixed customer-service contact page through the scheme router.
        String contactUrl = "https://app.insurance.example/view/custom-service-contact/index.html";
        BxsScheme.bxsSchemeJump(context, contactUrl);
        WoStatsUtils.clickWoKf();
    }

    private void onRedPackClick(View view) {
        WoStatsUtils.clickWoHb();
        PersonalRouter.RedpackRouter.postcard().navigation(context);
    }

    /**
     * The settlement, withdrawable and total-income handlers all open the same account URL and
     * differ only in their stats event. The event is recorded even when the URL is empty and no
     * jump happens.
     */
    private void onSettlementClick(View view) {
        if (!TextUtils.isEmpty(accountJumpUrl)) {
            BxsScheme.bxsSchemeJump(context, accountJumpUrl);
        }
        WoStatsUtils.clickWoJsz();
    }

    private void onCanWithdrawClick(View view) {
        if (!TextUtils.isEmpty(accountJumpUrl)) {
            BxsScheme.bxsSchemeJump(context, accountJumpUrl);
        }
        WoStatsUtils.clickWoKtxye();
    }

    private void onTotalIncomeClick(View view) {
        if (!TextUtils.isEmpty(accountJumpUrl)) {
            BxsScheme.bxsSchemeJump(context, accountJumpUrl);
        }
        WoStatsUtils.clickWoLjsr();
    }

    /**
     * The ARouter route returns a Fragment instance that is used only for its class.
     * BxsBaseActivity.getIntent builds an activity intent that hosts that class.
     */
    private void onMedalClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "xz");
        Fragment medalListFragment = (Fragment) ARouter.getInstance().build("/wybx/medalListFragment").navigation(attachedContext);
        startActivity(BxsBaseActivity.getIntent(attachedContext, medalListFragment.getClass(), null, null));
    }

    /**
     * Opens the account URL for taps on the asset area that land outside the inner views, which
     * have their own listeners. No stats event is recorded here.
     */
    private void onAssetClick(View view) {
        if (!TextUtils.isEmpty(accountJumpUrl)) {
            BxsScheme.bxsSchemeJump(context, accountJumpUrl);
        }
    }

    /**
     * Starts the login flow with request code 10. onActivityResult reacts to the result code only,
     * not to this request code.
     */
    private void onWithdrawClick(View view) {
        PersonalRouter.AccountManagerRouter.loginForResult(this, 10);
        WoStatsUtils.clickWoTx();
    }

    /**
     * Saves the current time in milliseconds as the last visit to this tab.
     */
    private void updateLastClickTime() {
         GlobalPreferencesManager.getInstance().getClickMineLastTime().set(System.currentTimeMillis());
    }

    @Override
    @SuppressWarnings("all")
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_personal_center_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Builds the Dagger component from the host activity's ActivityComponent and injects the
     * presenter field. It runs from initializeVariable.
     */
    protected void getPageTag() {
        DaggerPersonalCenterComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .personalCenterModule(new PersonalCenterModule())
                .build().inject(this);
    }

    /**
     * Wires the views before data arrives. updateMoreMenuSettings(null) builds a popup holding
     * only the settings item, so the more icon works before the page-jump data loads. A pending
     * tab red dot is cleared and the visit time is stored.
     */
    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initScrollListener();
        bindClickListeners();
        initOrderServerList();
        initCustomModuleList();
        initAdList();
        updateMoreMenuSettings(null);
        if (PersonalCenterState.getInstance().isHasMeTabRedDot()) {
            PersonalCenterState.getInstance().setHasMeTabRedDot(false);
            updateLastClickTime();
        }
    }

    //使用缓存数据刷新页面
    private void refreshCachedData() {
        refreshSalesUser(BxSalesUserManager.getInstance().getBXSalesUser());
        refreshMemberCard(GlobalPreferencesManager.getInstance().getMemberInfoPreference().get());
        refreshPageJump(GlobalPreferencesManager.getInstance().getMyPageJumpPreference().get());
        refreshServiceProgressCardList(GlobalPreferencesManager.getInstance().getServiceProgressCardPreference().get());
        refreshArmInfo(GlobalPreferencesManager.getInstance().getBxArmInfoPreference().get());
    }

    /**
     * The whole asset area has its own listener, and inner views with their own listeners receive
     * their taps first.
     */
    private void bindClickListeners() {
        ifPrivacySwitch.setOnClickListener(this::onPrivacySwitchClick);
        llRedPack.setOnClickListener(this::onRedPackClick);
        clAssetContainer.setOnClickListener(this::onAssetClick); //整个资产区域
        tvCanWithDrawAmount.setOnClickListener(this::onCanWithdrawClick);
        llSettlementContainer.setOnClickListener(this::onSettlementClick);//结算金容器
        llTotalIncomeContainer.setOnClickListener(this::onTotalIncomeClick);//累计收入容器
        personalCenterHeaderLayout.setOnClickListener(this::onWithdrawClick);
        rlMedalContainer.setOnClickListener(this::onMedalClick);//勋章容器
    }

    /**
     * Each scroll event updates the title-bar fade and records which ads and whether the order
     * banner are on screen, for later reporting in trackPageEnd.
     */
    private void initScrollListener() {
        nsvPersonalCenter.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int mScrollY = 0;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades over the first 65dp of scrolling. At 3x density that is 195px, so scrollY
                // 97 gives (97/195)*255 = 126.8, truncated to alpha 126. scrollY 195 or more gives
                // 255.
                int totalHeight = SizeUtils.dp2px(65);
                mScrollY = scrollY;
                if (mScrollY <= 0) {
                    titleAlpha = 0;
                } else if (mScrollY > 0 && mScrollY < totalHeight) {
                    titleAlpha = (int) (((float) mScrollY / (float) totalHeight) * 255);
                } else if (mScrollY >= totalHeight) {
                    titleAlpha = 255;
                }
                LogUtils.e(tag, "current anpha = " + titleAlpha);
                setTextAlpha(titleUserName, titleAlpha);
                setBarBackgroundAlpha2(titleAlpha);
                Rect hitRect = new Rect();
                nsvPersonalCenter.getHitRect(hitRect);
                //获取可现实的广告的个数
                int childCount = rvAd.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    // hitRect is reused for each child. adExposedIndex only ever grows within a
                    // visit, so it holds the highest ad position seen; trackPageStart resets it to
                    // -1.
                    if (rvAd.getChildAt(i).getLocalVisibleRect(hitRect)) {
                        //找到当前可见的最后图片的位置
                        adExposedIndex = Math.max(adExposedIndex, i);
                    }
                }
                // Once seen, the banner stays counted as exposed for the rest of the visit.
                if (bannerOrder != null) {
                    if (isVisibleOnScreen(bannerOrder)) {
                        bannerExposed = true;
                    }
                }
            }
        });
    }

    /**
     * Returns the view's top on screen in pixels, or 0 for a null view. The guide placement code
     * relies on this.
     */
    private int getScreenY(View view){
        if (view == null) {
            return 0;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * True when any part of the view is not clipped, using a fresh Rect each call.
     */
    private boolean isVisibleOnScreen(View view) {
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect);
    }


    /**
     * Four-column grid. Items arrive as Object through refreshPageJump.
     */
    private void initOrderServerList(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rvOrderServer.setLayoutManager(gridLayoutManager);
        orderServerAdapter = new CommonRvAdapter<>(context, R.layout.item_mine_order_server);
        rvOrderServer.setAdapter(orderServerAdapter);
        orderServerAdapter.setOnItemClickListener(this::onOrderServerItemClick);
    }

    /**
     * The cast holds because refreshPageJump fills this adapter only with BXSalesUserCommonTools.
     * Setting the refresh flag makes onResume reload the page-jump data when the user returns.
     */
    private void onOrderServerItemClick(View view, int position) {
        BXSalesUserCommonTools commonTool = (BXSalesUserCommonTools) orderServerAdapter.getAllList().get(position);
        String jumpUrl = commonTool.getJumpUrl();
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        PersonalCenterState.getInstance().setRefreshCommonTool(true);
        WoStatsUtils.clickWoOrderServerIcon(commonTool.getToolsId());
    }

    /**
     * Vertical list whose items are also BXSalesUserCommonTools, filled by refreshPageJump.
     */
    private void initCustomModuleList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvCustomModule.setLayoutManager(layoutManager);
        customModuleAdapter = new CommonRvAdapter<>(context, R.layout.item_mine_custom_module);
        rvCustomModule.setAdapter(customModuleAdapter);
        customModuleAdapter.setOnItemClickListener(this::onCustomModuleItemClick);
    }

    private void onCustomModuleItemClick(View view, int position) {
        BXSalesUserCommonTools commonTool = (BXSalesUserCommonTools) customModuleAdapter.getAllList().get(position);
        String jumpUrl = commonTool.getJumpUrl();
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        WoStatsUtils.clickWoCustomModule(commonTool.getToolsId());
    }

    /**
     * Vertical ad list. The scroll listener reads its attached children to track exposure.
     */
    private void initAdList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvAd.setLayoutManager(layoutManager);
        adAdapter = new CommonRvAdapter<>(context, R.layout.item_mine_ad);
        rvAd.setAdapter(adAdapter);
        adAdapter.setOnItemClickListener(this::onAdItemClick);
    }

    /**
     * The stats position is 1-based, so the first ad is reported as 1.
     */
    private void onAdItemClick(View view, int position) {
        BXBanner banner = adAdapter.getAllList().get(position);
        String url = banner.getUrl();
        BxsScheme.bxsSchemeJump(context, url);
        WoStatsUtils.clickWoAd(banner.getId(), position + 1);
    }

    //更新下拉菜单动态设置项
    private void updateMoreMenuSettings(List<BXSalesUserCommonTools> moreMenuSettings) {
        List<BXSalesUserCommonTools> commonTools = new ArrayList<>();
        if (moreMenuSettings != null && moreMenuSettings.size() > 0) {
            commonTools.addAll(moreMenuSettings);
        }
        BXSalesUserCommonTools bxSalesUserCommonTools = new BXSalesUserCommonTools();
        bxSalesUserCommonTools.setJumpUrl(getString(R.string.mine_setting_jump_url));
        bxSalesUserCommonTools.setTitle(getString(R.string.mine_setting_text));
        bxSalesUserCommonTools.setImgUrl("");
        commonTools.add(bxSalesUserCommonTools);
        //更多菜单
        List<ToolItem> tools = new ArrayList<>();
        for (int i = 0; i < commonTools.size(); i++) {
            BXSalesUserCommonTools moreMenuSetting = commonTools.get(i);
            // Only the last row, always the settings item, uses the local mipmap. Server rows pass
            // icon 0 and load their image URL instead.
            if (i == commonTools.size() - 1) {
                tools.add(new ToolItem(R.mipmap.mine_setting, "", moreMenuSetting.getTitle()));
            } else {
                tools.add(new ToolItem(0, moreMenuSetting.getImgUrl(), moreMenuSetting.getTitle()));

            }
        }

        ProviderListAdapter adapter = new ProviderListAdapter<ToolItem>(attachedContext, getHandler(), R.layout.item_personal_common_tools, tools);
        int height = (int) (getResources().getDimension(com.sollevia.view.R.dimen.bxs_single_line_list_item_height_45dp) * tools.size());
        moreMenuPopup = new BubblePopup(attachedContext, 2, adapter);
        moreMenuPopup.setAnimStyle(1);
        // The click callback indexes commonTools, which lines up with the rows because both lists
        // are built in the same order.
        moreMenuPopup.create(SizeUtils.dp2px(133), height, (parent, view, position, id) -> {
            if (position == commonTools.size() - 1) {
                //最后一项为设置
                PersonalRouter.AccountManagerRouter.loginForResult(this, 10);
                WoStatsUtils.clickWoSz();
            } else {
                BxsScheme.bxsSchemeJump(attachedContext, commonTools.get(position).getJumpUrl());
                WoStatsUtils.clickWoToolMore(String.valueOf(commonTools.get(position).getToolsId()));
            }
            moreMenuPopup.dismiss();
        });
    }

    /**
     * Anchors the popup to the title-bar more icon; nothing happens if the popup was never built.
     */
    private void showMoreMenuPopup() {
        if (moreMenuPopup != null) {
            moreMenuPopup.show(moreIcon);
        }
    }

    /**
     * Loading and content states have no visual effect on this page.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    /**
     * Only an RpcApiError whose return code is 3 starts the login flow for a result. Every other
     * error is ignored.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        if (e instanceof RpcApiError) {
            RpcApiError error = (RpcApiError) e;
            if (error.getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this);
            }
        }
    }

    /**
     * The order matters: context is captured, the presenter is injected, EventBus is registered,
     * and the sales-user listener is added. The listener is kept in a field so onDestroyView can
     * unregister the same instance.
     */
    @SuppressWarnings("all")
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        context = this.getActivity();
        getPageTag();
        EventBus.getDefault().register(this);
        imageOptions = WYImageOptions.OPTION_HEAD_CIRCLE;
        privacyInfoHelper = BaseApplication.getInstance().getApplicationComponent().privacyInfoHelper();
        salesUserChangedListener = this::refreshSalesUser;
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(salesUserChangedListener);
    }

    /**
     * Selects tab 0 only when the host activity implements StudyGuideView.
     */
    private void switchToHomeTab() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof StudyGuideView) {
            ((StudyGuideView) activity).setCurrentTab(0);
        }
    }

    /**
     * Result code 1002 with isLogin true reloads everything, and with isLogin false returns to the
     * home tab; with null data it does nothing. Result code 1003 also returns home. requestCode is
     * not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            //登录成功后刷新数据，否则回到首页
            if (data.getBooleanExtra("isLogin", false)) {
                requestData();
            } else {
                switchToHomeTab();
            }
        } else if (resultCode == 1003) {
            switchToHomeTab();
        }
    }

    /**
     * Runs on the main thread for every posted PersonalEmptyBean and reloads user and member info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("all")
    public void onRefreshQualificationAuthentic(PersonalEmptyBean pieEmpty) {
        PersonalCenterPresenter presenter = getPresenter();
        if (presenter == null) {
            return;
        }
        presenter.requestUserInfo();
        presenter.requestMemberInfo();
    }

    /**
     * Only result status 0 triggers the user-info reload; other statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWithDraw(DefaultResultStatus drs) {
        if (drs.getCommonResultStatus() == 0) {
            PersonalCenterPresenter presenter = getPresenter();
            if (presenter == null) {
                return;
            }
            //提现成功后，需要刷新信息
            presenter.requestUserInfo();
        }
    }

    /**
     * Either state flag reloads the page-jump data. The flags are read here but not cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        PersonalCenterPresenter presenter = getPresenter();
        if (presenter == null) {
            return;
        }
        if (PersonalCenterState.getInstance().isRefreshCommonTool()) {
            presenter.loadPageJump();
        }
        if (PersonalCenterState.getInstance().isRefreshOtherTool()) {
            presenter.loadPageJump();
        }
    }

    /**
     * Cached data is drawn before the network requests so the page shows content right away; views
     * are bound by this point.
     */
    @SuppressWarnings("all")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshCachedData();
        requestData();
    }

    /**
     * Fires all eight presenter requests. Each result returns asynchronously through the matching
     * PersonalCenterView callback, such as refreshPageJump or refreshMemberInfo.
     */
    private void requestData() {
        PersonalCenterPresenter presenter = getPresenter();
        if (presenter == null) {
            return;
        }
        presenter.requestUserInfo();
        presenter.requestRedPacketCount();
        presenter.requestCouponCount();
        presenter.requestMemberInfo();
        presenter.requestBxArmInfo();
        presenter.loadHonorMedalPopup();
        presenter.loadPageJump();
        presenter.loadServiceProgressCardList();
    }

    /**
     * Undoes the two registrations made in initializeVariable, so no event or sales-user change
     * reaches views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(salesUserChangedListener);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Returns the injected field, so getPageTag must have run before the base class asks for the
     * presenter.
     */
    @Override
    public PersonalCenterPresenter createPresenter() {
        return presenter;
    }

    @Override
    public PersonalCenterView getMvpView() {
        return this;
    }

    @Override
    public PersonalCenterPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }


    /**
     * Starts a new exposure window for each page visit.
     */
    @Override
    protected void trackPageStart() {
        super.trackPageStart();
        adExposedIndex = -1;
        bannerExposed = false;
    }

    /**
     * Reports ads 0 through adExposedIndex. For example index 2 with five items gives subList(0,
     * 3), the first three banners. The bound check skips reporting if the list has shrunk below
     * the recorded index.
     */
    @Override
    protected void trackPageEnd() {
        super.trackPageEnd();
        if (adExposedIndex >= 0 && rvAd != null && adExposedIndex < adAdapter.getItemCount()) {
            List<BXBanner> bxBanners = adAdapter.getAllList().subList(0, adExposedIndex + 1);
            List<Map<String, String>> list = WoStatsUtils.getExposureBannerList(bxBanners);
            WoStatsUtils.sectionExposure("banner_yyw", list);
        }
        exposeBanner();
    }

    /**
     * Reports only when the banner was seen. The id is the policy UUID of the card under the
     * current indicator: indicator 1 of three cards gives the second card. A null list or an
     * out-of-range indicator gives an empty id.
     */
    private void exposeBanner() {
        if (!bannerExposed){
            return;
        }
        LogUtils.e(tag, "exposureBanner success");
        int currentIndicator = bannerOrder.getCurrentIndicator();
        String exposureId = serviceProgressCards == null || currentIndicator >= serviceProgressCards.size() 
                ? "" : serviceProgressCards.get(currentIndicator).getPolicyUuid();
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> hashMap = new HashMap<>(1);
        hashMap.put("id", exposureId);
        list.add(hashMap);
        BxsStatsUtils.recordExposureEvent(tag, "kp_ddfw", list);
    }

    /**
     * Stores the count so later sales-user refreshes can redraw it, then redraws it now.
     */
    @Override
    public void refreshRedPacketCount(int count) {
        redPacketCount = count;
        refreshRewardCertificates();
    }

    @Override
    public void refreshBXArmInfo(BXArmInfo bxArmInfoForMonth) {
        refreshArmInfo(bxArmInfoForMonth);
    }

    /**
     * A non-empty medal list is serialized to JSON with fastjson and passed, together with 0, to
     * the medal route. An empty or null list opens nothing.
     */
    @Override
    public void refreshHonorMedalPopup(List<BXHonorMedalInfo> list) {
        if (list != null && !list.isEmpty()) {
            WybxRouter.Medal.postcard(0, JSON.toJSONString(list)).navigation(attachedContext);
        }
    }

    @Override
    public void refreshMemberInfo(BXMyMemberInfo bxMyMemberInfo) {
        refreshMemberCard(bxMyMemberInfo);
    }

    /**
     * A null payload hides the three lists but leaves the order container as it was. Otherwise the
     * more menu is always rebuilt, and each list is shown and filled only when non-empty.
     */
    @Override
    public void refreshPageJump(BXSalesUserMyPageJump bxSalesUserMyPageJump) {
        if (bxSalesUserMyPageJump == null) {
            rvOrderServer.setVisibility(View.GONE);
            rvCustomModule.setVisibility(View.GONE);
            rvAd.setVisibility(View.GONE);
            return;
        }
        //个人自定义模块（原工具箱）
        List<BXSalesUserCommonTools> businessBannerList = bxSalesUserMyPageJump.getBusinessBannerList();
        //更多三个点下拉菜单
        List<BXSalesUserCommonTools> moreIcoList = bxSalesUserMyPageJump.getMoreIcoList();
        //广告
        List<BXBanner> operateBannerList = bxSalesUserMyPageJump.getOperateBannerList();
        //服务专区
        List<BXSalesUserCommonTools> orderServiceIcoList = bxSalesUserMyPageJump.getOrderServiceIcoList();

        updateMoreMenuSettings(moreIcoList);

        //订单服务
        if (orderServiceIcoList != null && orderServiceIcoList.size() > 0) {
            // The order container is made visible here and in refreshServiceProgressCardList, but
            // neither method ever hides it.
            clOrderContainer.setVisibility(View.VISIBLE);
            rvOrderServer.setVisibility(View.VISIBLE);
            orderServerAdapter.addAllAndNotifyChanged(new ArrayList<Object>(orderServiceIcoList), true);
        } else {
            rvOrderServer.setVisibility(View.GONE);
        }

        //广告
        if (operateBannerList != null && operateBannerList.size() > 0) {
            rvAd.setVisibility(View.VISIBLE);
            adAdapter.addAllAndNotifyChanged(operateBannerList, true);
        } else {
            rvAd.setVisibility(View.GONE);
        }

        //个人自定义模块（原工具箱）
        if (businessBannerList != null && businessBannerList.size() > 0) {
            rvCustomModule.setVisibility(View.VISIBLE);
            customModuleAdapter.addAllAndNotifyChanged(businessBannerList, true);
        } else {
            rvCustomModule.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the list for exposeBanner and rebinds the banner on every call. A non-empty list
     * shows the banner; an empty or null list hides it. Either way showGuide runs with the
     * matching layout.
     */
    @Override
    public void refreshServiceProgressCardList(List<BXSalesUserServiceProgressCard> bxSalesUserServiceProgressCards) {
        serviceProgressCards = bxSalesUserServiceProgressCards;
        if (bxSalesUserServiceProgressCards != null && bxSalesUserServiceProgressCards.size() > 0) {
            clOrderContainer.setVisibility(View.VISIBLE);
            bannerOrder.setVisibility(View.VISIBLE);
            bannerOrder
                    .setLayout(R.layout.banner_default)
                    .register(R.layout.layout_mine_order_server_banner, new Banner.ViewHolderFactory<BXSalesUserServiceProgressCard>() {
                        @Override
                        public RecyclerView.ViewHolder onCreateViewHolder(View root, int viewType) {
                            return new RecyclerView.ViewHolder(root) {
                            };
                        }

                        @Override
                        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, BXSalesUserServiceProgressCard data, int position) {
                            View viewType = viewHolder.itemView.findViewById(R.id.view_order_type);
                            TextView tvOrderServerTitle = viewHolder.itemView.findViewById(R.id.tv_order_server_title);
                            TextView tvPageNumber = viewHolder.itemView.findViewById(R.id.tv_page_number);
                            TextView tvOrderServerStatus = viewHolder.itemView.findViewById(R.id.tv_order_server_status);
                            TextView tvOrderServerTime = viewHolder.itemView.findViewById(R.id.tv_order_server_time);
                            TextView tvOrderServerDescription = viewHolder.itemView.findViewById(R.id.tv_order_server_description);
                            String cardName = data.getCardName();
                            String content = data.getContent();
                            String url = data.getJumpUrl();
                            String status = data.getStatus();
                            String time = data.getTime();
                            String policyUuid = data.getPolicyUuid();
                            tvOrderServerTitle.setText(cardName);
                            tvOrderServerStatus.setText(status);
                            tvOrderServerDescription.setText(content);
                            tvOrderServerTime.setText(time);
                            String bizColor = data.getBizColor();
                            int color;
                            try {
                                // Any failure to parse bizColor, including a null value, falls
                                // back to a fixed default colour.
                                color = Color.parseColor(bizColor);
                            } catch (Exception e) {
                                color = Color.parseColor("#407CF1");
                            }
                            viewType.setBackgroundColor(color);
                            // The page counter appears only for more than one card, shown as
                            // position+1 over the total, for example "2/3".
                            tvPageNumber.setVisibility(bxSalesUserServiceProgressCards.size() > 1 ? View.VISIBLE : View.GONE);
                            tvPageNumber.setText(String.format(Locale.getDefault(), "%1$d/%2$d", position + 1, bxSalesUserServiceProgressCards.size()));
                            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BxsScheme.bxsSchemeJump(context, url);
                                    WoStatsUtils.clickWoDdfw(policyUuid);
                                }
                            });
                        }
                    })
                    .setShowIndicator(false)
                    .setData(bxSalesUserServiceProgressCards);
            showGuide(true);
        } else {
            bannerOrder.setVisibility(View.GONE);
            showGuide(false);
        }
    }

    /**
     * Runs only while attached, while the "me_guide_shown" flag is unset and while the user is not
     * logged out. With order cards it shows two guide pages, the second aligned by
     * adjustOrderServerGuide; without them it shows one page.
     */
    private void showGuide(boolean showOrderServer){
        if (attachedContext != null
                && !GuideUtils.isGuideShown(attachedContext, "me_guide_shown")
                && !BxSalesUserManager.getInstance().isLogout()) {
            List<View> guideViews = new ArrayList<>();
            if (showOrderServer) {
                View guideOrderCount = LayoutInflater.from(attachedContext).inflate(R.layout.guide_mine_tab_have_order, rlRootGuide, false);
                ImageView ivOrderCount = (ImageView) guideOrderCount.findViewById(R.id.iv_me_tab_info);
                RelativeLayout.LayoutParams ivOrderCountLP = (RelativeLayout.LayoutParams) ivOrderCount.getLayoutParams();
                int redPackHeight = getScreenY(llRedPack);
                // Places the first guide image at the red-pack row's screen Y. When that value is
                // 100 px or less, a fixed 375dp margin is used instead.
                ivOrderCountLP.topMargin = redPackHeight <= 100 ? SizeUtils.dp2px(375) : redPackHeight;
                ivOrderCount.setLayoutParams(ivOrderCountLP);
                guideViews.add(guideOrderCount);
                View guideOrderServer = LayoutInflater.from(attachedContext).inflate(R.layout.guide_mine_tab_order_server, rlRootGuide, false);
                ImageView ivOrderServer = (ImageView) guideOrderServer.findViewById(R.id.iv_me_tab_info);
                RelativeLayout.LayoutParams ivOrderServerLp = (RelativeLayout.LayoutParams) ivOrderServer.getLayoutParams();
                ivOrderServerLp.height = ViewUtils.adjustHeight(getContext(), SizeUtils.dp2px(21), SizeUtils.dp2px(21), 1.5524476f);
                ivOrderServer.setLayoutParams(ivOrderServerLp);
                guideViews.add(guideOrderServer);
                if (getActivity() != null && getActivity() instanceof StudyGuideView && !guideViews.isEmpty()) {
                    ((StudyGuideView) getActivity()).showStudyGuide(getString(R.string.main_tab_name_me), guideViews, (index) -> {
                        // The guide host reports each page index, and only index 1 triggers the
                        // alignment.
                        adjustOrderServerGuide(ivOrderServer, index);
                    });
                }
            } else {
                View guideOrderCount = LayoutInflater.from(attachedContext).inflate(R.layout.guide_mine_tab_have_no_order, rlRootGuide, false);
                ImageView ivOrderCount = (ImageView) guideOrderCount.findViewById(R.id.iv_me_tab_info);
                RelativeLayout.LayoutParams ivOrderCountLP = (RelativeLayout.LayoutParams) ivOrderCount.getLayoutParams();
                int redPackHeight = getScreenY(llRedPack);
                ivOrderCountLP.topMargin = redPackHeight <= 100 ? SizeUtils.dp2px(375) : redPackHeight;
                ivOrderCount.setLayoutParams(ivOrderCountLP);

                guideViews.add(guideOrderCount);
                if (getActivity() != null && getActivity() instanceof StudyGuideView && !guideViews.isEmpty()) {
                    ((StudyGuideView) getActivity()).showStudyGuide(getString(R.string.main_tab_name_me), guideViews, null);
                }
            }
        }
    }

    //第二页引导时，让引导图对齐订单服务卡片，不够位置时滚动页面
    private void adjustOrderServerGuide(ImageView ivGuide, int index) {
        // The layout listener stays registered, but the adjusted flag makes it act only on the
        // first layout pass. Guide top 900 with banner top 860 (12dp offset included) sets a
        // bottom margin of 40. Guide top 700 scrolls the page by 160.
        if (index == 1) {
            ivGuide.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                boolean adjusted = false;

                @Override
                public void onGlobalLayout() {
                    if (!adjusted) {
                        int guideTop = getScreenY(ivGuide);
                        int bannerTop = getScreenY(bannerOrder) + SizeUtils.dp2px(12);
                        LogUtils.e(tag, guideTop + "-" + bannerTop);
                        if (guideTop >= bannerTop) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivGuide.getLayoutParams();
                            layoutParams.bottomMargin = guideTop - bannerTop;
                            ivGuide.setLayoutParams(layoutParams);
                        } else {
                            nsvPersonalCenter.smoothScrollBy(0, bannerTop - guideTop);
                        }
                        adjusted = true;
                    }
                }
            });
        }
    }

    /**
     * Replaces the injected presenter, which createPresenter and getPresenter then return.
     */
    @Override
    public void setPresenter(PersonalCenterPresenter presenter) {
        this.presenter = presenter;
    }
}
