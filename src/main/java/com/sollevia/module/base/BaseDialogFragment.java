/*
 * Dialog fragment base that ties RPC subscriptions to the lifetime of its view and offers a
 * Handler that forwards messages without keeping the fragment alive. The RPC manager exists only
 * from onViewCreated to onDestroyView, and destroying the view unsubscribes every managed call.
 */
package com.sollevia.module.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;

import com.sollevia.base.rpc.RpcCallManager;

/**
 * 基类Fragment
 */

public class BaseDialogFragment extends DialogFragment {

    /**
     * False from onViewCreated, true after onDestroyView; subclasses can check it before touching
     * views.
     */
    protected boolean viewDestroyed;
    private RpcCallManager.RpcCallManagerImpl rpcManager;

    private Handler handler = new WeakHandler(this);

    /**
     * Calls made before onViewCreated or after onDestroyView are dropped, because rpcManager is
     * null then.
     */
    public <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber) {
        if (rpcManager != null) {
            rpcManager.manageRpcCall(observable, subscriber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rpcManager != null) {
            // Every managed subscription is cancelled, and the field is cleared so later calls are
            // ignored.
            rpcManager.unSubscribeAll();
            rpcManager = null;
        }
        viewDestroyed = true;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rpcManager = new RpcCallManager.RpcCallManagerImpl();
        viewDestroyed = false;
    }

    /**
     * 持有弱引用的 handler
     */
    private static class WeakHandler extends Handler {
        private WeakReference<BaseDialogFragment> fragmentRef;

        WeakHandler(BaseDialogFragment basicFragment) {
            this.fragmentRef = new WeakReference<>(basicFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages arriving after the fragment has been collected are ignored.
            if (fragmentRef.get() == null)
                return;
            fragmentRef.get().onHandleMessage(msg);
        }
    }

    protected Handler getHandler() {
        return handler;
    }

    /**
     * Returns false by default; subclasses override it to handle messages sent through getHandler.
     */
    protected boolean onHandleMessage(Message msg) {
        return false;
    }
}
