/*
 * Callback for the cash-withdraw request that routes on the return code. Code 200 opens
 * WithDrawCashV2Activity with the returned wrapper, and 1015 opens SetPwdActivity with argument 2.
 * Codes 7010 and 7011 post a verify dialog or verify tips to the UI thread, and any other code
 * does nothing beyond hiding the loader.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.service.account.IAccountInfoService;
import com.sollevia.wybx.module.me.activity.WithDrawCashV2Activity;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

class QualificationAuthenticSuccessNews$12 extends IAccountInfoService.ApplyCashWithdraw {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$12(QualificationAuthenticSuccessNews activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        super.onError();
        // On error the return code is logged, the loader is hidden and a fixed failure toast is
        // shown.
        LogUtils.e("RETURNCODE=", getReturnCode() + "");
        this.activity.hideLoading();
        UIUtils.showSalfToast(this.activity.context, "获取信息失败");
    }

    @Override
    public void onResponse() {
        super.onResponse();
        int returnCode = getReturnCode();
        // The loader is hidden before the switch, so every return code clears it, including the
        // ignored ones.
        this.activity.hideLoading();
        switch (returnCode) {
            default:
                break;
            case 7010:
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        UIUtils.showRealVerifyDialog(activity, getErrorString());
                    }
                });
                break;
            case 200:
                BXCashWithdrawWrapper bxCashWithdrawWrapper = getResult();
                WithDrawCashV2Activity.jumpFromMe(this.activity.context, bxCashWithdrawWrapper);
                break;
            case 1015:
                SetPwdActivity.jumpTo(this.activity.context, 2);
                break;
            case 7011:
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        UIUtils.showRealVerifyTips(activity.context, getErrorString());
                    }
                });
                break;
        }
    }
}
