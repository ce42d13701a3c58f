/*
 * Applies the reply to a SetProPriceShow call to the fragment's proPriceShow flag. A normal reply
 * inverts the flag, an error logs and leaves it as it was, and both then send message 100.
 */
package com.sollevia.wybx.fragment.ui;

import com.sollevia.bxs.service.user.ISalesUserService.SetProPriceShow;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.util.log.LogUtils;

class DisplayFragmentV13$12 extends ISalesUserService.SetProPriceShow {
    final DisplayFragmentV13 fragment;

    DisplayFragmentV13$12(DisplayFragmentV13 this$0) {
        this.fragment = this$0;
    }

    public void onError() {
        super.onError();
        LogUtils.e(DisplayFragmentV13.logTag, "推广费是否显示设置失败");
        this.fragment.sendMessage(100, null);
    }

    public void onResponse() {
        super.onResponse();
        // Return code 3 skips both the flip and message 100. It opens VerifyPhoneActivity for a
        // result from the fragment instead.
        if (getReturnCode() == 3) {
            LogUtils.e(DisplayFragmentV13.logTag, "未登录");
            VerifyPhoneActivity.jumpToForResult(this.fragment);
            return;
        }
        this.fragment.proPriceShow = !this.fragment.proPriceShow;
        this.fragment.sendMessage(100, null);
    }
}
