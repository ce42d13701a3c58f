/*
 * Hosts a live-shopping room. It parses the interaction info from its arguments, then in
 * onViewCreated binds the views and calls applyMode with a mode (1 living, 2 replay, 3 ended
 * without video) and a role (2 for a teacher, else 1). applyMode sets up the toolbar, pager,
 * indicator and player. It then either starts the stream with a per-second elapsed timer, or shows
 * a cover image with the duration. Group pushes from TIMCenter are forwarded as handler messages,
 * so onHandleMessage updates the audience count or switches to the ended state. onDestroyView
 * tears down the handler work, player, bindings, listener registration and subscriptions.
 */
package com.sollevia.shopping.main;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sollevia.bxs.constant.VideoLiveStatus;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.CountDownSubscriber;
import com.sollevia.module.callback.BackPressHandler;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.utils.RxUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.shopping.model.CouponMessage;
import com.sollevia.shopping.model.CourseMessage;
import com.sollevia.shopping.model.PicMessage;
import com.sollevia.shopping.model.ProductMessage;
import com.sollevia.shopping.model.TextMessage;
import com.sollevia.shopping.prepare.TimeFormatter;
import com.sollevia.shopping.tim.GroupEventListener;
import com.sollevia.shopping.tim.ShopMessageCallback;
import com.sollevia.shopping.tim.ShopMessageSender;
import com.sollevia.shopping.tim.TIMCenter;
import com.sollevia.shopping.util.ShareHelper;
import com.sollevia.shopping.view.ShopVideoPlayer;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveShopMainFragment extends BaseFragment implements BackPressHandler, ShopMessageCallback, LiveShopCallback {

    /**
     * mode and role are replaced by applyMode from the parsed status, video URL and teacher flag;
     * finishLive and the group-end message later set mode to 3.
     */
    protected int mode = 1;
    protected int role = 1;
    protected String uuid = "";
    protected BXVideoLiveInfoInteractionInfo interactionInfo;

    @BindView(R.id.video_toolbar_left_title)
    TextView backBtn;
    @BindView(R.id.video_toolbar_right_title)
    TextView shareBtn;
    @BindView(R.id.video_toolbar_close)
    BxsCommonButton closeBtn;
    @BindView(R.id.video_player)
    ShopVideoPlayer bxsVideoPlayer;
    @BindView(R.id.indicator)
    WYIndicator wyIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.visitor_number)
    TextView visitorNumber;
    @BindView(R.id.live_time)
    TextView liveTime;

    private Unbinder unbinder;
    /**
     * Milliseconds already elapsed when the page opened, measured from liveStartTime; the timer
     * adds whole seconds on top of it.
     */
    private long baseElapsed; //直播时长
    private long audienceCount; //观众人数
    private Subscription timerSubscription;
    /**
     * Last computed live duration in milliseconds, reused as the final duration when the live
     * ends.
     */
    private long elapsedTime;
    /**
     * Countdown restarted on each replay tap; startCountDown replaces it rather than stacking a
     * second one.
     */
    private Subscription countDownSubscription;
    /**
     * Filled through addLister and notified with onTimeArrive when the countdown ends.
     */
    private List<ChatMessageListener> listeners = new ArrayList<>();

    /**
     * Must run after ButterKnife.bind and after interactionInfo is parsed, since it dereferences
     * both the bound views and the info.
     */
    private void applyMode(int mode, int role) {
        this.mode = mode;
        this.role = role;

        setupToolbar();
        LiveShopMainHelper.initViewPager(this);
        LiveShopMainHelper.initIndicator(this, wyIndicator, viewPager);
        // Selects the last page of whatever adapter initViewPager installed.
        viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
        LiveShopMainHelper.initPlayer(this, bxsVideoPlayer, context);
        //播放器模式
        bxsVideoPlayer.setMode(mode);
        bxsVideoPlayer.setStatsInfo(pageName, uuid);
        //设置分享事件
        bxsVideoPlayer.setShareBtnClickListener(v -> {
            share();
        });
        if (mode == 2) { //回放
            visitorNumber.setVisibility(View.GONE);
            // A null cover URL becomes an empty string, so trim cannot throw.
            String url = interactionInfo.getCoverImgUrl() == null ? "" : interactionInfo.getCoverImgUrl();
            bxsVideoPlayer.loadCoverImage(url.trim(), R.drawable.vk_video_cover);
            // The video duration is treated as seconds and multiplied by 1000 for convertTime; for
            // example 90 becomes 90000 ms, and null shows zero.
            bxsVideoPlayer.getLiveDuration().setText(getString(R.string.live_shop_duration, TimeFormatter.convertTime(
                    interactionInfo.getVideoDurationTime() == null ? 0L : interactionInfo.getVideoDurationTime() * 1000L)));
            // Playback starts only on tap. Each tap sets up the video URL again, restarts the
            // countdown and records a stats event.
            bxsVideoPlayer.setPlayBackBtnClickListener(v -> {
                String previewUrl = interactionInfo.getVideoUrl() == null ? "" : interactionInfo.getVideoUrl();
                bxsVideoPlayer.setUp(previewUrl.trim(), false, null, 0L);
                bxsVideoPlayer.startPlayLogic();
                startCountDown();
                BxsStatsUtils.recordClickEvent(pageName, "btn_hf", uuid);
            });
        } else if (mode == 1) { //直播中
            // Without a start time the live clock starts at zero. Otherwise it is offset by the
            // time since liveStartTime, so a live that started 65000 ms ago shows 65000 ms before
            // the first tick.
            if (null == interactionInfo.getLiveStartTime()) {
                baseElapsed = 0;
            } else {
                baseElapsed = System.currentTimeMillis() - interactionInfo.getLiveStartTime();
            }
            //初始化观众人数
            audienceCount = interactionInfo.getRealAudienceAmount();
            // Negative counts are clamped to zero.
            if (0 > audienceCount) {
                audienceCount = 0;
            }
            startLiveTimer();
            //显示观众人数
            visitorNumber.setVisibility(View.VISIBLE);
            visitorNumber.setText(getString(R.string.live_shop_mani_visitor_number, audienceCount));
            bxsVideoPlayer.setUp(interactionInfo.getRtmpPull(), false, null, 0L);
            bxsVideoPlayer.startPlayLogic();
        } else {  //直播结束没有视频
            String url = interactionInfo.getCoverImgUrl() == null ? "" : interactionInfo.getCoverImgUrl();
            bxsVideoPlayer.loadCoverImage(url.trim(), R.drawable.vk_video_cover);
            bxsVideoPlayer.getLiveDuration().setText(getString(R.string.live_shop_duration, TimeFormatter.convertTime(
                    interactionInfo.getVideoDurationTime() == null ? 0L : interactionInfo.getVideoDurationTime() * 1000L)));
            visitorNumber.setVisibility(View.GONE);
            liveTime.setVisibility(View.GONE);
        }
        // Logs the measured player height one second later, after layout; onDestroyView removes
        // this callback if it has not yet run.
        getHandler().postDelayed(() ->
                LogUtils.d(pageName, "height: " + bxsVideoPlayer.getMeasuredHeight() + " height2: " + bxsVideoPlayer.getHeight()), 1000);
    }

    /**
     * Converts the tick count to milliseconds and adds the base: tick 5 with baseElapsed 65000
     * gives 70000.
     */
    private void updateElapsedTime(long elapsed) {
        elapsedTime = baseElapsed + 1000 * elapsed;
        String formattedDuration = getString(R.string.live_shop_elapsed_time, TimeFormatter.convertTime(elapsedTime));
        liveTime.setText(formattedDuration);
    }

    /**
     * Unsubscribing the previous countdown first means repeated replay taps restart the countdown
     * from 30 instead of firing onTimeArrive several times.
     */
    private void startCountDown() {
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        // RxUtils.countDown returns the observable that drives the countdown; when it finishes,
        // onEnd notifies every registered listener.
        countDownSubscription = RxUtils.countDown(30).subscribe(new CountDownSubscriber<Integer>() {
            @Override
            public void onEnd() {
                for (ChatMessageListener listener : listeners) {
                    listener.onTimeArrive();
                }
            }
        });
    }

    public static LiveShopMainFragment getInstance(String uuid) {
        LiveShopMainFragment fragment = new LiveShopMainFragment();
        Bundle args = new Bundle();
        args.putString("extra_key_json", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * interval emits 0 at once and then one tick per second on the io scheduler. Ticks are
     * delivered on the main thread, so updateElapsedTime can write to liveTime.
     */
    private void startLiveTimer() {
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    updateElapsedTime(aLong);
                });
    }

    private void setupToolbar() {
        // Only a teacher in a live session sees the close button in place of share.
        if (mode == 1 && role == 2) { //主播直播中
            shareBtn.setVisibility(View.GONE);
            closeBtn.setVisibility(View.VISIBLE);
        } else {
            shareBtn.setVisibility(View.VISIBLE);
            closeBtn.setVisibility(View.GONE);
        }
        // finish is called before the stats event, so the event is recorded while the activity is
        // already finishing.
        backBtn.setOnClickListener(v -> {
            getActivity().finish();
            BxsStatsUtils.recordClickEvent(pageName, "fh", uuid);
        });
        shareBtn.setOnClickListener(v -> {
            share();
        });

        closeBtn.setOnClickListener(v -> {
            LiveShopMainHelper.showCloseDialog(this);
        });
    }

    private void share() {
        BxsStatsUtils.recordClickEvent(pageName, "share", uuid);
        // Sharing is refused with a toast once mode is 3.
        if (mode == 3) {
            BxsToastUtils.showShortToast("直播已结束，无法分享");
        } else {
            ShareHelper.showShareActionSheet(context, interactionInfo.getShareInfo(), interactionInfo.getVerifyStatus(), pageName, uuid);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_shop_main;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The TIM center comes from the hosting activity, and only when that activity implements
        // GroupEventListener; otherwise no pushes reach this fragment.
        if (getActivity() instanceof GroupEventListener) {
            timCenter = ((GroupEventListener) getActivity()).provideTIMCenter();
            if (null != timCenter) {
                timCenter.addListener(this);
            }
        }
    }

    /**
     * On success, switches locally to the ended state: it freezes the shown duration at
     * elapsedTime, hides the count, timer, share and close controls, and releases the player.
     */
    protected void finishLive(String roomId) {
        manageRpcCall(new VideoLiveService2().finishVideoLive(roomId),
                new ApiCallback<Void>() {
                    @Override
                    public void onSucceed(Void result) {
                        mode = 3;
                        bxsVideoPlayer.setMode(mode);
                        //结束直播
                        bxsVideoPlayer.getLiveDuration().setText(getString(R.string.live_shop_duration, TimeFormatter.convertTime(elapsedTime)));
                        visitorNumber.setVisibility(View.GONE);
                        liveTime.setVisibility(View.GONE);
                        shareBtn.setVisibility(View.GONE);
                        closeBtn.setVisibility(View.GONE);
                        bxsVideoPlayer.release();

                    }
                });
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // After the view is destroyed, the bound views are null, so messages are dropped instead
        // of handled.
        if (isViewDestroyed) {
            return false;
        }
        switch (msg.what) {
            case 34952:
                // The pushed Integer is added to the current count rather than replacing it; a
                // null or non-Integer object is ignored.
                if (msg.obj != null && msg.obj instanceof Integer) {
                    audienceCount += (int) msg.obj;
                    visitorNumber.setText(getString(R.string.live_shop_mani_visitor_number, audienceCount));
                }
                break;
            case 34953:
                // Sets the same ended state as finishLive's success path, but leaves the toolbar
                // buttons and the player as they are.
                mode = 3;
                bxsVideoPlayer.setMode(mode);
                bxsVideoPlayer.getLiveDuration().setText(getString(R.string.live_shop_duration, TimeFormatter.convertTime(elapsedTime)));
                visitorNumber.setVisibility(View.GONE);
                liveTime.setVisibility(View.GONE);
                break;
            default:
                break;

        }
        // The base handler still sees every message, including the two handled here.
        return super.onHandleMessage(msg);
    }

    /**
     * Coupon, picture, product and text callbacks are no-ops in this fragment.
     */
    @Override
    public void addCoupon(CouponMessage couponMessage) {

    }

    @Override
    public void addCourse(CourseMessage courseMessage) {
        ShopMessageSender.addCourse(this, courseMessage);
    }

    @Override
    public void addCourseCoupon(CouponMessage couponMessage) {
        ShopMessageSender.addCourseCoupon(this, couponMessage);
    }

    /**
     * Ignores a listener that is already registered, so each one gets a single onTimeArrive per
     * countdown.
     */
    @Override
    public void addLister(ChatMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void addPicMsg(PicMessage picMessage) {

    }

    @Override
    public void addProduct(ProductMessage productMessage) {

    }

    @Override
    public void addTextMsg(TextMessage textMessage) {

    }

    /**
     * Set in initView from the host activity; it stays null when the activity does not provide
     * one.
     */
    private TIMCenter timCenter;

    @Override
    protected void initializeVariable() {
        // getInstance stores its argument under extra_key_json, and that string is parsed as the
        // interaction JSON. uuid is then taken from the parsed info.
        Bundle bundle = getArguments();
        if (null != bundle) {
            interactionInfo = BXVideoLiveInfoInteractionInfo.createFrom(
                    bundle.getString("extra_key_json"));
            if (null != interactionInfo) {
                uuid = interactionInfo.getUuid();
                if (interactionInfo.getIsTeacher()) {
                    this.pageName = "DS_ZB";
                } else {
                    pageName = "ZB_ZBZ";
                }
            }
        }
    }

    @Override
    public void joinGroupFailed(int code, String msg) {
        ShopMessageSender.joinGroupFailed(this, code, msg);
    }

    @Override
    public void joinGroupSucceed() {
        ShopMessageSender.joinGroupSucceed(this);
    }

    @Override
    public void notifyRefresh() {
    }

    /**
     * Returns the result of backFromWindowFull, which is true when the player left full-screen.
     */
    @Override
    public boolean onBackPressed() {
        return GSYVideoManager.backFromWindowFull(context);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded only while the player is playing, not paused, and has orientation
        // utils.
        if (bxsVideoPlayer.isPlay && !bxsVideoPlayer.isPause && bxsVideoPlayer.orientationUtils != null) {
            bxsVideoPlayer.onConfigurationChanged(getActivity(), newConfig, bxsVideoPlayer.orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing pending handler work first keeps delayed logs and queued push messages from
        // touching released views.
        getHandler().removeCallbacksAndMessages(null);
        if (bxsVideoPlayer != null) {
            bxsVideoPlayer.setVideoAllCallBack(null);
            bxsVideoPlayer.releaseBxsVideoPlayer();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (timCenter != null) {
            timCenter.removeListener(this);
        }
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        if (listeners != null) {
            listeners.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != bxsVideoPlayer) {
            bxsVideoPlayer.pauseBxsVideoPlayer();
        }

    }

    @Override
    public void onResume() {
        if (null != bxsVideoPlayer) {
            bxsVideoPlayer.resumeBxsVideoPlayer();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Applies the transparent bar treatment to the toolbar before base setup and binding.
        BarUtils.setTransparentForImageView(getActivity(), view.findViewById(R.id.video_toolbar));
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Mode is 1 when status equals LIVING, otherwise 3 when the video URL is empty and 2 when
        // it is not. For example, a finished session with a video URL gets mode 2. interactionInfo
        // must be non-null here.
        applyMode(VideoLiveStatus.LIVING.equals(
                interactionInfo.getStatus()) ? 1 : TextUtils.isEmpty(interactionInfo.getVideoUrl()) ? 3 : 2
                , interactionInfo.getIsTeacher() ? 2 : 1);

    }


    @Override
    public void pushAudienceChanged(Integer totalPersons) {
        // Posting through the handler runs the update in onHandleMessage, which drops it once the
        // view is destroyed.
        getHandler().sendMessage(getHandler().obtainMessage(34952, totalPersons));
    }

    @Override
    public void pushGroupEnd() {
        getHandler().sendMessage(getHandler().obtainMessage(34953));
    }

    @Override
    public void removeLister(ChatMessageListener listener) {
        listeners.remove(listener);
    }

}
