/*
 * Records a voice clip while the user holds a button, uploads the file and returns its URL and
 * length to the caller as an activity result. A touch listener moves the recording through three
 * states: idle, recording, and cancelling when the finger slides more than 30 px above the button.
 * A one-second CountDownTimer shows the last ten seconds and stops recording at the length limit.
 * The touch handler, timer and upload share the state fields, the one recorder and the one output
 * file path, and setResultForFinish writes the result extras and finishes.
 */
package com.sollevia.wybx.module.tool;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SDCardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.appconfig.FileUploadService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.imagechooser.MediaCacheUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.recordkit.MicRecorder;
import com.sollevia.util.log.LogUtils;
import com.sollevia.web.bean.RecordBean;
import com.sollevia.wybx.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

public class AudioRecorderActivity extends BaseActivity {

    /**
     * Intent extra keys: the first two carry the uploaded URL and the length in seconds back to
     * the caller, and the third is read in onCreate as the maximum length in seconds.
     */
    public static String EXTRA_AUDIO_RECORDER_URL = "AUDIO_RECORDER_URL";
    public static String EXTRA_AUDIO_RECORDER_LENGTH = "AUDIO_RECORDER_LENGTH";
    public static String EXTRA_KEY_AUDIO_LENGTH = "key_audio_length";
    @BindView(R.id.tv_press_to_speak)
    TextView tvPressToSpeak;
    @BindView(R.id.mic_image)
    ImageView micImage;
    @BindView(R.id.recording_container)
    RelativeLayout recordingContainer;
    @BindView(R.id.recording_hint)
    TextView recordingHint;
    @BindView(R.id.mcphone_image)
    ImageView mcPhoneImage;
    @BindView(R.id.record_back_image)
    ImageView recordBackImage;
    @BindView(R.id.recording_count_down)
    TextView recordingCountDown;
    @BindView(R.id.record_gantan_image)
    ImageView recordExclamationImage;

    /**
     * Cache file the recorder writes to and sendVoice reads back; it is set once in initVariable,
     * so every press in this activity reuses the same path.
     */
    public String audioFilePath;

    private Drawable[] voiceLevelDrawables;
    private RecordCountDownTimer countDownTimer;
    /**
     * Seconds shown in the final countdown, 1 to 10; onFinish uploads only when it still holds 1,
     * and the manual onFinish calls that zero it first skip that upload.
     */
    private long remainingSeconds;
    /**
     * Wall-clock time of the latest press, used for the duration and to tell a stale delayed hide
     * apart from a new press.
     */
    private long recordStartTime;
    private MicRecorder audioRecorder;
    /**
     * Length in whole seconds reported with the upload; it is set on release, or to maxDuration
     * when the tick value reaches zero.
     */
    private int duration;
    /**
     * Limit in seconds from the EXTRA_KEY_AUDIO_LENGTH extra, 60 when absent; the countdown timer
     * lasts this long.
     */
    public int maxDuration;
    private int recordState = 0; // 0:无录音, 1:录音中, 2:取消录音
    /**
     * True once a tick falls in the last ten seconds, so the move handler shows the countdown
     * instead of the default hint.
     */
    private boolean isCountingDown = false;
    /**
     * Set by onFinish; later move and release events of the same gesture are ignored until the
     * next press clears it.
     */
    private boolean isRecordFinished = false;//录音是否完成
    /**
     * Set when the tick value reaches 0, so a move no longer shows a countdown digit.
     */
    private boolean isTimeUp = false;
    @BindView(R.id.rl_audio_record)
    RelativeLayout rlAudioRecord;

