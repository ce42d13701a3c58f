/*
 * Receives the list of user points requested in loadPoints. On success it replaces the fragment's
 * points with the new list and redraws the score rows. Errors are only logged, and a verify error
 * opens VerifyPhoneActivity for the fragment.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Context;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.user.BXUserPoints;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.util.log.LogUtils;

import java.util.List;

class StandingDetailNewFragment$1 extends UiRpcSubscriber<List<BXUserPoints>> {
    final StandingDetailNewFragment fragment;

    StandingDetailNewFragment$1(StandingDetailNewFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onApiError(RpcApiError error) {
        LogUtils.e(StandingDetailNewFragment.TAG, "request points detail error");
    }

    @Override
    public void onVerifyError() {
        VerifyPhoneActivity.jumpToForResult(this.fragment);
    }

    @Override
    public void onHttpError(RpcHttpError error) {
        // HTTP errors are logged the same way as API errors; onApiError ignores its argument.
        onApiError(null);
    }

    @Override
    public void onSucceed(List<BXUserPoints> data) {
        // A null list leaves the previous points and rows on screen.
        if (data == null) {
            LogUtils.e(StandingDetailNewFragment.TAG, "user points is null");
            return;
        }
        // Clearing and then adding keeps the same list instance that initData created.
        this.fragment.points.clear();
        this.fragment.points.addAll(data);
        this.fragment.showPoints();
    }
}
