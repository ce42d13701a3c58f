/*
 * Base for dialog fragments that ties RPC subscriptions and message handling to the fragment's
 * lifecycle. The call manager exists only between onViewCreated and onDestroyView, so
 * manageRpcCall registers calls only in that window, and onDestroyView unsubscribes all of them.
 * viewDestroyed tracks the same window for subclasses. Messages sent to getHandler reach
 * handleFragmentMessage, which subclasses override.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.DialogFragment;
import android.view.View;

import com.squareup.leakcanary.RefWatcher;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.net.RpcCallManager.RpcCallManagerImpl;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;

public class BaseDialogFragment extends DialogFragment {
    protected boolean viewDestroyed;
    private RpcCallManagerImpl rpcCallManager;

    /**
     * BasicHandler holds the fragment weakly, so queued messages do not keep a closed fragment
     * reachable; messages arriving after it is collected are dropped.
     */
    private Handler handler = new BasicHandler(this);

    protected Handler getHandler() {
        return handler;
    }

    protected boolean handleFragmentMessage(Message msg) {
        return false;
    }

    public <T> void manageRpcCall(Observable<T> rpcCall, Subscriber<T> rpcSubscriber) {
        if (rpcCallManager != null) {
            rpcCallManager.manageRpcCall(rpcCall, rpcSubscriber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When the application supplies a LeakCanary watcher, asks it to report this fragment if
        // it is not garbage collected after destruction.
        RefWatcher refWatcher = BxsApplication.getRefWatcher(getActivity());
        if (refWatcher != null) {
            refWatcher.watch(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rpcCallManager != null) {
            rpcCallManager.unSubscribeAll();
            rpcCallManager = null;
        }
        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rpcCallManager = new RpcCallManagerImpl();
        viewDestroyed = false;
    }

    static class BasicHandler extends Handler {
        private WeakReference<BaseDialogFragment> fragmentRef;
        BasicHandler(BaseDialogFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef.get() != null) {
                fragmentRef.get().handleFragmentMessage(msg);
            }
        }
    }
}
