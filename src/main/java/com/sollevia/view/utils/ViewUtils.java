/*
 * Small static helpers for views: a dp-to-px shortcut and a way to open the dialer.
 */
package com.sollevia.view.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class ViewUtils {

    private ViewUtils() {
    }

    public static class DensityHelper {
        public static int dp2px(Context context, float dpValue) {
            return DensityUtils.dp2px(context, dpValue);
        }
    }

    /**
     * 打开系统拨号界面（不直接拨出）
     */
    public static class CallHelper {
        public static void dial(Context context, String phone) {
            // A null context or an empty number returns without doing anything.
            if (context == null || TextUtils.isEmpty(phone)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // The new-task flag lets a non-Activity context start the dialer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Devices with no app for the dial intent throw here; the error is printed and nothing
            // else happens.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
