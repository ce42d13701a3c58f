/*
 * Callback for the certification-check request. Each response hides the loader on the UI thread
 * and stores getResult() in the activity's accountNumbers, which unBindingCard later reads for the
 * card uuid. The return code then picks one dialog: 200 continue, 7005 re-verify hint, 7019 cash
 * withdraw, 7017 bind card and 7018 unbind confirm. Any other code shows the error tip only when
 * there is error text.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.bxs.service.account.IAccountInfoService;
import com.sollevia.wybx.R;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;

class QualificationAuthenticSuccessNews$4 extends IAccountInfoService.CheckCertiInfo {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$4(QualificationAuthenticSuccessNews activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        super.onError();
        // On error the loader is hidden and the common_error toast is shown on the UI thread;
        // accountNumbers is left as it was.
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.hideLoading();
                UIUtils.showSalfToast(activity.context, activity.getString(R.string.common_error));
            }
        });
    }

    @Override
    public void onResponse() {
        super.onResponse();
        int returnCode = getReturnCode();
        // Declared final so the 7005 runnable can capture it; the other branches call
        // getErrorString again when their runnable runs.
        final String errorString = getErrorString();
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.hideLoading();
            }
        });
        // Assigned before the code is checked, so accountNumbers is replaced on every response,
        // failures included.
        this.activity.accountNumbers = getResult();

        if (returnCode == 200) {
            this.activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.showContinueDialog();
                }
            });
        } else {
            switch (returnCode) {
                case 7005:
                    this.activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.showReVerifyHintDialog(errorString);
                        }
                    });
                    // Each handled code returns at once, so only one dialog is posted per
                    // response.
                    return;
                case 7019:
                    this.activity.runOnUiThread(new Runnable() {
                        public void run() {
                            QualificationAuthenticSuccessNews.callShowCashWithdrawDialog(activity, getErrorString());
                        }
                    });
                    return;
                case 7017:
                    this.activity.runOnUiThread(new Runnable() {
                        public void run() {
                            QualificationAuthenticSuccessNews.callShowUnbindCardDialog(activity, getErrorString());
                        }
                    });
                    return;
                case 7018:
                    this.activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.showUnbindConfirmDialog(getErrorString());
                        }
                    });
                    return;
                default:
                    if (!StringUtils.isEmpty(errorString)) {
                        this.activity.runOnUiThread(new Runnable() {
                            public void run() {
                                UIUtils.showErrorTips(activity.context, getErrorString());
                            }
                        });
                    }
            }
        }
    }
}
