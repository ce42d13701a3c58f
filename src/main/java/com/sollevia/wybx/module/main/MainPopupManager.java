/*
 * Runs a chain of home-screen popup checks in which each step either shows one popup and ends the
 * chain or passes the same Context to the next step. The public entry checkAppUpgradeDialog leads
 * through the upgrade check and the labor agreement check to the law clause update, then the risk
 * monitor message, renewal reminder, member red envelope, wealth value, clipboard share command
 * and finally the sales ad popup, in that order. Each network step falls through to the next one
 * on error or an empty result. The end is reported to the registered PopupCheckListener: true once
 * something is launched or shown, false when the ad step shows nothing. Two stored timestamps keep
 * the law clause and renewal popups from repeating.
 */
package com.sollevia.wybx.module.main;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.common.BXAppSecretTokenShareInfo;
import com.sollevia.bxs.model.sales.BXLegalRiskInfo;
import com.sollevia.bxs.model.sales.BXSalesUserRiskMonitorLimit;
import com.sollevia.bxs.model.user.BXMemberAwardPopup;
import com.sollevia.bxs.model.user.BXPopUp;
import com.sollevia.bxs.service.advertising.AppConfigService;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.CommandShareUtils;
import com.sollevia.module.utils.IntroUtils;
import com.sollevia.module.utils.json.JsonConverter;
import com.sollevia.module.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.module.webview.PluginWebView;
import com.sollevia.module.widget.advertisement.AdControlRule;
import com.sollevia.module.widget.advertisement.AdInfo;
import com.sollevia.module.widget.advertisement.BxsPictureFrameActivity;
import com.sollevia.module.widget.agreement.LaborAgreementPopupHelper;
import com.sollevia.trade.main.activity.MemberRedEnvelopeActivity;
import com.sollevia.util.DateUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.tool.WyRenewalDialogActivity;
import com.sollevia.wybx.module.tool.WyWealthValueDialogActivity;

/**
 * 首页弹窗管理类
 */
public class MainPopupManager {

    /**
     * Created lazily by getInstance on its first call and reused afterwards, so the listener below
     * is shared by every caller.
     */
    private static MainPopupManager instance;
    /**
     * Only one listener is held, and each call to setOnCheckAppDialogListener replaces the
     * previous one. While it is null, notifyComplete does nothing.
     */
    private PopupCheckListener listener;

    /**
     * Shared static converter that showAdPopup uses to turn the ad info and its control rule into
     * JSON strings for the picture frame screen's intent.
     */
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    public static MainPopupManager getInstance() {
        if (instance == null) {
            instance = new MainPopupManager();
        }
        return instance;
    }

    /**
     * Only an Activity context goes on. The helper then either reports the agreement popup as
     * already handled, which moves the chain to the law clause check, or reports it as showing,
     * which ends the chain with true.
     */
    private void showLaborAgreementPopup(Context context) {
        if (context instanceof Activity) {
            LaborAgreementPopupHelper.getInstance().checkLaborAgreementPopup((Activity) context, new LaborAgreementPopupHelper.PopupCallback() {
                @Override
                public void onPopupHasShowed() {
                    checkLawClauseUpdate(context);
                }

                @Override
                public void onPopupShowing() {
                    notifyComplete(true);
                }
            });
        }
    }

    /**
     * 展示会员红包弹窗
     *
     * @param bxMemberAwardPopup 会员红包弹窗参数
     */
    private void showMemberRedEnvelope(Context context, BXMemberAwardPopup bxMemberAwardPopup) {
        context.startActivity(MemberRedEnvelopeActivity.intent(context, bxMemberAwardPopup.toJSONString()));
        // The chain stops here, and completion is reported as soon as the screen is started,
        // without waiting for it to close.
        notifyComplete(true);
    }

    /**
     * 展示续保弹窗
     *
     * @param bxPopUp 续保弹窗数据
     */
    private void showRenewalDialog(Context context, BXPopUp bxPopUp) {
        // Completion is reported once the renewal screen is started. checkRenewalPopup stores the
        // show time after this returns.
        context.startActivity(WyRenewalDialogActivity.makeRenewalIntent(context, bxPopUp));
        notifyComplete(true);
    }

