/*
 * Dialog fragment base that ties RxJava calls to the lifetime of the view and offers a message
 * Handler that does not keep the fragment alive. A call manager exists only between onViewCreated
 * and onDestroyView. Calls registered in that window are unsubscribed when the view goes, and
 * calls made outside it are dropped. viewDestroyed marks the same window for subclasses.
 */
package com.sollevia.wybx.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.DialogFragment;
import android.view.View;

import com.squareup.leakcanary.RefWatcher;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.base.rpc.RpcCallManager;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;

public class BaseDialogFragment extends DialogFragment {

    protected boolean viewDestroyed;

    private static class WeakFragmentHandler extends Handler {

        /**
         * A weak reference, so messages still queued after the fragment is gone do not keep it
         * reachable; they are then ignored.
         */
        private WeakReference<BaseDialogFragment> fragmentRef;

        WeakFragmentHandler(BaseDialogFragment fragment) {
            super();
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef.get() != null) {
                fragmentRef.get().onHandleMessage(msg);
            }
        }
    }

    /**
     * Created when the fragment is constructed, on the looper of the constructing thread.
     */
    private Handler handler = new WeakFragmentHandler(this);

    protected Handler getHandler() {
        return handler;
    }

    /**
     * Subclasses override this to handle messages; the handler does not use the returned value.
     */
    protected boolean onHandleMessage(Message msg) {
        return false;
    }

    /**
     * RXJava管理模块
     */
    private RpcCallManager.RpcCallManagerImpl subscriptionManager;

    public <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber) {
        // The manager is null before onViewCreated and after onDestroyView, and then the
        // observable is never subscribed.
        if (subscriptionManager != null) {
            subscriptionManager.manageRpcCall(observable, subscriber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hands the destroyed fragment to LeakCanary's RefWatcher, when one is returned, to check
        // that it gets collected.
        RefWatcher refWatcher = BxsApplication.getRefWatcher(getActivity());
        if (refWatcher != null){
            refWatcher.watch(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (subscriptionManager != null) {
            // Every managed call is unsubscribed before the manager is dropped, so its subscribers
            // stop receiving results once the view is gone.
            subscriptionManager.unSubscribeAll();
            subscriptionManager = null;
        }

        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new manager each time the view is created, since onDestroyView discards the old one.
        subscriptionManager = new RpcCallManager.RpcCallManagerImpl();
        viewDestroyed = false;
    }

}
