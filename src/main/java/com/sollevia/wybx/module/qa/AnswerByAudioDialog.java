/*
 * Records a spoken answer to a question in a bottom-sheet dialog, lets the user play it back, and
 * posts it. updateState drives a four-step UI (0 ready to record, 1 recording, 2 playing, 3
 * stopped or paused) by rebinding the click listener of the circular progress view, so one tap
 * target always performs the next step. RecordCountDownTimer moves the rings once a second while
 * recording and ends recording at 90 seconds. Playback goes through a bound MusicPlayService,
 * whose broadcasts PlaybackReceiver turns into time and ring updates. Posting reads the recorded
 * file, uploads its bytes, then saves an answer carrying the returned URL; dismiss releases the
 * receiver registered in the constructor and the service bound in onCreate.
 */
package com.sollevia.wybx.module.qa;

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
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.SdCardUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.dialog.DimDialog;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.utils.wyutils.WyFileUtils;
import com.sollevia.recordkit.Recorder;
import com.sollevia.base.mvp.Presenter;
import com.sollevia.view.audioplayer.MusicPlayService;
import com.sollevia.audiokit.playback.mpplayback.MusicsListEntity;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.toast.ImageToastUtils;
import com.sollevia.wybx.module.qa.view.CircleProgressView;
import com.sollevia.wybx.module.study.event.PauseAudioEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音录制Dialog
 */

public class AnswerByAudioDialog extends AppCompatDialog {