    /**
     * 展示隐私协议弹窗
     *
     * @param url 协议URL
     */
    private void showPrivacyAgreementDialog(Context context, String url) {
        PluginWebView pluginWebView = new PluginWebView(context, url);
        // The dialog shows the agreement page in a web view, and both buttons go to
        // recordChoiceClick. Completion is reported right after show(), without waiting for a
        // button.
        new CommonDialog.CommonDialogBuilder(context).setCustomerView(pluginWebView.getRootView()).setTitle("用户协议与隐私政策").setPositiveBtn("同意").setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_primary, null)).setNegativeBtn("取消").setNegativeBtnColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_text_primary_dark, null)).setBtnListener(MainPopupManager::recordChoiceClick).create().show();
        notifyComplete(true);
    }

    /**
     * The argument reaches the listener as hasPopup.
     */
    private void notifyComplete(boolean isLaunch) {
        if (listener != null) {
            listener.onComplete(isLaunch);
        }
    }

    /**
     * 检查法条更新
     */
    private void checkLawClauseUpdate(Context context) {
        // Holds the version of the law clause text last shown on this device. A null value is read
        // as 0, meaning none shown yet.
        Preference<Long> lawClauseUpdateTime = GlobalPreferencesManager.getInstance().getLawClauseUpdateTime();
        SalesUserService2 salesUserService2 = new SalesUserService2();
        // Any failure or null response skips ahead to the risk monitor check instead of ending the
        // chain.
        salesUserService2.getLegalRiskUrlV58().subscribe(new ErrorHandlingSubscriber<BXLegalRiskInfo>() {

            @Override
            public void onError(Throwable e) {
                checkRiskMonitorPopup(context);
            }

            @Override
            public void onSucceed(BXLegalRiskInfo result) {
                if (result == null) {
                    checkRiskMonitorPopup(context);
                    return;
                }
                // A missing remote update time counts as 0, which is the value the new-user branch
                // below tests for.
                long remoteVersion = result.getUpdateTime() != null ? result.getUpdateTime() : 0L;
                String lawDescUrl = result.getLegalRiskUrl();

                Long lawLocalTime = lawClauseUpdateTime.get();
                long currentLocalVersion = lawLocalTime != null ? lawLocalTime : 0L;
                // 判断是否是新用户且没有更新过一次法宽
                if (IntroUtils.isNewUser(context) && remoteVersion == 0) {

                    // New user with no remote update time: the agreement is shown once. For
                    // example, local 0 with a URL shows the dialog and stores the current time, so
                    // on a later launch local is above 0 and this step is skipped.
                    if (currentLocalVersion > 0) {
                        checkRiskMonitorPopup(context);
                        return;
                    } else {
                        if (TextUtils.isEmpty(lawDescUrl)) {
                            checkRiskMonitorPopup(context);
                            return;
                        }
                        showPrivacyAgreementDialog(context, lawDescUrl);
                        currentLocalVersion = System.currentTimeMillis();
                    }
                } else {
                    // Otherwise any difference from the stored value shows the dialog. Remote 1800
                    // against local 1700 shows it and stores 1800, while remote 1700 against local
                    // 1700 skips to the risk monitor check. A non-new user with remote and local
                    // both 0 also skips.
                    if (remoteVersion == currentLocalVersion) {
                        checkRiskMonitorPopup(context);
                        return;
                    } else {
                        if (TextUtils.isEmpty(lawDescUrl)) {
                            checkRiskMonitorPopup(context);
                            return;
                        }
                        showPrivacyAgreementDialog(context, lawDescUrl);
                        currentLocalVersion = remoteVersion;
                    }
                }

                // Reached only after the dialog was shown, because every skip branch returns. The
                // value is saved before any button is pressed, whichever one is chosen.
                lawClauseUpdateTime.set(currentLocalVersion);
            }
        });
    }

    /**
     * 展示财富值弹窗
     */
    private void showWealthValueDialog(Context context, BXMemberAwardPopup bxMemberAwardPopup) {
        context.startActivity(WyWealthValueDialogActivity.intent(context, bxMemberAwardPopup));
        notifyComplete(true);
    }

    /**
     * 展示广告弹窗
     *
     * @param popup 弹窗数据
     */
    private void showAdPopup(Context context, BXPopUp popup) {
        // The fourth argument is 24 × 60 × 60 × 1000 = 86,400,000 ms, one day. The current ad id
        // comes from the popup id and falls back to an empty string when the server sends none.
        AdControlRule adControlRule = new AdControlRule("ad-control-app-home", 2, 2, 24 * 60 * 60 * 1000, true);
        String adId = "";
        if (popup.getPopUpId() != null) {
            adId = String.valueOf(popup.getPopUpId());
        }
        adControlRule.setCurrentAdId(adId);

        // When needPopup returns false, nothing is launched and the chain ends reporting false.
        if (adControlRule.needPopup()) {
            AdInfo adInfo = new AdInfo();
            adInfo.setAdId(adId);
            adInfo.setAdImageUrl(popup.getImgUrl());
            adInfo.setAdImageRatio(0.737f);
            adInfo.setAdJumpUrl(popup.getUrl());
            adInfo.setAdHitType(popup.getHitType());

            String tradeIntent = jsonConverter.toJson(adInfo);

            String ruleJson = jsonConverter.toJson(adControlRule);

            // The ad data and the rule are passed to the picture frame screen as JSON strings in
            // the intent.
            context.startActivity(BxsPictureFrameActivity.intent(context, tradeIntent, ruleJson, false));
            notifyComplete(true);
        } else {
            notifyComplete(false);
        }
    }

    /**
     * 展示风控弹窗
     *
     * @param message 弹窗提示内容
     */
    private void showContentDialog(Context context, String message) {
        // A single-button dialog: the negative button is set to null, and the click goes to
        // recordDialogClick. Completion is reported right after showing.
        CommonDialog.createBuilder(context).setContent(message).setPositiveBtn("知道了").setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_text_primary_dark, null)).setNegativeBtn(null).setBtnListener(MainPopupManager::recordDialogClick).create().show();
        notifyComplete(true);
    }

    /**
     * 记录风控弹窗点击事件
     *
     * @param choice 是否点击了知道了
     */
    private static void recordDialogClick(boolean choice) {
        // Only the positive choice is recorded, and any other click is ignored.
        if (choice) {
            BxsStatsUtils.recordClickEvent("FKTK", "zdl");
        }
    }

    /**
     * Shows the server's risk message when it is non-empty. An error, a null result or an empty
     * message moves on to the renewal check.
     */
    private void checkRiskMonitorPopup(Context context) {
        SalesUserService2 salesUserService2 = new SalesUserService2();
        salesUserService2.checkRiskMonitorLimit().subscribe(new ErrorHandlingSubscriber<BXSalesUserRiskMonitorLimit>() {
            @Override
            public void onError(Throwable e) {
                checkRenewalPopup(context);
            }

            @Override
            public void onSucceed(BXSalesUserRiskMonitorLimit result) {
                if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                    showContentDialog(context, result.getMessage());
                } else {
                    checkRenewalPopup(context);
                }
            }
        });
    }

    /**
     * 记录弹窗点击事件
     *
     * @param choice 是否点击了同意
     */
    private static void recordChoiceClick(boolean choice) {
        // Both choices are recorded under the same event id, with one of two labels picked by the
        // choice.
        BxsStatsUtils.recordClickEvent("FLTK", choice ? "ty" : "qx");
    }

    /**
     * 检查续保提醒弹窗
     */
    private void checkRenewalPopup(Context context) {
        // Holds when the renewal popup was last shown. It is set only after a non-null response is
        // shown, so a day without a popup still asks the server again on the next launch.
        Preference<Long> lastCheckRenewalTime = GlobalPreferencesManager.getInstance().getLastCheckRenewalTime();
        Long lastCheckRenewalTimeValue = lastCheckRenewalTime.get();
        // For example, a value stored earlier today skips straight to the member award check,
        // while a value from a previous day, 0 or null calls the server.
        if (lastCheckRenewalTimeValue != null && lastCheckRenewalTimeValue != 0 && DateUtils.isToday(lastCheckRenewalTimeValue)) {
            checkMemberAwardPopup(context);
        } else {
            AppConfigApi appConfigApi = new AppConfigApi();
            appConfigApi.renewedInsurePopUp39().subscribe(new ErrorHandlingSubscriber<BXPopUp>() {
                @Override
                public void onError(Throwable e) {
                    checkMemberAwardPopup(context);
                }

                @Override
                public void onSucceed(BXPopUp result) {
                    if (result != null) {
                        showRenewalDialog(context, result);
                        lastCheckRenewalTime.set(System.currentTimeMillis());
                    } else {
                        checkMemberAwardPopup(context);
                    }
                }
            });
        }
    }

    /**
     * 检查会员红包弹窗
     */
    private void checkMemberAwardPopup(Context context) {
        SalesUserService2 salesUserService2 = new SalesUserService2();
        salesUserService2.getMemberAwardPopup().subscribe(new ErrorHandlingSubscriber<BXMemberAwardPopup>() {
            @Override
            public void onError(Throwable e) {
                checkMemberAccumulatePopup(context);
            }

            @Override
            public void onSucceed(BXMemberAwardPopup result) {
                // A response with no rewards counts as no popup, the same as null.
                if (result != null && CollectionUtils.isNotEmpty(result.getRewardDTOs())) {
                    showMemberRedEnvelope(context, result);
                } else {
                    checkMemberAccumulatePopup(context);
                }
            }
        });
    }

    /**
     * 检查财富值弹窗
     */
    private void checkMemberAccumulatePopup(Context context) {
        SalesUserService2 salesUserService2 = new SalesUserService2();
        salesUserService2.getMemberAccumulateAwardPopup().subscribe(new ErrorHandlingSubscriber<BXMemberAwardPopup>() {
            @Override
            public void onError(Throwable e) {
                checkShareCommand(context);
            }

            @Override
            public void onSucceed(BXMemberAwardPopup result) {
                // Unlike the red envelope step, any non-null response shows the wealth value
                // screen, with no check of its contents.
                if (result == null) {
                    checkShareCommand(context);
                } else {
                    showWealthValueDialog(context, result);
                }
            }
        });
    }

    /**
     * 监测分享口令
     */
    private void checkShareCommand(Context context) {
        // The flag is set before the clipboard is read, even when no token is found.
        CommandShareUtils.canShareInCurrentLaunch = true;
        // 检查是否有分享内容
        String secretToken = CommandShareUtils.getCommandFromClipBoard();
        if (!TextUtils.isEmpty(secretToken)) {
            // The clipboard is cleared before the lookup, whether or not the lookup then succeeds.
            CommandShareUtils.clearClipBoard();
            // 获取口令信息
            AppConfigService appConfigService = new AppConfigService();
            appConfigService.getSecretTokenShare(secretToken).subscribe(new ErrorHandlingSubscriber<BXAppSecretTokenShareInfo>() {
                @Override
                public void onError(Throwable e) {
                    checkSalesPopup(context);
                }

                @Override
                public void onSucceed(BXAppSecretTokenShareInfo result) {
                    if (result != null) {
                        // A resolved token opens the share page through the router and ends the
                        // chain with true.
                        WybxRouter.CommandShare.postcard(result).navigation(context);
                        notifyComplete(true);
                    } else {
                        checkSalesPopup(context);
                    }
                }
            });
        } else {
            checkSalesPopup(context);
        }
    }

    /**
     * 展示曝光弹窗
     */
    private void checkSalesPopup(Context context) {
        AppConfigApi appConfigApi = new AppConfigApi();
        // Last step. The query uses the company id and city code, and a missing image URL counts
        // as no popup, so the chain ends with false unless showAdPopup launches something.
        appConfigApi.popUp21(BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(context)).subscribe(new ErrorHandlingSubscriber<BXPopUp>() {
            @Override
            public void onError(Throwable e) {
                notifyComplete(false);
            }

            @Override
            public void onSucceed(BXPopUp result) {
                if (result == null || TextUtils.isEmpty(result.getImgUrl())) {
                    notifyComplete(false);
                } else {
                    showAdPopup(context, result);
                }
            }
        });
    }

    /**
     * Entry point of the chain. Until the main guide has been shown, it reports true and checks
     * nothing else. Otherwise the upgrade helper decides: a showing update dialog ends the chain
     * with true, and no update dialog moves on to the labor agreement check.
     */
    public void checkAppUpgradeDialog(Context context, UpgradeHelper upgradeHelper) {
        if (!GuideUtils.isGuideShown(context, "main_guide_shown")) {
            notifyComplete(true);
            return;
        }

        upgradeHelper.setOnNotShowUpdateDialogListener(new UpgradeHelper.OnShowUpdateDialogStatusListener() {
            @Override
            public void onNotShowUpdateDialog() {
                showLaborAgreementPopup(context);
            }

            @Override
            public void onShowingUpdateDialog() {
                notifyComplete(true);
            }
        });
        // The listener is attached before checkVersion so that the helper's answer reaches it.
        upgradeHelper.checkVersion(0);
    }

    /**
     * Receives the value passed to notifyComplete.
     */
    public interface PopupCheckListener {
        void onComplete(boolean hasPopup);
    }

    /**
     * Should be called before checkAppUpgradeDialog, because results reported while no listener is
     * set are dropped.
     */
    public void setOnCheckAppDialogListener(PopupCheckListener listener) {
        this.listener = listener;
    }
}
