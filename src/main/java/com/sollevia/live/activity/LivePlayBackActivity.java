/*
 * Playback screen for a recorded live stream. makeIntent packs the video URL, stream uuid, follow
 * flag and preview image into extras that initVariable reads back. initView shows a blurred
 * preview with a play button, sets the follow badge and starts a one-second ticker. Tapping play
 * hides the preview and starts BxsVideoPlayer on Wi-Fi or when LiveUtils.canPlay allows. The
 * ticker counts playing seconds toward the watching_live task, the badge's listener calls
 * addFocus, and the lifecycle callbacks pause, resume and release the player and stop the ticker.
 */
package com.sollevia.live.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.util.log.LogUtils;
import com.sollevia.live.utils.LiveUtils;
import com.sollevia.live.view.WatchView;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.imageloader.GlideApp;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.video.VideoUtils;
import com.sollevia.view.videoplayer.model.Video;
import com.sollevia.view.videoplayer.model.VideoUrl;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;

@Route(path = "/live/playback")
public class LivePlayBackActivity extends BaseActivity {

    @BindView(R.id.bxs_video_player)
    BxsVideoPlayer bxsVideoPlayer;
    @BindView(R.id.ll_live_audience_over_add_watch)
    WatchView llAddWatch;
    @BindView(R.id.back_finish1)
    RelativeLayout backFinish;
    @BindView(R.id.imv_bg)
    ImageView imvBg;
    @BindView(R.id.imv_play_video)
    ImageView imvPlayVideo;
    @BindView(R.id.rl_bg_container)
    RelativeLayout rlBgContainer;
    private Context context;
    private String videoUrl;
    private String uuid;
    private boolean hasFocus;
    /**
     * Holds only the playback URL, for the ticker's duration check; it stays null until buildVideo
     * runs, and the check skips while it is null.
     */
    private Video video;
    private String previewImage;
    /**
     * Ticker subscription; it is set to null once the task threshold is reached or the screen is
     * destroyed, so both paths check it before unsubscribing.
     */
    private Subscription subscription;
    private int watchedSeconds;//已观看秒数

    //获取倒计时
    private Observable<Integer> countdown(int time) {
        // interval emits 0, 1, 2, ... once a second starting at once; map turns each into time
        // minus that count and take keeps time + 1 values, so countdown(3) yields 3, 2, 1, 0 and
        // then completes.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()) //在io线程执行
                .observeOn(AndroidSchedulers.mainThread()) //在UI线程接收
                .map(increaseTime -> time - increaseTime.intValue())
                .take(time + 1);
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_playback;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("URL");
        uuid = intent.getStringExtra("KEY_UUID");
        // Defaults to false when the extra is absent, so the badge starts unfollowed.
        hasFocus = intent.getBooleanExtra("HAS_FOCUS", false);
        previewImage = intent.getStringExtra("previewImage");
    }

    @Override
    public void initData() {
        buildVideo();
    }

