/*
 * Wraps the TIM SDK behind a lazily created singleton that sets the SDK up on the first login,
 * logs in with a 15-second timeout, logs out, quits groups and reports the app's and TIM's
 * combined login state. TIMLogin runs initTim once, then starts the SDK login and a timeout task.
 * Whichever of the SDK callback or the timeout first finds loggingIn set under lock clears it and
 * posts a LoginResult. Login and group-quit results go to a private EventBus that callers join
 * through register and unregister. Connection, kick-off, expired-signature and logout events go to
 * EventBus.getDefault() instead.
 */
package com.sollevia.module.tim;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMGroupManager;
import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.TIMUser;
import com.tencent.TIMUserStatusListener;
import com.tencent.openqq.IMSdkInt;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.util.log.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class TimControl {

    private static final String TAG = "TimBaseControl";

    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully constructed instance.
     */
    private static volatile TimControl instance;
    private final EventBus eventBus;//Android消息总线
    private Context context = null;
    /**
     * Guards loggingIn and loginTimer between the login call, its SDK callbacks and the timer
     * thread.
     */
    private final Object lock;//锁
    /**
     * True from the start of a login until a result, a 6028 retry or the timeout clears it; the
     * first of these to clear it wins, and the others then return early.
     */
    private boolean loggingIn = false;//当前是否在登录中
    /**
     * Set only after the SDK init call returns, so initTim runs once and later logins skip it.
     */
    private boolean initialized = false;
    /**
     * Replaced on every login, because a cancelled java.util.Timer cannot schedule new tasks.
     */
    private Timer loginTimer;//登录超时Timer

    /**
     * 登录结果事件
     */
    public static class LoginResult {

        private boolean loggedIn;//是否已经登录

        /**
         * @param loggedIn 是否已经登录
         */
        LoginResult(boolean loggedIn) {
            this.loggedIn = loggedIn;
        }

        public boolean isLogin() {
            return loggedIn;
        }
    }

    /**
     * Posted on the private bus after quitTIMGroup, and only when the caller asked for
     * notification; false covers both a null group id and an SDK error.
     */
    public static class QuitResult {

        private boolean quitSuccess;

        QuitResult(boolean isQuitSuccess) {
            this.quitSuccess = isQuitSuccess;
        }

        public boolean isQuitSuccess() {
            return quitSuccess;
        }
    }

    /**
     * 私有构造函数
     */
    private TimControl(Context context) {
        this.context = context;
        // A daemon placeholder that TIMLogin cancels and replaces with a fresh Timer before the
        // first timeout is scheduled.
        loginTimer = new Timer(true);
        // A separate bus from EventBus.getDefault(), so objects passed to register receive
        // LoginResult and QuitResult but not the connection, offline or logout events.
        eventBus = EventBus.builder().build();
        lock = new Object();
    }

    /**
     * 获取Bean单例
     *
     * @return 当前类实例
     */
    public static TimControl getInstance() {
        // Double-checked locking: the fast path skips the monitor once the instance exists, and
        // the second check inside the block stops two threads from both constructing it.
        if (null != instance) {
            return instance;
        }
        synchronized (TimControl.class) {
            if (null != instance) {
                return instance;
            }
            instance = new TimControl(BaseApplication.getInstance());
            return instance;
        }
    }

    /**
     * 初始化TIM（须在登录前调用）
     **/
    private void initTim() {
        LogUtils.e(TAG, "TIM 初始化！～！～！～！～");

        //初始化SDK基本配置
        TIMManager lRefTIMManager;
        lRefTIMManager = TIMManager.getInstance();
        lRefTIMManager.setLogLevel(TIMLogLevel.OFF);
        lRefTIMManager.disableCrashReport();
        lRefTIMManager.disableBeaconReport();

        //网络状态监测
        TIMManager.getInstance().setConnectionListener(new TIMConnListener() {
            /**
             * 连接提示
             */
            @Override
            public void onConnected() {
                // Connection changes go to the default bus as ConnectionState, so subscribers of
                // this class's private bus never see them.
                LogUtils.e(TAG, "network connected");
                EventBus.getDefault().post(new ConnectionState(true));
            }

            /**
             * 断开链接提示
             */
            @Override
            public void onDisconnected(int code, String desc) {
                LogUtils.e(TAG, "network disconnected, code is " + code
                        + ", desc is " + desc);
                EventBus.getDefault().post(new ConnectionState(false));
            }

            /**
             * WiFi 需要认证
             */
            @Override
            public void onWifiNeedAuth(String name) {

            }
        });

        // The connection listener is set before init, and initialized is set right after it, so
        // later TIMLogin calls skip this method.
        TIMManager.getInstance().init(context);
        initialized = true;

        //用户状态变更
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                // On being kicked offline, a logout is started first and ForceOfflineEvent is
                // posted without waiting for its callback, so any LogoutSuccessEvent can arrive
                // after it.
                LogUtils.e(TAG, "force offline, 被踢下线");
                //被踢下线后退出登录
                TIMLogout();
                EventBus.getDefault().post(new ForceOfflineEvent());
            }

            @Override
            public void onUserSigExpired() {
                //票据过期
                EventBus.getDefault().post(new TimLoginExpiredEvent());
            }
        });

        TIMManager.getInstance().disableRecentContact();
    }

    private void postLoginResult(boolean b) {
        eventBus.post(new LoginResult(b));
    }

    /**
     * Final step of a login attempt. It returns early if the timeout or a 6028 retry already
     * cleared loggingIn, so each attempt posts at most one LoginResult. Otherwise it stops the
     * timeout timer and posts the outcome while still holding the lock.
     */
    private void onLoginResult(boolean bSuccess, int errorCode, String errorDesc) {
        synchronized (lock) {
            if (!loggingIn) return;
            loginTimer.cancel();
            loggingIn = false;

            LogUtils.e(TAG, "login result : " + bSuccess);
            if (bSuccess) {
                LogUtils.e(TAG, "login success");
            } else {
                LogUtils.e(TAG, "login fail, code is " + errorCode + " desc is " + errorDesc);
            }
            postLoginResult(bSuccess);
            loginTimer.purge();
        }
    }

    /**
     * Posts nothing when notify is false, so a quiet quit leaves only the log line.
     */
    private void postQuitResult(boolean b, boolean notify) {
        if (notify)
            eventBus.post(new QuitResult(b));
    }


    /**
     * Only logs; LogoutSuccessEvent is posted by TIMLogout's success callback, and a failed logout
     * posts nothing.
     */
    private void onLogoutResult(boolean bSuccess, int errorCode, String errorDesc) {
        LogUtils.e(TAG, "in logout, status is " + bSuccess);
        if (bSuccess) {
            LogUtils.e(TAG, "logout success");
        } else {
            LogUtils.e(TAG, "logout fail, code is " + errorCode);
            LogUtils.e(TAG, "logout fail, desc is " + errorDesc);
        }
    }

    /**
     * 登录
     *
     * @doc initAVSDKStep 2 : IMLogin
     */
    public void TIMLogin(final String identifier, final String userSig) {
        //初始化
        LogUtils.e(TAG, "initAVSDKStep 2 : IMLogin begin  TIM 登录登录登录登录登录登录登录");
        // The account type and app id come from SelfUserInfoControl, and the same app id is parsed
        // to an int for the login call below.
        if (!initialized)
            initTim();
        // A call made while loggingIn is true builds this user but starts nothing, so the earlier
        // login's identifier and signature stand.
        final TIMUser user = new TIMUser();
        user.setAccountType(SelfUserInfoControl.getInstance().getACCTYPE());
        user.setAppIdAt3rd(SelfUserInfoControl.getInstance().getAPPID());
        user.setIdentifier(identifier);
        //开始登录
        if (!loggingIn) {
            synchronized (lock) {
                loggingIn = true;
                // Stops any previous timer and its pending timeout before replacing it; the 15 *
                // 1000 ms delay makes the timeout fire 15 seconds after this point.
                if (loginTimer != null) {
                    loginTimer.cancel();
                    loginTimer.purge();
                }
                loginTimer = new Timer();
                //设定超时时间
                loginTimer.schedule(new LoginTimeoutTask(), 15 * 1000);
            }
            // Integer.valueOf throws NumberFormatException if the app id is not a decimal string.
            TIMManager.getInstance().login(Integer.valueOf(SelfUserInfoControl.getInstance().getAPPID()), user, userSig, new TIMCallBack() {

                @Override
                public void onError(int code, String desc) {
                    LogUtils.e(TAG, "initAVSDKStep 3 : IMLogin fail  ");
                    LogUtils.e(TAG, "init failed, imsdk error code  = "
                            + code + ", desc = " + desc);
                    // On 6028 the flag is cleared and TIMLogin is called again, which restarts the
                    // 15-second timer; if the timeout already fired, loggingIn is false and no
                    // retry happens.
                    if (code == 6028) {
                        //错误码 6028 时重新登录
                        synchronized (lock) {
                            if (!loggingIn) return;
                            loggingIn = false;
                        }
                        TIMLogin(identifier, userSig);
                    } else {
                        onLoginResult(false, code, desc);
                    }
                }

                @Override
                public void onSuccess() {
                    LogUtils.e(TAG, "initAVSDKStep 3 : IMLogin succ  ");
                    LogUtils.e(TAG, "init successfully. tiny id = " + IMSdkInt.get().getTinyId());
                    onLoginResult(true, 0, null);
                }
            });
        }
    }

    /**
     * 退出
     */
    public void TIMLogout() {
        LogUtils.e(TAG, "tim logout ");
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                onLogoutResult(false, code, desc);
            }

            @Override
            public void onSuccess() {
                onLogoutResult(true, 0, null);
                EventBus.getDefault().post(new LogoutSuccessEvent());
            }
        });
    }

    /**
     * APP是否登录 TIM 是否登录
     * userId 不为 null 则表示 APP 已登录用户
     * TIM 登录用户不为空且与 APP 用户一致则表示 TIM 已登录
     *
     * @return 返回APP和 TIM的登录状态
     */
    public int isTIMLogin() {
        // Returns 36865 without an app user or user id. It returns 36864 only when TIM's login
        // user equals the app user id as a string and the tiny id is nonzero, and 36866 otherwise.
        // For example, app user 123 with TIM user "123" but tiny id 0 gives 36866.
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user == null || user.getUserId() == null)
            return 36865;//APP 用户为空

        String timLoginUser = TIMManager.getInstance().getLoginUser();//TIM 登录用户
        String version = TIMManager.getInstance().getVersion();
        LogUtils.e(TAG, "当前 imsdk version is " + version);
        LogUtils.e(TAG, "当前 APP 已登录用户为 " + user.getUserId());
        LogUtils.e(TAG, "当前 TIM 已登录用户为 " + ((timLoginUser != null) ? timLoginUser : "没人登录"));

        LogUtils.e(TAG, "init successfully. tiny id = " + IMSdkInt.get().getTinyId());
        LogUtils.e(TAG, "init successfully. Uin = " + IMSdkInt.get().getUin());

        if (!TextUtils.isEmpty(timLoginUser)
                && timLoginUser.equals(String.valueOf(user.getUserId()))) {
            //判断IMSDK是否初始化完成
            if (IMSdkInt.get().getTinyId() == 0) {
                return 36866;//TIM 未登录
            }
            return 36864;//TIM 已登录
        } else return 36866;//TIM 未登录
    }

    /**
     * 退出群组
     */
    public void quitTIMGroup(String groupId, final boolean notify) {
        // A null group id skips the SDK and reports failure straight away, subject to notify.
        if (groupId != null)
            TIMGroupManager.getInstance().quitGroup(
                    groupId, //群组 id
                    new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            //错误码 code 和错误描述 desc，可用于定位请求失败原因
                            LogUtils.e(TAG, "err code is " + code + "_err msg is " + desc);
                            postQuitResult(false, notify);
                        }

                        @Override
                        public void onSuccess() {
                            postQuitResult(true, notify);
                        }
                    });
        else postQuitResult(false, notify);
    }

    /**
     * Runs on the timer thread 15 seconds after a login starts. If the SDK has not answered, it
     * clears loggingIn and posts a failed LoginResult, so a later SDK callback finds the flag
     * cleared and posts nothing.
     */
    private class LoginTimeoutTask extends TimerTask {

        @Override
        public void run() {
            // The unlocked check skips the lock when the login already ended; the recheck under
            // the lock covers a result arriving in between.
            if (loggingIn) {
                synchronized (lock) {
                    if (!loggingIn)
                        return;
                    loggingIn = false;
                    loginTimer.cancel();
                    postLoginResult(false);
                }
            }
        }
    }

    /**
     * 注册 Object
     *
     * @param o 需要注册的对象
     */
    public void register(Object o) {
        // The isRegistered checks make repeated register or unregister calls for the same object
        // do nothing.
        if (eventBus != null && !eventBus.isRegistered(o))
            eventBus.register(o);
    }

    /**
     * 解绑 Object
     *
     * @param o 需要解绑的对象
     */
    public void unregister(Object o) {
        if (eventBus != null && eventBus.isRegistered(o))
            eventBus.unregister(o);
    }
}
