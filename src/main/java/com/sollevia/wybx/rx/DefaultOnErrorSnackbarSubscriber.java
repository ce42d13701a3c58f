package com.sollevia.wybx.rx;

import android.content.Context;

/**
 * {@link OnErrorSnackbarSubscriber} for a call whose result nobody reads.
 */
public class DefaultOnErrorSnackbarSubscriber<T> extends OnErrorSnackbarSubscriber<T> {

    public DefaultOnErrorSnackbarSubscriber(Context context) {
        super(context);
    }

    @Override
    public void onNext(T t) {
    }
}