    /**
     * Context used to register and unregister the receiver, bind and unbind the service, and
     * resolve strings and colors; both halves of each pair must use this same instance.
     */
    private Context context;
    /**
     * File whose bytes uploadAudio reads; the Recorder and the playback list are each given the
     * same WyFileUtils path separately.
     */
    private String audioPath;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.circle_progressView)
    CircleProgressView circleProgressView;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_rerecord)
    TextView tvRerecord;
    @BindView(R.id.imv_audio_record)
    ImageView imvAudioRecord;

    /**
     * True only after a recording of at least minRecordMillis has stopped; handleBack uses it to
     * decide whether leaving needs confirmation.
     */
    private boolean canPost;
    /**
     * Runs both RPC calls, the audio upload and the answer save, through manageRpcCall.
     */
    private Presenter presenter;

    // 录音规定最长不能超过90秒
    private int maxRecordMillis=90 * 1000;
    // 录音最小时长3秒
    private int minRecordMillis = 3 * 1000;
    /**
     * Wall-clock start and stop of the current take, compared in onRecordStop against
     * minRecordMillis.
     */
    private long recordStartTime, recordStopTime;
    /**
     * recordedSeconds comes from timer ticks and becomes the saved duration; playedSeconds comes
     * from progress broadcasts and is shown when playback is paused.
     */
    private long recordedSeconds,playedSeconds;
    /**
     * Current UI step 0 to 3; PlaybackReceiver reads it to route start and stop broadcasts.
     */
    private int state;

    /**
     * Created on the constructing thread; handed to the Recorder and used to post the delayed
     * recorder stop.
     */
    private Handler handler = new Handler();
    /**
     * Tells startPlayback whether to resume (replay) or start the clip from position 0.
     */
    private boolean paused = false;
    /**
     * Null until onServiceConnected and again after a disconnect, so every playback call is
     * guarded and silently does nothing while unbound.
     */
    private MusicPlayService musicService;
    private String questionUuid;
    private PlaybackReceiver playbackReceiver;
    /**
     * Counts a take up to 90 seconds, ticking once per second.
     */
    private RecordCountDownTimer countDownTimer;
    private PostSuccessListener postSuccessListener;

    // 加载框
    public DimDialog dimDialog;
    private Recorder recorder;

    /**
     * Passes theme 0 so resolveTheme picks a bottom-sheet theme; presenter and questionUuid must
     * be set before any post.
     */
    public AnswerByAudioDialog(@NonNull Context context, Presenter presenter, String questionUuid) {
        this(context, 0);
        this.presenter = presenter;
        this.questionUuid = questionUuid;

    }

    /**
     * Registers the broadcast receiver here, at construction, so dismiss must run to unregister it
     * even if the dialog is never shown.
     */
    private AnswerByAudioDialog(@NonNull Context context, int theme) {
        super(context, resolveTheme(context, theme));
        this.context = context;
        audioPath = WyFileUtils.getQaAudioRecordPath();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        playbackReceiver = new PlaybackReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Each action is handled in PlaybackReceiver.onReceive; the second-progress action is
        // accepted but ignored there.
        intentFilter.addAction("ACTION_MUSIC_BUNDLE_BROADCAST");
        intentFilter.addAction("ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST");
        intentFilter.addAction("ACTION_MUSIC_SECOND_PROGRESS_BROADCAST");
        intentFilter.addAction("ACTION_MUSIC_PLAY_ERROR");
        intentFilter.addAction("ACTION_MUSIC_PLAY_COMPLETE");
        intentFilter.addAction("ACTION_START_PLAY_MUSIC");
        intentFilter.addAction("ACTION_STOP_PLAY_MUSIC");

        this.context.registerReceiver(playbackReceiver, intentFilter);
        // 90 * 1000 ms matches maxRecordMillis, with one tick per 1000 ms.
        countDownTimer=new RecordCountDownTimer(90 * 1000, 1000);
        // Records to the same path that uploadAudio reads and onRecordStop queues for playback.
        recorder=new Recorder(WyFileUtils.getQaAudioRecordPath(), 11025, handler);
    }

    /**
     * A zero id means use the bottomSheetDialogTheme attribute from the context's theme, or the
     * design library's light bottom-sheet style if the attribute is absent; any nonzero id is used
     * unchanged.
     */
    private static int resolveTheme(@NonNull Context context, @StyleRes int themeId) {
        if (themeId == 0) {
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
                return typedValue.resourceId;
            } else {
                return R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ask_audio);
        // Fields must be bound after setContentView and before updateState, which touches every
        // bound view.
        ButterKnife.bind(this);
        // Binding is asynchronous, so musicService stays null for a moment after this call.
        context.bindService(new Intent(context, MusicPlayService.class), connection, Context.BIND_AUTO_CREATE);
        updateState(0);
        tvCancel.setOnClickListener(v -> handleBack());
        // Pauses any playback before the file is read and uploaded.
        tvPost.setOnClickListener(v -> {
            pausePlayback();
            uploadAudio();
        });
        // Post stays disabled until onRecordStop accepts a take.
        setCanPost(false);
        // 暂停其他音频播放
        EventBus.getDefault().post(new PauseAudioEvent());
    }

    /**
     * Each case swaps the circle's click action: 0 starts recording, 1 stops it, 2 pauses
     * playback, 3 starts playback; re-record is shown only in 2 and 3.
     */
    private void updateState(int state) {
        this.state = state;
        switch (state) {
            case 0: //0:点击录音 1:录音中，2:点击暂停 3:点击播放
                imvAudioRecord.setImageResource(R.mipmap.qa_audio_record);
                tvTime.setVisibility(View.INVISIBLE);
                tvTips.setText(R.string.answer_click_say);
                tvRerecord.setVisibility(View.INVISIBLE);
                circleProgressView.setInnerProgress(0);
                circleProgressView.setOuterProgress(0);
                circleProgressView.setOnClickListener(v -> startRecord());
                break;
            case 1:
                imvAudioRecord.setImageResource(R.mipmap.qa_play_stop);
                tvTime.setVisibility(View.VISIBLE);
                tvTips.setText(R.string.answer_click_stop);
                resetProgress();
                tvRerecord.setVisibility(View.INVISIBLE);
                circleProgressView.setOnClickListener(v -> onRecordStop());
                break;
            case 2:
                imvAudioRecord.setImageResource(R.mipmap.qa_play_pause);
                tvTime.setVisibility(View.VISIBLE);
                tvTips.setText(R.string.answer_click_pause);
                tvRerecord.setVisibility(View.VISIBLE);
                circleProgressView.setOnClickListener(v -> pausePlayback());
                tvRerecord.setOnClickListener(v -> startRecord());
                break;
            case 3:
                imvAudioRecord.setImageResource(R.mipmap.qa_play);
                tvTime.setVisibility(View.VISIBLE);
                // Shows the paused position only once a progress broadcast has set it; otherwise
                // the recorded length written by onRecordStop stays visible.
                if(playedSeconds>0){
                    tvTime.setText(String.format(Locale.getDefault(),"%ds",playedSeconds));
                }
                tvTips.setText(R.string.answer_click_play);
                tvRerecord.setVisibility(View.VISIBLE);
                circleProgressView.setOnClickListener(v -> startPlayback());
                tvRerecord.setOnClickListener((v) -> {
                    resetProgress();
                    startRecord();
                });
                break;
        }
    }

    @SingleClick
    private void startRecord() {
        // Keeps the screen on for the take; onRecordStop clears it on both of its outcomes.
        circleProgressView.setKeepScreenOn(true);
        // Without an SD card, it shows a toast and returns before any state or counter changes.
        if (!SdCardUtils.isSDCardAvailable()) {
            BxsToastUtils.showShortToast(R.string.no_sk_card);
            return;
        }
        setCanPost(false);
        // Stops playback of the previous take before the file is recorded again.
        if (musicService != null) {
            musicService.stop();
        }
        // Resets counters and paused so the new take plays from its start.
        recordedSeconds = 0;
        playedSeconds = 0;
        paused = false;
        updateState(1);
        recordStartTime = System.currentTimeMillis();
        recorder.start();
        countDownTimer.start();
    }

    /**
     * Second step of posting, run with the URL from uploadAudio; Post stays unclickable and the
     * loading dialog stays up until onEnd.
     */
    private void submitAnswer(String voiceUrl) {
        tvPost.setClickable(false);
        showLoading(context);
        BXAskAnswer answer = new BXAskAnswer();
        answer.setAnswerType("voice");
        answer.setVoiceUrl(voiceUrl);
        // Whole seconds become milliseconds, so a 45 s take is saved as 45000.
        answer.setVoiceTimeMillis((int) recordedSeconds * 1000);
        answer.setQuestionUUID(questionUuid);
        presenter.manageRpcCall(new QuestionService().saveQuestionAnswer(answer), new ErrorHandlingSubscriber<BXAskAnswer>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    BxsToastUtils.showShortToast(message);
                } else {
                    BxsToastUtils.showShortToast(context.getString(R.string.answer_fail));
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Post and loading are restored only while tvPost is still bound.
                if (tvPost != null) {
                    tvPost.setClickable(true);
                    hideLoading();
                }
            }

            // Shows the success toast and dismisses the dialog, which releases the receiver and
            // service, before notifying the listener.
            @Override
            public void onSucceed(BXAskAnswer result) {
                ImageToastUtils.showImageToast(context.getString(R.string.answer_post_success));
                dismiss();
                if (postSuccessListener != null) {
                    postSuccessListener.onPostSuccess(result);
                }
            }

            // A verification failure opens phone verification instead of only showing an error.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }
        });

    }

    /**
     * Shared by the cancel button and the back key: with a postable take it asks for confirmation,
     * otherwise it closes at once.
     */
    private void handleBack() {
        if (canPost) {
            showGiveUpDialog();
        } else {
            dismiss();
        }
    }

    private void showGiveUpDialog() {
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(context.getString(R.string.give_up_input_voice))
                .setPositiveBtn("确定")
                .setNegativeBtn("取消")
                .setBtnListener(confirm -> {
                    // Only the positive button closes the dialog; the negative one leaves the take
                    // in place.
                    if (confirm) {
                        dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Reads the whole file into memory; when the read yields null or no bytes, the button and
     * loading state are restored and no request is made.
     */
    private void uploadAudio() {
        showLoading(context);
        tvPost.setClickable(false);
        byte[] data = FileUtils.readFile2Bytes(audioPath);
        if (data != null && data.length > 0) {
            presenter.manageRpcCall(new CommunityService().updateAudio(data), new ErrorHandlingSubscriber<String>(context) {
                // Set in onSucceed so that a later onEnd leaves Post disabled and loading visible
                // for submitAnswer, whose own onEnd restores them.
                private boolean answerPosted;

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    String message = error.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        BxsToastUtils.showShortToast(message);
                    } else {
                        BxsToastUtils.showShortToast(context.getString(R.string.answer_fail));
                    }
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    if (!answerPosted) {
                        tvPost.setClickable(true);
                        hideLoading();
                    }
                }

                @Override
                public void onSucceed(String url) {
                    answerPosted = true;
                    submitAnswer(url);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    VerifyPhoneActivity.jumpTo(context);
                }
            });
        } else {
            tvPost.setClickable(true);
            hideLoading();
        }

    }

    /**
     * Clears both rings and resets the time to 0s.
     */
    private void resetProgress() {
        circleProgressView.setInnerProgress(0);
        circleProgressView.setOuterProgress(0);
        tvTime.setText("0s");
    }

    /**
     * A fresh start plays the single queued clip from position 0; after a pause, replay resumes
     * it; either way the UI moves to step 2.
     */
    private void startPlayback() {
        if (musicService != null) {
            if (!paused) {
                tvTime.setText("0s");
                musicService.play(0);
            } else {
                musicService.replay();
            }
            paused = false;
            updateState(2);
        }
    }

    /**
     * Called from dismiss, on completion and on errors; the UI moves to step 3 only if the service
     * is bound.
     */
    private void stopPlayback() {
        if (musicService != null) {
            musicService.stop();
            updateState(3);
        }
    }

    /**
     * Marks the clip paused so the next startPlayback resumes instead of restarting.
     */
    private void pausePlayback() {
        if (musicService != null) {
            updateState(3);
            paused = true;
            musicService.pause();
        }
    }

    /**
     * Reached by a tap in step 1, by a stop broadcast while recording, or by the timer finishing;
     * the recorder is stopped through the handler 500 ms later.
     */
    public void onRecordStop() {
        recordStopTime = System.currentTimeMillis();
        countDownTimer.cancel();
        handler.postDelayed(() -> recorder.stop(), 500);
        // A stop 2.5 s after start gives 2500 < 3000: a toast appears and the UI returns to step 0
        // with Post still disabled; a 40 s take queues the file, shows 40s and enables Post.
        if ((recordStopTime - recordStartTime) < minRecordMillis) {
            BxsToastUtils.showShortToast(context.getString(R.string.answer_record_time_too_short));
            updateState(0);
            circleProgressView.setKeepScreenOn(false);
        } else {
            //添加播放列表
            List<MusicsListEntity> entityList = new ArrayList<>();
            MusicsListEntity musicsListEntity = new MusicsListEntity();
            musicsListEntity.setUrl(WyFileUtils.getQaAudioRecordPath());
            entityList.add(musicsListEntity);
            // If the service is not bound yet, no clip is queued and later playback taps do
            // nothing.
            if (musicService != null)
                musicService.refreshMusicList(entityList);
            updateState(3);
            tvTime.setText(String.format(Locale.getDefault(),"%ds",recordedSeconds));
            setCanPost(true);
            circleProgressView.setKeepScreenOn(false);
        }
    }

    /**
     * Updates the flag, clickability and text color together so they always agree.
     */
    public void setCanPost(boolean can) {
        canPost = can;
        if (canPost) {
            tvPost.setClickable(true);
            tvPost.setTextColor(context.getResources().getColor(R.color.color_508cee));
        } else {
            tvPost.setClickable(false);
            tvPost.setTextColor(context.getResources().getColor(R.color.text_cccccc));
        }
    }

    public void setOnPostSuccessListener(PostSuccessListener postSuccessListener) {
        this.postSuccessListener = postSuccessListener;
    }

    /**
     * Only a MusicPlayService.MusicBinder yields a service; any other binder leaves musicService
     * null.
     */
    private ServiceConnection connection = new ServiceConnection() {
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
     * Creates one DimDialog on first use and reuses it for every later loading phase.
     */
    protected DimDialog showLoading(Context mContext) {
        if (dimDialog == null) {
            dimDialog = DimDialog.createDimDialog(mContext);
        }
        dimDialog.show();
        return dimDialog;
    }

    protected void hideLoading() {
        if (dimDialog != null && dimDialog.isShowing()) {
            dimDialog.dismiss();
        }
    }

    /**
     * Cancels the timer, stops playback and recording, then releases the receiver and service
     * before closing.
     */
    @Override
    public void dismiss() {
        countDownTimer.cancel();
        stopPlayback();
        if (recorder != null) {
            recorder.stop();
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver not registered;
        // catching it keeps super.dismiss() reachable.
        try {
            if (playbackReceiver != null) {
                context.unregisterReceiver(playbackReceiver);
            }
            context.unbindService(connection);
        } catch (Exception ex) {
            Log.e("AnswerByAudioDialog", "maybe not register");
        }
        super.dismiss();
    }

    @Override
    public void show() {
        // Layout and gravity are set after super.show(), giving a full-width sheet pinned to the
        // bottom.
        super.show();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Runs on the main thread, so it updates views directly.
     */
    private class PlaybackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!StringUtils.isEmpty(action))
                switch (action) {
                    case "ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST":
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            int currentDuration = extras.getInt("KEY_MUSIC_CURRENT_DUTATION");
                            if (currentDuration > 0) {
                                LogUtils.e("AnswerByAudioDialog", "progress = " + currentDuration);
                                // currentDuration / 1000 is integer division: 45500 ms gives 45 s,
                                // and 45 / 90 * 360 = 180 degrees on the outer ring.
                                float progress = ((float) (currentDuration / 1000) / 90) * (float) 360;
                                tvTime.setText(String.format(Locale.getDefault(), "%ds", (currentDuration / 1000)));
                                playedSeconds=(currentDuration / 1000);
                                circleProgressView.setOuterProgress((int) progress);
                            }
                        }
                        break;
                    case "ACTION_MUSIC_SECOND_PROGRESS_BROADCAST":
                        break;
                    case "ACTION_MUSIC_BUNDLE_BROADCAST":
                        Bundle bundle = intent.getExtras();
                        if (bundle != null) {
                            MusicsListEntity musicsListEntity = bundle.getParcelable("KEY_MUSIC_PARCELABLE_DATA");
                            int totalDuration = bundle.getInt("KEY_MUSIC_TOTAL_DURATION");
                            LogUtils.e("AnswerByAudioDialog", "totalDuration=" + totalDuration);
                            // The inner ring marks the clip's length on a 90 s scale: 44600 ms
                            // gives 44 + 1 = 45, and 45 / 90 * 360 = 180 degrees.
                            float progress1 = (((totalDuration / 1000) + 1) / 90.0F) * (float) 360;
                            circleProgressView.setInnerProgress((int) progress1);
                        }
                        break;
                    // On completion the outer ring is filled to the inner one and the time returns
                    // to the recorded length.
                    case "ACTION_MUSIC_PLAY_COMPLETE":
                        stopPlayback();
                        circleProgressView.setOuterProgress(circleProgressView.getInnerProgress());
                        tvTime.setText(String.format(Locale.getDefault(),"%ds",recordedSeconds));
                        break;
                    case "ACTION_MUSIC_PLAY_ERROR":
                        BxsToastUtils.showShortToast(AnswerByAudioDialog.this.context.getString(R.string.audio_cant_play));
                        stopPlayback();
                        break;
                    // Acts only in step 2, by calling startPlayback again.
                    case "ACTION_START_PLAY_MUSIC":
                        if (state == 2) {
                            startPlayback();
                        }
                        break;
                    // Ends recording in step 1 and pauses playback in step 2; other steps ignore
                    // it.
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
     * Counts elapsed rather than remaining seconds and drives both rings together while recording.
     */
    class RecordCountDownTimer extends CountDownTimer{

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * At 90 s, onRecordStop runs first, then the time, both rings and recordedSeconds are set
         * to the full 90 seconds.
         */
        @Override
        public void onFinish() {
            if (recorder != null) {
                onRecordStop();
                tvTime.setText(90 + "s");
                circleProgressView.setOuterProgress(360);
                circleProgressView.setInnerProgress(360);
                recordedSeconds = 90;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 59800 ms left gives 59, then 90 - 59 = 31 s elapsed, and 31 / 90 * 360 = 124 degrees
            // on both rings.
            long time = millisUntilFinished / 1000;
            LogUtils.e("AnswerByAudioDialog", "millisUntilFinished=" + millisUntilFinished + "---time = " + time);
            time = 90 - time;
            recordedSeconds = time;
            float progress = (float) time / 90 * 360;
            tvTime.setText(String.format(Locale.getDefault(),"%ds",time));
            circleProgressView.setOuterProgress((int) progress);
            circleProgressView.setInnerProgress((int) progress);
        }
    }
    /**
     * Called with the saved answer after the save succeeds and the dialog has been dismissed.
     */
    public interface PostSuccessListener {
        void onPostSuccess(BXAskAnswer bxAskAnswer);
    }
}
