/*
 * Creates, starts and stops the single AVContext held by this object. startContext needs a TIM
 * login status of 36864, builds start parameters from SelfUserInfoControl, and keeps starting true
 * until the SDK callback runs. onStartContextComplete posts the result as a LiveStateErrorEvent
 * and discards the context on any nonzero result. stopContext stops and destroys the context at
 * once, so hasAVContext reports whether a start was attempted and has not failed or been stopped.
 */
package com.sollevia.live.common.control;

import android.content.Context;

import com.tencent.av.sdk.AVCallback;
import com.tencent.av.sdk.AVContext;
import com.sollevia.live.common.event.LiveStateErrorEvent;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * AVContext 管理【创建、销毁】
 */
@SuppressWarnings("WeakerAccess")
class AvContextControl {
    private Context context;
    private boolean starting = false;
    private AVContext avContext = null;
    /**
     * Kept in a field so the same callback object is passed on every start.
     */
    private AVCallback startCallback = this::onStartContextComplete;

    AvContextControl(Context context) {
        this.context = context;
    }

    private void onStartContextComplete(int result, String error) {
        starting = false; //正在启动 reset false
        LogUtils.e("AvContextControl", "mStartContextCompleteCallback.OnComplete result = " + result);
        // Posted for success and failure alike; AvRoomControl subscribes to it to resume a
        // deferred room entry.
        EventBus.getDefault().post(new LiveStateErrorEvent(result));
        if (result != 0) {
            LogUtils.e("AvContextControl", "set mAVContext = null");
            if (avContext != null) {
                avContext.destroy();
            }
            // Clearing the field lets a later startContext create a fresh instance instead of
            // falling into the already-exists branch.
            avContext = null;
        }
    }

    private void onStopContextComplete() {
        LogUtils.d("AvContextControl", "WL_DEBUG mStopContextCompleteCallback.OnComplete");
        avContext.destroy();
        avContext = null;
        LogUtils.d("AvContextControl", "WL_DEBUG mStopContextCompleteCallback mAVContext is null");
    }

    /*
     * 停止 context
     */
    protected void stopContext() {
        if (hasAVContext()) {
            LogUtils.d("AvContextControl", "WL_DEBUG stopContext");
            avContext.stop();
            onStopContextComplete();
        }
    }

    /*
     * 启动 context
     */
    protected void startContext(String identifier) {
        if (TimControl.getInstance().isTIMLogin() != 36864) {
            BxsToastUtils.showShortToast("TIM 未登录");
            LogUtils.e("AvContextControl", "tim 未登录");
            return;
        }
        // A call while a context exists, including one still starting, only logs and does not
        // restart it.
        if (avContext == null) {
            starting = true;
            AVContext.StartParam startParam = new AVContext.StartParam();
            // Integer.valueOf throws NumberFormatException if the app id string is not numeric.
            startParam.sdkAppId = Integer.valueOf(SelfUserInfoControl.getInstance().getAPPID());
            startParam.accountType = SelfUserInfoControl.getInstance().getACCTYPE();
            startParam.appIdAt3rd = SelfUserInfoControl.getInstance().getAPPID();
            startParam.identifier = identifier;
            avContext = AVContext.createInstance(context);
            LogUtils.e("AvContextControl", "startContext mAVContext is null? " + (avContext == null));
            if (avContext == null) {
                starting = false;
            } else {
                avContext.start(startParam, startCallback);
            }
        } else {
            LogUtils.e("AvContextControl", "AVContext 存在，不需要重新启动");
        }
    }

    boolean isStarting() {
        return starting;
    }

    boolean hasAVContext(){
        return avContext != null;
    }

    AVContext getAVContext(){
        return avContext;
    }
}
