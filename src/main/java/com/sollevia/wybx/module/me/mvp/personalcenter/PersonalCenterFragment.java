/*
 * Drives the "me" page of the main screen: it shows the signed-in sales user's profile, balances,
 * member level, tools, banners and recommendations, and routes taps to native screens or scheme
 * links. When the view is created it first binds cached data from BxSalesUserManager and
 * GlobalPreferencesManager, then asks the injected presenter for fresh data. Each answer comes
 * back through a PersonalCenterView callback that redraws one section. A shared privacy flag
 * decides whether real amounts or placeholder views are shown, and the sections holding amounts
 * reapply it after they change visibilities. App bar scrolling sets the title bar alpha, skin
 * changes swap the background and avatar style, and the listeners registered in initData and
 * initView are removed in onDestroyView.
 */
package com.sollevia.wybx.module.me.mvp.personalcenter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXMyPageBannerPackage;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.user.BXArmInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXMyMemberInfo;
import com.sollevia.bxs.constant.VerifiedStatus;
import com.sollevia.module.arouter.RouterPaths;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.constants.SkinConstants;
import com.sollevia.module.base.BaseMvpMainFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxGoodStartSkinManager;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.module.utils.StatusBarHelper;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.WoStatsUtils;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.ued.popup.CommonPopup;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.CommonResultEvent;
import com.sollevia.wybx.manage.AppStateManager;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.module.income.activity.IncomeActivity;
import com.sollevia.wybx.module.income.settlement.SettlementActivity;
import com.sollevia.wybx.module.me.event.QualificationAuthenticEvent;
import com.sollevia.wybx.module.me.activity.AccountManagerActivity;
import com.sollevia.wybx.module.me.activity.CanWithDrawActivity;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackManagerActivity;
import com.sollevia.wybx.module.setting.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view for its own presenter: getMvpView returns this, and createPresenter
 * returns the Dagger-injected field, which stays null until initComponent has run.
 */
public class PersonalCenterFragment extends BaseMvpMainFragment<PersonalCenterView, PersonalCenterPresenter> implements PersonalCenterView {
    @BindView(R.id.layout_mine_head_card)
    LinearLayout mineHeadCardLayout;

