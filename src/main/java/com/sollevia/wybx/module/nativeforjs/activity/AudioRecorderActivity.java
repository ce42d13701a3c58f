/*
 * A full-screen press-and-hold voice recorder that uploads the take and returns its URL to the
 * activity that started it. A touch listener on the press-to-speak label starts the recorder and a
 * countdown timer on press. It switches to a cancel state when the finger slides more than 30
 * pixels above the label. On release it discards the take, rejects one under a second, or uploads
 * the file. The timer drives the last ten seconds of the display and, when time runs out, stops
 * recording and sends. sendVoice reads the recorded file into memory and uploads it, and
 * setResultForFinish packs the outcome into the result intent and closes the screen.
 */
package com.sollevia.wybx.module.nativeforjs.activity;

import android.app.Activity;
import android.content.Context;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SDCardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.imagechooser.MediaCacheUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.web.bean.RecordBean;
import com.sollevia.wybx.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.recordkit.MicRecorder;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

/**
 * Registered under this route path, so the router can open it as well as jumpToForResult.
 */
@Route(path = "/wybx/audioRecorder")
public class AudioRecorderActivity extends BaseActivity {

    @BindView(R.id.tv_press_to_speak)
    TextView tvPressToSpeak;
    @BindView(R.id.recording_container)
    RelativeLayout recordingContainer;
    @BindView(R.id.mic_image)
    ImageView micImage;
    @BindView(R.id.mcphone_image)
    ImageView mcPhoneImage;
    @BindView(R.id.recording_hint)
    TextView recordingHint;
    @BindView(R.id.recording_count_down)
    TextView recordingCountDown;
    @BindView(R.id.record_back_image)
    ImageView recordBackImage;
    @BindView(R.id.record_gantan_image)
    ImageView recordExclamationImage;
    @BindView(R.id.rl_audio_record)
    RelativeLayout rlAudioRecord;

    /**
     * Created once in initData with audioFilePath, 11025 and mHandler, then started and stopped
     * again for every press.
     */
    private MicRecorder audioRecorder;

    /**
     * Keys of the result extras; EXTRA_AUDIO_LENGTH is instead the incoming extra that sets the
     * maximum length.
     */
    public static String EXTRA_URL = "AUDIO_RECORDER_URL";
    public static String EXTRA_LENGTH = "AUDIO_RECORDER_LENGTH";
    public static String EXTRA_AUDIO_LENGTH = "key_audio_length";

    /**
     * Set on every press. Besides timing the take, it identifies the press, so a delayed task can
     * tell whether a newer press has begun.
     */
    private long recordStartTime;
    private RecordCountDownTimer countDownTimer;
    /**
     * Read by onTick to pick the hint; the move handler flips it between 1 and 2 as the finger
     * crosses the cancel line.
     */
    private int recordState = 0; // 0:没有开始录音；1：正在录音；2：将取消发送
    // 是否处于最后10秒的倒计时显示阶段
    private boolean isCountingDown = false;
    public int maxDurationSeconds; // 最长时间
    private int recordDuration; // 一段语音时长
    /**
     * Seconds left during the final countdown, 1 to 10, otherwise 0. A value of 1 when onFinish
     * runs marks natural expiry, and the cancel paths zero it first so that onFinish does not
     * send.
     */
    private long remainingSeconds;
    private Drawable[] voiceLevelDrawables;
    private Context context;
    /**
     * Set by onFinish and cleared on the next press; while it is set, release and move events are
     * ignored.
     */
    private boolean isFinished = false; // 录音是否完成的标识符
    public String audioFilePath; // 存储的文件路径
    /**
     * Set by onTick when the shown number reaches 0, which hides the number; cleared in onFinish,
     * finish, onDestroy and on back.
     */
    private boolean isTimeUp = false; // 时间是否到了

