/*
 * Runs a paid course's detail screen, which pairs a video player with a three-tab pager, an expert
 * card, coupon, share and bundle-purchase panels and a bottom purchase bar. newInstance stores the
 * course id and starting tab as arguments. initData reads them and injects the presenter,
 * bindViews wires the tab indicator and pager, and onViewCreated asks the presenter for the course
 * detail. The presenter answers through the CourseVideoDetailView callbacks: setData binds the
 * detail, requests bundle info, builds the tabs and loads the playlist. The other callbacks finish
 * the coupon, payment, follow, share and author-reply flows that start from clicks here. Shared
 * fields such as courseDetail, the selected coupon, the current tab and packPurchased tie these
 * flows together, and courseDetail must be set before getPlayList or playVideo run.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseDetail;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseShare;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.ARouterHelper;
import com.sollevia.module.arouter.CourseRouterService;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseMvpMainFragment;
import com.sollevia.module.behavior.FixAppBarLayoutBehavior;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.db.model.VideoProgressModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.mediarecord.GoodCoursesUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.BxsVideoAllCallBack;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.horizonaldraglayout.DefaultDragChecker;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.IconFooterDrawer;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.view.widgets.dialog.ConfirmDialogBuilder;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.CourseRefreshEvent;
import com.sollevia.wybx.module.goodcourses.coursedetail.AuthorReplyDialog;
import com.sollevia.wybx.module.goodcourses.coursedetail.CoursePayDetailDialog;
import com.sollevia.wybx.module.goodcourses.coursedetail.GetCouponDialog;
import com.sollevia.wybx.module.goodcourses.coursedetail.PackagePurchaseDetailDialog;
import com.sollevia.wybx.module.goodcourses.coursedetail.SelectCourseCouponActivity;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment.VideoDetailPagerAdapter;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment.VideoDetailTab;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment.event.VideoPlayStatusEvent;
import com.sollevia.wybx.module.goodcourses.goodcourse.GoodCourseEvaluateActivity;
import com.sollevia.wybx.module.goodcourses.goodcourse.JoinVipWeChatGroupDialog;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;
import com.sollevia.wybx.module.summit.utils.RxCountDown;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.ImageToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;

/**
 * Serves as both the MVP view and its own LifecycleOwner. The presenter is injected by Dagger and
 * returned from createPresenter and getPresenter, and getLifecycle hands out a private
 * LifecycleRegistry instead of the Fragment's built-in lifecycle.
 */
