/*
 * Runs a press-and-hold voice recorder screen that records to an MP3 path, uploads the bytes and
 * returns the resulting URL and length to the caller. The touch listener on the speak button
 * drives most of it: a press starts the recorder and a CountDownTimer of maxRecordSeconds, and
 * dragging more than 30 px above the button switches to cancel mode. Lifting the finger either
 * cancels, rejects a take under one second, or stops and calls sendVoice after 500 ms. The timer
 * shows the last ten seconds and, when the limit passes, stops the recording and may send it by
 * itself. recordState, isCounting, countDownSeconds, timeUp and countDownExpired are flags shared
 * between the listener, the timer and the lifecycle methods; the back key, a click on
 * rlAudioRecord and the upload outcomes report through setResultForFinish.
 */
package com.sollevia.wybx.activity.ui.audiorecorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.FileUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.util.log.LogUtils;

import java.io.File;
import java.io.FileInputStream;

public class AudioRecorderActivity extends BaseActivity {

    /**
     * Intent extra keys. EXTRA_URL and EXTRA_LENGTH carry the upload result back to the caller.
     * EXTRA_MAX_TIME_LENGTH carries the record limit in seconds in from jumpTo.
     */
    public static String EXTRA_URL = "AUDIO_RECORDER_URL";

    public static String EXTRA_LENGTH = "AUDIO_RECORDER_LENGTH";

    public static String EXTRA_MAX_TIME_LENGTH = "AUDIO_RECORDER_MAX_TIME_LENGTH";

    @InjectView(R.id.tv_press_to_speak)
    TextView tvPressToSpeak;

    @InjectView(R.id.mic_image)
    ImageView micImage;

    @InjectView(R.id.recording_container)
    RelativeLayout recordingContainer;

    @InjectView(R.id.recording_hint)
    TextView recordingHint;

    @InjectView(R.id.mcphone_image)
    ImageView mcphoneImage;

    @InjectView(R.id.record_back_image)
    ImageView recordBackImage;

    @InjectView(R.id.recording_countdown)
    TextView recordingCountDown;

    @InjectView(R.id.record_gantan_image)
    ImageView recordGantanImage;

    @InjectView(R.id.rlAudioRecord)
    RelativeLayout rlAudioRecord;

    Context activityContext;

    /**
     * Besides giving the duration on release, this value is the token that lets a delayed "too
     * short" reset skip a press that started after it.
     */
    long pressStartTime;// 按下录音键时间

    int recordState = 0;// 录音状态，0：等待开始，1：录制中，2：取消录制

    boolean isCounting = false;// 是否正在进行倒计时

    /**
     * The remaining seconds last shown by the timer, from 1 to 10. onFinish sends the recording
     * only while this still equals 1, so any path that cancels the timer sets it to 0 first.
     */
    long countDownSeconds;// 倒计时时间(秒)

    /**
     * Whole seconds reported as EXTRA_LENGTH. It is either the elapsed time truncated on release,
     * or maxRecordSeconds once the timer reaches its final tick.
     */
    int recordDuration;// 录制时长(秒)

    RecMicToMp3Util recorder;// 录音设备

    public String audioFilePath = FileUtils.getAudioRecordPathMp3();

    /**
     * Set by onFinish. While it is true, move and up events are ignored, until the next press
     * clears it.
     */
    boolean timeUp = false;// 录制时间是否到了

    /**
     * Set on the tick that shows 0, so that later move events hide the countdown number instead of
     * showing a stale value. Cleared by onFinish and by every exit path.
     */
    boolean countDownExpired = false; // 是否已经倒计时完毕

    /**
     * Holds volume levels 0 to 8. Filled in initData and indexed by the what field of the
     * recorder's messages.
     */
    Drawable[] volumeDrawables;

    CustomProgressDialog progressDialog;

    /**
     * Created on the first press with the maxRecordSeconds in effect at that moment. Each later
     * press restarts this same instance.
     */
    RecordVoiceTimeCount countDownTimer;