    /**
     * Receives level updates from the recorder; msg.what indexes voiceLevelDrawables, so it must
     * be 0 to 8. Built without a Looper argument, it runs on the thread that creates the activity.
     */
    private Handler voiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            micImage.setImageDrawable(voiceLevelDrawables[msg.what]);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.audio_recorder;
    }

    @Override
    protected void initVariable() {
        audioFilePath = MediaCacheUtils.getMediaCacheFilePath("Audio", ".mp3");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        initListeners();
        // The recorder gets the output path, a sample rate of 11025 and the level handler, and it
        // is reused for every press.
        audioRecorder = new MicRecorder(audioFilePath, 11025, voiceHandler);
        // Nine images, matching msg.what values 0 to 8 in voiceHandler.
        voiceLevelDrawables = new Drawable[]{
                getResources().getDrawable(R.mipmap.record_voice_1),
                getResources().getDrawable(R.mipmap.record_voice_2),
                getResources().getDrawable(R.mipmap.record_voice_3),
                getResources().getDrawable(R.mipmap.record_voice_4),
                getResources().getDrawable(R.mipmap.record_voice_5),
                getResources().getDrawable(R.mipmap.record_voice_6),
                getResources().getDrawable(R.mipmap.record_voice_7),
                getResources().getDrawable(R.mipmap.record_voice_8),
                getResources().getDrawable(R.mipmap.record_voice_9)
        };
    }

    /**
     * Stopping the recorder here also covers setResultForFinish and the click close, since both
     * end in finish.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        if (audioRecorder != null) {
            audioRecorder.stop();
        }
        isTimeUp = false;
    }

    void initListeners() {
        tvPressToSpeak.setOnTouchListener(new RecordTouchListener());
        rlAudioRecord.setOnClickListener(this);
    }

    /**
     * Maps press, drag and release on the press-to-speak view onto start, cancel and send.
     * Returning true on the press keeps the later move and release events coming to this listener.
     */
    class RecordTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without external storage the press is not consumed, so the gesture ends here
                    // and nothing records.
                    if (!SDCardUtils.isSDCardEnableByEnvironment()) {
                        BxsToastUtils.showShortToast("没有安装SD卡");
                        return false;
                    }

                    recordStartTime = System.currentTimeMillis();
                    recordState = 1;
                    isRecordFinished = false;

                    try {
                        //按下录音
                        recordingCountDown.setVisibility(View.GONE);
                        recordingContainer.setVisibility(View.VISIBLE);
                        mcPhoneImage.setVisibility(View.VISIBLE);
                        micImage.setVisibility(View.VISIBLE);
                        recordBackImage.setVisibility(View.GONE);
                        recordExclamationImage.setVisibility(View.GONE);

                        recordingHint.setText(getString(R.string.record_voice_hint_default));
                        recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));

                        audioRecorder.start();

                        // The timer is built once for maxDuration seconds and restarted on each
                        // press; e.g. 60 gives 60000 ms with 1000 ms ticks.
                        if (countDownTimer == null) {
                            countDownTimer = new RecordCountDownTimer(maxDuration * 1000, 1000);
                            countDownTimer.start();
                        }else {
                            countDownTimer.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        recordingContainer.setVisibility(View.INVISIBLE);
                        BxsToastUtils.showShortToast(R.string.cs_chat_record_voice_hint_fail);
                        return false;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:

                    if (isRecordFinished) {
                        return false;
                    }

                    // Negative y means the finger is above the view's top edge; more than 30 px
                    // above switches to cancel mode and stops the recorder at once. Sliding back
                    // down only restores the hints and does not restart the recorder.
                    if (event.getY() < -30) {
                        //上滑取消录音
                        recordState = 2;

                        recordingHint.setText(getString(R.string.record_voice_hint_cancel_send));
                        recordBackImage.setVisibility(View.VISIBLE);
                        mcPhoneImage.setVisibility(View.GONE);
                        micImage.setVisibility(View.GONE);
                        recordingCountDown.setVisibility(View.GONE);

                        recordingHint.setBackgroundResource(R.drawable.record_voice_cancel_send_bg);
                        audioRecorder.stop();
                    } else {
                        recordState = 1;
                        if (!isCountingDown) {
                            //按下录音
                            recordingHint.setText(getString(R.string.record_voice_hint_default));
                            recordBackImage.setVisibility(View.GONE);
                            mcPhoneImage.setVisibility(View.VISIBLE);
                            micImage.setVisibility(View.VISIBLE);

                            recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));
                        } else {
                            //倒计时中
                            recordingHint.setText(getString(R.string.record_voice_hint_say_long));
                            recordBackImage.setVisibility(View.GONE);
                            mcPhoneImage.setVisibility(View.GONE);
                            micImage.setVisibility(View.GONE);
                            recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));
                            // After the zero tick only the hint stays, without a digit.
                            if (!isTimeUp) {
                                recordingCountDown.setVisibility(View.VISIBLE);
                                recordingCountDown.setText(String.format(Locale.getDefault(), "%d", remainingSeconds));
                                LogUtils.d(TAG, "timeShow != 0 timeShow : " + remainingSeconds);
                            } else {
                                recordingCountDown.setVisibility(View.GONE);
                                LogUtils.d(TAG, "timeShow == 0 timeShow : " + remainingSeconds);

                            }
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    LogUtils.e(TAG, "action up");

                    // After an automatic stop the release does nothing, so no second upload
                    // starts.
                    if (isRecordFinished) {
                        return false;
                    }

                    recordState = 0;
                    isCountingDown = false;

                    // A cancelled release calls onFinish by hand after zeroing remainingSeconds,
                    // which stops recording and marks the gesture finished without uploading.
                    if (event.getY() < -30) {
                        //上滑取消录音
                        recordingContainer.setVisibility(View.INVISIBLE);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            remainingSeconds = 0;
                            countDownTimer.onFinish();
                        }

                        if (audioRecorder == null) {
                            return true;
                        }

                        audioRecorder.stop();
                        return true;
                    }

                    try {
                        LogUtils.e(TAG, "try to send voice");
                        // Whole seconds since the press, truncated; e.g. a 1999 ms press gives 1
                        // and a 999 ms press gives 0.
                        duration = (int) ((System.currentTimeMillis() - recordStartTime) / 1000);
                        LogUtils.d(TAG, "duration: " + duration);

                        if (duration >= 1) {
                            //录音正常
                            recordingContainer.setVisibility(View.INVISIBLE);

                            // The upload waits 500 ms after the overlay hides, and sendRecording
                            // then stops the timer and recorder before the file is read.
                            new Handler().postDelayed(this::postSendRecording, 500);
                        } else if (duration < 1 && duration >= 0) {
                            //录音时间太短
                            if (audioRecorder != null) {
                                audioRecorder.stop();
                            }

                            recordingHint.setText(getString(R.string.record_voice_hint_say_short));
                            recordBackImage.setVisibility(View.GONE);
                            mcPhoneImage.setVisibility(View.GONE);
                            micImage.setVisibility(View.GONE);
                            recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));
                            recordingCountDown.setVisibility(View.GONE);

                            recordExclamationImage.setVisibility(View.VISIBLE);

                            // The "too short" hint stays visible for 500 ms before the container
                            // is hidden and the timer reset, unless a new press has started.
                            final long pressTime = recordStartTime;
                            new Handler().postDelayed(() -> {
                                if (recordStartTime == pressTime) {
                                    postHideRecording();
                                }
                            }, 500);

                            return true;
                        }

                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, "e : " + e);
                        recordingContainer.setVisibility(View.INVISIBLE);
                        if (audioRecorder == null) {
                            return true;
                        }
                        audioRecorder.stop();
                        return true;
                    }
            }
            return false;
        }

        /**
         * Hides the overlay and ends the timer, and onFinish stops the recorder and sets
         * isRecordFinished. remainingSeconds is not zeroed here, so onFinish uploads only if it
         * still holds 1.
         */
        private void postHideRecording() {
            runOnUiThread(this::hideRecordingView);
        }

        private void hideRecordingView() {
            recordingContainer.setVisibility(View.INVISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        }

        private void postSendRecording() {
            runOnUiThread(this::sendRecording);
        }

        /**
         * Zeroing remainingSeconds before the manual onFinish makes onFinish skip its own upload,
         * which leaves sendVoice below as the only upload for this release.
         */
        private void sendRecording() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                remainingSeconds = 0;
                countDownTimer.onFinish();
            }
            if (audioRecorder != null) {
                audioRecorder.stop();
            }

            //发送到服务器
            sendVoice();
        }
    }

    /**
     * A click on rlAudioRecord reports failure and closes without uploading.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_audio_record:
            setResultForFinish(null, 0, false);
            overridePendingTransition(0, 0);
            finish();
                break;
            default:
                break;
        }
    }

    /**
     * Counts down maxDuration seconds from each press, updates the hint during the last ten
     * seconds and ends the recording when time runs out.
     */
    class RecordCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        private RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //录音自动停止前的倒计时
            long timeShow;
            // Turns the time left into a whole-second value one below the seconds remaining; e.g.
            // 11950 ms gives (11850/1000)-1 = 10, and 1950 ms gives (1850/1000)-1 = 0.
            timeShow = ((millisUntilFinished - 100) / 1000) - 1;
            if (timeShow <= 10 && timeShow > 0) {
                remainingSeconds = timeShow;
                isCountingDown = true;

                // With a null countdown view the view updates are skipped, while remainingSeconds
                // and isCountingDown have already been set.
                if (recordingCountDown == null) {
                    return;
                }


                if (recordState == 1) {
                    //倒计时中
                    recordingHint.setText(getString(R.string.record_voice_hint_say_long));
                    recordBackImage.setVisibility(View.GONE);
                    mcPhoneImage.setVisibility(View.GONE);
                    micImage.setVisibility(View.GONE);
                    recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));
                    recordingCountDown.setVisibility(View.VISIBLE);
                    recordingCountDown.setText(String.format(Locale.getDefault(), "%d", timeShow));
                } else if (recordState == 2) {
                    //取消录音
                    recordingHint.setText(getString(R.string.record_voice_hint_cancel_send));
                    recordBackImage.setVisibility(View.VISIBLE);
                    mcPhoneImage.setVisibility(View.GONE);
                    micImage.setVisibility(View.GONE);

                    recordingHint.setBackgroundResource(R.drawable.record_voice_cancel_send_bg);
                    recordingCountDown.setVisibility(View.GONE);
                } else  if (recordState == 0) {
                    //无录音
                    recordingContainer.setVisibility(View.GONE);
                }
            } else if (timeShow == 0) {
                //录音自动停止
                isTimeUp = true;
                // At 0 the recording counts as full length; remainingSeconds keeps the value of
                // the last in-range tick, which onFinish checks against 1.
                recordingHint.setText(getString(R.string.record_voice_hint_say_long));
                recordBackImage.setVisibility(View.GONE);
                mcPhoneImage.setVisibility(View.GONE);
                micImage.setVisibility(View.GONE);
                recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));
                recordingCountDown.setVisibility(View.GONE);

                recordExclamationImage.setVisibility(View.VISIBLE);
                duration = maxDuration;
            }
        }

        /**
         * Called by the framework when time runs out and by hand on the cancel, hide and send
         * paths. It always stops the recorder and marks the gesture finished, and it uploads only
         * when remainingSeconds is 1, as the tick showing 1 leaves it.
         */
        @Override
        public void onFinish() {
            //倒计时结束
            recordingContainer.setVisibility(View.GONE);
            isCountingDown = false;
            if (audioRecorder != null) {
                audioRecorder.stop();
            }

            isRecordFinished = true;
            if (remainingSeconds == 1) {
                sendVoice();
            }
            remainingSeconds = 0;

            isTimeUp = false;
        }
    }

    /**
     * Reads the whole recording into memory and uploads it; the progress dialog shown first is
     * dismissed on the empty-file, error, success and exception branches.
     */
    public void sendVoice() {

        showProgressDialog(this);

        try {
            if (TextUtils.isEmpty(audioFilePath)) {
                return;
            }
            File file = new File(audioFilePath);
            FileInputStream inputFile = new FileInputStream(file);
            byte[] buffer;
            try {
                // The buffer is sized from available(), and a single read call copies the file
                // into it.
                buffer = new byte[inputFile.available()];
                inputFile.read(buffer);
            } finally {
                inputFile.close();
            }

            // An empty file means nothing was recorded, so there is no upload and no result is
            // set.
            if (buffer == null || buffer.length <= 0) {
                dismissProgressDialog();
                return;
            }
            manageRpcCall(new FileUploadService().updateAudio(buffer), new ErrorHandlingSubscriber<String>() {
                @Override
                public void onApiError(RpcApiError e) {
                    super.onApiError(e);
                    int errorCode = e.getReturnCode();
                    LogUtils.e(TAG, errorCode);
                    dismissProgressDialog();

                    // Return code 3 opens the login screen with request code 8966, and
                    // onActivityResult retries the upload after a successful login.
                    if (errorCode == 3) {
                        LoginRouter.LoginRoute.postcard().navigation(AudioRecorderActivity.this, 8966);
                    } else {
                        setResultForFinish(null, 0, false);
                    }
                }

                @Override
                public void onSucceed(String urlStr) {
                    LogUtils.e(TAG, " url : " + urlStr);
                    dismissProgressDialog();

                    // A null URL dismisses the dialog but leaves the activity open with no result.
                    if (urlStr != null) {
                        setResultForFinish(urlStr, duration, true);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while reading the file or setting up the request reports failure and
            // closes.
            LogUtils.e(TAG ,"文件转化失败");
            dismissProgressDialog();
            setResultForFinish(null, 0, false);
        }
    }

    /**
     * 返回结果，发送录音结束标志
     *
     * @param url       文件地址
     * @param time      时长
     * @param isSuccess 成功标志
     */
    public void setResultForFinish(String url, int time, boolean isSuccess) {
        // The result is written into the launching intent itself: URL and length only on success,
        // plus a success flag and the RecordBean as JSON, all returned with result code 21331.
        final String KEY_AUDIO_RESULT = "return_key_audio_result";
        Intent intent = getIntent();
        RecordBean gsonRecord = new RecordBean();
        gsonRecord.setRecordStatus(isSuccess);
        if (isSuccess) {
            gsonRecord.setRecordUrl(url);
            gsonRecord.setRecordTime(time);
            intent.putExtra(EXTRA_AUDIO_RECORDER_URL, url);
            intent.putExtra(EXTRA_AUDIO_RECORDER_LENGTH, time);
        }
        intent.putExtra("AUDIO_RECORD_IS_SUCCESS", isSuccess);
        intent.putExtra(KEY_AUDIO_RESULT, JSON.toJSONString(gsonRecord));
        setResult(21331, intent);

        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        overridePendingTransition(0, 0);
        // Read after binding; it is used when the timer is first created on a press.
        maxDuration = getIntent().getIntExtra(EXTRA_KEY_AUDIO_LENGTH, 60);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
        // Cancelling the timer stops later ticks from reaching the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (audioRecorder != null) {
            audioRecorder.stop();
        }
        isTimeUp = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports failure and finishes through setResultForFinish; returning false marks the
        // key as not handled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResultForFinish(null, 0, false);
                if (audioRecorder != null) {
                    audioRecorder.stop();
                }

                isTimeUp = false;
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resends only when the login screen opened after a code-3 error returns result 1002 with
        // isLogin true; the same file path is read again.
        if (requestCode == 8966 && resultCode == 1002) {
            if(data.getBooleanExtra("isLogin", false)){
                sendVoice();
            }
        }
    }
}
