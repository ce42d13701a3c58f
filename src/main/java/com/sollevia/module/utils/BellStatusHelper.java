/*
 * Fetches the bell status from MsgService, saves it into a global preference and hands it to a
 * listener on the main thread. The last saved value can be read back at any time through
 * getBellStatusWrapper without a network call. API, HTTP and verify errors are caught by the
 * subscriber and not passed to the listener.
 */
package com.sollevia.module.utils;

import android.app.Application;

import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.service.msg.MsgService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BellStatusHelper {

    private Preference<BellStatusWrapper> bellStatusWrapperPreference;
    private Application application;

    public BellStatusHelper(Application application, GlobalPreferencesManager globalPreferencesManager) {
        this.application = application;
        // May be null, so both the getter and the save step check it first.
        this.bellStatusWrapperPreference = globalPreferencesManager.getBellStatusWrapperPreference();
    }

    /**
     * Returns the last saved value, or null when no preference is available.
     */
    public BellStatusWrapper getBellStatusWrapper() {
        if (bellStatusWrapperPreference == null) {
            return null;
        }
        return bellStatusWrapperPreference.get();
    }

    /**
     * A null listener is allowed; the status is still fetched and saved.
     */
    public void requestBellStatus(OnBellStatusChangedListener listener) {
        new MsgService()
                .getBellStatus()
                .observeOn(Schedulers.io())
                .doOnNext(bellStatusWrapper -> {
                    if (bellStatusWrapperPreference != null) {
                        bellStatusWrapperPreference.set(bellStatusWrapper);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<BellStatusWrapper>(application) {
                    // These empty overrides mean a failed request leaves the saved value unchanged
                    // and never calls the listener.
                    @Override
                    public void onApiError(RpcApiError apiError) {

                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {

                    }

                    @Override
                    public void onSucceed(BellStatusWrapper bellStatusWrapper) {
                        if (listener != null) {
                            listener.onBellBellStatusChanged(bellStatusWrapper);
                        }
                    }

                    @Override
                    public void onVerifyError() {

                    }
                });
    }

    public interface OnBellStatusChangedListener {
        void onBellBellStatusChanged(BellStatusWrapper bellStatusWrapper);
    }
}
