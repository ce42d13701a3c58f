/*
 * Runs Alipay SDK payment and authorization calls on new background threads and hands their
 * results back through a Handler to registered listeners. performAliPay and authV2 each start a
 * thread that blocks on the SDK call, then post the raw result tagged SDK_PAY_FLAG or
 * SDK_AUTH_FLAG. handleMessage parses the result into PayResult or AuthResult and picks a listener
 * callback from its status. There is one shared instance and a single field per listener, so
 * setting a listener replaces the previous one, and a result goes to whichever listener is set
 * when it arrives. With no listener set, the result is dropped.
 */
package com.sollevia.module.utils.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

import java.util.Map;

/**
 * Title: AliPayManager
 * Description: 支付宝支付辅助类
 */
public class AliPayManager {

    // 商户PID
    public static final String PID = "YOUR_ALIPAY_PID";
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    /**
     * These message codes tell handleMessage which kind of raw result msg.obj holds.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * 成功的resultStatus
     */
    private static final String RESULT_STATUS_SUCCEED = "9000";
    /**
     * 正在处理中的resultStatus
     */
    private static final String RESULT_STATUS_CONFIRMING = "8000";

    private static AliPayManager instance;

    private static final String TAG = "AliPayManager";
    private OnAliPayResultListener onAliPayResultListener;
    private OnAliAuthResultListener onAliAuthResultListener;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the instance,
     * which is the first caller of getInstance. That is where the listener callbacks run.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // TextUtils.equals tolerates null, so a null or unknown status reaches
                    // onAliPayResultFailed.
                    if (onAliPayResultListener != null) {
                        if (TextUtils.equals(resultStatus, RESULT_STATUS_SUCCEED)) {
                            onAliPayResultListener.onAliPayResultSucceed(payResult);
                        } else if (TextUtils.equals(resultStatus, RESULT_STATUS_CONFIRMING)) {
                            onAliPayResultListener.onAliPayResultConfirming(payResult);
                        } else {
                            onAliPayResultListener.onAliPayResultFailed(payResult);
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // The cast relies on authV2's runnable placing the Map from AuthTask.authV2 in
                    // msg.obj. Passing true strips surrounding double quotes from the parsed
                    // values.
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”且result_code为“200”则代表授权成功
                    LogUtils.d("AuthResult", "------------------ authResult: resultStatus=" + resultStatus);
                    // Both the status and the result code must match for success. The failure
                    // callback still receives getAuthCode, which may be null.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String successInfo = "授权成功";
                        LogUtils.d("AuthResult", "successInfo: " + successInfo);
                        if (onAliAuthResultListener != null)
                            onAliAuthResultListener.onAliAuthResultSucceed(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        String errorInfo = "授权失败";

                        LogUtils.d("AuthResult", "errorInfo: " + errorInfo);
                        if (onAliAuthResultListener != null)
                            onAliAuthResultListener.onAliAuthResultFailed(authResult.getAuthCode());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Created lazily on first call. The Handler is created together with the instance.
     */
    public static AliPayManager getInstance() {
        if(instance == null) {
            instance = new AliPayManager();
        }
        return instance;
    }

    /**
     * Returns silently for a null activity or empty authInfo, so no listener callback fires in
     * those cases.
     */
    public void authV2(final Activity activity, final String authInfo) {
        if(activity == null)
            return;
        if (TextUtils.isEmpty(authInfo))
            return;
        LogUtils.d(TAG, "------------------->authInfo1: " + authInfo);
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // sendMessage moves the result from the worker thread onto the Handler's thread
                // before any listener is called.
                handler.sendMessage(msg);
            }
        };

        // A new thread is started per call because the SDK call blocks until the auth flow
        // finishes.
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * 支付
     */
    public void performAliPay(final Activity activity, final String orderInfo) {
        // The try covers only creating and starting the thread. Exceptions thrown inside run()
        // happen on the worker thread and are not caught here.
        try {
            LogUtils.d(TAG, "start pay");
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {

                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(activity);
                    // 调用支付接口，获取支付结果
                    String result = alipay.pay(orderInfo, true);
                    LogUtils.d(TAG, "result = " + result);
                    // A null result is replaced with an empty string, so the handler always
                    // receives a String to cast.
                    if(result == null)
                        result = "";

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };

            // A new thread is started per payment because PayTask.pay blocks until the payment
            // flow ends.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            BxsToastUtils.showShortToast(e.toString());
        }
    }

    /**
     * Replaces any previous auth listener. Pass null to stop receiving auth results.
     */
    public void setOnAliAuthResultListener(OnAliAuthResultListener onAliAuthResultListener) {
        this.onAliAuthResultListener = onAliAuthResultListener;
    }

    public interface OnAliAuthResultListener {
        void onAliAuthResultSucceed(String authCode);
        void onAliAuthResultFailed(String authCode);
    }

    /**
     * Replaces any previous pay listener. Pass null to stop receiving pay results.
     */
    public void setOnAliPayResultListener(OnAliPayResultListener onAliPayResultListener) {
        this.onAliPayResultListener = onAliPayResultListener;
    }

    public interface OnAliPayResultListener {
        void onAliPayResultSucceed(PayResult payResult);
        void onAliPayResultFailed(PayResult payResult);
        void onAliPayResultConfirming(PayResult payResult);
    }

}
