/*
 * Shows one video series: it loads the series detail, shows the first item's title and cover, and
 * on a cover tap fetches that item's detail and plays it in a SuperVideoPlayer. initData starts
 * the series request through initViewPager, and a cover tap runs initLayout, bindClickListeners,
 * prepareAndPlay and then startPlayback. A NewsInfoHolder event swaps the current item and plays
 * it the same way, so newsInfo, video and learningSeries are shared by all these paths. It also
 * handles rotation, pauses on phone calls, keeps one saved play position per series in global
 * preferences and sends a watch task message once a loaded video runs at least a minute.
 * initVideoView must run before onResume, onPause or onDestroy, because they use the telephony
 * manager, listener and receiver that it creates.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.model.VideoPlayRecordBean;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.media.MediaInfoUtils;
import com.sollevia.view.videoplayer.model.Video;
import com.sollevia.view.videoplayer.model.VideoUrl;
import com.sollevia.view.videoplayer.view.SuperVideoPlayer;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.bigcontent.study.model2.NewsInfoHolder;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 视频播放详情页
 */
@Route(path = "/wybx/videoDetail")
public class VideoDetailActivity extends BaseDetailActivity {
    /**
     * Used as the log tag, the stats event page name and the analytics page name.
     */
    private static final String TAG = VideoDetailActivity.class.getSimpleName();

    @BindView(R.id.imv_play_video)
    ImageView imvPlayVideo;
    @BindView(R.id.video_player)
    SuperVideoPlayer videoPlayer;

    /**系列中最后一条资讯的id**/
    private int lastNewsContentId = -1;
    /**系列结束推荐视频系列id**/
    private int recommendSeriesId = -1;
    /**暂停或跳转时记录的视频播放位置**/
    private long savedPlayPosition = 0;
    /**电话状态监听**/
    private CallStateListener phoneStateListener;
    /**去电广播接收者**/
    private OutgoingCallReceiver outgoingCallReceiver;
    /**安卓手机电话管理器**/
    private TelephonyManager telephonyManager;
    /**视频类**/
    private Video video;
    /**系列推荐文字**/
    private String recommendText;
    /**系列id**/
    private int seriesId;
    /**内容类型**/
    private int contentType;
    /**当前播放的资讯**/
    private BXLLearningNewsInfo newsInfo;
    /**当前系列详情**/
    BXLLearningSeries learningSeries;
    /**观看视频任务计时**/
    private Subscription watchTaskSubscription;

    /**
     * 是否已经初始化
     */
    private boolean isInitialized = false;

