/*
 * Hosts one video item from a learning series: it fetches the series by id, shows its first item,
 * then fetches each chosen item's detail and passes the URL to SuperVideoPlayer. Items switched
 * elsewhere arrive as NewsInfoHolder events, which replace newsInfo and start a new detail
 * request. Orientation changes resize the player between a portrait size tied to the top area and
 * fullscreen landscape. Phone-call events pause playback. Play positions are kept per series in a
 * shared preference list, and a one-second ticker raises a task message once the loaded video is
 * long enough.
 */
package com.sollevia.bigcontent.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Service;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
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
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.media.MediaInfoUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.videoplayer.model.Video;
import com.sollevia.view.videoplayer.model.VideoUrl;
import com.sollevia.view.videoplayer.view.SuperVideoPlayer;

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

@Route(path = "/bigcontent/videoDetail")
public class VideoDetailActivity extends BaseDetailActivity {
    private static final String TAG = VideoDetailActivity.class.getSimpleName();
    @BindView(R2.id.video_player)
    SuperVideoPlayer videoPlayer;
    @BindView(R2.id.imv_play_video)
    ImageView imvPlayVideo;

    /**
     * Series id from the SERIES_ID extra, or -1 when the extra is absent; it keys every series
     * request, every stats event and every play record.
     */
    private int seriesId;
    private int contentType;
    private BXLLearningNewsInfo newsInfo;
    private Video video;
    private String recommendText;
    /**
     * onPlayFinish offers the recommendation dialog only when this differs from -1.
     */
    private int recommendSeriesId = -1; //关联系列
    /**
     * Compared in onPlayFinish with the finished item's content id to tell whether the series'
     * final entry just ended.
     */
    private int lastContentId = -1; //当前系列的最后一篇内容
    /**
     * Written on pause, before the login redirect and on login, each time from the player's
     * current position.
     */
    private long savedPlayTime = 0;
    private boolean autoPlayEnabled = false;
    private OutgoingCallReceiver outgoingCallReceiver;
    private CallStateListener callStateListener;
    private TelephonyManager telephonyManager;
    /**
     * Ticker from countdown; it is cleared once the watch task fires, or in onDestroy.
     */
    private Subscription subscription;

    /**
     * Latest series response; getNextLearningId walks its item list.
     */
    BXLLearningSeries series;

