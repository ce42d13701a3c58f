/*
 * Subscriber for a Boolean request that drives the fragment's focusState. A true result sets it
 * true, while a false or null result, an API error or an HTTP error sets it false. A verify error,
 * after the base handling, calls onForceOffline on the host activity when that activity implements
 * LiveRoomListener.
 */
package com.sollevia.live.platform.fragment;

import android.content.Context;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.live.platform.interf.LiveRoomListener;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

class LiveTIMSurfaceFragment$13 extends ErrorHandlingSubscriber<Boolean> {
    final LiveTIMSurfaceFragment this$0;

    LiveTIMSurfaceFragment$13(LiveTIMSurfaceFragment this$0, Context context) {
        super(context);
        this.this$0 = this$0;
    }

    @Override
    public void onApiError(RpcApiError error) {
        super.onApiError(error);
        this.this$0.focusState(false);
    }

    @Override
    public void onHttpError(RpcHttpError error) {
        // HTTP failures reuse the API-error path with a null error, so both kinds of failure end
        // in focusState(false).
        onApiError(null);
    }

    @Override
    public void onSucceed(Boolean result) {
        this.this$0.focusState(result != null ? result.booleanValue() : false);
    }

    @Override
    public void onVerifyError() {
        super.onVerifyError();
        if (this.this$0.getActivity() != null && (this.this$0.getActivity() instanceof LiveRoomListener)) {
            ((LiveRoomListener) this.this$0.getActivity()).onForceOffline();
        }
    }
}
