/*
 * Base RxJava RPC subscriber for UI calls. An HTTP error becomes a server-error toast when a
 * network is active, or a network-error toast when none is. API and verify errors are ignored
 * unless a subclass overrides them, and subclasses supply onSucceed.
 */
package com.sollevia.wybx.net;

import android.content.Context;
import android.net.ConnectivityManager;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.wybx.R;

public abstract class UiRpcSubscriber<T> extends RpcObservables.ApiSubscriber<T> {

    private Context mContext;

    public UiRpcSubscriber(Context mContext) {
        if(mContext != null) {
            // Stores only the application context, so the subscriber never holds the caller's
            // Activity. With a null context, onHttpError does nothing.
            this.mContext = mContext.getApplicationContext();
        }
    }

    private boolean hasNetwork() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return !(cm.getActiveNetworkInfo() == null);
    }

    @Override
    public void onHttpError(RpcHttpError e) {
        if(mContext != null) {
            if (hasNetwork()) {
                showHttpErrorToast(mContext, mContext.getResources().getString(R.string.server_error));
            } else {
                showHttpErrorToast(mContext, mContext.getResources().getString(R.string.network_error));
            }
        }
    }

    private void showHttpErrorToast(Context mContext, String string) {
        SingletonToastUtils.showToast(mContext,string);
    }

    @Override
    public void onApiError(RpcApiError e) {

    }

    @Override
    public void onVerifyError() {

    }
}
