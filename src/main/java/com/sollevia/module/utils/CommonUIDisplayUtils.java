package com.sollevia.module.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.Utils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;
import com.sollevia.view.ued.toast.StandardToast;
import com.sollevia.module.R;

public class CommonUIDisplayUtils {

    private static Intent launcherWeChatIntent () {
        Intent intent = new Intent (Intent.ACTION_VIEW);
        Uri uri = Uri.parse ("weixin://");
        intent.setData (uri);
        return intent;
    }

    public static void showImageToast(String msg) {
        new DialogToast(Utils.getApp())
                .setMessage(msg)
                .show();
    }

    /**
     * Only the positive button opens the intent. startActivity is called on the given context, so
     * it must be able to start activities.
     */
    public static void showRemindDialog (Context context, String content) {
        CommonDialog.createBuilder (context)
                .setTitle (context.getString (R.string.base_dialog_common_title_remind))
                .setContent (content)
                .setPositiveBtn (context.getString (R.string.base_dialog_common_btn_copy_wx))
                .setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_primary, null))
                .setNegativeBtn (context.getResources ().getString (R.string.base_dialog_common_btn_cancel))
                .setNegativeBtnColor (ResourcesCompat.getColor (context.getResources (), R.color.bxs_color_text_primary_dark, null))
                .setBtnListener (isPositive -> {
                    if (isPositive) {
                        context.startActivity (launcherWeChatIntent ());
                    }
                })
                .create ().show ();
    }

    /**
     * The phone number is used as the title, and the service-phone text comes from a string
     * resource. The button listener does nothing.
     */
    public static void showServicePhoneDialog(Context context, String phoneNum) {
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(phoneNum)
                .setPositiveBtn(context.getString(R.string.base_dialog_common_btn_known))
                .setServicePhoneNum(context.getString(R.string.base_dialog_common_title_server_num))
                .setBtnListener(isPositive -> {

                })
                .create()
                .show();
    }

    public static void showStandardToast(String msg) {
        new StandardToast(Utils.getApp())
                .setMessage(msg)
                .show();
    }
}
