/*
 * Records a camera video while stepping through a list of scripted audio prompts, fetched through
 * an RPC call, one prompt at a time. On creation it binds the views, reads an id from the intent
 * and loads the list, which is copied into local items before the first one is shown. Starting
 * capture also starts the current prompt's audio and an elapsed-time label that updates every
 * second. A prompt is marked complete when its audio ends or when the user moves past it, and the
 * next button or a volume key advances. The playing, paused and recording flags are shared by
 * these paths, and some methods read a flag before another call flips it, so call order matters.
 */
package com.sollevia.poc;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.otaliastudios.cameraview.BxsCameraView;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.sollevia.audiokit.AudioPlaySubscriber;
import com.sollevia.audiokit.TalkingSkillPlayer;
import com.sollevia.bxs.model.doubleRecord.BXDoubleRecordAudioInfo;
import com.sollevia.bxs.service.doubleRecord.DoubleRecordApi;
import com.sollevia.camerakit.MediaFileHelper;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BXBrandingTagUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/poc/doubleRecordMain")
public class DoubleRecordMainActivity extends BasicActivity {
    @BindView(R2.id.cameraView)
    BxsCameraView cameraView;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_record_status_and_time)
    TextView tvRecordStatusAndTime;
    @BindView(R2.id.tv_point_out)
    TextView tvPointOut;
    @BindView(R2.id.tv_talking_skill_title)
    TextView tvTalkingSkillTitle;
    @BindView(R2.id.tv_shoot_key_points)
    TextView tvShootKeyPoints;
    @BindView(R2.id.tv_talking_skill_content)
    TextView tvTalkingSkillContent;
    @BindView(R2.id.iv_play_or_pause_icon)
    ImageView ivPlayOrPauseIcon;
    @BindView(R2.id.tv_play_or_pause_desc)
    TextView tvPlayOrPauseDesc;
    @BindView(R2.id.tv_play_speed)
    TextView tvPlaySpeed;
    @BindView(R2.id.ll_play_or_pause_audio)
    LinearLayout llPlayOrPauseAudio;
    @BindView(R2.id.ll_record_next)
    LinearLayout llRecordNext;
    @BindView(R2.id.ll_record_video)
    LinearLayout llRecordVideo;
    @BindView(R2.id.iv_icon_record_status)
    ImageView ivIconRecordStatus;
    @BindView(R2.id.ll_play_speed)
    LinearLayout llPlaySpeed;
    @BindView(R2.id.ll_play_speed_control_menu)
    LinearLayout llPlaySpeedControlMenu;
    @BindView(R2.id.tv_value_play_speed_normal)
    TextView tvValuePlaySpeedNormal;
    @BindView(R2.id.tv_value_play_speed_fast)
    TextView tvValuePlaySpeedFast;
    @BindView(R2.id.tv_value_play_speed_faster)
    TextView tvValuePlaySpeedFaster;
    @BindView(R2.id.iv_flip_camera)
    ImageView ivFlipCamera;
    /**
     * Prompt-set id from the intent extra, replaced by a fixed id in loadRecordData when the extra
     * is missing or empty.
     */
    private String uuid;
    /**
     * Stays null until the first non-empty result arrives, so methods that read it check for null
     * or empty first.
     */
    private List<DoubleRecordAudioInfo> audioInfoList;
    /**
     * Item at currentIndex. It is set only by showAudioAt, so a non-null value also means
     * audioInfoList has been set.
     */
    private DoubleRecordAudioInfo currentAudioInfo;
    /**
     * Zero-based position of currentAudioInfo. The title shows it plus one, and playNextAudio
     * advances from it.
     */
    private int currentIndex;
    private TalkingSkillPlayer talkingSkillPlayer;
    /**
     * Kept so every new playback starts at the speed chosen last, because playTalkingSkillAudio
     * passes it into each audio request.
     */
    private float playSpeed = 1.0f;
    /**
     * Elapsed-time ticker that exists only while recording. It is unsubscribed when recording
     * stops and in onDestroy.
     */
    private Subscription timerSubscription;
    /**
     * True while prompt audio is shown as playing; only updatePlayState sets it to true. Together
     * with paused it decides between resume and a fresh start.
     */
    private boolean playing;
    private boolean recording;
    /**
     * True after a user pause, so the next play resumes the player instead of loading the URL
     * again. Any stop path clears it.
     */
    private boolean paused;
    /**
     * Target file of the current capture, built from a timestamp when recording starts and
     * exported to the gallery when recording ends.
     */
    private String videoPath;
    /**
     * At most one confirmation dialog at a time: showConfirmDialog dismisses the previous one
     * before creating a new one.
     */
    private CommonDialog dialog;
    /**
     * Attached to every confirmation dialog, so a volume key closes the dialog instead of
     * advancing to the next prompt.
     */
    private CommonDialog.OnKeyDownListener keyDownListener = this::onDialogKeyDown;
    private CommonDialog.OnKeyUpListener keyUpListener = DoubleRecordMainActivity::onDialogKeyUp;

    @Override
    public void onBackPressed() {
        // While capturing, back does not leave the screen. It asks whether to finish and save, and
        // the screen closes only through that path.
        if (recording) {
            showFinishRecordDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showFinishRecordDialog() {
        // An empty or partly played list picks the wording for an unfinished recording, because
        // allAudioCompleted returns false for both.
        int contentResId = allAudioCompleted() ? R.string.poc_dialog_content_finish_record :
                R.string.poc_dialog_content_finish_record_with_not_whole;
        showConfirmDialog(getString(contentResId),
        getString(R.string.poc_dialog_btn_yes),
        getString(R.string.poc_dialog_btn_continue_record),
        this::onFinishRecordConfirmed);
    }

    private void onFinishRecordConfirmed(boolean isOk) {
        // Only a true answer saves. Any other answer leaves capture and the timer running.
        if (isOk) {
            stopRecordingAndSave();
        }
    }

    /**
     * Consumes volume key releases while a dialog has focus, so releasing the key that closed the
     * dialog has no further effect.
     */
    private static boolean onDialogKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            LogUtils.d("DoubleRecordMain", "************>>>Dialog触发音量 action: "+ event.getAction());
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Volume releases are consumed here as well, because the matching key-down is used to
        // advance prompts and not to change the volume.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            LogUtils.d("DoubleRecordMain", "************>>>Activity触发音量 action: "+ event.getAction());
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private boolean onDialogKeyDown(int keyCode, KeyEvent event) {
        // A volume press on a dialog closes it without calling its button listener. The recording
        // and the current prompt stay as they were.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            LogUtils.d("DoubleRecordMain", "************>>>Dialog触发音量 action: "+ event.getAction());
            dismissDialog();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            LogUtils.d("DoubleRecordMain", "************>>>Activity触发音量 action: "+ event.getAction());
            // The request to advance runs 300 ms later on the handler. Returning true stops the
            // platform's default volume handling. A held key sends repeated key-down events, and
            // each one posts its own request.
            getHandler().postDelayed(this::requestNextAudio, 300);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poc_activity_double_record_main);
        ButterKnife.bind(this);

        // Hides the status bar so the camera preview fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Order matters: the player instance must exist before any callback can play audio, and
        // the listeners must be set before the data request can finish.
        initData();

        initCameraListener();

        setupClickListeners();

        loadRecordData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera preview is opened on every resume and closed again in onPause, so it runs
        // only while the screen is in the foreground.
        cameraView.start();
    }

    @Override
    protected void onPause() {
        // The camera is stopped before the superclass pause runs. Stopping the camera ends any
        // capture, so the recording state and timer are cleared with it.
        if (recording) {
            updateRecordingState(false);
        }
        cameraView.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the camera, stops the shared player so audio does not continue after the screen
        // is gone, and drops any timer still running.
        super.onDestroy();
        cameraView.destroy();
        if(talkingSkillPlayer != null){
            talkingSkillPlayer.stopPlay();
        }
        if(timerSubscription != null && !timerSubscription.isUnsubscribed()){
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
    }

    private void initData() {
        uuid = getIntent().getStringExtra("key_uuid");
        // Gets the player from a static accessor instead of creating it, so it is shared and has
        // to be stopped explicitly in onDestroy.
        talkingSkillPlayer = TalkingSkillPlayer.getTalkingSkillInstance();
    }

    private void loadRecordData() {
        // A missing or empty intent extra falls back to a fixed id, so the request is always sent
        // with a non-empty id.
        if (TextUtils.isEmpty(uuid)) {
            uuid = "c7a254bafbd547c9a411f1a4c61535e403c";
        }
        ErrorHandlingSubscriber<List<BXDoubleRecordAudioInfo>> subscriber = new ErrorHandlingSubscriber<List<BXDoubleRecordAudioInfo>>() {
            @Override
            public void onSucceed(List<BXDoubleRecordAudioInfo> bxDoubleRecordAudioInfos) {
                // An empty result converts to null and setAudioInfoList ignores it, so the screen
                // keeps showing no prompt and the prompt controls do nothing.
                List<DoubleRecordAudioInfo> doubleRecordAudioInfos = convertAudioInfos(bxDoubleRecordAudioInfos);
                setAudioInfoList(doubleRecordAudioInfos);
            }
        };
        Observable<List<BXDoubleRecordAudioInfo>> observable = new DoubleRecordApi().getDoubleRecordResult(uuid);
        // Runs the request through the base activity's RPC helper, which delivers a successful
        // result to onSucceed.
        manageRpcCall(observable, subscriber);
    }

    private void setupClickListeners() {
        ivBack.setOnClickListener(this::onBackClick);
        llRecordVideo.setOnClickListener(this::onRecordVideoClick);
        llPlayOrPauseAudio.setOnClickListener(this::onPlayPauseClick);
        llPlaySpeed.setOnClickListener(this::onPlaySpeedMenuClick);
        tvValuePlaySpeedNormal.setOnClickListener(this::onSpeed1xClick);
        tvValuePlaySpeedFast.setOnClickListener(this::onSpeed1_5xClick);
        tvValuePlaySpeedFaster.setOnClickListener(this::onSpeed2xClick);
        llRecordNext.setOnClickListener(this::onRecordNextClick);
        // Flipping the camera is refused while capturing; see toggleCameraFacing.
        ivFlipCamera.setOnClickListener(this::toggleCameraFacing);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRecordVideoClick(View v) {
        toggleRecording();
    }

    private void onPlayPauseClick(View v) {
        doPlayAudio();
    }

    @SingleClick
    private void doPlayAudio() {
        // Does nothing before the data has loaded. When idle it resumes after a pause or starts
        // from the URL; otherwise it pauses and shows a reminder if capture is still running.
        if (talkingSkillPlayer != null && currentAudioInfo != null) {
            if(!playing){
                // Resuming keeps the player's position, whereas a fresh start loads the URL from
                // the beginning.
                if (paused) {
                    talkingSkillPlayer.resume();
                } else {
                    playTalkingSkillAudio(currentAudioInfo.getUrl());
                }
                paused = false;
                updatePlayState(true);
            }else{
                talkingSkillPlayer.pause();
                paused = true;
                updatePlayState(false);
                if (recording) {
                    BxsToastUtils.showShortToast(R.string.poc_tips_video_is_recording);
                }
            }
        }
    }

    private void onPlaySpeedMenuClick(View v) {
        llPlaySpeedControlMenu.setVisibility(View.VISIBLE);
    }

    private void onSpeed1xClick(View v) {
        updatePlaySpeed(1.0f);
    }

    private void onSpeed1_5xClick(View v) {
        updatePlaySpeed(1.5f);
    }

    private void onSpeed2xClick(View v) {
        updatePlaySpeed(2.0f);
    }

    /**
     * Stores the speed for later playback and applies it to the current player. It highlights the
     * chosen option, closes the menu and shows a label such as 1.5X. A value of 1.0f is shown as
     * 1.0X, because %s prints the float as it stands.
     */
    private void updatePlaySpeed(float speed) {
        if (talkingSkillPlayer == null) {
            return;
        }
        playSpeed = speed;
        talkingSkillPlayer.setPlaySpeed(speed);
        // Exact float comparison works here because the speed always comes from the literals 1.0f,
        // 1.5f or 2.0f passed by the three option handlers.
        tvValuePlaySpeedNormal.setTextColor(
                ResourcesCompat.getColor(getResources(), speed == 1.0f ? R.color.bxs_color_white : R.color.bxs_color_text_secondary, null));
        tvValuePlaySpeedFast.setTextColor(
                ResourcesCompat.getColor(getResources(), speed == 1.5f ? R.color.bxs_color_white : R.color.bxs_color_text_secondary, null));
        tvValuePlaySpeedFaster.setTextColor(
                ResourcesCompat.getColor(getResources(), speed == 2.0f ? R.color.bxs_color_white : R.color.bxs_color_text_secondary, null));
        llPlaySpeedControlMenu.setVisibility(View.GONE);
        tvPlaySpeed.setText(String.format("%sX", speed));
    }

    private void onRecordNextClick(View v) {
        requestNextAudio();
    }

    private void toggleCameraFacing(View v) {
        // The camera cannot switch sides during capture, so the facing stays fixed for the whole
        // recording.
        if(recording){
            BxsToastUtils.showShortToast("正在录制视频，无法切换摄像头");
        }else{
            if(cameraView != null){
                cameraView.toggleFacing();
            }
        }
    }

    /**
     * Range check without side effects, used by playNextAudio before it changes any state. A null
     * list, an empty list or an index past the end gives false.
     */
    private boolean hasAudioAt(int nextIndex) {
        return !ObjectUtils.isEmpty(audioInfoList) && nextIndex < audioInfoList.size();
    }

    /**
     * Returns true only when the index exists. The item then becomes current and its title, text
     * and key points are shown. An index past the end shows the end-of-list dialog and returns
     * false, and a null or empty list returns false without a dialog.
     */
    private boolean showAudioAt(int nextIndex) {
        if (!ObjectUtils.isEmpty(audioInfoList)) {
            if (nextIndex < audioInfoList.size()) {
                currentIndex = nextIndex;
                currentAudioInfo = audioInfoList.get(nextIndex);
                // The title gets a formatted suffix built from the one-based position and the
                // total; index 0 of 3 items passes 1 and 3.
                String talkingSkillTitle = currentAudioInfo.getTitle()+
                        getString(R.string.poc_title_talking_skill,
                                (nextIndex+1), (getAudioCount()));
                tvTalkingSkillTitle.setText(talkingSkillTitle);
                tvTalkingSkillTitle.setFocusable(true);
                String talkingSkillContent = currentAudioInfo.getContent();
                tvTalkingSkillContent.setText(talkingSkillContent);
                // Key points fall back to a fixed placeholder text, so the tag is never built from
                // an empty string.
                String roleText = "无";
                if (!TextUtils.isEmpty(currentAudioInfo.getShootKeyPoints())) {
                    roleText = currentAudioInfo.getShootKeyPoints();
                }
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.poc_tag_shoot_key_points,
                        null);
                tvShootKeyPoints.setText(BXBrandingTagUtils.getBrandingTag(drawable, roleText, 56, 18, true));
                // A hint from the previous prompt is hidden whenever a new prompt is shown.
                tvPointOut.setVisibility(View.GONE);
                return true;
            } else {
                // The wording depends only on whether the last prompt's audio finished, because
                // currentAudioInfo is still the last item at this point.
                int dialogTextId = currentAudioInfo.isPlayComplete() ?
                        R.string.poc_dialog_content_all_talking_skill_complete : R.string.poc_dialog_content_all_talking_skill_soon_complete;
                showConfirmDialog(getString(dialogTextId),
                        getString(R.string.poc_dialog_btn_yes),
                        getString(R.string.poc_dialog_btn_continue_record),
                        this::onAllCompleteConfirmed);
            }
        }
        return false;
    }

    /**
     * True stops capture and saves. Any other answer keeps recording on the last prompt.
     */
    private void onAllCompleteConfirmed(boolean isGoOn) {
        if (isGoOn) {
            stopRecordingAndSave();
        }
    }

    private void showPointOut(String pointOutText) {
        // An empty hint hides the hint view instead of showing a blank line.
        if (!TextUtils.isEmpty(pointOutText)) {
            tvPointOut.setVisibility(View.VISIBLE);
            tvPointOut.setText(pointOutText);
        } else {
            tvPointOut.setVisibility(View.GONE);
        }
    }

    private void playTalkingSkillAudio(String url) {
        // A missing player or an empty URL leaves the player idle. The caller still marks the
        // state as playing.
        if (talkingSkillPlayer == null || TextUtils.isEmpty(url)) {
            return;
        }
        // 订阅音频播放结果
        AudioPlaySubscriber<Boolean> subscriber = new AudioPlaySubscriber<Boolean>() {
            @Override
            public void onPlayEnd() {
                super.onPlayEnd();
                LogUtils.d("DoubleRecordMain", "话术播放完毕");
                onTalkingSkillFinished();
            }
        };
        // The request is built on an IO thread and results come back on the main thread, so
        // onPlayEnd can update views directly.
        Observable<Boolean> observable = talkingSkillPlayer.play(TalkingSkillAudio.getTalkingSkillAudio(url, playSpeed));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void onTalkingSkillFinished() {
        // Audio that ends while no capture is running is not marked complete. It stops and asks
        // the user to start recording.
        if(!recording){
            BxsToastUtils.showShortToast("请先开启录制视频功能");
            stopPlayback();
            return;
        }
        playing = false;
        paused = false;
        if (currentAudioInfo != null) {
            // Completion is recorded per item, and allAudioCompleted and requestNextAudio read it
            // later to choose their dialogs.
            currentAudioInfo.setPlayComplete(true);
            String answerer = currentAudioInfo.getAnswerer();
            String answerWord = currentAudioInfo.getAnswerWord();
            // With no answerer or no answer word, a generic waiting hint is shown, with its own
            // wording for the last prompt. Otherwise the hint names both.
            if (TextUtils.isEmpty(answerer) || TextUtils.isEmpty(answerWord)) {
                showPointOut(getString(isLast() ?
                        R.string.poc_dialog_content_wait_sign_and_end : R.string.poc_dialog_content_wait_sign));
            } else {
                showPointOut(getString(R.string.poc_dialog_content_interaction, answerer, answerWord));
            }
        }
    }

    private boolean isLast() {
        // Assumes audioInfoList is non-null, which holds because its only caller runs only when
        // currentAudioInfo is set.
        return currentIndex == audioInfoList.size() - 1;
    }

    private void showConfirmDialog(String title, String posName, String negName, CommonDialog.OnButtonClickListener clickListener) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        // setCancelable(false) stops back and outside taps from closing the dialog, so only the
        // two buttons or a volume key close it.
        dialog = CommonDialog.createBuilder(this)
                .setDialogBg(R.drawable.ued_common_dialog_bg_dark)
                .setContent(title)
                .setContentSize(15)
                .setContentColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null))
                .setNegativeBtn(negName)
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null))
                .setPositiveBtn(posName)
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null))
                .setBtnListener(clickListener)
                .setCancelable(false)
                .create();
        dialog.setOnKeyDownLister(keyDownListener);
        dialog.setOnKeyUpLister(keyUpListener);
        dialog.show();
    }

    private void dismissDialog() {
        // Clearing the field after dismissal keeps the check in showConfirmDialog accurate.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Sets the playing flag and switches the button icon and label together, so the button and the
     * flag always agree.
     */
    private void updatePlayState(boolean playing) {
        this.playing = playing;
        int iconRes = playing ? R.mipmap.poc_icon_pause_audio : R.mipmap.poc_icon_play_audio;
        ivPlayOrPauseIcon.setImageResource(iconRes);
        int  textRes = playing ? R.string.poc_btn_name_pause_audio : R.string.poc_btn_name_play_audio;
        tvPlayOrPauseDesc.setText(textRes);
    }

    private void stopPlayback() {
        if (talkingSkillPlayer != null) {
            talkingSkillPlayer.stopPlay();
        }
        paused = false;
        updatePlayState(false);
    }

    private void playNextAudio() {
        // When a next item exists, the current one is marked complete even if it was skipped, and
        // playback is reset. Clearing playing and paused makes doPlayAudio start the new URL
        // instead of resuming the old one.
        int nextIndex = currentIndex + 1;
        if (hasAudioAt(nextIndex)) {
            currentAudioInfo.setPlayComplete(true);
            if(talkingSkillPlayer != null){
                talkingSkillPlayer.stopPlay();
            }
            playing = false;
            paused = false;
        }
        // Past the end, showAudioAt shows the end-of-list dialog and nothing new plays. The
        // current prompt keeps playing and stays current.
        if (showAudioAt(nextIndex)) {
            doPlayAudio();
        }
    }

    private void onPlayNextConfirmed(boolean playNext) {
        if (playNext) {
            playNextAudio();
        }
    }

    private void requestNextAudio() {
        // Moving to the next prompt is allowed only while capturing. Otherwise the user gets a
        // prompt to start recording and any audio is stopped.
        if(!recording){
            BxsToastUtils.showShortToast("请先开启录制视频功能");
            stopPlayback();
            return;
        } else{
            // Nothing is shown yet, either because the data is still loading or because the list
            // came back empty.
            if (currentAudioInfo == null) {
                return;
            }
            // An unfinished prompt asks for confirmation before it is skipped. A finished one
            // moves on at once.
            if (!currentAudioInfo.isPlayComplete()) {
                showConfirmDialog(getString(R.string.poc_dialog_content_talking_skill_not_complete),
                        getString(R.string.poc_dialog_btn_yes),
                        getString(R.string.poc_dialog_btn_continue_play),
                        this::onPlayNextConfirmed);
            } else  {
                playNextAudio();
            }
        }
    }

    private boolean allAudioCompleted() {
        // An empty or missing list counts as not complete.
        if (ObjectUtils.isEmpty(audioInfoList)) {
            return false;
        }
        for (DoubleRecordAudioInfo audioInfo : audioInfoList) {
            if (!audioInfo.isPlayComplete()) {
                return false;
            }
        }
        return true;
    }

    private void playOrPause() {
        // Reads the recording flag before the caller changes it: called before capture starts it
        // plays, and called before capture stops it stops.
        String url = currentAudioInfo != null ? currentAudioInfo.getUrl() : null;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!recording) {
            // Already playing when capture starts, so the audio continues as it is.
            if (!playing) {
                if (paused) {
                    talkingSkillPlayer.resume();
                } else {
                    playTalkingSkillAudio(url);
                }
                paused = false;
                updatePlayState(true);
            }
        } else {
            // Leaves paused as it was; only the player and the icon are reset here.
            if (talkingSkillPlayer != null) {
                talkingSkillPlayer.stopPlay();
            }
            updatePlayState(false);
        }
    }

    private void toggleRecording() {
        if (!recording) {
            // The file name comes from the current time in milliseconds. An empty path skips
            // capture and leaves the state unchanged.
            videoPath = MediaFileHelper.getVideoFilePath(System.currentTimeMillis());
            if (!TextUtils.isEmpty(videoPath) && cameraView != null) {
                cameraView.startCapturingVideo(new File(videoPath));
                //视频录制时点击播放讲话示例
                playOrPause();
                updateRecordingState(true);
            }
        } else {
            // A second tap does not stop capture directly. It goes through the same confirmation
            // as the back button.
            showFinishRecordDialog();
        }
    }

    /**
     * Capture is stopped before the audio is reset and the state is cleared. A failed gallery
     * export shows a failure message and the activity stays open. Otherwise the activity closes
     * 800 ms later.
     */
    private void stopRecordingAndSave() {
        if (cameraView != null) {
            cameraView.stopCapturingVideo();
            // Runs while the recording flag is still true, so playOrPause takes its stop branch.
            playOrPause();
            updateRecordingState(false);
            if (!TextUtils.isEmpty(videoPath)) {
                try {
                    MediaFileHelper.exportVideoToGallery(this, videoPath);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    BxsToastUtils.showShortToast("视频保存失败");
                    return;
                }
            }
            String tips = getString(R.string.poc_tips_video_save_success);
            new DialogToast(Utils.getApp()).setMessage(tips).show();
            // A delay of 800 ms before finishing gives the success message time to appear.
            getHandler().postDelayed(this::finish, 800);
        }
    }

    private void updateRecordingState(boolean recordingOn) {
        recording = recordingOn;
        // update UI
        int iconRes = recording ? R.mipmap.poc_icon_stop_record_video : R.mipmap.poc_icon_start_record_video;
        ivIconRecordStatus.setImageResource(iconRes);
        if(recordingOn){
            // interval(0, 1, SECONDS) emits 0 at once and then 1, 2 and so on each second, so the
            // label shows zero time as soon as capture starts.
            Subscription subscription = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandlingSubscriber<Long>() {
                        @Override
                        public void onSucceed(Long seconds) {
                            if(seconds != null){
                                LogUtils.d("DoubleRecordMain", "current seconds:" + seconds);
                                tvRecordStatusAndTime.setText(formatRecordTime(seconds));
                            }
                        }
                    });
            this.timerSubscription = subscription;
        }else{
            tvRecordStatusAndTime.setText(R.string.poc_btn_name_start_record_video);
            // After unsubscribing, the field ends up null. A subscription that had already ended
            // is kept as it was.
            Subscription subscription = timerSubscription;
            if(subscription != null && !subscription.isUnsubscribed()){
                subscription.unsubscribe();
                subscription = null;
            }

            timerSubscription = subscription;
        }
    }

    /**
     * Splits the seconds into two-digit hours, minutes and seconds for the stop-button label. For
     * 3725 s, hours = 1, minutes = 3725 % 3600 / 60 = 2 and seconds = 5, giving 01, 02 and 05.
     * Hours of 100 or more print with three or more digits.
     */
    private String formatRecordTime(long seconds){
        long hours = seconds/3600;
        long minutes = seconds%3600/60;
        long rails = seconds%60;
        String h = String.valueOf(hours);
        String m = String.valueOf(minutes);
        String r = String.valueOf(rails);
        h = (hours < 10) ?  "0"+h : ""+h;
        m = (minutes < 10) ? "0"+m : ""+m;
        r = (rails < 10) ? "0"+r : ""+r;
        return getString(R.string.poc_btn_name_stop_record_video, h, m, r);
    }

    private void initCameraListener() {
        // Camera events are only logged. Start and stop are driven by onResume and onPause, and
        // capture is driven by toggleRecording.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                Log.d("DoubleRecordMain", "*******************onCameraOpened");
            }

            @Override
            public void onCameraError(CameraException exception) {
                Log.d("DoubleRecordMain", "*******************onCameraError : " + exception.toString());
            }

            @Override
            public void onCameraClosed() {
                Log.d("DoubleRecordMain", "*******************onCameraClosed");
            }

            @Override
            public void onPictureTaken(byte[] jpeg) {
                Log.d("DoubleRecordMain", "*******************onPictureTaken");
            }

            @Override
            public void onVideoTaken(File video) {
                Log.d("DoubleRecordMain", "*******************onVideoTaken videoPath: " + video.getAbsoluteFile().getPath() + " videoSize: " + FileUtils.getSize(video));

            }

            @Override
            public void onOrientationChanged(int orientation) {
                Log.d("DoubleRecordMain", "*******************onOrientationChanged");
            }
        });
    }

    private void setAudioInfoList(List<DoubleRecordAudioInfo> infoList) {
        // A null or empty list is ignored, so an earlier list, if any, stays shown.
        if (ObjectUtils.isEmpty(infoList)) {
            return;
        }
        audioInfoList = infoList;
        // show first
        showAudioAt(0);
    }

    /**
     * Copies each server item into a local one in the same order, with completion reset to false.
     * A null or empty input gives null instead of an empty list.
     */
    private List<DoubleRecordAudioInfo> convertAudioInfos(List<BXDoubleRecordAudioInfo> bxInfos) {
        if (ObjectUtils.isEmpty(bxInfos)) {
            return null;
        }
        List<DoubleRecordAudioInfo> audioInfos = new ArrayList<>();
        for (BXDoubleRecordAudioInfo bxInfo : bxInfos) {
            DoubleRecordAudioInfo audioInfo = new DoubleRecordAudioInfo();
            audioInfo.setTitle(bxInfo.getTitle());
            audioInfo.setShootKeyPoints(bxInfo.getShootKeyPoints());
            audioInfo.setContent(bxInfo.getContent());
            audioInfo.setUrl(bxInfo.getUrl());
            audioInfo.setAnswerer(bxInfo.getAnswerer());
            audioInfo.setAnswerWord(bxInfo.getAnswerWord());
            audioInfo.setPlayComplete(false);

            audioInfos.add(audioInfo);
        }

        return audioInfos;
    }

    private int getAudioCount(){
        // A null list counts as zero items.
        return audioInfoList != null ? audioInfoList.size() : 0;
    }
}
