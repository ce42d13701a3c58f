/*
 * Lets the user type a four-digit meeting number, sends it to the server as a meeting password,
 * and opens the scheme URL that comes back. Wrong numbers are counted. Once the count reaches
 * five, input is locked for 300 seconds from the moment of the fifth failure. The count and that
 * failure time (in epoch seconds) are read from global preferences in initData and written back in
 * onDestroy, so the lockout survives reopening the screen. A verification error opens the login
 * route with request code 1001, and onActivityResult retries the current digits after a successful
 * login.
 */
package com.sollevia.live.platform.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.widgets.WYInputView;

public class LiveMyMeetingActivity extends BaseActivity {

    @BindView(R2.id.et_live_meeting_room_num)
    WYInputView etLiveMeetingRoomNum;

    /**
     * Failed attempts since the last reset. This is the value persisted through inputTimePref.
     */
    private int errorCount = 0;
    private static int maxErrorCount = 5;
    private static int retryWaitSeconds = 300;
    /**
     * Epoch seconds at which errorCount reached maxErrorCount. It stays 0 while no lockout has
     * started.
     */
    private Long errorTimestamp = 0L;
    private static int roomNumLength = 4;
    private Preference<Long> errorTimePref;
    private static int millisPerSecond = 1000;
    private Preference<Integer> inputTimePref;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_my_meeting;
    }

    @Override
    public void initData() {
        errorTimePref = GlobalPreferencesManager.getInstance().getLiveMeetingErrorTime();
        errorTimestamp = errorTimePref.get();
        LogUtils.d(TAG, "startRetryTime: " + errorTimestamp);

        inputTimePref = GlobalPreferencesManager.getInstance().getLiveMeetingInputTime();
        // A missing stored count is treated as zero failures.
        errorCount = inputTimePref.get() != null ? (inputTimePref.get()) : 0;

        etLiveMeetingRoomNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    String meetingNum = String.valueOf(charSequence);
                    // Verification fires only when the text is exactly four characters long, so
                    // shorter input does nothing and a fifth character does not send again.
                    if (meetingNum.length() == roomNumLength) {
                        LogUtils.d(TAG, "meeting num length: " + meetingNum.length());
                        if (errorCount >= maxErrorCount) {
                            // Example: the fifth failure was at 1,000,000 s. At 1,000,200 s the
                            // difference is 200 < 300, so a toast is shown and nothing is sent. At
                            // 1,000,300 s the counters reset and the number is verified.
                            if ((System.currentTimeMillis() / millisPerSecond) - errorTimestamp < retryWaitSeconds) {
                                showShortToast(getString(R.string.live_my_meeting_retry));
                                return;
                            } else {
                                // Clearing both values lets failures count up from zero again
                                // after the wait.
                                errorCount = 0;
                                errorTimestamp = 0L;
                            }
                        }
                        verifyMeetingPassword(meetingNum);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initView() {
        setCenterTitle(R.string.live_my_meeting_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
    }

    private void onBackClicked(View v) {
        // The keyboard is hidden before finishing so it does not linger over the previous screen.
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    /**
     * 校验会议密码
     */
    private void verifyMeetingPassword(String password) {
        // The result is handled by the subscriber callbacks below. An API error and an empty URL
        // are both counted as a wrong password.
        manageRpcCall(new VideoLiveService2().getVideoLiveUrlByPassword(password),
                new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (error != null) {
                            LogUtils.e(TAG, "getLiveSchemeUrl onApiError: " + error.getMessage());
                            errorCount++;
                            // The timestamp is set only when the count equals the limit, so the
                            // 300-second wait runs from the fifth failure. The divisor 1000
                            // matches millisPerSecond.
                            if (errorCount == maxErrorCount) {
                                errorTimestamp = System.currentTimeMillis() / 1000;
                            }
                            // Clearing the field fires onTextChanged with empty text, which is
                            // ignored, so the user can type a fresh number.
                            etLiveMeetingRoomNum.setText("");
                            etLiveMeetingRoomNum.clearInputText();
                            if (!TextUtils.isEmpty(error.getMessage())) {
                                showShortToast(error.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSucceed(String url) {
                        // An empty URL is treated like a wrong password: it is counted, toasted,
                        // and the field is cleared.
                        if (TextUtils.isEmpty(url)) {
                            errorCount++;
                            if (errorCount == maxErrorCount) {
                                errorTimestamp = System.currentTimeMillis() / 1000;
                            }
                            showShortToast(getString(R.string.live_my_meeting_psw_error));
                            etLiveMeetingRoomNum.setText("");
                            etLiveMeetingRoomNum.clearInputText();
                        } else {
                            KeyboardUtils.hideSoftInput(LiveMyMeetingActivity.this);
                            // A non-empty URL is handed to the app's scheme router, which decides
                            // which screen opens.
                            BxsScheme.bxsSchemeJump(LiveMyMeetingActivity.this, url);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Request code 1001 starts login. onActivityResult checks the result code
                        // 1002, not this request code.
                        LoginRouter.LoginRoute
                                .postcard()
                                .navigation(LiveMyMeetingActivity.this, 1001);
                    }

                });
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 carries the login outcome. On success the digits still in the
        // field are verified again unless the lockout is running; otherwise the field is cleared.
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                if (errorCount >= maxErrorCount) {
                    if ((System.currentTimeMillis() / millisPerSecond) - errorTimestamp < retryWaitSeconds) {
                        showShortToast(getString(R.string.live_my_meeting_retry));
                        return;
                    }
                    errorCount = 0;
                    errorTimestamp = 0L;
                }
                // Whatever the field currently holds is sent, without the four-character check
                // that onTextChanged applies.
                verifyMeetingPassword(etLiveMeetingRoomNum.getText().toString());
            } else {
                etLiveMeetingRoomNum.setText("");
                etLiveMeetingRoomNum.clearInputText();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where initData never assigned the preferences. The count
        // and the timestamp are saved here so the next launch resumes the lockout.
        if (errorTimePref != null) {
            errorTimePref.set(errorTimestamp);
        }
        if (inputTimePref != null) {
            inputTimePref.set(errorCount);
        }
    }

}
