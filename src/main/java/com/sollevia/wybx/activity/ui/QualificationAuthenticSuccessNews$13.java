/*
 * Callback for the user-info request. Return code 3 starts VerifyPhoneActivity for a result. Any
 * other code forwards getResult() to the activity's handler as message 110, where a non-null user
 * is stored and the status view refreshed. onError runs only the base handling.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.util.log.LogUtils;

class QualificationAuthenticSuccessNews$13 extends ISalesUserService.GetNewUserInfo {
    final QualificationAuthenticSuccessNews activity;

    QualificationAuthenticSuccessNews$13(QualificationAuthenticSuccessNews activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        super.onError();
    }

    @Override
    public void onResponse() {
        super.onResponse();
        int i = getReturnCode();
        LogUtils.e("code=", getReturnCode() + "---");
        switch (i) {
            case 3:
                VerifyPhoneActivity.jumpToForResult(activity);
                break;
            default:
                MessageHandlerUtils.sendMessage(this.activity.handler, 110, getResult());
                break;
        }
    }
}