public class CourseVideoDetailFragment extends BaseMvpMainFragment<CourseVideoDetailView, CourseVideoDetailPresenter>
        implements LifecycleOwner, CourseVideoDetailView {
    /**
     * Dialog listing claimable coupons. It is kept so that a later requestCouponInfoSuccess with
     * isShownDialog true can refresh the open dialog in place instead of opening a second one.
     */
    private GetCouponDialog couponDialog;
    /**
     * 0 when no coupon was preselected; SelectCourseCouponActivity.NO_USER_ID after the
     * user chooses none.
     */
    private long selectedCouponUserId;
    @BindView(R.id.fl_video_Course_doc)
    FrameLayout flVideoCourseDoc;
    @BindView(R.id.if_close)
    IconFont ifDocClose;
    @BindView(R.id.tv_content)
    TextView tvDocContent;
    @BindView(R.id.tv_content_title)
    TextView tvDocContentTitle;
    /**
     * Read from the course_id argument in initData and passed to presenter requests, dialogs and
     * stats events. It is boxed, so it stays null until initData runs.
     */
    Long courseId;
    @BindView(R.id.video_player)
    BxsVideoPlayer bxsVideoPlayer;
    @BindView(R.id.imv_head)
    ImageView imvHead;
    @BindView(R.id.imv_member_level)
    ImageView imvMemberLevel;
    @BindView(R.id.imv_member_vip_level)
    ImageView imvMemberVipLevel;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_author_description)
    TextView tvAuthorDescription;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.ratingBar)
    RatingBar headRatingBar;
    @BindView(R.id.tv_score_head)
    TextView tvScoreHead;
    @BindView(R.id.btn_attention)
    BxsCommonButton btnAttention;
    @BindView(R.id.indicator_tab_control)
    WYIndicator indicatorTabControl;
    @BindView(R.id.view_indicator_tab_line)
    View viewIndicatorTabLine;
    @BindView(R.id.vp_tab_content)
    ViewPager vpTabContent;
    /**
     * Created in initViewPager and filled by setupTabs once detail data arrives, so the pager
     * shows no pages before the first setData.
     */
    private VideoDetailPagerAdapter pagerAdapter;
    /**
     * Ties background media playback to getLifecycle(). It is set up in onCreate and disabled in
     * onDestroy.
     */
    private MediaPlaybackLifecycle mediaPlaybackLifecycle;
    private String courseName;
    /**
     * Guards addOpenCount in onViewCreated, so the open count is sent once per fragment instance
     * even if its view is created again.
     */
    private boolean needLoadCouponInfo = true;
    private CoursePayDetailDialog payDetailDialog;
    private PackagePurchaseDetailDialog packagePurchaseDialog;
    private String price;
    private String originalPrice;
    private Double score;

    /**
     * 优惠券相关
     */
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_get_coupon_tips)
    TextView tvGetCouponTips;
    /**
     * Cleared the first time a share message is bound. The icon shake and the reward fade
     * therefore start once per fragment, even when the detail is reloaded after payment or login.
     */
    private boolean showShareReward = true;

    private String communityUserUuid;
    /**
     * Index of the selected pager tab, updated in onPageSelected. updateEvaluateButton shows the
     * evaluate button only while it is 2, the evaluation tab.
     */
    private int currentTabPosition = 0;
    /**
     * Comment targeted by the current author-reply save or delete. It is set from the handler
     * message and also serves as the key into replyCache.
     */
    private Long commentId;
    @BindView(R.id.btn_to_evaluate)
    BxsCommonButton btnToEvaluate;
    /**
     * Course type from the detail. Type 0 gets the purchase bar and a playlist of free lessons
     * only; type 1 gets the share strip and the evaluate button. A null type makes
     * bindCourseDetail stop before the type switch.
     */
    private Integer courseType;
    /**
     * True when the user has already commented, which keeps the evaluate button hidden.
     */
    private boolean hasComment;
    private String commentCourseName;

    /**
     * 大咖答疑弹窗
     */
    private Map<Long, String> replyCache;
    /**
     * Last draft text reported when the reply dialog closed; the same text is stored in replyCache
     * under commentId.
     */
    private String replyText;
    private AuthorReplyDialog replyDialog;

    /**
     * Self-reposting loop: each run shakes the title share icon and schedules itself again after
     * shakeIntervalMillis. Once started, it repeats every 2 seconds until its callbacks are
     * removed from the icon.
     */
    private Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (titleShareIcon != null) {
                    titleShareIcon.startAnimation(shakeAnimation);
                    titleShareIcon.postDelayed(shakeRunnable, shakeIntervalMillis);
                } else {
                    titleShareIcon.removeCallbacks(shakeRunnable);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Delay between two shakes of the share icon, in milliseconds.
     */
    private static long shakeIntervalMillis = 2000L;

    /**
     * 打包购买相关
     */
    @BindView(R.id.cl_package_purchase)
    ConstraintLayout clPackagePurchase;
    @BindView(R.id.tv_package_purchase_title)
    TextView tvPackagePurchaseTitle;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.btn_package_purchase)
    BxsCommonButton btnPackagePurchase;
    @BindView(R.id.rv_courses)
    RecyclerView rvCourses;
    @BindView(R.id.drag_course_container)
    HorizontalDragContainer dragCourseContainer;
    @BindView(R.id.tv_discount_count_down)
    TextView tvDiscountCountDown;

    /**
     * 底部购买相关
     */
    @BindView(R.id.btn_buy)
    BxsCommonButton btnBuy;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.line_bottom_head)
    View lineBottomHead;
    @BindView(R.id.tv_tag_special)
    TextView tvTagSpecial;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;
    @BindView(R.id.tl_container)
    TableLayout tlContainer;
    @BindView(R.id.cl_un_pay_score)
    ConstraintLayout clUnPayScore;
    @BindView(R.id.btn_free_listen)
    BxsCommonButton btnFreeListen;

    /**
     * 付费栏位tab相关
     */
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.cl_tab_section)
    CoordinatorLayout clTabSection;
    @BindView(R.id.line_horizontal)
    View lineHorizontal;
    @BindView(R.id.cl_course_info)
    ConstraintLayout clCourseInfo;
    @BindView(R.id.tv_title)
    TextView tvTitleExpand;
    @BindView(R.id.cl_column_detail_container)
    ConstraintLayout clColumnDetailContainer;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent; // 分享内容
    @BindView(R.id.tv_share_reward)
    TextView tvShareReward; // 分享赏金
    @BindView(R.id.if_share_arrow)
    IconFont ifShareArrow;
    @BindView(R.id.if_share)
    IconFont ifShare;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;  // 获取优惠券
    @BindView(R.id.if_coupon)
    IconFont ifCoupon;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.rl_expert_card)
    RelativeLayout rlExpertCard;

    /**
     * Titles read live by the tab navigator adapter. setTabIndicatorVisible rewrites this list and
     * then notifies the navigator, so an empty list shows no tab titles.
     */
    private List<String> tabTitles;
    private CommonNavigator tabNavigator;


    private TextView titleCenterView;
    private View titleBottomLine;
    private IconFont titleShareIcon;
    private Context context;
    private Animation shakeAnimation;
    private BXExcellentCoursePayCourseDetail courseDetail;

    private BXShareInfo shareInfo;
    /**
     * URL chosen in the share dialog's onLoadJs. It is kept so the share request can be repeated
     * after the share login returns with request code 123.
     */
    private String jsShareUrl;
    @BindView(R.id.ll_add_to_wechat)
    LinearLayout llAddToWeChat;
    private String shareMessage;
    private String shareUrl;
    /**
     * Starting tab from the extra_key_tab_index argument. setupTabs falls back to tab 0 when this
     * value is not below the page count.
     */
    private int initialTabIndex;
    /**
     * Set after a bundle purchase or a drag to more courses. When true, the next setData also
     * calls requestPackBuyStatus, which resets it to false before asking.
     */
    private boolean packPurchased;
    /**
     * Bundle id taken from the latest bundle info and sent by requestPackBuyStatus.
     */
    private Long packId;


    @Inject
    CourseVideoDetailPresenter presenter;

    /**
     * Returned by getLifecycle, so observers added through getLifecycle(), such as
     * mediaPlaybackLifecycle, attach to this registry rather than to the Fragment's built-in
     * lifecycle.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private View rootView;
    /**
     * Bundle-offer countdown. Only one runs at a time, because startPackCountDown cancels the
     * previous timer and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    private CommonRvAdapter packCourseAdapter;
    List<Fragment> tabFragments;
    @BindView(R.id.empty_view)
    EmptyLayout emptyView;
    /**
     * Stays true until the first progress callback from the player. That callback then stops any
     * playback in the activity's media controller, once per fragment.
     */
    private boolean firstVideoPlay = true;

    /**
     * Attaches player callbacks that persist playback state, then restores the last-watched
     * lesson. The stored id is looked up on the io scheduler under the album id derived from
     * courseId. The player is then set up on the main thread with the full playlist and that id as
     * the starting item. setData calls this on every successful detail load.
     */
    private void initVideoPlayer() {
        bxsVideoPlayer.initBxsVideoPlayer(mContext);
        bxsVideoPlayer.setBxsVideoAllCallBack(new BxsVideoAllCallBack() {
            @Override
            public void videoInterrupted(BxsVideoModel bxsVideoModel) {
                // Records the interrupted video model and this course id in the
                // VideoPlaybackManager singleton.
                LogUtils.d(TAG, "videoInterrupted videoId is " + bxsVideoModel.getVideoId());
                VideoPlaybackManager.getInstance().setBxsVideoModel(bxsVideoModel);
                VideoPlaybackManager.getInstance().setCurrentCourseId(courseId);
            }

            @Override
            public void videoPlayStatusChanged(final String videoId, boolean isPlay) {
                LogUtils.d(TAG, "videoPlayStatusChanged videoId is" + videoId + " isPlay =" + isPlay);
                FragmentActivity activity = getActivity();
                // Starting playback records this video as the last one played for the course album
                // and keeps the screen on; any stop clears the keep-screen-on flag. Both window
                // calls are skipped while the fragment is detached from its activity.
                if (isPlay) {
                    LastWatchVideoStore.saveLastPlayAudio(CourseMediaIds.getAlbumId(courseId), videoId);
                    if (activity != null) {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                } else if (activity != null) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                // The new play state and video id are broadcast on EventBus for any subscriber
                // that tracks the playing lesson.
                VideoPlayStatusEvent playStatusEvent = new VideoPlayStatusEvent();
                playStatusEvent.setPlay(isPlay);
                playStatusEvent.setVideoId(videoId);
                postVideoPlayEvent(playStatusEvent);
            }

            @Override
            public void videoPlayed(boolean isPlay, final String videoId, long currentTimePosition) {
                LogUtils.d(TAG, "videoId is " + videoId + " and current play time is " + currentTimePosition);
                // The first progress report stops the app's media-controller playback, so audio
                // and this video do not play at the same time. Clearing the flag makes this happen
                // once per fragment.
                if (firstVideoPlay) {
                    stopMediaPlayback();
                    firstVideoPlay = false;
                }
                // Position 0 is not saved, so a fresh start does not overwrite a stored resume
                // point.
                if (currentTimePosition != 0) {
                    LastWatchVideoStore.saveCurrentProgress(isPlay, videoId, currentTimePosition);
                }
            }
        });
        // Only the store lookup runs on the io scheduler. getPlayList and setUp both run in the
        // main-thread subscriber.
        rx.Observable.just(courseId)
                .subscribeOn(Schedulers.io())
                .map(id -> {
                    String lastWatchVideo = LastWatchVideoStore.getLastWatchVideo(CourseMediaIds.getAlbumId(id));
                    return lastWatchVideo;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(currentLastListen -> {
                    LogUtils.d(TAG, " currentLastListen mediaId is" + currentLastListen);
                    bxsVideoPlayer.setUp(getPlayList(), true, currentLastListen);
                });
    }

    /**
     * Builds the player's playlist from courseDetail, which must already be set. For type 0, only
     * lessons whose isFree equals IS_FREE are kept; for any other type, every lesson is kept. For
     * example, lessons A (free), B (paid) and C (free) give the list A, C for type 0 and A, B, C
     * otherwise. If the kept list is null or empty, an empty playlist is returned.
     */
    final List<BxsVideoModel> getPlayList() {
        List<BxsVideoModel> playList = new ArrayList<>();
        Integer type = courseDetail.getType();
        String coverPic = courseDetail.getCoverPic();
        List<BXExcellentCoursePayLesson> payLessonList = new ArrayList<>();
        List<BXExcellentCoursePayLesson> originLessonList = courseDetail.getPayLessonList();
        if (type == 0) {
            for (int i = 0; i < originLessonList.size(); i++) {
                BXExcellentCoursePayLesson payLesson = originLessonList.get(i);
                if (BXExcellentCoursePayLesson.IS_FREE.equals(payLesson.getIsFree())) {
                    payLessonList.add(originLessonList.get(i));
                }
            }
        } else {
            payLessonList = originLessonList;
        }

        if (payLessonList == null || payLessonList.size() == 0) {
            return playList;
        }
        // Each lesson becomes one model. The id comes from CourseMediaIds.getVideoId of the lesson
        // id, the playable URL from the lesson's audio field, and the cover is shared by all
        // items. A missing duration becomes 0, and a stored progress, when one exists, sets the
        // resume position.
        for (int i = 0; i < payLessonList.size(); i++) {
            BxsVideoModel videoModel = new BxsVideoModel();
            BXExcellentCoursePayLesson payLesson = payLessonList.get(i);
            String audio = payLesson.getAudio();
            Long payLessonId = payLesson.getPayLessonId();
            String lessonName = payLesson.getLessonName();
            String mediaId = CourseMediaIds.getVideoId(payLessonId);

            Long duration = payLesson.getDuration();

            videoModel.setVideoTitle(lessonName);
            videoModel.setVideoId(mediaId);
            videoModel.setVideoUrl(audio);
            videoModel.setCoverUrl(coverPic);
            videoModel.setTotalTimeDuration(duration == null ? 0 : duration);
            VideoProgressModel progressModel = LastWatchVideoStore.getVideoProgress(payLessonId);
            if (progressModel != null) {
                videoModel.setPlayTimeDuration(progressModel.getProgress());
            }
            playList.add(videoModel);
        }
        return playList;
    }

    /**
     * Creates the playback lifecycle helper with empty callbacks and no on-screen controls, hosted
     * in fragment_playback_controls_container of the child fragment manager. It is registered as
     * an observer of this fragment's own registry. onCreate calls this before any view exists.
     */
    private void initMediaPlayback() {
        mediaPlaybackLifecycle = new MediaPlaybackLifecycle(getActivity(),
                new MediaPlaybackCallback() {
                    @Override
                    public void onMetadataChanged(MediaMetadataCompat metadata) {

                    }

                    @Override
                    public void onPlaybackStateChanged(PlaybackStateCompat state) {

                    }

                    @Override
                    public void onMediaControllerConnected() {

                    }

                    @Override
                    public void onSessionEvent(String event, Bundle extras) {

                    }
                },
                getChildFragmentManager(), R.id.fragment_playback_controls_container);
        mediaPlaybackLifecycle.setNeedControls(false);
        mediaPlaybackLifecycle.setLifecycle(getLifecycle());
        getLifecycle().addObserver(mediaPlaybackLifecycle);
        mediaPlaybackLifecycle.setLifeCycleEnable(true);
    }

    /**
     * Stops whatever the activity's MediaControllerCompat is playing. It returns quietly when the
     * fragment is detached or when no controller or transport controls exist.
     */
    private void stopMediaPlayback() {
        if (getActivity() == null) return;
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController == null) {
            return;
        }
        MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();
        if (transportControls == null) {
            return;
        }
        transportControls.stop();
    }

    /**
     * Loads the shake animation once and reuses it afterwards. Pending callbacks are removed
     * before posting, so a second call restarts the single shake loop instead of running two loops
     * side by side.
     */
    private void startShakeAnimation() {
        if (shakeAnimation == null) {
            shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.share_shake);
        }
        if (titleShareIcon != null) {
            titleShareIcon.startAnimation(shakeAnimation);
        }
        titleShareIcon.removeCallbacks(shakeRunnable);
        titleShareIcon.postDelayed(shakeRunnable, shakeIntervalMillis);
    }

    private Animation loadSlideInAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
    }

    /**
     * Takes a value in seconds and shows negative values as zero.
     */
    private void showCountDown(long time) {
        if (time < 0) {
            time = 0;
        }
        tvDiscountCountDown.setText(formatCountDown(time));
    }

    /**
     * Offers two fixed share channel keys, plus the mini-program entry when the share info allows
     * it. A null shareInfo gives an empty sheet title. Choosing a channel stores its URL in
     * jsShareUrl and asks the presenter for share info for that URL.
     */
    private void showShareDialog(BXShareInfo shareInfo) {
        List<String> shareUrlList = new ArrayList<>();
        shareUrlList.add("wechat_friends");
        shareUrlList.add("wechat_timeline");
        if (shareInfo != null && shareInfo.getShowMiniProgram()) {
            shareUrlList.add("miniProgramData");
        }
        CommonToolDialog toolDialog = new CommonToolDialog(context, shareUrlList, shareInfo == null ? "" : shareInfo.getActionSheetTitle());
        toolDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void onLoadJs(String url) {
                jsShareUrl = url;
                CourseVideoDetailFragment.this.requestShare(url);
            }

            @Override
            public void cancelClick() {
            }
        });
        toolDialog.show();
    }

    /**
     * Second step of the buy flow. The coupon list is handed on with the points request, and
     * requestLeftPointsSuccess returns both so the pay dialog can show them together.
     */
    private void handleUsefulCoupons(BXCouponList couponList) {
        presenter.requestLeftPoints(couponList);
    }

    /**
     * Preselects the first coupon in the list and records its couponUserId. With no list or an
     * empty list, the dialog opens without a coupon and selectedCouponUserId stays 0. Paying sends
     * the chosen coupon's user id (null for none) and the points offset to requestBuyUrl, then
     * closes the dialog. Picking another coupon opens SelectCourseCouponActivity with request code
     * 456, which onActivityResult handles.
     */
    private void showCoursePayDialog(BXCouponList couponList, Long leftPoints) {
        BXCoupon bxCoupon = null;
        selectedCouponUserId = 0;
        if (couponList != null) {
            List<BXCoupon> couponsList = couponList.getCouponList();
            if (couponsList != null && couponsList.size() > 0) {
                bxCoupon = couponsList.get(0);
                selectedCouponUserId = bxCoupon.getCouponUserId();
            }
        }
        payDetailDialog = new CoursePayDetailDialog(context, courseDetail, bxCoupon, leftPoints, new CoursePayDetailDialog.CouponActionListener() {
            @Override
            public void onPayClick(BXCoupon coupon, long pointsOffset) {
                Long couponUserId = null;
                if (coupon != null) {
                    couponUserId = coupon.getCouponUserId();
                }
                requestBuyUrl(couponUserId, pointsOffset);
                payDetailDialog.dismiss();
            }

            @Override
            public void onSelectCouponClick() {
                Intent intent = SelectCourseCouponActivity.intent(context, courseId, selectedCouponUserId);
                startActivityForResult(intent, 456);
            }
        });
        payDetailDialog.show();
    }

    /**
     * Broadcasts the updated comment on EventBus after a reply is saved or deleted.
     */
    private void postCommentEvent(BXExcellentCourseComment comment) {
        EventBus.getDefault().post(comment);
    }

    /**
     * Copies fields of the detail into this fragment and fills the header, expert card, share
     * strip and type-specific bottom area. Price, names and flags are kept in fields because later
     * clicks, showPurchaseBar and updateEvaluateButton read them. Click listeners are set again on
     * each call, so a reload replaces the earlier handlers instead of adding more.
     */
    private void bindCourseDetail(BXExcellentCoursePayCourseDetail courseDetail) {
        courseType = courseDetail.getType();
        courseName = courseDetail.getCourseName();
        commentCourseName = courseDetail.getCommentCourseName();
        String personNum = courseDetail.getBuyerNum();
        originalPrice = courseDetail.getOriginalPrice();
        String rmbCoupon = courseDetail.getRmbCoupon();
        boolean isFollow = courseDetail.getIsFollow();
        score = courseDetail.getScore();
        boolean canFocus = courseDetail.getIsCommunityUser();
        hasComment = courseDetail.getIsComment();
        BXExcellentCoursePayCourseShare payCourseShare = courseDetail.getPayCourseShare();
        final BXCommunityUserInfo communityUserInfo = courseDetail.getCommunityUserInfo();
        // Without a community user, the expert card is hidden and communityUserUuid keeps whatever
        // value it had before.
        if (communityUserInfo != null) {
            String name = communityUserInfo.getName();
            String headImg = communityUserInfo.getLogoImg();
            String description = communityUserInfo.getResume();
            communityUserUuid = communityUserInfo.getUserUuid();
            rlExpertCard.setOnClickListener((v) -> {
                context.startActivity(HomePageActivity.makeHomeIntent(mContext, communityUserUuid));
            });
            // 大咖身份标识
            final String communityUserTitleImgUrl = communityUserInfo.getCommunityUserTitleImgUrl();
            rlExpertCard.setVisibility(View.VISIBLE);
            // The expert badge and, below, the member badge are each shown only when their image
            // URL is non-empty.
            if (TextUtils.isEmpty(communityUserTitleImgUrl)) {
                imvMemberLevel.setVisibility(View.GONE);
            } else {
                imvMemberLevel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, communityUserTitleImgUrl, imvMemberLevel, WYImageOptions.NONE);
            }
            // 会员身份标识
            final String memberIconUrl = communityUserInfo.getMemberIconUrl();
            if (TextUtils.isEmpty(memberIconUrl)) {
                imvMemberVipLevel.setVisibility(View.GONE);
            } else {
                imvMemberVipLevel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, memberIconUrl, imvMemberVipLevel, WYImageOptions.NONE);
            }


            // The follow button appears only when the author is a community user. An author who is
            // already followed gets the followed style and no click handler, so the button does
            // nothing when tapped.
            btnAttention.setVisibility(canFocus ? View.VISIBLE : View.GONE);

            updateAttentionButton(isFollow);
            if (isFollow) {
                btnAttention.setOnClickListener(null);
            } else {
                btnAttention.setOnClickListener($ -> {
                    processFocusClick();
                    BxsStatsUtils.recordClickEvent(TAG, "gz", communityUserUuid);
                });
            }

            tvAuthorName.setText(name);
            tvAuthorDescription.setText(description);
            WYImageLoader.getInstance().display(context, headImg, imvHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        } else {
            rlExpertCard.setVisibility(View.GONE);
        }

        // The group dialog receives the chat number and QR code captured at bind time. A later
        // reload sets a new listener that holds the fresh values.
        final String qrCode = courseDetail.getQrCode();
        final String wechatNumber = courseDetail.getWechatNumber();
        llAddToWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                JoinVipWeChatGroupDialog vipDialog = JoinVipWeChatGroupDialog.newInstance(wechatNumber, qrCode, courseId);
                vipDialog.show(getChildFragmentManager(), "vipDialog");
                BxsStatsUtils.recordClickEvent(TAG, "vip", String.valueOf(courseId));
            }
        });

        price = courseDetail.getPrice();
        titleCenterView.setText(courseName);
        tvTitleExpand.setText(courseName);
        tvPersonNum.setText(TextUtils.isEmpty(personNum) ? "" : personNum);
        // A null score shows an empty rating bar and the text 0.0分.
        headRatingBar.setRating(score == null ? 0 : score.floatValue());
        tvScoreHead.setText(getLeftOneDotString(score));
        // Runs once per fragment. The share icon starts its repeating shake, and the reward label
        // becomes visible when the countdown subscribes. When RxCountDown.countDown(4) completes,
        // the label fades out over 600 ms and is then set to GONE.
        if (payCourseShare != null && !TextUtils.isEmpty(payCourseShare.getShareMessage()) && showShareReward) {
            showShareReward = false;
            startShake();
            RxCountDown.countDown(4).subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {
                    Animation rewardAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    rewardAnimation.setDuration(600);
                    rewardAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            tvShareReward.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    tvShareReward.startAnimation(rewardAnimation);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer integer) {
                }

                @Override
                public void onStart() {
                    super.onStart();
                    tvShareReward.setVisibility(View.VISIBLE);
                }
            });
        }

        // Without a type, only the common header is bound; the purchase bar and share strip keep
        // their current state.
        if (courseType == null) return;
        switch (courseType) {
            case 0:
                showPurchaseBar();
                // The coupon strip shows only when the detail carries a coupon text. Tapping it
                // loads claimable coupons into a new dialog, because isShownDialog is false.
                if (TextUtils.isEmpty(rmbCoupon)) {
                    llCoupon.setVisibility(View.GONE);
                    tvGetCouponTips.setText("");
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvGetCouponTips.setText(rmbCoupon);
                    llCoupon.setOnClickListener(new View.OnClickListener() {
                        @SingleClick
                        @Override
                        public void onClick(View v) {
                            requestCouponInfo(false);
                            BxsStatsUtils.recordClickEvent(TAG, "yhqlq", String.valueOf(courseId));
                        }
                    });
                }
                break;
            case 1:
                // Column courses show the share strip only when a share message exists. The
                // message is rendered as HTML, and tapping it opens shareUrl in a web page.
                if (payCourseShare != null && !TextUtils.isEmpty(payCourseShare.getShareMessage())) {
                    shareMessage = payCourseShare.getShareMessage();
                    shareUrl = payCourseShare.getShareUrl();
                    tvShareContent.setText(Html.fromHtml(TextUtils.isEmpty(shareMessage) ? "" : shareMessage));
                    tvShareContent.setOnClickListener($ -> {
                        GeneralWebViewActivity.jumpTo(context, shareUrl);
                        BxsStatsUtils.recordClickEvent(TAG, "fxjxj", String.valueOf(courseId));
                    });
                    clColumnDetailContainer.setVisibility(View.VISIBLE);
                } else {
                    clColumnDetailContainer.setVisibility(View.GONE);
                }
                //刷新专栏
                EventBus.getDefault().post(new CourseRefreshEvent("GOOD_COLUMN", courseId));
                // Column courses have no purchase bar. The evaluate button is checked again
                // because courseType and hasComment have just been updated.
                rlBottom.setVisibility(View.GONE);
                lineBottomHead.setVisibility(View.GONE);
                updateEvaluateButton();
                break;
            default:
                break;
        }
    }

    private void postVideoPlayEvent(VideoPlayStatusEvent playStatusEvent) {
        EventBus.getDefault().post(playStatusEvent);
    }

    /**
     * Rebuilds the playlist on the io scheduler and plays from videoId only if setUp accepts the
     * list; an empty playlist leaves the player untouched. courseDetail must already be set.
     */
    public void playVideo(final String videoId) {
        rx.Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(s -> getPlayList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videos -> {
                    if (videos != null && videos.size() > 0) {
                        boolean setUpResult = bxsVideoPlayer.setUp(videos, true, videoId);
                        if (setUpResult) {
                            bxsVideoPlayer.startPlayLogic();
                        }
                    }
                });
    }

    /**
     * The dialog receives this fragment's handler. handleFragmentMessage treats message 2 carrying
     * a BXCouponExtend as a claim for that coupon.
     */
    private void showGetCouponDialog(List<BXCouponExtend> couponList) {
        couponDialog = new GetCouponDialog(context, couponList, getHandler());
        couponDialog.show();
    }

    private Animation loadSlideOutAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
    }

    /**
     * Splits a number of seconds into days, hours, minutes and seconds, and uses the long pattern
     * when at least one full day is left. Example: 90061 s gives 1 day (90061/86400 ≈ 1.04), 1
     * hour (25.02 mod 24), 1 minute (61 s left in the hour, divided by 60) and 1 second. Example:
     * 3725 s gives 0 days, so the short pattern shows 1 h 2 min 5 s.
     */
    private String formatCountDown(long timeSeconds) {
        String format;
        if (timeSeconds < 0) timeSeconds = 0;
        int days = (int) (timeSeconds / 3600f / 24f);
        int hours = (int) ((timeSeconds / 3600f) % 24f);
        int minutes = (int) ((timeSeconds % 3600) / 60);
        int seconds = (int) ((timeSeconds % 3600) % 60);

        if (days >= 1) {
            format = String.format(Locale.getDefault(), getResources().getString(R.string.course_pack_left_time_1),
                    days, hours, minutes, seconds);
        } else {
            format = String.format(Locale.getDefault(), getResources().getString(R.string.course_pack_left_time_2),
                    hours, minutes, seconds);
        }
        return format;
    }

    /**
     * Builds the introduction, lesson list and evaluation tabs, each holding the same detail
     * object. The pager then moves to initialTabIndex when that value is below the page count,
     * otherwise to tab 0. With three tabs, an index of 3 or more opens the introduction.
     */
    private void setupTabs(BXExcellentCoursePayCourseDetail courseDetail) {

        List<VideoDetailTab> tabFragments = new ArrayList<>();
        tabFragments.add(new VideoDetailTab(getString(R.string.course_tab_introduce), courseDetail));
        tabFragments.add(new VideoDetailTab(getString(R.string.course_tab_list), courseDetail));
        tabFragments.add(new VideoDetailTab(getString(R.string.course_tab_evaluate), courseDetail));

        pagerAdapter.addAll(tabFragments, true);

        int count = pagerAdapter.getCount();
        vpTabContent.setCurrentItem(initialTabIndex < count ? initialTabIndex : 0);
    }

    private void requestPackBuyInfo(Long payCourseId) {
        presenter.requestPackBuyInfo(payCourseId);
    }

    /**
     * Visible rebuilds the three titles in pager order; hidden clears them and uses INVISIBLE, so
     * the indicator keeps its space in the layout. The navigator is notified in both cases because
     * its adapter reads tabTitles directly.
     */
    private void setTabIndicatorVisible(boolean visible) {
        if (visible) {
            indicatorTabControl.setVisibility(View.VISIBLE);
            tabTitles.clear();
            tabTitles.add(getString(R.string.course_tab_introduce));
            tabTitles.add(getString(R.string.course_tab_list));
            tabTitles.add(getString(R.string.course_tab_evaluate));
            tabNavigator.notifyDataSetChanged();

        } else {
            indicatorTabControl.setVisibility(View.INVISIBLE);
            tabTitles.clear();
            tabNavigator.notifyDataSetChanged();
        }
    }

    /**
     * Resets packPurchased before asking, so the status check runs once for each time the flag is
     * set.
     */
    private void requestPackBuyStatus() {
        packPurchased = false;
        presenter.requestPackBuyStatus(packId);
    }

    /**
     * couponUserId may be null when no coupon is used. The answer arrives in requestBuyUrlSuccess
     * or requestBuyUrlError.
     */
    private void requestBuyUrl(Long couponUserId, long pointsOffset) {
        presenter.requestBuyUrl(courseId, couponUserId, pointsOffset);
    }

    /**
     * The answer arrives in requestPackBuySuccess, which handles an empty URL as a completed
     * purchase.
     */
    private void requestPackBuy(Long couponUserId, long pointsOffset) {
        presenter.requestPackBuy(couponUserId, pointsOffset);
    }

    private void requestPackBuyMoreInfo(Long packId) {
        presenter.requestPackBuyMoreInfo(packId);
    }

    /**
     * Asks for share info for the channel URL chosen in the share dialog.
     */
    private void requestShare(String url) {
        presenter.requestShareInfo(courseId, url);
    }

    /**
     * Shows the bottom bar and hides the column share strip. Free listening switches to the lesson
     * list tab (index 1) and plays the first playlist item. Buying starts the chain of coupon
     * lookup, points lookup and pay dialog. A non-empty original price marks the price as special
     * and shows it in the accent colour.
     */
    private void showPurchaseBar() {
        rlBottom.setVisibility(View.VISIBLE);
        lineBottomHead.setVisibility(View.VISIBLE);
        clColumnDetailContainer.setVisibility(View.GONE);
        btnFreeListen.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                vpTabContent.setCurrentItem(1);
                // The playlist is built here only to read its first id; playVideo builds it again
                // before setting up the player.
                rx.Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .map(s -> getPlayList())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(videos -> {
                            if (videos != null && videos.size() > 0) {
                                String videoId = videos.get(0).getVideoId();
                                playVideo(videoId);
                            }
                        });
                BxsStatsUtils.recordClickEvent(TAG, "btn_sk", String.valueOf(courseId));
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                BxsStatsUtils.recordClickEvent(TAG, "btn_gm", String.valueOf(courseId));
                requestUsefulCoupon();
            }
        });
        if (!TextUtils.isEmpty(originalPrice)) {
            tvTagSpecial.setVisibility(View.VISIBLE);
            tvBuyPrice.setTextColor(getResources().getColor(R.color.bxs_color_accent));
        } else {
            tvTagSpecial.setVisibility(View.GONE);
            tvBuyPrice.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        }
        tvBuyPrice.setText(TextUtils.isEmpty(price) ? "" : price);
    }

    /**
     * First step of the buy flow. The answer comes back through requestUsefulCouponInfoSuccess.
     */
    final void requestUsefulCoupon() {
        presenter.requestUsefulCouponInfo(courseId);
    }

    /**
     * Called on tab changes and after binding a column course, because the rule depends on both
     * the tab and the course state.
     */
    private void updateEvaluateButton() {
        //是否展示评价入口
        if (courseType != null && courseType == 1 && !hasComment
                && currentTabPosition == 2) {
            // Opens the evaluation screen with request code 6. onActivityResult has no case for 6,
            // so its default branch reloads the detail when the user returns.
            btnToEvaluate.setVisibility(View.VISIBLE);
            btnToEvaluate.setOnClickListener($ -> {
                BxsStatsUtils.recordClickEvent(TAG, "pj", String.valueOf(courseId));
                startActivityForResult(GoodCourseEvaluateActivity.makeIntent(context,
                        courseId, commentCourseName),
                        6);
            });
        } else {
            btnToEvaluate.setVisibility(View.GONE);
        }
    }

    /**
     * Save and delete both target the commentId set by the latest handler message.
     */
    private void requestSaveAuthorReply(String text) {
        presenter.requestSaveAuthorReply(context, courseId, commentId, text);
    }

    private void requestDeleteAuthorReply() {
        presenter.requestDeleteAuthorReply(courseId, commentId);
    }

    /**
     * Records the claim click and asks the presenter to claim the coupon. On success,
     * getCouponSuccess refreshes the coupon dialog that is already open.
     */
    @SingleClick
    private void getCoupon(Long couponId) {
        BxsStatsUtils.recordClickEvent(TAG, "yhq_ljlq", String.valueOf(couponId));
        presenter.getCoupon(couponId);
    }

    /**
     * Inflates a custom title bar holding a back button, a hidden centre title and a share icon,
     * and sets the base bar height to 0 with no shadow or bottom line. Back finishes the host
     * activity. Share opens the dialog with whatever shareInfo the last setData stored, which is
     * null before the first load.
     */
    @Override
    protected View createTitleView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.course_detail_fragment_title, null);
        LinearLayout backFinish = (LinearLayout) root.findViewById(R.id.back_finish);
        titleCenterView = (TextView) root.findViewById(R.id.tv_center);
        titleBottomLine = root.findViewById(R.id.line_title_bottom);
        titleBottomLine.setBackgroundColor(getResources().getColor(R.color.lucency_00));
        titleShareIcon = (IconFont) root.findViewById(R.id.if_right_share);

        titleCenterView.setVisibility(View.GONE);
        setTitleBarBackground(R.color.white);
        setTitleBarHeight(0);
        setBarShadow(false);
        setBarBottomLineVisible(false);

        backFinish.setOnClickListener($ -> getActivity().finish());
        titleShareIcon.setOnClickListener($ -> showShareDialog(shareInfo));
        return root;
    }

    /**
     * The inflated root is kept so bindViews can bind ButterKnife fields to it.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        rootView = inflater.inflate(R.layout.fragment_course_video_detail, parent, false);
        return rootView;
    }

    /**
     * The adapter reads tabTitles when called, so changing the list and calling
     * notifyDataSetChanged updates the tabs. Tapping a title selects the pager page with the same
     * index.
     */
    private void initTabNavigator() {
        tabNavigator = new CommonNavigator(context);
        tabNavigator.setAdjustMode(true);
        tabNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setOnClickListener(v -> {
                    vpTabContent.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }
        });
    }

    /**
     * An offscreen limit of 2 keeps all three tab pages alive, whichever page is selected. Each
     * selection stores the index, logs a 1-based tab number (tab 0 logs 1) and refreshes the
     * evaluate button.
     */
    private void initViewPager() {
        vpTabContent.setOffscreenPageLimit(2);
        pagerAdapter = new VideoDetailPagerAdapter(getChildFragmentManager());
        vpTabContent.setAdapter(pagerAdapter);

        vpTabContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentTabPosition = i;
                BxsStatsUtils.recordClickEvent(TAG, "tab", String.valueOf(courseId), i + 1);
                updateEvaluateButton();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    /**
     * Runs before views are bound. context becomes the host activity, and the course id and start
     * tab come from the arguments that newInstance sets. injectDependencies fills presenter, which
     * createPresenter and getPresenter return.
     */
    @Override
    protected void initData() {
        super.initData();
        context = getActivity();
        tabTitles = new ArrayList<>();
        courseId = getArguments().getLong("course_id");
        initialTabIndex = getArguments().getInt("extra_key_tab_index");

        injectDependencies();
        tabFragments = new ArrayList<>();
        replyCache = new HashMap<>();
    }

    /**
     * If a navigator remains from an earlier view, its old parent is cleared before the navigator
     * goes to the new indicator, because a view cannot have two parents. An app bar with
     * FixAppBarLayoutBehavior is told it can always be dragged. The bar then starts expanded, with
     * the tab titles shown.
     */
    @Override
    protected void bindViews(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        if (tabNavigator == null) {
            initTabNavigator();
        } else {
            ViewGroup parentView = (ViewGroup) tabNavigator.getParent();
            if (parentView != null) {
                parentView.removeAllViews();
            }
        }
        indicatorTabControl.setNavigator(tabNavigator); // 绑定导航栏
        IndicatorHelper.bind(indicatorTabControl, vpTabContent);
        initViewPager();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof FixAppBarLayoutBehavior) {
            ((FixAppBarLayoutBehavior) behavior).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
        appBar.setExpanded(true, true);
        setTabIndicatorVisible(true);
        initVideoPlayerView();
    }

    /**
     * Hides the player's own title and back button. GSYVideoType.setShowType is a static setting,
     * so it applies to other GSY players as well.
     */
    private void initVideoPlayerView() {
        bxsVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        bxsVideoPlayer.getBackButton().setVisibility(View.GONE);
        GSYVideoType.setShowType(4);
    }


    /**
     * Dispatches messages posted to this fragment's handler. Message 2 claims a coupon, 456 opens
     * the author-reply dialog for a comment, and 789 deletes the reply of the comment whose id is
     * in obj. Every message, handled or not, is then passed to the base class.
     */
    @Override
    protected boolean handleFragmentMessage(Message message) {
        switch (message.what) {
            case 2: {
                if (message.obj instanceof BXCouponExtend) {
                    BXCouponExtend bxCouponExtend = (BXCouponExtend) message.obj;
                    getCoupon(bxCouponExtend.getBxCoupon().getCouponId());
                }
            }
            break;
            case 456: {
                if (message.obj instanceof BXExcellentCourseComment) {
                    BXExcellentCourseComment comment = (BXExcellentCourseComment) message.obj;
                    commentId = comment.getCommentId();
                    String hint = String.format(getString(R.string.course_detail_author_reply_hint), comment.getName());
                    String serverReply = comment.getReply();
                    // A local draft saved on dismiss takes priority over the server reply; the
                    // server reply is used only when no draft exists.
                    String localReply = replyCache.get(commentId);
                    String text = localReply;
                    if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(serverReply)) {
                        text = serverReply;
                    }
                    replyDialog = new AuthorReplyDialog(getActivity(), text, hint, new AuthorReplyDialog.OnReplyListener() {
                        @Override
                        public void onComment(String text) {
                            requestSaveAuthorReply(text);
                        }

                        @Override
                        public void onDismiss(String text) {
                            // Closing without sending keeps the text as a draft for this comment,
                            // so reopening the dialog restores it.
                            replyText = text;
                            replyCache.put(commentId, replyText);
                        }
                    });
                    replyDialog.show();
                }
            }
            break;
            case 789: {
                // obj must be a Long comment id here; any other type fails the cast.
                commentId = (Long) message.obj;
                requestDeleteAuthorReply();
            }
            break;
        }
        return super.handleFragmentMessage(message);
    }

    @Override
    public CourseVideoDetailPresenter createPresenter() {
        return presenter;
    }

    /**
     * Falls back to a generic failure text when the server gives no message.
     */
    @Override
    public void deleteAuthorReplyError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) showToast(errorMessage);
        else showToast(getString(R.string.course_detail_author_reply_delete_fail));
    }

    /**
     * The draft for this comment is dropped, so the deleted text does not reappear the next time
     * the dialog opens.
     */
    @Override
    public void deleteAuthorReplySuccess(BXExcellentCourseComment comment) {
        BxsToastUtils.showShortToast(getString(R.string.course_detail_author_reply_delete_success));
        postCommentEvent(comment);
        if (replyCache != null) {
            replyCache.remove(commentId);
        }
    }


    /**
     * Builds the Dagger component from the host's ActivityComponent and injects presenter into
     * this fragment.
     */
    protected void injectDependencies() {
        DaggerCourseVideoDetailComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .courseVideoDetailModule(new CourseVideoDetailModule()).build()
                .inject(this);
    }

    /**
     * A successful follow restyles the button and removes its click handler. A false result keeps
     * the handler, so the user can try again.
     */
    @Override
    public void focusSuccess(Boolean isFocus) {
        updateAttentionButton(isFocus);
        if (isFocus) {
            btnAttention.setOnClickListener(null);
            BxsToastUtils.showShortToast(R.string.follow_success);
        } else {
            BxsToastUtils.showShortToast(R.string.follow_fail);
        }
    }

    /**
     * Followed: hint-coloured text, light background and a 0.5 dp divider stroke. Not followed:
     * white text on the primary selector background. The button's background must be a
     * ButtonBackground for the cast to succeed.
     */
    private void updateAttentionButton(boolean isFollow) {
        if (isFollow) {
            btnAttention.setText(getResources().getString(R.string.course_btn_already_attention));
            btnAttention.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
            ButtonBackground btnCommon = (ButtonBackground) btnAttention.getBackground();
            btnCommon.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_bg_light, null));
            btnCommon.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_divider, null));
        } else {
            btnAttention.setText(getResources().getString(R.string.course_btn_attention));
            btnAttention.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            ButtonBackground btnCommon = (ButtonBackground) btnAttention.getBackground();
            btnCommon.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
        }
    }

    /**
     * An empty message produces no toast.
     */
    @Override
    public void getCouponFail(String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * Requests the coupons again with isShownDialog true, so the open dialog refreshes instead of
     * a new one opening.
     */
    @Override
    public void getCouponSuccess() {
        showToast(getString(R.string.receive_coupon_success));
        requestCouponInfo(true);
    }

    @Override
    public Handler getHandler() {
        return super.getHandler();
    }

    /**
     * Formats a score with one decimal and the 分 suffix. For example, 4.56 becomes 4.6分 in a
     * locale that uses a decimal point, and null becomes 0.0分.
     */
    public String getLeftOneDotString(Double value) {
        String text = "";
        if (value != null) {
            text = String.format(Locale.getDefault(), "%1$.1f分", value);
        } else {
            text = "0.0分";
        }
        return text;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public CourseVideoDetailView getMvpView() {
        return this;
    }

    @Override
    public CourseVideoDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean more) {

    }

    @Override
    public void login() {
        LoginRouter.LoginRoute.loginForResult(this);
    }

    @Override
    protected int getContentLayoutRes() {
        return 1;
    }

    /**
     * Dispatches on request code. 456 is the coupon picker and 123 is the login started by
     * shareLogin. 1001 is a login after which the screen closes unless the user ended up logged
     * in. Any other code, such as the evaluation screen's 6, reloads the detail with the refresh
     * flag true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 456:
                // Result code 456 means the user chose no coupon: the dialog clears its coupon and
                // selectedCouponUserId becomes NO_USER_ID, which the picker receives next time.
                // Otherwise the chosen coupon arrives in the select_coupon extra.
                if (resultCode == 456) {
                    if (payDetailDialog != null) {
                        payDetailDialog.setCoupon(null, true);
                    }
                    selectedCouponUserId = SelectCourseCouponActivity.NO_USER_ID;
                } else if (data != null) {
                    BXCoupon selectedCoupon = (BXCoupon) data.getSerializableExtra("select_coupon");
                    if (payDetailDialog != null) {
                        payDetailDialog.setCoupon(selectedCoupon, false);
                    }
                    selectedCouponUserId = selectedCoupon.getCouponUserId();
                }
                break;
            case 123:
                // After a successful share login, the detail is reloaded and the last share
                // request is repeated with jsShareUrl.
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        presenter.requestCourseDetailData(courseId, false);
                        requestShare(jsShareUrl);
                    }
                }
                break;
            case 1001:
                // Leaving the login without logging in, or with any other result code, closes the
                // host activity.
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        presenter.requestCourseDetailData(courseId, false);
                    } else {
                        getActivity().finish();
                    }
                } else {
                    getActivity().finish();
                }
                break;

            default:
                presenter.requestCourseDetailData(courseId, true);
                break;
        }

    }

    /**
     * 全屏播放时先退出全屏
     */
    public boolean onBackPressed() {
        return GSYVideoManager.backFromWindowFull(mContext);
    }


    /**
     * A rotation is passed on to the player only while a video is playing, not paused, and has
     * orientation helpers; in any other state this method ignores the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.d(TAG, "---------->onConfigurationChanged");
        //如果旋转了就全屏
        if (bxsVideoPlayer.isPlay && !bxsVideoPlayer.isPause) {
            if (bxsVideoPlayer.orientationUtils != null)
                bxsVideoPlayer.onConfigurationChanged(getActivity(), newConfig, bxsVideoPlayer.orientationUtils, true, true);
        }
    }

    /**
     * Media playback is wired before any view exists, so its lifecycle observer is registered
     * early.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMediaPlayback();
    }

    /**
     * Releases the player, stops the bundle countdown and disables the media lifecycle helper.
     */
    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "---------->video play release");
        super.onDestroy();
        bxsVideoPlayer.releaseBxsVideoPlayer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlaybackLifecycle != null) {
            mediaPlaybackLifecycle.setLifeCycleEnable(false);
        }
    }

    /**
     * Pauses the player before the base onPause, then records this course's play time.
     */
    @Override
    public void onPause() {
        LogUtils.d(TAG, "---------->video play pause");
        bxsVideoPlayer.pauseBxsVideoPlayer();
        super.onPause();
        GoodCoursesUtils.setupVideoCoursePlayTime(TAG, courseId);
    }

    /**
     * Resumes the player before the base onResume.
     */
    @Override
    public void onResume() {
        LogUtils.d(TAG, "---------->video play resume");
        bxsVideoPlayer.resumeBxsVideoPlayer();
        super.onResume();
    }

    /**
     * Wires the customer-service entry, prepares the price views and the bundle list, and requests
     * the course detail with the refresh flag false. A new request is sent each time the view is
     * created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /**
         * 联系客服
         */
        tvServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strArray = TextUtils.isEmpty(courseName) ? "" : courseName;
                String titleStr = String.format(Locale.getDefault(), getString(R.string.course_detail_jump_to_chat_title),
                        strArray);
                // The service route takes a JSON command. Its title is built from the course name
                // (empty when unknown), with channelId 5 and isPersonal false.
                JSONObject param = new JSONObject();
                try {
                    param.put("title", titleStr);
                    param.put("channelId", 5);
                    param.put("isPersonal", false);
                    ARouterHelper.RouteCommand.postcard(param.toString(), false).navigation();
                    BxsStatsUtils.recordClickEvent(TAG, "kf", String.valueOf(courseId));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        initPriceView();
        // 请求查看详情
        presenter.requestCourseDetailData(courseId, false);
        // 首次进入时记录打开次数
        if (needLoadCouponInfo) {
            needLoadCouponInfo = false;
            presenter.addOpenCount(courseId);
        }
    }


    /**
     * Strikes through the original bundle price, then sets up the bundle course list.
     */
    private void initPriceView() {
        tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        initPackCourseList();
    }

    /**
     * Sets up a horizontal list (orientation 0) of bundle courses, with an icon footer on the drag
     * container. Tapping an item opens its detail URL through the scheme router and logs the
     * course id with a 1-based position.
     */
    private void initPackCourseList() {
        dragCourseContainer.setFooterDrawer(new IconFooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_direction_left))
                .setIconSize(11)
                .build());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(0);
        rvCourses.setLayoutManager(manager);
        packCourseAdapter = new CommonRvAdapter(getContext(), R.layout.item_package_purchase_course);
        packCourseAdapter.setOnItemClickListener((view, position) -> {
            BXExcellentCoursePayCourse bxExcellentCoursePayCourse = (BXExcellentCoursePayCourse) packCourseAdapter.getAllList().get(position);
            if (bxExcellentCoursePayCourse != null) {
                String url = bxExcellentCoursePayCourse.getCourseDetailUrl();
                BxsScheme.bxsSchemeJump(context, url);
                Map<String, String> stats = new HashMap<>();
                stats.put("kcid", String.valueOf(bxExcellentCoursePayCourse.getPayCourseId()));
                BxsStatsUtils.recordClickEvent(TAG, "kc_list", String.valueOf(courseId), position + 1, stats);
            }
        });

        rvCourses.setAdapter(packCourseAdapter);
    }

    /**
     * Stores course_id and extra_key_tab_index, the two keys initData reads from the arguments.
     */
    public static CourseVideoDetailFragment newInstance(long courseId, int tabIndex) {
        CourseVideoDetailFragment fragment = new CourseVideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("course_id", courseId);
        bundle.putInt("extra_key_tab_index", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The presenter reports the follow result through focusSuccess.
     */
    public void processFocusClick() {
        presenter.focusUser(communityUserUuid);
    }

    /**
     * Shows the bundle panel with its title, countdown, prices and course list, or hides it when
     * there is no bundle info. The buy button does nothing while clicks are blocked. When showMore
     * is set, dragging past the end of the course list opens the more-courses URL and sets
     * packPurchased, so the next setData also checks the bundle status. Without showMore, the drag
     * checker always refuses.
     */
    @Override
    public void refreshPackageBuyInfo(BXExcellentCoursePackBuyInfo packBuyInfo, Long couponUserId) {
        if (packBuyInfo != null) {
            String moreJumpUrl = packBuyInfo.getMoreJumpUrl();
            packId = packBuyInfo.getId();
            List<BXExcellentCoursePayCourse> courseList = packBuyInfo.getCourseList();
            double originTotalPrice = packBuyInfo.getOriginTotalPrice();
            double packTotalPrice = packBuyInfo.getPackTotalPrice();
            Long remainSeconds = packBuyInfo.getRemainSeconds();
            boolean showMore = packBuyInfo.getShowMore();
            String totalCourseStr = packBuyInfo.getTotalCourseStr();

            clPackagePurchase.setVisibility(View.VISIBLE);
            tvPackagePurchaseTitle.setText(totalCourseStr);
            // Restarts the countdown from the server's remaining seconds; a null value is treated
            // as 0.
            startPackCountDown(remainSeconds);
            btnPackagePurchase.setOnClickListener(view -> {
                if (!isClickBlocked()) {
                    BxsStatsUtils.recordClickEvent(TAG, "btn_dbgm", String.valueOf(couponUserId));
                    requestPackBuyMoreInfo(couponUserId);
                }

            });
            if (showMore) {
                dragCourseContainer.setIDragChecker(new DefaultDragChecker());
                dragCourseContainer.setDragListener(() -> {
                    packPurchased = true;
                    BxsScheme.bxsSchemeJump(context, moreJumpUrl);
                    BxsStatsUtils.recordClickEvent(TAG, "btn_gdkc", String.valueOf(couponUserId));
                });
            } else {
                dragCourseContainer.setIDragChecker($ -> false);
            }
            // Both prices are formatted as doubles by the resource patterns; the original total
            // goes into the struck-through view.
            tvPurchasePrice.setText(String.format(Locale.getDefault(), context.getString(R.string.course_pack_total_price), packTotalPrice));
            tvDiscountPrice.setText(String.format(Locale.getDefault(), context.getString(R.string.course_pack_origin_price), originTotalPrice));
            if (packCourseAdapter != null) {
                packCourseAdapter.addAllAndNotifyChanged(courseList, true);
            }
        } else {
            clPackagePurchase.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to the network error text when no message is given.
     */
    @Override
    public void requestBuyUrlError(String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            BxsToastUtils.showShortToast(R.string.network_error);
        } else {
            BxsToastUtils.showShortToast(errorMessage);
        }
    }

    /**
     * An empty URL means the purchase completed without a payment page: a success toast shows and
     * the detail reloads with the refresh flag true. Any other URL is opened through the scheme
     * router.
     */
    @Override
    public void requestBuyUrlSuccess(String url) {
        if (TextUtils.isEmpty(url)) {
            ImageToast.showImageToast("支付成功");
            presenter.requestCourseDetailData(courseId, true);
        } else {
            BxsScheme.bxsSchemeJump(context, url);
        }
    }

    /**
     * A null or empty list only shows a toast and leaves any open dialog unchanged. Each coupon is
     * wrapped in a BXCouponExtend with both flags false. isShownDialog false opens a new dialog;
     * true refreshes the current dialog if one exists.
     */
    @Override
    public void requestCouponInfoSuccess(BXCouponList bxCouponList, boolean isShownDialog) {
        if (bxCouponList == null || bxCouponList.getCouponList() == null || bxCouponList.getCouponList().size() == 0) {
            BxsToastUtils.showShortToast(getString(R.string.have_no_coupon_use));
            return;
        }
        List<BXCoupon> couponList = bxCouponList.getCouponList();
        List<BXCouponExtend> bxCouponExtendList = new ArrayList<>();
        for (int position = 0; position < couponList.size(); position++) {
            BXCouponExtend bxCouponExtend = new BXCouponExtend(couponList.get(position), false, false);
            bxCouponExtendList.add(bxCouponExtend);
        }
        if (!isShownDialog) {
            showGetCouponDialog(bxCouponExtendList);
        } else {
            if (couponDialog != null) {
                couponDialog.refreshData(bxCouponExtendList);
            }
        }
    }

    /**
     * Last step before paying: the points and coupons arrive together and open the pay dialog.
     */
    @Override
    public void requestLeftPointsSuccess(Long leftPoints, BXCouponList couponList) {
        showCoursePayDialog(couponList, leftPoints);
    }

    /**
     * An empty URL means the bundle was bought outright. packPurchased is set, so the reload
     * started here also requests the bundle status. Any other URL is opened through the scheme
     * router.
     */
    @Override
    public void requestPackBuySuccess(String url) {
        if (TextUtils.isEmpty(url)) {
            packPurchased = true;
            ImageToast.showImageToast(getString(R.string.course_pay_success));
            presenter.requestCourseDetailData(courseId, true);
        } else {
            BxsScheme.bxsSchemeJump(context, url);
        }
    }

    @Override
    public void requestUsefulCouponInfoSuccess(BXCouponList couponList) {
        handleUsefulCoupons(couponList);
    }

    /**
     * Hides the reply dialog, drops the draft for commentId and broadcasts the updated comment.
     */
    @Override
    public void saveAuthorReplySuccess(BXExcellentCourseComment comment) {
        if (replyDialog != null) replyDialog.hide();
        ImageToast.showImageToast(getString(R.string.course_detail_author_reply_success));
        replyCache.remove(commentId);
        postCommentEvent(comment);
    }

    /**
     * Entry point for each detail load. A non-null detail updates shareInfo, shows the content,
     * binds the header and type area, and requests bundle info. It also checks the bundle status
     * when packPurchased is set, builds the tabs and reloads the playlist. A null detail shows the
     * empty state and still replaces courseDetail with null.
     */
    @Override
    public void setData(BXExcellentCoursePayCourseDetail courseDetail) {

        this.courseDetail = courseDetail;
        if (courseDetail != null) {
            // 更新分享的数据
            shareInfo = courseDetail.getShareInfo();
            // 显示内容
            setLoadDataSucceed(emptyView);
            // Binding comes before the tabs and the player, because it sets courseType and the
            // other fields they rely on.
            bindCourseDetail(courseDetail);

            //请求打包购买信息
            requestPackBuyInfo(this.courseDetail.getPayCourseId());
            // Runs only after a bundle purchase or a drag to more courses; requestPackBuyStatus
            // clears the flag again.
            if (packPurchased) {
                requestPackBuyStatus();
            }
            // 显示课程详情等
            setupTabs(courseDetail);
            // 初始化播放器资源
            initVideoPlayer();
        } else {
            setNoData(emptyView, null);
        }

    }

    @Override
    public void setPresenter(CourseVideoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Request code 123 lets onActivityResult repeat the share after the login.
     */
    @Override
    public void shareLogin() {
        LoginRouter.LoginRoute.loginForResult(this, 123);
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showContent() {
    }


    // 视频详情
    public void showDocView(final String title, final String docContent) {
        // Slides in a panel with HTML content and an optional title; an empty title hides the
        // title view. Closing starts the slide-out animation and sets the panel to GONE in the
        // same step.
        Animation animationIn = loadSlideInAnimation(context);
        final Animation animationOut = loadSlideOutAnimation(context);
        flVideoCourseDoc.setVisibility(View.VISIBLE);
        flVideoCourseDoc.setAnimation(animationIn);
        animationIn.start();
        tvDocContent.setText(Html.fromHtml(docContent));
        if (!TextUtils.isEmpty(title)) {
            tvDocContentTitle.setText(title);
            tvDocContentTitle.setVisibility(View.VISIBLE);
        } else {
            tvDocContentTitle.setVisibility(View.GONE);
        }
        ifDocClose.setOnClickListener(v -> {
            flVideoCourseDoc.setAnimation(animationOut);
            animationOut.start();
            flVideoCourseDoc.setVisibility(View.GONE);
        });
    }


    /**
     * Only a non-refresh load replaces the content with an error view, whose retry requests the
     * detail again. A refresh error leaves the current content as it is.
     */
    @Override
    public void showError(Throwable throwable, boolean pullToRefresh) {
        if (!pullToRefresh) {
            setLoadDataError(emptyView, v -> presenter.requestCourseDetailData(courseId, false));
        }
    }

    /**
     * Confirming opens the purchased-course list; declining only closes the dialog.
     */
    @Override
    public void showGotoPurchasedCourseDialog() {
        new ConfirmDialogBuilder(context)
                .setContent(getString(R.string.course_pack_buy_suc_dialog_content))
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn(getString(R.string.common_dialog_no))
                .setPositiveBtn(getString(R.string.common_dialog_yes))
                .setBtnListener(isPositive -> {
                    if (isPositive) {
                        CourseRouterService.PurchasedCourse.postcard().navigation(context);
                    }
                })
                .create().show();
    }

    /**
     * Only a non-refresh load replaces the content with the loading state.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh) {
            setLoading(emptyView);
        }
    }

    /**
     * Confirming in the dialog sends the coupon user id and points offset to requestPackBuy and
     * closes the dialog; null info opens nothing.
     */
    @Override
    public void showPackagePurchaseDialog(BXExcellentCoursePackBuyInfo packBuyInfo) {
        if (packBuyInfo != null) {
            packagePurchaseDialog = new PackagePurchaseDetailDialog(context, packBuyInfo, courseId, (couponUserId, pointsOffset) -> {
                requestPackBuy(couponUserId, pointsOffset);
                packagePurchaseDialog.dismiss();
            });
            packagePurchaseDialog.show();
        }
    }

    /**
     * Counts down in 1-second steps from the given number of seconds. For 90 s, the timer runs for
     * 90000 ms and each tick shows the whole seconds left. When it finishes, the detail is
     * reloaded with the refresh flag true and 0 is shown.
     */
    private void startPackCountDown(Long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (seconds == null) {
            seconds = 0L;
        }
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks and the final reload are ignored once the fragment is destroyed.
                if (!isFragmentDestroyed()) {
                    showCountDown(millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                if (!isFragmentDestroyed()) {
                    presenter.requestCourseDetailData(courseId, true);
                    showCountDown(0);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Public entry point for the repeating share-icon shake.
     */
    public void startShake() {
        startShakeAnimation();
    }


    /**
     * isShownDialog false opens a new coupon dialog with the result; true refreshes the one that
     * is already open.
     */
    private void requestCouponInfo(boolean isShownDialog) {
        presenter.requestCouponInfo(courseId, isShownDialog);
    }

}
