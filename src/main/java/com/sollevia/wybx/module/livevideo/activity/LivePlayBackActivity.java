/*
 * Plays back a recorded live stream behind a blurred cover image with a play button, and offers a
 * follow button (WatchView) that sends the UUID from the intent. makeIntent builds the launching
 * intent with the stream URL, the UUID, the initial follow state and the cover URL, and initFlags
 * reads these into fields. initData only prepares a Video object, and playback begins when the
 * play button is tapped, which hides the cover. The back button, the player's back control and the
 * system back key all run exitPlayer, which passes the play times to GrowingIO tracking, closes
 * the player and finishes.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pili.pldroid.player.PLMediaPlayer;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.view.videoplayer.model.Video;
import com.sollevia.view.videoplayer.model.VideoUrl;
import com.sollevia.view.videoplayer.view.SuperVideoPlayer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.GrowingIOUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 直播回放页面
 */
public class LivePlayBackActivity extends BaseActivity {

    @BindView(R.id.video_player)
    SuperVideoPlayer video_player;
    /**
     * Built by loadVideo from url alone, and the same object is handed to the player on every play
     * tap.
     */
    private Video video;

    private long playPosition;
    private boolean hasFocus;
    @BindView(R.id.ll_live_audience_over_add_watch)
    WatchView ll_live_audience_over_add_watch;
    @BindView(R.id.back_finish1)
    RelativeLayout backFinish;
    @BindView(R.id.imv_bg)
    ImageView imvBg;
    @BindView(R.id.imv_play_video)
    ImageView imvPlayVideo;
    @BindView(R.id.rl_bg_container)
    RelativeLayout rlBgContainer;
    private String previewImage;

    private SuperVideoPlayer.VideoPlayCallback videoPlayCallback = new SuperVideoPlayer.VideoPlayCallback() {
        @Override
        public void onSwitchPageType() {
            // Chooses by the orientation currently requested: a landscape request switches to
            // portrait with page type 1, and anything else, including portrait or unspecified,
            // switches to landscape with page type 0.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//切换竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                video_player.setPageType(1);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                video_player.setPageType(0);
            }
        }

        @Override
        public void onPlayFinish() {
        }

        @Override
        public void onError(PLMediaPlayer mp, int what) {
            // A player error only shows a toast; the player is not closed and the cover stays
            // hidden.
            WyToastUtils.showSafeToast(context, getString(R.string.video_cant_play));
        }

        @Override
        public void onCloseVideo() {

        }

        @Override
        public void onBackClick() {
            exitPlayer();
        }

        @Override
        public void onVideoClose() {

        }

        @Override
        public void onShareClick() {

        }

