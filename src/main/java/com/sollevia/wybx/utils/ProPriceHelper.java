/*
 * Keeps the switch for showing pro prices in step between the server, the locally stored
 * BXSalesUser and the UI that listens for it. updateProPriceSwitch sends the new value through
 * RxISalesUserService. When the call emits, the value is saved into the cached user on the io
 * scheduler. The subscriber then reports on the main thread to every registered
 * ProPriceSwitchCallback and to the single OnProPriceVerifyListener. getProPriceSwitchStatus reads
 * the saved value back, so it changes only after the server call has emitted.
 */
package com.sollevia.wybx.utils;

import android.app.Application;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

import java.util.WeakHashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProPriceHelper {

    private static final String TAG = "ProPriceHelper";
    /**
     * Placeholder map value, since the map is used only as a set of callbacks.
     */
    private static final Object VALUE = new Object();

    private Application application;
    private BXSalesUserManager manager;
    /**
     * Callbacks are weak keys, so a callback no longer referenced elsewhere drops out without
     * being unregistered.
     */
    private WeakHashMap<ProPriceSwitchCallback, Object> proPriceSwitchCallbacks = new WeakHashMap<>();

    private OnProPriceVerifyListener listener;

    public ProPriceHelper(Application application, BXSalesUserManager manager) {
        this.application = application;
        this.manager = manager;
    }

    /**
     * Does nothing when no user is cached.
     */
    private void doSaveProPriceSwitchStatus(final boolean isShowProPrice) {
        BXSalesUser bxSalesUser = manager.getBXSalesUser();
        if (bxSalesUser != null) {
            bxSalesUser.setIsProPriceShow(isShowProPrice);
            manager.updateBXSalesUser(bxSalesUser);
        }
    }

    private void doNotifyProPriceSwitchStatusChanged(boolean isSuccess, boolean isShowProPrice) {
        if (proPriceSwitchCallbacks != null && proPriceSwitchCallbacks.size() > 0) {
            for (ProPriceSwitchCallback callback : proPriceSwitchCallbacks.keySet()) {
                callback.onProPriceSwitchChanged(isSuccess, isShowProPrice);
            }
        }
    }

    /**
     * Treats a missing user as showing pro prices.
     */
    public boolean getProPriceSwitchStatus() {
        BXSalesUser currentUser = manager.getBXSalesUser();
        return (currentUser == null) || (currentUser != null && currentUser.getIsProPriceShow());
    }

    public void registerProPriceSwitchCallback(ProPriceSwitchCallback callback) {
        proPriceSwitchCallbacks.put(callback, VALUE);
    }

    public void unregisterProPriceSwitchCallback(ProPriceSwitchCallback callback) {
        proPriceSwitchCallbacks.remove(callback);
    }

    public void updateProPriceSwitch(final boolean isShowProPrice) {
        RxISalesUserService salesAddressApi = new RxISalesUserService();
        // The local save and the notifications both happen only after the request emits a value.
        // The emitted Boolean itself is not inspected.
        salesAddressApi.setProPriceShow(isShowProPrice)
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        LogUtils.d(TAG, "doSaveProPriceSwitchStatus current thread: " + Thread.currentThread());
                        doSaveProPriceSwitchStatus(isShowProPrice);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Boolean>(application) {
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (null != listener) {
                            listener.onVerifyError(isShowProPrice);
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        // On an API error, callbacks get isSuccess false and the opposite of the
                        // requested value.
                        super.onApiError(error);
                        doNotifyProPriceSwitchStatusChanged(false, !isShowProPrice);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        // HTTP failures are reported to callbacks the same way as API errors.
                        super.onHttpError(error);
                        doNotifyProPriceSwitchStatusChanged(false, !isShowProPrice);
                    }

                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        LogUtils.d(TAG, "doNotifyProPriceSwitchStatusChanged current thread: " + Thread.currentThread());
                        // Callbacks are notified before the listener.
                        doNotifyProPriceSwitchStatusChanged(true, isShowProPrice);

                        if (null != listener) {
                            listener.onProPriceStatus(isShowProPrice);
                        }
                    }
        });
    }

    /**
     * Only one listener is held: setting another replaces it, and null clears it.
     */
    public void setOnProPriceVerifyListener(OnProPriceVerifyListener listener) {
        this.listener = listener;
    }

    public interface ProPriceSwitchCallback {

        /**
         * When isSuccess is false, isShowProPrice is the negation of the value that was requested.
         */
        void onProPriceSwitchChanged(boolean isSuccess, boolean isShowProPrice);
    }

    public interface OnProPriceVerifyListener {
        void onVerifyError(boolean isShowProPrice);
        void onProPriceStatus(boolean isShowProPrice);
    }
}
