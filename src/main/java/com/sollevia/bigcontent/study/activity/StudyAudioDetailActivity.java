/*
 * Plays the audio items of a learning series and mirrors playback state on a detail screen.
 * initData reads the series id and type from the intent and fetches the series. The first item is
 * shown and the last item's id is remembered. Playback runs through a bound MusicPlayService:
 * tapping play fetches the item's detail for its audio URL, hands it to the service as a one-entry
 * list and starts it. Progress, duration, completion and errors come back as broadcasts handled by
 * PlaybackReceiver. Shared flags and positions decide whether play reloads or resumes, and
 * unfinished progress is saved per series on destroy.
 */
package com.sollevia.bigcontent.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.model2.NewsInfoHolder;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.model.VideoPlayRecordBean;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.audioplayer.MusicPlayService;
import com.sollevia.audiokit.playback.mpplayback.MusicsListEntity;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/bigcontent/audioDetail")
public class StudyAudioDetailActivity extends BaseDetailActivity {
    private int contentType;
    private String recommendText;
    /**
     * Id of the series offered after the last item finishes; -1 means the series has no
     * recommendation, and the dialog is then skipped.
     */
    private int recommendSeriesId = -1;
    private BXLLearningNewsInfo currentNewsInfo;
    private MusicPlayService musicPlayService;
    private Animation rotateAnimation;
    private int seriesId;
    private BXLLearningSeries learningSeries;
    /**
     * Content id of the last item in the series list, used on completion to tell whether the
     * series has just ended; -1 until the series loads.
     */
    private int lastContentId = -1;

    @BindView(R2.id.seekbar_audio) SeekBar seekBarAudio;
    @BindView(R2.id.imv_play_audio) ImageView imvPlayAudio;
    @BindView(R2.id.imv_pause_audio) ImageView imvPauseAudio;
    @BindView(R2.id.imv_retry_audio) ImageView imvRetryAudio;
    @BindView(R2.id.tv_audio_title) TextView tvAudioTitle;
    @BindView(R2.id.tv_total_time) TextView tvTotalTime;
    @BindView(R2.id.tv_audio_pay_status) TextView tvAudioPayStatus;
    @BindView(R2.id.tv_current_time) TextView tvCurrentTime;
    private String audioTitle;
    private boolean isPlaying = false;
    /**
     * When true, the next play tap fetches the item detail again for its URL instead of resuming
     * the service. Only startPlayMusic clears it, so a failed or deferred start leaves it set.
     */
    private boolean needLoadDetail = true;
    /**
     * Broadcast actions PlaybackReceiver registers for; the two start/stop actions below map to
     * replay and pause.
     */
    private static final String ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST = "ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST";
    private static final String ACTION_MUSIC_SECOND_PROGRESS_BROADCAST = "ACTION_MUSIC_SECOND_PROGRESS_BROADCAST";
    private static final String ACTION_MUSIC_PLAY_COMPLETE = "ACTION_MUSIC_PLAY_COMPLETE";
    private static final String ACTION_MUSIC_PLAY_ERROR = "ACTION_MUSIC_PLAY_ERROR";
    private static final String ACTION_MUSIC_BUNDLE_BROADCAST = "ACTION_MUSIC_BUNDLE_BROADCAST";
    /**
     * Set on completion or playback error and cleared whenever playback starts again; addFavourite
     * reads it so a finished track is not saved as a resume point.
     */
    private boolean playFinished = false;

    private static final String ACTION_START_PLAY_MUSIC = "ACTION_START_PLAY_MUSIC";
    private static final String ACTION_STOP_PLAY_MUSIC = "ACTION_STOP_PLAY_MUSIC";
    /**
     * Last position in milliseconds reported by the service; reset to 0 for each new URL, so 0
     * means nothing has played yet.
     */
    private int currentPosition;
    private int totalDuration;
    /**
     * Lets onResume skip its replay check on the first resume after creation.
     */
    private boolean firstResume = true;

    /**
     * Records in onPause whether audio was playing, so onResume resumes only what the pause
     * interrupted.
     */
    private boolean wasPlayingOnPause = false;