    /**
     * Emits seconds, seconds-1, and so on down to 0 (seconds+1 values), the first one at once and
     * then one per second, on the main thread. For example, seconds=3 makes interval emit 0,1,2,3,
     * which map to 3,2,1,0, and take(4) then completes.
     */
    private Observable<Integer> createCountdownTimer(int seconds) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(progress -> seconds - progress.intValue())
                .take(seconds + 1);
    }

    /**
     * 加载视频播放资源
     *
     * @param videoPath     视频播放路径
     * @param videoTitle    视频播放名字
     * @param position      播放位置
     * @param isOnlyWifi    为true且连接wifi时直接播放
     */
    private void prepareAndPlay(String videoPath, String videoTitle, long position, boolean isOnlyWifi) {
        // A new VideoUrl replaces the previous one on the shared video object, so video must
        // already have been created in initVideoView.
        VideoUrl videoUrl = new VideoUrl();
        videoUrl.setFormatUrl(videoPath);
        video.setVideoUrl(videoUrl);
        video.setVideoName(videoTitle);
        // Wi-Fi only skips the check when isOnlyWifi is true. Otherwise playback depends on
        // StudyJumpUtils.canPlayImmediate(1), and if that is false nothing plays and the cover
        // stays visible.
        if (isOnlyWifi && NetworkUtils.isWifiConnected()) {
            startPlayback(position);
        } else if (StudyJumpUtils.canPlayImmediate(1)) {
            startPlayback(position);
        }
    }

    private void startPlayback(long position) {
        // Swaps the cover for the player before loading, so the player is visible when it starts.
        setPlayerVisible(true);
        videoPlayer.loadMultipleVideo(video, position);
    }

    private void setPlayerVisible(boolean show) {
        // Cover image and player are always shown one at a time, never both.
        imvPlayVideo.setVisibility(show ? View.GONE : View.VISIBLE);
        videoPlayer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Entry point for playing the current item, used on a cover tap, on player retry and on a
     * NewsInfoHolder event.
     */
    private void initLayout() {
        bindClickListeners();
    }

    private void bindClickListeners() {
        // Resets the player's progress view before the request. The error path calls it again with
        // the second flag set.
        videoPlayer.showProgressView(false, false);

        LearningArticleService learningService = new LearningArticleService();
        // Needs newsInfo to be non-null, which is set by a successful series load or by an event.
        // The detail response replaces newsInfo before playback.
        manageRpcCall(learningService.getContentDetail(newsInfo.getContentId()), new ErrorHandlingSubscriber<BXLLearningNewsInfo>(context) {
            @Override
            public void onApiError(RpcApiError err) {
                super.onApiError(err);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                videoPlayer.showProgressView(false, true);
            }

            @Override
            public void onSucceed(BXLLearningNewsInfo bxlLearningNewsInfo) {
                newsInfo = bxlLearningNewsInfo;
                showNewsInfo(newsInfo);
                String dataUrl = bxlLearningNewsInfo.getDataUrl();
                String title = bxlLearningNewsInfo.getTitle();
                // Always starts from position 0 and passes isOnlyWifi as false, so
                // canPlayImmediate decides.
                prepareAndPlay(dataUrl, title, 0, false);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Saves the current position before leaving for phone verification, which uses
                // request code 2001.
                if (videoPlayer != null && videoPlayer.isPlaying()) {
                    savedPlayPosition = videoPlayer.getCurrentPosition();
                }
                VerifyPhoneActivity.jumpToForResult(VideoDetailActivity.this, 2001);
            }
        });
    }

    /**
     * initData reads back the SERIES_ID and CONTENT_TYPE extras, and each defaults to -1 when
     * absent.
     */
    public static Intent getJumpIntent(Context context, int seriesId, int contentType) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("SERIES_ID", seriesId);
        intent.putExtra("CONTENT_TYPE", contentType);
        return intent;
    }

    /**
     * 播放完系列末尾视频后，弹窗提示推荐系列，确认后跳转
     */
    private void saveFavourite() {
        // Shows recommendText in a two-button dialog. On confirm it opens the recommended series
        // with the same content type and finishes this page. Cancel only closes the dialog.
        new CommonDialog.CommonDialogBuilder(context)
                .setContent(recommendText)
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setBtnListener(positive -> {
                    if (positive) {
                        startActivity(getJumpIntent(VideoDetailActivity.this, recommendSeriesId, contentType));
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * 从播放记录列表中移除当前系列的记录
     */
    private void buildNewsInfoList() {
        // Removes the first saved record whose serializable id equals seriesId and writes the list
        // back. It returns right after remove, so the loop never continues over a list it has
        // changed. A null or empty list does nothing.
        List<VideoPlayRecordBean> videoRecordList = GlobalPreferencesManager.getInstance().getVideoRecord().get();
        if (videoRecordList != null && videoRecordList.size() > 0) {
            for (VideoPlayRecordBean videoPlayRecord : videoRecordList) {
                if (videoPlayRecord != null && videoPlayRecord.getSerializableId() == seriesId) {
                    videoRecordList.remove(videoPlayRecord);
                    GlobalPreferencesManager.getInstance().getVideoRecord().set(videoRecordList);
                    return;
                }
            }
        }
    }

    /**
     * Sets the empty layout to state 1 before the request. It ends in 0 on API or HTTP errors, 2
     * when the data is missing or its first item is null, and 3 on success. The empty layout's
     * refresh listener calls this again.
     */
    private void initViewPager() {
        emptyLayout.setErrorType(1);
        LearningArticleService learningService = new LearningArticleService();
        manageRpcCall(learningService.getSeriesDetail(seriesId, StudyJumpUtils.getCompanyId()), new ErrorHandlingSubscriber<BXLLearningSeries>(context) {
            @Override
            public void onApiError(RpcApiError err) {
                super.onApiError(err);
                emptyLayout.setErrorType(0);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                emptyLayout.setErrorType(0);
            }

            @Override
            public void onSucceed(BXLLearningSeries bxlLearningSeries) {
                if (bxlLearningSeries != null) {
                    learningSeries = bxlLearningSeries;
                    // Collect state comes from the server on each successful series load.
                    favourited = bxlLearningSeries.getIsCollect();

                    List<BXLLearningNewsInfo> bxlLearningNewsInfos = bxlLearningSeries.getNewsInfoList();
                    if (bxlLearningNewsInfos != null && bxlLearningNewsInfos.size() > 0) {
                        // The first item becomes the current one, and the last item's content id
                        // is kept for the end-of-series check in onPlayFinish. For example, ids
                        // [11,12,13] give newsInfo id 11 and lastNewsContentId 13.
                        BXLLearningNewsInfo newInfo = bxlLearningNewsInfos.get(0);
                        if (newInfo == null) {
                            emptyLayout.setErrorType(2);
                        } else {
                            newsInfo = newInfo;
                            lastNewsContentId = bxlLearningNewsInfos.get(bxlLearningNewsInfos.size() - 1).getContentId();
                            recommendText = bxlLearningSeries.getRecommendText() == null ? "" : bxlLearningSeries.getRecommendText();
                            // A missing recommendation becomes -1, which stops onPlayFinish from
                            // showing the recommendation dialog.
                            recommendSeriesId = bxlLearningSeries.getRecommendSeriesId() == null ? -1 : bxlLearningSeries.getRecommendSeriesId();
                            showNewsInfo(newsInfo);
                            initPagerFragment(bxlLearningSeries);
                            emptyLayout.setErrorType(3);
                            // Sharing is enabled only once a series with a usable first item has
                            // loaded.
                            ivShare.setClickable(true);
                            ivShare.setEnabled(true);
                        }

                    } else {
                        emptyLayout.setErrorType(2);
                    }
                } else {
                    emptyLayout.setErrorType(2);
                }
            }
        });
    }

    /**
     * 设置竖屏样式
     */
    private void switchToPortraitIfNeeded() {
        // Acts only when landscape was explicitly requested. Other requested orientations are left
        // unchanged.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoPlayer.setPageType(1);
        }
    }

    /**
     * Left empty: this page has no audio view.
     */
    @Override
    public void initAudioView() {

    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.e(TAG, "initDatas--Video");

        Intent intent = getIntent();
        // Both values stay -1 when the intent lacks the extras.
        seriesId = intent.getIntExtra("SERIES_ID", -1);
        contentType = intent.getIntExtra("CONTENT_TYPE", -1);

        // The series request runs asynchronously, so the "op" stat is recorded whether or not it
        // succeeds.
        initViewPager();

        BxsStatsUtils.recordClickEvent(TAG, "op", String.valueOf(seriesId));
    }

    @Override
    public void initVideoView() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        changeView(0);

        video = new Video();
        videoPlayer.setVideoPlayCallback(videoPlayerCallback);
        LogUtils.e(TAG,"videoPlayer" + videoPlayer.toString());

        imvPlayVideo.setOnClickListener(this);

        videoPlayer.setAutoHideController(true);

        // Retrying from the empty layout repeats the whole series request.
        emptyLayout.setOnRefreshListener(view -> initViewPager());

        //注册电话监听
        outgoingCallReceiver = new OutgoingCallReceiver();
        // The outgoing call receiver is registered here and removed in onDestroy. The call state
        // listener is only created here; onResume attaches it and onPause detaches it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        registerReceiver(outgoingCallReceiver, intentFilter);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new CallStateListener();

        videoPlayer.setPageType(1);
        changeVideoPlayerToPORTRAIT();

        // Runs for up to 7*24*60*60 = 604800 ticks, one per second on the main thread. Each tick
        // does nothing until video has a URL, then reads the media duration. At 60000 ms or more
        // it stops the timer and posts the "watch_new_video" task message.
        watchTaskSubscription = createCountdownTimer(7 * 24 * 60 * 60).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                if (video != null && video.getVideoUrl() != null && !TextUtils.isEmpty(video.getVideoUrl().getFormatUrl())) {
                    long duration = MediaInfoUtils.getDuration(video.getVideoUrl().getFormatUrl());
                    if (duration >= 60 * 1000) {
                        // Unsubscribing before sending the message means the message goes out at
                        // most once per page instance.
                        if (watchTaskSubscription != null && !watchTaskSubscription.isUnsubscribed()) {
                            watchTaskSubscription.unsubscribe();
                            watchTaskSubscription = null;
                        }
                        TaskMsgManager.getInstance().createTaskMsg("watch_new_video");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * The play cover case falls through into default, which only breaks. The click stat is
     * recorded only when newsInfo is set.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back_finish:
                closePlayerAndFinish();
                break;
            case R.id.imv_play_video:
                initLayout();
                if (newsInfo != null) {
                    BxsStatsUtils.recordClickEvent(TAG, "bfj", String.valueOf(newsInfo.getContentId()));
                }
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoPlayer != null) {
            handleOrientation(newConfig);
        }
    }

    /**
     * 处理横竖屏操作
     */
    private void handleOrientation(Configuration newConfig) {
        // Orientations other than landscape and portrait are ignored.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            changeVideoPlayerToLANDSCAPE();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            changeVideoPlayerToPORTRAIT();
        }
    }

    @Override
    protected void onDestroy() {
        // Needs initVideoView to have run, since it unregisters the receiver and EventBus it set
        // up. The phone listener was already detached in onPause, so here it is only dropped.
        super.onDestroy();
        LogUtils.e(TAG, TAG + "onDestroy");
        if (videoPlayer != null) {
            videoPlayer.close();
        }
        // 注销订阅事件
        EventBus.getDefault().unregister(this);
        //释放电话监听
        unregisterReceiver(outgoingCallReceiver);
        if (phoneStateListener != null) {
            phoneStateListener = null;
        }

        BxsStatsUtils.recordClickEvent(TAG, "cl", String.valueOf(seriesId));

        if (watchTaskSubscription != null && !watchTaskSubscription.isUnsubscribed()) {
            watchTaskSubscription.unsubscribe();
            watchTaskSubscription = null;
        }
    }

    /**
     * Delivered on the main thread. It makes the event's item current, shows its title and cover,
     * and fetches its detail to play it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsInfoHolder learningNewsEvent) {
        newsInfo = learningNewsEvent.getNewsInfo();
        showNewsInfo(newsInfo);
        initLayout();
    }

    /**
     * 显示资讯标题和封面
     */
    private void showNewsInfo(BXLLearningNewsInfo newsInfo) {
        // Resets the player's seek bar before the new item's title and cover are shown. An empty
        // title is shown as empty text.
        showVideoLayout(true);
        videoPlayer.resetSeekBar();
        String title = newsInfo.getTitle();
        String imgUrl = newsInfo.getPoster();

        tvTitle.setText(StringUtils.isEmpty(title) ? "" : title);
        WYImageLoader.getInstance().display(this, imgUrl, imvTop, WYImageOptions.IMAGE_DETAIL);
    }

    @Override
    public void onLogin() {
        super.onLogin();
        // Keeps the position if playback was running when login happened.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            savedPlayPosition = videoPlayer.getCurrentPosition();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and records the position. The call state listener is detached below, matching the
        // attach in onResume.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pausePlay(true);
            savedPlayPosition = videoPlayer.getCurrentPosition();
        }
        //取消监听电话状态
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        LogUtils.e(TAG, "unRegister ----PhoneStateListener.LISTEN_NONE");
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(VideoDetailActivity.this);
    }

    @Override
    protected void onResume() {
        // The call state listener is attached on each resume and detached on each pause, so calls
        // pause the video only while the page is in the foreground.
        super.onResume();
        //注册监听电话状态
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        LogUtils.e(TAG, "register---PhoneStateListener.LISTEN_CALL_STATE");
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(VideoDetailActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Landscape hides the comment view, sets the window to fullscreen, makes the player fill its
     * parent and switches it to aspect mode 2.
     */
    public void changeVideoPlayerToLANDSCAPE() {
        commonCommentView.setVisibility(View.GONE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().invalidate();
        videoPlayer.getLayoutParams().height = WindowManager.LayoutParams.MATCH_PARENT;
        videoPlayer.getLayoutParams().width = WindowManager.LayoutParams.MATCH_PARENT;
        videoPlayer.setDisplayAspectRatio(2);
    }

    /**
     * Portrait shows comments again and clears the fullscreen and no-limits flags. It sizes the
     * player to the screen width by videoHeight with aspect mode 1.
     */
    public void changeVideoPlayerToPORTRAIT() {
        commonCommentView.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Both floats are truncated to int when assigned to the layout params.
        float width = ScreenUtils.getScreenWidth();
        float height = videoHeight;
        videoPlayer.getLayoutParams().height = (int) height;
        videoPlayer.getLayoutParams().width = (int) width;
        videoPlayer.setDisplayAspectRatio(1);
    }

    /**
     * Reports the series id, not the current item's content id.
     */
    @Override
    public int getContentId() {
        return seriesId;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    /**
     * Scans the series list for currentContentId and returns the id of the item after it. For
     * example, ids [11,12,13] give 13 for 12, and -1 for 13. It also returns -1 with no series, an
     * empty list, no match, or a null next item, and a content id of 0 never matches.
     */
    public int getNextLearningId(int currentContentId) {
        if (learningSeries != null) {
            List<BXLLearningNewsInfo> bxInfoList = learningSeries.getNewsInfoList();
            if (bxInfoList != null && bxInfoList.size() > 0) {
                for (int i = 0; i < bxInfoList.size(); i++) {
                    int contentId = bxInfoList.get(i).getContentId();
                    if (contentId != 0 && contentId == currentContentId) {
                        if (i < bxInfoList.size() - 1) {
                            BXLLearningNewsInfo newsInfo = bxInfoList.get(i + 1);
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

    /**
     * After login it refreshes only the collect state and the pager fragments. newsInfo and the
     * empty layout stay unchanged, and failures fall to the default subscriber handling.
     */
    @Override
    public void requestDataAfterLogin() {
        LearningArticleService learningService = new LearningArticleService();
        manageRpcCall(learningService.getSeriesDetail(seriesId, StudyJumpUtils.getCompanyId()), new ErrorHandlingSubscriber<BXLLearningSeries>(context) {
            @Override
            public void onSucceed(BXLLearningSeries bxlLearningSeries) {
                if (bxlLearningSeries != null) {
                    learningSeries = bxlLearningSeries;
                    favourited = bxlLearningSeries.getIsCollect();
                    initPagerFragment(bxlLearningSeries);
                }
            }
        });
    }

    /**
     * Keeps at most one record per series: it drops the first record for seriesId, then appends
     * one with the current item id and the position cast to int. Breaking right after remove stops
     * the iteration over the changed list. A null or empty list is replaced with a new one.
     */
    private void saveVideoRecord(long curTime) {
        VideoPlayRecordBean videoPlayRecordBean = new VideoPlayRecordBean(newsInfo.getContentId(), seriesId, (int) curTime);
        List<VideoPlayRecordBean> videoRecords = GlobalPreferencesManager.getInstance().getVideoRecord().get();
        if (videoRecords != null && videoRecords.size() > 0) {
            for (VideoPlayRecordBean videoPlayRecord : videoRecords) {
                if (videoPlayRecord != null && videoPlayRecord.getSerializableId() == seriesId) {
                    videoRecords.remove(videoPlayRecord);
                    break;
                }
            }
        } else {
            videoRecords = new ArrayList<>();
        }
        videoRecords.add(videoPlayRecordBean);
        GlobalPreferencesManager.getInstance().getVideoRecord().set(videoRecords);
    }

    /**
     * Pauses playback when the system broadcasts an outgoing call.
     */
    private class OutgoingCallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
                if (videoPlayer != null && videoPlayer.isPlaying()) {
                    videoPlayer.pausePlay(true);
                }
            }
        }
    }

    /**
     * Ringing and off-hook both pause playback. Idle only logs, so nothing resumes when the call
     * ends.
     */
    private class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtils.e(TAG, "---PhoneStateListener---state=CALL_STATE_IDLE" + state);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LogUtils.e(TAG, "---PhoneStateListener---state=CALL_STATE_RINGING" + state);
                    if (videoPlayer != null && videoPlayer.isPlaying()) {
                        videoPlayer.pausePlay(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Routes player events into this page's rotation, back, share, error and play-time handling.
     */
    private SuperVideoPlayer.VideoPlayCallback videoPlayerCallback = new SuperVideoPlayer.VideoPlayCallback() {

        @Override
        public void onCloseVideo() {
        }

        @Override
        public void onSwitchPageType() {
            // Toggles between explicit landscape and portrait and keeps the player page type and
            // comment view in step. The "qp" stat is recorded only when leaving landscape.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                videoPlayer.setPageType(1);
                commonCommentView.setVisibility(View.VISIBLE);
                BxsStatsUtils.recordClickEvent(TAG, "qp");
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                videoPlayer.setPageType(0);
                commonCommentView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPlayFinish() {
            // The Integer is unboxed for the comparison. The dialog appears only when the finished
            // item is the series' last one and a recommended series exists. The player is then
            // hidden and the page returns to portrait.
            Integer contentId = newsInfo.getContentId();
            if (contentId != null && contentId == lastNewsContentId && recommendSeriesId != -1) {//播放完毕，如果播放的是该系列的末尾视频，提示推荐的系列
                saveFavourite();
            }
            setPlayerVisible(false);
            switchToPortraitIfNeeded();
        }

        @Override
        public void onVideoClose() {
            // Each time the player closes, the position is saved, or the series record is cleared
            // if playback finished.
            readySavePlayTime();
        }

        @Override
        public void onBackClick() {
            handleBack();
        }

        @Override
        public void onShareClick() {
            showBottomActionSheet();
        }

        @Override
        public void onError(int what) {
            // Every error code shows the same toast.
            BxsToastUtils.showShortToastSafe(getString(R.string.video_cant_play));
        }

        @Override
        public void onRetry() {
            // Retry fetches the item detail again and restarts from position 0.
            initLayout();
        }
    };

    /**
     * In landscape, back only returns to portrait. Otherwise it closes the player and finishes the
     * page.
     */
    private void handleBack() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoPlayer.setPageType(1);
        } else {
            closePlayerAndFinish();
        }
    }

    private void closePlayerAndFinish() {
        if (videoPlayer != null) {
            videoPlayer.close();
        }
        finish();
    }

    /**
     * A finished video removes the series' saved record. An unfinished one saves the current
     * position for the current item. Nothing happens when the player is null.
     */
    public void readySavePlayTime() {
        if (videoPlayer != null) {
            long curTime = videoPlayer.getCurrentPosition();
            if (videoPlayer.isPlayFinish()) {
                buildNewsInfoList();
            } else {
                if (newsInfo != null) {
                    saveVideoRecord(curTime);
                }
            }
        }
    }
}
