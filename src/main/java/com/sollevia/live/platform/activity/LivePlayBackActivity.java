/*
 * Plays back a recorded live stream whose URL arrives in the intent. The screen first shows a
 * blurred cover with a play button. A tap starts the player directly on Wi-Fi, or on other
 * networks only when LiveUtils.canPlay allows. A follow button calls the setFocus RPC. A
 * once-per-second counter adds up the seconds actually spent playing and creates the
 * "watching_live" task message once 300 seconds are watched on a video of at least five minutes.
 * Lifecycle callbacks pause, resume and release the player, and onDestroy stops the counter.
 */
package com.sollevia.live.platform.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.utils.LiveUtils;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.imageloader.GlideApp;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.media.MediaInfoUtils;
import com.sollevia.view.videoplayer.model.Video;
import com.sollevia.view.videoplayer.model.VideoUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播回放
 */
@Route(path = "/live/playback")
public class LivePlayBackActivity extends BaseActivity {

    /**
     * The extra keys here must match the ones read in initVariable.
     */
    public static Intent makeIntent(Context context, String url, String liveUuid, boolean hasFocus,
                                    String previewImage) {
        Intent intent = new Intent(context, LivePlayBackActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("KEY_UUID", liveUuid);
        intent.putExtra("HAS_FOCUS", hasFocus);
        intent.putExtra("previewImage", previewImage);
        return intent;
    }

    @BindView(R2.id.bxs_video_player)
    BxsVideoPlayer bxsVideoPlayer;
    @BindView(R2.id.ll_live_audience_over_add_watch)
    WatchView llAddWatch;
    @BindView(R2.id.back_finish1)
    RelativeLayout backFinish;
    @BindView(R2.id.imv_bg)
    ImageView imvBg;
    @BindView(R2.id.imv_play_video)
    ImageView imvPlayVideo;
    @BindView(R2.id.rl_bg_container)
    RelativeLayout rlBgContainer;

    private Context context;
    private String url;
    private String liveUuid;
    private Video video;//视频信息
    private boolean hasFocus;//是否已关注
    private String previewImageUrl;//封面图片url

    /**
     * Counter subscription. It is nulled once the task message is sent or when the activity is
     * destroyed.
     */
    private Subscription durationSubscription;
    /**
     * Grows only on ticks where the player reports the playing state.
     */
    private int watchedSeconds;//已观看秒数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_playback;
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        Intent intent = getIntent();
        url = intent.getStringExtra("URL");
        liveUuid = intent.getStringExtra("KEY_UUID");
        hasFocus = intent.getBooleanExtra("HAS_FOCUS", false);
        previewImageUrl = intent.getStringExtra("previewImage");
    }

    @Override
    public void initData() {
        initVideoModel();
    }

