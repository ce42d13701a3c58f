package com.sollevia.wybx.rx;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.wybx.R;

import rx.Subscriber;

/**
 * Subscriber of an RPC call that tells the user about a failed call in a snackbar at the bottom
 * of the screen (a toast when the context is no activity): the server's message for an API error,
 * the network error text otherwise.
 */
public abstract class OnErrorSnackbarSubscriber<T> extends Subscriber<T> {

    protected Context context;

    public OnErrorSnackbarSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (context == null) {
            return;
        }
        String message = null;
        if (e instanceof RpcApiError) {
            message = e.getMessage();
        }
        if (TextUtils.isEmpty(message)) {
            message = context.getString(R.string.network_error);
        }
        View content = context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
        if (content != null) {
            Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
