/*
 * Base for the fragments here. It routes main-thread messages through a Handler that holds the
 * fragment weakly to handleFragmentMessage, and it owns an RpcCallManagerImpl that lives from
 * onViewCreated to onDestroyView. It forwards pause, resume, hidden and visibility-hint events to
 * VdsAgent, and in onDestroy it hands itself to LeakCanary's RefWatcher when the application
 * provides one. It can look up a component or presenter from a host implementing HasComponent or
 * HasPresenter, and it offers toast, loading dialog and fast-click helpers.
 */
package com.sollevia.wybx.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.squareup.leakcanary.RefWatcher;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.mvp.HasPresenter;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.ui.dialog.LoadingDialog;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

@Instrumented
public class BasicFragment extends Fragment implements RpcCallManager {

    /**
     * Evaluated per instance, so it holds the runtime subclass name.
     */
    protected final String TAG = getClass().getSimpleName();
    private Handler handler;
    private LoadingDialog loadingDialog;
    protected long lastClickTime;
    private RpcCallManager.RpcCallManagerImpl rpcCallManager;

    public BasicFragment() {
        super();
        // The no-argument Handler constructor binds to the Looper of the constructing thread and
        // throws on a thread without one.
        handler = new WeakHandler(this);
    }

    /**
     * 获取ActivityComponents
     */
    protected <C> C getComponent(Class<C> componentClz) {
        // Null when the host is not a HasComponent or the fragment is detached; a component of
        // another type makes cast throw ClassCastException.
        return getActivity() instanceof HasComponent ? componentClz.cast(((HasComponent) getActivity()).getComponent()) : null;
    }

    protected void showToast2(String text) {
        Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
        if (toast instanceof Toast) {
            VdsAgent.showToast(toast);
        } else {
            toast.show();
        }
    }

    /**
     * 主线程消息handler，子类需要处理主线程消息，请重载该方法
     */
    protected boolean handleFragmentMessage(Message msg) {
        return false;
    }

    /**
     * 获取对应宿主Activity中的Presenter
     */
    protected <P> P getPresenter2(Class<P> presenterClz) {
        // Same lookup rules as getComponent, applied to the host's presenter.
        return getActivity() instanceof HasPresenter ? presenterClz.cast(((HasPresenter) getActivity()).getPresenter()) : null;
    }

    /**
     * These defaults are read by CommonFragmentPagerAdapter.getItemPosition; a pager page must
     * override both id and position to be kept across data changes.
     */
    public String getCurrentPagerId() {
        return null;
    }

    public int getCurrentPagerPosition() {
        return 0;
    }

    public void showLoadingDialog2(Context context) {
        // The dialog is built once from the first context passed in and reused on later calls,
        // whatever context they pass.
        if (loadingDialog == null) loadingDialog = LoadingDialog.createDialog(context);
        loadingDialog.show();
    }

    public void dismissLoadingDialog2() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    protected Handler getHandler() {
        return handler;
    }

    /**
     * 判断当前的点击事件是否是快速双击。
     */
    protected boolean isFastDoubleClick() {
        long currentClickTime = System.currentTimeMillis();
        long delt = (currentClickTime - lastClickTime);
        lastClickTime = currentClickTime;
        if (delt > 1000) { // 如果相邻点击时间在1s以内则认为是快速双击
            return false;
        }
        return true;
    }


    /**
     * 用于管理Rx请求的方法。
     */
    public <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber) {
        // Null before onViewCreated and after onDestroyView, so calls outside the view's lifetime
        // are ignored.
        if (rpcCallManager != null) {
            rpcCallManager.manageRpcCall(observable, subscriber);
        }
    }

    public <T> Subscription manageRpcCallWithSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        // Returns null in the same window where manageRpcCall does nothing.
        return rpcCallManager != null ? rpcCallManager.manageRpcCallWithSubscription(observable, subscriber) : null;
    }

    public void showShortToast(String msg) {
        BxsToastUtils.showShortToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RefWatcher refWatcher = BxsApplication.getRefWatcher(getActivity());
        // Null when the application supplies no watcher, and then nothing is watched.
        if (refWatcher != null) {
            refWatcher.watch(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rpcCallManager != null) {
            // Unsubscribes every request started for this view; onViewCreated makes a fresh
            // manager when the view is rebuilt.
            rpcCallManager.unSubscribeAll();
            rpcCallManager = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new manager for each view, paired with the teardown in onDestroyView.
        rpcCallManager = new RpcCallManager.RpcCallManagerImpl();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Holds the fragment weakly so queued messages do not keep it alive; messages arriving after
     * it is collected are dropped, and the handleFragmentMessage result is ignored.
     */
    private static class WeakHandler extends Handler {

        private WeakReference<BasicFragment> fragmentRef;

        WeakHandler(BasicFragment fragment) {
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
