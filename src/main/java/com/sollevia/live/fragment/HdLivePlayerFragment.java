/*
 * Plays a live video stream in a texture view, with two danmaku overlays for common and trumpet
 * chat messages and a loading panel that can switch to a failure state with a retry icon.
 * onViewCreated shows the loading panel, configures the player and creates both danmaku managers,
 * and the host later calls startPlay with the stream path. When the player reports info code 3,
 * the panel is hidden and a 300-second countdown starts that posts a "watching_live" task message
 * when it ends. Danmaku layers are visible only in landscape and otherwise cleared and paused.
 * Lifecycle callbacks pause, stop and release the player, danmaku and countdown.
 */
package com.sollevia.live.fragment;

import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.utils.CommonDanmuManager;
import com.sollevia.live.utils.TrumpetDanmuManager;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.utils.NetworkUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.ui.widget.DanmakuView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 视直播界面
 */

public class HdLivePlayerFragment extends BaseFragment {

    @BindView(R.id.pl_hd_live_player)
    PLVideoTextureView player;
    @BindView(R.id.dmv_danmu)
    DanmakuView danmakuView;
    @BindView(R.id.dmv_trumpet_danmu)
    DanmakuView trumpetDanmakuView;
    @BindView(R.id.rl_hd_live_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_hd_live_loading)
    ImageView ivLoading;
    @BindView(R.id.tv_hd_live_wait)
    TextView tvLoading;
    @BindView(R.id.ic_hd_live_refresh)
    IconFont icRefresh;

    /**
     * Set by startPlay and read by initPlayer, reloadVideo and the prepared log; it stays null or
     * empty until the host supplies a stream.
     */
    private String videoPath;
    /**
     * The single active watch-time countdown; replaced on each start-of-render event and cancelled
     * in onDestroy.
     */
    private Subscription subscription;
    /**
     * Non-null only while the loading spinner runs; showLoading sets it, and hideLoading,
     * showLoadingFail and onDestroyView stop it and null it.
     */
    private AnimationDrawable loadingAnimation;
    private CommonDanmuManager commonDanmuManager;
    private TrumpetDanmuManager trumpetDanmuManager;
    /**
     * Remembers the user's danmaku choice so a rotation back to landscape shows or hides the
     * layers the same way.
     */
    private boolean danmuVisible = true;

