/*
 * Handles the earn-money banner result for the classification activity. On success it shows the
 * banner image and attaches a click handler to it. API errors and the end of the call go to the
 * base subscriber first and are then logged. The banner reaches the screen only through onSucceed,
 * which writes into the activity's image view.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.Context;
import android.view.View;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;

class InsuranceClassificationActivity$4 extends UiRpcSubscriber<BXBanner> {
    final /* synthetic */ InsuranceClassificationActivity activity;

    InsuranceClassificationActivity$4(InsuranceClassificationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onApiError(RpcApiError apiError) {
        super.onApiError(apiError);
        LogUtils.i("InsuranceClassificationActivity", "getEarnMoneyBanner apiError : " + apiError.getReturnCode() + apiError.getMessage());
    }

    @Override
    public void onEnd() {
        super.onEnd();
        LogUtils.i("InsuranceClassificationActivity", "getEarnMoneyBanner onEnd ");
    }

    @Override
    public void onSucceed(BXBanner bxBanner) {
        LogUtils.i("InsuranceClassificationActivity", "bxBanner : " + bxBanner);
        // Unless the banner, its image URL and the activity's image view are all non-null, the
        // view is not made visible and its old state remains.
        if (bxBanner != null && bxBanner.getImageUrl() != null && this.activity.imgEarnMoney != null) {
            this.activity.imgEarnMoney.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(this.activity.context, bxBanner.getImageUrl(), this.activity.imgEarnMoney);
            // Each successful result binds a new listener that holds this banner, so a click opens
            // this banner's URL.
            this.activity.imgEarnMoney.setOnClickListener(new InsuranceClassificationActivity$4$1(this, bxBanner));
        }
    }
}