    /**
     * Builds the intent that initData reads, so these extra keys must match the keys read there.
     */
    public static Intent getJumpIntent(Context context, int seriesId, int contentType) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("SERIES_ID", seriesId);
        intent.putExtra("CONTENT_TYPE", contentType);
        return intent;

    }

    @Override
    public int getContentId() {
        return seriesId;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    @Override
    public void requestDataAfterLogin() {
        ErrorHandlingSubscriber<BXLLearningSeries> subscriber = new ErrorHandlingSubscriber<BXLLearningSeries>(context) {

            @Override
            public void onSucceed(BXLLearningSeries series) {
                if (series != null) {
                    VideoDetailActivity.this.series = series;
                    favourited = series.getIsCollect();
                    initPagerFragment(series);
                }
            }
        };
        manageRpcCall(new LearningArticleService().getSeriesDetail(seriesId, StudyNewsUtils.getCompanyId()), subscriber);

    }

    /**
     * Reads the extras before initVideoPager runs, because that request uses seriesId; a missing
     * extra leaves -1.
     */
    @Override
    public void initData() {
        super.initData();
        LogUtils.e(TAG, "initDatas--Video");
        Intent intent = getIntent();
        seriesId = intent.getIntExtra("SERIES_ID", -1);
        contentType = intent.getIntExtra("CONTENT_TYPE", -1);
        initVideoPager();

        //用系列id进行埋点
        BxsStatsUtils.recordClickEvent(TAG, "op", String.valueOf(seriesId));

    }

    /**
     * The call-state listener is only created here; onResume attaches it and onPause detaches it.
     * The EventBus and receiver registrations made here are undone in onDestroy.
     */
    @Override
    public void initVideoView() {
        EventBus.getDefault().register(this);
        changeView(0);

        video = new Video();

        videoPlayer.setVideoPlayCallback(videoPlayCallback);//注册事件回调
        LogUtils.e(TAG, "videoPlayer" + videoPlayer.toString());

        imvPlayVideo.setOnClickListener(this);
        videoPlayer.setAutoHideController(true);
        emptyLayout.setOnRefreshListener(this::onRetryClick);
        outgoingCallReceiver = new OutgoingCallReceiver();
        IntentFilter intentfFilter = new IntentFilter();
        intentfFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        registerReceiver(outgoingCallReceiver, intentfFilter);

        telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);//获取系统服务
        callStateListener = new CallStateListener();//实例化监听器

        videoPlayer.setPageType(1);
        changeVideoPlayerToPORTRAIT();

        // Ticks once per second for up to a week, 60*60*24*7 = 604800 values plus the initial one.
        // Each tick checks whether the current video qualifies for the watch_new_video task.
        subscription = countdown(60 * 60 * 24 * 7).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                // Qualifies only once prepareVideo has set a URL and MediaInfoUtils reports a
                // duration of at least 1000 * 60. Before that, every tick fails this test.
                if (video != null && video.getVideoUrl() != null && !TextUtils.isEmpty(video.getVideoUrl().getFormatUrl()) && MediaInfoUtils.getDuration(video.getVideoUrl().getFormatUrl()) >= 1000 * 60) {
                    // Unsubscribing before creating the message stops further ticks, so the task
                    // message is created at most once per screen.
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                        subscription = null;
                    }
                    TaskMsgManager.getInstance().createTaskMsg("watch_new_video");
                }
            }
        });

    }

    /**
     * Emits timers, timers - 1, and so on down to 0, one per second and starting at once. With
     * timers = 3 the values are 3, 2, 1, 0, because take keeps timers + 1 items. Values are
     * delivered on the main thread.
     */
    private Observable<Integer> countdown(int timers) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map((Long p) -> timers - p.intValue())
                .take(timers + 1);
    }

    @Override
    public void initAudioView() {

    }

    /**
     * The play overlay does not start playback directly: it requests the current item's detail
     * again through initLayout. back_finish closes the player before finishing.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.imv_play_video) {
            initLayout();
            if (newsInfo != null) BxsStatsUtils.recordClickEvent(TAG, "bfj", String.valueOf(newsInfo.getContentId()));

        } else if (id == R.id.back_finish) {
            closeActivity();
        }
    }

    /**
     * Throughout this class, page type 1 goes with portrait and page type 0 with landscape.
     */
    private SuperVideoPlayer.VideoPlayCallback videoPlayCallback = new SuperVideoPlayer.VideoPlayCallback() {
        @Override
        public void onCloseVideo() {
        }

        @Override
        public void onSwitchPageType() {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //设置竖屏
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

            if (newsInfo.getContentId() != null && newsInfo.getContentId() == lastContentId
                    && recommendSeriesId != -1) addFavourite();
            onPanelVisibilityChanged(false);
            exitFullscreen();
        }

        @Override
        public void onError(int what) {
            BxsToastUtils.showShortToastSafe(getString(R.string.video_cant_play));
        }

        @Override
        public void onBackClick() {
            handleBack();
        }

        @Override
        public void onVideoClose() {
            readySavePlayTime();
        }

        @Override
        public void onShareClick() {
            showBottomActionSheet();
        }

        @Override
        public void onRetry() {
            initLayout();
        }
    };

    /**
     * Acts only in landscape, so in portrait it does nothing.
     */
    private void exitFullscreen() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoPlayer.setPageType(1);
        }
    }

    /**
     * The first back from landscape only returns to portrait; a back press from portrait closes
     * the screen.
     */
    private void handleBack() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//切换成竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoPlayer.setPageType(1);//切换小屏
        } else {
            closeActivity();
        }
    }

    private void closeActivity() {
        if (videoPlayer != null) {
            videoPlayer.close();
        }
        finish();
    }

    /**
     * 横屏时播放器铺满屏幕
     */
    @SuppressWarnings("ConstantConditions")
    public void changeVideoPlayerToLANDSCAPE() {
        commonCommentView.setVisibility(View.GONE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().invalidate();
        videoPlayer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoPlayer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoPlayer.setDisplayAspectRatio(2);
    }

    /**
     * Reverses the landscape layout by clearing the fullscreen and no-limits window flags and
     * sizing the player to screen width by topViewHeight. initVideoView also calls it once to set
     * the starting size.
     */
    public void changeVideoPlayerToPORTRAIT() {
        commonCommentView.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attr);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        float width = ScreenUtils.getScreenWidth();
        float height = topViewHeight;
        videoPlayer.getLayoutParams().height = (int) height;
        videoPlayer.getLayoutParams().width = (int) width;
        videoPlayer.setDisplayAspectRatio(1);
    }

    /**
     * Delivered on the main thread because it touches views. The header updates at once, while
     * initLayout requests the new item's detail, and that request then prepares its video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsInfoHolder holder) {
        newsInfo = holder.getNewsInfo();
        showNewsInfo(newsInfo);
        initLayout();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pausePlay(true);
            savedPlayTime = videoPlayer.getCurrentPosition();
        }
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);//取消
        LogUtils.e(TAG, "unRegister" + " ----" + "PhoneStateListener.LISTEN_NONE");

        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);//注册
        LogUtils.e(TAG, "register" + "---" + "PhoneStateListener.LISTEN_CALL_STATE");

        //友盟统计
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 切换横竖屏需要回调这个方法
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Nothing to resize when the player view is not bound.
        if (videoPlayer == null) return;
        handleOrientation(newConfig);
    }

    /**
     * 判断当前横竖屏状态
     *
     * @param newConfig 回调的配置
     */
    private void handleOrientation(Configuration newConfig) {
        Configuration mConfiguration = newConfig;
        switch (mConfiguration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://切换横屏了
                changeVideoPlayerToLANDSCAPE();
                break;
            case Configuration.ORIENTATION_PORTRAIT://切换竖屏了
                changeVideoPlayerToPORTRAIT();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e(TAG, TAG + "onDestroy");
        if (null != videoPlayer) {
            videoPlayer.close();
        }
        EventBus.getDefault().unregister(this);
        unregisterReceiver(outgoingCallReceiver);
        if (callStateListener != null) callStateListener = null;

        BxsStatsUtils.recordClickEvent(TAG, "cl", String.valueOf(seriesId));

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * true shows the player and hides the play overlay; false does the reverse.
     */
    private void onPanelVisibilityChanged(boolean visible) {
        imvPlayVideo.setVisibility(visible ? View.GONE : View.VISIBLE);
        videoPlayer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Retrying from the empty layout reloads the whole series, not just the current item.
     */
    private void onRetryClick(@SuppressWarnings("unused") View v) {
        initVideoPager();
    }

    /**
     * Resets the seek bar, shows the title (an empty string when it is null or empty) and loads
     * the poster into imvTop.
     */
    private void showNewsInfo(BXLLearningNewsInfo info) {
        showVideoContent(true);
        videoPlayer.resetSeekBar();
        String title = info.getTitle();
        String url = info.getPoster();
        tvTitle.setText(StringUtils.isEmpty(title) ? "" : title);
        WYImageLoader.getInstance().display(this, url, imvTop, WYImageOptions.OPTION_BANNER);
    }

    /**
     * Puts the URL and title into the shared video object, which the ticker also reads. With
     * autoPlay on Wi-Fi, playback starts at once; otherwise StudyNewsUtils.canPlayImmediate(1)
     * decides. bindClickListeners passes false, so only the second path applies there.
     */
    private void prepareVideo(String url, String title, long duration, boolean autoPlay) {
        VideoUrl urls = new VideoUrl();
        urls.setFormatUrl(url);
        video.setVideoUrl(urls);
        video.setVideoName(title);
        if (autoPlay && NetworkUtils.isWifiConnected()) {
            playVideo(duration);
        } else {
            if (StudyNewsUtils.canPlayImmediate(1)) playVideo(duration);
        }
    }

    private void initLayout() {
        bindClickListeners();
    }

    private void playVideo(long duration) {
        onPanelVisibilityChanged(true);
        videoPlayer.loadMultipleVideo(video, duration);
    }

    /**
     * Requests the detail for newsInfo's content id, so newsInfo must already be set. On success
     * the full detail replaces newsInfo and its video is prepared with duration 0.
     */
    private void bindClickListeners() {
        videoPlayer.showProgressView(false, false);
        ErrorHandlingSubscriber<BXLLearningNewsInfo> subscriber = new ErrorHandlingSubscriber<BXLLearningNewsInfo>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // On failure the progress view is updated with its second flag true, unlike the
                // false, false call at the start of the request; the player's onRetry repeats the
                // request through initLayout.
                videoPlayer.showProgressView(false, true);
            }

            @Override
            public void onSucceed(BXLLearningNewsInfo newInfoResult) {
                newsInfo = newInfoResult;
                showNewsInfo(newsInfo);
                String url = newInfoResult.getDataUrl();
                prepareVideo(url, newInfoResult.getTitle(), 0, false);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (videoPlayer != null && videoPlayer.isPlaying()) {
                    savedPlayTime = videoPlayer.getCurrentPosition();
                }
                LoginRouter.LoginRoute.postcard().navigation(VideoDetailActivity.this, 2001);
            }
        };

        manageRpcCall(new LearningArticleService().getContentDetail(newsInfo.getContentId()), subscriber);
    }

    /**
     * Pauses while the phone is ringing or a call is active; returning to idle does not resume
     * playback.
     */
    private class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK://来电或通话中时暂停播放
                    LogUtils.e(TAG, "---" + "PhoneStateListener" + "---" + "state=CALL_STATE_RINGING" + state);
                    if (videoPlayer != null && videoPlayer.isPlaying()) {
                        videoPlayer.pausePlay(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtils.e(TAG, "---" + "PhoneStateListener" + "---" + "state=CALL_STATE_IDLE" + state);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 接收系统去电广播
     */
    private class OutgoingCallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
                if (videoPlayer != null && videoPlayer.isPlaying())
                    videoPlayer.pausePlay(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through handleBack, so the system back key also leaves fullscreen first.
        handleBack();
    }

    //登录成功回调
    @Override
    public void onLogin() {
        super.onLogin();
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            savedPlayTime = videoPlayer.getCurrentPosition();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Called when the player reports the video closed. A finished video removes this series'
     * record; otherwise the position is saved, but only when an item is loaded.
     */
    public void readySavePlayTime() {
        if (videoPlayer != null) {
            long position = videoPlayer.getCurrentPosition();
            if (videoPlayer.isPlayFinish()) {
                buildNewsInfoList();
            } else {
                if (newsInfo != null) savePlayRecord(position);
            }
        }
    }

    /**
     * Keeps one record per series: the first record whose getSerializableId equals seriesId is
     * removed, and the new record is added at the end. For example, records for series 5 and 7,
     * after saving series 5 at 30000, become [7, 5 at 30000]. The break is needed because going on
     * with a for-each after a remove throws ConcurrentModificationException.
     */
    private void savePlayRecord(long position) {
        VideoPlayRecordBean bean = new VideoPlayRecordBean(newsInfo.getContentId(), seriesId, (int) position);
        List<VideoPlayRecordBean> list = GlobalPreferencesManager.getInstance().getVideoRecord().get();
        if (list != null && list.size() > 0) {
            for (VideoPlayRecordBean playRecordBean : list) {
                if (playRecordBean != null && playRecordBean.getSerializableId() == seriesId) {
                    list.remove(playRecordBean);
                    break;
                }
            }
        } else {
            list = new ArrayList<>();
        }
        list.add(bean);
        GlobalPreferencesManager.getInstance().getVideoRecord().set(list);
    }

    /**
     * Drops this series' record once its video has finished. A missing or empty list is never
     * written back.
     */
    private void buildNewsInfoList() {
        List<VideoPlayRecordBean> list = GlobalPreferencesManager.getInstance().getVideoRecord().get();
        if (list != null && list.size() > 0) {
            for (VideoPlayRecordBean playRecordBean : list) {
                if (playRecordBean != null && playRecordBean.getSerializableId() == seriesId) {
                    list.remove(playRecordBean);
                    break;
                }
            }
            GlobalPreferencesManager.getInstance().getVideoRecord().set(list);
        }
    }

    /**
     * Error type 1 is set before the request. Success sets 3; a null response, an empty list or a
     * null first item sets 2; HTTP and API errors set 0.
     */
    private void initVideoPager() {
        emptyLayout.setErrorType(1);
        ErrorHandlingSubscriber<BXLLearningSeries> subscriber = new ErrorHandlingSubscriber<BXLLearningSeries>(context) {
            @Override
            public void onSucceed(BXLLearningSeries _series) {
                if (_series != null) {
                    series = _series;
                    favourited = series.getIsCollect();
                    List<BXLLearningNewsInfo> newsInfoList = _series.getNewsInfoList();
                    if (newsInfoList != null && newsInfoList.size() > 0) {
                        BXLLearningNewsInfo info = newsInfoList.get(0);
                        if (info == null) {
                            emptyLayout.setErrorType(2);
                            return;
                        }
                        newsInfo = info;
                        // The final entry's id; onPlayFinish compares it with the finished item.
                        lastContentId = newsInfoList.get(newsInfoList.size() - 1).getContentId();
                        recommendText = _series.getRecommendText() == null ? "" : _series.getRecommendText();
                        // A missing recommendation maps to -1, the value onPlayFinish treats as
                        // none.
                        recommendSeriesId = (null == _series.getRecommendSeriesId()) ? -1 : _series.getRecommendSeriesId();

                        showNewsInfo(newsInfo);
                        initPagerFragment(_series);
                        emptyLayout.setErrorType(3);
                        // Sharing is enabled only after a series loads successfully.
                        ivShare.setClickable(true);
                        ivShare.setEnabled(true);

                        return;
                    }
                }

                emptyLayout.setErrorType(2);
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
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                emptyLayout.setErrorType(0);
            }
        };
        manageRpcCall(new LearningArticleService().getSeriesDetail(seriesId, StudyNewsUtils.getCompanyId()), subscriber);
    }

    /**
     * Shows a dialog with recommendText; the listener passes its boolean result to
     * jumpToRecommended.
     */
    private void addFavourite() {
        new CommonDialog.CommonDialogBuilder(context)
                .setContent(recommendText)
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setBtnListener((b) -> jumpToRecommended(b))
                .create()
                .show();
    }

    /**
     * Only true opens a new instance of this screen for recommendSeriesId with the current
     * contentType and finishes this one.
     */
    private void jumpToRecommended(boolean jump) {
        if (jump) {
            Intent intent = getJumpIntent(VideoDetailActivity.this, recommendSeriesId, contentType);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns the content id that follows contentId in the series list, or -1 when there is none.
     * For ids [10, 20, 30], input 20 gives 30, while 30 gives -1 because the last index is
     * skipped; an id of 0 never matches.
     */
    public int getNextLearningId(int contentId) {
        if (series != null) {
            List<BXLLearningNewsInfo> newsInfoList = series.getNewsInfoList();
            if (newsInfoList != null && newsInfoList.size() > 0) {
                for (int i = 0; i < newsInfoList.size(); i++) {
                    Integer contentIdInList = newsInfoList.get(i).getContentId();
                    if (contentIdInList != 0
                            && contentIdInList == contentId
                            && i < newsInfoList.size() - 1) {
                        BXLLearningNewsInfo info = newsInfoList.get(i + 1);
                        if (info != null) {
                            return info.getContentId();
                        }
                    }
                }
            }
        }
        return -1;
    }
}
