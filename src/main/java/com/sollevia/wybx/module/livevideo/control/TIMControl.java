/*
 * Wraps the Tencent IM SDK in a lazily created singleton. It sets up the SDK on the first login,
 * logs a user in and out, quits groups, and starts or stops multi-party video recording for the
 * room held by QavsdkControl. Login, quit-group and stop-record results are posted as events on a
 * private EventBus, which callers join through register. Connection changes and forced logouts go
 * to the default EventBus instead. A login attempt is guarded by the loggingIn flag under
 * loginLock plus a 15-second timer, so the first of the SDK callback or the timeout reports the
 * result and the later one is dropped.
 */
package com.sollevia.wybx.module.livevideo.control;

import android.content.Context;
import android.text.TextUtils;

import com.sollevia.util.log.LogUtils;
import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMGroupManager;
import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.TIMNetworkStatus;
import com.tencent.TIMUser;
import com.tencent.TIMUserStatusListener;
import com.tencent.TIMValueCallBack;
import com.tencent.av.TIMAvManager;
import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.openqq.IMSdkInt;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.livevideo.event.NetStatusChangedStatus;
import com.sollevia.wybx.module.livevideo.event.TIMForceOffEvent;
import com.sollevia.wybx.utils.BXSalesUserManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class TIMControl {

    /**
     * Separate from EventBus.getDefault(); only objects passed to register receive the login,
     * quit-group and stop-record events posted here.
     */
    private final EventBus eventBus;
    private final Object loginLock;
    private static volatile TIMControl instance = null;
    /**
     * Set when a login attempt starts and cleared by whichever of the result callback, the 6028
     * retry path or the timeout gets there first; changed only while holding loginLock.
     */
    private boolean loggingIn;
    private boolean loggingOut;
    private Context context = null;
    /**
     * Set once initTIM has run, so the SDK configuration and listeners are applied only on the
     * first TIMLogin.
     */
    private boolean initialized;
    private Timer loginTimer;

    private TIMControl(Context context) {
        this.context = context;
        loggingIn = false;
        loggingOut = false;
        initialized = false;
        // Daemon timer so it cannot keep the process alive; TIMLogin replaces it with a new
        // non-daemon Timer for each attempt.
        loginTimer = new Timer(true);
        eventBus = EventBus.builder().build();
        loginLock = new Object();
    }

    private void initTIM() {
        LogUtils.e("TIMControl", "TIM 初始化！～！～！～！～");

        //初始化前设置TIM配置
        TIMManager.getInstance().setLogLevel(TIMLogLevel.OFF);
        //屏蔽TIMSDK底层的Crash上报功能
        TIMManager.getInstance().disableCrashReport();
        TIMManager.getInstance().disableBeaconReport();

        // Connection changes go to the default EventBus, not the private one, so
        // NetStatusChangedStatus subscribers must register there.
        TIMManager.getInstance().setConnectionListener(new TIMConnListener() {
            @Override
            public void onConnected() {
                LogUtils.e("TIMControl", "network connected");
                EventBus.getDefault().post(new NetStatusChangedStatus(true));
            }

            @Override
            public void onDisconnected(int code, String desc) {
                LogUtils.e("TIMControl", "network disconnected, code is " + code + ", desc is " + desc);
                EventBus.getDefault().post(new NetStatusChangedStatus(false));
            }

            @Override
            public void onWifiNeedAuth(String s) {
            }
        });
        TIMManager.getInstance().init(context);
        // Set only after init returns, so if init throws, initialized stays false and the next
        // TIMLogin runs initialisation again.
        initialized = true;

        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                LogUtils.e("TIMControl", "force offline, 被踢下线");
                // Logs out locally before posting the kick event, so TIMForceOffEvent subscribers
                // react to a session that is already being torn down.
                TIMLogout();
                EventBus.getDefault().post(new TIMForceOffEvent());
            }

            @Override
            public void onUserSigExpired() {
                //票据过期，需要重新登录
            }
        });

        TIMManager.getInstance().disableRecentContact();
    }

    private void postStopRecordEvent(List<String> list) {
        eventBus.post(new TIMStopRecordEvent(list));
    }

    private void postLoginResult(boolean loginSuccess) {
        eventBus.post(new TIMLoginResultEvent(loginSuccess));
    }

    /**
     * Finishes the current attempt at most once. If the timeout or an earlier callback already
     * cleared loggingIn, it returns without posting, so late SDK callbacks are ignored. Cancelling
     * the timer stops TIMLoginTask from also posting a failure.
     */
    private void onLoginResult(boolean status, int errCode, String errMsg) {
        synchronized (loginLock) {
            if (!loggingIn) return;
            loginTimer.cancel();
            loggingIn = false;
            LogUtils.e("TIMControl", "login result : " + status);
            if (status) {
                LogUtils.e("TIMControl", "login success");
            } else {
                LogUtils.e("TIMControl", "login fail, code is " + errCode + " desc is " + errMsg);
            }

            postLoginResult(status);
            loginTimer.purge();
        }
    }

    /**
     * quitFlow from quitTIMGroup decides whether the outcome is announced; with false the result
     * is dropped silently.
     */
    private void postQuitGroupResult(boolean quitSuccess, boolean shouldPost) {
        if (shouldPost) {
            eventBus.post(new TIMQuitGroupResultEvent(quitSuccess));
        }
    }

    /**
     * Only clears the flag and logs; no event is posted for logout results.
     */
    private void onLogoutResult(boolean status, int errCode, String errMsg) {
        loggingOut = false;
        LogUtils.e("TIMControl", "in logout, status is " + status);
        if (status) {
            LogUtils.e("TIMControl", "logout success");
        } else {
            LogUtils.e("TIMControl", "logout fail, code is " + errCode);
            LogUtils.e("TIMControl", "logout fail, desc is " + errMsg);
        }
    }

    /**
     * Only the CONNECTED status counts as online; DISCONNECTED and any other status give false,
     * because the flag starts false.
     */
    private boolean isNetworkConnected() {
        TIMNetworkStatus timNetworkStatus = TIMManager.getInstance().getNetworkStatus();

        boolean isConnected = false;
        if (TIMNetworkStatus.TIM_NETWORK_STATUS_CONNECTED.equals(timNetworkStatus)) {
            isConnected = true;

        } else if (TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED.equals(timNetworkStatus)) {
            isConnected = false;
        }
        return isConnected;
    }

    /**
     * Double-checked creation under the class lock; the volatile field lets threads that skip the
     * lock see a fully built instance.
     */
    public static TIMControl getInstance() {
        if (instance == null) {
            synchronized (TIMControl.class) {
                if (instance != null) return instance;
                instance = new TIMControl(BxsApplication.getContext());
            }
        }

        return instance;
    }

    /**
     * Stops the AV context first, then builds the TIMUser from SelfUserInfoControl's account type
     * and app id plus the given identifier. A call made while an attempt is in progress sends
     * nothing, so that caller learns the outcome only from the first attempt's
     * TIMLoginResultEvent.
     */
    public void TIMLogin(final String identifier, final String userSig) {

        QavsdkControl.getInstance().stopContext();

        LogUtils.e("TIMControl", "initAVSDKStep 2 : IMLogin begin  TIM 登录登录登录登录登录登录登录");

        if (!initialized) {
            initTIM();
        }

        TIMUser user = new TIMUser();
        user.setAccountType(SelfUserInfoControl.getInstance().getACCTYPE());
        user.setAppIdAt3rd(SelfUserInfoControl.getInstance().getAPPID());
        user.setIdentifier(identifier);

        if (!loggingIn) {

            synchronized (loginLock) {

                loggingIn = true;

                // Cancels the previous timer so a stale TIMLoginTask cannot fail the new attempt;
                // cancel also discards its scheduled tasks.
                if (loginTimer != null) {
                    loginTimer.cancel();
                    loginTimer.purge();
                }

                loginTimer = new Timer();
                // After 15000 ms, TIMLoginTask posts a failure unless a callback has already
                // finished the attempt.
                loginTimer.schedule(new TIMLoginTask(), 15000);
            }

            // The app id must be a decimal string. Integer.valueOf throws otherwise, after
            // loggingIn and the timer are already set, so the timeout then reports the failure.
            TIMManager.getInstance().login(
                    Integer.valueOf(SelfUserInfoControl.getInstance().getAPPID()), user,
                    userSig, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    LogUtils.e("TIMControl", "initAVSDKStep 3 : IMLogin fail  ");
                    LogUtils.e("TIMControl", "init failed, imsdk error code  = " + code + ", desc = " + desc);
                    // Error 6028 is retried. The flag is cleared under the lock, and if the
                    // timeout already cleared it, no retry happens. Otherwise TIMLogin starts a
                    // fresh attempt with a new 15-second timer. Any other code ends the attempt as
                    // a failure.
                    if (6028 == code) {
                        synchronized (loginLock) {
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
                    LogUtils.e("TIMControl", "initAVSDKStep 3 : IMLogin succ  ");
                    LogUtils.e("TIMControl", "init successfully. tiny id = " + IMSdkInt.get().getTinyId());
                    onLoginResult(true, 0, null);
                }
            });
        }
    }

    /**
     * loggingOut is raised before the SDK call and cleared in onLogoutResult. The AV context is
     * stopped only on success; on error it keeps running.
     */
    public void TIMLogout() {

        loggingOut = true;

        LogUtils.e("TIMControl", "tim logout ");
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                onLogoutResult(false, code, desc);
            }

            @Override
            public void onSuccess() {
                onLogoutResult(true, 0, null);
                QavsdkControl.getInstance().stopContext();
            }
        });
    }

    // 36864: TIM 已登录当前用户, 36865: APP 无登录用户, 36866: TIM 未登录当前用户
    public int isTIMLogin() {

        int ret;

        // A missing app user, or one with a null id, short-circuits before any SDK query.
        BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();

        if (user == null || user.getUserId() == null) {
            ret = 36865;
        } else {
            String timIdentify = TIMManager.getInstance().getLoginUser();
            LogUtils.e("TIMControl", "当前 imsdk version is " + TIMManager.getInstance().getVersion());
            LogUtils.e("TIMControl", "当前 APP 已登录用户为 " + user.getUserId());
            LogUtils.e("TIMControl", "当前 TIM 已登录用户为 " + (timIdentify != null ? timIdentify : "没人登录"));

            LogUtils.e("TIMControl", "init successfully. tiny id = " + IMSdkInt.get().getTinyId());
            LogUtils.e("TIMControl", "init successfully. Uin = " + IMSdkInt.get().getUin());

            // Reports logged in only when the SDK's login user equals the app user's id as a
            // string and the tiny id is non-zero. For example, app id 123 with TIM user "123" but
            // tiny id 0 still gives 36866.
            if (TextUtils.isEmpty(timIdentify) || !timIdentify.equals(String.valueOf(user.getUserId()))) {
                ret = 36866;
            } else {
                long tinyId = IMSdkInt.get().getTinyId();
                ret = tinyId == 0 ? 36866 : 36864;
            }
        }

        return ret;
    }

    public void quitTIMGroup(String groupId, final boolean quitFlow) {

        // A null group id fails at once without calling the SDK, still honouring quitFlow.
        if (groupId != null) {
            TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
                @Override
                public void onError(int i, String s) //失败
                {
                    LogUtils.e("TIMControl", "err code is " + i + "_err msg is " + s);
                    postQuitGroupResult(false, quitFlow);
                }

                //成功
                @Override
                public void onSuccess() {
                    postQuitGroupResult(true, quitFlow);
                }
            });

        } else {
            postQuitGroupResult(false, quitFlow);
        }
    }

    /**
     * Skips objects that are already registered, since EventBus throws on a second register of the
     * same subscriber.
     */
    public void register(Object object) {
        if (eventBus != null && !eventBus.isRegistered(object))
            eventBus.register(object);
    }

    public void unregister(Object object) {
        if (eventBus != null && eventBus.isRegistered(object))
            eventBus.unregister(object);
    }

    /**
     * Records the current QavsdkControl room with fixed settings: file name ANDROID_RECORD when
     * the given name is null or empty, class id 0, and no transcoding, screenshots or watermark.
     * With no room, nothing is sent and no event follows; the SDK result is only logged.
     */
    public void startRecord(int recordRelationId, String recordFileName) {

        TIMAvManager.RecordParam param = TIMAvManager.getInstance().new RecordParam();
        param.setFilename(TextUtils.isEmpty(recordFileName) ? "ANDROID_RECORD" : recordFileName);
        param.setClassId(0);
        param.setTransCode(false);
        param.setSreenShot(false);
        param.setWaterMark(false);

        AVRoomMulti room = QavsdkControl.getInstance().getRoom();

        if (room != null) {

            TIMAvManager.RoomInfo roomInfo = TIMAvManager.getInstance().new RoomInfo();
            roomInfo.setRelationId(recordRelationId);
            roomInfo.setRoomId(room.getRoomId());

            TIMAvManager.getInstance().requestMultiVideoRecorderStart(roomInfo, param, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    LogUtils.e("TIMControl", "requestMultiVideoRecorderStart onError: " + desc);
                }

                @Override
                public void onSuccess() {
                    LogUtils.e("TIMControl", "requestMultiVideoRecorderStart onSuccess");
                }
            });
        }
    }

    /**
     * Each path posts one TIMStopRecordEvent: null when offline, when there is no room, or on SDK
     * error, and the SDK's list on success.
     */
    public void stopRecord(int recordRelationId) {
        if (getInstance().isNetworkConnected()) {

            AVRoomMulti room = QavsdkControl.getInstance().getRoom();
            if (room != null) {

                TIMAvManager.RoomInfo roomInfo = TIMAvManager.getInstance().new RoomInfo();
                roomInfo.setRelationId(recordRelationId);
                roomInfo.setRoomId(room.getRoomId());

                TIMAvManager.getInstance().requestMultiVideoRecorderStop(roomInfo, new TIMValueCallBack<List<String>>() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.e("TIMControl", "requestMultiVideoRecorderStop onError: " + desc);
                        postStopRecordEvent(null);
                    }

                    @Override
                    public void onSuccess(List<String> list) {
                        LogUtils.e("TIMControl", "requestMultiVideoRecorderStop onSuccess");
                        postStopRecordEvent(list);
                    }
                });
            } else {
                postStopRecordEvent(null);
            }
        } else {
            postStopRecordEvent(null);
        }
    }

    /**
     * Carries the list from requestMultiVideoRecorderStop; getList returns null on every failure
     * path, so subscribers must check for null.
     */
    public static class TIMStopRecordEvent {

        private List<String> list;

        TIMStopRecordEvent(List<String> list) {
            this.list = list;
        }

        public List<String> getList() {
            return list;
        }
    }

    /**
     * Timeout for a login attempt. The unlocked check is repeated under loginLock because a
     * callback may finish the attempt in between; only the one that clears the flag posts false.
     */
    private class TIMLoginTask extends TimerTask {

        @Override
        public void run() {
            if (loggingIn) {
                synchronized (loginLock) {
                    if (loggingIn) {
                        loggingIn = false;
                        loginTimer.cancel();
                        postLoginResult(false);
                    }
                }
            }
        }
    }

    /**
     * Posted by onLoginResult or TIMLoginTask when a login attempt ends; the 6028 retry path posts
     * nothing itself.
     */
    public static class TIMLoginResultEvent {

        private boolean login;

        TIMLoginResultEvent(boolean login) {
            this.login = login;
        }

        public boolean isLogin() {
            return login;
        }
    }

    /**
     * Posted only when quitTIMGroup was called with quitFlow true.
     */
    public static class TIMQuitGroupResultEvent {

        private boolean quitSuccess;

        TIMQuitGroupResultEvent(boolean quitSuccess) {
            this.quitSuccess = quitSuccess;
        }

        public boolean isQuitSuccess() {
            return quitSuccess;
        }
    }
}
