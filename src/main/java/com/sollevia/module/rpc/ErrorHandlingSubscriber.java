/*
 * RPC subscriber that reacts only to HTTP errors, showing a server-error toast when a network is
 * active and a network-error toast otherwise. The success, API-error and verify-error callbacks
 * have empty bodies, and message strings are read through the stored context.
 */
package com.sollevia.module.rpc;

import android.content.Context;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.base.R;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

/**
 * rpc 错误处理类，统一提示 http error
 */
public class ErrorHandlingSubscriber<T> extends RpcObservables.ApiSubscriber<T> {
    /**
     * Both constructors assign an application context here, never the context passed in.
     */
    private Context mContext;

    public ErrorHandlingSubscriber() {
        // Without an argument this uses the application context (Utils.getApp()).
        mContext = Utils.getApp();
    }

    @Deprecated
    public ErrorHandlingSubscriber(Context context) {
        // Stores the argument's application context rather than the argument itself.
        if (context != null) mContext = context.getApplicationContext();
    }

    /**
     * Left empty: a call whose answer nobody reads needs no body.
     */
    @Override
    public void onSucceed(T result) {

    }

    @Override
    public void onApiError(RpcApiError error) {

    }

    @Override
    public void onHttpError(RpcHttpError error) {
        // hasNetwork picks the message: with an active network the failure is reported as a server
        // error, without one as a network error.
        BxsToastUtils.showShortToast(hasNetwork() ? mContext.getResources().getString(R.string.server_error) : mContext.getResources().getString(R.string.network_error));
    }

    @Override
    public void onVerifyError() {

    }

    /**
     * 判断是否有网络
     */
    private boolean hasNetwork() {
        boolean isNetwork = false;
        try {
            //判断是否有网络和网络是否可用
            isNetwork = ((ConnectivityManager) mContext.getSystemService(mContext.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        } catch (Exception e) {
            // Any exception while querying connectivity is printed, and isNetwork stays false, so
            // the network-error message is shown.
            e.printStackTrace();
        }
        return isNetwork;
    }
}
