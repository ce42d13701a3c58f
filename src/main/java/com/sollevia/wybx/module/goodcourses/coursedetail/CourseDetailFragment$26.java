/*
 * Handles the result of a coupon call made by CourseDetailFragment, which is held in this$0.
 * Success shows receive_coupon_success and reloads the coupon list, an API error shows the
 * server's message, and a verification error sends the user to login for a result.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.R;

class CourseDetailFragment$26 extends ErrorHandlingSubscriber<Void> {
    final CourseDetailFragment this$0;

    CourseDetailFragment$26(CourseDetailFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onApiError(RpcApiError error) {
        super.onApiError(error);
        String message = error.getMessage();
        // A null or empty message adds nothing beyond what super already did.
        if (!TextUtils.isEmpty(message)) {
            this.this$0.showMessage(message);
        }
    }

    @Override
    public void onSucceed(Void v) {
        this.this$0.showMessage(this.this$0.getString(R.string.receive_coupon_success));
        this.this$0.loadCouponList(true);
    }

    @Override
    public void onVerifyError() {
        super.onVerifyError();
        LoginNavigator.jumpToForResult(this.this$0);
    }
}
