/*
 * Static helpers for the login flow. They record register and login statistics, decide how a
 * fetched user is routed, and upload the push registration id and channel without waiting. They
 * also show two single-button dialogs whose callback fires only for the confirming button.
 */
package com.sollevia.login;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.UmAnalyticsUtil;
import com.sollevia.module.utils.eventstats.EventStatsManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.HashMap;

public class LoginUtils {

    // 注册统计
    static void trackRegister() {
        EventStatsManager.getInstance().actionTrace("REGISTER");
    }

    static void recordRegister(Context context, String userId) {
        // Holds one entry, the user id sent with the event.
        HashMap<String, String> map = new HashMap<>(1);
        map.put("userid", userId);
        // Sent as a MobclickAgent event named "__register", with the user id as its only
        // attribute.
        MobclickAgent.onEvent(context, "__register", map);
    }

    // 登录统计
    static void trackLogin() {
        // 发送登录事件统计
        EventStatsManager.getInstance().actionTrace("LOGIN");
    }

    static void recordLogin(Context context, String userId) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("userid", userId);
        MobclickAgent.onEvent(context, "__login", map);
    }

    // 判断用户信息是否完整
    static boolean isInfoIncomplete(BXSalesUser salesUser) {
        // Only null counts as missing. An empty name or company string counts as complete, so that
        // user skips the completion page.
        return null == salesUser.getName()
                || null == salesUser.getCompany();
    }

    // 判断用户是否注销
    static boolean isCancelled(BXSalesUser salesUser) {
        // Both the flag and a non-empty description are needed. A cancelled user with an empty
        // description is treated as active and goes on to the completeness check.
        return salesUser.getCancelled() && !TextUtils.isEmpty(salesUser.getCancelledDesc());
    }

    // regId 相关
    static void uploadRegId() {
        // Skipped when no id is stored. Otherwise the server's success value is saved as the
        // uploaded flag, so a false reply records it as not uploaded.
        String regId = GlobalPreferencesManager.getInstance().getMiPushRegId().get();
        if (!TextUtils.isEmpty(regId)) {
            new SalesUserService2().updateRegId(regId).subscribe(new ErrorHandlingSubscriber<Boolean>() {
                @Override
                public void onSucceed(Boolean success) {
                    GlobalPreferencesManager.getInstance().getMiPushRegIdHasUpload().set(success);
                }
            });
        }
    }


    // dialog 展示
    static void showMessage(Context context, String content) {
        // Same dialog with no callback; the click statistic is still recorded.
        showMessageDialog(context, content, null);
    }

    static void showMessageDialog(Context context, String content, DialogCallback callback) {
        // Empty content shows nothing, so the callback never fires and the caller must not depend
        // on it.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        CommonDialog
                .createBuilder(context)
                .setContent(content)
                .setPositiveBtn(context.getString(R.string.login_known))
                .setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_text_primary_dark, null))
                .setNegativeBtn(null)
                .setBtnListener((btnType) -> handleMessageDialogClick(callback, btnType))
                .create()
                .show();
    }

    private static void handleMessageDialogClick(DialogCallback callback, boolean btnType) {
        // The click statistic is recorded for the confirming button even when there is no
        // callback.
        if (btnType) {
            BxsStatsUtils.recordClickEvent("FKTK", "zdl");
            if (null != callback) {
                callback.onDialogBtnClicked(true);
            }
        }
    }

    static void showDialog(Context context, String content) {
        showServiceDialog(context, content, null);
    }

    static void showServiceDialog(Context context, String content, DialogCallback callback) {
        // Unlike showMessageDialog, there is no empty-content check and no click statistic; the
        // dialog also shows the service phone number.
        CommonDialog.createBuilder(context).setContent(content)
                .setServicePhoneNum(R.string.server_num)
                .setPositiveBtn(context.getString(R.string.login_known))
                .setPositiveColor(ResourcesCompat.getColor(
                        context.getResources(), R.color.bxs_color_text_primary_dark, null))
                .setNegativeBtn(null)
                .setBtnListener((btnType) -> handleServiceDialogClick(callback, btnType))
                .create()
                .show();
    }

    private static void handleServiceDialogClick(DialogCallback callback, boolean btnType) {

        // Fires only for the confirming button and only when a callback is given.
        if (btnType && null != callback) {
            callback.onDialogBtnClicked(true);
        }
    }


    static void uploadChannel() {
        // The upload result is ignored; success or failure changes nothing locally.
        new SalesUserService2().updateChannel(UmAnalyticsUtil.getChannel()).subscribe(new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean success) {

            }
        });
    }

}