    @Override
    public void initView() {
        hideControls();
        backFinish.setOnClickListener(this);
        imvPlayVideo.setOnClickListener(this);
        GlideApp.with(context)
                .asBitmap()
                .load(previewImage)
                .downsample(DownsampleStrategy.f)
                .transform(new BlurTransformation(25))
                .into(imvBg);
        // The badge starts from the follow flag passed in the intent; after that only a successful
        // addFocus changes it.
        if (hasFocus) {
            llAddWatch.setWatched(true);
        } else {
            llAddWatch.setWatched(false);
        }

        llAddWatch.setOnClickListener(new LivePlayBackActivity$1(this));
        // 7 * 24 * 60 * 60 = 604800 ticks, one per second; the emitted value is ignored, and each
        // tick only drives the watch counter below.
        subscription = countdown(7 * 24 * 60 * 60).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer integer) {
                // Counts the seconds the player is playing. After 300 of them, 5 * 60 * 1000 =
                // 300000 is compared with VideoUtils.getDuration of the playback URL. Null video,
                // null VideoUrl or an empty URL skip the tick.
                if (null != bxsVideoPlayer && bxsVideoPlayer.getCurrentState() == BxsVideoPlayer.CURRENT_STATE_PLAYING) {
                    // Ticks in any state other than playing do not count, so watchedSeconds
                    // measures playing time, not time on the screen.
                    watchedSeconds++;
                }
                if (watchedSeconds >= 5 * 60 && null != video && null != video.getVideoUrl() && !TextUtils.isEmpty(video.getVideoUrl()
                        .getFormatUrl()) && VideoUtils.getDuration(video.getVideoUrl()
                        .getFormatUrl()) >= 5 * 60 * 1000) {
                    // Stopping the ticker here ends further ticks, so the task message below is
                    // not created again on later ticks.
                    if (null != subscription && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                        subscription = null;
                    }
                    TaskMsgManager.getInstance()
                            .createTaskMsg("watching_live");
                }
            }
        });

    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e(TAG, TAG + "onDestroy");
        // Releases the player, and stopping the ticker keeps later ticks from reading the player
        // or creating the task message after the screen is gone.
        if (null != bxsVideoPlayer) {
            bxsVideoPlayer.releaseBxsVideoPlayer();
        }
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != bxsVideoPlayer) {
            bxsVideoPlayer.pauseBxsVideoPlayer();
        }
        // Paired with onPageStart and onResume in onResume, both under the same TAG.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);

    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * When GSYVideoManager.backFromWindowFull returns true the press is consumed there. Otherwise
     * the default back handling closes the screen.
     */
    private void handleBack() {
        if (!GSYVideoManager.backFromWindowFull(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(final View v) {
        final int viewId = v.getId();
        // The on-screen back control goes through handleBack, the same path as the system back
        // key.
        if (viewId == R.id.back_finish1) {
            handleBack();
        } else if (viewId == R.id.imv_play_video) {
            // The background is hidden only when playback starts.
            // On Wi-Fi, play at once. On any other network, LiveUtils.canPlay(context, 1) decides.
            if (NetworkUtils.isWifiConnected()) {
                rlBgContainer.setVisibility(View.GONE);
                playVideo();
            } else if (LiveUtils.canPlay(context, 1)) {
                rlBgContainer.setVisibility(View.GONE);
                playVideo();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != bxsVideoPlayer) {
            bxsVideoPlayer.resumeBxsVideoPlayer();
        }
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only while it is playing, not paused, and has an
        // orientation helper; otherwise the change is not forwarded.
        if (bxsVideoPlayer.isPlay && !bxsVideoPlayer.isPause && null != bxsVideoPlayer.orientationUtils) {
            bxsVideoPlayer.onConfigurationChanged(this, newConfig, bxsVideoPlayer.orientationUtils, true, true);
        }
    }

    /**
     * Sends a follow request for the single stream uuid. A true result shows the success string
     * and marks the badge watched. A false result, an API error or an HTTP error shows the failure
     * toast and leaves the badge unchanged, and a verify error opens the login route.
     */
    final void addFocus() {
        List<String> list = new ArrayList<>();
        list.add(uuid);
        manageRpcCall(new VideoLiveService3().setFocus(list), new ErrorHandlingSubscriber<Boolean>() {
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
            public void onSucceed(Boolean aBoolean) {
                if (!aBoolean) {
                    showShortToast("添加关注失败");
                } else {
                    showShortToast(getString(R.string.live_set_focus_success));
                    llAddWatch.setWatched(true);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard()
                        .navigation(context);
            }
        });
    }

    /**
     * Hides the player's own title and back button, so only the screen's back control shows.
     */
    private void hideControls() {
        bxsVideoPlayer.getTitleTextView()
                .setVisibility(View.GONE);
        bxsVideoPlayer.getBackButton()
                .setVisibility(View.GONE);
    }

    /**
     * Wraps the intent's URL in a Video for the ticker's duration check; playback itself uses a
     * separate model built in playVideo.
     */
    private void buildVideo() {
        video = new Video();
        VideoUrl videoUrl1 = new VideoUrl();
        videoUrl1.setFormatUrl(videoUrl);
        video.setVideoUrl(videoUrl1);
    }

    /**
     * Each call initialises the player again and sets it up with a one-item list holding the same
     * URL before starting playback.
     */
    private void playVideo() {
        if (null != bxsVideoPlayer) {
            List<BxsVideoModel> list = new ArrayList<>();
            BxsVideoModel bxsVideoModel = new BxsVideoModel();
            list.add(bxsVideoModel);
            bxsVideoModel.setVideoUrl(videoUrl);
            bxsVideoPlayer.initBxsVideoPlayer(this);
            bxsVideoPlayer.setUp(list, false, "");
            bxsVideoPlayer.startPlayLogic();
        }

    }

    /**
     * The extra keys must match those read in initVariable; a missing extra leaves the matching
     * field null or false.
     */
    public static Intent makeIntent(Context context, String videoUrl, String uuid, boolean hasFocus,
                                    String previewImage) {
        Intent intent = new Intent(context, LivePlayBackActivity.class);
        intent.putExtra("URL", videoUrl);
        intent.putExtra("KEY_UUID", uuid);
        intent.putExtra("HAS_FOCUS", hasFocus);
        intent.putExtra("previewImage", previewImage);
        return intent;
    }

}
