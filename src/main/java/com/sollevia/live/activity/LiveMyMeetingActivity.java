/*
 * Lets the user type a four-character meeting room number and checks it with
 * VideoLiveService3.isSecRoomPay as soon as the length is reached. A valid room opens
 * LiveAudienceActivity with the room id, point price, pay flag and host image, and then this page
 * closes. Wrong numbers, meaning API code 9006 or a reply without a room id, raise errorCount.
 * When the count reaches five, the time in seconds is stored and checks are refused until 300
 * seconds have passed. errorCount and lockStartTime are read from GlobalPreferencesManager in
 * initData and written back in onDestroy, so the lock holds across visits.
 */
package com.sollevia.live.activity;

import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLivePointInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.view.widgets.WYInputView;
import com.sollevia.live.R;
import com.sollevia.module.arouter.LoginRouter;

/**
 * 我的会议页面
 */
@Route(path = "/live/meeting")
public class LiveMyMeetingActivity extends BaseActivity {

    @BindView(R2.id.et_live_meeting_room_num) WYInputView etLiveMeetingRoomNum;
    /** 允许密码重试的次数*/
    private static int maxErrorCount = 5;
    /** 允许的重试时间 - 单位：秒 */
    private static int lockSeconds = 300;
    /** 房间号的长度*/
    private static int roomNumLength = 4;
    /**
     * Divides System.currentTimeMillis() so times are in whole seconds, the same unit as
     * lockStartTime and lockSeconds.
     */
    private static int millisPerSecond = 1000;
    /** 密码错误次数*/
    private int errorCount = 0;
    /** 最近一次的调用开始时间*/
    private Long lockStartTime = 0L;
    /** 本地存储的开始时间*/
    private Preference<Long> errorTimePref;
    /** 密码错误次数 */
    private Preference<Integer> inputCountPref;
    /**
     * Price passed to LiveAudienceActivity: the server's needPoints for a paid room, or 0 for a
     * free one.
     */
    private Long needPoints;

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, LiveMyMeetingActivity.class));
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_live_my_meeting;
    }

    @Override public void initData() {
        errorTimePref = GlobalPreferencesManager.getInstance().getLiveMeetingErrorTime();
        lockStartTime = errorTimePref.get();
        LogUtils.d(TAG, "startRetryTime: " + lockStartTime);
        inputCountPref = GlobalPreferencesManager.getInstance().getLiveMeetingInputTime();
        // With no stored count, counting starts from 0.
        if (inputCountPref.get() != null) {
            errorCount = inputCountPref.get();
        } else {
            errorCount = 0;
        }
        etLiveMeetingRoomNum.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The check runs on every edit but fires only when the text is exactly four characters
            // long; typing "1234" triggers it on the fourth character.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) return;
                String meetingNum = String.valueOf(s);
                if (meetingNum.length() == roomNumLength) {
                    LogUtils.d(TAG, "meeting num: " + meetingNum);
                    if (errorCount >= maxErrorCount) {
                        // Worked example: a lock set at 1000 s, with a current time of 1299 s,
                        // gives 299 < 300, so the check is refused. At 1300 s the count is reset
                        // and the room is checked.
                        if (System.currentTimeMillis() / millisPerSecond - lockStartTime >= lockSeconds) {
                            //重新计算
                            errorCount = 0;
                            lockStartTime = 0L;
                            verifyMeetingRoom(meetingNum);
                        } else {
                            showShortToast(getString(R.string.live_my_meeting_retry));
                        }
                    } else {
                        //正常验证密码
                        verifyMeetingRoom(meetingNum);
                    }
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override public void initView() {
        setCenterTitle(R.string.live_my_meeting_title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            KeyboardUtils.hideSoftInput(LiveMyMeetingActivity.this);
            finish();
            });
    }

    @Override public boolean initializeTitleBar() {
        return true;
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override public void onClick(View v) {

    }

    /**
     * Sends the entered number to the server and handles three outcomes: a wrong number, a login
     * error, or a room to open.
     */
    private void verifyMeetingRoom(String meetingNum) {
        manageRpcCall(new VideoLiveService3().isSecRoomPay(meetingNum),
                new ErrorHandlingSubscriber<BXVideoLivePointInfo>(this) {

                    @Override public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.e(TAG, "isSecRoomPay onApiError: " + error.getMessage());
                        //依据服务端返回的错误码判断
                        if (error.getReturnCode() == 9006) {
                            //密码错误
                            errorCount++;
                            // The lock time is taken when the count lands exactly on the limit.
                            // The lock check uses >=, so a count past 5 stays locked.
                            if (errorCount == maxErrorCount) {
                                //最近一次调用时间
                                lockStartTime = System.currentTimeMillis() / millisPerSecond;
                            }
                            // Shows the server's message, then empties the field. The empty text
                            // returns early in onTextChanged, so clearing it does not start
                            // another check.
                            showShortToast(error.getMessage());
                            etLiveMeetingRoomNum.setText("");
                            etLiveMeetingRoomNum.clearInputText();
                        }
                    }

                    @Override public void onSucceed(BXVideoLivePointInfo data) {
                        if (data != null) {
                            Long roomId = data.getRoomId();
                            Boolean isPay = data.getIsPay();
                            String leaderLogo = data.getHostInfo() != null ? data.getHostInfo().getRoomImg() : null;
                            // A successful reply without a room id is also counted as a wrong
                            // number.
                            if (roomId == null) {
                                //密码错误
                                errorCount++;
                                // On the fifth miss only the lock time is recorded. The toast and
                                // the clearing of the field happen only on the other misses.
                                if (errorCount == maxErrorCount) {
                                    //最近一次调用时间
                                    lockStartTime = System.currentTimeMillis() / millisPerSecond;
                                } else {
                                    showShortToast(getString(R.string.live_my_meeting_psw_error));
                                    etLiveMeetingRoomNum.setText("");
                                    etLiveMeetingRoomNum.clearInputText();
                                }
                            } else {
                                //跳转到观众页面
                                //判断需不需要付费
                                if (data.getIsNeed()) {
                                    // Copies the server value as it is, so it can be null when the
                                    // server sends no price.
                                    needPoints = data.getNeedPoints();
                                } else {
                                    needPoints = 0L;
                                }
                                KeyboardUtils.hideSoftInput(LiveMyMeetingActivity.this);
                                // isPay comes from the reply as it is and can be null.
                                LiveAudienceActivity.jumpTo(LiveMyMeetingActivity.this, roomId, needPoints, isPay, leaderLogo);
                                finish();
                            }
                        }
                    }

                    @Override public void onVerifyError() {
                        super.onVerifyError();
                        // Request code 1001; onActivityResult checks the current input again after
                        // login.
                        LoginRouter.LoginRoute.postcard().navigation(LiveMyMeetingActivity.this, 1001);
                    }
                });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Both values are written on every destroy, so a reset done while on this page is also
        // saved.
        if (errorTimePref != null) errorTimePref.set(lockStartTime);
        if (inputCountPref != null) inputCountPref.set(errorCount);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After login (1001 answered with 1002), the current input is verified again unless the
        // lockout is running. A declined login clears it.
        if (resultCode == 1002 && data != null) {
            if (data.getBooleanExtra("isLogin", false)) {
                if (errorCount >= maxErrorCount) {
                    // The same lock test as the text watcher: a lock that is still running stops
                    // the check.
                    if (System.currentTimeMillis() / millisPerSecond - lockStartTime < lockSeconds) {
                        showShortToast(getString(R.string.live_my_meeting_retry));
                        return;
                    }
                    errorCount = 0;
                    lockStartTime = 0L;
                }
                // Sends whatever text is in the field, without the four-character length check the
                // watcher uses.
                verifyMeetingRoom(etLiveMeetingRoomNum.getText().toString());
            } else {
                etLiveMeetingRoomNum.setText("");
                etLiveMeetingRoomNum.clearInputText();
            }
        }
    }
}