    public static HdLivePlayerFragment newInstance() {
        Bundle args = new Bundle();
        HdLivePlayerFragment fragment = new HdLivePlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Emits a countdown from times down to 0, one value per second starting at once, and then
     * completes. For times 3 it emits 3, 2, 1, 0: interval gives 0..3, map turns each into 3 minus
     * it, and take(4) stops after four values.
     */
    private Observable<Integer> countdown(int times) {
        final int countTime = times;
        return Observable.interval(0, 1, TimeUnit.SECONDS) //每隔一秒发射一个数字(0,1,2,3...)
                .subscribeOn(Schedulers.io()) //在IO线程进行次任务
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程进行后面的操作
                .map(aLong -> countTime - aLong.intValue()) //转换函数，将发射的数字转换为需要倒计时的数字，例如：5,4,3,2....
                .take(countTime + 1); //传入总计时数，需要+1
    }

    private void initPlayer() {
        //实例化Option对象
        AVOptions options = new AVOptions();
        //解码是否有超时
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("mediacodec", 2);
        options.setInteger("live-streaming", 1);
        //设置
        player.setAVOptions(options);
        //设置屏幕比例
        player.setDisplayAspectRatio(1);
        //准备监听
        player.setOnPreparedListener(i -> LogUtils.d("playerLog", "onPrepared:" + videoPath));
        player.setOnBufferingUpdateListener(percent -> {
            if (percent > 0) {
                LogUtils.d("playerLog", "onBufferingUpdate|" + percent);
            }
        });
        //视频播放完毕
        player.setOnCompletionListener(() -> LogUtils.d("playerLog", "onCompletion"));
        //播放过程监听
        player.setOnInfoListener((what, extra) -> {
            LogUtils.d("playerLog", "onInfo|what:" + what + "--v:" + extra);
            // On info code 200 playback is started explicitly; the null check covers callbacks
            // that arrive after the views have been unbound.
            if (what == 200) {
                if (player != null) {
                    //开始播放
                    player.start();
                }
            } else if (what == 3) {
                hideLoading();
                // Cancels an earlier countdown so repeated code-3 events restart the timer rather
                // than stacking several, each of which would post its own task message.
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                // Only completion matters: after 301 emissions, about 300 seconds, one
                // "watching_live" task message is created. Values and errors are ignored.
                subscription = countdown(300).subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        TaskMsgManager.getInstance().createTaskMsg("watching_live");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }
                });
            }
        });
        //播放错误监听
        player.setOnErrorListener(errorCode -> {
            LogUtils.d("playerLog", "onError:" + errorCode);
            // Any player error switches the panel to the failure state, whose refresh icon calls
            // reloadVideo.
            showLoadingFail();
            return true;
        });

        player.setOnVideoSizeChangedListener((width, height) -> LogUtils.e("playerLog", "width : " + width + " /n height : " + height));

        // Covers the case where startPlay ran before the view existed and could only store the
        // path.
        if (!StringUtils.isEmpty(videoPath)) {
            player.setVideoPath(videoPath);
        }

    }

    private void initDanmu() {
        commonDanmuManager = new CommonDanmuManager(getActivity(), danmakuView);
        commonDanmuManager.initCommonDanku();
        trumpetDanmuManager = new TrumpetDanmuManager(trumpetDanmakuView);
        trumpetDanmuManager.initTrumpetDanku();
    }

    private void reloadVideo() {
        // Does nothing when no path is known. When offline, the loading panel is still shown and
        // then replaced by the failure state after one second, so the user sees the retry attempt.
        if (!StringUtils.isEmpty(videoPath)) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                showLoading();
                player.setVideoPath(videoPath);
            } else {
                showLoading();
                getHandler().postDelayed(this::showLoadingFail, 1000);
            }
        }
    }

    /**
     * initDanmu must have run in onViewCreated first, because commonDanmuManager is null until
     * then.
     */
    public void createDanmu(List<ChatMessage> chatMessageList) {
        commonDanmuManager.createDanmu(chatMessageList);
    }

    public void createTrumpetDanmu(ChatMessage chatSpeaker) {
        trumpetDanmuManager.createDanmu(chatSpeaker);
    }

    /**
     * False before initDanmu has run.
     */
    public boolean getDanmukuViewState() {
        return trumpetDanmuManager != null && trumpetDanmuManager.getDanmakuViewState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the resources configuration rather than from newConfig. In
        // landscape both layers become visible and then follow danmuVisible. In portrait they are
        // hidden, emptied and paused, so messages from portrait time are not shown later.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            danmakuView.setVisibility(View.VISIBLE);
            trumpetDanmakuView.setVisibility(View.VISIBLE);
            if (danmuVisible) {
                danmakuView.show();
                trumpetDanmakuView.show();
            } else {
                danmakuView.hide();
                trumpetDanmakuView.hide();
            }
            if (commonDanmuManager != null) {
                commonDanmuManager.resumeDanmu();
            }
            if (trumpetDanmuManager != null) {
                trumpetDanmuManager.resumeDanmu();
            }
        } else {
            danmakuView.setVisibility(View.GONE);
            trumpetDanmakuView.setVisibility(View.GONE);
            if (commonDanmuManager != null) {
                commonDanmuManager.clearDanmu();
                commonDanmuManager.pauseDanmu();
            }
            if (trumpetDanmuManager != null) {
                trumpetDanmuManager.clearDanmu();
                trumpetDanmuManager.pauseDanmu();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_hd_live_player, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player first. The danmaku view fields are then nulled only when their manager
        // exists, after that manager has released them.
        stopPlayback();
        if (commonDanmuManager != null) {
            commonDanmuManager.releaseDanmu();
            danmakuView = null;
        }
        if (trumpetDanmuManager != null) {
            trumpetDanmuManager.releaseDanmu();
            trumpetDanmakuView = null;
        }
        // Cancelling here prevents a pending countdown from posting the task message after the
        // fragment is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so player may already be null; pause checks for that.
        pause();
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (commonDanmuManager != null) {
            commonDanmuManager.pauseDanmu();
        }
        if (trumpetDanmuManager != null) {
            trumpetDanmuManager.pauseDanmu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (commonDanmuManager != null) {
            commonDanmuManager.resumeDanmu();
        }
        if (trumpetDanmuManager != null) {
            trumpetDanmuManager.resumeDanmu();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loading panel must be up before initPlayer, because the player's info and error
        // callbacks hide it or switch it to the failure state.
        showLoading();

        initPlayer();

        // Runs after initPlayer, so the danmaku managers exist only once the view is created.
        initDanmu();


    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void showDanMu(boolean show) {
        // The flag is saved before the views change, so onConfigurationChanged can reapply it
        // after rotation.
        danmuVisible = show;
        if (show) {
            danmakuView.show();
            trumpetDanmakuView.show();
        } else {
            danmakuView.hide();
            trumpetDanmakuView.hide();
        }
    }

    public void showLoading() {
        rlLoading.setVisibility(View.VISIBLE);
        icRefresh.setVisibility(View.INVISIBLE);
        ivLoading.setVisibility(View.VISIBLE);
        // Assumes the loading image's background is an AnimationDrawable; the cast fails
        // otherwise.
        loadingAnimation = (AnimationDrawable) ivLoading.getBackground();
        loadingAnimation.start();
        tvLoading.setText(getString(R.string.hd_live_wait));
        // Clears any retry handler set by showLoadingFail, so taps during loading do nothing.
        icRefresh.setOnClickListener(null);
    }

    public void showLoadingFail() {
        rlLoading.setVisibility(View.VISIBLE);
        icRefresh.setVisibility(View.VISIBLE);
        tvLoading.setText(getString(R.string.hd_live_load_fail));
        ivLoading.setVisibility(View.INVISIBLE);
        // The retry icon calls reloadVideo, which shows the loading panel again and either resets
        // the path or fails again after one second when offline.
        icRefresh.setOnClickListener(v -> reloadVideo());
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
    }

    /**
     * Always stores the path. It is applied to the player only when the view is already bound and
     * the path is non-empty; otherwise initPlayer applies it when the view is created.
     */
    public void startPlay(String videoPath) {
        this.videoPath = videoPath;
        if (player != null && !StringUtils.isEmpty(this.videoPath)) {
            player.setVideoPath(this.videoPath);
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.stopPlayback();
        }
    }

    /**
     * Also removes the retry handler, so a hidden panel cannot trigger a reload.
     */
    public void hideLoading() {
        rlLoading.setVisibility(View.GONE);
        icRefresh.setOnClickListener(null);
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
    }

    public boolean isPlaying() {
        return player != null ? player.isPlaying() : false;
    }
}
