/*
 * Handles the result of the request that toggles whether promotion fees are shown. On success it
 * flips the activity's proPriceShow flag and refreshes the switch. On an API error it refreshes
 * the switch without flipping the flag and sets loading to ERROR. On a verify error it opens phone
 * verification for a result.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.Context;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.util.log.LogUtils;

class InsuranceClassificationActivity$8 extends UiRpcSubscriber<Boolean> {
    final /* synthetic */ InsuranceClassificationActivity activity;

    InsuranceClassificationActivity$8(InsuranceClassificationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onApiError(RpcApiError apiError) {
        super.onApiError(apiError);
        LogUtils.e("InsuranceClassificationActivity", "推广费是否显示设置失败");
        this.activity.refreshPromotionSwitch();
        this.activity.loadingState = LoadingState.ERROR;
    }

    @Override
    public void onEnd() {
        super.onEnd();
    }

    @Override
    public void onSucceed(Boolean isSuccess) {
        // The Boolean result is ignored, so any success counts as the toggle having taken effect.
        this.activity.proPriceShow = !this.activity.proPriceShow;
        this.activity.refreshPromotionSwitch();
    }

    @Override
    public void onVerifyError() {
        super.onVerifyError();
        LogUtils.e("InsuranceClassificationActivity", "未登录");
        VerifyPhoneActivity.jumpToForResult(this.activity);
    }
}
