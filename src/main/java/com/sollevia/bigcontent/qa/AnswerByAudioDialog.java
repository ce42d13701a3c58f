/*
 * Records a voice answer to a question in a bottom-anchored dialog, lets the user play it back,
 * then uploads the audio file's bytes and saves an answer that points at the returned URL. A
 * four-value currentState drives updateState, which swaps the icon, the tips and the click handler
 * of the circular progress view, so the same circle starts, stops, plays or pauses depending on
 * state. A CountDownTimer caps recording and counts elapsed seconds. A broadcast receiver
 * registered in the constructor and a MusicPlayService bound in onCreate handle playback and
 * report progress back. dismiss releases all of this, and a successful post dismisses the dialog
 * and then notifies PostSuccessListener.
 */
package com.sollevia.bigcontent.qa;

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

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.appconfig.FileUploadService;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.CircleProgressView;
import com.sollevia.module.ui.audio.AudioPlayEvent;
import com.sollevia.module.ui.dialog.LoadingDialog;
import com.sollevia.module.utils.imagechooser.MediaCacheUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.recordkit.MicRecorder;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.audioplayer.MusicPlayService;
import com.sollevia.audiokit.playback.mpplayback.MusicsListEntity;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps one recorder and one cache file path for its whole life, so a re-recording uses the same
 * path, and playback always loads that path as a one-item playlist.
 */
public class AnswerByAudioDialog extends AppCompatDialog {
    @BindView(R2.id.imv_audio_record) ImageView imvAudioRecord;
    @BindView(R2.id.tv_cancel) TextView tvCancel;
    @BindView(R2.id.tv_post) TextView tvPost;
    @BindView(R2.id.circle_progressView) CircleProgressView circleProgressView;
    @BindView(R2.id.tv_time) TextView tvTime;
    @BindView(R2.id.tv_rerecord) TextView tvRerecord;
    @BindView(R2.id.tv_tips) TextView tvTips;

    /**
     * The constructor's context, used for receiver registration, service binding, resources and
     * toasts until dismiss releases the receiver and the binding.
     */
    private Context hostContext;
    private AudioActionReceiver audioReceiver;

    private PostSuccessListener postSuccessListener;

    //采样频率
    private static final int RECORD_SAMPLING_RATE = 11025;

    //最长录音时间
    private int maxRecordMillis = 90 * 1000;
    //最短录音时间
    private int minRecordMillis = 3 * 1000;
    //当前录音时间
    private long recordSeconds;
    /**
     * Whole seconds of playback from the last progress broadcast; shown on pause and reset to 0
     * when a new recording starts.
     */
    private long playedSeconds;

    //开始录音时为false, 录音完成后为true
    private boolean canPost;

    /**
     * One of the TYPE_ constants, written only by updateState; the receiver reads it to decide
     * whether a stop broadcast ends recording or pauses playback.
     */
    private int currentState;

    /**
     * Cache file path with an .mp3 extension, chosen once in the constructor and shared by the
     * recorder, playback and upload.
     */
    private String audioFilePath;
    private MicRecorder audioRecorder;
    /**
     * Created on the thread that builds the dialog; passed to the recorder and used to delay
     * stopping it.
     */
    private Handler handler = new Handler();

    /**
     * Supplied by the caller; both the upload and the answer save run through it.
     */
    private RpcCallManager rpcManager;

    private String questionUuid;

    /**
     * Null until the bound service connects and again after it disconnects; each playback path
     * checks it and does nothing while it is null.
     */
    private MusicPlayService musicService;
    /**
     * Fixed at 90 s with a 1 s tick, separately from maxRecordMillis, so both must change
     * together.
     */
    private RecordCountDownTimer countDownTimer;
    /**
     * True after a pause so the next play resumes with replay(); false after playRecording or a
     * new recording so play restarts from position 0.
     */
    private boolean playPaused = false;
    /**
     * Created lazily by showLoading and reused by both the upload and the answer save.
     */
    public LoadingDialog loadingDialog;

    /**
     * Wall-clock times used only for the minimum-length check in onRecordStop; the seconds shown
     * come from the timer instead.
     */
    private long recordStartTime;
    private long recordStopTime;

