/*
 * Takes a four-character meeting room number, asks the server whether that room exists and what
 * entry costs, and opens LiveAudienceActivity for a found room, closing itself. Wrong numbers are
 * counted in errorCount. At MAX_ERROR_COUNT the time is stamped in retryStartTime, and further
 * numbers are refused for RETRY_INTERVAL_SECONDS. Both values are read from preferences in
 * initData and written back in onDestroy, so the lockout survives leaving the screen.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.f2prateek.rx.preferences.Preference;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLivePointInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.widgets.WYInputView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

public class LiveMyMeetingActivity extends BaseActivity {

    @BindView(R.id.et_live_meeting_room_num) WYInputView etLiveMeetingRoomNum;
    /**
     * Five counted failures lock input for 300 seconds from retryStartTime.
     */
    private static int MAX_ERROR_COUNT = 5;
    private static int RETRY_INTERVAL_SECONDS = 300;
    /**
     * Seconds since the epoch when the error count reached the limit; 0 after a lockout expires.
     */
    private Long retryStartTime = 0l;
    private int errorCount = 0;
    /**
     * Read from inputTimeSetting only to seed errorCount and for logging.
     */
    private int lastInputTime;
    private Preference<Long> errorTimeSetting;
    private Preference<Integer> inputTimeSetting;
    /**
     * Points passed to LiveAudienceActivity: the server value when the room needs points,
     * otherwise 0.
     */
    private Long needPoints;

    /**
     * Asks isSecRoomPay about roomNum. A 9006 API error or a reply without a room id counts as a
     * wrong number; a room id opens the live room.
     */
    private void queryMeetingRoom(String roomNum) {
        manageRpcCall(new VideoLiveService3().isSecRoomPay(roomNum), new ErrorHandlingSubscriber<BXVideoLivePointInfo>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(LiveMyMeetingActivity.this.TAG, "isSecRoomPay onApiError: " + error.getMessage());
                if (error != null) {
                    if (error.getReturnCode() == 9006) {
                        errorCount = errorCount + 1;
                        // The check is for equality, so the lockout time is stamped once, when the
                        // count reaches five; for example, with four errors counted, a fifth
                        // stamps the current second.
                        if (errorCount == MAX_ERROR_COUNT) {
                            retryStartTime = System.currentTimeMillis() / 1000;
                        }
                        showShortToast(error.getMessage());
                        etLiveMeetingRoomNum.setText("");
                        etLiveMeetingRoomNum.clearInputText();
                    }
                }
            }

            @Override
            public void onSucceed(BXVideoLivePointInfo pointInfo) {
                if (pointInfo != null) {
                    Long roomId = pointInfo.getRoomId();
                    Boolean isPay = pointInfo.getIsPay();
                    String roomImg = null;
                    if (pointInfo.getHostInfo() != null) {
                        roomImg = pointInfo.getHostInfo().getRoomImg();
                    }

                    // On the failure that reaches the limit, this branch shows no toast and leaves
                    // the field filled; earlier failures show the password-error toast and clear
                    // the field.
                    if (roomId == null) {
                        errorCount = errorCount + 1;
                        if (errorCount == MAX_ERROR_COUNT) {
                            retryStartTime = System.currentTimeMillis() / 1000;
                        } else {
                            showShortToast(getString(R.string.live_my_meeting_psw_error));
                            etLiveMeetingRoomNum.setText("");
                            etLiveMeetingRoomNum.clearInputText();
                        }
                    } else {
                        if (pointInfo.getIsNeed()) {
                            needPoints = pointInfo.getNeedPoints();
                        } else {
                            needPoints = (long) 0;
                        }
                        // Hides the keyboard and finishes after the jump, so going back does not
                        // return to this screen.
                        KeyboardUtils.hideSoftInput(LiveMyMeetingActivity.this);
                        LiveAudienceActivity.jumpTo(LiveMyMeetingActivity.this, roomId, needPoints, isPay, roomImg);
                        finish();
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Verification is opened for a result so onActivityResult can retry the query.
                VerifyPhoneActivity.jumpToForResult(LiveMyMeetingActivity.this);
            }
        });
    }

    public static void jumpTo (Context context) {
        Intent intent = new Intent(context, LiveMyMeetingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_my_meeting;
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    /**
     * Restores the lockout start and the error count saved by onDestroy, then starts watching the
     * room-number field.
     */
    @Override
    public void initData() {
        errorTimeSetting = GlobalPreferencesManager.getInstance().getLiveMeetingErrorTime();
        retryStartTime = errorTimeSetting.get();
        LogUtils.d(TAG, "startRetryTime: " + retryStartTime);
        inputTimeSetting = GlobalPreferencesManager.getInstance().getLiveMeetingInputTime();
        lastInputTime = inputTimeSetting.get();
        LogUtils.d(TAG, "lastInputTime: " + lastInputTime);
        errorCount = lastInputTime;
        etLiveMeetingRoomNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Runs on every change and queries each time the text is exactly four characters.
            // Example: with errorCount 5 and retryStartTime 1000, at second 1200 the gap is 200 <
            // 300 and the retry toast shows. At second 1300 the gap is 300, so the count and start
            // reset to 0 and the query goes out.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 这里得到输入好了的字符
                if (!TextUtils.isEmpty(charSequence)) {
                    String roomNum = String.valueOf(charSequence);
                    if (roomNum.length() == 4) {
                        LogUtils.d(TAG, "meeting num: " + roomNum);
                        if (errorCount >= MAX_ERROR_COUNT) {
                            if (System.currentTimeMillis() / 1000 - retryStartTime < RETRY_INTERVAL_SECONDS) {
                                showShortToast(getString(R.string.live_my_meeting_retry));
                            } else {
                                errorCount = 0;
                                retryStartTime = (long) 0;
                                queryMeetingRoom(roomNum);
                            }
                        } else {
                            queryMeetingRoom(roomNum);
                        }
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
        setCenterTitle(getString(R.string.live_my_meeting_title), 0, null);
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(LiveMyMeetingActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1002 after phone verification retries the number still in the field, unless the
        // lockout is running.
        if (resultCode == 1002) {
            if (errorCount >= MAX_ERROR_COUNT) {
                if (System.currentTimeMillis() / 1000 - retryStartTime < RETRY_INTERVAL_SECONDS) {
                    showShortToast(getString(R.string.live_my_meeting_retry));
                    return;
                }
                errorCount = 0;
                retryStartTime = (long) 0;
            }
            // Uses the field's current text without the four-character check that onTextChanged
            // applies.
            queryMeetingRoom(etLiveMeetingRoomNum.getText().toString());
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Saves the lockout start and error count so a new launch inside the lockout still refuses
     * numbers; the null checks cover initData not having run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (errorTimeSetting != null) {
            errorTimeSetting.set(retryStartTime);
        }
        if (inputTimeSetting != null) {
            inputTimeSetting.set(errorCount);
        }
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground, then ends the analytics page.
     */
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
}
