/*
 * Owns at most one AVContext. startContext builds it with the app id, account type and identifier
 * from SelfUserInfoControl, then starts it asynchronously. startCallback clears the starting flag,
 * posts an SDKStartCompleteEvent with the result code and destroys the context on failure.
 * stopContext stops and destroys it. The starting flag and the avContext field are the state read
 * through isStarting, hasContext and getAVContext.
 */
package com.sollevia.wybx.module.livevideo.control;

import android.content.Context;
import android.util.Log;

import com.sollevia.util.log.LogUtils;
import com.tencent.av.sdk.AVCallback;
import com.tencent.av.sdk.AVContext;
import com.sollevia.wybx.module.livevideo.event.SDKStartCompleteEvent;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * sdk 的初始化过程包括 2 个步骤：
 1. 调用 AVContext 的 createInstance 方法创建 AVContext；
 2. 调用 AVContext 的 start 方法。
 start 是异步接口，启动结果通过回调通知。
 */

class AVContextControl {
    private final static String TAG="AvContextControl";
    private Context context=null;
    private AVContext avContext =null;
    /**
     * Set just before createInstance. It is cleared by the start callback, or at once if
     * createInstance returns null.
     */
    private boolean starting=false;

    AVContextControl(Context context) {
        this.context=context;
    }

    /**
     * Precondition: avContext is not null. stopContext checks hasContext before calling this.
     */
    private void destroyContext(){
        Log.d(TAG,"WL_DEBUG mStopContextCompleteCallback.OnComplete");
        avContext.destroy();
        avContext =null;
        Log.d(TAG,"WL_DEBUG mStopContextCompleteCallback mAVContext is null");
    }

    protected void stopContext(){
        if (hasContext()){
            Log.d(TAG,"WL_DEBUG stopContext");
            avContext.stop();
            destroyContext();
        }
    }

    protected void startContext(String identifier){
        // 36864 表示 TIM 已登录
        if (TIMControl.getInstance().isTIMLogin() != 36864){
            WyToastUtils.showToast(context, "TIM 未登录");
            LogUtils.e(TAG, "tim 未登录");
        } else {
            // A call made while a context exists, including one still starting, only logs and does
            // not restart it.
            if (avContext == null) {
                starting=true;
                AVContext.StartParam param = new AVContext.StartParam();
                // The app id string is parsed to an int here. A non-numeric value throws
                // NumberFormatException before any context is created.
                param.sdkAppId = Integer.valueOf(SelfUserInfoControl.getInstance().getAPPID());
                param.accountType = SelfUserInfoControl.getInstance().getACCTYPE();
                param.appIdAt3rd = SelfUserInfoControl.getInstance().getAPPID();
                param.identifier = identifier;
                avContext = AVContext.createInstance(context);
                LogUtils.e(TAG, "startContext mAVContext is null? " + (avContext == null));
                if(avContext == null) {
                    starting = false;
                } else {
                    avContext.start(param, startCallback);
                }
            } else {
                LogUtils.e(TAG, "AVContext 存在，不需要重新启动");
            }
        }
    }

    /**
     * AV 启动完成之后会回调这里
     */
    private AVCallback startCallback=new AVCallback(){
        /**
         *
         * @param result 启动结果，返回0表示启动成功
         */
        @Override
        public void onComplete(int result, String error) {
            starting=false;
            LogUtils.e(TAG,"mStartContextCompleteCallback.OnComplete result = " + result);
            // The event is posted on success and failure alike; subscribers tell them apart by the
            // result code.
            EventBus.getDefault().post(new SDKStartCompleteEvent(result));

            if (0 !=result){	//启动不成功重置avContext
                LogUtils.e(TAG,"set mAVContext = null");
                // The failed context is destroyed and dropped, so the next startContext creates a
                // fresh one.
                if (avContext != null) {
                    avContext.destroy();
                }
                avContext = null;
            }
        }
    };

    boolean isStarting(){
        return starting;
    }

    boolean hasContext(){
        return avContext !=null;
    }

    AVContext getAVContext(){
        return avContext;
    }
}