    /**
     * Stores the service only when the binder is a MusicPlayService.MusicBinder; any other binder
     * leaves musicService unchanged.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof MusicPlayService.MusicBinder) {
                LogUtils.e("AnswerByAudioDialog", "get service");
                musicService = ((MusicPlayService.MusicBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.e("AnswerByAudioDialog", "service disconnected");
            musicService = null;
        }
    };

    /**
     * Dialog states; updateState maps each to its icon, tips text and circle click handler.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_RECORDING = 1;
    private static final int TYPE_PLAYING = 2;
    private static final int TYPE_PAUSED = 3;

    /**
     * Always passes theme 0, so the theme comes from resolveThemeId's bottom-sheet lookup.
     */
    public AnswerByAudioDialog(@NonNull Context context, RpcCallManager rpcManager, String questionUuid) {
        this(context, 0);
        this.rpcManager = rpcManager;
        this.questionUuid = questionUuid;
    }

    /**
     * Registers the receiver with a sender permission, so only broadcasts from holders of that
     * permission arrive; dismiss unregisters it. Views are not bound yet, so nothing here touches
     * them.
     */
    private AnswerByAudioDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, resolveThemeId(context, theme));

        hostContext = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        audioReceiver = new AudioActionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_MUSIC_BUNDLE_BROADCAST");
        intentFilter.addAction("ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST");
        intentFilter.addAction("ACTION_MUSIC_SECOND_PROGRESS_BROADCAST");
        intentFilter.addAction("ACTION_MUSIC_PLAY_ERROR");
        intentFilter.addAction("ACTION_MUSIC_PLAY_COMPLETE");
        intentFilter.addAction("ACTION_START_PLAY_MUSIC");
        intentFilter.addAction("ACTION_STOP_PLAY_MUSIC");
        hostContext.registerReceiver(audioReceiver, intentFilter,
                "com.sollevia.wybx.permission.AUDIO_OPERATION", null);


        countDownTimer = new RecordCountDownTimer(90 * 1000, 1000);

        audioFilePath = MediaCacheUtils.getMediaCacheFilePath("Audio", ".mp3");

        audioRecorder = new MicRecorder(audioFilePath, RECORD_SAMPLING_RATE, handler);
    }

    /**
     * A non-zero theme is returned as is; for 0 it resolves bottomSheetDialogTheme from the
     * context theme and falls back to the light bottom-sheet style when the attribute is absent.
     */
    private static int resolveThemeId(@NonNull Context context, @StyleRes int defaultTheme) {
        if (defaultTheme == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                defaultTheme = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                defaultTheme = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return defaultTheme;
    }

    /**
     * Touches views, so it must run after ButterKnife.bind in onCreate. Each branch replaces the
     * circle's click listener, so only the current state's action is reachable from the circle.
     * While playing, rerecord starts recording directly; while paused, it resets progress first.
     */
    private void updateState(int state) {
        currentState = state;
        switch (state) {
            case TYPE_NORMAL:
                imvAudioRecord.setImageResource(R.drawable.qa_audio_record);
                tvTime.setVisibility(View.INVISIBLE);
                tvTips.setText(R.string.answer_click_say);
                tvRerecord.setVisibility(View.INVISIBLE);
                circleProgressView.setInnerProgress(0);
                circleProgressView.setOuterProgress(0);
                circleProgressView.setOnClickListener(v -> onCircleRecordClicked(v));
                break;
            case TYPE_RECORDING:
                imvAudioRecord.setImageResource(R.drawable.qa_play_stop);
                tvTime.setVisibility(View.VISIBLE);
                tvTips.setText(R.string.answer_click_stop);
                // Clears both rings and shows 0s before the timer's first tick.
                resetProgress();
                tvRerecord.setVisibility(View.INVISIBLE);
                circleProgressView.setOnClickListener(v -> onStopClicked(v));
                break;
            case TYPE_PLAYING:
                imvAudioRecord.setImageResource(R.drawable.qa_play_pause);
                tvTime.setVisibility(View.VISIBLE);
                tvTips.setText(R.string.answer_click_pause);
                tvRerecord.setVisibility(View.VISIBLE);
                circleProgressView.setOnClickListener(v -> onPauseClicked(v));
                tvRerecord.setOnClickListener(v -> onMicClicked(v));
                break;
            case TYPE_PAUSED:
                imvAudioRecord.setImageResource(R.drawable.qa_play);
                tvTime.setVisibility(View.VISIBLE);
                // playedSeconds stays 0 until a progress broadcast arrives, so a pause before any
                // report keeps the time text already shown.
                if (playedSeconds > 0) {
                    tvTime.setText(String.format(Locale.getDefault(), "%ds", playedSeconds));
                }
                tvTips.setText(R.string.answer_click_play);
                tvRerecord.setVisibility(View.VISIBLE);
                circleProgressView.setOnClickListener(v -> onPlayClicked(v));
                tvRerecord.setOnClickListener(v -> onRerecordClicked(v));
                break;
        }
    }

    private void onPauseClicked(View v) {
        pausePlayback();
    }

    private void onMicClicked(View v) {
        startRecord();
    }

    private void onRerecordClicked(View v) {
        resetProgress();
        startRecord();
    }

    private void onPlayClicked(View v) {
        playRecording();
    }

    private void onCircleRecordClicked(View v) {
        startRecord();
    }

    private void onStopClicked(View v) {
        onRecordStop();
    }

    private void onCancelClicked(View v) {
        handleClose();
    }

    /**
     * Pauses playback before reading the file, then uploads; the button is only clickable once
     * setCanPost(true) has run.
     */
    private void onPostClicked(View v) {
        pausePlayback();

        uploadAudio();
    }

    /**
     * Checks external storage, disables posting, stops any playback, zeroes the counters and
     * switches to RECORDING before starting the recorder and the timer; without an SD card it
     * shows a toast and returns.
     */
    @SingleClick
    private void startRecord() {
        circleProgressView.setKeepScreenOn(true);
        if (!SDCardUtils.isSDCardEnableByEnvironment()) {
            BxsToastUtils.showShortToast(R.string.no_sk_card);
            return;
        }

        setCanPost(false);

        //开始录音时停止播放
        if (musicService != null) {
            musicService.stop();
        }

        // Clearing playPaused makes the next playback start from 0 instead of resuming the old
        // recording.
        recordSeconds = 0;
        playedSeconds = 0;
        playPaused = false;
        updateState(TYPE_RECORDING);
        // Taken just before the recorder starts; onRecordStop compares it with the stop time.
        recordStartTime = System.currentTimeMillis();
        audioRecorder.start();
        countDownTimer.start();
    }

    /**
     * Cancels the timer, stops playback and the recorder, then unregisters the receiver and
     * unbinds the service. Both release calls share one try, so an exception from either is only
     * logged and super.dismiss still runs.
     */
    @Override
    public void dismiss() {
        countDownTimer.cancel();
        stopPlayback();
        if (audioRecorder != null) {
            audioRecorder.stop();
        }
        //在销毁dialog时释放所有绑定
        try {
            if (audioReceiver != null) {
                hostContext.unregisterReceiver(audioReceiver);
            }
            hostContext.unbindService(serviceConnection);
        } catch (Exception e) {
            LogUtils.e("AnswerByAudioDialog", "maybe not register");
        }
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        handleClose();
    }

    /**
     * With a finished recording (canPost true) the user must confirm giving it up; otherwise the
     * dialog closes at once. Back presses and the cancel button both end up here.
     */
    private void handleClose() {
        if (canPost) {
            showGiveUpDialog();
        } else {
            dismiss();
        }
    }

    /**
     * Binds views first, since updateState and setCanPost write to them, then binds the playback
     * service; musicService stays null until the connection callback runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qa_ask_audio);
        ButterKnife.bind(this);

        Intent intent = new Intent(hostContext, MusicPlayService.class);
        hostContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        updateState(TYPE_NORMAL);
        tvCancel.setOnClickListener(v -> onCancelClicked(v));
        tvPost.setOnClickListener(v -> onPostClicked(v));
        setCanPost(false);

        //发送音频播放事件
        EventBus.getDefault().post(new AudioPlayEvent());
    }

    /**
     * Reads the whole recording into memory and uploads it. answerPosted keeps the loading dialog
     * up and the post button disabled when onEnd follows a successful upload, because postAnswer
     * takes over and its own onEnd restores them. A missing or empty file just restores the button
     * and hides loading, with no message.
     */
    private void uploadAudio() {
        showLoading(hostContext);
        tvPost.setClickable(false);
        byte[] bytes = FileIOUtils.readFile2BytesByStream(audioFilePath);
        if (bytes != null && bytes.length > 0) {
            rpcManager.manageRpcCall(new FileUploadService().updateAudio(bytes), new ErrorHandlingSubscriber<String>(hostContext) {
                private boolean answerPosted;

                @Override
                public void onApiError(RpcApiError rpcApiError) {
                    super.onApiError(rpcApiError);
                    String errorMsg = rpcApiError.getMessage();
                    BxsToastUtils.showShortToast(TextUtils.isEmpty(errorMsg) ? hostContext.getString(R.string.answer_fail) : errorMsg);
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    if (!answerPosted) {
                        tvPost.setClickable(true);
                        AnswerByAudioDialog.this.hideLoading();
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
                    // A verification error opens the login route.
                    LoginRouter.LoginRoute.postcard().navigation(hostContext);
                }
            });
        } else {
            tvPost.setClickable(true);
            hideLoading();
        }
    }

    /**
     * Saves a voice answer for questionUuid with the uploaded URL; showLoading reuses the same
     * loading dialog.
     */
    private void postAnswer(String url) {
        tvPost.setClickable(false);
        showLoading(hostContext);

        BXAskAnswer bxAskAnswer = new BXAskAnswer();
        bxAskAnswer.setAnswerType("voice");
        bxAskAnswer.setVoiceUrl(url);
        // recordSeconds holds whole seconds, so 42 becomes 42000 ms; a recording ended by the
        // timer reports 90000.
        bxAskAnswer.setVoiceTimeMillis((int) (recordSeconds) * 1000);
        bxAskAnswer.setQuestionUUID(questionUuid);

        rpcManager.manageRpcCall(new QuestionService().saveQuestionAnswer(bxAskAnswer), new ErrorHandlingSubscriber<BXAskAnswer>(hostContext) {

            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                String errorMsg = rpcApiError.getMessage();
                BxsToastUtils.showShortToast(TextUtils.isEmpty(errorMsg) ? hostContext.getString(R.string.answer_fail) : errorMsg);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (tvPost != null) {
                    tvPost.setClickable(true);
                    AnswerByAudioDialog.this.hideLoading();
                }
            }

            @Override
            public void onSucceed(BXAskAnswer data) {
                // The toast uses the application context because the dialog is dismissed right
                // after; the listener runs after dismissal.
                new DialogToast(Utils.getApp())
                        .setMessage(hostContext.getString(R.string.answer_post_success))
                        .show();
                AnswerByAudioDialog.this.dismiss();
                if (postSuccessListener != null) {
                    postSuccessListener.onPostSuccess(data);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(hostContext);
            }
        });
    }

    /**
     * Reached from the stop click, the STOP_PLAY_MUSIC broadcast and the timer's onFinish. It
     * cancels the timer and schedules the recorder stop 500 ms later, so the state below changes
     * before the recorder actually stops.
     */
    public void onRecordStop() {
        try {
            AspectSingleClick.aspectOf().recordTime(null);
        } catch (Throwable ignored) {
            // recordTime only stores the click time; it throws nothing
        }
        recordStopTime = System.currentTimeMillis();
        countDownTimer.cancel();
        handler.postDelayed(() -> {
            stopRecorder();
        }, 500);

        //不足最短录音时间
        if ((recordStopTime - recordStartTime) < minRecordMillis) {
            BxsToastUtils.showShortToast(hostContext.getString(R.string.answer_record_time_too_short));
            updateState(TYPE_NORMAL);
            circleProgressView.setKeepScreenOn(false);
            return;
        }

        // The finished file becomes a single-entry playlist; with no connected service this is
        // skipped.
        List<MusicsListEntity> entities = new ArrayList<>();
        MusicsListEntity entity = new MusicsListEntity();
        entity.setUrl(audioFilePath);
        entities.add(entity);
        if (musicService != null) {
            musicService.refreshMusicList(entities);
        }

        updateState(TYPE_PAUSED);
        //录音时间显示
        tvTime.setText(String.format(Locale.getDefault(), "%ds", recordSeconds));
        setCanPost(true);
        circleProgressView.setKeepScreenOn(false);
    }

    /**
     * The positive button (b true) dismisses this dialog; the negative one leaves everything as it
     * is.
     */
    private void showGiveUpDialog() {
        new CommonDialog.CommonDialogBuilder(hostContext)
                .setTitle(hostContext.getString(R.string.give_up_input_voice))
                .setPositiveBtn("确定")
                .setNegativeBtn("取消")
                .setBtnListener(b -> {
                    if (b) {
                        dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Each show stretches the window to full width, wraps its height and anchors it to the bottom.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * The only place that changes the post button's colour; uploadAudio and postAnswer change only
     * its clickability while a request runs.
     */
    public void setCanPost(boolean canPost) {
        this.canPost = canPost;
        if (canPost) {
            tvPost.setClickable(true);
            tvPost.setTextColor(hostContext.getResources().getColor(R.color.color_508cee));
        } else {
            tvPost.setClickable(false);
            tvPost.setTextColor(hostContext.getResources().getColor(R.color.text_cccccc));
        }
    }

    private void resetProgress() {
        circleProgressView.setInnerProgress(0);
        circleProgressView.setOuterProgress(0);
        tvTime.setText("0s");
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and updates views
     * directly; actions are matched by their string values.
     */
    private class AudioActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringUtils.isEmpty(action)) {
                return;
            }
            Bundle bundle;
            switch (action) {
                case "ACTION_MUSIC_BUNDLE_BROADCAST":
                    bundle = intent.getExtras();
                    if (bundle != null) {
                        //音频详细信息
                        MusicsListEntity listEntity = bundle.getParcelable("KEY_MUSIC_PARCELABLE_DATA");
                        //毫秒
                        int millis = bundle.getInt("KEY_MUSIC_TOTAL_DURATION");
                        LogUtils.e("AnswerByAudioDialog", "totalDuration=" + millis);
                        //完成一圈的总时长为90s，对应360度
                        int seconds = millis / 1000;
                        // The inner ring shows total length on a 90 s circle, with one second
                        // added: 12,400 ms gives 12 s, and (12 + 1) / 90 * 360 = 52 degrees.
                        float angle = (seconds + 1) / (maxRecordMillis * 1.0f / 1000) * 360;
                        circleProgressView.setInnerProgress((int) angle);
                    }
                    break;
                case "ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST":
                    //当前播放进度
                    bundle = intent.getExtras();
                    if (bundle != null) {
                        //毫秒
                        int progress = bundle.getInt("KEY_MUSIC_CURRENT_DUTATION");
                        // Zero and negative positions are ignored, so the time text and the outer
                        // ring keep their last values.
                        if (progress > 0) {
                            LogUtils.e("AnswerByAudioDialog", "progress = " + progress);
                            // Truncates to whole seconds: 30,500 ms shows 30s and sets the outer
                            // ring to 30 / 90 * 360 = 120 degrees.
                            progress = progress / 1000;
                            tvTime.setText(String.format(Locale.getDefault(), "%ds", progress));
                            playedSeconds = progress;
                            //计算角度
                            float angle = progress / (maxRecordMillis * 1.0f / 1000) * 360;
                            circleProgressView.setOuterProgress((int) angle);
                        }
                    }
                    break;
                case "ACTION_MUSIC_SECOND_PROGRESS_BROADCAST":
                    break;
                case "ACTION_MUSIC_PLAY_COMPLETE":
                    //播放结束
                    stopPlayback();
                    // After stopPlayback moves to PAUSED, the outer ring is filled up to the inner
                    // ring and the time reverts to the recorded length; playPaused stays false, so
                    // the next play starts from 0.
                    circleProgressView.setOuterProgress(circleProgressView.getInnerProgress());
                    tvTime.setText(String.format(Locale.getDefault(), "%ds", recordSeconds));
                    break;
                case "ACTION_MUSIC_PLAY_ERROR":
                    BxsToastUtils.showShortToast(hostContext.getString(R.string.audio_cant_play));
                    stopPlayback();
                    break;
                case "ACTION_START_PLAY_MUSIC":
                    // playPaused is false while playing, so this calls play(0) again and restarts
                    // from the beginning.
                    if (currentState == TYPE_PLAYING) {
                        playRecording();
                    }
                    break;
                case "ACTION_STOP_PLAY_MUSIC":
                    // Ends a recording or pauses playback; ignored in NORMAL and PAUSED.
                    if (currentState == TYPE_RECORDING) {
                        onRecordStop();
                    } else if (currentState == TYPE_PLAYING) {
                        pausePlayback();
                    }
                    break;
            }
        }
    }

    /**
     * Run through the handler 500 ms after onRecordStop.
     */
    private void stopRecorder() {
        audioRecorder.stop();
    }

    /**
     * Counts down from 90 s in 1 s ticks; the elapsed seconds come from the time remaining.
     */
    class RecordCountDownTimer extends CountDownTimer {

        public RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Stops the recording through onRecordStop, which writes the last recordSeconds to the
         * time text, then overwrites it with 90s, fills both rings and sets recordSeconds to 90
         * for the saved duration.
         */
        @Override
        public void onFinish() {
            if (audioRecorder != null) {
                onRecordStop();
                tvTime.setText("90s");
                circleProgressView.setOuterProgress(360);
                circleProgressView.setInnerProgress(360);
                recordSeconds = 90;
            }
        }

        @Override
        public void onTick(long millis) {
            // Integer division floors the remaining time: with 89,990 ms left, time is 89, so
            // recordSeconds is 1 and both rings sit at 1 / 90 * 360 = 4 degrees.
            long time = millis / 1000;
            //设置圆形进度条
            LogUtils.e("AnswerByAudioDialog", "millisUntilFinished=" + millis + "---time = " + time);
            recordSeconds = maxRecordMillis / 1000 - time;
            tvTime.setText(String.format(Locale.getDefault(), "%ds", recordSeconds));
            //计算角度
            float angle = (maxRecordMillis / 1000 - time) / (maxRecordMillis * 1.0f / 1000) * 360;
            circleProgressView.setOuterProgress((int) angle);
            circleProgressView.setInnerProgress((int) angle);
        }
    }

    /**
     * Does nothing without a service. A fresh play resets the time text and starts at position 0;
     * after a pause it resumes with replay().
     */
    private void playRecording() {
        if (musicService == null) return;
        if (!playPaused) {
            tvTime.setText("0s");
            musicService.play(0);
        } else {
            musicService.replay();
        }
        playPaused = false;
        updateState(TYPE_PLAYING);
    }

    /**
     * 暂停
     */
    private void pausePlayback() {
        // Switches to PAUSED before the service pauses, so updateState shows the last
        // playedSeconds; with no service nothing changes.
        if (musicService == null) return;
        updateState(TYPE_PAUSED);
        playPaused = true;
        musicService.pause();
    }

    /**
     * Stops the service and returns to PAUSED, leaving playPaused unchanged; with no service even
     * the state stays as it is.
     */
    private void stopPlayback() {
        if (musicService != null) {
            musicService.stop();
            updateState(TYPE_PAUSED);
        }
    }

    /**
     * The listener is called only after a successful save, once the dialog has been dismissed.
     */
    public void setOnPostSuccessListener(PostSuccessListener postSuccessListener) {
        this.postSuccessListener = postSuccessListener;
    }

    /**
     * Creates one dim loading dialog on first use and shows it again on each call.
     */
    protected LoadingDialog showLoading(Context mContext) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.createDimDialog(mContext);
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Does nothing if the loading dialog was never created or is already hidden.
     */
    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Receives the answer returned by the save call.
     */
    public interface PostSuccessListener {
        void onPostSuccess(BXAskAnswer answer);
    }
}
