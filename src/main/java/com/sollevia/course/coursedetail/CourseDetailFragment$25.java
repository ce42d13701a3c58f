/*
 * Handles the response of a fragment request that returns no value. On success it shows the
 * receive_coupon_success toast and refreshes the fragment's coupons with true. An API error is
 * shown as a toast only when its message is non-empty. A verify error starts login for a result
 * from the fragment, after the ApiCallback base handling in each failure case.
 */
package com.sollevia.course.coursedetail;

import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.course.R;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.arouter.LoginRouter;

class CourseDetailFragment$25 extends ApiCallback<Void> {
    final CourseDetailFragment fragment;

    CourseDetailFragment$25(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiError(RpcApiError error) {
        super.onApiError(error);
        String errorMsg = error.getMessage();
        if (!TextUtils.isEmpty(errorMsg)) {
            this.fragment.showShortToast(errorMsg);
        }
    }

    @Override
    public void onSucceed(Void result) {
        this.fragment.showShortToast(this.fragment.getString(R.string.receive_coupon_success));
        this.fragment.refreshCoupons(true);
    }

    @Override
    public void onVerifyError() {
        super.onVerifyError();
        LoginRouter.LoginRoute.loginForResult(this.fragment);
    }
}