    @BindView(R.id.ll_can_with_draw)
    LinearLayout llCanWithDraw;
    @BindView(R.id.ll_settlement)
    LinearLayout llSettlement;
    @BindView(R.id.ll_total_income)
    LinearLayout llTotalIncome;
    @BindView(R.id.ll_reward_certificates)
    LinearLayout llRewardCertificates;
    @BindView(R.id.tv_settlement_num)
    TextView tvSettlementNum;
    @BindView(R.id.tv_can_with_draw)
    TextView tvCanWithDraw;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_work_number)
    TextView tvWorkNumber;
    @BindView(R.id.rl_header_container)
    RelativeLayout rlHeaderContainer;
    @BindView(R.id.ll_member_profit)
    LinearLayout llMemberProfit;
    @BindView(R.id.rl_root_guide)
    RelativeLayout rlRootGuide;
    @BindView(R.id.tv_month_assess_income)
    TextView tvMonthAssessIncome;
    @BindView(R.id.tv_month_assess)
    TextView tvMonthAsset;
    @BindView(R.id.cl_join_wy)
    ConstraintLayout clJoinWy;
    @BindView(R.id.tv_join_wy)
    TextView tvJoinWy;
    @BindView(R.id.cl_member_container)
    ConstraintLayout clMemberContainer;
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.tv_member_level_description)
    TextView tvMemberLevelDescription;
    @BindView(R.id.if_member_arrow_right)
    IconFont ifMemberArrowRight;
    @BindView(R.id.cl_month_assess_income)
    ConstraintLayout clMonthAssessIncome;
    @BindView(R.id.tv_sales_certify)
    TextView tvSalesCertify;
    @BindView(R.id.tv_member_profit)
    TextView tvMemberProfit;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.cl_container)
    CoordinatorLayout clContainer;
    @BindView(R.id.rv_common_tools)
    RecyclerView rvCommonTools;
    @BindView(R.id.iv_mine_bg)
    ImageView llMineBg;
    @BindView(R.id.tv_reward_certificates)
    TextView tvRewardCertificates;
    /**
     * Each view whose id ends in "privacy" is a placeholder; updatePrivacyView shows it in place
     * of its matching real value view while the privacy flag is off.
     */
    @BindView(R.id.iv_privacy_switch)
    IconFont ivPrivacySwitch;
    @BindView(R.id.tv_tv_can_with_draw_privacy)
    TextView tvTvCanWithDrawPrivacy;
    @BindView(R.id.tv_settlement_privacy)
    TextView tvSettlementPrivacy;
    @BindView(R.id.tv_total_income_privacy)
    TextView tvTotalIncomePrivacy;
    @BindView(R.id.tv_reward_certificates_privacy)
    TextView tvRewardCertificatesPrivacy;
    @BindView(R.id.tv_member_level_description_privacy)
    TextView tvMemberLevelDescriptionPrivacy;
    @BindView(R.id.tv_month_assess_income_privacy)
    TextView tvMonthAssessIncomePrivacy;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.imv_mine_banner)
    ImageView imvMineBanner;
    @BindView(R.id.imv_mine_header)
    ImageView imvMineHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.imv_join_wy)
    ImageView imvJoinWy;
    @BindView(R.id.cl_privileges_container)
    ConstraintLayout clPrivilegeContainer;
    @BindView(R.id.tv_privileges_title)
    TextView tvPrivilegeTitle;
    @BindView(R.id.rv_privilege)
    RecyclerView rvPrivilege;
    @BindView(R.id.cl_recommend)
    ConstraintLayout clRecommend;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;

    private IconFont moreIcon;

    @Inject
    PersonalCenterPresenter presenter;

    private CommonRecyclerAdapter<BXSalesUserCommonTools> commonToolsAdapter;

    private CommonRecyclerAdapter<BXBanner> privilegeAdapter;

    private CommonRecyclerAdapter<BXBanner> recommendAdapter;

    /**
     * When non-empty, the three balance tiles open this scheme link instead of their native
     * screens; it stays null until a user with account info is bound.
     */
    private String accountJumpUrl;

    private BxSalesUserManager.OnBxSalesUserChangedListener salesUserListener;

    private BxGoodStartSkinManager.OnBxGoodStartSkinChangedListener skinChangedListener;

    /**
     * Collapsing range for the app bar, read from a dimension in initView and split into thirds by
     * the offset listener to fade in the title bar.
     */
    private int maxOffset;

    /**
     * Current title bar alpha from 0 to 255; it is kept in a field so createTitleBarView,
     * applySkin and setupTitleBar can restore it after the bar is rebuilt or recolored.
     */
    private int titleAlpha;

    /**
     * Highest rvRecommend child index seen on screen during the current visible period; -1 means
     * none has been seen yet, and onFragmentVisible resets it to that.
     */
    private int maxVisibleIndex = -1;

    /**
     * Last avatar URL from bindSalesUser, kept so applySkin can redisplay the avatar with the new
     * skin's head options.
     */
    private String logoImg;

    /**
     * Latest red packet count from the presenter; it starts at 0, so updateRedPacketCount shows 0
     * until refreshRedPacketCount delivers a value.
     */
    private int redPacketCount;

    private WYImageOptions headOptions;

    /**
     * Base app bar height; createContentView adds the status bar height on KitKat and later.
     */
    private static final int HEADER_HEIGHT = com.blankj.utilcode.util.s.dp2px(210.0F);

    private String workNumber;

    /**
     * Last top-right banner received; refreshAllData feeds it back in, so on a fresh fragment it
     * is null and the banner view stays hidden until the presenter answers.
     */
    private BXBanner topRightBanner;

    private ImageView topRightBannerView;

    /**
     * Host activity, captured in initData; initView and the click lambdas depend on it being set
     * first.
     */
    private Context context;

    /**
     * Rebuilt on every bindOtherTools call; while it is still null, showMoreMenu does nothing.
     */
    private CommonPopup moreMenuPopup;

    /**
     * Holds the persisted show/hide state for money values; it is fetched in initData, and every
     * caller checks it for null before use.
     */
    private PrivacyInfoHelper privacyInfoHelper;

    /**
     * Used for level code "80" and for numeric codes above 80. The badge and its privacy
     * placeholder get the same colors, so toggling privacy does not change how the badge looks.
     */
    private void setGoldDiamondStyle() {
        tvMemberLevel.setTextColor(getResources().getColor(R.color.text_color_gold_diamond));
        tvMemberLevelDescription.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        tvMemberLevelDescription.setBackgroundResource(R.drawable.bg_member_level_gold_diamond);
        tvMemberLevelDescriptionPrivacy.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        tvMemberLevelDescriptionPrivacy.setBackgroundResource(R.drawable.bg_member_level_gold_diamond);
        ifMemberArrowRight.setTextColor(getResources().getColor(R.color.text_color_gold_diamond));
        tvMemberProfit.setTextColor(getResources().getColor(R.color.text_color_gold_diamond));
        clMemberContainer.setBackgroundResource(R.mipmap.bg_member_gold_diamond);
    }

    /**
     * Fallback style for codes not matched by the switch that are 80 or lower, and for codes that
     * do not parse as integers.
     */
    private void setGoldStyle() {
        tvMemberLevel.setTextColor(getResources().getColor(R.color.text_color_member_gold));
        tvMemberLevelDescription.setTextColor(getResources().getColor(R.color.color_F8E07D));
        tvMemberLevelDescription.setBackgroundResource(R.drawable.bg_member_level_gold);
        tvMemberLevelDescriptionPrivacy.setTextColor(getResources().getColor(R.color.color_F8E07D));
        tvMemberLevelDescriptionPrivacy.setBackgroundResource(R.drawable.bg_member_level_gold);
        ifMemberArrowRight.setTextColor(getResources().getColor(R.color.text_color_member_gold));
        clMemberContainer.setBackgroundResource(R.mipmap.bg_member_gold);
        tvMemberProfit.setTextColor(getResources().getColor(R.color.text_color_member_profit));
    }

    /**
     * Casts the host to MainActivity, so this fragment must be hosted there; tab index 0 is
     * requested. Called after a canceled login or result code 1003.
     */
    private void switchToHomeTab() {
        FragmentActivity activity = getActivity();
        if (activity != null)
            ((MainActivity) activity).setCurrentTab(0);
    }

    /**
     * Shows at most one of two cards. A null armInfo hides both.
     */
    private void updateArmInfo(BXArmInfo armInfo) {
        if (armInfo == null) {
            clMonthAssessIncome.setVisibility(View.GONE);
            clJoinWy.setVisibility(View.GONE);
        } else {
            String amountTypeName = armInfo.getAmountTypeName();
            String monthAmount = armInfo.getMonthAmount();
            String xyjjImgUrl = armInfo.getXyjjImgUrl();
            String title = armInfo.getTitle();
            // Case one: with both a type name and a month amount, the income card is shown and the
            // join card is hidden. For example, name "A" and amount "12.00" put "12.00" above "A".
            if (!TextUtils.isEmpty(amountTypeName) && !TextUtils.isEmpty(monthAmount)) {
                clMonthAssessIncome.setVisibility(View.VISIBLE);
                clJoinWy.setVisibility(View.GONE);
                tvMonthAssessIncome.setText(armInfo.getMonthAmount());
                tvMonthAsset.setText(armInfo.getAmountTypeName());
                clMonthAssessIncome.setOnClickListener(v -> {
                    WoStatsUtils.clickWoMonthIncome();
                    String jumpUrl = armInfo.getJumpUrl();
                    BxsScheme.bxsSchemeJump(context, jumpUrl);
                });
            } else if (!TextUtils.isEmpty(xyjjImgUrl) && !TextUtils.isEmpty(title)) {
                clMonthAssessIncome.setVisibility(View.GONE);
                clJoinWy.setVisibility(View.VISIBLE);
                tvJoinWy.setText(title);
                WYImageLoader.getInstance().display(context, xyjjImgUrl, imvJoinWy, WYImageOptions.NONE);
                clJoinWy.setOnClickListener(v -> {
                    String jumpUrl = armInfo.getJumpUrl();
                    BxsScheme.bxsSchemeJump(context, jumpUrl);
                    WoStatsUtils.clickWoJrwy();
                });
            } else {
                clMonthAssessIncome.setVisibility(View.GONE);
                clJoinWy.setVisibility(View.GONE);
            }
        }
        // Reapplied last because the income card's value view has its own privacy placeholder, and
        // the visibilities set above must not leave it showing.
        if (privacyInfoHelper != null) {
            updatePrivacyView(privacyInfoHelper.isShowPrivacyInfo());
        }
    }

    /**
     * For a null member the container stays visible but blank. The badge is INVISIBLE, so it keeps
     * its space, while the profit text and arrow are removed from layout.
     */
    private void updateMemberInfo(BXMyMemberInfo memberInfo) {
        if (memberInfo == null) {
            clMemberContainer.setVisibility(View.VISIBLE);
            tvMemberLevel.setText("");
            tvMemberLevelDescription.setText("");
            tvMemberLevelDescription.setVisibility(View.INVISIBLE);
            tvMemberProfit.setText("");
            tvMemberProfit.setVisibility(View.GONE);
            ifMemberArrowRight.setVisibility(View.GONE);
        } else {
            ifMemberArrowRight.setVisibility(View.VISIBLE);
            tvMemberLevelDescription.setVisibility(View.VISIBLE);
            clMemberContainer.setVisibility(View.VISIBLE);
            String levelName = memberInfo.getLevelName();
            String description = memberInfo.getDescription();
            Long pointsNum = memberInfo.getPointsNum();
            String memberCenterUrl = memberInfo.getMemberCenterUrl();
            String levelCode = memberInfo.getLevelCode();
            String memberIconUrl = memberInfo.getMemberIconUrl();
            String authenticationUrl = memberInfo.getAuthenticationUrl();
            // A missing level name shows as empty text rather than the literal "null".
            tvMemberLevel.setText(TextUtils.isEmpty(levelName) ? "" : levelName);
            if (!TextUtils.isEmpty(description)) {
                tvMemberProfit.setVisibility(View.VISIBLE);
                tvMemberProfit.setText(Html.fromHtml(description));
            } else {
                tvMemberProfit.setText("");
                tvMemberProfit.setVisibility(View.GONE);
            }
            // The container tap prefers the authentication link and falls back to the member
            // center link when authenticationUrl is empty.
            clMemberContainer.setOnClickListener(view -> {
                WoStatsUtils.clickWoVipDq();
                BxsScheme.bxsSchemeJump(context, TextUtils.isEmpty(authenticationUrl) ? memberCenterUrl : authenticationUrl);
            });

            // A null points value is formatted as 0, so the badge always has a number in it.
            String string = String.format(Locale.getDefault(), getString(R.string.personal_center_member_points), pointsNum == null ? 0 : pointsNum);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
            int size = DensityUtils.dp2px(getContext(), 12);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
            // Enlarges the first characters to 12dp. The span length equals the digit count of the
            // points, e.g. 1234 gives 4 characters; a null value, printed as 0, gives 1.
            spannableStringBuilder.setSpan(sizeSpan, 0, pointsNum == null ? 1 : String.valueOf(pointsNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvMemberLevelDescription.setText(spannableStringBuilder);
            // A null level code is switched on as "" so the switch cannot throw, and it falls
            // through to the default branch.
            switch (levelCode == null ? "" : levelCode) {
                case "50":   //金会员
                    tvMemberLevel.setTextColor(getResources().getColor(R.color.text_color_member_gold));
                    tvMemberLevelDescription.setTextColor(getResources().getColor(R.color.color_F8E07D));
                    tvMemberLevelDescription.setBackgroundResource(R.drawable.bg_member_level_gold);
                    tvMemberLevelDescriptionPrivacy.setTextColor(getResources().getColor(R.color.color_F8E07D));
                    tvMemberLevelDescriptionPrivacy.setBackgroundResource(R.drawable.bg_member_level_gold);
                    ifMemberArrowRight.setTextColor(getResources().getColor(R.color.text_color_member_gold));
                    tvMemberProfit.setTextColor(getResources().getColor(R.color.text_color_member_profit));
                    clMemberContainer.setBackgroundResource(R.mipmap.bg_member_gold);
                    break;
                case "60":   //钻石会员
                    tvMemberLevel.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                    tvMemberLevelDescription.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    tvMemberLevelDescription.setBackgroundResource(R.drawable.bg_member_level_diamond);
                    tvMemberLevelDescriptionPrivacy.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    tvMemberLevelDescriptionPrivacy.setBackgroundResource(R.drawable.bg_member_level_diamond);
                    ifMemberArrowRight.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
                    tvMemberProfit.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
                    clMemberContainer.setBackgroundResource(R.mipmap.bg_member_diamond);
                    break;
                case "70":   //黑钻会员
                    tvMemberLevel.setTextColor(getResources().getColor(R.color.bxs_color_white));
                    tvMemberLevelDescription.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                    tvMemberLevelDescription.setBackgroundResource(R.drawable.bg_member_level_black_diamond);
                    tvMemberLevelDescriptionPrivacy.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                    tvMemberLevelDescriptionPrivacy.setBackgroundResource(R.drawable.bg_member_level_black_diamond);
                    ifMemberArrowRight.setTextColor(getResources().getColor(R.color.bxs_color_divider));
                    tvMemberProfit.setTextColor(getResources().getColor(R.color.bxs_color_divider));
                    clMemberContainer.setBackgroundResource(R.mipmap.bg_member_black_diamond);
                    break;
                case "80":   //金钻会员
                    setGoldDiamondStyle();
                    break;
                default:
                    // The default branch compares numerically. For example, "90" is above 80 and
                    // gets the gold diamond style, "40" gets gold, and an unparseable code such as
                    // "" is caught and also gets gold.
                    try {
                        if (Integer.parseInt(levelCode) > Integer.parseInt("80"))
                            setGoldDiamondStyle();
                        else
                            setGoldStyle();
                    } catch (Exception e) {
                        setGoldStyle();
                    }
                    break;
            }

            // Reapplied only in this non-null branch, after the visibilities above, so the privacy
            // placeholders win when privacy is off.
            if (privacyInfoHelper != null) {
                updatePrivacyView(privacyInfoHelper.isShowPrivacyInfo());
            }
        }
    }

    /**
     * Feeds the four-column tools grid; it is used both for the cached list in refreshAllData and
     * for the presenter's refreshCommonTools.
     */
    private void setCommonTools(List<BXSalesUserCommonTools> commonToolList) {
        commonToolsAdapter.addAllAndNotifyChanged(commonToolList, true);
    }

    /**
     * Fires all twelve section requests. Each result returns asynchronously through a
     * PersonalCenterView callback, so order of arrival is not fixed; nothing happens before
     * injection has set the presenter.
     */
    private void requestAll(boolean withSalesUser) {
        if (presenter != null) {
            presenter.requestUserInfo(withSalesUser);
            presenter.requestRedPacketCount();
            presenter.requestCommonTools();
            presenter.requestCouponCount();
            presenter.requestMemberInfo();
            presenter.requestOtherTools();
            presenter.requestBxArmInfo();
            presenter.requestPersonalCenterBanner();
            presenter.requestRecommendInfo();
            presenter.requestPrivilegeInfo();
            presenter.requestTopRightCornerBanner();
            //勋章
            presenter.requestHonorMedalInfo();
        }
    }

    /**
     * Binds the header and balance tiles from a sales user; a null user leaves every view
     * untouched.
     */
    private void bindSalesUser(BXSalesUser user) {
        if (null != user) {
            BXVerifiedInfo verifiedInfo = user.getVerifiedInfo();
            if (null != verifiedInfo) {
                Integer status = verifiedInfo.getStatus();
                String desc = verifiedInfo.getDescription();
                if (!TextUtils.isEmpty(desc)) {
                    tvSalesCertify.setVisibility(View.VISIBLE);
                    tvSalesCertify.setText(desc);
                    // Status picks the badge color: the first two statuses share the secondary
                    // color, the third uses the dark accent, and any other status keeps the
                    // current color.
                    if (VerifiedStatus.STATUS_FIRST.equals(status)) {
                        tvSalesCertify.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                    } else if (VerifiedStatus.STATUS_SECOND.equals(status)) {
                        tvSalesCertify.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                    } else if (VerifiedStatus.STATUS_THIRD.equals(status)) {
                        tvSalesCertify.setTextColor(getResources().getColor(R.color.bxs_color_accent_dark));
                    }
                } else {
                    tvSalesCertify.setVisibility(View.GONE);
                }
            }
            // Name, avatar and work number are read even without account info, but the company and
            // work number line is only written inside the account branch below.
            workNumber = user.getWorkNumber();
            String name = user.getName();
            logoImg = user.getLogoImg();
            String companyName = user.getCompanyOrgName();
            BXUserAccount bxUserAccount = user.getAccountInfo();
            if (bxUserAccount != null) {
                Double waitMoney = bxUserAccount.getActiveAmount();
                Double settlementMoney = bxUserAccount.getSettlementAmount();
                Double incomeMoney = bxUserAccount.getTotalIncome();
                // A null available amount is treated as 0, and exactly 0 shows the zero resource
                // string instead of a formatted amount. Null settlement or total income values
                // also fall back to that string.
                waitMoney = waitMoney != null ? waitMoney : 0D;
                if (waitMoney != 0D)
                    tvCanWithDraw.setText(StringUtils.toMoneyDisplayStr(waitMoney));
                else
                    tvCanWithDraw.setText(getString(R.string.defalut_money_zero));
                if (incomeMoney != null)
                    tvTotalIncome.setText(StringUtils.toMoneyDisplayStr(incomeMoney));
                else
                    tvTotalIncome.setText(getString(R.string.defalut_money_zero));
                if (settlementMoney != null)
                    tvSettlementNum.setText(StringUtils.toMoneyDisplayStr(settlementMoney));
                else
                    tvSettlementNum.setText(getString(R.string.defalut_money_zero));
                // Joins company name and work number with a space, e.g. "X" and "1001" give "X
                // 1001"; a null part becomes empty.
                tvWorkNumber.setText(String.format(Locale.getDefault(), "%1$s %2$s", companyName == null ? "" : companyName, workNumber == null ? "" : workNumber));
                accountJumpUrl = bxUserAccount.getJumpUrl();
            }
            // Uses the current headOptions, so the avatar shape follows whatever skin was last
            // applied.
            WYImageLoader.getInstance().display(getActivity(), logoImg,
                    imvMineHeader, headOptions);
            if (!StringUtils.isEmpty(name))
                tvName.setText(name);
            else
                tvName.setText("");
            // Refreshed with each bind so the tile text is rewritten with the stored count.
            updateRedPacketCount();
            if (null != privacyInfoHelper) {
                updatePrivacyView(privacyInfoHelper.isShowPrivacyInfo());
            }
            // Passes the user's personnel type; showGuide itself checks whether the guide was
            // already shown.
            showGuide(user.getPersonnelType());
        }
    }

    /**
     * Builds the "more" popup from the server's extra tools plus a settings item that is always
     * appended. A null or empty list yields a popup with only that settings item.
     */
    private void bindOtherTools(List<BXSalesUserCommonTools> list) {
        List<BXSalesUserCommonTools> tmp = new ArrayList<>();

        if (list != null && list.size() > 0) {
            tmp.addAll(list);
        }
        // The settings entry takes its title and jump URL from string resources and is always
        // placed last, which the click handler relies on to tell it apart.
        BXSalesUserCommonTools tool = new BXSalesUserCommonTools();
        tool.setJumpUrl(getString(R.string.mine_setting_jump_url));
        tool.setTitle(getString(R.string.mine_setting_text));
        tool.setImgUrl("");
        tmp.add(tool);
        List<PersonalToolData> data = new ArrayList<>();
        for (int i = 0; i < tmp.size(); i++) {
            BXSalesUserCommonTools bxSalesUserCommonTools = tmp.get(i);
            // Only the last row uses the local settings icon; the others load their icon from the
            // tool's image URL.
            data.add(i == tmp.size() - 1 ? new PersonalToolData(R.mipmap.mine_setting, "", bxSalesUserCommonTools.getTitle()) : new PersonalToolData(0, bxSalesUserCommonTools.getImgUrl(), bxSalesUserCommonTools.getTitle()));
        }
        BaseListAdapter adapter = new BaseListAdapter<>(mContext, getHandler(), R.layout.item_personal_common_tools, data);
        // Popup height is one row height times the row count, e.g. three server tools plus
        // settings give four rows.
        int itemHeight = (int) (getResources().getDimension(R.dimen.bxs_single_line_list_item_height_45dp) * data.size());

        moreMenuPopup = new CommonPopup(mContext, 2, adapter);
        moreMenuPopup.setAnimStyle(1);
        // Position tmp.size() - 1 is the appended settings row; it starts SettingActivity with
        // request code 10, and the other rows jump to their tool's URL. The popup is dismissed
        // after either path.
        moreMenuPopup.create(com.blankj.utilcode.util.s.dp2px(133.0F), itemHeight, (adapterView, view, position, l) -> {
            if (position == tmp.size() - 1) {
                startActivityForResult(SettingActivity.makeIntent(context), 10);
                WoStatsUtils.clickWoSz();
            } else {
                BxsScheme.bxsSchemeJump(mContext, tmp.get(position).getJumpUrl());
                WoStatsUtils.clickWoToolMore(String.valueOf(tmp.get(position).getToolsId()));
            }
            moreMenuPopup.dismiss();
        });
    }


    /**
     * Injects presenter through Dagger using the host activity's component; it must run before any
     * presenter call, which is why initData calls it early.
     */
    protected void initComponent() {
        PersonalCenterComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .personalCenterModule(new PersonalCenterModule()).build().inject(this);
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
    public void setPresenter(PersonalCenterPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the already injected presenter instead of creating one.
     */
    @Override
    public PersonalCenterPresenter createPresenter() {
        return presenter;
    }

    /**
     * Both retain methods return false, so the presenter is not kept across fragment re-creation.
     */
    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * Toggles each real value view against its placeholder. For example, with privacy off, the
     * amounts are GONE and the placeholders are VISIBLE, and the eye icon switches to the closed
     * glyph.
     */
    private void updatePrivacyView(boolean isShowPrivacyInfo) {
        ivPrivacySwitch.setText(isShowPrivacyInfo ? R.string.iconfont_open_eye : R.string.iconfont_close_eye);
        tvSettlementPrivacy.setVisibility(isShowPrivacyInfo ? View.GONE : View.VISIBLE);
        tvTvCanWithDrawPrivacy.setVisibility(isShowPrivacyInfo ? View.GONE : View.VISIBLE);
        tvTotalIncomePrivacy.setVisibility(isShowPrivacyInfo ? View.GONE : View.VISIBLE);
        tvSettlementNum.setVisibility(isShowPrivacyInfo ? View.VISIBLE : View.GONE);
        tvCanWithDraw.setVisibility(isShowPrivacyInfo ? View.VISIBLE : View.GONE);
        tvTotalIncome.setVisibility(isShowPrivacyInfo ? View.VISIBLE : View.GONE);
        tvRewardCertificatesPrivacy.setVisibility(isShowPrivacyInfo ? View.GONE : View.VISIBLE);
        tvRewardCertificates.setVisibility(isShowPrivacyInfo ? View.VISIBLE : View.GONE);
        tvMemberLevelDescriptionPrivacy.setVisibility(isShowPrivacyInfo ? View.GONE : View.VISIBLE);
        // The member badge and the month income value turn INVISIBLE rather than GONE, so their
        // space is kept while the placeholder overlays it.
        tvMemberLevelDescription.setVisibility(isShowPrivacyInfo ? View.VISIBLE : View.INVISIBLE);
        tvMemberProfit.setVisibility(isShowPrivacyInfo ? View.VISIBLE : View.GONE);
        ifMemberArrowRight.setVisibility(isShowPrivacyInfo ? View.VISIBLE : View.GONE);
        tvMonthAssessIncomePrivacy.setVisibility(!isShowPrivacyInfo ? View.VISIBLE : View.GONE);
        tvMonthAssessIncome.setVisibility(!isShowPrivacyInfo ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The title bar view is built here, so the top-right banner view and the more icon are
     * captured from it. Clicks on both icons route to onClick by view id.
     */
    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.title_bar_fragment_me, null);
        topRightBannerView = (ImageView) view.findViewById(R.id.iv_gif);
        moreIcon = (IconFont) view.findViewById(R.id.if_mine_more);
        IconFont mineServer = (IconFont) view.findViewById(R.id.if_mine_server);
        moreIcon.setOnClickListener(this);
        mineServer.setOnClickListener(this);
        // Restores the scroll-driven alpha, so a rebuilt title bar matches the current offset.
        setTitleBarAlpha(titleAlpha);
        setTitleBarDividerVisible(false);
        return view;
    }

    /**
     * Skin 200 selects the red background, red title color and special circular avatar options.
     * Any other value, including the 100 passed by callers, selects the normal set.
     */
    private void applySkin(int skin) {
        switch (skin) {
            case 200:
                headOptions = WYImageOptions.OPTION_HEAD_CIRCLE_SPECIAL;
                if (llMineBg != null) {
                    llMineBg.setImageResource(R.mipmap.mine_bg_red);
                    setTitleBarBackgroundColor(R.color.color_red_good_start);
                    setTitleBarAlpha(titleAlpha);
                }
                break;
            default:
                headOptions = WYImageOptions.OPTION_HEAD_CIRCLE;
                if (llMineBg != null) {
                    llMineBg.setImageResource(R.mipmap.mine_background_normal);
                    setTitleBarBackgroundColor(R.color.bxs_color_personal_center_title);
                    setTitleBarAlpha(titleAlpha);
                }
                break;
        }
        // Redisplays the avatar even when the background views are not bound, because headOptions
        // changed above.
        WYImageLoader.getInstance().display(getActivity(), logoImg,
                imvMineHeader, headOptions);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_personal_center, container, false);
        ButterKnife.bind(this, view);
        // On KitKat and later the header is padded by the status bar height and the app bar grows
        // to match. For example, 630 px plus a 72 px status bar gives 702 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rlHeaderContainer.setPadding(0, StatusBarHelper.getStatusBarHeight(getActivity()), 0, 0);
            appBarLayout.getLayoutParams().height = HEADER_HEIGHT + StatusBarHelper.getStatusBarHeight(getActivity());
        } else {
            appBarLayout.getLayoutParams().height = HEADER_HEIGHT;
        }
        return view;
    }

    /**
     * Sets context, injects, then registers for EventBus and for sales user changes. Both
     * registrations are undone in onDestroyView.
     */
    @Override
    protected void initData() {
        super.initData();
        context = getActivity();
        initComponent();
        EventBus.getDefault().register(this);
        headOptions = WYImageOptions.OPTION_HEAD_CIRCLE;
        // The privacy helper comes from the application-wide component, so the flag is shared with
        // other screens.
        privacyInfoHelper = BxsApplication.getInstance().getApplicationComponent().privacyInfoHelper();

        // Rebinds the header whenever BxSalesUserManager reports a changed user, which is also the
        // path setData leads to.
        salesUserListener = user -> bindSalesUser(user);
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(salesUserListener);
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    /**
     * Relies on context having been set in initData. The skin is applied once from the current
     * value, and a listener then tracks later changes.
     */
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        maxOffset = (int) context.getResources().getDimension(R.dimen.mine_margin_header_height);
        adjustBannerHeight();
        initCommonToolsList();
        initAppBarListener();
        setClickListeners();
        initPrivilegeList();
        initRecommendList();
        // If no skin info exists yet, nothing is applied and the default headOptions from initData
        // stay in place.
        if (BxGoodStartSkinManager.getInstance().getBXGoodStartSkin() != null) {
            if (SkinConstants.SKIN_RED.equals(BxGoodStartSkinManager.getInstance().getBXGoodStartSkin().getSkin())) {
                applySkin(200);
            } else {
                applySkin(100);
            }
        }
        // Null skin info is ignored, so the last applied skin remains.
        skinChangedListener = info -> {
            if (info != null) {
                if (SkinConstants.SKIN_RED.equals(info.getSkin())) {
                    applySkin(200);
                } else {
                    applySkin(100);
                }
            }
        };
        BxGoodStartSkinManager.getInstance().registerOnBXGoodStartSkinChangedListener(skinChangedListener);
        // Opening this page clears the tab's red dot flag and stores the current time as the last
        // visit to the page.
        if (AppStateManager.getInstance().isHasMeTabRedDot()) {
            AppStateManager.getInstance().setHasMeTabRedDot(false);
            recordMineClickTime();
        }
    }

    /**
     * The recommend list scrolls inside the outer NestedScrollView, so its own nested scrolling is
     * disabled.
     */
    private void initRecommendList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvRecommend.setLayoutManager(linearLayoutManager);
        rvRecommend.setNestedScrollingEnabled(false);
        recommendAdapter = new CommonRecyclerAdapter<>(context, R.layout.item_mine_recommend);
        rvRecommend.setAdapter(recommendAdapter);
        // Clicks past the end of the adapter's list are ignored. The stats call gets a 1-based
        // position, e.g. the first row reports 1.
        recommendAdapter.setOnItemClickListener((view, position) -> {
            List<BXBanner> list = recommendAdapter.getAllList();
            if (list == null || position >= list.size()) return;
            BXBanner bxBanner = list.get(position);
            if (bxBanner != null) {
                BxsScheme.bxsSchemeJump(context, bxBanner.getUrl());
                WoStatsUtils.clickWoList(String.valueOf(bxBanner.getId()), position + 1);
            }
        });
        // On each outer scroll, every laid-out recommend child whose local rect is partly visible
        // raises maxVisibleIndex; the index only ever grows until it is reset.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect scrollBounds = new Rect();
            scrollView.getHitRect(scrollBounds);
            int childCount = rvRecommend.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = rvRecommend.getChildAt(i);
                if (childAt.getLocalVisibleRect(scrollBounds)) {
                    //可见
                    maxVisibleIndex = Math.max(maxVisibleIndex, i);
                }
            }
        });
    }

    /**
     * Reads the current flag, persists its inverse, then redraws with that inverse, so the stored
     * state and the views change together.
     */
    @SingleClick(interval = 300L)
    private void privacySwitch() {
        WoStatsUtils.clickWoSrxs();
        boolean isShowPrivacyInfo = privacyInfoHelper.isShowPrivacyInfo();
        privacyInfoHelper.updatePrivacyInfoStatus(!isShowPrivacyInfo);
        updatePrivacyView(!isShowPrivacyInfo);
    }

    /**
     * Two-column grid for privilege banners; clicks past the list end are ignored.
     */
    private void initPrivilegeList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rvPrivilege.setLayoutManager(gridLayoutManager);
        rvPrivilege.setNestedScrollingEnabled(false);
        privilegeAdapter = new CommonRecyclerAdapter<>(context, R.layout.item_mine_privilege);
        rvPrivilege.setAdapter(privilegeAdapter);
        privilegeAdapter.setOnItemClickListener((view, position) -> {
            List<BXBanner> list = privilegeAdapter.getAllList();
            if (list == null || position >= list.size()) return;
            BXBanner bxBanner = list.get(position);
            if (bxBanner != null) {
                BxsScheme.bxsSchemeJump(context, bxBanner.getUrl());
                WoStatsUtils.clickWoXrtq(String.valueOf(bxBanner.getId()));
            }
        });
    }

    /**
     * Sizes the banner from the screen width minus a side margin and a fixed image ratio. The
     * layout params are changed in place during initView, before the first layout pass.
     */
    private void adjustBannerHeight() {
        int bannerWidth = ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.e.dp2px(30.0F);
        //根据传入的宽度，计算设置之后的高度，传入的ratio是实际图片尺寸比例
        int newHeight = ViewUtils.adjustHeight4specificWidth(bannerWidth, 4.928571f);
        //设置banner高度
        LinearLayout.LayoutParams fttx_Layout_params = (LinearLayout.LayoutParams) imvMineBanner.getLayoutParams();
        fttx_Layout_params.height = newHeight;
    }

    /**
     * Stores the current wall-clock time as the page's last visit time in global preferences.
     */
    private void recordMineClickTime() {
        GlobalPreferencesManager.getInstance().getClickMineLastTime().set(System.currentTimeMillis());
    }


    /**
     * Four-column grid for common tools.
     */
    private void initCommonToolsList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rvCommonTools.setLayoutManager(gridLayoutManager);
        commonToolsAdapter = new CommonRecyclerAdapter<>(context, R.layout.item_mine_common_tools);
        rvCommonTools.setAdapter(commonToolsAdapter);
        // A tap also sets the refresh flag, so onResume requests the common tools again when the
        // user comes back.
        commonToolsAdapter.setOnItemClickListener((view, position) -> {
            BXSalesUserCommonTools bxSalesUserCommonTools = commonToolsAdapter.getAllList().get(position);
            String jumpUrl = bxSalesUserCommonTools.getJumpUrl();
            BxsScheme.bxsSchemeJump(context, jumpUrl);
            AppStateManager.getInstance().setRefreshCommonTool(true);
            WoStatsUtils.clickWoTool(String.valueOf(bxSalesUserCommonTools.getToolsId()));
        });
    }

    /**
     * Maps the collapse offset to title alpha in three bands of maxOffset / 3. With maxOffset 300
     * the band is 100: an offset under 100 gives 0, offset 150 gives (50 / 100) * 255 = 127, and
     * offset 200 or more gives 255.
     */
    private void initAppBarListener() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            LogUtils.e(TAG, "verticalOffset = " + verticalOffset);
            verticalOffset = Math.abs(verticalOffset);
            int minus = maxOffset / 3;
            if (verticalOffset >= minus && verticalOffset <= minus * 2) {
                titleAlpha = (int) ((float) (verticalOffset - minus) / minus * 255);
            } else if (verticalOffset > minus * 2) {
                titleAlpha = 255;
            } else {
                titleAlpha = 0;
            }
            setTitleBarAlpha(titleAlpha);
        });
    }

    /**
     * All of these route to onClick by view id; the month income card's listener is later replaced
     * by the lambda in updateArmInfo when that card has data.
     */
    private void setClickListeners() {
        llCanWithDraw.setOnClickListener(this);
        llSettlement.setOnClickListener(this);
        llTotalIncome.setOnClickListener(this);
        imvMineHeader.setOnClickListener(this);
        clMonthAssessIncome.setOnClickListener(this);
        llRewardCertificates.setOnClickListener(this);
        ivPrivacySwitch.setOnClickListener(this);
    }

    /**
     * Only the tool lists are refetched on resume, and only when AppStateManager flags them as
     * stale.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        if (presenter != null) {
            if (AppStateManager.getInstance().isRefreshCommonTool()) {
                presenter.requestCommonTools();
            }
            if (AppStateManager.getInstance().isRefreshOtherTool()) {
                presenter.requestOtherTools();
            }
        }
    }

    /**
     * Delivered on the main thread; after a qualification change it refreshes the user and the
     * member badge, passing false as in onViewCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQualificationAuthentic(QualificationAuthenticEvent event) {
        if (presenter != null) {
            presenter.requestUserInfo(false);
            presenter.requestMemberInfo();
        }
    }

    /**
     * 收到提现成功事件刷新账户余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWithDraw(CommonResultEvent event) {
        // Only result status 0 triggers a balance refresh; other statuses are ignored.
        if (event.getCommonResultStatus() == 0) {
            if (presenter != null) presenter.requestUserInfo(false);
        }
    }

    /**
     * Binding cached data first shows something immediately; requestAll then replaces it section
     * by section as fresh data arrives.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshAllData();
        requestAll(false);
    }

    /**
     * Reads every cached section and binds it through the same methods the presenter callbacks
     * use, so cached and fresh data render the same way.
     */
    private void refreshAllData() {
        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        bindSalesUser(salesUser);
        List<BXSalesUserCommonTools> commonToolsList = GlobalPreferencesManager.getInstance().getCommonToolCache().get();
        List<BXSalesUserCommonTools> otherToolList = GlobalPreferencesManager.getInstance().getMoreCommonToolCache().get();
        BXMyMemberInfo bxMyMemberInfo = GlobalPreferencesManager.getInstance().getMemberInfoPreference().get();
        BXMyPageBannerPackage bxMyPageBannerPackage = GlobalPreferencesManager.getInstance().getPcRecommendInfo().get();
        BXMyPageBannerPackage privilegeInfo = GlobalPreferencesManager.getInstance().getPcPrivilegeInfo().get();
        BXMyPageBannerPackage bannerInfo = GlobalPreferencesManager.getInstance().getPcBannerInfo().get();
        setCommonTools(commonToolsList);
        refreshOtherTools(otherToolList);
        updateMemberInfo(bxMyMemberInfo);
        refreshPrivilegeInfo(privilegeInfo);
        refreshRecommendInfo(bxMyPageBannerPackage);
        refreshBannerInfo(bannerInfo);
        // Passes the field itself, which only holds a value if this fragment instance already
        // received one.
        refreshTopRightCornerBanner(topRightBanner);
    }

    /**
     * Checks only the result code, not the request code. For 1002, a true "isLogin" extra reloads
     * everything with true, while false or a missing extra goes to the home tab; 1003 also goes
     * home, and a null intent with 1002 does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            if (data != null) {
                if (data.getBooleanExtra("isLogin", false))
                    requestAll(true);
                else
                    switchToHomeTab();
            }
        } else if (resultCode == 1003) {
            switchToHomeTab();
        }
    }

    /**
     * Dispatches by view id for the tiles, the avatar, the privacy switch and the two title bar
     * icons; each tapped branch also records a stats click except the privacy switch, which
     * records inside privacySwitch.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imv_mine_header: {
                WoStatsUtils.clickWoTx();
                Intent accountManagerIntent = new Intent(getActivity(), AccountManagerActivity.class);
                startActivity(accountManagerIntent);
            }
            break;
            case R.id.ll_can_with_draw: {
                WoStatsUtils.clickWoKtxye();
                // The three balance tiles all open the same account link when it is set; otherwise
                // each opens its own native screen.
                if (!TextUtils.isEmpty(accountJumpUrl)) {
                    BxsScheme.bxsSchemeJump(context, accountJumpUrl);
                } else {
                    CanWithDrawActivity.jumpTo(context);
                }
            }
            break;
            case R.id.ll_settlement: {
                WoStatsUtils.clickWoJsz();
                if (!TextUtils.isEmpty(accountJumpUrl)) {
                    BxsScheme.bxsSchemeJump(context, accountJumpUrl);
                } else {
                    Intent intent = SettlementActivity.makeIntent(context);
                    startActivity(intent);
                }
            }
            break;
            case R.id.ll_total_income: {
                WoStatsUtils.clickWoLjsr();
                if (!TextUtils.isEmpty(accountJumpUrl)) {
                    BxsScheme.bxsSchemeJump(context, accountJumpUrl);
                } else {
                    IncomeActivity.jumpTo(context);
                }
            }
            break;
            case R.id.if_mine_more: {
                showMoreMenu();
                WoStatsUtils.clickWoMore();
            }
            break;
            case R.id.if_mine_server: {
                // Customer service opens a fixed web page through the same scheme router used for
                // server links.
                String customUrl = "https://app.example/view/custom-service-contact/index.html";
                BxsScheme.bxsSchemeJump(context, customUrl);
                WoStatsUtils.clickWoKf();
            }
            break;
            case R.id.iv_privacy_switch: {
                privacySwitch();
            }
            break;
            case R.id.ll_reward_certificates: {
                WoStatsUtils.clickWoHb();
                // Starts the red packet manager with false as its flag argument, using the stored
                // activity context.
                context.startActivity(RedPackManagerActivity.IntentHelper.intent(context, false));
            }
            break;
            default:
                break;
        }
    }

    /**
     * 更新红包数量
     */
    private void updateRedPacketCount() {
        // Formats the stored count with the project's number display helper and writes it to the
        // reward tile.
        String qualityCount = String.valueOf(StringUtils.toNumberDisplayStr(redPacketCount));
        tvRewardCertificates.setText(qualityCount);
    }

    /**
     * After a 500 ms delay, a 500 ms animation drives the scroll view's translation toward 70dp;
     * when it ends, a spring with stiffness 800 and damping 0.5 pulls it back to 0 with a small
     * bounce.
     */
    private void playEntranceAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(DensityUtils.dp2px(context, 70));
        valueAnimator.setStartDelay(500);
        valueAnimator.setDuration(500);
        // Each frame writes the animated value straight to the scroll view's translationY.
        valueAnimator.addUpdateListener(animation -> {
            scrollView.setTranslationY(((int) valueAnimator.getAnimatedValue()));
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            private SpringAnimation springAnimation;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            // The spring is created on end, so it starts from wherever the value animation
            // stopped.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    springAnimation = new SpringAnimation(scrollView, SpringAnimation.TRANSLATION_Y, 0);
                    springAnimation.getSpring().setStiffness(800f);
                    springAnimation.getSpring().setDampingRatio(0.5f);
                    springAnimation.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Anchors the popup to the title bar's more icon; taps before bindOtherTools has built it are
     * ignored.
     */
    private void showMoreMenu() {
        if (null != moreMenuPopup) {
            moreMenuPopup.show(moreIcon);
        }
    }

    @Override
    public void refreshCommonTools(List<BXSalesUserCommonTools> list) {
        setCommonTools(list);
    }

    @Override
    public void refreshOtherTools(List<BXSalesUserCommonTools> list) {
        bindOtherTools(list);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Only an RpcApiError with return code 3 opens the login route, passing this fragment; other
     * errors are ignored here.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        if (e instanceof RpcApiError) {
            RpcApiError rpcApiError = (RpcApiError) e;
            if (rpcApiError.getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this);
            }
        }
    }

    /**
     * Stores the count first, because bindSalesUser also redraws the tile from the field.
     */
    @Override
    public void refreshRedPacketCount(int amount) {
        this.redPacketCount = amount;
        updateRedPacketCount();
    }

    /**
     * The entrance animation plays only on the first member refresh, whether the data came from
     * cache or from the presenter.
     */
    @Override
    public void refreshMemberInfo(BXMyMemberInfo info) {
        updateMemberInfo(info);
        if (isFirstMemberRefresh) {
            isFirstMemberRefresh = false;
            playEntranceAnimation();
        }
    }

    /**
     * Static, so the flag is shared by all instances: once any instance animates, later instances
     * in the same process do not.
     */
    private static boolean isFirstMemberRefresh = true;

    @Override
    public void refreshBXArmInfo(BXArmInfo bxArmInfo) {
        updateArmInfo(bxArmInfo);
    }

    /**
     * Only the first banner of the package is used; a null package or an empty list hides the
     * banner.
     */
    @Override
    public void refreshBannerInfo(BXMyPageBannerPackage packageInfo) {
        if (packageInfo != null) {
            List<BXBanner> bxBannerList = packageInfo.getBxBannerList();
            if (bxBannerList != null && bxBannerList.size() > 0) {
                BXBanner bxBanner = bxBannerList.get(0);
                String url = bxBanner.getImageUrl();
                String jumpUrl = bxBanner.getUrl();
                WYImageLoader.getInstance().display(context, url, imvMineBanner, WYImageOptions.NONE);
                imvMineBanner.setVisibility(View.VISIBLE);
                imvMineBanner.setOnClickListener(v -> {
                    BxsScheme.bxsSchemeJump(context, jumpUrl);
                    WoStatsUtils.clickWoYf();
                });
            } else {
                imvMineBanner.setVisibility(View.GONE);
            }
        } else {
            imvMineBanner.setVisibility(View.GONE);
        }
    }

    /**
     * An empty title keeps the previous heading text; a missing or empty list hides the whole
     * privilege block.
     */
    @Override
    public void refreshPrivilegeInfo(BXMyPageBannerPackage packageInfo) {
        if (packageInfo != null) {
            String title = packageInfo.getTitle();
            if (!TextUtils.isEmpty(title)) {
                tvPrivilegeTitle.setText(title);
            }
            List<BXBanner> bxBannerList = packageInfo.getBxBannerList();
            if (bxBannerList != null && bxBannerList.size() > 0) {
                clPrivilegeContainer.setVisibility(View.VISIBLE);
                privilegeAdapter.addAllAndNotifyChanged(bxBannerList, true);
            } else {
                clPrivilegeContainer.setVisibility(View.GONE);
            }
        } else {
            clPrivilegeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Same rules as the privilege block: the title is kept when empty, and an empty list hides the
     * recommend block.
     */
    @Override
    public void refreshRecommendInfo(BXMyPageBannerPackage packageInfo) {
        if (packageInfo != null) {
            String title = packageInfo.getTitle();
            if (!TextUtils.isEmpty(title)) {
                tvRecommendTitle.setText(title);
            }
            List<BXBanner> bxBannerList = packageInfo.getBxBannerList();
            if (bxBannerList != null && bxBannerList.size() > 0) {
                clRecommend.setVisibility(View.VISIBLE);
                recommendAdapter.addAllAndNotifyChanged(bxBannerList, true);
            } else {
                clRecommend.setVisibility(View.GONE);
            }
        } else {
            clRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the banner for refreshAllData, then shows it only if it has an image URL. A tap
     * without a target URL does nothing.
     */
    @Override
    public void refreshTopRightCornerBanner(BXBanner bxBanner) {
        topRightBanner = bxBanner;
        if (bxBanner != null && !TextUtils.isEmpty(bxBanner.getImageUrl())) {
            topRightBannerView.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(mContext,bxBanner.getImageUrl() ,topRightBannerView);
            topRightBannerView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(bxBanner.getUrl())){
                    BxsStatsUtils.recordClickEvent(TAG
                            ,"yxrk",bxBanner.getUrl());
                    BxsScheme.bxsSchemeJump(mContext, bxBanner.getUrl());
                }
            });
        } else {
            topRightBannerView.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list shows nothing; otherwise the medals are serialized to JSON with
     * fastjson and handed to the honor medal route.
     */
    @Override
    public void refreshHonorMedalPopup(List<BXHonorMedalInfo> honorMedalInfos) {
        if (null == honorMedalInfos || honorMedalInfos.isEmpty()) {
            return;
        }
        RouterPaths.HONOR_MEDAL.postcard(0,
                JSON.toJSONString(honorMedalInfos))
                .navigation(mContext);
    }

    /**
     * Does not bind directly; the user is pushed into BxSalesUserManager, and the header updates
     * through the listener registered in initData.
     */
    @Override
    public void setData(BXSalesUser bxSalesUser) {
        if (null != bxSalesUser) {
            BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
        }
    }

    /**
     * Reapplies the scroll-driven alpha and the hidden divider after the base title bar setup.
     */
    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        setTitleBarAlpha(titleAlpha);
        setTitleBarDividerVisible(false);
    }

    /**
     * Reports exposure for recommend items 0 through maxVisibleIndex when the page hides. For
     * example, an index of 2 sends subList(0, 3). The item-count check keeps subList within
     * bounds.
     */
    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        if (maxVisibleIndex >= 0) {
            if (recommendAdapter != null && maxVisibleIndex < recommendAdapter.getItemCount()) {
                List<BXBanner> list = recommendAdapter.getAllList();
                List<BXBanner> subList = list.subList(0, maxVisibleIndex + 1);
                WoStatsUtils.sectionExposure("list", WoStatsUtils.getExposureBannerJson(subList));
            }
        }
    }

    /**
     * Resetting to -1 makes each visible period count exposure from scratch.
     */
    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        maxVisibleIndex = -1;
    }

    /**
     * Removes the user listener, the EventBus subscription and the skin listener registered in
     * initData and initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(salesUserListener);
        EventBus.getDefault().unregister(this);
        BxGoodStartSkinManager.getInstance().unregisterOnBXGoodStartSkinChangedListener(skinChangedListener);
    }

    /**
     * 展示新手引导
     *
     * @param personType 销售人类型
     */
    private void showGuide(int personType) {
        // Shows the first-run guide for this tab, matched to the personnel type; it does nothing
        // without a context.
        if (mContext == null) return;

        // Runs only when the "me_guide_shown" flag is unset and the user is not logged out.
        if (!GuideUtils.isGuideShown(mContext,
                "me_guide_shown") && !BxSalesUserManager.getInstance().isLogout()) {
            List<View> guideViews = new ArrayList<>();
            int statusBarHeight = StatusBarHelper.getStatusBarHeight(getActivity());

            //普通用户
            View normalGuideView = LayoutInflater.from(mContext)
                    .inflate(R.layout.guide_me_tab_normal_user, rlRootGuide,
                            false);
            ImageView meTabInfo = (ImageView) normalGuideView.findViewById(R.id.iv_me_tab_info);

            RelativeLayout.LayoutParams normalLayoutParams = (RelativeLayout.LayoutParams)
                    meTabInfo.getLayoutParams();
            // Each guide image is pushed down by the status bar height so it lines up with the
            // padded header.
            normalLayoutParams.topMargin = statusBarHeight;
            meTabInfo.setLayoutParams(normalLayoutParams);

            //签约用户
            View signGuideView = LayoutInflater.from(mContext)
                    .inflate(R.layout.guide_me_tab_sign_user,
                            rlRootGuide, false);
            ImageView meTabInfoSign = (ImageView) signGuideView.findViewById(R.id.iv_me_tab_info);
            RelativeLayout.LayoutParams signLayoutParams = (RelativeLayout.LayoutParams)
                    meTabInfoSign.getLayoutParams();
            signLayoutParams.topMargin = statusBarHeight;
            meTabInfoSign.setLayoutParams(signLayoutParams);

            //离线用户
            View offlineGuideView = LayoutInflater.from(mContext)
                    .inflate(R.layout.guide_me_tab_sign_user_offline, rlRootGuide, false);
            ImageView meTabInfoOffline = (ImageView) offlineGuideView.findViewById(R.id
                    .iv_me_tab_info);
            RelativeLayout.LayoutParams offlineLayoutParams = (RelativeLayout.LayoutParams)
                    meTabInfoOffline.getLayoutParams();
            offlineLayoutParams.topMargin = statusBarHeight;
            meTabInfoOffline.setLayoutParams(offlineLayoutParams);

            // Only types 0, 1 and 2 pick a layout; any other type leaves the list empty, so
            // nothing is shown.
            if (personType == 0) {
                //普通用户
                guideViews.add(normalGuideView);
            } else if (personType == 1) {
                //签约用户
                guideViews.add(signGuideView);
            } else if (personType == 2) {
                //离线用户
                guideViews.add(offlineGuideView);
            }

            // The guide is shown through MainActivity under this tab's name; it is skipped if the
            // host is another activity or no layout was picked.
            if (getActivity() != null && getActivity() instanceof MainActivity && !guideViews
                    .isEmpty()) {
                ((MainActivity) getActivity()).showGuide(getString(MainTab.ME.getResName()),
                        guideViews);
            }
        }
    }

}
