/*
 * Records a spoken answer of up to 90 seconds, lets the user play it back through a bound
 * MusicPlayService, then uploads the audio bytes and saves a voice answer for the given question.
 * An int state (0 ready, 1 recording, 2 playing, 3 recorded and stopped or paused) drives
 * updateUiForState, which rebinds the circle's click to the matching start, stop, play or pause
 * handler. Recording start runs through the SingleClick aspect, and a CountDownTimer updates the
 * circle and seconds label. Broadcasts from the player service feed progress back through
 * MusicReceiver. Posting is a two-step chain: upload the file, then save the answer with the
 * returned URL, then dismiss and notify the listener.
 */
package com.sollevia.web.view;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.appconfig.FileUploadService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.CircleProgressView;
import com.sollevia.module.ui.audio.AudioPlayEvent;
import com.sollevia.module.ui.dialog.LoadingDialog;
import com.sollevia.module.utils.imagechooser.MediaCacheUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.recordkit.MicRecorder;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.audioplayer.MusicPlayService;
import com.sollevia.audiokit.playback.mpplayback.MusicsListEntity;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;
import com.sollevia.web.R;
import com.sollevia.web.R2;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 语音回答问题的对话框
 */

public class WebAnswerByAudioDialog extends AppCompatDialog {
    @BindView(R2.id.circle_progressView)
    CircleProgressView circleProgressView;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_rerecord)
    TextView tvRerecord;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.imv_audio_record)
    ImageView imvAudioRecord;
    @BindView(R2.id.tv_post)
    TextView tvPost;
    /**
     * Created lazily by createLoadingDialog and reused by both the upload and the save steps.
     */
    public LoadingDialog loadingDialog;
    /**
     * 录制时长
     */
    private long recordSeconds;
    /**
     * 录制起始时间
     */
    private long recordStartTime;
    /**
     * 录制结束时间
     */
    private long recordStopTime;
    /**
     * 记录已经播放的时长
     */
    private long playedSeconds;
    /**
     * True after pausePlayback so the next startPlayback resumes with replay() instead of
     * restarting at track 0.
     */
    private boolean paused;

    private static final String TAG = "AnswerByAudioDialog";
    private Context context;
    private int maxDuration = 90000; // 录音最大时长 ms
    private int minDuration = 3000; // 录音最小时长 ms
    /**
     * 录制的音频临时路径
     */
    private String audioFilePath;

    /**
     * Counts 90 s in 1 s ticks; cancelled on stop and dismiss.
     */
    private RecordCountDownTimer countDownTimer;
    private MicRecorder audioRecorder;
    /**
     * 音频播放服务
     */
    private MusicPlayService musicService;
    private Handler handler;
    private String questionUuid;
    private RpcCallManager basePresenter;
    private MusicReceiver musicReceiver;
    /**
     * Current UI state (0–3) as last set by updateUiForState; MusicReceiver reads it to route
     * start and stop broadcasts.
     */
    private int state;
    /**
     * True only after a recording of at least 3 s has stopped; makes back or cancel ask for
     * confirmation instead of closing at once.
     */
    private boolean canPost;
    private OnPostSuccessListener postSuccessListener;

    public void setOnPostSuccessListener(OnPostSuccessListener postSuccessListener) {
        this.postSuccessListener = postSuccessListener;
    }

    /**
     * Public entry point: passes theme 0 so resolveDialogTheme picks the bottom-sheet theme, then
     * keeps the RPC manager and the question id used in postAnswer.
     */
    public WebAnswerByAudioDialog(Context context, RpcCallManager presenter, String questionUuid) {
        this(context, 0);
        this.basePresenter = presenter;
        this.questionUuid = questionUuid;

    }

    private WebAnswerByAudioDialog(Context context, int themeResId) {
        // The receiver is registered here but unregistered only in dismiss, so each constructed
        // dialog should end in dismiss. Registering with a permission limits delivery to senders
        // that hold it.
        super(context, resolveDialogTheme(context, themeResId));
        paused = false;
        handler = new Handler();
        audioFilePath = MediaCacheUtils.getMediaCacheFilePath("Audio", ".mp3");
        this.context = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        musicReceiver = new MusicReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_MUSIC_BUNDLE_BROADCAST");
        filter.addAction("ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST");
        filter.addAction("ACTION_MUSIC_SECOND_PROGRESS_BROADCAST");
        filter.addAction("ACTION_MUSIC_PLAY_ERROR");
        filter.addAction("ACTION_MUSIC_PLAY_COMPLETE");
        filter.addAction("ACTION_START_PLAY_MUSIC");
        filter.addAction("ACTION_STOP_PLAY_MUSIC");
        context.registerReceiver(musicReceiver, filter, "com.sollevia.wybx.permission.AUDIO_OPERATION", null);
        // Matches the 90 s cap used in onTick and onFinish; the timer is not started until
        // startRecordBody.
        countDownTimer = new RecordCountDownTimer(90000L, 1000L);
        audioRecorder = new MicRecorder(audioFilePath, 11025, handler);
    }

    /**
     * A non-zero theme is returned unchanged; 0 resolves the bottomSheetDialogTheme attribute from
     * the context theme or falls back to the design-library light bottom-sheet style.
     */
    private static int resolveDialogTheme(Context context, int themeResId) {
        if (themeResId == 0) {
            // If the provided theme is 0, then retrieve the dialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeResId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeResId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeResId;
    }

    /**
     * Turns player-service broadcasts into circle progress and time text. It also maps external
     * start and stop requests onto the current state: stop ends a recording or pauses playback,
     * and start resumes playback only when already in state 2.
     */
    @SuppressWarnings("WeakerAccess")
    private class MusicReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case "ACTION_MUSIC_BUNDLE_BROADCAST": {
                    Bundle bundle = intent.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    MusicsListEntity musicsListEntity = bundle.getParcelable("KEY_MUSIC_PARCELABLE_DATA");
                    int totalDuration = bundle.getInt("KEY_MUSIC_TOTAL_DURATION");
                    LogUtils.e(TAG, "totalDuration=" + totalDuration);
                    // Integer division truncates first, then 1 is added. For example 45500 ms
                    // gives 45 + 1 = 46, 46/90 ≈ 0.511, about 184 degrees on the inner ring.
                    float extra = totalDuration / 1000 + 1;
                    float percent = extra / 90;
                    float sweepDegree = percent * 360;
                    circleProgressView.setInnerProgress((int) sweepDegree);

                    break;
                }

                case "ACTION_MUSIC_PLAY_ERROR":
                    BxsToastUtils.showShortToast(WebAnswerByAudioDialog.this.context.getString(R.string.web_audio_cant_play));
                    stopPlayback();
                    break;

                case "ACTION_MUSIC_SECOND_PROGRESS_BROADCAST":
                    break;

                case "ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST":
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        int progress = bundle.getInt("KEY_MUSIC_CURRENT_DUTATION");
                        if (progress > 0) {
                            LogUtils.e(TAG, "progress = " + progress);
                            // Truncates to whole seconds: 12800 ms gives 12 s, 12/90 × 360 = 48
                            // degrees on the outer ring; playedSeconds keeps it for the state-3
                            // label.
                            long currentSeconds = progress / 1000;
                            tvTime.setText(String.format(Locale.getDefault(), "%ds", currentSeconds));
                            playedSeconds = currentSeconds;
                            float percent = currentSeconds / 90f;
                            float sweepDegree = percent * 360;
                            circleProgressView.setOuterProgress((int) sweepDegree);
                        }
                    }
                    break;

                case "ACTION_MUSIC_PLAY_COMPLETE":
                    // After stopping, the outer ring is snapped to the inner ring, and the label
                    // shows the full recorded length instead of the last progress tick.
                    stopPlayback();
                    circleProgressView.setOuterProgress(circleProgressView.getInnerProgress());
                    tvTime.setText(String.format(Locale.getDefault(), "%ds", recordSeconds));
                    break;

                case "ACTION_START_PLAY_MUSIC":
                    if (state == 2) {
                        startPlayback();
                    }
                    break;

                case "ACTION_STOP_PLAY_MUSIC":
                    if (state == 1) {
                        onRecordStop();
                    } else if (state == 2) {
                        pausePlayback();
                    }
                    break;
            }
        }
    }

    /**
     * Drives the recording clock; the UI updates in onTick run on the thread that started it,
     * which is the main thread via startRecordBody.
     */
    class RecordCountDownTimer extends CountDownTimer {

        public RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // 录制计时
            if (audioRecorder != null) {
                // Reaching the limit stops recording like a manual stop, then forces the display
                // to exactly 90 s and full circles, since the last tick may have shown less.
                onRecordStop();
                tvTime.setText("90s");
                circleProgressView.setOuterProgress(360);
                circleProgressView.setInnerProgress(360);
                recordSeconds = 90;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Elapsed seconds are 90 minus the whole seconds left: 85400 ms left gives 85, so
            // recordSeconds = 5 and both rings get 5/90 × 360 = 20 degrees.
            long time = millisUntilFinished / 1000;
            LogUtils.e(TAG, "millisUntilFinished=" + millisUntilFinished + "---time = " + time);
            recordSeconds = 90 - time;
            tvTime.setText(String.format(Locale.getDefault(), "%ds", recordSeconds));
            circleProgressView.setOuterProgress((int) ((float) recordSeconds / 90 * 360));
            circleProgressView.setInnerProgress((int) ((float) recordSeconds / 90 * 360));
        }
    }

    /**
     * 开始录制
     */
    private void onStartClick(View v) {
        startRecord();
    }

    /**
     * 经 SingleClick 切面执行 startRecordBody
     */
    @SingleClick
    private void startRecord() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startRecordJoinPoint, this, this);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AudioDialogInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = startRecordAnnotation;
            if (annotation == null) {
                annotation = WebAnswerByAudioDialog.class.getDeclaredMethod("startRecord")
                        .getAnnotation(SingleClick.class);
                startRecordAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows anything from the aspect unchanged, including checked throwables, without
            // declaring them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 播放录音
     */
    private void onPlayClick(View v) {
        startPlayback();
    }

    /**
     * Does nothing before the service is bound. A fresh play resets the label and starts entry 0
     * of the one-item list set in onRecordStop; after a pause it resumes instead.
     */
    private void startPlayback() {
        if (musicService == null) {
            return;
        }

        if (!paused) {
            tvTime.setText("0s");
            musicService.play(0);
        } else {
            musicService.replay();
        }
        paused = false;
        updateUiForState(2);
    }

    /**
     * 停止播放
     */
    private void stopPlayback() {
        // Moves to state 3 only when the service exists, so with no service the UI state is left
        // as is.
        if (musicService != null) {
            musicService.stop();
            updateUiForState(3);
        }
    }

    /**
     * 重新录制
     */
    private void onRerecordClick(View v) {
        // Clears rings and label before recording again; startRecordBody then resets the counters.
        resetProgress();
        startRecord();
    }

    private void resetProgress() {

        circleProgressView.setInnerProgress(0);
        circleProgressView.setOuterProgress(0);
        tvTime.setText("0s");
    }

    /**
     * 回答提交
     */
    private void onPostClick(View v) {
        // Pauses first so playback is not running while the file is read and uploaded.
        pausePlayback();
        uploadAudio();
    }


    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reuses one LoadingDialog instance and shows it on every call, so upload and save share the
     * same spinner.
     */
    protected LoadingDialog createLoadingDialog(Context context) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.createDimDialog(context);
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 暂停播放
     */
    private void onPauseClick(View v) {
        pausePlayback();
    }

    /**
     * State 3 is set before pause so the circle click becomes play; paused=true makes the next
     * play call replay().
     */
    private void pausePlayback() {
        if (musicService == null) {
            return;
        }
        updateUiForState(3);
        paused = true;
        musicService.pause();
    }

    /**
     * 取消对话框
     */
    private void onCancelClick(View v) {
        onBackOrCancel();
    }

    /**
     * 结束录制
     */
    public void onRecordStop() {
        try {
            Factory.makeJP(stopRecordJoinPoint, this, this);
            AspectSingleClick.aspectOf().recordTime(null);
            recordStopTime = System.currentTimeMillis();
            countDownTimer.cancel();
            handler.postDelayed(this::stopRecorder, 500);
            // Recordings under 3 s go back to state 0 without becoming postable; the delayed
            // recorder stop still runs.
            if (recordStopTime - recordStartTime < 3000L) {
                BxsToastUtils.showShortToast(context.getString(R.string.web_answer_record_time_too_short));
                updateUiForState(0);
                return;
            }
            // Loads the recorded file into the player as a single-entry list, so startPlayback's
            // play(0) plays it.
            List<MusicsListEntity> tempList = new ArrayList<>();
            MusicsListEntity entity = new MusicsListEntity();
            entity.setUrl(audioFilePath);
            tempList.add(entity);
            if (musicService != null) {
                musicService.refreshMusicList(tempList);
            }
            updateUiForState(3);
            tvTime.setText(String.format(Locale.getDefault(), "%ds", recordSeconds));
            setCanPost(true); // 可提交了
            circleProgressView.setKeepScreenOn(false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void stopRecorder() {
        audioRecorder.stop();
    }

    /**
     * Besides the flag, toggles the post button's clickability and its colour (blue when enabled,
     * grey when not).
     */
    public void setCanPost(boolean canPost) {
        this.canPost = canPost;
        if (canPost) {
            tvPost.setClickable(true);
            tvPost.setTextColor(context.getResources().getColor(R.color.color_508cee));
        } else {
            tvPost.setClickable(false);
            tvPost.setTextColor(context.getResources().getColor(R.color.text_cccccc));
        }
    }

    public interface OnPostSuccessListener {
        void onPostSuccess(BXAskAnswer answer);
    }

    /**
     * Asked only when a postable recording exists; the listener passes the user's choice to
     * dismissIf, which closes the dialog only on confirm.
     */
    private void confirmGiveUp() {
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(context.getString(R.string.web_give_up_input_voice))
                .setPositiveBtn("确定").setNegativeBtn("取消")
                .setBtnListener(this::dismissIf).create().show();
    }

    private void dismissIf(boolean dismiss) {
        if (dismiss) dismiss();
    }

    @Override
    public void onBackPressed() {
        onBackOrCancel();
    }

    /**
     * Shared by the back key and the cancel button, so both guard an unsent recording the same
     * way.
     */
    private void onBackOrCancel() {
        if (canPost) {
            confirmGiveUp();
        } else {
            dismiss();
        }
    }

    /**
     * Releases everything before closing: timer, playback, recorder, broadcast receiver and
     * service binding. Unregister or unbind can throw if never done, so that exception is logged
     * and super.dismiss still runs.
     */
    @Override
    public void dismiss() {
        countDownTimer.cancel();
        stopPlayback();
        if (audioRecorder != null) {
            audioRecorder.stop();
        }
        try {
            if (musicReceiver != null) {
                context.unregisterReceiver(musicReceiver);
            }
            context.unbindService(serviceConnection);
        } catch (Exception e) {
            LogUtils.e(TAG, "maybe not register");
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.web_layout_qa_ask_audio);
        ButterKnife.bind(this);
        // The service binds asynchronously; until onServiceConnected fires, musicService is null
        // and playback calls return early.
        context.bindService(new Intent(context, MusicPlayService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        updateUiForState(0);
        tvCancel.setOnClickListener(this::onCancelClick);
        tvPost.setOnClickListener(this::onPostClick);
        // The post button starts disabled and is enabled only by a successful onRecordStop.
        setCanPost(false);
        // Posts an AudioPlayEvent on the default EventBus each time the dialog is created.
        EventBus.getDefault().post(new AudioPlayEvent());
    }

    /**
     * 上传录音文件
     */
    private void uploadAudio() {
        // Shows the spinner and locks the post button before reading the file, so a second tap
        // cannot start a parallel upload.
        createLoadingDialog(context);
        tvPost.setClickable(false);
        byte[] bytes = FileIOUtils.readFile2BytesByStream(audioFilePath);
        // A null or empty read ends the attempt quietly, with the button unlocked and the spinner
        // hidden.
        if (bytes != null && bytes.length > 0) {
            basePresenter.manageRpcCall(new FileUploadService().updateAudio(bytes),
                    new ErrorHandlingSubscriber<String>(context) {
                        // Set on success so onEnd leaves the button locked and the spinner up
                        // while postAnswer takes over.
                        private boolean answerPosted;

                        @Override
                        public void onApiError(RpcApiError error) {
                            super.onApiError(error);
                            String message = error.getMessage();
                            BxsToastUtils.showShortToast(TextUtils.isEmpty(message) ?
                                    WebAnswerByAudioDialog.this.context.getString(R.string.web_answer_fail) : message);
                        }

                        @Override
                        public void onEnd() {
                            super.onEnd();
                            // Only on failure or verify error: unlock the button and hide the
                            // spinner so the user can retry.
                            if (!answerPosted) {
                                tvPost.setClickable(true);
                                dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onSucceed(String url) {
                            answerPosted = true;
                            postAnswer(url);
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            // After the base handling, a verify error opens the login route from
                            // the dialog's context.
                            LoginRouter.LoginRoute.postcard().navigation(WebAnswerByAudioDialog.this.context);
                        }
                    });
        } else {
            tvPost.setClickable(true);
            dismissLoadingDialog();
        }
    }

    /**
     * Second step of posting: saves a voice answer with the uploaded URL, the question id and the
     * length in ms (37 recorded seconds give 37000).
     */
    private void postAnswer(String voiceUrl) {
        tvPost.setClickable(false);
        createLoadingDialog(context);
        BXAskAnswer answer = new BXAskAnswer();
        answer.setAnswerType("voice");
        answer.setVoiceUrl(voiceUrl);
        answer.setVoiceTimeMillis((int) recordSeconds * 1000);
        answer.setQuestionUUID(questionUuid);
        basePresenter.manageRpcCall(new QuestionService().saveQuestionAnswer(answer),
                new ErrorHandlingSubscriber<BXAskAnswer>(context) {
                    @Override
                    public void onSucceed(BXAskAnswer s) {
                        // The toast uses the application context because the dialog is dismissed
                        // on the next line.
                        new DialogToast(Utils.getApp())
                                .setMessage(WebAnswerByAudioDialog.this.context.getString(R.string.web_answer_post_success)).show();
                        // Dismiss runs before the listener, so the listener sees the dialog
                        // already closed and its resources released.
                        WebAnswerByAudioDialog.this.dismiss();
                        if (postSuccessListener != null) {
                            postSuccessListener.onPostSuccess(s);
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String message = error.getMessage();
                        BxsToastUtils.showShortToast(TextUtils.isEmpty(message) ?
                                WebAnswerByAudioDialog.this.context.getString(R.string.web_answer_fail) : message);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(WebAnswerByAudioDialog.this.context);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Always unlocks and hides the spinner when the call ends, success or not.
                        if (tvPost != null) {
                            tvPost.setClickable(true);
                            dismissLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Holds the MusicPlayService instance only when the binder is its MusicBinder; unbound in
     * dismiss.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof MusicPlayService.MusicBinder) {
                LogUtils.e(TAG, "get service");
                musicService = ((MusicPlayService.MusicBinder) service).getService();
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            LogUtils.e(TAG, "service disconnected");
            musicService = null;
        }
    };

    /**
     * The layout and gravity are applied after super.show() so the dialog spans the full width and
     * sits at the bottom.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Stores the new state and reconfigures icon, tip text, label and rerecord visibility. It also
     * rebinds the circle click: 0 starts recording, 1 stops, 2 pauses, 3 plays.
     */
    private void updateUiForState(int state) {
        this.state = state;
        switch (state) {
            case 0: // 待录制
                imvAudioRecord.setImageResource(R.drawable.web_qa_audio_record);
                tvTime.setVisibility(View.INVISIBLE);
                tvTips.setText(R.string.web_answer_click_say);
                tvRerecord.setVisibility(View.INVISIBLE);
                circleProgressView.setInnerProgress(0);
                circleProgressView.setOuterProgress(0);
                circleProgressView.setOnClickListener(this::onStartClick);
                break;
            case 1: // 录制中
                imvAudioRecord.setImageResource(R.drawable.web_qa_play_stop);
                tvTime.setVisibility(View.VISIBLE);
                tvTips.setText(R.string.web_answer_click_stop);
                // Clears progress from any earlier recording or playback before the timer begins
                // ticking.
                resetProgress();
                tvRerecord.setVisibility(View.INVISIBLE);
                circleProgressView.setOnClickListener(this::onStopClick);
                break;
            case 2: // 播放中
                imvAudioRecord.setImageResource(R.drawable.web_qa_play_pause);
                tvTime.setVisibility(View.VISIBLE);
                tvTips.setText(R.string.web_answer_click_pause);
                tvRerecord.setVisibility(View.VISIBLE);
                circleProgressView.setOnClickListener(this::onPauseClick);
                // While playing, rerecord starts recording without clearing progress first; state
                // 1 then resets it anyway.
                tvRerecord.setOnClickListener(this::onRecordClick);
                break;
            case 3: // 已录制, 未播放或已暂停
                imvAudioRecord.setImageResource(R.drawable.web_qa_play);
                tvTime.setVisibility(View.VISIBLE);
                // Shows where playback was paused; with 0 the label keeps whatever it last showed,
                // such as the recorded length.
                if (playedSeconds > 0) {
                    tvTime.setText(String.format(Locale.getDefault(), "%ds", playedSeconds));
                }
                tvTips.setText(R.string.web_answer_click_play);
                tvRerecord.setVisibility(View.VISIBLE);
                circleProgressView.setOnClickListener(this::onPlayClick);
                tvRerecord.setOnClickListener(this::onRerecordClick);
                break;
        }
    }

    /**
     * 录制音频
     */
    private void onRecordClick(View v) {
        startRecord();
    }

    /**
     * 结束录制
     */
    private void onStopClick(View v) {
        onRecordStop();
    }

    /**
     * Static join-point descriptions built once in the static block and used by startRecord and
     * onRecordStop.
     */
    private static JoinPoint.StaticPart startRecordJoinPoint;
    private static Annotation startRecordAnnotation;
    private static JoinPoint.StaticPart stopRecordJoinPoint;

    static {
        Factory factory = new Factory("WebAnswerByAudioDialog.java", WebAnswerByAudioDialog.class);
        startRecordJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startRecord", "com.sollevia.web.view.WebAnswerByAudioDialog", "", "", "", "void"), 364);
        stopRecordJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecordStop", "com.sollevia.web.view.WebAnswerByAudioDialog", "", "", "", "void"), 382);

    }

    /**
     * The real start-recording work, reached through the aspect. It keeps the screen on and
     * refuses to start without external storage. It also disables posting, stops any playback, and
     * zeroes counters so the next play restarts from the beginning. The start time is taken just
     * before the recorder starts, for the 3 s check.
     */
    static final void startRecordBody(WebAnswerByAudioDialog dialog, JoinPoint joinPoint) {
        dialog.circleProgressView.setKeepScreenOn(true); // 保持屏幕
        if (!SDCardUtils.isSDCardEnableByEnvironment()) {
            BxsToastUtils.showShortToast(R.string.web_no_sk_card);
            return;
        }
        dialog.setCanPost(false);
        if (dialog.musicService != null) {
            dialog.musicService.stop();
        }
        dialog.recordSeconds = 0;
        dialog.playedSeconds = 0;
        dialog.paused = false;
        dialog.updateUiForState(1);
        dialog.recordStartTime = System.currentTimeMillis();
        dialog.audioRecorder.start();
        dialog.countDownTimer.start();
    }

    /**
     * Rethrows any throwable as unchecked: the cast to the type variable is erased, so the
     * original exception propagates unchanged and the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