    @Override
    public void initView() {
        hideTitleAndBackButton();
        // Both clicks go to this activity's onClick, which switches on the view id.
        backFinish.setOnClickListener(this);
        imvPlayVideo.setOnClickListener(this);

        // Loads the cover as a bitmap, downsampled to fit the view, with a blur of radius 25
        // behind the play button.
        GlideApp.with(context).asBitmap().load(previewImageUrl).downsample(DownsampleStrategy.AT_MOST)
                .transform(new BlurTransformation(25))
                .into(imvBg);

        llAddWatch.setWatched(hasFocus);
        // Follow clicks go through the single-click listener, which may call addFocus.
        llAddWatch.setOnClickListener(new LivePlayBackActivity$1(this));

        //当用户观看满五分钟的时候完成任务
        durationSubscription = countdown(7 * 24 * 60 * 60).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer integer) {
                // Paused or not-yet-started time is not counted.
                if (bxsVideoPlayer != null && bxsVideoPlayer.getCurrentState() == BxsVideoPlayer.CURRENT_STATE_PLAYING) {
                    watchedSeconds++;
                }
                // Duration is compared in milliseconds. Example: after 300 played seconds, a
                // 360,000 ms video passes (≥ 300,000), while a 240,000 ms video never triggers the
                // message.
                if (watchedSeconds >= 5 * 60 && video != null && video.getVideoUrl() != null && !TextUtils.isEmpty(video.getVideoUrl()
                        .getFormatUrl()) && MediaInfoUtils.getDuration(video.getVideoUrl().getFormatUrl
                        ()) >= 5 * 60 * 1000L) {
                    // Unsubscribing first keeps the task message from being created again on later
                    // ticks.
                    if (durationSubscription != null && !durationSubscription.isUnsubscribed()) {
                        durationSubscription.unsubscribe();
                        durationSubscription = null;
                    }

                    TaskMsgManager.getInstance().createTaskMsg("watching_live");
                }
            }
        });
    }

    /**
     * Converts a tick index into seconds left, for example aSeconds 604,800 and tick 10 give
     * 604,790.
     */
    private static Integer remainingSeconds(int aSeconds, Long aTick) {
        return aSeconds - aTick.intValue();
    }

    private Observable<Integer> countdown(int aSeconds) {
        // Ticks start at once and are produced on an io thread but delivered on the main thread,
        // so onNext can read the player view. take(aSeconds + 1) emits aSeconds down to 0
        // inclusive.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(t -> remainingSeconds(aSeconds, t))
                .take(aSeconds + 1);
    }

    private void hideTitleAndBackButton() {
        bxsVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        bxsVideoPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * 初始化视频
     */
    private void initVideoModel() {
        // The Video model carries only the URL. The watch-time check reads its duration from this
        // model.
        video = new Video();
        VideoUrl videoUrl = new VideoUrl();
        videoUrl.setFormatUrl(url);
        video.setVideoUrl(videoUrl);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_finish1) {
            exitPlayback();

        } else if (i == R.id.imv_play_video) {
            // 播放视频

            // On Wi-Fi, playback starts directly. On other networks it starts only if
            // LiveUtils.canPlay allows it. The cover is hidden only when playback starts.
            if (NetworkUtils.isWifiConnected()) {
                rlBgContainer.setVisibility(View.GONE);
                startVideoPlayback();

            } else {
                // The argument 1 is passed through unchanged to LiveUtils.canPlay.
                if (LiveUtils.canPlay(context, 1)) {
                    rlBgContainer.setVisibility(View.GONE);
                    startVideoPlayback();
                }
            }
        }
    }

    /**
     * Package-private so the follow listener can call it. The RPC takes a list, here holding just
     * this stream's uuid.
     */
    final void addFocus() {
        List<String> uuids = new ArrayList<>();
        uuids.add(liveUuid);

        manageRpcCall(new VideoLiveService3().setFocus(uuids), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "setFocus: " + error.getMessage());
                showShortToast("添加关注失败");
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                LogUtils.e(TAG, "setFocus: " + error.getMessage());
                showShortToast("添加关注失败");
            }

            @Override
            public void onSucceed(Boolean result) {
                // A false result counts as failure. Only a true result marks the button as
                // followed.
                if (!result) {
                    showShortToast("添加关注失败");
                } else {
                    showShortToast(getString(R.string.live_set_focus_success));
                    llAddWatch.setWatched(true);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Login opens without a request code, so no result comes back to this screen.
                LoginRouter.LoginRoute
                        .postcard()
                        .navigation(context);
            }
        });
    }

    private void exitPlayback() {
        //退出全屏
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    private void startVideoPlayback() {
        if (bxsVideoPlayer != null) {
            // The player takes a list, so the single URL is wrapped in a one-item model list
            // before setUp and start.
            List<BxsVideoModel> videoList = new ArrayList<>();
            BxsVideoModel bxsVideoModel = new BxsVideoModel();
            videoList.add(bxsVideoModel);
            bxsVideoModel.setVideoUrl(url);

            bxsVideoPlayer.initBxsVideoPlayer(this);
            bxsVideoPlayer.setUp(videoList, false, "");
            bxsVideoPlayer.startPlayLogic();
        }
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    public void onBackPressed() {
        exitPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player follows the activity's pause/resume cycle so playback stops while the screen
        // is hidden.
        if (bxsVideoPlayer != null) {
            bxsVideoPlayer.pauseBxsVideoPlayer();
        }
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bxsVideoPlayer != null) {
            bxsVideoPlayer.resumeBxsVideoPlayer();
        }
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e(TAG, TAG + "onDestroy");
        if (bxsVideoPlayer != null) {
            bxsVideoPlayer.releaseBxsVideoPlayer();
        }
        // Stops the counter so no more ticks reach this destroyed activity.
        if (durationSubscription != null && !durationSubscription.isUnsubscribed()) {
            durationSubscription.unsubscribe();
            durationSubscription = null;
        }
    }

    /**
     * 配置改变
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (bxsVideoPlayer.getCurrentState() == BxsVideoPlayer.CURRENT_STATE_PLAYING && bxsVideoPlayer.orientationUtils != null) {
            bxsVideoPlayer.onConfigurationChanged(this, newConfig, bxsVideoPlayer.orientationUtils, true, true);
        }
    }

}
