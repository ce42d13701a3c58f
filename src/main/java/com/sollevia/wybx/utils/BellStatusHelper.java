/*
 * Fetches the bell status from the message service, caches it in a preference and hands it to the
 * caller's listener. requestBellStatus moves to an io thread to write the cache, then to the
 * Android main thread to deliver the result. getBellStatusWrapper therefore returns whatever the
 * last successful fetch stored. API, HTTP and verification errors reach empty handlers, so the
 * listener is not called and the cached value stays as it was.
 */
package com.sollevia.wybx.utils;

import android.app.Application;

import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.service.msg.MsgService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BellStatusHelper {

    private Application application;

    private Preference<BellStatusWrapper> bellStatusWrapperPreference;

    public BellStatusHelper(Application application, GlobalPreferencesManager preferencesManager) {
        this.application = application;
        // The preference may be null; both the read and the write check for that.
        this.bellStatusWrapperPreference = preferencesManager.getBellStatusWrapperPreference();
    }

    public BellStatusWrapper getBellStatusWrapper() {
        // Null when there is no preference or nothing has been stored yet.
        return bellStatusWrapperPreference == null ? null : bellStatusWrapperPreference.get();
    }

    public void requestBellStatus(final OnBellStatusChangedListener listener) {
        // The first observeOn runs the cache write on an io thread rather than on whatever thread
        // the service emits on.
        new MsgService().getBellStatus().observeOn(Schedulers.io())
                .doOnNext(new Action1<BellStatusWrapper>() {
                    @Override
                    public void call(BellStatusWrapper bellStatusWrapper) {
                        if (bellStatusWrapperPreference != null) {
                            // The cache is written before the main-thread delivery, so a listener
                            // that calls getBellStatusWrapper sees the new value.
                            bellStatusWrapperPreference.set(bellStatusWrapper);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ErrorHandlingSubscriber<BellStatusWrapper>(application) {
                            // These error callbacks do nothing; on failure the listener gets no
                            // call at all.
                            @Override
                            public void onApiError(RpcApiError apiError) {

                            }

                            @Override
                            public void onHttpError(RpcHttpError httpError) {

                            }

                            @Override
                            public void onSucceed(BellStatusWrapper bellStatusWrapper) {
                                // A null listener is allowed; the status is then only cached.
                                if (listener != null) {
                                    listener.onBellBellStatusChanged(bellStatusWrapper);
                                }
                            }

                            @Override
                            public void onVerifyError() {

                            }
                        }
                );
    }

    public interface OnBellStatusChangedListener {
        void onBellBellStatusChanged(BellStatusWrapper bellStatusWrapper);
    }
}
