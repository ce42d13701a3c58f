/*
 * Plays one audio item at a time from a learning series. On start it fetches the series named by
 * the launching intent and shows its first item; a play tap then fetches that item's detail to get
 * the audio URL and hands it to a bound music service. The service reports back through broadcasts
 * (duration, progress, second progress, errors, completion, start and stop), which the inner
 * receiver turns into seek bar, time text and icon updates. Shared flags such as needsContentLoad,
 * isPlaying and playFinished, together with the two duration fields, decide whether a tap reloads
 * or replays, whether seeking is allowed and whether a resume point is saved. The service binding,
 * receiver and EventBus registration made in initAudioView are released in onDestroy, and an item
 * picked elsewhere arrives as a NewsInfoHolder event.
 */
package com.sollevia.wybx.module.study.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.model.VideoPlayRecordBean;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.view.audioplayer.MusicPlayService;
import com.sollevia.audiokit.playback.mpplayback.MusicsListEntity;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.bigcontent.study.model2.NewsInfoHolder;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path; getJumpIntent builds the matching explicit intent with the
 * SERIES_ID and CONTENT_TYPE extras that initData reads.
 */
@Route(path = "/wybx/audioDetail")
public class AudioDetailActivity extends BaseDetailActivity {

    @BindView(R.id.seekbar_audio)
    SeekBar seekBarAudio;
    @BindView(R.id.tv_audio_pay_status)
    TextView tvAudioPayStatus;
    @BindView(R.id.imv_pause_audio)
    ImageView imvPauseAudio;
    @BindView(R.id.imv_play_audio)
    ImageView imvPlayAudio;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.tv_audio_title)
    TextView tvAudioTitle;
    @BindView(R.id.imv_retry_audio)
    ImageView imvRetryAudio;

    /**
     * Item whose audio is shown and played. It is first set to the series' first item and is then
     * replaced by NewsInfoHolder events; initLayout and saveVideoRecord read its content id, so
     * they need it set.
     */
    private BXLLearningNewsInfo currentNewsInfo;
    private BXLLearningSeries series;
    private String newsTitle;
    //当前播放位置
    private int currentDuration;
    //歌曲总时长
    private int totalDuration;
    private boolean isPlaying = false;
    /**
     * True while the current item's audio URL still has to be fetched, so initLayout calls
     * loadContentDetail instead of replaying. Only startPlayMusic clears it; playAudioUrl, play
     * errors and new items set it again.
     */
    private boolean needsContentLoad = true;
    private int contentType;
    private int seriesId;

    private MusicPlayService musicPlayService;
    private AudioDetailActivity.MusicActionReceiver actionReceiver;
    private Animation rotateAnimation;
    /**
     * Content id of the series' last item; finishing playback on that item may offer the
     * recommendation dialog.
     */
    private int lastContentId = -1;
    /**
     * -1 means the series has no recommendation, which suppresses the dialog.
     */
    private int recommendSeriesId = -1;
    private String recommendText;

    /**
     * Set on completion or on a play error; it makes saveFavourite report that no resume point is
     * needed.
     */
    private boolean playFinished = false;
    /**
     * Skips the replay check on the very first onResume, which comes before any onPause has stored
     * resumePlayPending.
     */
    private boolean firstResume = true;
    //记住是否是在播放时,进入了后台,再次进入前台,进行恢复播放
    private boolean resumePlayPending = false;

    /**
     * musicPlayService is null until the bind from initAudioView connects, and again after a
     * disconnect, so every service call in this class is guarded by a null check.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.e(TAG, "service connected");
            // Only a MusicBinder exposes the service; any other binder leaves musicPlayService
            // null.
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
     * Fetches one item's detail only to get its audio URL, then passes it to playAudioUrl with
     * position 0 and stop false. API and HTTP failures switch the controls to the retry state.
     */
    private void loadContentDetail(int contentIds) {
        manageRpcCall(new LearningArticleService().getContentDetail(contentIds), new ErrorHandlingSubscriber<BXLLearningNewsInfo>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                updatePlayControls(false,true);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                updatePlayControls(false,true);
            }

            @Override
            public void onSucceed(BXLLearningNewsInfo newInfo) {
                String audioUrl = newInfo.getDataUrl();
                playAudioUrl(audioUrl, 0, false);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure opens phone verification with request code 1001.
                VerifyPhoneActivity.jumpToForResult(AudioDetailActivity.this, 1001);
            }
        });
    }

    /**
     * Fills the header for an item without starting playback. The pay label is set only when price
     * and payStatus are both present and payStatus is 0 (price text from getPayStr) or 1 (already
     * paid); any other value leaves the previous label in place.
     */
    private void showNewsInfo(BXLLearningNewsInfo newInfo) {
        showAudioLayout(true);
        newsTitle = newInfo.getTitle();
        String poster = newInfo.getPoster();
        tvTitle.setText(StringUtils.isEmpty(newsTitle) ? "" : newsTitle);
        Integer price = newInfo.getPrice();
        Integer payStatus = newInfo.getPayStatus();
        if (price != null && payStatus != null) {
            if (payStatus == 0) {
                String payStatusStr = WyStringUtils.getPayStr(price);
                tvAudioPayStatus.setText(payStatusStr);
            } else if (payStatus == 1) {
                tvAudioPayStatus.setText(R.string.already_pay);
            }
        }
        WYImageLoader.getInstance().display(this, poster, imvTop, WYImageOptions.IMAGE_DETAIL);
        String audioPlayStr = WyStringUtils.getAudioPlayStr(StringUtils.isEmpty(newsTitle) ? "" : newsTitle, true);
        tvAudioTitle.setText(audioPlayStr);
    }

    /**
     * 播放url
     */
    private void playAudioUrl(final String url, int duration,final boolean stop) {
        // Resets playback state for a new URL and queues it on the service as a one-item list.
        // With stop true and Wi-Fi connected it starts at the given position; otherwise it starts
        // at 0 only if canPlayImmediate(2) allows. loadContentDetail always passes stop false, so
        // only the second branch applies there. If neither branch runs, needsContentLoad stays
        // true and the next play tap fetches the detail again.
        needsContentLoad = true;
        playFinished = false;
        // Zeroing both durations keeps seeking and resume saving disabled until the service
        // broadcasts the new duration and progress.
        totalDuration = 0;
        currentDuration = 0;
        MusicsListEntity entity = new MusicsListEntity();
        entity.setUrl(url);
        List<MusicsListEntity> list = new ArrayList<>();
        list.add(entity);
        addMoreMusicsList(list);
        updatePlayControls(true,false);
        if (stop && NetworkUtils.isWifiConnected()) {
            startPlayMusic(duration);
        } else if(StudyJumpUtils.canPlayImmediate(2)){
            startPlayMusic(0);
        }
    }

    /**
     * When isClick is true the controls go to the retry state: play and pause icons hidden, retry
     * icon shown and a failure title. Otherwise isPlay picks whether the spinning pause icon or
     * the play icon is visible, and the not-playing case also restores the play title.
     */
    private void updatePlayControls(boolean isPlay,boolean isClick){
        if (isClick) {
            imvPauseAudio.setVisibility(View.INVISIBLE);
            imvPlayAudio.setVisibility(View.INVISIBLE);

            imvRetryAudio.setVisibility(View.VISIBLE);
            tvAudioTitle.setText("加载失败！点我重试～");
        }else {
            imvRetryAudio.setVisibility(View.INVISIBLE);
            if (isPlay) {

                // rotateAnimation is loaded in initAudioView; before that the icons switch without
                // animation.
                if (rotateAnimation != null) {
                    imvPauseAudio.startAnimation(rotateAnimation);
                }

            } else {

                if (rotateAnimation != null) {
                    imvPauseAudio.clearAnimation();
                }
                String audioPlayStr = WyStringUtils.getAudioPlayStr(StringUtils.isEmpty(newsTitle) ? "" : newsTitle, false);
                tvAudioTitle.setText(audioPlayStr);

            }

            imvPauseAudio.setVisibility(isPlay ? View.VISIBLE : View.INVISIBLE);
            imvPlayAudio.setVisibility(isPlay ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Stores the resume position for this series by removing the first record with the same
     * seriesId and appending the new one. Example: stored records for series 7 and 9; saving 45000
     * for series 9 leaves series 7 first and a fresh series 9 entry at the end.
     */
    private void saveVideoRecord(int seekto) {
        VideoPlayRecordBean videoPlayRecordBean = new VideoPlayRecordBean(currentNewsInfo.getContentId(),seriesId,seekto);
        List<VideoPlayRecordBean> videoPlayRecordBeen = GlobalPreferencesManager.getInstance().getVideoRecord().get();
        if (videoPlayRecordBeen != null && videoPlayRecordBeen.size() > 0) {
            for (VideoPlayRecordBean playRecordBean : videoPlayRecordBeen) {
                if (playRecordBean != null && playRecordBean.getSerializableId() == seriesId) {
                    videoPlayRecordBeen.remove(playRecordBean);
                    // Breaking right after remove stops the for-each loop, so it never advances
                    // over the list it has just changed.
                    break;
                }
            }
        }else {
            // A null or empty stored list is replaced by a new list, so the add below always has a
            // target.
            videoPlayRecordBeen = new ArrayList<>();
        }
        videoPlayRecordBeen.add(videoPlayRecordBean);
        GlobalPreferencesManager.getInstance().getVideoRecord().set(videoPlayRecordBeen);
    }

    /**
     * Loads the series for seriesId and the company id, and also serves as the empty layout's
     * refresh action. The empty layout is set to type 1 before the call, 3 when a first item
     * exists, 2 when the series, its list or its first item is missing, and 0 on API or HTTP
     * errors.
     */
    private void logInitData() {

        emptyLayout.setErrorType(1);
        manageRpcCall(new LearningArticleService().getSeriesDetail(seriesId, StudyJumpUtils.getCompanyId()), //
                new ErrorHandlingSubscriber<BXLLearningSeries>(context) {
                    @Override
                    public void onSucceed(BXLLearningSeries newInfo) {
                        if (newInfo != null) {
                            series = newInfo;

                            favourited = newInfo.getIsCollect();
                            List<BXLLearningNewsInfo> newsInfoList = newInfo.getNewsInfoList();
                            if (newsInfoList != null && newsInfoList.size() > 0) {
                                BXLLearningNewsInfo newsInfo = newsInfoList.get(0);
                                if (newsInfo != null) {
                                    currentNewsInfo = newsInfo;
                                    // The last item's id is kept so that finishing that item can
                                    // trigger the recommendation.
                                    lastContentId = newsInfoList.get(newsInfoList.size() - 1).getContentId();
                                    recommendText = newInfo.getRecommendText() == null ? "" : newInfo.getRecommendText();
                                    // A null recommend id becomes -1, which the completion handler
                                    // treats as no recommendation.
                                    recommendSeriesId = newInfo.getRecommendSeriesId() == null ? -1 : newInfo.getRecommendSeriesId();

                                    showNewsInfo(newsInfo);
                                    initPagerFragment(newInfo);
                                    emptyLayout.setErrorType(3);
                                    // Sharing is enabled only once an item has been shown.
                                    ivShare.setClickable(true);
                                    ivShare.setEnabled(true);
                                } else {
                                    emptyLayout.setErrorType(2);
                                }
                            } else {
                                emptyLayout.setErrorType(2);
                            }
                        } else {
                            emptyLayout.setErrorType(2);
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        emptyLayout.setErrorType(0);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        emptyLayout.setErrorType(0);
                    }
                });
    }

    /**
     * Play-tap path. It shows the playing controls first, then either fetches the current item's
     * audio URL when needsContentLoad is set or replays the audio already loaded. currentNewsInfo
     * must be non-null here.
     */
    private void initLayout() {
        updatePlayControls(true,false);
        if (needsContentLoad) {
            loadContentDetail(currentNewsInfo.getContentId());
        } else {
            rePlayMusic();
        }
    }


    /**
     * Resets the seek bar and both time labels to zero, and skips this when the activity is
     * already finishing.
     */
    private void bindClickListeners() {
        if (!this.isFinishing()) {
            seekBarAudio.setProgress(0);
            tvTotalTime.setText("00:00");
            tvCurrentTime.setText("00:00");
        }
    }

    /**
     * Builds the intent that initData reads; the recommendation dialog also uses it to open
     * another series.
     */
    public static Intent getJumpIntent(Context context, int seriesId, int contentType) {
        Intent intent = new Intent(context, AudioDetailActivity.class);
        intent.putExtra("SERIES_ID", seriesId);
        intent.putExtra("CONTENT_TYPE", contentType);
        return intent;
    }

    /**
     * 是否无需保存播放记录(时长未知、已播放到结尾或已播放完成)
     */
    private boolean saveFavourite() {
        // True means no resume point is worth saving. Example: total 300000, current 120000 and
        // playFinished false give false, so onDestroy saves 120000; a current of 300000 gives
        // true.
        return totalDuration == 0 || currentDuration == 0 || totalDuration <= currentDuration  || playFinished;
    }

    /**
     * Removes this series' stored playback record, if there is one. A null or empty list is left
     * alone.
     */
    private void buildNewsInfoList() {
        // Unlike saveVideoRecord, the list is written back only when a record for this series was
        // found and removed.
        List<VideoPlayRecordBean> videoPlayRecordBeen = GlobalPreferencesManager.getInstance().getVideoRecord().get();
        if (videoPlayRecordBeen != null && videoPlayRecordBeen.size() > 0) {
            for (VideoPlayRecordBean playRecordBean : videoPlayRecordBeen) {
                if (playRecordBean != null && playRecordBean.getSerializableId() == seriesId) {
                    videoPlayRecordBeen.remove(playRecordBean);
                    GlobalPreferencesManager.getInstance().getVideoRecord().set(videoPlayRecordBeen);
                    break;
                }
            }
        }
    }

    /**
     * 显示推荐系列的对话框
     */
    private void initViewPager() {
        // Shows recommendText with cancel and confirm buttons. Confirming opens the recommended
        // series with the same content type and finishes this activity, so this page is replaced
        // rather than stacked.
        new CommonDialog.CommonDialogBuilder(context)
                .setContent(recommendText)
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setBtnListener(confirmed -> {
                    if (confirmed) {
                        Intent intent = getJumpIntent(AudioDetailActivity.this, recommendSeriesId, contentType);
                        startActivity(intent);
                        finish();
                    }
                }).create().show();
    }

    /**
     * 刷新播放列表
     *
     * @param musicsListEntities 列表
     */
    public void addMoreMusicsList(List<MusicsListEntity> musicsListEntities) {
        // Does nothing before the service is bound, so a URL fetched before binding is not handed
        // to it.
        if (musicPlayService != null) {
            musicPlayService.refreshMusicList(musicsListEntities);
        }
    }

    @Override
    public int getContentId() {
        // Returns the series id, not the current item's id, as the content id.
        return seriesId;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    /**
     * 获取当前内容id,获取下一个id
     */
    public int getNextLearningId(int currentId) {
        // Returns the content id of the item after the first entry whose id equals currentId and
        // that has a non-null successor. It returns -1 when the series isn't loaded, the id isn't
        // found or it belongs to the last item. Example: ids 10, 20, 30 give 30 for 20 and -1 for
        // 30.
        if (series != null) {
            List<BXLLearningNewsInfo> newsInfoList = series.getNewsInfoList();
            if (newsInfoList != null && newsInfoList.size() > 0) {
                for (int i = 0; i < newsInfoList.size(); i++) {
                    Integer contentId = newsInfoList.get(i).getContentId();
                    // An id of 0 is never matched, so currentId 0 yields -1.
                    if (contentId != 0 && contentId == currentId) {
                        if (i < newsInfoList.size() - 1) {
                            BXLLearningNewsInfo newsInfo = newsInfoList.get(i + 1);
                            if (newsInfo != null) {
                                return newsInfo.getContentId();
                            }
                        }
                    }
                }
            }
        }

        return -1;
    }

    @Override
    public void initAudioView() {

        changeView(1);

        // These registrations are matched by the release calls in onDestroy; the receiver listens
        // for the seven service actions that MusicActionReceiver handles.
        EventBus.getDefault().register(this);
        actionReceiver = new MusicActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_MUSIC_BUNDLE_BROADCAST");
        filter.addAction("ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST");
        filter.addAction("ACTION_MUSIC_SECOND_PROGRESS_BROADCAST");
        filter.addAction("ACTION_MUSIC_PLAY_ERROR");
        filter.addAction("ACTION_MUSIC_PLAY_COMPLETE");
        filter.addAction("ACTION_START_PLAY_MUSIC");
        filter.addAction("ACTION_STOP_PLAY_MUSIC");
        context.registerReceiver(actionReceiver, filter);
        // BIND_AUTO_CREATE creates the service if needed; the binding completes asynchronously
        // through serviceConnection.
        context.bindService(new Intent(context, MusicPlayService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        imvPauseAudio.setOnClickListener(this);
        imvPlayAudio.setOnClickListener(this);
        imvRetryAudio.setOnClickListener(this);
        // A linear interpolator keeps the spinning pause icon at a constant speed.
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_audio_play);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);

        seekBarAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by refreshPlayProgress also fires this
                // listener, with fromUser false, and is ignored.
                if (fromUser) {
                    LogUtils.e(TAG, "SeekToProgress=" + progress);
                    String timeText = DateUtils.convertTime(progress);
                    if (!StringUtils.isEmpty(timeText)) {
                        tvCurrentTime.setText(timeText);
                    }
                    // Seeking waits until both a duration and a progress tick have arrived.
                    // Progress is in the unit of that duration, because refreshPageInfo uses it as
                    // the bar's maximum.
                    if (currentDuration != 0 && totalDuration != 0) {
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

        // The empty layout's refresh reruns the whole series load.
        emptyLayout.setOnRefreshListener(v -> {
            logInitData();
        });
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Missing extras default to 0 for both the series id and the content type.
        seriesId = intent.getIntExtra("SERIES_ID", 0);
        contentType = intent.getIntExtra("CONTENT_TYPE", 0);

        logInitData();

    }

    @Override
    public void initVideoView() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imv_pause_audio:
                // Pausing needs at least one duration value from the service; before that the tap
                // is ignored.
                if (currentDuration != 0 || totalDuration != 0){
                    pausePlayMusic();
                }
                break;
            case R.id.imv_play_audio:
                initLayout();
                break;
            case R.id.imv_retry_audio:
                // Leaves the retry state before initLayout, which then shows the playing controls.
                updatePlayControls(false,false);
                initLayout();
                break;
            case R.id.back_finish:
                // Back stops playback on the service before finishing.
                stopPlayMusic();
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The resume point comes from the last progress broadcast and is saved before playback is
        // stopped and the receiver removed.
        int duration = currentDuration; //时间
        if (currentNewsInfo != null) {
            if (duration != 0 && !saveFavourite()) {
                saveVideoRecord(duration);
            }
        }
        bindClickListeners();
        stopPlayMusic();
        // The receiver and binding are released here, matching initAudioView; EventBus is
        // unregistered last, before the superclass call.
        context.unregisterReceiver(actionReceiver);
        context.unbindService(serviceConnection);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsInfoHolder newsEvent) {
        currentNewsInfo = newsEvent.getNewsInfo();
        needsContentLoad = true;
        showNewsInfo(currentNewsInfo);
        initLayout();
    }

    private class MusicActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!StringUtils.isEmpty(action)) {
                switch (action) {
                    case "ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST":
                        Bundle extra1 = intent.getExtras();
                        if (extra1 != null) {
                            int currentProgress = extra1.getInt("KEY_MUSIC_CURRENT_DUTATION");
                            // The first positive progress swaps the title to getAudioLoadingStr
                            // with false, replacing the true variant that startPlayMusic set.
                            if (currentProgress > 0) {
                                String audioLoadingStr = WyStringUtils.getAudioLoadingStr(StringUtils.isEmpty(newsTitle)
                                        ? "" : newsTitle, false);
                                tvAudioTitle.setText(audioLoadingStr);
                            }
                            refreshPlayProgress(currentProgress);
                            // Holds the latest playback position, which onDestroy saves and which
                            // gates seeking and pausing.
                            currentDuration = currentProgress;
                        }
                        break;
                    case "ACTION_MUSIC_SECOND_PROGRESS_BROADCAST":
                        Bundle extra2 = intent.getExtras();
                        if (extra2 != null) {
                            int secondProgress = extra2.getInt("KEY_MUSIC_SECOND_PROGRESS");
                            refreshPlaySecondProgress(secondProgress);
                        }
                        break;
                    case "ACTION_MUSIC_PLAY_ERROR":
                        LogUtils.e(TAG, "ACTION_MUSIC_PLAY_ERROR");
                        showShortToast(getString(R.string.audio_cant_play));
                        isPlaying = false;
                        // An error marks playback finished and forces a fresh URL fetch on the
                        // next retry or play tap.
                        playFinished = true;
                        needsContentLoad = true;
                        updatePlayControls(false,true);
                        break;
                    case "ACTION_MUSIC_PLAY_COMPLETE":
                        // A completion that arrives before any duration or progress is ignored.
                        if (currentDuration == 0 && totalDuration == 0) {
                            return;
                        }
                        //播放完成后移除该系列的播放记录
                        buildNewsInfoList();
                        onMusicPlayComplete();
                        if (currentNewsInfo != null) {
                            Integer contentId = currentNewsInfo.getContentId();
                            // The recommendation is offered only when the finished item is the
                            // series' last and a recommended series exists.
                            if (contentId != null && contentId == lastContentId && recommendSeriesId != -1) {
                                initViewPager();
                            }
                        }

                        break;
                    case "ACTION_MUSIC_BUNDLE_BROADCAST":
                        Bundle extra3 = intent.getExtras();
                        if (extra3 != null) {
                            MusicsListEntity musicsListEntity = extra3.getParcelable("KEY_MUSIC_PARCELABLE_DATA");
                            // The total duration becomes the seek bar maximum through
                            // refreshPageInfo.
                            int duration = extra3.getInt("KEY_MUSIC_TOTAL_DURATION");
                            refreshPageInfo(musicsListEntity, duration);
                        }
                        break;
                    case "ACTION_START_PLAY_MUSIC":
                        // Start and stop requests from the service side reuse the activity's own
                        // replay and pause handling.
                        rePlayMusic();
                        break;
                    case "ACTION_STOP_PLAY_MUSIC":
                        pausePlayMusic();
                        break;

                }
            }

        }
    }

    /**
     * Resets the bar and elapsed time, marks playback finished so no resume point is saved, and
     * shows the play icon with a completion toast.
     */
    public void onMusicPlayComplete() {
        seekBarAudio.setProgress(0);
        playFinished = true;
        isPlaying = false;
        updatePlayControls(false,false);
        tvCurrentTime.setText("00:00");

        String audioPlayStr = WyStringUtils.getAudioPlayStr(StringUtils.isEmpty(newsTitle) ? "" : newsTitle, true);
        tvAudioTitle.setText(audioPlayStr);
        showShortToast(getString(R.string.audio_play_complete));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Remembers whether audio was playing so that onResume can restart it.
        resumePlayPending = isPlaying;
        if (isPlaying) {
            pausePlayMusic();
        }
        // Analytics page tracking ends here and restarts in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays only after a real pause, and clears resumePlayPending so that one trip to the
        // background restarts playback once.
        if (!firstResume) {
            if (resumePlayPending) {
                resumePlayPending = false;
                rePlayMusic();
            }
        }
        firstResume = false;
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * Updates the controls before the service call, so the UI shows paused even when the service
     * isn't bound.
     */
    public void pausePlayMusic() {
        updatePlayControls(false,false);
        isPlaying = false;
        if (musicPlayService != null) {
            musicPlayService.pause();
        }
    }

    public void rePlayMusic() {
        // Calls replay rather than play and fetches no URL, so it relies on audio already handed
        // to the service.
        playFinished = false;
        isPlaying = true;
        updatePlayControls(true,false);
        if (musicPlayService != null) {
            musicPlayService.replay();
        }
    }

    public void refreshMusicsList(List<MusicsListEntity> musicsListEntities) {

    }

    public void refreshPageInfo(MusicsListEntity musicsListEntity, int duration) {

        // A zero or negative duration leaves the previous maximum and totalDuration, which stays 0
        // after playAudioUrl reset it, so seeking remains disabled.
        if (duration > 0) {
            seekBarAudio.setMax(duration);
            totalDuration = duration;
        }
        String timeText = DateUtils.convertTime(duration);
        // The null check before isEmpty covers convertTime returning null.
        if (timeText != null && !TextUtils.isEmpty(timeText)) {
            tvTotalTime.setText(timeText);
        }
    }

    public void refreshPlayProgress(int progress) {
        LogUtils.e(TAG, "progress==" + progress);
        seekBarAudio.setProgress(progress);
        String timeText = DateUtils.convertTime(progress);
        if (timeText != null && !TextUtils.isEmpty(timeText)) {
            tvCurrentTime.setText(timeText);
        }
    }

    /**
     * Shows the value from the second-progress broadcast as the bar's secondary progress, on the
     * same scale as the maximum.
     */
    public void refreshPlaySecondProgress(int secondProgress) {
        LogUtils.e(TAG, "secondProgress==" + secondProgress);
        seekBarAudio.setSecondaryProgress(secondProgress);
    }

    @Override
    public void requestDataAfterLogin() {
        // After login only the series data, the favourite flag and the pager are refreshed;
        // playback, the current item and the empty layout are left as they are.
        manageRpcCall(new LearningArticleService().getSeriesDetail(seriesId, StudyJumpUtils.getCompanyId()), //
                new ErrorHandlingSubscriber<BXLLearningSeries>(context) {
                    @Override
                    public void onSucceed(BXLLearningSeries newInfo) {
                        if (newInfo != null) {
                            series = newInfo;
                            favourited = newInfo.getIsCollect();
                            initPagerFragment(newInfo);
                        }
                    }
                });
    }

    public void resetMusicPlayer() {
        if (musicPlayService != null) {
            // Has no effect until the service is bound.
            musicPlayService.reset();
        }
    }

    public void seekToPosition(int progress) {
        if (musicPlayService != null) {
            musicPlayService.seekTo(progress);
        }
    }

    public void startPlayMusic(int position) {
        // The flags flip before the service call, so needsContentLoad becomes false and later play
        // taps replay instead of refetching, even if the service was not yet bound.
        isPlaying = true;
        needsContentLoad = false;
        playFinished = false;
        String audioLoadingStr = WyStringUtils.getAudioLoadingStr(StringUtils.isEmpty(newsTitle) ? "" : newsTitle, true);
        tvAudioTitle.setText(audioLoadingStr);

        if (musicPlayService != null) {
            musicPlayService.play(position);
        }
    }

    public void stopPlayMusic() {
        // Called on back and in onDestroy; only isPlaying is cleared, and the other flags keep
        // their values.
        isPlaying = false;
        if (musicPlayService != null) {
            musicPlayService.stop();
        }
    }
}
