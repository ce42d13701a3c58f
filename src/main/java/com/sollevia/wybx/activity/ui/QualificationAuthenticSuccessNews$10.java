/*
 * Callback for the card-unbinding request, which reports the outcome as toasts and then closes,
 * shakes or hands off from the PasswordDialog it was given. onError and most return codes show the
 * server's error string, or a fixed fallback text, and dismiss the dialog. Code 7015 dismisses the
 * dialog and shows an error tip. Code 200 with a true result also opens the activity's continue
 * dialog, and 7014 keeps the dialog open with a shake.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.bxs.service.account.IAccountInfoService;
import com.sollevia.wybx.ui.dialog.PasswordDialog;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;

class QualificationAuthenticSuccessNews$10 extends IAccountInfoService.UnBinding {
    final QualificationAuthenticSuccessNews activity;
    /**
     * The PasswordDialog the password came from; every path except code 7014 dismisses it.
     */
    final PasswordDialog dialog;

    QualificationAuthenticSuccessNews$10(final QualificationAuthenticSuccessNews activity,
                                         final PasswordDialog passwordDialog) {
        super();
        this.activity = activity;
        this.dialog = passwordDialog;
    }

    @Override
    public void onError() {
        super.onError();
        String error = getErrorString();
        // An empty error string is replaced by the fixed fallback text so the toast always has
        // content.
        if (!StringUtils.isEmpty(error)) {
            UIUtils.showSalfToast(this.activity.context, error);
        } else {
            UIUtils.showSalfToast(this.activity.context, "解绑失败");
        }
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResponse() {
        super.onResponse();
        int returnCode = getReturnCode();
        String error = getErrorString();
        // A switch jumps straight to the matching label, so 200 and 7014 still reach their own
        // cases even though default is written before them.
        switch (returnCode) {
            case 7015:
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                        UIUtils.showErrorTips(activity.context, getErrorString());
                    }
                });
                break;
            default:
                if (!StringUtils.isEmpty(error)) {
                    UIUtils.showSalfToast(this.activity.context, error);
                } else {
                    UIUtils.showSalfToast(this.activity.context, "解绑失败");
                }
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                });
                break;
            case 200:
                // On 200 the continue-dialog runnable is queued before the dismissal, and the
                // dismissal below runs whether or not the result is true.
                if (getResult()) {
                    UIUtils.showSalfToast(this.activity.context, "卡片解绑成功");
                    this.activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.showContinueDialog();
                        }
                    });
                } else {
                    if (!StringUtils.isEmpty(error)) {
                        UIUtils.showSalfToast(this.activity.context, error);
                    } else {
                        UIUtils.showSalfToast(this.activity.context, "解绑失败");
                    }
                }
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                });
                break;
            case 7014:
                // Code 7014 shows the server text as a toast and shakes the dialog instead of
                // closing it.
                UIUtils.showSalfToast(this.activity.context, getErrorString());
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        dialog.setShakeAnimation();
                    }
                });
                break;
        }
    }
}