    /**
     * Returning false from the down event means the label receives no further events of that
     * gesture.
     */
    class RecordTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            boolean processResult = true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // When external storage is not available, it shows a toast and declines the
                    // gesture.
                    if (!SDCardUtils.isSDCardEnableByEnvironment()) {
                        BxsToastUtils.showShortToast("没有安装SD卡");
                        processResult = false;
                    } else {
                        recordStartTime = System.currentTimeMillis();
                        recordState = 1;
                        isFinished = false;
                        try {
                            recordingCountDown.setVisibility(View.GONE);
                            recordingContainer.setVisibility(View.VISIBLE);
                            mcPhoneImage.setVisibility(View.VISIBLE);
                            micImage.setVisibility(View.VISIBLE);
                            recordBackImage.setVisibility(View.GONE);
                            recordExclamationImage.setVisibility(View.GONE);
                            recordingHint.setText(getString(R.string.record_voice_hint_default));
                            recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));
                            audioRecorder.start();
                            // CountDownTimer.start restarts from the full length, so the first
                            // press builds the timer and later presses reuse it. For example, a
                            // maximum of 60 gives 60000 ms ticking every 1000 ms.
                            if (countDownTimer == null) {
                                countDownTimer = new RecordCountDownTimer(maxDurationSeconds * 1000, 1000);
                                countDownTimer.start();
                            } else {
                                countDownTimer.start();
                            }
                            processResult = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            recordingContainer.setVisibility(View.INVISIBLE);
                            BxsToastUtils.showShortToast(R.string.cs_chat_record_voice_hint_fail);
                            processResult = false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    LogUtils.e(TAG, "action up");
                    // A timer that already ran out has stopped the recorder and may have sent the
                    // take, so the release is ignored.
                    if (isFinished) {
                        processResult = false;
                    } else {
                        recordState = 0;
                        isCountingDown = false;
                        // Y is relative to the label, so a release more than 30 pixels above its
                        // top edge, such as y = -40, discards the take. remainingSeconds is zeroed
                        // before onFinish, so that call stops recording without sending.
                        if (event.getY() < -30) {
                            recordingContainer.setVisibility(View.INVISIBLE);
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                remainingSeconds = 0;
                                countDownTimer.onFinish();
                            }
                            if (audioRecorder != null) {
                                audioRecorder.stop();
                            }
                        } else {
                            LogUtils.e(TAG, "try to send voice");
                            try {
                                // Truncated to whole seconds: holding for 1800 ms gives 1 and is
                                // sent, while 700 ms gives 0 and is rejected as too short.
                                recordDuration = (int) ((System.currentTimeMillis() - recordStartTime) / 1000);
                                LogUtils.d(TAG, "duration: " + recordDuration);
                                // 不少于1秒，则直接走发送流程
                                if (recordDuration >= 1) {
                                    recordingContainer.setVisibility(View.INVISIBLE);
                                    // After 500 ms the timer is cancelled, recording stops and
                                    // sendVoice runs once; zeroing remainingSeconds keeps onFinish
                                    // from also sending.
                                    new Handler().postDelayed(() -> {
                                        runOnUiThread(() -> {
                                            if (countDownTimer != null) {
                                                countDownTimer.cancel();
                                                remainingSeconds = 0;
                                                countDownTimer.onFinish();
                                            }
                                            if (audioRecorder != null) {
                                                audioRecorder.stop();
                                            }
                                            sendVoice();
                                        });
                                    }, 500);
                                    // 不足1秒，提示说话时间太短
                                } else if (recordDuration < 1 && recordDuration >= 0) {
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
                                    // Captures this press's start time, so the delayed hide is
                                    // skipped if a new press began within the 500 ms; otherwise it
                                    // would hide the new press's overlay.
                                    final long pressTime = recordStartTime;
                                    new Handler().postDelayed(() -> runOnUiThread(() -> {
                                            if (recordStartTime != pressTime) {
                                                return;
                                            }
                                            recordingContainer.setVisibility(View.INVISIBLE);
                                            if (countDownTimer != null) {
                                                countDownTimer.cancel();
                                                // onFinish hides the overlay, stops the recorder and
                                                // marks the take finished.
                                                countDownTimer.onFinish();
                                            }
                                    }), 500);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.d(TAG, "e : " + e);
                                recordingContainer.setVisibility(View.INVISIBLE);
                                if (audioRecorder != null) {
                                    audioRecorder.stop();
                                }
                            }
                        }
                        processResult = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once the timer has finished, movement no longer changes the hint.
                    if (isFinished) {
                        processResult = false;
                    } else {
                        // Crossing the same 30-pixel line used on release switches to state 2 and
                        // the cancel hint, and stops the recorder at once.
                        if (event.getY() < -30) {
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
                            // During the last ten seconds the countdown number takes the place of
                            // the microphone images; once onTick sets isTimeUp the number is
                            // hidden.
                            if (!isCountingDown) {
                                recordingHint.setText(getString(R.string.record_voice_hint_default));
                                recordBackImage.setVisibility(View.GONE);
                                mcPhoneImage.setVisibility(View.VISIBLE);
                                micImage.setVisibility(View.VISIBLE);
                                recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));
                            } else {
                                recordingHint.setText(getString(R.string.record_voice_hint_say_long));
                                recordBackImage.setVisibility(View.GONE);
                                mcPhoneImage.setVisibility(View.GONE);
                                micImage.setVisibility(View.GONE);
                                recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));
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
                        processResult = true;
                    }
                    break;
                default:
                    processResult = false;
                    break;
            }
            return processResult;
        }
    }

    /**
     * The context must be an Activity because it is cast to start for a result; 21331 is also the
     * result code that setResultForFinish reports.
     */
    public static void jumpToForResult(Context mContext, int maxDuration) {
        Intent intent = new Intent(mContext, AudioRecorderActivity.class);
        intent.putExtra(EXTRA_AUDIO_LENGTH, maxDuration);
        ((Activity) mContext).startActivityForResult(intent, 21331);
    }

    void initListeners() {
        tvPressToSpeak.setOnTouchListener(new RecordTouchListener());
        // Tapping the surrounding layout closes the screen with a failed result.
        rlAudioRecord.setOnClickListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation and stops the recorder on every way out, since
        // setResultForFinish, back and the outside tap all end here.
        overridePendingTransition(0, 0);
        if (audioRecorder != null) {
            audioRecorder.stop();
        }
        isTimeUp = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audio_recorder;
    }

    @Override
    public void initData() {
        context = this;
        initListeners();
        // The recorder writes to audioFilePath, which initVariable fills, so that assignment must
        // come first.
        audioRecorder = new MicRecorder(audioFilePath, 11025, mHandler);
        // Nine volume images. mHandler indexes this array with each message's what value, so those
        // values must lie from 0 to 8.
        voiceLevelDrawables = new Drawable[]{getResources().getDrawable(R.mipmap.record_voice_1),
                getResources().getDrawable(R.mipmap.record_voice_2),
                getResources().getDrawable(R.mipmap.record_voice_3),
                getResources().getDrawable(R.mipmap.record_voice_4),
                getResources().getDrawable(R.mipmap.record_voice_5),
                getResources().getDrawable(R.mipmap.record_voice_6),
                getResources().getDrawable(R.mipmap.record_voice_7),
                getResources().getDrawable(R.mipmap.record_voice_8),
                getResources().getDrawable(R.mipmap.record_voice_9)};
    }

    @Override
    protected void initVariable() {
        // The recording path must be known before initData builds the recorder with it.
        audioFilePath = MediaCacheUtils.getMediaCacheFilePath("Audio", ".mp3");
    }

    @Override
    public void initView() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 8966 is the one sendVoice uses when the upload reports no login, so a successful
        // login resends the same file.
        if (resultCode == 1002) {
            switch (requestCode) {
                case 8966: // 登录后发送语音
                    if (data.getBooleanExtra("isLogin", false)) {
                        sendVoice();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_audio_record: // 录音页面
                setResultForFinish(null, 0, false);
                overridePendingTransition(0, 0);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        overridePendingTransition(0, 0);
        // Defaults to 60 seconds when the caller gives no length; both the timer and the duration
        // reported on time-out come from this value.
        maxDurationSeconds = getIntent().getIntExtra(EXTRA_AUDIO_LENGTH, 60);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
        // Cancelling the timer stops further ticks that would otherwise touch the views after
        // destruction.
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
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键
            setResultForFinish(null, 0, false);
            if (audioRecorder != null) {
                audioRecorder.stop();
            }
            isTimeUp = false;
        }
        // Returns false for every key, so default key handling still runs after the failed result
        // is set.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and page start are paired with pause and resume for usage statistics.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * 发送语音
     */
    public void sendVoice() {
        // The dialog is dismissed in each callback and in the error path.
        showProgressDialog(this);
        try {
            // 如果文件路径不是空的才去上传
            if (!TextUtils.isEmpty(audioFilePath)) {
                File fi = new File(audioFilePath);
                FileInputStream fis = null;
                byte audioBuffer[] = null;
                if (fi != null) {
                    fis = new FileInputStream(fi);
                }
                if (fis != null) {
                    try {
                        // Reads the whole file in one call, sizing the buffer from available(); an
                        // empty file leaves a zero-length buffer, and nothing is uploaded.
                        audioBuffer = new byte[fis.available()];
                        fis.read(audioBuffer);
                    } finally {
                        fis.close();
                    }
                }
                if (audioBuffer != null && audioBuffer.length > 0) {
                    manageRpcCall(new RxIUploadFileService().updateAudio(audioBuffer), new ErrorHandlingSubscriber<String>() {
                        @Override
                        public void onApiError(RpcApiError error) {
                            super.onApiError(error);
                            int returnCode = error.getReturnCode();
                            LogUtils.e(TAG, returnCode);
                            dismissProgressDialog();
                            // Return code 3 opens login with request 8966 and leaves this screen
                            // open so onActivityResult can resend; every other error ends with a
                            // failed result.
                            if (returnCode == 3) { // 未登录
                                LoginRouter.LoginRoute.postcard().navigation(AudioRecorderActivity.this, 8966);
                            } else {
                                setResultForFinish(null, 0, false);
                            }
                        }

                        @Override
                        public void onSucceed(String url) {
                            LogUtils.e(TAG, " url : " + url);
                            dismissProgressDialog();
                            // A null URL only hides the dialog and keeps the screen open;
                            // otherwise the URL and the whole-second duration go back to the
                            // caller.
                            if (url != null) {
                                setResultForFinish(url, recordDuration, true);
                            }
                        }
                    });
                } else {
                    dismissProgressDialog();
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "文件转化失败");
            dismissProgressDialog();
            setResultForFinish(null, 0, false);
        }
    }

    /**
     * 给上一个页面返回音频的URL地址
     * @param url
     */
    public void setResultForFinish(String url, int durationTime, boolean isSuccessful) {
        // Reuses the launching intent as the result, so the caller also gets its original extras,
        // including the requested length.
        Intent intent = getIntent();
        RecordBean recordResultBean = new RecordBean();
        recordResultBean.setRecordStatus(isSuccessful);
        if (isSuccessful) {
            recordResultBean.setRecordUrl(url);
            recordResultBean.setRecordTime(durationTime);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_LENGTH, durationTime);
        }
        // The success flag and the JSON form of RecordBean are always set, while the URL and
        // length are added only on success.
        intent.putExtra("AUDIO_RECORD_IS_SUCCESS", isSuccessful);
        intent.putExtra("return_key_audio_result", JSON.toJSONString(recordResultBean));
        setResult(21331, intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Restarted at full length on each press with one-second ticks; it drives the last ten seconds
     * of the display and ends the take when time runs out.
     */
    class RecordCountDownTimer extends CountDownTimer {
        private RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Called both at expiry and directly by the touch listener. Only natural expiry leaves
            // remainingSeconds at 1 (from the last counted tick), and that triggers the send.
            recordingContainer.setVisibility(View.GONE);
            isCountingDown = false;
            if (audioRecorder != null) {
                audioRecorder.stop();
            }
            // 设置结束的标识
            isFinished = true;
            if (remainingSeconds == 1) {
                sendVoice();
            }
            remainingSeconds = 0;
            isTimeUp = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 11100 ms gives 11000 / 1000 - 1 = 10, 2100 gives 1 and 1100 gives 0, so
            // the number reaches 0 about a second before onFinish.
            long timeShow = (millisUntilFinished - 100) / 1000 - 1;
            if (timeShow <= 10 && timeShow > 0) { // 剩10秒以内才显示
                remainingSeconds = timeShow;
                isCountingDown = true;
                if (recordingCountDown != null) {
                    if (recordState == 1) { // 正在录音
                        recordingHint.setText(getString(R.string.record_voice_hint_say_long));
                        recordBackImage.setVisibility(View.GONE);
                        mcPhoneImage.setVisibility(View.GONE);
                        micImage.setVisibility(View.GONE);
                        recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));
                        recordingCountDown.setVisibility(View.VISIBLE);
                        recordingCountDown.setText(String.format(Locale.getDefault(), "%d", timeShow));
                    } else if (recordState == 2) { // 要取消发送语音
                        recordingHint.setText(getString(R.string.record_voice_hint_cancel_send));
                        recordBackImage.setVisibility(View.VISIBLE);
                        mcPhoneImage.setVisibility(View.GONE);
                        micImage.setVisibility(View.GONE);
                        recordingHint.setBackgroundResource(R.drawable.record_voice_cancel_send_bg);
                        recordingCountDown.setVisibility(View.GONE);
                    } else if (recordState == 0) { // 没有在录音
                        recordingContainer.setVisibility(View.GONE);
                    }
                }
            } else if (timeShow == 0) {
                // At 0 the number is hidden and the reported length is fixed at the maximum, which
                // sendVoice later returns.
                isTimeUp = true;
                recordingHint.setText(getString(R.string.record_voice_hint_say_long));
                recordBackImage.setVisibility(View.GONE);
                mcPhoneImage.setVisibility(View.GONE);
                micImage.setVisibility(View.GONE);
                recordingHint.setBackgroundColor(getResources().getColor(R.color.transparent));
                recordingCountDown.setVisibility(View.GONE);
                recordExclamationImage.setVisibility(View.VISIBLE);
                recordDuration = maxDurationSeconds;
            }
        }
    }

    /**
     * Created during construction on the main thread. Each message picks a volume image by its
     * what value.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Skips messages that arrive before the views are bound.
            if (micImage != null) {
                micImage.setImageDrawable(voiceLevelDrawables[msg.what]);
            }
        }
    };
}
