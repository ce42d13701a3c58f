/*
 * Rate-limits two prompts using times stored in GlobalPreferencesManager. The dialog asking to
 * enable notifications shows at most once every 15 days. needShowWindow allows the scheduled event
 * window at most once per calendar day. showOpenNotifyDialog records the show time before it
 * displays the dialog, and it logs which button was tapped.
 */
package com.sollevia.module.utils;

import android.content.Context;
import android.text.TextUtils;

import com.obbelix.generic.rpc.client.RpcUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.NotificationUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.sollevia.module.R;

public class NotificationsUtils {

    private static final String PAGE_NAME = "notification_alert";

    //距上次弹出超过15天才再次弹出
    private static boolean needShowDialog() {
        Long value = GlobalPreferencesManager.getInstance().getLastShowOpsDialogTime().get();
        // A stored value of null or 0 means the dialog has never been shown. 15 × 24 × 60 × 60 ×
        // 1000 = 1,296,000,000 ms, which still fits in an int.
        return value == null || value == 0 || System.currentTimeMillis() - value > 15 * 24 * 60 * 60 * 1000;
    }

    //定时活动弹窗判断，当天未弹出过才弹出
    public static boolean needShowWindow() {
        Long lastShowTime = GlobalPreferencesManager.getInstance().getLastShowOpsWindowTime().get();
        if (lastShowTime == null || lastShowTime == 0) {
            return true;
        }
        // The dates are compared as "yyyy-MM-dd" strings in the default time zone, so any two
        // times on the same local day give false.
        long nowTime = RpcUtils.currentTimeMillis();
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return !sdf.format(new Date(nowTime)).equals(sdf.format(new Date(lastShowTime)));
    }


    public static void showOpenNotifyDialog(final Context context, String content) {
        // The dialog is shown only when the context is non-null, content is non-empty,
        // notifications are off and the 15-day gap has passed.
        if (context != null && !TextUtils.isEmpty(content)) {
            //先判断通知栏是否开启
            if (!NotificationUtils.areNotificationsEnabled(context)) {
                //限制弹窗频率
                if (needShowDialog()) {

                    // The time is stored before show(), so a dialog that is dismissed still starts
                    // the next 15-day wait.
                    GlobalPreferencesManager.getInstance().getLastShowOpsDialogTime().set(System.currentTimeMillis());

                    CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context).setContent(content)
                            .setNegativeBtn(context.getString(R.string.notify_dialog_btn_cancel))
                            .setNegativeBtnColor(context.getResources().getColor(R.color.text_black))
                            .setPositiveBtn(context.getString(R.string.notify_dialog_btn_open))
                            .setPositiveColor(context.getResources().getColor(R.color.color_508cee))
                            .setBtnListener(isPositive -> {
                                // A positive tap logs "ok" and calls
                                // NotificationUtils.jumpSystemUi; any other choice logs "cancel".
                                if (isPositive) {
                                    BxsStatsUtils.recordClickEvent(PAGE_NAME, "ok");
                                    NotificationUtils.jumpSystemUi(context);
                                } else {
                                    BxsStatsUtils.recordClickEvent(PAGE_NAME, "cancel");
                                }
                            }).create();
                    dialog.show();
                }
            }
        }

    }
}
