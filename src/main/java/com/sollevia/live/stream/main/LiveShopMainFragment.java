/*
 * Hosts the live-shop screen: it parses live info passed as JSON arguments, derives a play mode
 * and role, and sets up the toolbar buttons, tab pager, indicator and video player to match. In
 * mode 1 an Rx interval ticks the elapsed-time label. IM pushes from TIMMessageCenter adjust the
 * audience count or end the session, going through the fragment handler to handleFragmentMessage.
 * Replay taps start a 30-second countdown that notifies the registered TimeArriveListeners.
 * onDestroyView cancels handler work and releases the player, bindings, IM listener, subscriptions
 * and listeners.
 */
package com.sollevia.live.stream.main;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sollevia.bxs.constant.PhaseCodes;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.live.R;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.common.utils.ShareUtils;
import com.sollevia.live.stream.im.LiveMessageListener;
import com.sollevia.live.stream.im.TIMCenterProvider;
import com.sollevia.live.stream.im.TIMMessageCenter;
import com.sollevia.live.stream.item.PicMessage;
import com.sollevia.live.stream.prepare.PrepareUtils;
import com.sollevia.live.stream.view.ShopVideoPlayer;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.callback.BackPressListener;
import com.sollevia.module.utils.RxUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveShopMainFragment extends BaseFragment implements LiveMessageListener, TimeArriveListenerRegistry, BackPressListener {
    @BindView(R.id.video_toolbar_left_title)
    TextView backBtn;
    @BindView(R.id.video_player)
    ShopVideoPlayer bxsVideoPlayer;
    @BindView(R.id.video_toolbar_close)
    BxsCommonButton closeBtn;
    private Unbinder unbinder;
    private Subscription countDownSubscription;
    private Subscription timerSubscription;
    @BindView(R.id.live_time)
    TextView liveTime;
    protected BXVideoLiveInfoInteractionInfo liveInfo;
    @BindView(R.id.rl_live_info)
    RelativeLayout rlLiveInfo;
    @BindView(R.id.video_toolbar_right_title)
    TextView shareBtn;
    private TIMMessageCenter timCenter;
    /**
     * Filled through addLister, which keeps entries unique; cleared in onDestroyView after the
     * countdown is cancelled.
     */
    private List<TimeArriveListener> timeListeners = new ArrayList<>();
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.visitor_number)
    TextView visitorNumber;
    @BindView(R.id.indicator)
    WYIndicator wyIndicator;
    /**
     * These defaults are overwritten by applyLiveState from onViewCreated; finishVideoLive and the
     * group-end message later set playMode to 3.
     */
    protected int playMode = 1;
    protected int roleType = 1;
    protected String liveUuid = "";
    /**
     * Milliseconds the live had already run when the screen opened; refreshElapsedTime adds timer
     * ticks to it.
     */
    private long liveStartOffset = 0;
    /**
     * Last computed live duration in ms, shown as the final duration when the live ends.
     */
    private long elapsedTime = 0;
    /**
     * Starts from getRealAudienceAmount clamped at 0 and changes by each pushed delta.
     */
    private long audienceCount = 0;

    public static LiveShopMainFragment getInstance(String infoStr) {
        LiveShopMainFragment fragment = new LiveShopMainFragment();
        Bundle args = new Bundle();
        // The JSON is stored under extra_key_json and parsed back in initializeVariable.
        args.putString("extra_key_json", infoStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_shop_main;
    }

    @Override
    protected void initializeVariable() {
        Bundle args = getArguments();
        if (args != null) {
            // If createFrom yields null, liveUuid keeps its empty default and tag is left as it
            // was.
            this.liveInfo = BXVideoLiveInfoInteractionInfo.createFrom(args.getString("extra_key_json"));
            if (this.liveInfo != null) {
                this.liveUuid = this.liveInfo.getUuid();
                // This tag is used for stats events, player stats and logging throughout the
                // fragment.
                this.tag = this.liveInfo.getIsTeacher() ? "DS_ZB" : "ZB_ZBZ";
            }
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // The IM center is taken from the host activity only when it implements TIMCenterProvider;
        // otherwise timCenter stays null and no pushes arrive, which onDestroyView allows for.
        if (getActivity() instanceof TIMCenterProvider) {
            this.timCenter = ((TIMCenterProvider) getActivity()).provideTIMCenter();
            if (this.timCenter != null) {
                this.timCenter.addListener(this);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(getActivity());
        BarUtils.addMarginTopEqualStatusBarHeight(view.findViewById(R.id.video_toolbar));
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before applyLiveState, which reads the BindView fields.
        this.unbinder = ButterKnife.bind(this, view);
        // Status LIVING gives mode 1; otherwise an empty video URL gives 3 and a non-empty one
        // gives 2. Non-teachers get role 1, teachers role 2. E.g. a teacher opening a finished
        // session that has a video URL gets mode 2, role 2.
        applyLiveState(PhaseCodes.LIVING.equals(this.liveInfo.getStatus()) ? 1 : TextUtils.isEmpty(this.liveInfo.getVideoUrl()) ? 3 : 2, !this.liveInfo.getIsTeacher() ? 1 : 2);
    }

    private void applyLiveState(int newPlayMode, int newRoleType) {
        // Both fields are set first because bindControls and the mode branches below read them.
        this.playMode = newPlayMode;
        this.roleType = newRoleType;
        bindControls();
        LiveShopMainKt.initViewPager(this);
        LiveShopMainKt.initIndicator(this, this.wyIndicator, this.viewPager);
        // Opens on the last tab: index 2 when the adapter has three pages, 1 when it has two.
        this.viewPager.setCurrentItem(this.viewPager.getAdapter().getCount() - 1);
        LiveShopMainKt.initPlayer(this, this.bxsVideoPlayer, this.attachedContext);
        this.bxsVideoPlayer.setMode(this.playMode);
        this.bxsVideoPlayer.setStatsInfo(this.tag, this.liveUuid);
        this.bxsVideoPlayer.setShareBtnClickListener(view -> onPlayerShareClick(view));
        // Replay: live info and visitor count are hidden and the cover is shown. The stored
        // duration is in seconds and is converted to ms before formatting, e.g. 90 becomes 90000.
        // Playback waits for the replay button.
        if (this.playMode == 2) {
            this.rlLiveInfo.setVisibility(View.GONE);
            this.visitorNumber.setVisibility(View.GONE);
            this.bxsVideoPlayer.loadCoverImage((this.liveInfo.getCoverImgUrl() != null ? this.liveInfo.getCoverImgUrl() : "").trim(), R.mipmap.vk_video_cover);
            this.bxsVideoPlayer.getLiveDuration().setText(getString(R.string.live_shop_duration, PrepareUtils.convertTime(this.liveInfo.getVideoDurationTime() != null ? this.liveInfo.getVideoDurationTime().longValue() * 1000 : 0L)));
            this.bxsVideoPlayer.setPlayBackBtnClickListener(view -> onPlayBackClick(view));
        } else if (this.playMode == 1) {
            this.rlLiveInfo.setVisibility(View.VISIBLE);
            // Without a start time the clock starts at 0; otherwise it starts at now minus the
            // start time, e.g. a start five minutes ago gives 300000 ms.
            if (this.liveInfo.getLiveStartTime() == null) {
                this.liveStartOffset = 0L;
            } else {
                this.liveStartOffset = System.currentTimeMillis() - this.liveInfo.getLiveStartTime().longValue();
            }
            this.audienceCount = this.liveInfo.getRealAudienceAmount();
            if (0 > this.audienceCount) {
                this.audienceCount = 0L;
            }
            startTimer();
            this.visitorNumber.setVisibility(View.VISIBLE);
            this.visitorNumber.setText(getString(R.string.live_shop_mani_visitor_number, Long.valueOf(this.audienceCount)));
            // Live mode plays the RTMP pull address right away, with no cover or replay step.
            this.bxsVideoPlayer.setUp(this.liveInfo.getRtmpPull(), false, null, 0L);
            this.bxsVideoPlayer.startPlayLogic();
        } else {
            this.rlLiveInfo.setVisibility(View.GONE);
            this.bxsVideoPlayer.loadCoverImage((this.liveInfo.getCoverImgUrl() != null ? this.liveInfo.getCoverImgUrl() : "").trim(), R.mipmap.vk_video_cover);
            this.bxsVideoPlayer.getLiveDuration().setText(getString(R.string.live_shop_duration, PrepareUtils.convertTime(this.liveInfo.getVideoDurationTime() != null ? this.liveInfo.getVideoDurationTime().longValue() * 1000 : 0L)));
            this.visitorNumber.setVisibility(View.GONE);
            this.liveTime.setVisibility(View.GONE);
        }
        // Logs the player size one second later; removeCallbacksAndMessages in onDestroyView drops
        // the log if the view goes first.
        getHandler().postDelayed(() -> logViewHeight(), 1000L);
    }

    // Notifies the registered listeners once the 30-second countdown ends.
    private void startCountDown() {
        // Cancelling any earlier countdown means repeated replay taps restart the 30 seconds
        // instead of running several countdowns at once.
        if (this.countDownSubscription != null) {
            this.countDownSubscription.unsubscribe();
        }
        this.countDownSubscription = RxUtils.countDown(30).subscribe(new ErrorHandlingSubscriber<Integer>() {
            @Override
            public void onEnd() {
                // Runs when the countdown ends, notifying listeners in the order they were added.
                for (TimeArriveListener l : LiveShopMainFragment.this.timeListeners) {
                    l.onTimeArrive();
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // The result of GSYVideoManager.backFromWindowFull is passed on as whether this fragment
        // handled the back press.
        return GSYVideoManager.backFromWindowFull(this.attachedContext);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only while it is full screen, not locked, and has
        // orientation utils.
        if (this.bxsVideoPlayer.isFull && !this.bxsVideoPlayer.isLocked && this.bxsVideoPlayer.orientationUtils != null) {
            this.bxsVideoPlayer.onConfigurationChanged(getActivity(), newConfig, this.bxsVideoPlayer.orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Handler work is cleared first, so the delayed height log and queued IM messages cannot
        // reach views that are released and unbound below.
        getHandler().removeCallbacksAndMessages(null);
        if (this.bxsVideoPlayer != null) {
            this.bxsVideoPlayer.setVideoAllCallBack(null);
            this.bxsVideoPlayer.releaseBxsVideoPlayer();
        }
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        if (this.timCenter != null) {
            this.timCenter.removeListener(this);
        }
        if (this.timerSubscription != null) {
            this.timerSubscription.unsubscribe();
        }
        if (this.countDownSubscription != null) {
            this.countDownSubscription.unsubscribe();
        }
        if (this.timeListeners != null) {
            this.timeListeners.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.bxsVideoPlayer != null) {
            this.bxsVideoPlayer.pauseBxsVideoPlayer();
        }
    }

    @Override
    public void onResume() {
        // The player resumes before super.onResume, while onPause pauses it after super.onPause.
        if (this.bxsVideoPlayer != null) {
            this.bxsVideoPlayer.resumeBxsVideoPlayer();
        }
        super.onResume();
    }

    // Ticks every second to update the elapsed live time.
    private void startTimer() {
        // interval emits 0 at once, so the label shows liveStartOffset immediately. Ticks are
        // observed on the main thread, where the label is updated.
        this.timerSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(second -> refreshElapsedTime(second), throwable -> onTimerError(throwable));
    }

    private void refreshElapsedTime(long second) {
        // Tick n gives offset + n*1000 ms, e.g. offset 300000 and tick 5 give 305000.
        this.elapsedTime = this.liveStartOffset + (1000 * second);
        this.liveTime.setText(getString(R.string.live_shop_elapsed_time, PrepareUtils.convertTime(this.elapsedTime)));
    }

    private void bindControls() {
        // Only role 2 in mode 1 shows close instead of share; every other combination shows share.
        if (this.playMode == 1 && this.roleType == 2) {
            this.shareBtn.setVisibility(View.GONE);
            this.closeBtn.setVisibility(View.VISIBLE);
        } else {
            this.shareBtn.setVisibility(View.VISIBLE);
            this.closeBtn.setVisibility(View.GONE);
        }
        this.backBtn.setOnClickListener(view -> onBackClick(view));
        this.shareBtn.setOnClickListener(view -> onShareClick(view));
        this.closeBtn.setOnClickListener(view -> onCloseClick(view));
    }

    private void showShareSheet() {
        BxsStatsUtils.recordClickEvent(this.tag, "share", this.liveUuid);
        // Mode 3 shows a short toast instead of the share sheet; the click is recorded in both
        // cases.
        if (this.playMode == 3) {
            BxsToastUtils.showShortToast("直播已结束，无法分享");
        } else {
            ShareUtils.showShareActionSheet(this.attachedContext, this.liveInfo, this.liveInfo.getVerifyStatus(), this.tag, this.liveUuid, getChildFragmentManager());
        }
    }

    // Timer errors are ignored.
    private static void onTimerError(Throwable throwable) {
    }

    private void onCloseClick(View view) {
        LiveShopMainKt.showCloseDialog(this);
    }

    private void onShareClick(View view) {
        showShareSheet();
    }

    private void onBackClick(View view) {
        getActivity().finish();
        BxsStatsUtils.recordClickEvent(this.tag, "fh", this.liveUuid);
    }

    private void onPlayBackClick(View view) {
        // A null video URL becomes an empty string before trim, so setUp never gets null from
        // here.
        String videoUrl = this.liveInfo.getVideoUrl() == null ? "" : this.liveInfo.getVideoUrl();
        this.bxsVideoPlayer.setUp(videoUrl.trim(), false, null, 0L);
        this.bxsVideoPlayer.startPlayLogic();
        startCountDown();
        BxsStatsUtils.recordClickEvent(this.tag, "btn_hf", this.liveUuid);
    }

    private void onPlayerShareClick(View view) {
        showShareSheet();
    }

    @Override
    public void addLister(TimeArriveListener listener) {
        // Duplicates are ignored, so each listener is called once when a countdown ends.
        if (!this.timeListeners.contains(listener)) {
            this.timeListeners.add(listener);
        }
    }

    @Override
    public void removeLister(TimeArriveListener listener) {
        this.timeListeners.remove(listener);
    }

    protected void finishVideoLive(String liveUuid) {
        // On success the screen switches to mode 3 as the group-end message does, and also hides
        // share and close and releases the player.
        manageRpcCall(new VideoLiveService2().finishVideoLive(liveUuid), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void result) {
                LiveShopMainFragment.this.playMode = 3;
                LiveShopMainFragment.this.bxsVideoPlayer.setMode(LiveShopMainFragment.this.playMode);
                // The final duration shown is the last elapsedTime the timer produced.
                LiveShopMainFragment.this.bxsVideoPlayer.getLiveDuration().setText(LiveShopMainFragment.this.getString(R.string.live_shop_duration, PrepareUtils.convertTime(LiveShopMainFragment.this.elapsedTime)));
                LiveShopMainFragment.this.visitorNumber.setVisibility(View.GONE);
                LiveShopMainFragment.this.liveTime.setVisibility(View.GONE);
                LiveShopMainFragment.this.shareBtn.setVisibility(View.GONE);
                LiveShopMainFragment.this.closeBtn.setVisibility(View.GONE);
                LiveShopMainFragment.this.bxsVideoPlayer.release();
            }
        });
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Messages that arrive after the view is gone are dropped without reaching the base
        // handler.
        if (this.viewDestroyed) {
            return false;
        }
        switch (msg.what) {
            // Audience delta posted by pushAudienceChanged; a null or non-Integer payload is
            // ignored. E.g. a count of 10 and a push of -3 shows 7.
            case 34952:
                if (msg.obj != null && (msg.obj instanceof Integer)) {
                    this.audienceCount += ((Integer) msg.obj).intValue();
                    this.visitorNumber.setText(getString(R.string.live_shop_mani_visitor_number, Long.valueOf(this.audienceCount)));
                    break;
                }
                break;
            // Group end posted by pushGroupEnd switches to mode 3 and shows the last elapsed time
            // as the duration.
            case 34953:
                this.playMode = 3;
                this.bxsVideoPlayer.setMode(this.playMode);
                this.bxsVideoPlayer.getLiveDuration().setText(getString(R.string.live_shop_duration, PrepareUtils.convertTime(this.elapsedTime)));
                this.visitorNumber.setVisibility(View.GONE);
                this.liveTime.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Both handled codes still go on to the base handler.
        return super.handleFragmentMessage(msg);
    }

    @Override
    public void pushAudienceChanged(Integer audienceCount) {
        // IM pushes are posted to the fragment handler, so view updates happen in
        // handleFragmentMessage and not in the caller.
        getHandler().sendMessage(getHandler().obtainMessage(34952, audienceCount));
    }

    @Override
    public void pushGroupEnd() {
        getHandler().sendMessage(getHandler().obtainMessage(34953));
    }

    private void logViewHeight() {
        LogUtils.d(this.tag, "height: " + this.bxsVideoPlayer.getMeasuredHeight() + " height2: " + this.bxsVideoPlayer.getHeight());
    }

    /**
     * Among the IM callbacks, this fragment acts only on audience and group-end pushes; the
     * message callbacks from here down do nothing.
     */
    @Override
    public void addCoupon(CouponMessage message) {
    }

    @Override
    public void addProduct(ProductMessage message) {
    }

    @Override
    public void addPicMsg(PicMessage message) {
    }

    @Override
    public void addTextMsg(TextMessage message) {
    }

    @Override
    public void notifyRefresh() {
    }
}