    /**
     * musicPlayService stays null until the binding connects and again after a disconnect. Every
     * playback method null-checks it, so taps made before binding are silent no-ops.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.e(TAG, "service connected");
            if (service instanceof MusicPlayService.MusicBinder) {
                LogUtils.e(TAG, "get service");
                musicPlayService = ((MusicPlayService.MusicBinder) service).getService();

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.e(TAG, "service disconnected");
            musicPlayService = null;
        }
    };
    /**
     * Created in initAudioView and unregistered in onDestroy.
     */
    private PlaybackReceiver playbackReceiver;

    /**
     * contentId is stored under the SERIES_ID key, which initData reads back as the series id;
     * onPanelVisibilityChanged passes the recommended series id here.
     */
    public static Intent getJumpIntent(Context context, int contentId, int contentType) {
        Intent intent = new Intent(context, StudyAudioDetailActivity.class);
        intent.putExtra("SERIES_ID", contentId);
        intent.putExtra("CONTENT_TYPE", contentType);
        return intent;
    }


    @Override
    protected void onDestroy() {
        // Saves a resume point only for a loaded item stopped mid-track. addFavourite returns true
        // for zero or finished progress, so those cases skip the save.
        if (currentNewsInfo != null && currentPosition != 0 && !addFavourite()) {
            saveVideoRecord(currentPosition);
        }
        // Resets the seek bar and time labels unless the activity is finishing. The stop and
        // unregister calls after it pair with the registrations made in initAudioView.
        bindClickListeners();
        stopPlayMusic();
        context.unregisterReceiver(playbackReceiver);
        context.unbindService(serviceConnection);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initAudioView() {
        // Registers for EventBus item selections, registers the playback receiver and binds the
        // service; onDestroy undoes each of these.
        changeView(1);
        EventBus.getDefault().register(this);
        playbackReceiver = new PlaybackReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_MUSIC_BUNDLE_BROADCAST);
        intentFilter.addAction(ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST);
        intentFilter.addAction(ACTION_MUSIC_SECOND_PROGRESS_BROADCAST);
        intentFilter.addAction(ACTION_MUSIC_PLAY_ERROR);
        intentFilter.addAction(ACTION_MUSIC_PLAY_COMPLETE);
        intentFilter.addAction(ACTION_START_PLAY_MUSIC);
        intentFilter.addAction(ACTION_STOP_PLAY_MUSIC);
        context.registerReceiver(playbackReceiver, intentFilter,"com.sollevia.wybx.permission.AUDIO_OPERATION",null);
        context.bindService(new Intent(context, MusicPlayService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        imvPauseAudio.setOnClickListener(this);
        imvPlayAudio.setOnClickListener(this);
        imvRetryAudio.setOnClickListener(this);
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.bc_rotate_audio_play);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        // Only user drags are handled. The label updates at once, but seeking waits until the
        // service has reported both a position and a duration for the current track, since both
        // are 0 right after a new URL.
        seekBarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    LogUtils.e(TAG, "SeekToProgress=" + progress);
                    String time = formatTime(progress);
                    if (!StringUtils.isEmpty(time)) {
                        tvCurrentTime.setText(time);
                    }
                    if (currentPosition != 0 && totalDuration != 0) {
                        seekToPosition(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        emptyLayout.setOnRefreshListener(v -> onRefresh(v));
    }

    @Override
    public void initVideoView() {

    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Both extras default to 0 when missing; seriesId feeds the series request and every saved
        // play record.
        seriesId = intent.getIntExtra("SERIES_ID", 0);
        contentType = intent.getIntExtra("CONTENT_TYPE", 0);
        initBaseData();
    }

    private void initBaseData() {
        // The empty layout moves through error types: 1 before the request, 3 on success, 2 when
        // the series has no usable first item, and 0 on API or HTTP errors.
        emptyLayout.setErrorType(1);
        LearningArticleService learningArticleService = new LearningArticleService();
        manageRpcCall(learningArticleService.getSeriesDetail(seriesId, StudyNewsUtils.getCompanyId()), new ErrorHandlingSubscriber<BXLLearningSeries>(context) {
            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(BXLLearningSeries bxsLearningSeries) {
                if (bxsLearningSeries != null) {
                    learningSeries = bxsLearningSeries;
                    favourited = bxsLearningSeries.getIsCollect();
                    List<BXLLearningNewsInfo> newsInfoList = bxsLearningSeries.getNewsInfoList();
                    if (newsInfoList != null && newsInfoList.size() > 0) {
                        // A null first item counts as an empty series and stops setup before any
                        // field is filled.
                        BXLLearningNewsInfo bxsLearningNewsInfo = newsInfoList.get(0);
                        if (bxsLearningNewsInfo == null) {
                            emptyLayout.setErrorType(2);
                            return;
                        }
                        currentNewsInfo = bxsLearningNewsInfo;
                        // The last entry's id is kept so PlaybackReceiver can detect the end of
                        // the series; the list is non-empty here, so size() - 1 is valid.
                        BXLLearningNewsInfo lastNewsInfo = newsInfoList.get(newsInfoList.size() - 1);
                        lastContentId = lastNewsInfo.getContentId();
                        // Missing recommendation text becomes "" and a missing recommended id
                        // becomes -1, the value that disables the end-of-series dialog.
                        recommendText = bxsLearningSeries.getRecommendText() == null ? "" : bxsLearningSeries.getRecommendText();
                        recommendSeriesId = bxsLearningSeries.getRecommendSeriesId() == null ? -1 : bxsLearningSeries.getRecommendSeriesId();
                        showNewsInfo(bxsLearningNewsInfo);
                        initPagerFragment(bxsLearningSeries);
                        emptyLayout.setErrorType(3);
                        // Sharing is enabled only after the series has loaded successfully.
                        ivShare.setClickable(true);
                        ivShare.setEnabled(true);
                        return;
                    }
                }
                emptyLayout.setErrorType(2);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                emptyLayout.setErrorType(0);
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                emptyLayout.setErrorType(0);
            }

        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Back stops the service before finishing, so audio does not continue past this screen.
        if (id == R.id.back_finish) {
            stopPlayMusic();
            finish();
        } else if (id == R.id.imv_pause_audio) {
            // Pause is ignored until the service has reported a position or duration for the
            // current track.
            if (currentPosition == 0 && totalDuration == 0) return;
            pausePlayMusic();
        } else if (id == R.id.imv_play_audio) {
            initLayout();
        } else if (id == R.id.imv_retry_audio) {
            // Retry first clears the error buttons, then goes through the same load-or-resume path
            // as play.
            updatePlayState(false, false);
            initLayout();
        }
    }

    /**
     * entry is not used here. Only a positive duration resizes the seek bar and is stored, but the
     * label is still set, so 0 shows 00:00.
     */
    public void refreshPageInfo(MusicsListEntity entry, int totalDuration) {
        if (totalDuration > 0) {
            seekBarAudio.setMax(totalDuration);
            this.totalDuration = totalDuration;
        }
        String time = formatTime(totalDuration);
        if (time != null && !TextUtils.isEmpty(time)) {
            tvTotalTime.setText(time);
        }
    }

    public void addMoreMusicsList(List<MusicsListEntity> dataList) {
        if (musicPlayService != null) {
            musicPlayService.refreshMusicList(dataList);
        }
    }

    public void refreshMusicsList(List<MusicsListEntity> entryLis) {

    }

    public void refreshPlayProgress(int progress) {
        LogUtils.e(TAG, "progress==" + progress);
        seekBarAudio.setProgress(progress);
        String time = formatTime(progress);
        if (!TextUtils.isEmpty(time)) {
            tvCurrentTime.setText(time);
        }
    }

    public void refreshPlaySecondProgress(int secondProgress) {
        LogUtils.e(TAG, "secondProgress==" + secondProgress);
        seekBarAudio.setSecondaryProgress(secondProgress);
    }

    /**
     * Keeps at most one record per series: the first record whose serializable id equals seriesId
     * is removed, and the new one is appended and written back. Breaking right after remove stops
     * the for-each before the modified list is iterated again.
     */
    private void saveVideoRecord(int record) {
        VideoPlayRecordBean recordBean = new VideoPlayRecordBean(currentNewsInfo.getContentId(), seriesId, record);
        List<VideoPlayRecordBean> videoPlayRecordBeans = GlobalPreferencesManager.getInstance().getVideoRecord().get();
        if (videoPlayRecordBeans != null && videoPlayRecordBeans.size() > 0) {
            for (VideoPlayRecordBean videoPlayRecordBean : videoPlayRecordBeans) {
                if (videoPlayRecordBean != null && videoPlayRecordBean.getSerializableId() == seriesId) {
                    videoPlayRecordBeans.remove(videoPlayRecordBean);
                    break;
                }
            }
            videoPlayRecordBeans.add(recordBean);
            GlobalPreferencesManager.getInstance().getVideoRecord().set(videoPlayRecordBeans);
        } else {
            List<VideoPlayRecordBean> videoPlayRecordBeanList = new ArrayList<>();
            videoPlayRecordBeanList.add(recordBean);
            GlobalPreferencesManager.getInstance().getVideoRecord().set(videoPlayRecordBeanList);
        }

    }

    /**
     * 点击刷新控件
     */
    private void onRefresh(View view) {
        initBaseData();
    }

    /**
     * Treats progress as milliseconds and formats it as mm:ss. For 3725000, intSecond is 3725,
     * minute is 62 then wraps to 2 and second is 5, giving 02:05, so hours are dropped.
     */
    private String formatTime(int progress) {
        int intSecond = progress / 1000;
        int minute = intSecond / 60;// 分
        int second = intSecond % 60;// 秒
        minute %= 60;
        return String.format("%02d:%02d", minute, second);
    }

    private void bindClickListeners() {
        if (!isFinishing()) {
            seekBarAudio.setProgress(0);
            tvTotalTime.setText("00:00");
            tvCurrentTime.setText("00:00");
        }
    }

    /**
     * Runs for the recommendation dialog's buttons; only a true value opens the recommended series
     * and closes this screen.
     */
    private void onPanelVisibilityChanged(boolean visibility) {
        if (visibility) {
            startActivity(getJumpIntent(this, recommendSeriesId, contentType));
            finish();
        }
    }

    /**
     * 播放进度无效或已播完时返回 true，否则需要保存播放记录
     */
    private boolean addFavourite() {
        // For example, duration 300000 with position 120000 and playFinished false returns false,
        // so onDestroy saves 120000.
        if (totalDuration == 0 || currentPosition == 0 || (totalDuration <= currentPosition || playFinished)) {
            return true;
        }
        return false;
    }

    /**
     * 移除当前系列的播放记录
     */
    private void buildNewsInfoList() {
        // Called on completion so a series played to the end no longer keeps a resume point.
        // Writes back only when a matching record was found and removed.
        List<VideoPlayRecordBean> videoPlayRecordBeans = GlobalPreferencesManager.getInstance().getVideoRecord().get();
        if (videoPlayRecordBeans != null && videoPlayRecordBeans.size() > 0) {
            for (VideoPlayRecordBean videoPlayRecordBean : videoPlayRecordBeans) {
                if (videoPlayRecordBean != null && videoPlayRecordBean.getSerializableId() == seriesId) {
                    videoPlayRecordBeans.remove(videoPlayRecordBean);
                    GlobalPreferencesManager.getInstance().getVideoRecord().set(videoPlayRecordBeans);
                    break;
                }
            }
        }
    }

    /**
     * 弹出推荐系列对话框
     */
    private void initVideoPager() {
        // The dialog shows the recommendation text, and its button callback goes to
        // onPanelVisibilityChanged.
        new CommonDialog.CommonDialogBuilder(context)
                .setContent(recommendText)
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setBtnListener(this::onPanelVisibilityChanged)
                .create()
                .show();
    }

    /**
     * Returns the controls to the idle play state and marks the track finished, so the next play
     * tap reloads the detail unless needLoadDetail was cleared.
     */
    public void onMusicPlayComplete() {
        seekBarAudio.setProgress(0);
        playFinished = true;
        isPlaying = false;
        updatePlayState(false, false);
        tvCurrentTime.setText("00:00");
        tvAudioTitle.setText(WyStringUtils.getAudioPlayStr(StringUtils.isEmpty(audioTitle) ? "" : audioTitle, true));
        showShortToast(getString(R.string.audio_play_complete));
    }

    @Override
    public void requestDataAfterLogin() {
        // Refetches the series only to refresh the collect flag and the pager. The current item
        // and playback state stay as they are.
        LearningArticleService learningArticleService = new LearningArticleService();
        manageRpcCall(learningArticleService.getSeriesDetail(seriesId, StudyNewsUtils.getCompanyId()), new ErrorHandlingSubscriber<BXLLearningSeries>(context) {

            @Override
            public void onSucceed(BXLLearningSeries bxsLearningSeries) {
                if (bxsLearningSeries != null) {
                    learningSeries = bxsLearningSeries;
                    favourited = bxsLearningSeries.getIsCollect();
                    initPagerFragment(bxsLearningSeries);
                }
            }

        });
    }

    /**
     * Called on the main thread when another part of the app posts a NewsInfoHolder. It switches
     * to that item, forces a detail reload and starts loading at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsInfoHolder newsInfoHolder) {
        BXLLearningNewsInfo newsInfo = newsInfoHolder.getNewsInfo();
        currentNewsInfo = newsInfo;
        needLoadDetail = true;
        showNewsInfo(newsInfo);
        initLayout();
    }

    /**
     * Returns the content id after the one given, or -1 when it is missing, last, or followed by a
     * null entry. For ids 11, 12, 13, asking for 12 gives 13 and asking for 13 gives -1; an id of
     * 0 never matches.
     */
    public int getNextLearningId(int contentId) {
        if (learningSeries != null) {
            List<BXLLearningNewsInfo> newsInfoList = learningSeries.getNewsInfoList();
            if (newsInfoList != null && newsInfoList.size() > 0) {
                for (int da = 0; da < newsInfoList.size(); da++) {
                    final Integer id = newsInfoList.get(da).getContentId();
                    if (id != 0 && id == contentId && da < newsInfoList.size() - 1) {
                        BXLLearningNewsInfo bxsLearningNewsInfo = newsInfoList.get(da + 1);
                        if (bxsLearningNewsInfo != null) {
                            return bxsLearningNewsInfo.getContentId();
                        }
                    }
                }
            }

        }
        return -1;
    }

    private void showNewsInfo(BXLLearningNewsInfo newsInfo) {
        // Fills the header from the item: title, poster, and a price or paid label. The pay label
        // changes only when price and pay status are both present and the status is 0 or 1.
        showAudioContent(true);
        audioTitle = newsInfo.getTitle();
        String audioImage = newsInfo.getPoster();
        tvTitle.setText(StringUtils.isEmpty(audioTitle) ? "" : audioTitle);
        Integer audioPrice = newsInfo.getPrice();
        Integer payStatus = newsInfo.getPayStatus();
        if (audioPrice != null && payStatus != null) {
            if (payStatus == 0) {
                String audioPaySStr = WyStringUtils.getPayStr(audioPrice);
                tvAudioPayStatus.setText(audioPaySStr);
            } else if (payStatus == 1) {
                tvAudioPayStatus.setText(R.string.already_pay);
            }
        }
        WYImageLoader.getInstance().display(this, audioImage, imvTop, WYImageOptions.OPTION_BANNER);
        String audioStr = WyStringUtils.getAudioPlayStr(StringUtils.isEmpty(audioTitle) ? "" : audioTitle, true);
        tvAudioTitle.setText(audioStr);
    }

    /**
     * Shows the loading state first, then either fetches the item's URL or asks the service to
     * resume. currentNewsInfo must already be set by the series load or an EventBus selection.
     */
    private void initLayout() {
        updatePlayState(true, false);
        if (needLoadDetail) {
            loadContentDetail(currentNewsInfo.getContentId());
        } else {
            rePlayMusic();
        }
    }

    /**
     * API and HTTP failures show the retry button. A verify failure opens the login route with
     * request code 1001.
     */
    private void loadContentDetail(int contentId) {
        LearningArticleService learningArticleService = new LearningArticleService();
        manageRpcCall(
                learningArticleService.getContentDetail(contentId),
                new ErrorHandlingSubscriber<BXLLearningNewsInfo>(context) {
                    @Override
                    public void onSucceed(BXLLearningNewsInfo newsInfo) {
                        // The URL is always started from position 0 without force, so playAudioUrl
                        // takes its gated branch.
                        String audioContent = newsInfo.getDataUrl();
                        playAudioUrl(audioContent, 0, false);
                    }

                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        updatePlayState(false, true);
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        super.onHttpError(httpError);
                        updatePlayState(false, true);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(StudyAudioDetailActivity.this, 1001);
                    }

                });
    }

    /**
     * Resets the per-track state, so a fresh URL starts with zero position and duration, then
     * gives the service a one-entry list. Without force or without Wi-Fi, playback starts at 0
     * only if StudyNewsUtils.canPlayImmediate(2) allows it. Only a forced start on Wi-Fi uses
     * startPosition.
     */
    private void playAudioUrl(String url, int startPosition, boolean playForce) {
        needLoadDetail = true;
        playFinished = false;
        totalDuration = 0;
        currentPosition = 0;
        MusicsListEntity musicsListEntity = new MusicsListEntity();
        musicsListEntity.setUrl(url);
        List<MusicsListEntity> musicsListEntities = new ArrayList<>();
        musicsListEntities.add(musicsListEntity);
        addMoreMusicsList(musicsListEntities);
        updatePlayState(true, false);
        if (!playForce || !NetworkUtils.isWifiConnected()) {
            if (StudyNewsUtils.canPlayImmediate(2)) {
                startPlayMusic(0);
            }
        } else {
            startPlayMusic(startPosition);
        }
    }

    /**
     * Produces three button states: on error only retry is visible with the error text; when
     * preparing, the pause button is visible and rotating; otherwise only play is visible and the
     * title is reset.
     */
    private void updatePlayState(boolean preparePlay, boolean isError) {
        if (isError) {
            imvPauseAudio.setVisibility(View.INVISIBLE);
            imvPlayAudio.setVisibility(View.INVISIBLE);
            imvRetryAudio.setVisibility(View.VISIBLE);
            String rertyAudioStr = "加载失败！点我重试～";
            tvAudioTitle.setText(rertyAudioStr);
        } else {
            imvRetryAudio.setVisibility(View.INVISIBLE);
            Animation rotateAnimation = this.rotateAnimation;
            if (preparePlay) {
                if (rotateAnimation != null) {
                    imvPauseAudio.startAnimation(rotateAnimation);
                }
            } else {
                if (rotateAnimation != null) {
                    imvPauseAudio.clearAnimation();
                }
                String audioStr = WyStringUtils.getAudioPlayStr(StringUtils.isEmpty(audioTitle) ? "" : audioTitle, false);
                tvAudioTitle.setText(audioStr);
            }
            imvPauseAudio.setVisibility(preparePlay ? View.VISIBLE : View.INVISIBLE);
            imvPlayAudio.setVisibility(preparePlay ? View.INVISIBLE : View.VISIBLE);
        }

    }


    /**
     * The UI switches to paused even when the service is not yet bound.
     */
    public void pausePlayMusic() {
        updatePlayState(false, false);
        isPlaying = false;
        if (musicPlayService != null) {
            musicPlayService.pause();
        }
    }

    public void rePlayMusic() {
        playFinished = false;
        isPlaying = true;
        updatePlayState(true, false);
        if (musicPlayService != null) {
            musicPlayService.replay();
        }
    }

    /**
     * Clears needLoadDetail so later play taps resume the same track through rePlayMusic rather
     * than refetching it.
     */
    public void startPlayMusic(int startPosition) {
        isPlaying = true;
        needLoadDetail = false;
        playFinished = false;
        tvAudioTitle.setText(WyStringUtils.getAudioLoadingStr(StringUtils.isEmpty(audioTitle) ? "" : audioTitle, true));
        if (musicPlayService != null) {
            musicPlayService.play(startPosition);
        }
    }

    public void stopPlayMusic() {
        isPlaying = false;
        if (musicPlayService != null) {
            musicPlayService.stop();
        }
    }

    public void resetMusicPlayer() {
        if (musicPlayService != null) {
            musicPlayService.reset();
        }
    }

    public void seekToPosition(int currentPosition) {
        if (musicPlayService != null) {
            musicPlayService.seekTo(currentPosition);
        }
    }

    @Override
    public int getContentId() {
        return seriesId;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    /**
     * Runs on the main thread, as registered, so it updates views directly. Each action needs its
     * extras; a missing bundle leaves state unchanged.
     */
    private class PlaybackReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST:
                    Bundle currentBundle = intent.getExtras();
                    if (currentBundle != null) {
                        // Any positive position also replaces the loading title, and the value is
                        // kept as currentPosition for seeking, pausing and saving.
                        int currentProgress = currentBundle.getInt("KEY_MUSIC_CURRENT_DUTATION");
                        if (currentProgress > 0) {
                            tvAudioTitle.setText(WyStringUtils.getAudioLoadingStr(StringUtils.isEmpty(audioTitle) ? "" : audioTitle, false));
                        }
                        refreshPlayProgress(currentProgress);
                        currentPosition = currentProgress;
                    }
                    break;
                case ACTION_MUSIC_SECOND_PROGRESS_BROADCAST:
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        int secondProgress = bundle.getInt("KEY_MUSIC_SECOND_PROGRESS");
                        refreshPlaySecondProgress(secondProgress);
                    }
                    break;
                case ACTION_MUSIC_BUNDLE_BROADCAST:
                    Bundle data = intent.getExtras();
                    if (data != null) {
                        MusicsListEntity entity = data.getParcelable("KEY_MUSIC_PARCELABLE_DATA");
                        // The duration read here is what enables seeking and the saved resume
                        // point.
                        int totalDuration = data.getInt("KEY_MUSIC_TOTAL_DURATION");
                        refreshPageInfo(entity, totalDuration);
                    }
                    break;
                case ACTION_MUSIC_PLAY_COMPLETE:
                    // Completion before any position or duration was reported is ignored.
                    // Otherwise the series record is cleared, and the recommendation dialog opens
                    // only when the finished item is the last one and a recommended series exists.
                    if (currentPosition == 0 && totalDuration == 0) return;
                    buildNewsInfoList();
                    onMusicPlayComplete();
                    if (currentNewsInfo == null) return;
                    Integer currentContentId = currentNewsInfo.getContentId();
                    if (currentContentId != null && currentContentId == lastContentId && recommendSeriesId != -1) {
                        initVideoPager();
                    }
                    break;
                case ACTION_MUSIC_PLAY_ERROR:
                    LogUtils.e(TAG, "ACTION_MUSIC_PLAY_ERROR");
                    showShortToast(getString(R.string.audio_cant_play));
                    // needLoadDetail is set so retry fetches the URL again instead of resuming a
                    // failed track.
                    isPlaying = false;
                    playFinished = true;
                    needLoadDetail = true;
                    updatePlayState(false, true);
                    break;
                case ACTION_START_PLAY_MUSIC:
                    rePlayMusic();
                    break;
                case ACTION_STOP_PLAY_MUSIC:
                    pausePlayMusic();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!firstResume && wasPlayingOnPause) {
            wasPlayingOnPause = false;
            rePlayMusic();
        }
        firstResume = false;
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Assigns and tests in one step: the current isPlaying value is remembered for onResume
        // and also decides whether to pause now.
        if ((wasPlayingOnPause = isPlaying)) {
            pausePlayMusic();
        }
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

}