        @Override
        public void onRetry() {
            retryPlay();
        }
    };
    private String uuid;
    private String url;
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_playback;
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        // Reads the same keys that makeIntent writes; a missing string extra yields null, and a
        // missing HAS_FOCUS defaults to false.
        context = this;
        Intent intent = getIntent();
        url = intent.getStringExtra("URL");
        uuid = intent.getStringExtra("UUID");
        hasFocus = intent.getBooleanExtra("HAS_FOCUS", false);
        previewImage = intent.getStringExtra("previewImage");
    }

    @Override
    public void initData() {
        // Prepares the video at position 0 but does not play it; playback waits for the play
        // button.
        loadVideo(0);
    }

    @Override
    public void initView() {
        video_player.initCustomerMediaController();
        video_player.setVideoPlayCallback(videoPlayCallback);
        video_player.setAutoHideController(true);
        video_player.setHideTitle(true);
        backFinish.setOnClickListener(this);
        imvPlayVideo.setOnClickListener(this);
        // Draws the cover URL through a Glide BlurTransformation with radius 25.
        WYImageLoader.getInstance().display(context, previewImage, imvBg, WYImageOptions.NONE, new BlurTransformation(context, 25));
        // The starting follow state comes only from the intent; it is not fetched here.
        if (hasFocus) {
            ll_live_audience_over_add_watch.setWatched(true);
        } else {
            ll_live_audience_over_add_watch.setWatched(false);
        }
        ll_live_audience_over_add_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Sends a follow request only while the view is not yet marked watched and the tap
                // is not a fast repeat, so an already followed state or a double tap sends
                // nothing; there is no unfollow path.
                if (!ll_live_audience_over_add_watch.hasWatched() && !DoubleClickUtils.isFastDoubleClick())
                    addFocus();
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish1:
                exitPlayer();
                break;
            case R.id.imv_play_video:
                // The cover is hidden only when playback starts. Off Wi-Fi, WyUiUtitls.canPlay
                // decides whether playback starts.
                if (NetworkUtils.isWifiConnected()) {
                    rlBgContainer.setVisibility(View.GONE);
                    playVideo(0);
                } else {
                    if (WyUiUtitls.canPlay(context, 1)) {
                        rlBgContainer.setVisibility(View.GONE);
                        playVideo(0);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exitPlayer();
    }

    /**
     * 载入视频
     */
    private void loadVideo(long seekPostion) {
        video = new Video();
        VideoUrl videoUrl = new VideoUrl();
        videoUrl.setFormatUrl(url);
        video.setVideoUrl(videoUrl);
        video_player.resetSeekBar();
    }

    /**
     * Hands the prepared Video to the player starting at seekPosition; loadVideo must have run
     * first, or video is still null.
     */
    private void playVideo(long seekPosition) {
        video_player.loadMultipleVideo(video, seekPosition);
    }

    private void retryPlay() {
    }

    /**
     * 发送添加关注信息
     */
    private void addFocus() {
        List<String> list = new ArrayList<>();
        list.add(uuid);
        VideoLiveService3 liveApi = new VideoLiveService3();
        manageRpcCall(liveApi.setFocus(list), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(pageName, "setFocus: " + error.getMessage());
                showShortToast("添加关注失败");
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                LogUtils.e(pageName, "setFocus: " + error.getMessage());
                showShortToast("添加关注失败");
            }

            @Override
            public void onSucceed(Boolean result) {
                if (!result) {
                    showShortToast("添加关注失败");
                } else {
                    showShortToast(getString(R.string.live_set_focus_success));
                    ll_live_audience_over_add_watch.setWatched(true);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only playback that is actually running and then records where it stopped; a
        // paused or never-started player leaves playPosition unchanged.
        if (video_player != null && video_player.isPlaying()) {
            video_player.pausePlay(true);
            playPosition = video_player.getCurrentPosition();
        }
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * Does nothing, not even finish, when the player view is missing. With a non-empty url it
     * first reads the current and total play time, logs them, and passes them with the url to
     * GrowingIO tracking; it then closes the player and finishes.
     */
    private void exitPlayer() {
        if (video_player != null) {
            if (!TextUtils.isEmpty(url)) {
                String currentPlayTime = video_player.getCurrentPlayTime();
                String totalPlayTime = video_player.getTotalPlayTime();
                LogUtils.e(pageName, "currentPlayTime=" + currentPlayTime + "  allPlayTime=" + totalPlayTime);
                GrowingIOUtils.trackLivePlayBackInfo(url, currentPlayTime, totalPlayTime);
            }
            video_player.close();
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Closes the player whenever the activity is destroyed, so it is also closed when the
        // activity ends without exitPlayer; after exitPlayer, close runs a second time.
        super.onDestroy();
        LogUtils.e(pageName, pageName + "onDestroy");
        if (video_player != null)
            video_player.close();
    }

    /**
     * The keys must stay in step with initFlags; hasFocus sets the starting state of the watch
     * view.
     */
    public static Intent makeIntent(Context context, String URL, String UUID, boolean hasFocus, String previewImage) {
        Intent intent = new Intent(context, LivePlayBackActivity.class);
        intent.putExtra("URL", URL);
        intent.putExtra("UUID", UUID);
        intent.putExtra("HAS_FOCUS", hasFocus);
        intent.putExtra("previewImage", previewImage);
        return intent;
    }
}