    public int maxRecordSeconds;

    /**
     * Receives the recorder's level messages. msg.what must lie in 0..8 or the array lookup
     * throws. The null check covers the time after the injector's reset has cleared the views.
     */
    private Handler micHandler = new Handler(){
        public void handleMessage(Message msg) {
            if (micImage != null) {
                micImage.setImageDrawable(volumeDrawables[msg.what]);
            }
        };
    };

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        /**
         * 友盟点击行为统计
         */
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        /**
         * 友盟点击行为统计
         */
        MobclickAgent.onResume(this);
    }

    /**
     * from must be an Activity, because it is cast in order to start this screen for a result.
     * Request code 21331 is the same value that setResultForFinish uses as its result code.
     */
    public static void jumpTo(Context from,int maxRecordSeconds){
        Intent intent = new Intent(from,AudioRecorderActivity.class);
        intent.putExtra(EXTRA_MAX_TIME_LENGTH,maxRecordSeconds);
        ((Activity)from).startActivityForResult(intent,21331);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_recorder;
    }
    @Override
    public void initView() {
    }

    /**
     * Builds the recorder with the same FileUtils path that sendVoice later reads, the value 11025
     * and micHandler for level updates. Then loads the nine level images in index order.
     */
    @Override
    public void initData() {
        activityContext = this;
        bindListeners();

        recorder = new RecMicToMp3Util(FileUtils.getAudioRecordPathMp3(), 11025, micHandler);

        volumeDrawables = new Drawable[9];
        volumeDrawables[0] = getResources().getDrawable(R.mipmap.mic_0);
        volumeDrawables[1] = getResources().getDrawable(R.mipmap.mic_1);
        volumeDrawables[2] = getResources().getDrawable(R.mipmap.mic_2);
        volumeDrawables[3] = getResources().getDrawable(R.mipmap.mic_3);
        volumeDrawables[4] = getResources().getDrawable(R.mipmap.mic_4);
        volumeDrawables[5] = getResources().getDrawable(R.mipmap.mic_5);
        volumeDrawables[6] = getResources().getDrawable(R.mipmap.mic_6);
        volumeDrawables[7] = getResources().getDrawable(R.mipmap.mic_7);
        volumeDrawables[8] = getResources().getDrawable(R.mipmap.mic_8);
    }

    /**
     * The speak button gets the press-and-hold listener. rlAudioRecord uses the activity's
     * onClick, which closes the screen with a failure result.
     */
    void bindListeners() {
        tvPressToSpeak.setOnTouchListener(new PressToSpeakListen(this));
        rlAudioRecord.setOnClickListener(this);
    }

    /**
     * Views are injected after super.onCreate. The record limit defaults to 60 seconds when the
     * caller passed no extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        overridePendingTransition(0, 0);
        progressDialog = CustomProgressDialog.createDialog(activityContext);
        maxRecordSeconds = getIntent().getIntExtra(EXTRA_MAX_TIME_LENGTH,60);

    }

    /**
     * Uploads the recorded file as one byte array through manageRpcCall, with the progress dialog
     * shown until an outcome arrives. Every path dismisses the dialog. Failures finish with a
     * failure result, while API error code 3 opens VerifyPhoneActivity under request 8966, so that
     * onActivityResult can retry.
     */
    public void sendVoice() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        try {
            byte[] mybyte = null;
            File file = new File(audioFilePath);
            FileInputStream fi = null;
            if (file != null) {
                fi = new FileInputStream(file);
            }
            if(fi != null)
            {
                try {
                    // The buffer size comes from available(), and the finally block closes the
                    // stream whether or not the read throws.
                    mybyte = new byte[fi.available()];
                    // 一次全部读出来
                    fi.read(mybyte);
                } finally {
                    fi.close();
                }
            }
            // An empty file only dismisses the dialog. The screen then stays open with no result
            // set.
            if (mybyte != null && mybyte.length > 0) {
                manageRpcCall(new RxIUploadFileService().updateAudio(mybyte), new UiRpcSubscriber<String>(activityContext) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        int errorCode = error.getReturnCode();
                        LogUtils.e(TAG, errorCode);
                        if(progressDialog != null){
                            progressDialog.dismiss();
                        }
                        if (errorCode == 3) {
                            Intent intent = new Intent(activityContext,VerifyPhoneActivity.class);
                            startActivityForResult(intent,8966);
                        }else {
                            //直接回调错误
                            setResultForFinish(null,0,false);
                        }
                    }

                    @Override
                    public void onSucceed(String s) {
                        LogUtils.e(TAG, " url : " + s);
                        if(progressDialog != null){
                            progressDialog.dismiss();
                        }
                        // A null URL dismisses the dialog but leaves the screen open. A non-null
                        // URL is returned along with recordDuration as the length.
                        if (s != null) {
                            setResultForFinish(s,recordDuration,true);
                        }
                    }
                });
            } else {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
            }

        } catch (Exception e) {
            // A missing file lands here, because FileInputStream throws, and so does a failed
            // read. Both finish with a failure result.
            LogUtils.e(TAG, "文件转化失败");
            if(progressDialog != null){
                progressDialog.dismiss();
            }
            setResultForFinish(null,0,false);
        }
    }

    /**
     * Counts the record limit down in one-second ticks. It drives the display for the last ten
     * seconds and ends the take when the limit passes. The listener also calls onFinish directly
     * after cancel() to reuse its reset.
     */
    static class RecordVoiceTimeCount extends CountDownTimer{

        final AudioRecorderActivity activity;
        public RecordVoiceTimeCount(AudioRecorderActivity activity,long millisInFuture,
                                    long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        /**
         * Hides the overlay, stops the recorder and sets timeUp, so the rest of the gesture is
         * ignored. It sends only when countDownSeconds is still 1, which holds when the timer ran
         * out on its own after a tick that showed 1. Callers that cancel the timer zero that field
         * first, so no upload starts here.
         */
        @Override
        public void onFinish() {
            activity.recordingContainer.setVisibility(View.GONE);
            activity.isCounting = false;
            if (activity.recorder != null) {
                activity.recorder.stop();
            }
            activity.timeUp = true;
            if (activity.countDownSeconds == 1) {
                activity.sendVoice();
            }
            activity.countDownSeconds = 0;
            activity.countDownExpired = false;
        }

        /**
         * The number shown is one less than the whole seconds left once 100 ms is subtracted. For
         * example, 11,950 ms gives 11,850 / 1000 − 1 = 10, the first value shown, and 1,950 ms
         * gives 0. Values 1 to 10 update the views for the current recordState. The value 0 marks
         * the countdown as expired and shows the warning image.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //剩余的秒数
            long timeShow = (millisUntilFinished - 100)/1000 - 1;
            // 剩余秒数为10秒时，启动倒计时显示
            if (timeShow <= 10 && timeShow > 0) {
                activity.countDownSeconds = timeShow;
                activity.isCounting = true;
                if (activity.recordingCountDown != null) {
                    if (activity.recordState == 1) {
                        // 按下录音键，正在录音
                        activity.recordingHint.setText(activity.getString(R.string.move_finger_up_count));
                        activity.recordBackImage.setVisibility(View.GONE);
                        activity.mcphoneImage.setVisibility(View.GONE);
                        activity.micImage.setVisibility(View.GONE);
                        activity.recordingHint.setBackgroundColor(activity
                                .getResources().getColor(R.color.transparent));
                        activity.recordingCountDown.setVisibility(View.VISIBLE);
                        activity.recordingCountDown.setText(""+timeShow);
                    } else if (activity.recordState == 2) {
                        // 手指上滑到取消区域
                        activity.recordingHint.setText(activity.getString(R.string.slide_up_to_cancel_count));
                        activity.recordBackImage.setVisibility(View.VISIBLE);
                        activity.mcphoneImage.setVisibility(View.GONE);
                        activity.micImage.setVisibility(View.GONE);
                        activity.recordingHint.setBackgroundResource(R.drawable.red_corner);
                        activity.recordingCountDown.setVisibility(View.GONE);
                    } else if (activity.recordState == 0) {
                        // 手指已经离开屏幕，不是按下录音键，而是正常的点击了屏幕,未录音
                        activity.recordingContainer.setVisibility(View.GONE);
                    }
                }
            } else if (timeShow == 0) {
                activity.countDownExpired = true;
                activity.recordingHint.setText(activity.getString(R.string.move_finger_up_count));
                activity.recordBackImage.setVisibility(View.GONE);
                activity.mcphoneImage.setVisibility(View.GONE);
                activity.micImage.setVisibility(View.GONE);
                activity.recordingHint.setBackgroundColor(activity
                        .getResources().getColor(R.color.transparent));
                activity.recordingCountDown.setVisibility(View.GONE);
                activity.recordGantanImage.setVisibility(View.VISIBLE);
                // The take is reported at the full limit, because onFinish may send it without any
                // release to compute a duration.
                activity.recordDuration = activity.maxRecordSeconds;

            }
        }
    }

    /**
     * Turns press, drag and release on the speak button into start, cancel mode, cancel, reject or
     * send. Positions are in the button's own coordinates, so a getY() below −30 means the finger
     * is more than 30 px above its top edge.
     */
    static class PressToSpeakListen implements View.OnTouchListener{

        final AudioRecorderActivity activity;

        PressToSpeakListen(AudioRecorderActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Without external storage the press is refused. Returning false from ACTION_DOWN
                // also means that no later events of this gesture reach the listener.
                case MotionEvent.ACTION_DOWN:
                    if (!TDevice.isExitsSdcard()) {
                        Toast.makeText(activity,"没有安装SD卡",Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    // The flags for the new take are reset before any view work, so a timer expiry
                    // from the previous take cannot leave timeUp set.
                    activity.pressStartTime = System.currentTimeMillis();
                    activity.recordState = 1;
                    activity.timeUp = false;
                    try {
                        activity.recordingCountDown.setVisibility(View.GONE);
                        activity.recordingContainer.setVisibility(View.VISIBLE);

                        activity.mcphoneImage.setVisibility(View.VISIBLE);
                        activity.micImage.setVisibility(View.VISIBLE);

                        activity.recordBackImage.setVisibility(View.GONE);
                        activity.recordGantanImage.setVisibility(View.GONE);
                        activity.recordingHint.setText(activity.getString(R.string.move_finger_up));
                        activity.recordingHint.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                        // If starting the recorder throws, the catch hides the overlay and refuses
                        // the gesture. Otherwise the timer is created once, or restarted from the
                        // full limit.
                        activity.recorder.start();
                        if (activity.countDownTimer == null) {
                            activity.countDownTimer = new RecordVoiceTimeCount(activity, activity.maxRecordSeconds * 1000, 1000);
                            activity.countDownTimer.start();
                        } else {
                            activity.countDownTimer.start();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.recordingContainer.setVisibility(View.INVISIBLE);
                        Toast.makeText(activity, R.string.recording_fail, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // Returning true keeps the move and up events of this gesture coming.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Once the limit has passed, onFinish has already ended the take, so further
                    // movement is ignored.
                    if (activity.timeUp) {
                        return false;
                    }
                    if (event.getY() < -30) {
                        // 手指上滑到取消区域
                        /**
                         * 区分不同状态下的录音要做的不同操作 1、是否已经在录制了 2、是否需要继续倒计时显示
                         */
                        activity.recordState = 2;
                        activity.recordingHint.setText(activity.getString(R.string.slide_up_to_cancel));
                        activity.recordBackImage.setVisibility(View.VISIBLE);
                        activity.mcphoneImage.setVisibility(View.GONE);
                        activity.micImage.setVisibility(View.GONE);
                        activity.recordingCountDown.setVisibility(View.GONE);
                        activity.recordingHint.setBackgroundResource(R.drawable.red_corner);

                        // Entering the cancel area stops recording at once. Sliding back sets
                        // recordState to 1 and restores the views, but does not call start again.
                        activity.recorder.stop();
                    } else {
                        // 手指已经滑动到正常录制的区域,正在录音
                        activity.recordState = 1;
                        if (!activity.isCounting) {
                            activity.recordingHint.setText(activity.getString(R.string.move_finger_up));
                            activity.recordBackImage.setVisibility(View.GONE);
                            activity.mcphoneImage.setVisibility(View.VISIBLE);
                            activity.micImage.setVisibility(View.VISIBLE);

                            activity.recordingHint.setBackgroundColor(activity.getResources().getColor(R.color.transparent));

                        } else {
                            // Within the last ten seconds, the countdown view replaces the mic
                            // images and shows countDownSeconds, until the 0 tick sets
                            // countDownExpired.
                            activity.recordingHint.setText(activity.getString(R.string.move_finger_up_count));
                            activity.recordBackImage.setVisibility(View.GONE);
                            activity.mcphoneImage.setVisibility(View.GONE);
                            activity.micImage.setVisibility(View.GONE);
                            activity.recordingHint.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                            if (!activity.countDownExpired) {
                                activity.recordingCountDown.setVisibility(View.VISIBLE);
                                activity.recordingCountDown.setText(""+activity.countDownSeconds);
                                LogUtils.d(activity.TAG,"timeShow != 0 timeshow : "+activity.countDownSeconds);
                            }else{
                                activity.recordingCountDown.setVisibility(View.GONE);
                                LogUtils.d(activity.TAG,"timeShow == 0 timeshow : "+activity.countDownSeconds);
                            }
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    LogUtils.e(activity.TAG,"action up");
                    // An up event after the limit is ignored, because onFinish already stopped the
                    // take.
                    if (activity.timeUp) {
                        return false;
                    }
                    // The press state ends before either branch runs. Clearing isCounting lets the
                    // next press show the mic images again.
                    activity.recordState = 0;
                    activity.isCounting = false;
                    if (event.getY() < -30) {
                        // 手指在取消区域抬起，取消录音
                        activity.recordingContainer.setVisibility(View.INVISIBLE);
                        // countDownSeconds is zeroed before onFinish runs, so the cancelled take
                        // is not uploaded.
                        if (activity.countDownTimer != null) {
                            activity.countDownTimer.cancel();
                            activity.countDownSeconds = 0;
                            activity.countDownTimer.onFinish();
                        }
                        if (activity.recorder != null) {
                            activity.recorder.stop();
                        }

                    } else {
                        LogUtils.e(activity.TAG, "try to send voice");
                        try {
                            // Elapsed whole seconds, truncated. For example, 1,999 ms gives 1 and
                            // is sent, while 999 ms gives 0 and is rejected. A negative difference
                            // matches neither branch.
                            activity.recordDuration = (int) ((System.currentTimeMillis() - activity.pressStartTime) / 1000);
                            LogUtils.d(activity.TAG, "duration: " + activity.recordDuration);
                            if (activity.recordDuration >= 1) {
                                //整个录制过程超过1秒
                                activity.recordingContainer.setVisibility(View.INVISIBLE);
                                // Stopping and sending wait 500 ms after release. Zeroing
                                // countDownSeconds before onFinish keeps onFinish from uploading,
                                // which leaves sendVoice as the only upload.
                                final Handler returnHandler = new Handler();
                                returnHandler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (activity.countDownTimer != null) {
                                                    activity.countDownTimer.cancel();
                                                    activity.countDownSeconds = 0;
                                                    activity.countDownTimer.onFinish();
                                                }
                                                if (activity.recorder != null) {
                                                    activity.recorder.stop();
                                                }
                                                activity.sendVoice();
                                            }
                                        });
                                    }
                                }, 500);
                            } else if (activity.recordDuration < 1 && activity.recordDuration >= 0) {
                                // 录制时间太短
                                if (activity.recorder != null) {
                                    activity.recorder.stop();
                                }
                                activity.recordingHint.setText(activity.getString(R.string.audio_record_too_quick));
                                activity.recordBackImage.setVisibility(View.GONE);
                                activity.mcphoneImage.setVisibility(View.GONE);
                                activity.micImage.setVisibility(View.GONE);
                                activity.recordingHint.setBackgroundColor(activity
                                        .getResources().getColor(R.color.transparent));
                                activity.recordingCountDown.setVisibility(View.GONE);
                                activity.recordGantanImage.setVisibility(View.VISIBLE);
                                // Leaves the "too short" hint on screen for 500 ms before hiding
                                // the overlay and resetting the timer, unless a new press has
                                // started meanwhile.
                                final long pressTime = activity.pressStartTime;
                                final Handler returnHandler = new Handler();
                                returnHandler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (activity.pressStartTime != pressTime) {
                                                    return;
                                                }
                                                activity.recordingContainer.setVisibility(View.INVISIBLE);
                                                if (activity.countDownTimer != null) {
                                                    activity.countDownTimer.cancel();
                                                    activity.countDownTimer.onFinish();
                                                }
                                            }
                                        });
                                    }
                                }, 500);
                            }

                        } catch (Exception e) {
                            // Any failure while handling the release shows the exception text and
                            // stops the recorder without sending.
                            e.printStackTrace();
                            LogUtils.d(activity.TAG, "e : " + e);
                            Toast.makeText(activity.activityContext, "e : " + e, Toast.LENGTH_SHORT).show();
                            activity.recordingContainer.setVisibility(View.INVISIBLE);
                            if (activity.recorder != null) {
                                activity.recorder.stop();
                            }
                        }
                    }
                    return true;
            }
            // Other actions, such as ACTION_CANCEL, are not handled and return false.
            return false;
        }
    }

    /**
     * Reuses the launching intent as the result. It adds URL and length only on success, always
     * adds the AUDIO_RECORD_IS_SUCCESS flag and returns result code 21331. The finish override
     * then stops the recorder.
     */
    public void setResultForFinish(String url,int length,boolean isSuccess){
        Intent returnIntent = getIntent();
        if(isSuccess){
            returnIntent.putExtra(EXTRA_URL,url);
            returnIntent.putExtra(EXTRA_LENGTH,length);
        }
        returnIntent.putExtra("AUDIO_RECORD_IS_SUCCESS",isSuccess);
        setResult(21331,returnIntent);
        overridePendingTransition(0, 0);
        finish();
    }


    /**
     * Only result code 1002 is handled. For request 8966, the verification started by API error 3,
     * a true isLogin extra retries sendVoice with the same file. Otherwise the screen stays open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1002) {
            switch (requestCode) {
                case 8966:
                    boolean isLogin = data.getBooleanExtra("isLogin",false);
                    if(isLogin){
                        sendVoice();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Cancels the timer so that no later tick or onFinish touches the destroyed activity's views,
     * and stops the recorder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (recorder != null) {
            recorder.stop();
        }
        countDownExpired = false;
    }

    /**
     * The back key reports failure and finishes the screen. false is returned for every key, back
     * included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //直接回调错误
            setResultForFinish(null,0,false);

            if (recorder != null) {
                recorder.stop();
            }
            countDownExpired = false;
        }
        return false;
    }

    /**
     * Every call to finish, including the one in setResultForFinish, stops the recorder here and
     * clears countDownExpired.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        if (recorder != null) {
            recorder.stop();
        }
        countDownExpired = false;
    }

    /**
     * A click on rlAudioRecord closes the screen with a failure result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rlAudioRecord:
                setResultForFinish(null,0,false);
                overridePendingTransition(0, 0);
                finish();
                break;
            default:
                break;
        }
    }
}
