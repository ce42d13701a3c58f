/*
 * Manages the switch that shows or hides sales pricing for the current sales user.
 * updateProPriceSwitch sends the new state to the server. When the server emits, the state is
 * saved into the cached BXSalesUser on an io thread, and switching off also records the dialog
 * time. Then, on the main thread, every registered ProPriceSwitchCallback and this instance's
 * single verify listener are notified. Callbacks are kept in the shared ProPriceCallbackManager,
 * so registration applies to the whole process. isNeedShowDialog combines the switch state with
 * the last dialog time in global preferences, so the prompt appears at most once per 15 days.
 */
package com.sollevia.module.utils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;

import java.util.WeakHashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  展业类工具
 */

public class ProPriceHelper {
    private static final String TAG = "ProPriceHelper";
    //提示对话框连续提示间隔时间
    //15天不再提示
    private static final long MAIN_DIALOG_NOTIFY_PERIOD = 15 * 24 * 3600 * 1000L;
    //营销人员全局变量
    private BxSalesUserManager manager;
    //验证监听
    private OnProPriceVerifyListener listener;

    /**
     * 构造函数
     */
    public ProPriceHelper(BxSalesUserManager manager){
        this.manager = manager;
    }

    /**
     * 通知展业模式开关状态变化
     */
    private void doNotifyProPriceSwitchStatusChanged(boolean isSuccess,boolean state) {
        // The callbacks are the keys of a WeakHashMap and the values are unused. Iteration order
        // is not defined.
        WeakHashMap<ProPriceHelper.ProPriceSwitchCallback, Object> proPriceSwitchCallbacks = ProPriceCallbackManager.getInstance().getProPriceSwitchCallbacks();
        if (proPriceSwitchCallbacks != null && proPriceSwitchCallbacks.size()>0){
            for (ProPriceSwitchCallback callback:proPriceSwitchCallbacks.keySet()){
                callback.onProPriceSwitchChanged(isSuccess,state);
            }
        }
    }

    /**
     * 保存用户展业模式的状态
     */
    private void doSaveProPriceSwitchStatus(boolean state) {
        // With no cached sales user nothing is saved, and no error is reported.
        BXSalesUser bxSalesUser = manager.getBXSalesUser();
        if (bxSalesUser != null){
            bxSalesUser.setIsProPriceShow(state);
            manager.updateBXSalesUser(bxSalesUser);
        }
    }

    /**
     * 获取用户展业模式的状态
     *
     * @return true-展业模式下 false-展业模式未开启
     */
    public boolean getProPriceSwitchStatus() {
        BXSalesUser bxSalesUser = manager.getBXSalesUser();
        if (bxSalesUser != null){
            return bxSalesUser.getIsProPriceShow();
        }
        return false;
    }

    /**
     * 用户是否展示对话框
     * @return true-展示 false-不展示
     */
    public boolean isNeedShowDialog(){
        boolean isShowProPrice = getProPriceSwitchStatus();
        Long lastShowPushMoneyDialogTime = GlobalPreferencesManager.getInstance().getLastShowPushMoneyDialogTime().get();
        // True when the dialog was recorded within the last 15 days. Example with the switch off:
        // recorded 10 days ago gives true, so the method returns false; recorded 20 days ago, or
        // never recorded (null or 0), makes the method return true. With the switch on, the method
        // always returns false.
        boolean canShowAgain = lastShowPushMoneyDialogTime != null && lastShowPushMoneyDialogTime != 0 &&
                (System.currentTimeMillis() - lastShowPushMoneyDialogTime <= MAIN_DIALOG_NOTIFY_PERIOD);
        return !isShowProPrice && !canShowAgain;
    }


    /**
     * 是否显示展业金额眼睛入口
     *
     * @return true 显示，false 隐藏 (有营销人员信息的情况下才显示)
     */
    public boolean isShowProPriceEntrance() {
        // Reads through BxSalesUserManager.getInstance(), not through the manager passed to the
        // constructor.
        return BxSalesUserManager.getInstance().getBXSalesUser() != null ;
    }

    /**
     * 保存展业金额对话框弹出时间
     */
    public void recordShowDialogTime() {
        GlobalPreferencesManager.getInstance().getLastShowPushMoneyDialogTime().set(System.currentTimeMillis());
    }

    /**
     * 注册展业模式开关监听
     */
    public void registerProPriceSwitchCallback(ProPriceSwitchCallback proPriceSwitchCallback) {
        ProPriceCallbackManager.getInstance().registerProPriceSwitchCallback(proPriceSwitchCallback);
    }

    /**
     * 移除展业模式开关验证监听
     */
    public void removeOnProPriceVerifyListener(){
        listener = null;
    }

    /**
     * 设置展业模式开关验证监听
     *
     * @param verifyListener 监听
     */
    public void setOnProPriceVerifyListener(OnProPriceVerifyListener verifyListener) {
        // There is one listener slot; a new listener replaces the previous one.
        this.listener = verifyListener;
    }

    public void setShowProPriceEye(boolean isShow) {
    }

    /**
     * 注销展业模式开关监听
     */
    public void unregisterProPriceSwitchCallback(ProPriceSwitchCallback proPriceSwitchCallback) {
        ProPriceCallbackManager.getInstance().unregisterProPriceSwitchCallback(proPriceSwitchCallback);
    }

    /**
     * 展业模式开关状态修改
     *
     * @param isShowProPrice 展业模式开关
     */
    public void updateProPriceSwitch(boolean isShowProPrice) {
        new SalesUserService2()
            .setProPriceShow(isShowProPrice)
            .observeOn(Schedulers.io())
            .doOnNext(aBoolean -> {

                LogUtils.d(TAG, "doSaveProPriceSwitchStatus current thread: " + Thread.currentThread());

                doSaveProPriceSwitchStatus(isShowProPrice);
                // 如果关闭, 保存时间
                if (!isShowProPrice) {
                    recordShowDialogTime();
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorHandlingSubscriber<Boolean>() {
                @Override
                public void onApiError(RpcApiError e) {
                    super.onApiError(e);
                    // On failure the callbacks get the opposite of the requested state, meaning
                    // the switch stays where it was.
                    doNotifyProPriceSwitchStatusChanged(false, !isShowProPrice);
                }

                @Override
                public void onHttpError(RpcHttpError e) {
                    super.onHttpError(e);
                    doNotifyProPriceSwitchStatusChanged(false, !isShowProPrice);
                }

                @Override
                public void onSucceed(Boolean b) {

                    LogUtils.d(TAG, "doNotifyProPriceSwitchStatusChanged current thread: " + Thread.currentThread());

                    doNotifyProPriceSwitchStatusChanged(true, isShowProPrice);
                    if (listener != null){
                        listener.onProPriceStatus(isShowProPrice);
                    }
                }

                @Override
                public void onVerifyError() {
                    // A verify error reaches only the verify listener, with the requested state;
                    // the switch callbacks are not told.
                    super.onVerifyError();
                    if (listener != null){
                        listener.onVerifyError(isShowProPrice);
                    }
                }
            });
    }


    /**
     * 展业模式开关验证回调
     */
    public interface OnProPriceVerifyListener{
        void onProPriceStatus(boolean isShowProPrice);
        void onVerifyError(boolean isShowProPrice);
    }

    /**
     * 展业模式开关状态修改监听
     */
    public interface ProPriceSwitchCallback {
        /**
         * 状态修改处理
         *
         * @param isSuccess      true-修改成功 false-修改失败
         * @param isShowProPrice true-展示展业金额 false-不展示
         */
        void onProPriceSwitchChanged(boolean isSuccess, boolean isShowProPrice);
    }
}
