/*
 * Hosts a live-stream video player with two overlaid danmaku layers and a loading or failure
 * overlay. After view binding, onViewCreated shows the loading overlay, configures the player and
 * its listeners, and builds the common and trumpet danmaku managers. The stream starts once a
 * non-empty path is known, either from startPlay or from initPlayer. Player callbacks drive the
 * overlay: info code 3 hides it and starts a single 300-second countdown that files a task
 * message, and errors switch it to a failure state whose refresh icon calls reloadVideo. Lifecycle
 * methods pause or release the player, the danmaku managers and the countdown, and orientation
 * changes show danmaku only in landscape.
 */
package com.sollevia.live.hd.fragment;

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
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.live.hd.danmaku.DanmakuManager;
import com.sollevia.live.hd.danmaku.TrumpetDanmakuManager;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.util.BxsNetworkUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.ui.widget.DanmakuView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HdLivePlayerFragment extends BaseFragment {

    /**
     * Log tag shared by every player callback log line.
     */
    private static final String TAG = "playerLog";

    @BindView(R2.id.pl_hd_live_player) PLVideoTextureView player;
    @BindView(R2.id.dmv_danmu) DanmakuView danmakuView;//常规弹幕view
    @BindView(R2.id.dmv_trumpet_danmu) DanmakuView trumpetDanmakuView;//喇叭弹幕view
    @BindView(R2.id.rl_hd_live_loading) RelativeLayout rlLoading;//load框
    @BindView(R2.id.iv_hd_live_loading) ImageView ivLoading;//loading动画
    @BindView(R2.id.tv_hd_live_wait) TextView tvLoading;//loading文本
    @BindView(R2.id.ic_hd_live_refresh) IconFont icRefresh;

    /**
     * Stream path; it stays null until startPlay is called, and every use checks it with
     * StringUtils.isEmpty before handing it to the player.
     */
    private String videoPath;
    private DanmakuManager commonDanmuManager;
    private TrumpetDanmakuManager trumpetDanmuManager;

    private Subscription watchingSubscription;//观看5分钟以上订阅
    /**
     * Remembered so that onConfigurationChanged can reapply the show or hide choice made by
     * showDanMu when the screen returns to landscape.
     */
    private boolean isDanmuShow = true;//弹幕是否显示
    /**
     * Holds the running drawable between showLoading and whichever of hideLoading, showLoadingFail
     * or onDestroyView stops it; null when no animation runs.
     */
    private AnimationDrawable loadingAnimation;//loading动画

    public HdLivePlayerFragment() {
    }

    /**
     * The arguments bundle is empty; the stream path arrives later through startPlay.
     */
    public static HdLivePlayerFragment newInstance() {
        Bundle args = new Bundle();
        HdLivePlayerFragment fragment = new HdLivePlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns the tick index into seconds remaining: with interval 300, tick 0 gives 300 and tick
     * 300 gives 0.
     */
    private static Integer countdownValue(int interval, Long number) {
        return interval - number.intValue();
    }

    //观看5分钟以上任务相关
    private Observable<Integer> startCountdown(final int interval) {
        // Emits at once and then once per second; take(interval + 1) keeps ticks 0 through
        // interval, so for 300 it emits 301 values (300 down to 0) and completes about 300 seconds
        // after subscribing, delivering on the main thread.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(number -> countdownValue(interval, number))
                .take(interval + 1);
    }

    private static void logVideoSize(int width, int height) {
        LogUtils.e(TAG, "width : " + width + " /n height : " + height);
    }

    //缓冲事件
    private static void onBufferingProgress(int percent) {
        // Updates reporting zero percent are not logged.
        if (percent > 0) LogUtils.d(TAG, "onBufferingUpdate|" + percent);
    }

    // 加载流成功，开始播放
    private void onPlayerPrepared(int preparedTime) {
        LogUtils.d(TAG, "onPrepared:" + videoPath);
    }

    private static void onPlaybackCompleted() {
        LogUtils.d(TAG, "onCompletion");
    }

    //播放信息处理
    private void onPlayerInfo(int code, int extra) {
        LogUtils.d(TAG, "onInfo|what:" + code + "--v:" + extra);
        // Code 200 restarts playback on the bound player; codes other than 200 and 3 are only
        // logged.
        if (code == 200) {
            if (player != null) {
                player.start();
            }
        } else if (code == 3) {
            hideLoading();
            // Counts 5 * 60 = 300 seconds from the first render. A countdown already running keeps
            // counting, so a later render start neither restarts it nor adds a second one. Only
            // normal completion creates the task message; onError does nothing.
            if (watchingSubscription != null && !watchingSubscription.isUnsubscribed()) {
                return;
            }
            // onNext ignores the remaining-seconds values, so the countdown is not shown anywhere
            // on screen.
            watchingSubscription = startCountdown(5 * 60).subscribe(new Subscriber<Integer>() {
                @Override public void onCompleted() {
                    //观看5分钟以上 Task_msg
                    TaskMsgManager.getInstance().createTaskMsg("watching_live");
                }

                @Override public void onError(Throwable e) {
                }

                @Override public void onNext(Integer integer) {
                }
            });
        }
    }

    private boolean onPlayerError(int error) {
        LogUtils.d(TAG, "onError:" + error);
        // Replaces the spinner with the failure text and an active refresh icon.
        showLoadingFail();
        //true: 内部已处理
        //false :内部没处理，需要外部处理
        return true;
    }

    /**
     * Must run after view binding, since player is a bound view; onViewCreated calls it before
     * initDanmu.
     */
    private void initPlayer() {
        AVOptions options = new AVOptions();
        // Timeout is set to 10 * 1000 = 10000; the option keys and integer values are passed to
        // the player as given.
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("live-streaming", 1);
        options.setInteger("mediacodec", 2);

        player.setAVOptions(options);
        player.setDisplayAspectRatio(1); //设置视频显示格式
        // Listeners are attached before setVideoPath so that callbacks from the first load reach
        // this fragment.
        player.setOnPreparedListener(this::onPlayerPrepared);
        player.setOnBufferingUpdateListener(HdLivePlayerFragment::onBufferingProgress);
        player.setOnCompletionListener(HdLivePlayerFragment::onPlaybackCompleted);
        player.setOnInfoListener(this::onPlayerInfo);
        player.setOnErrorListener(this::onPlayerError);
        player.setOnVideoSizeChangedListener(HdLivePlayerFragment::logVideoSize);

        // When startPlay ran before the view existed it only stored the path; this starts that
        // deferred load.
        if (!StringUtils.isEmpty(videoPath)) {
            player.setVideoPath(videoPath);
        }
    }

    /**
     * The managers are created only here, so createDanmu and createTrumpetDanmu need onViewCreated
     * to have run first.
     */
    private void initDanmu() {
        //常规弹幕
        commonDanmuManager = new DanmakuManager(getActivity(), danmakuView);
        commonDanmuManager.initCommonDanku();

        //喇叭弹幕
        trumpetDanmuManager = new TrumpetDanmakuManager(trumpetDanmakuView);
        trumpetDanmuManager.initTrumpetDanku();
    }

    private void onRefreshClick(View view) {
        reloadVideo();
    }

    /**
     * Does nothing when no path is known. The loading overlay appears in both branches: with
     * network the path is set again to restart the stream, and without it the failure state
     * follows 1000 ms later on the fragment's handler, so the spinner shows briefly before the
     * refresh icon returns.
     */
    private void reloadVideo() {
        if (!StringUtils.isEmpty(videoPath)) {
            boolean isNetworkAvailable = BxsNetworkUtils.isNetworkAvailable();

            showLoading();
            if (isNetworkAvailable) {
                player.setVideoPath(videoPath);
            } else {
                getHandler().postDelayed(this::showLoadingFail, 1000);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_hd_live_player, container, false);
        // Binding has to happen here, before onViewCreated touches player and the overlay views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The overlay is shown before the player is configured, so it stays visible until info
        // code 3 or an error arrives.
        showLoading();

        //播放器
        initPlayer();
        //弹幕
        initDanmu();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only pauses; stopping playback and releasing danmaku wait for onDestroy.
        pause();
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopPlayback();
        if (commonDanmuManager != null) {
            commonDanmuManager.releaseDanmu();
            // The view reference is cleared only after its manager has released it.
            danmakuView = null;
        }

        if (trumpetDanmuManager != null) {
            trumpetDanmuManager.releaseDanmu();
            trumpetDanmakuView = null;
        }

        // Unsubscribing here keeps the countdown from creating the task message after the fragment
        // is destroyed.
        if (watchingSubscription != null && !watchingSubscription.isUnsubscribed()) {
            watchingSubscription.unsubscribe();
            watchingSubscription = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both danmaku layers resume and pause together with the fragment.
        if (commonDanmuManager != null) {
            commonDanmuManager.resumeDanmu();
        }

        if (trumpetDanmuManager != null) {
            trumpetDanmuManager.resumeDanmu();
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //横屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            danmakuView.setVisibility(View.VISIBLE);
            trumpetDanmakuView.setVisibility(View.VISIBLE);
            if (isDanmuShow) {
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
        } else {//竖屏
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

    /**
     * 创建新弹幕，外部调用
     */
    public void createDanmu(List<GiftChatMessage> msgList) {
        // commonDanmuManager is null until onViewCreated, so callers must wait for the view to be
        // created.
        commonDanmuManager.createDanmu(msgList);
    }

    /**
     * 喇叭弹幕，外部调用
     *
     * @param giftChatMessage giftChatMessage
     */
    public void createTrumpetDanmu(GiftChatMessage giftChatMessage) {
        trumpetDanmuManager.createDanmu(giftChatMessage);
    }

    //如果有喇叭弹幕正在显示，先获取其状态
    public boolean getDanmukuViewState() {
        // Returns false when the trumpet manager has not been built yet.
        return trumpetDanmuManager != null && trumpetDanmuManager.getDanmakuViewState();
    }

    /**
     * Stores the path even when no view is bound yet, in which case initPlayer applies it later;
     * calling again with a new path switches the stream.
     */
    public void startPlay(String videoPath) {
        this.videoPath = videoPath;
        if (player != null && !StringUtils.isEmpty(this.videoPath)) {
            player.setVideoPath(this.videoPath);
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.stopPlayback();
        }
    }

    /**
     * Reports false when no player is bound.
     */
    public boolean isPlaying() {
        boolean result = false;
        if (player != null) {
            result = player.isPlaying();
        }

        return result;
    }

    /**
     * 初始化loading view
     */
    public void showLoading() {

        // The refresh icon is hidden and its click listener removed, so a reload cannot be
        // triggered while loading.
        rlLoading.setVisibility(View.VISIBLE);
        icRefresh.setVisibility(View.INVISIBLE);
        ivLoading.setVisibility(View.VISIBLE);
        // ivLoading's background must be an AnimationDrawable or the cast throws
        // ClassCastException; each call replaces the stored reference with the current drawable.
        loadingAnimation = (AnimationDrawable) ivLoading.getBackground();
        loadingAnimation.start();
        tvLoading.setText(getString(R.string.hd_live_wait));
        icRefresh.setOnClickListener(null);
    }

    /**
     * loading view disappear
     */
    public void hideLoading() {

        // Removing the refresh listener here keeps a hidden icon from reacting.
        rlLoading.setVisibility(View.GONE);
        icRefresh.setOnClickListener(null);
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
    }

    /**
     * 显示加载失败，点击刷新重新加载
     */
    public void showLoadingFail() {

        rlLoading.setVisibility(View.VISIBLE);
        icRefresh.setVisibility(View.VISIBLE);
        tvLoading.setText(getString(R.string.hd_live_load_fail));

        ivLoading.setVisibility(View.INVISIBLE);

        // Only the failure state enables refresh, which calls reloadVideo and so returns the
        // overlay to the loading state.
        icRefresh.setOnClickListener(this::onRefreshClick);
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
    }

    /**
     * 是否显示弹幕
     */
    public void showDanMu(boolean show) {
        // The flag is kept even in portrait, where the views are GONE, and is reapplied on the
        // next switch to landscape.
        isDanmuShow = show;
        if (isDanmuShow) {
            danmakuView.show();
            trumpetDanmakuView.show();
        } else {
            danmakuView.hide();
            trumpetDanmakuView.hide();
        }
    }


}
