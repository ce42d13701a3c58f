/*
 * Runs the detail screen of a paid video course: an inline video player at the top, an anchored
 * list of introduction, lesson and review sections below it, and purchase, coupon, bundle, sharing
 * and author-reply controls around them. The presenter delivers the course detail to setData,
 * which stores it, binds the header and bottom bar, rebuilds the list, prepares the player at the
 * last watched lesson and loads the first page of reviews. Many later actions go back through the
 * presenter and return through the view callbacks at the end, and several of them end in another
 * detail request that runs setData again. payCourseDetail, evaluateItem and a set of one-shot
 * flags are shared across those paths, and the PlaybackState singleton carries the current video
 * id and play flag to the list rows. A detail type of 0 is treated as not purchased.
 */
package com.sollevia.course.coursevideodetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseDetail;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseRes;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseShare;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.course.R;
import com.sollevia.course.coursedetail.CommentInputDialog;
import com.sollevia.course.coursedetail.CourseRefreshEvent;
import com.sollevia.course.coursedetail.CoursePayDetailDialog;
import com.sollevia.course.coursedetail.GetCouponDialog;
import com.sollevia.course.coursedetail.PackagePurchaseDetailDialog;
import com.sollevia.course.coursedetail.SelectCourseCouponActivity;
import com.sollevia.course.goodcourse.GoodCourseEvaluateActivity;
import com.sollevia.course.goodcourse.JoinVipWeChatGroupDialog;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.audiomanager.MediaIdUtils;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.audiomanager.VideoPlaybackManager;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.base.BaseMvpMainFragment;
import com.sollevia.module.db.model.VideoProgressModel;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.anchortab.AnchorTabView;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.mediarecord.GoodCoursesUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.BxsVideoAllCallBack;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;
import com.sollevia.view.widgets.IconFont;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Besides the MVP view callbacks, this fragment receives Handler messages in
 * handleFragmentMessage. Both the list adapter and the coupon dialog are given this fragment's
 * handler.
 */
public class CourseVideoDetailFragment extends BaseMvpMainFragment<CourseVideoDetailView, CourseVideoDetailPresenter> implements CourseVideoDetailView {
    /**
     * Filled by injectDependencies. createPresenter returns this same field instead of building a
     * presenter, so injection has to happen before the base class asks for one.
     */
    @Inject
    CourseVideoDetailPresenter presenter;
    @BindView(R.id.video_player)
    BxsVideoPlayer bxsVideoPlayer;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.view_video_course_tab)
    AnchorTabView videoCourseTabView;
    @BindView(R.id.srl_video_course)
    BxsSmartRefreshLayout bxsSmartRefreshLayout;
    @BindView(R.id.cl_column_detail_container)
    ConstraintLayout clColumnDetailContainer;
    @BindView(R.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R.id.ll_replay)
    LinearLayout llReplay;
    @BindView(R.id.btn_purchase)
    BxsCommonButton btnPurchase;
    @BindView(R.id.cl_tab_section)
    CoordinatorLayout clTabSection;
    @BindView(R.id.line_horizontal)
    View lineHorizontal;
    @BindView(R.id.tv_title)
    TextView tvTitleExpand;
    @BindView(R.id.if_qr_code)
    IconFont ifQrCode;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.ll_add_to_wechat)
    LinearLayout llAddToWeChat;
    @BindView(R.id.imv_head)
    ImageView imvHead;
    @BindView(R.id.tv_score_head)
    TextView tvScoreHead;
    @BindView(R.id.ratingBar)
    RatingBar headRatingBar;
    @BindView(R.id.if_qr_code_top)
    IconFont ifQrCodeTop;
    @BindView(R.id.tv_qr_code_top)
    TextView tvQrCodeTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_free_listen)
    BxsCommonButton btnFreeListen;
    @BindView(R.id.btn_buy)
    BxsCommonButton btnBuy;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.btn_evaluate)
    BxsCommonButton btnEvaluate;

    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.slv_doc)
    NestedScrollView slvDoc;
    @BindView(R.id.tv_content_title)
    TextView tvDocContentTitle;
    @BindView(R.id.tv_content)
    TextView tvDocContent;
    @BindView(R.id.if_close)
    IconFont ifDocClose;
    @BindView(R.id.fl_video_course_doc)
    FrameLayout flVideoCourseDoc;
    @BindView(R.id.layout_course_detail_footer)
    ConstraintLayout courseDetailFooterLayout;
    @BindView(R.id.tv_get_coupon_tips)
    TextView tvGetCouponTips;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.line_bottom_head)
    View lineBottomHead;
    @BindView(R.id.cl_course_info)
    ConstraintLayout clCourseInfo;
    @BindView(R.id.cl_play_video)
    ConstraintLayout clPlayVideo;
    @BindView(R.id.tv_prepare_status)
    TextView tvPrepareStatus;
    @BindView(R.id.imv_video_cover)
    ImageView imvVideoCover;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;
    @BindView(R.id.tv_share_reward)
    TextView tvShareReward;
    @BindView(R.id.ll_center_replay)
    LinearLayout llCenterReplay;
    @BindView(R.id.cl_purchase_video)
    ConstraintLayout clPurchaseVideo;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.if_share)
    IconFont ifShare;
    @BindView(R.id.if_share_arrow)
    IconFont ifShareArrow;
    @BindView(R.id.imv_member_level)
    ImageView imvMemberLevel;
    @BindView(R.id.btn_attention)
    BxsCommonButton btnAttention;
    @BindView(R.id.tv_author_description)
    TextView tvAuthorDescription;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.btn_vip)
    BxsCommonButton btnVip;
    @BindView(R.id.imv_member_vip_level)
    ImageView imvMemberVipLevel;
    @BindView(R.id.cl_package_purchase)
    ConstraintLayout clPackagePurchase;
    @BindView(R.id.tv_purchase_course_number)
    TextView tvPurchaseCourseNumber;
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;
    @BindView(R.id.tl_container)
    TableLayout tlContainer;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.cl_un_pay_score)
    ConstraintLayout clUnPayScore;
    @BindView(R.id.ll_to_purchase)
    LinearLayout llToPurchase;
    @BindView(R.id.tv_package_purchase_title)
    TextView tvPackagePurchaseTitle;
    @BindView(R.id.tv_package_purchase_des)
    TextView tvPackagePurchaseDes;
    @BindView(R.id.tv_package_course_more)
    TextView tvPackageCourseMore;
    @BindView(R.id.cl_to_more_course)
    ConstraintLayout clToMoreCourse;
    @BindView(R.id.rl_expert_card)
    RelativeLayout rlExpertCard;

    List<Fragment> fragments;
    /**
     * Set when a bundle purchase may have finished somewhere else: after a checkout that needed no
     * payment page, or after a jump to the bundle's course page. The next setData sees the flag,
     * clears it and asks the presenter for the bundle's purchase status.
     */
    private boolean buyPending;
    /**
     * Limits presenter.addOpenCount to once per fragment instance, even when the view is recreated
     * and onViewCreated runs again.
     */
    private boolean firstLoad = true;
    /**
     * Allows the share-icon shake and the reward bubble only for the first detail that carries a
     * share message. setData runs again on every detail refresh, and without this flag they would
     * replay each time.
     */
    private boolean shareAnimationPending = true;
    /**
     * Loaded lazily by startShakeAnimation and reused by shakeRunnable on every repeat.
     */
    private Animation shakeAnimation;
    /**
     * Share icon in the custom title bar. It opens the share sheet and is the target of the shake
     * animation.
     */
    private IconFont shareIcon;

    /**
     * Kept so onActivityResult can push the coupon chosen in the selection screen into the pay
     * dialog that is still open.
     */
    private CoursePayDetailDialog payDetailDialog;
    private PackagePurchaseDetailDialog packageDialog;

    /**
     * Kept so saveAuthorReplySuccess can hide the input once the presenter confirms the reply.
     */
    private CommentInputDialog replyDialog;
    /**
     * Kept so that, after a coupon is claimed, requestCouponInfoSuccess can refresh the open
     * dialog instead of opening a second one.
     */
    private GetCouponDialog couponDialog;

    private MultiRvAdapter<CourseVideoDetailState> adapter;
    /**
     * Most recent course detail. It stays null until the first setData, and isPurchased,
     * rebuildItemList and buildPlayList all read from it.
     */
    private BXExcellentCoursePayCourseDetail payCourseDetail;
    private Context activityContext;
    /**
     * Review-section row that rebuildItemList always appends last. It is replaced on a first page
     * or an error, and its comment list grows in place when more reviews load.
     */
    private CourseVideoDetailState evaluateItem;
    /**
     * Paging cursor for reviews. It is reset to 0 for a first page and set to the id of the last
     * comment received.
     */
    private long lastCommentId;
    /**
     * Tab shown as selected, derived from the tab index of the first visible row while the user
     * scrolls.
     */
    private int currentTabIndex = 0;
    /**
     * True while scrollToTab moves the list, so the scroll listener does not overwrite the tab the
     * user just picked.
     */
    private boolean tabScrolling = false;
    private LinearLayoutManager layoutManager;
    private boolean isCommented;
    private View titleBottomLine;
    private TextView centerTitleView;
    /**
     * Video id from the last videoPlayed callback. loadPlayerAndDetail uses it to keep the end
     * overlay when the last lesson was the one played.
     */
    private String lastPlayedVideoId;
    /**
     * Coupon-user id currently chosen for checkout. It is passed to the coupon selection screen
     * and updated from that screen's result.
     */
    private long selectedCouponUserId;

    private Double score;
    /**
     * Comment being replied to or having its reply deleted. It is set by handler messages 456 and
     * 789 and later read by the presenter calls and their success callbacks.
     */
    private Long commentId;
    private String shareMessage;
    private String shareUrl;
    /**
     * Unsent reply drafts keyed by comment id, so reopening the reply input restores what was
     * typed.
     */
    private Map<Long, String> replyCache;
    private String replyText;
    /**
     * Bundle id from the last refreshPackageBuyInfo, used when checking purchase status after a
     * pending bundle buy.
     */
    private Long packageBuyId;
    /**
     * Share channel URL from the share sheet. It is kept so that, after the share login (request
     * code 123) succeeds, the share info can be queried again for the same channel.
     */
    private String actionSheetUrl;
    private BXShareInfo shareInfo;

    Long courseId;
    private Integer courseType;
    private String commentCourseName;
    private String vipIntroduceUrl;
    private View rootView;
    private String originalPrice;
    private String communityUserUuid;
    private String courseName;
    /**
     * Last watched video id read from local progress in onViewCreated and passed to every lesson
     * row.
     */
    private String lastWatchVideoId;
    private int initialTabIndex;
    /**
     * Lets the automatic scroll to the lesson list run only for the first non-free course detail.
     */
    private boolean showFreeCourseGuide = true;
    /**
     * Ensures the media session is stopped only on the first time video playback starts.
     */
    private boolean firstPlay = true;
    private String price;
    /**
     * Lifecycle observer built in onCreate and disabled in onDestroy.
     */
    private MediaPlaybackLifecycle playbackLifecycle;

    /**
     * Both argument keys are read back in initializeVariable.
     */
    public static CourseVideoDetailFragment newInstance(long courseId, int tabIndex) {
        CourseVideoDetailFragment fragment = new CourseVideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("course_id", courseId);
        bundle.putInt("extra_key_tab_index", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // Inflated without a parent because the base class attaches the returned view itself.
        View titleView = inflater.inflate(R.layout.course_video_detail_fragment_title, null);
        LinearLayout llTitleBack = titleView.findViewById(R.id.back_finish);
        centerTitleView = titleView.findViewById(R.id.tv_center);
        titleBottomLine = titleView.findViewById(R.id.line_title_bottom);
        // The bottom line and the bar start fully transparent, so the title bar is invisible over
        // the player until something else changes its alpha.
        titleBottomLine.setBackgroundColor(getResources().getColor(R.color.lucency_00));

        shareIcon = titleView.findViewById(R.id.if_right_share);
        // The course name is written here by bindCourseDetail, but the view stays hidden as set
        // here.
        centerTitleView.setVisibility(View.GONE);

        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(0);
        setBarShadow(false);
        setDarkStatusBarText2(false);
        llTitleBack.setOnClickListener(view -> onBackClick(view));
        shareIcon.setOnClickListener(view -> onShareInfoClick(view));

        return titleView;
    }

    private void onBackClick(View view) {
        // Finishes the whole activity instead of popping the fragment.
        getActivity().finish();
    }

    private void onShareInfoClick(View view) {
        showShareDialog(shareInfo);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_course_video_detail, container, false);
        return rootView;
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first because hideVideoChrome, bindClickListeners and initPlayer all
        // touch bound views.
        ButterKnife.bind(this, rootView);
        hideVideoChrome();
        bindClickListeners();
        initPlayer();
    }

    private void hideVideoChrome() {
        bxsVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        bxsVideoPlayer.getBackButton().setVisibility(View.GONE);
        // This is a static setter of the player library, so it applies process-wide and not only
        // to this player.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    private void bindClickListeners() {
        // The listener does nothing, but having one makes the end-of-video overlay clickable, so
        // taps on it do not fall through to the player beneath.
        clPurchaseVideo.setOnClickListener(view -> ignoreClick(view));
        btnPurchase.setOnClickListener(view -> onBuyNowClick(view));
        llReplay.setOnClickListener(view -> onReplayClick(view));
        llCenterReplay.setOnClickListener(view -> onResumePlayClick(view));
    }

    /**
     * Hides the player's own start button and shows the clPlayVideo overlay in its place. Playback
     * then starts through onStartPlayClick, which clicks the hidden start button.
     */
    private void initPlayer() {
        bxsVideoPlayer.showVolumeControl();
        bxsVideoPlayer.setStartButtonVisibility(View.GONE);
        clPlayVideo.setVisibility(View.VISIBLE);
        clPlayVideo.setOnClickListener(view -> onStartPlayClick(view));
        bxsVideoPlayer.initBxsVideoPlayer(attachedContext);
        bxsVideoPlayer.setBxsVideoAllCallBack(new BxsVideoAllCallBack() {
            @Override
            public void onVideoVolumeSwitchClick() {
                BxsStatsUtils.recordClickEvent(tag, "icon_jy");
            }

            @Override
            public void videoPlayStatusChanged(String videoId, boolean isPlaying) {
                LogUtils.d(tag, "videoPlayStatusChanged videoId is" + videoId + " isPlay =" + isPlaying);
                FragmentActivity activity = getActivity();
                // Updates the shared PlaybackState and redraws the list first, so the playing row
                // is marked before the other side effects run.
                updatePlayState(videoId, isPlaying);
                if (isPlaying) {
                    // Remembers this video as the course's last played item, keyed by the course's
                    // album id. onViewCreated and loadPlayerAndDetail read it back through
                    // getLastWatchVideo.
                    CourseVideoProgressUtils.saveLastPlayAudio(MediaIdUtils.getAlbumId(courseId), videoId);
                    if (activity != null) {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                    if (clPurchaseVideo != null) {
                        clPurchaseVideo.setVisibility(View.GONE);
                    }
                    // The first time this screen's video starts playing, any playback on the
                    // activity's media session is stopped. Later plays leave it alone.
                    if (firstPlay) {
                        stopMediaPlayback();
                        firstPlay = false;
                    }
                } else if (activity != null) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }

            @Override
            public void videoProgressChanged(String videoId, int progress) {

            }

            @Override
            public void videoPrepareStatusChange(String videoId, boolean isStartPlay) {
                // Local progress is looked up by the original id derived from the player's video
                // id.
                VideoProgressModel videoProgressModel = CourseVideoProgressUtils.getVideoProgress(MediaIdUtils.getOriginalVideoId(videoId));
                if (videoProgressModel != null && videoProgressModel.getProgress() > 0) {
                    // Progress is in milliseconds. It is integer-divided to whole seconds and then
                    // divided by 60 as a float before ceil. For example, 125000 ms gives 125, then
                    // 2.08, then 3 minutes; 500 ms gives 0 seconds, and the max with 1 still shows
                    // 1 minute.
                    int totalSeconds = (int) Math.ceil(videoProgressModel.getProgress() / 1000 / 60f);
                    int showMinutes = Math.max(totalSeconds, 1);
                    //跟上次看到
                    tvPrepareStatus.setText(String.format(Locale.getDefault(), getString(R.string.course_video_prepare_play_1), showMinutes));
                } else {
                    //准备播放
                    tvPrepareStatus.setText(R.string.course_video_prepare_play);
                }
                // isStartPlay true means the video is still preparing, so the status text and the
                // full-opacity cover are shown. Once preparation finishes, the cover fades out
                // instead.
                tvPrepareStatus.setVisibility(isStartPlay ? View.VISIBLE : View.GONE);
                clPlayVideo.setVisibility(View.GONE);

                if (isStartPlay) {
                    imvVideoCover.setAlpha(1f);
                    imvVideoCover.setVisibility(View.VISIBLE);
                } else {
                    // The 60-second watch timer starts only after the 800 ms fade ends, so it
                    // counts from when the video is actually visible.
                    imvVideoCover.animate()
                            .alpha(0f)
                            .setDuration(800L)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    imvVideoCover.setVisibility(View.GONE);
                                    startWatchTimer();
                                }
                            })
                            .start();
                }
            }

            @Override
            public void videoPlayed(boolean isLessonIdUpdate, String videoId, long progress) {
                LogUtils.d(tag, "videoId is " + videoId + " and current play time is " + progress);

                //记录videoId的播放进度
                if (progress != 0) {
                    // A progress of 0 is not passed on, so this callback never stores a zero
                    // position.
                    CourseVideoProgressUtils.saveCurrentProgress(isLessonIdUpdate, videoId, progress);
                }
                // isLessonIdUpdate marks the player moving away from videoId, so its row is shown
                // as not playing. If it was the last playable lesson, the end overlay appears.
                if (isLessonIdUpdate) {
                    updatePlayState(videoId, false);
                    //最后一个视频播完后显示购买或重播
                    if (isLastVideo(videoId)) {
                        showVideoEndView();
                    }
                }

                // Recorded after the end check, so loadPlayerAndDetail can tell on the next detail
                // refresh whether the last lesson was the one played.
                lastPlayedVideoId = videoId;
            }

            @Override
            public void videoInterrupted(BxsVideoModel bxsVideoModel) {
                LogUtils.d(tag, "videoInterrupted videoId is " + bxsVideoModel.getVideoId());
                // The interrupted model and this course id are handed to the app-wide
                // VideoPlaybackManager.
                VideoPlaybackManager.getInstance().setCurrentCourseId(courseId);
                VideoPlaybackManager.getInstance().setBxsVideoModel(bxsVideoModel);
            }
        });
    }

    private void onStartPlayClick(View view) {
        // Clicks the player's hidden start button, then reports RESULT_FIRST_USER with
        // isPlayVideo=true to the hosting activity.
        bxsVideoPlayer.getStartButton().performClick();
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_FIRST_USER, new Intent().putExtra("isPlayVideo", true));
        }
    }

    private void startWatchTimer() {
        // The 60-second watch task message is sent only from onCompleted, after the countdown
        // reaches 0. An earlier countdown is cancelled before a new one starts, and onDestroyView
        // cancels through cancelCountdown.
        cancelCountdown();
        // tickCountdown(60) emits 60 down to 0 once a second, starting immediately, so onCompleted
        // arrives about 60 seconds after the cover fade ended.
        countdownSubscription = tickCountdown(60).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                LogUtils.d(tag, "watch course video more than 60s");
                TaskMsgManager.getInstance().createTaskMsg("listenning_excellent_course");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer integer) {

            }
        });
    }

    /**
     * Asks the activity's MediaControllerCompat, if one is attached, to stop its transport. With
     * no activity or no controller, nothing happens.
     */
    private void stopMediaPlayback() {
        if (getActivity() == null) {
            return;
        }
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController != null) {
            MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();
            if (transportControls != null) {
                transportControls.stop();
            }
        }
    }

    private void onResumePlayClick(View view) {
        if (bxsVideoPlayer != null) {
            // Restarts playback with the list already set up in the player. No new play list is
            // built here.
            bxsVideoPlayer.startPlayLogic();
            BxsStatsUtils.recordClickEvent(tag, "cxsk", courseId == null ? "" : String.valueOf(courseId));
        }
    }

    private void onReplayClick(View view) {
        if (bxsVideoPlayer != null) {
            // Same action and stats event as the centre replay button, bound to the other replay
            // control.
            bxsVideoPlayer.startPlayLogic();
            BxsStatsUtils.recordClickEvent(tag, "cxsk", courseId == null ? "" : String.valueOf(courseId));
        }
    }

    private void onBuyNowClick(View view) {
        // Starts checkout at the usable-coupon query. Unlike btnBuy, this path skips
        // receiveMaxCoupon.
        refreshUsefulCoupon();
        BxsStatsUtils.recordClickEvent(tag, "btn_ljgm", courseId == null ? "" : String.valueOf(courseId));
    }

    private void onChatClick(View view) {
        // A missing course name becomes an empty string in the chat title rather than "null".
        String message = String.format(Locale.getDefault(), getString(R.string.course_detail_jump_to_chat_title), TextUtils.isEmpty(courseName) ? "" : courseName);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", message);
            jsonObject.put("channelId", 5);
            jsonObject.put("isPersonal", false);
            // The JSON payload is built first and then passed as a string to the customer-service
            // route. A JSONException skips both the navigation and the stats event.
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(jsonObject.toString(), false).navigation();
            BxsStatsUtils.recordClickEvent(tag, "kf", String.valueOf(courseId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The playback lifecycle is told to show no controls and is tied to this fragment's lifecycle.
     * It stays enabled until onDestroy switches it off.
     */
    private void initMediaLifecycle() {
        playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), new MediaPlaybackCallback() {
            @Override
            public void onMediaControllerConnected() {

            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {

            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {

            }
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);

        // 关闭媒体播放器的控制栏
        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());
        // Registered as an observer so it follows this fragment's lifecycle events. It does not
        // follow the activity's.
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        activityContext = getActivity();
        // Arguments come from newInstance. getArguments would be null if the fragment were created
        // without it.
        courseId = getArguments().getLong("course_id");
        initialTabIndex = getArguments().getInt("extra_key_tab_index");
        // Injection runs here because the presenter is first used from onViewCreated on.
        injectDependencies();
        fragments = new ArrayList<>();
        // Must exist before any reply dialog opens, because handler message 456 reads from it.
        replyCache = new HashMap<>();
    }

    public void loadData(boolean forceLoad) {
    }

    protected void injectDependencies() {
        DaggerCourseVideoDetailComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .courseVideoDetailModule(new CourseVideoDetailModule())
                .build().inject(this);
    }

    /**
     * Slides the lesson notes panel in and renders content as HTML. The close and scroll listeners
     * are rebound on every call so they capture this lesson's id for their stats events.
     */
    public void showDocView(Long lessonId, String lessonName, String content) {
        Animation slideInAnimation = loadSlideInAnimation(activityContext);
        Animation slideOutAnimation = loadSlideOutAnimation(activityContext);

        flVideoCourseDoc.setVisibility(View.VISIBLE);
        flVideoCourseDoc.setAnimation(slideInAnimation);
        slideInAnimation.start();
        // Html.fromHtml turns the lesson introduction's markup into styled text. Plain text passes
        // through unchanged.
        tvDocContent.setText(Html.fromHtml(content));
        if (!TextUtils.isEmpty(lessonName)) {
            tvDocContentTitle.setText(lessonName);
            tvDocContentTitle.setVisibility(View.VISIBLE);
        } else {
            tvDocContentTitle.setVisibility(View.GONE);
        }

        ifDocClose.setOnClickListener(view -> onDocCloseClick(slideOutAnimation, lessonId, view));
        slvDoc.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onDocScrolled(lessonId, view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private void onDocCloseClick(Animation slideOutAnimation, Long lessonId, View view) {
        flVideoCourseDoc.setAnimation(slideOutAnimation);
        slideOutAnimation.start();
        flVideoCourseDoc.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        params.put("kid", String.valueOf(courseId));
        // The stats event carries the lesson id as its value and the course id under "kid".
        BxsStatsUtils.recordClickEvent(tag, "gb_wg", String.valueOf(lessonId), 0, params);
    }

    private void onDocScrolled(Long lessonId, NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the first scroll away from the top counts, so the event fires once per return to
        // the top, not on every scroll step.
        if (oldScrollY == 0 && scrollY > 0) {
            Map<String, String> params = new HashMap<>();
            params.put("kid", String.valueOf(courseId));
            BxsStatsUtils.recordClickEvent(tag, "wghd", String.valueOf(lessonId), 0, params);
        }
    }

    @Override
    public CourseVideoDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(CourseVideoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CourseVideoDetailPresenter createPresenter() {
        return presenter;
    }

    @Override
    public CourseVideoDetailView getMvpView() {
        return this;
    }

    public boolean onBackPressed() {
        // Returns true when the player library consumed back by leaving its full-screen window.
        // The caller should only handle back itself when this is false.
        return GSYVideoManager.backFromWindowFull(attachedContext);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.d(tag, "---------->onConfigurationChanged");
        // The configuration is forwarded only while playing and only if the player has orientation
        // handling attached.
        if (bxsVideoPlayer.getCurrentState() == BxsVideoPlayer.CURRENT_STATE_PLAYING && bxsVideoPlayer.orientationUtils != null) {
            bxsVideoPlayer.onConfigurationChanged(getActivity(), newConfig, bxsVideoPlayer.orientationUtils, true, true);
        }
    }

    @Override
    public Handler getHandler() {
        return super.getHandler();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The media lifecycle is set up here, before any view exists, and the shared PlaybackState
        // is cleared so rows do not show another screen's playing video.
        initMediaLifecycle();
        PlaybackState.getInstance().reset();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the 60-second watch timer so its subscriber does not outlive the view.
        cancelCountdown();
    }

    @Override
    public void onDestroy() {
        LogUtils.d(tag, "---------->video play release");
        super.onDestroy();
        // The player is released and the shared play state is cleared here, not in onDestroyView.
        // The bundle countdown is also cancelled so onFinish cannot request data after
        // destruction.
        bxsVideoPlayer.releaseBxsVideoPlayer();
        PlaybackState.getInstance().reset();
        if (shakeTimer != null) {
            shakeTimer.cancel();
        }
        if (playbackLifecycle != null) {
            playbackLifecycle.setLifeCycleEnable(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 123 is the share login and 456 is the coupon selection screen. For 1001,
        // a result of 1002 with isLogin true reloads the detail, and anything else finishes the
        // activity. Every other code, for example 1000 from the evaluate screen, reloads the
        // detail with the pull-to-refresh flag.
        if (requestCode != 123) {
            if (requestCode != 456) {
                if (requestCode == 1001) {
                    if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                        presenter.requestCourseDetailData(courseId, false);
                    } else {
                        getActivity().finish();
                    }
                } else {
                    presenter.requestCourseDetailData(courseId, true);
                }
            } else {
                Long couponUserId;
                // The coupon screen returning result code 456 clears the pay dialog's coupon and
                // stores NO_USER_ID. Any other result reads the chosen BXCoupon from the
                // "select_coupon" extra.
                if (resultCode == 456) {
                    if (payDetailDialog != null) {
                        payDetailDialog.setCoupon(null, true);
                    }
                    couponUserId = SelectCourseCouponActivity.NO_USER_ID;
                } else {
                    if (data == null) {
                        return;
                    }
                    BXCoupon couponInfo = (BXCoupon) data.getSerializableExtra("select_coupon");
                    if (payDetailDialog != null) {
                        payDetailDialog.setCoupon(couponInfo, false);
                    }
                    couponUserId = couponInfo.getCouponUserId();
                }
                // Remembered so reopening the coupon screen preselects the same coupon.
                selectedCouponUserId = couponUserId;
            }
        } else if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            presenter.requestCourseDetailData(courseId, false);
            queryShareInfo(actionSheetUrl);
        }
    }

    @Override
    public void onPause() {
        LogUtils.d(tag, "---------->video play pause");
        // The player is paused before the base class's pause work. The course's play time is saved
        // afterwards.
        bxsVideoPlayer.pauseBxsVideoPlayer();
        super.onPause();
        GoodCoursesUtils.setupVideoCoursePlayTime(tag, courseId);
    }

    @Override
    public void onResume() {
        LogUtils.d(tag, "---------->video play resume");
        bxsVideoPlayer.resumeBxsVideoPlayer();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chat listener is set here because tvServer is bound only after initFragmentContent.
        tvServer.setOnClickListener(v -> onChatClick(v));
        // Sets the strike-through flag on the bundle's original price, which refreshPackageBuyInfo
        // fills in later.
        strikeOriginalPrice();
        initTabs();
        initList();
        // Each view creation requests the detail, and setData then drives the rest of the screen.
        presenter.requestCourseDetailData(courseId, false);
        if (firstLoad) {
            firstLoad = false;
            presenter.addOpenCount(courseId);
        }
        // Read once per view. Rows built later by rebuildItemList use this value to mark the last
        // watched lesson.
        lastWatchVideoId = CourseVideoProgressUtils.getLastWatchVideo(MediaIdUtils.getAlbumId(courseId));
    }

    private void initList() {
        // Pull-to-refresh is disabled. Load-more stays on to page the reviews at the bottom of the
        // list.
        bxsSmartRefreshLayout.setEnableRefresh(false);
        bxsSmartRefreshLayout.setEnableLoadMore(true);

        layoutManager = new LinearLayoutManager(attachedContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bxsSmartRefreshLayout.setLayoutManager(layoutManager);
        adapter = new MultiRvAdapter<CourseVideoDetailState>(attachedContext, getHandler()) {
            @Override
            public int getDefItemViewType(int position) {
                // The row type comes from each CourseVideoDetailState and selects one of the five
                // layouts registered below.
                return adapter.getAllList().get(position).getType();
            }
        };

        // Types: 1 introduction, 2 lesson, 3 reviews, 4 lesson-list header, 5 divider. The same
        // numbers are used by rebuildItemList, onLessonItemClick and updateCommentList.
        adapter.addItemType(1, R.layout.item_course_video_detail_introduce);
        adapter.addItemType(2, R.layout.item_course_video_detail_video_list);
        adapter.addItemType(3, R.layout.item_course_video_detail_evaluate);
        adapter.addItemType(4, R.layout.item_course_video_list_header);
        adapter.addItemType(5, R.layout.item_course_video_divider);
        bxsSmartRefreshLayout.setAdapter(adapter);
        bxsSmartRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The first scroll-state change after a tab jump ends tab-driven scrolling, so
                // user scrolling drives the tab state again.
                if (tabScrolling) {
                    tabScrolling = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While a tab jump is moving the list, the first visible row's tab is not written
                // back. Otherwise rows passed on the way could briefly select the wrong tab.
                if (!tabScrolling) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int currentVisibleTabId = 0;
                    if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > 0) {
                        // With an empty list, the derived tab stays 0.
                        currentVisibleTabId = adapter.getAllList().get(firstVisibleItemPosition).getTabIndex();
                    }
                    if (currentVisibleTabId != currentTabIndex) {
                        videoCourseTabView.updateTabState(currentVisibleTabId);
                    }
                    currentTabIndex = currentVisibleTabId;
                }
            }
        });
        bxsSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        adapter.setOnItemClickListener((view, position) -> onLessonItemClick(view, position));
    }

    /**
     * Only lesson rows (type 2) react. Other row types return after the null and type check.
     */
    private void onLessonItemClick(View view, int position) {
        CourseVideoDetailState courseVideoDetailState = adapter.getAllList().get(position);
        if (courseVideoDetailState == null || courseVideoDetailState.getType() != 2) {
            return;
        }
        BXExcellentCoursePayLesson bxExcellentCoursePayLesson = courseVideoDetailState.getBxExcellentCoursePayLesson();
        Long courseId = bxExcellentCoursePayLesson.getPayCourseId();
        Long lessonId = bxExcellentCoursePayLesson.getPayLessonId();

        Map<String, String> map = new HashMap<>();
        map.put("ksid", String.valueOf(lessonId));

        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(courseId), 0, map);

        // Before purchase, only lessons flagged free can play; the others show a purchase hint.
        // After purchase, any lesson plays.
        if (!isPurchased()) {
            // 未购买时只能播放免费课
            if (BXExcellentCoursePayLesson.IS_FREE.equals(bxExcellentCoursePayLesson.getIsFree())) {
                playVideo(MediaIdUtils.getVideoId(bxExcellentCoursePayLesson.getPayLessonId()));
            } else {
                BxsToastUtils.showShortToast(R.string.course_video_purchase_tips);
            }
        } else {
            playVideo(MediaIdUtils.getVideoId(bxExcellentCoursePayLesson.getPayLessonId()));
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more always pages the reviews, continuing from lastCommentId.
        requestEvaluateList(true);
    }

    private void onEvaluateClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "pj", String.valueOf(courseId));
        Intent intent = GoodCourseEvaluateActivity.makeIntent(activityContext, courseId, commentCourseName);
        // Request code 1000 falls into onActivityResult's reload branch, so returning from the
        // evaluate screen refreshes the detail.
        startActivityForResult(intent, 1000);
    }

    private void onCheckEvaluateClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "ckpj", String.valueOf(courseId));
        // Scrolls to tab 2, the review section.
        if (videoCourseTabView != null) {
            scrollToTab(2);
        }
    }

    /**
     * Bottom bar for courses of type 0: free listen, buy, and the membership page. It also hides
     * the column detail container.
     */
    private void bindBottomButtons() {
        rlBottom.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
        lineBottomHead.setVisibility(View.VISIBLE);
        clColumnDetailContainer.setVisibility(View.GONE);
        btnFreeListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the free listen to the presenter. refreshFreeCourseStatus then
                // reloads the detail.
                presenter.addFreeImmediateCourseListenCount(courseId);
                BxsStatsUtils.recordClickEvent(tag, "btn_mflt", courseId == null ? "" : String.valueOf(courseId));
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This buy path first tries to claim the best coupon, and receiveMaxCoupon
                // continues into the usable-coupon query.
                receiveMaxCoupon();
                BxsStatsUtils.recordClickEvent(tag, "btn_ljgm", courseId == null ? "" : String.valueOf(courseId));
            }
        });
        btnVip.setOnClickListener(v -> onVipIntroClick(v));
        // Shows the price string from the detail as the button label, or an empty label when none
        // is set.
        btnBuy.setText(TextUtils.isEmpty(price) ? "" : price);
    }

    private void onVipIntroClick(View view) {
        BxsScheme.bxsSchemeJump(activityContext, vipIntroduceUrl);
        BxsStatsUtils.recordClickEvent(tag, "btn_hymf", String.valueOf(courseId));
    }

    private void strikeOriginalPrice() {
        tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void onShareClick(View view) {
        BxsScheme.bxsSchemeJump(activityContext, shareUrl);
        BxsStatsUtils.recordClickEvent(tag, "fxjxj", String.valueOf(courseId));
    }

    private void queryShareInfo(String skuCode) {
        presenter.requestShareInfo(courseId, skuCode);
    }

    private void addShareAwardText() {
        // A missing message renders as empty text.
        tvShareContent.setText(Html.fromHtml(!TextUtils.isEmpty(shareMessage) ? shareMessage : ""));
        tvShareContent.setOnClickListener(v -> onShareClick(v));
    }

    private void showShareDialog(final BXShareInfo shareInfo) {
        List<String> list = new ArrayList<>();
        list.add("wechat_friends");
        list.add("wechat_timeline");
        // The two friend and timeline entries are always offered. The mini program entry is added
        // only when the share info asks for it, and a null shareInfo gives no mini program entry
        // and an empty title.
        boolean showMiniProgram = shareInfo == null ? false : shareInfo.getShowMiniProgram();
        if (showMiniProgram) {
            list.add("miniProgramData");
        }
        String actionTitle = shareInfo == null ? "" : shareInfo.getActionSheetTitle();
        CommonToolDialog commonToolDialog = new CommonToolDialog(activityContext, list, actionTitle);
        commonToolDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void onLoadJs(String actionSheetUrl) {
                // Stored on the fragment so the share login result can repeat this query.
                CourseVideoDetailFragment.this.actionSheetUrl = actionSheetUrl;
                queryShareInfo(actionSheetUrl);
            }
        });
        commonToolDialog.show();
    }

    /**
     * Following shows the muted label on a light background with a 0.5 dp divider stroke. Not
     * following shows the primary filled style.
     */
    void updateAttentionButton(boolean following) {
        if (following) {
            btnAttention.setText(this.getResources().getString(R.string.course_btn_already_attention));
            btnAttention.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
            ButtonBackground bg = (ButtonBackground) btnAttention.getBackground();
            bg.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_bg_light, null));
            bg.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_divider, null));
        } else {
            btnAttention.setText(this.getResources().getString(R.string.course_btn_attention));
            btnAttention.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            ButtonBackground bg = (ButtonBackground) btnAttention.getBackground();
            bg.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
        }
    }

    private void initTabs() {
        // The tab labels are added in order, so indices 0, 1 and 2 match the tab indices
        // rebuildItemList gives the introduction, lesson and review rows.
        videoCourseTabView.setIndicatorSelectTextColor(R.color.bxs_color_primary);
        videoCourseTabView.setIndicatorColor(R.drawable.shape_anchor_tab_indicator_bg_primary);
        List<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.course_tab_introduce));
        tabs.add(getString(R.string.course_tab_list));
        tabs.add(getString(R.string.course_tab_evaluate));

        videoCourseTabView.setOnIndicatorSelectListener(index -> onTabSelected(index));
        videoCourseTabView.initTab(tabs);
    }

    private void onTabSelected(int tabIndex) {
        scrollToTab(tabIndex);
    }

    /**
     * Collapses the app bar, selects the tab and puts the tab's first row at the top with no
     * offset. tabScrolling is set first so the scroll listener skips these programmatic moves.
     */
    private void scrollToTab(int tabIndex) {
        tabScrolling = true;
        appBar.setExpanded(false);
        videoCourseTabView.updateTabState(tabIndex);
        int position = findTabPosition(tabIndex);
        layoutManager.scrollToPositionWithOffset(position, 0);
        currentTabIndex = tabIndex;
    }

    private void onFocusClick(View view) {
        processFocusClick();
        BxsStatsUtils.recordClickEvent(tag, "gz", communityUserUuid);
    }

    public void processFocusClick() {
        // The result comes back through focusSuccess.
        presenter.focusUser(communityUserUuid);
    }

    /**
     * 领取优惠券
     *
     * @param couponId 领取的优惠券Id
     */
    @SingleClick
    private void getCoupon(Long couponId) {
        BxsStatsUtils.recordClickEvent(tag, "yhq_ljlq", String.valueOf(couponId));
        // On success, getCouponSuccess re-queries the coupon list and refreshes the open dialog.
        // On failure, getCouponFail shows the message.
        presenter.getCoupon(couponId);
    }

    private void queryPointsForCoupons(BXCouponList result) {
        // Leads to requestLeftPointsSuccess, which opens the pay dialog with both the coupons and
        // the points.
        presenter.requestLeftPoints(result);
    }

    private void refreshUsefulCoupon() {
        // Leads to requestUsefulCouponInfoSuccess, the second step of checkout.
        presenter.requestUsefulCouponInfo(courseId);
    }

    private void queryBuyUrl(Long couponUserId, long finalPrice) {
        // finalPrice is the amount the pay dialog computed with its chosen coupon and points. The
        // outcome arrives in requestBuyUrlSuccess or requestBuyUrlError.
        presenter.requestBuyUrl(courseId, couponUserId, finalPrice);
    }

    /**
     * Binds the header, author card, cover and share bubble from the detail, then branches on
     * course type. Type 1 gets the evaluate footer and the centre replay overlay, and type 0 gets
     * the buy bar, the coupon strip and the purchase overlay. With a null type it stops after the
     * header.
     */
    private void bindCourseDetail(BXExcellentCoursePayCourseDetail result) {
        courseType = result.getType();
        boolean freeCourse = result.getIsFreeCourse();
        courseName = result.getCourseName();
        commentCourseName = result.getCommentCourseName();
        String buyerNum = result.getBuyerNum();
        originalPrice = result.getOriginalPrice();
        String rmbCoupon = result.getRmbCoupon();
        boolean isFollow = result.getIsFollow();
        score = result.getScore();
        boolean communityUser = result.getIsCommunityUser();
        isCommented = result.getIsComment();
        BXExcellentCoursePayCourseShare specialCourseShare = result.getPayCourseShare();

        BXCommunityUserInfo communityUserInfo = result.getCommunityUserInfo();
        if (communityUserInfo != null) {
            String name = communityUserInfo.getName();
            String logoImg = communityUserInfo.getLogoImg();
            String resume = communityUserInfo.getResume();

            communityUserUuid = communityUserInfo.getUserUuid();
            rlExpertCard.setOnClickListener(v -> onExpertCardClick(v));

            String memberLevelUrl = communityUserInfo.getCommunityUserTitleImgUrl();
            rlExpertCard.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(memberLevelUrl)) {
                imvMemberLevel.setVisibility(View.GONE);
            } else {
                imvMemberLevel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(activityContext, memberLevelUrl, imvMemberLevel, WYImageOptions.NONE);
            }
            // Both arguments are empty, so bindQrCode takes its hide-all branch.
            bindQrCode("", "");
            String memberVipUrl = communityUserInfo.getMemberIconUrl();
            if (TextUtils.isEmpty(memberVipUrl)) {
                imvMemberVipLevel.setVisibility(View.GONE);
            } else {
                imvMemberVipLevel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(activityContext, memberVipUrl, imvMemberVipLevel, WYImageOptions.NONE);
            }

            // The follow button is shown only for community users, but its label and style are set
            // either way.
            btnAttention.setVisibility(communityUser ? View.VISIBLE : View.GONE);
            updateAttentionButton(isFollow);

            // When already following, the button gets no listener, so tapping it does nothing.
            btnAttention.setOnClickListener(isFollow ? null : v -> onFocusClick(v));
            tvAuthorName.setText(name);
            tvAuthorDescription.setText(resume);
            WYImageLoader.getInstance().display(activityContext, logoImg, imvHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        } else {//如果没有作者信息，card不显示
            rlExpertCard.setVisibility(View.GONE);
        }

        price = result.getPrice();

        centerTitleView.setText(courseName);
        tvTitleExpand.setText(courseName);
        tvPersonNum.setText(TextUtils.isEmpty(buyerNum) ? "" : buyerNum);

        // A null score shows as 0 stars and "0.0分".
        headRatingBar.setRating(score == null ? 0f : score.floatValue());
        tvScoreHead.setText(getLeftOneDotString(score));

        String coverPic = result.getCoverPic();
        WYImageLoader.getInstance().display(activityContext, coverPic, imvVideoCover, WYImageOptions.OPTION_BANNER);
        imvVideoCover.setOnClickListener(v -> onVideoCoverClick(v));

        if (specialCourseShare != null && !TextUtils.isEmpty(specialCourseShare.getShareMessage()) && shareAnimationPending) {//初始化分享框
            shareAnimationPending = false;
            startShake();
            // Counts 4 down to 0 once a second from now, showing the reward bubble in onStart.
            // After the fifth tick it fades out over 600 ms and is then hidden.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(tick -> tickSecondsLeft(tick))
                    .take(5)
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                            Animation fadeOutAnimation = AnimationUtils.loadAnimation(activityContext, R.anim.fade_out);
                            fadeOutAnimation.setDuration(600);
                            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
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
                            tvShareReward.startAnimation(fadeOutAnimation);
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
        if (courseType == null) {
            return;
        }
        switch (courseType) {
            case 1:
                // Share text and URL are stored only for type 1, where tapping the share content
                // opens shareUrl.
                if (specialCourseShare != null && !TextUtils.isEmpty(specialCourseShare.getShareMessage())) {
                    shareMessage = specialCourseShare.getShareMessage();
                    shareUrl = specialCourseShare.getShareUrl();
                    addShareAwardText();
                }

                // Other parts of the app subscribed to CourseRefreshEvent learn that this column
                // course's detail loaded.
                EventBus.getDefault().post(new CourseRefreshEvent("GOOD_COLUMN", courseId));
                lineBottomHead.setVisibility(View.GONE);
                // Must run after courseType is set above, because updateBottomBar reads it.
                updateBottomBar();

                initReplayVideoView(true);
                // For the first non-free type 1 detail, the list scrolls to the lesson list, tab
                // 1, after 500 ms on the main thread. Errors are ignored.
                if (showFreeCourseGuide && !freeCourse) {// 首次加载非免费课程时滚动到视频列表
                    showFreeCourseGuide = false;
                    Observable.just(1)
                            .delay(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(position -> scrollToTab(position), e -> ignoreError(e));
                }
                break;
            case 0:
                bindBottomButtons();

                // The coupon strip shows only when the detail carries coupon text. Tapping it
                // loads the coupon list with isRefresh false, so a new dialog opens.
                if (TextUtils.isEmpty(rmbCoupon)) {
                    llCoupon.setVisibility(View.GONE);
                    tvGetCouponTips.setText("");
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvGetCouponTips.setText(rmbCoupon);

                    llCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BxsStatsUtils.recordClickEvent(tag, "ckyhq", String.valueOf(courseId));
                            requestCouponInfo(false);
                        }
                    });
                }
                initReplayVideoView(false);
                break;
        }
    }

    /**
     * true shows the centre replay. false shows the bottom replay together with the purchase
     * button and text.
     */
    public void initReplayVideoView(boolean isPurchase) {
        if (isPurchase) {
            llCenterReplay.setVisibility(View.VISIBLE);
            llReplay.setVisibility(View.GONE);
            btnPurchase.setVisibility(View.GONE);
            tvPurchase.setVisibility(View.GONE);
        } else {
            llCenterReplay.setVisibility(View.GONE);
            llReplay.setVisibility(View.VISIBLE);
            btnPurchase.setVisibility(View.VISIBLE);
            tvPurchase.setVisibility(View.VISIBLE);
        }
    }

    public void requestEvaluateList(boolean loadMore) {
        bxsSmartRefreshLayout.setEnableLoadMore(true);
        if (!loadMore) {
            // A first-page request restarts paging from cursor 0.
            lastCommentId = 0;
        }
        // The three failure callbacks share one rule: a failed load-more only ends the load-more
        // spinner with failure, while a failed first page shows error row 0 and turns load-more
        // off.
        manageRpcCall(new PayCourseService2().getCommentList(courseId, lastCommentId), new ErrorHandlingSubscriber<BXExcellentCourseCommentList>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (loadMore) {
                    bxsSmartRefreshLayout.loadMoreFinish(false);
                } else {
                    bxsSmartRefreshLayout.setEnableLoadMore(false);
                    setCommentError(0);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (loadMore) {
                    bxsSmartRefreshLayout.loadMoreFinish(false);
                } else {
                    bxsSmartRefreshLayout.setEnableLoadMore(false);
                    setCommentError(0);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (loadMore) {
                    bxsSmartRefreshLayout.loadMoreFinish(false);
                } else {
                    bxsSmartRefreshLayout.setEnableLoadMore(false);
                    setCommentError(0);
                }
            }

            @Override
            public void onSucceed(BXExcellentCourseCommentList result) {
                // An empty first page becomes error row 2 with load-more off. An empty load-more
                // page still goes through the data branch, which appends nothing.
                if ((!loadMore && (result == null || result.getCommentList() == null || result.getCommentList().size() == 0))) {
                    setCommentError(2);
                    bxsSmartRefreshLayout.setEnableLoadMore(false);
                } else {
                    boolean teacher = result.getIsTeacher();
                    List<BXExcellentCourseComment> commentList = result.getCommentList();
                    updateCommentList(loadMore, commentList, teacher);
                    boolean hasMore = result.getHasMore();
                    if (!(commentList == null || commentList.size() == 0)) {
                        // The cursor only advances when the page had comments, so an empty page
                        // keeps the previous cursor.
                        lastCommentId = commentList.get(commentList.size() - 1).getCommentId();
                    }
                    // Passes true when the server reports no more reviews, and false when more
                    // remain.
                    bxsSmartRefreshLayout.loadMoreFinish(hasMore ? false : true);
                }
            }
        });
    }

    /**
     * Load-more appends the new comments to each review row's existing list and keeps that row as
     * evaluateItem. A first page replaces evaluateItem with a fresh review row for tab 2. Both
     * then rebuild the whole list.
     */
    private void updateCommentList(boolean loadMore, List<BXExcellentCourseComment> commentList, boolean teacher) {
        if (loadMore) {
            List<CourseVideoDetailState> allList = adapter.getAllList();
            for (int i = 0; i < allList.size(); i++) {
                CourseVideoDetailState courseVideoDetailState = allList.get(i);
                if (courseVideoDetailState == null || courseVideoDetailState.getType() != 3) {
                    continue;
                }
                List<BXExcellentCourseComment> oldComments = courseVideoDetailState.getBxExcellentCourseCommentList();
                if (oldComments == null) {
                    continue;
                }
                if (commentList != null) {
                    oldComments.addAll(commentList);
                }
                evaluateItem = courseVideoDetailState;
            }
        } else {
            evaluateItem = new CourseVideoDetailState(3);
            evaluateItem.setBxExcellentCourseCommentList(commentList);
            evaluateItem.setTeacher(teacher);
            evaluateItem.setTabIndex(2);

            // Error type 3 marks a row that holds data. setCommentError uses 0 for failures and 2
            // for an empty first page.
            evaluateItem.setErrorType(3);
        }

        rebuildItemList();
    }

    /**
     * Replaces the review section with an empty row carrying the given error type. Everything else
     * in the list is rebuilt from payCourseDetail.
     */
    private void setCommentError(int errorType) {
        evaluateItem = new CourseVideoDetailState(3);
        evaluateItem.setTabIndex(2);

        evaluateItem.setBxExcellentCourseCommentList(null);
        evaluateItem.setTeacher(false);

        evaluateItem.setErrorType(errorType);
        rebuildItemList();
    }

    /**
     * Rebuilds every row from payCourseDetail and evaluateItem. For 2 introduction items and 3
     * lessons the order is: rows 0–1 introduction (tab 0), row 2 divider, row 3 list header (tab
     * 1), rows 4–6 lessons (tab 1), row 7 divider (tab 1), row 8 reviews. The divider after the
     * introduction gets no tab index here, and without a detail only the review row remains.
     */
    private void rebuildItemList() {
        List<CourseVideoDetailState> result = new ArrayList<>();
        if (payCourseDetail != null) {
            List<BXExcellentCoursePayCourseRes> payCourseResList = payCourseDetail.getPayCourseResList();
            if (payCourseResList != null && payCourseResList.size() > 0) {
                //课程介绍
                for (int i = 0; i < payCourseResList.size(); i++) {
                    CourseVideoDetailState introduceState = new CourseVideoDetailState(1);
                    introduceState.setTabIndex(0);
                    introduceState.setLast(i == payCourseResList.size() - 1);
                    // Purchase state is copied into every row when the list is built, so a
                    // purchase shows up only after the next rebuild.
                    introduceState.setPay(isPurchased());
                    introduceState.setCourseId(courseId);
                    introduceState.setBxExcellentCoursePayCourseRes(payCourseResList.get(i));
                    result.add(introduceState);
                }
                result.add(new CourseVideoDetailState(5));
            }
            List<BXExcellentCoursePayLesson> payLessonList = payCourseDetail.getPayLessonList();//音/视频列表
            String updateLessonInfo = payCourseDetail.getUpdateLessonInfo();//课程最近更新头

            CourseVideoDetailState videoListUpdateHeaderState = new CourseVideoDetailState(4);
            videoListUpdateHeaderState.setUpdateInfo(updateLessonInfo);
            videoListUpdateHeaderState.setTabIndex(1);
            result.add(videoListUpdateHeaderState);

            if (payLessonList != null && payLessonList.size() > 0) {
                //VideoList
                for (int i = 0; i < payLessonList.size(); i++) {
                    CourseVideoDetailState videoListState = new CourseVideoDetailState(2);
                    videoListState.setTabIndex(1);
                    videoListState.setVideoListPosition(i);
                    videoListState.setLast(i == payLessonList.size() - 1);
                    videoListState.setBxExcellentCoursePayLesson(payLessonList.get(i));
                    videoListState.setPay(isPurchased());
                    videoListState.setLastPlayVideoId(lastWatchVideoId);
                    result.add(videoListState);
                }
            }
            CourseVideoDetailState dividerState = new CourseVideoDetailState(5);
            dividerState.setTabIndex(1);
            result.add(dividerState);
        }
        //评论
        if (evaluateItem != null) {
            // The current score is set again on each rebuild, so the review header follows the
            // latest detail.
            evaluateItem.setScore(score == null ? 0.0 : score);
            result.add(evaluateItem);
        }
        // The whole list is replaced in one call, so row positions found earlier by
        // findTabPosition stop applying after a rebuild.
        adapter.addAllAndNotifyChanged(result, true);
    }

    /**
     * Builds the player's play list from the detail. For type 0 it uses only free lessons,
     * otherwise all lessons. Each entry takes the course cover and is seeded with any locally
     * saved progress, and an empty result means nothing can play.
     */
    final List<BxsVideoModel> buildPlayList() {
        List<BxsVideoModel> videoList = new ArrayList<>();
        Integer type = payCourseDetail.getType();
        String coverPic = payCourseDetail.getCoverPic();

        List<BXExcellentCoursePayLesson> payLessonList = new ArrayList<>();

        List<BXExcellentCoursePayLesson> totalPayLessonList = payCourseDetail.getPayLessonList();
        if (type == 0) {//当前是非购买状态
            //只取免费lessonlist
            for (int i = 0; i < totalPayLessonList.size(); i++) {
                if (BXExcellentCoursePayLesson.IS_FREE.equals(totalPayLessonList.get(i).getIsFree())) {
                    payLessonList.add(totalPayLessonList.get(i));
                }
            }
        } else {
            payLessonList = totalPayLessonList;
        }
        if (payLessonList == null || payLessonList.size() == 0) {
            return videoList;
        }
        for (int i = 0; i < payLessonList.size(); i++) {//build BxsVideoModel
            BxsVideoModel bxsVideoModel = new BxsVideoModel();

            BXExcellentCoursePayLesson lesson = payLessonList.get(i);
            String audio = lesson.getAudio();
            Long payLessonId = lesson.getPayLessonId();
            String lessonName = lesson.getLessonName();
            String videoId = MediaIdUtils.getVideoId(payLessonId);
            Long duration = lesson.getDuration();

            bxsVideoModel.setVideoTitle(lessonName);
            bxsVideoModel.setVideoId(videoId);
            bxsVideoModel.setVideoUrl(audio);
            bxsVideoModel.setCoverUrl(coverPic);
            bxsVideoModel.setTotalTimeDuration(duration == null ? 0 : duration);

            //获取本地播放进度
            VideoProgressModel videoProgress = CourseVideoProgressUtils.getVideoProgress(payLessonId);
            if (videoProgress != null) {
                bxsVideoModel.setPlayTimeDuration(videoProgress.getProgress());
            }
            videoList.add(bxsVideoModel);
        }
        return videoList;
    }

    private List buildPlayListFor(String id) {
        // The id is not used, so the full play list is always built and playVideoList picks the
        // starting video.
        return buildPlayList();
    }

    /**
     * Builds the play list on an IO thread, then sets it up on the main thread starting at id.
     * Playback starts only if the player accepts that set-up. Errors are ignored.
     */
    public void playVideo(String id) {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(videoId -> buildPlayListFor(videoId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bxsVideoModels -> playVideoList(id, bxsVideoModels), e -> ignoreError(e));
    }

    private void playVideoList(String id, List list) {
        if (list != null && list.size() > 0 && bxsVideoPlayer.setUp(list, true, id)) {
            bxsVideoPlayer.startPlayLogic();
        }
    }

    private static void ignoreError(Throwable e) {
    }

    private void updatePlayState(String videoId, boolean isPlay) {
        // The singleton is what the lesson rows read when the list is redrawn below.
        PlaybackState.getInstance().setPlay(isPlay);
        PlaybackState.getInstance().setCurrentVideoId(videoId);
        adapter.notifyDataSetChanged();
    }

    /**
     * Compares against the last entry of the playable list. Before purchase, with free lessons A
     * and B, finishing B counts as the last video even if paid lessons follow. An empty id returns
     * false.
     */
    private boolean isLastVideo(String currentVideoId) {
        if (TextUtils.isEmpty(currentVideoId)) {
            return false;
        }
        List<BxsVideoModel> videoModels = buildPlayList();
        String lastVideoId = videoModels.get(videoModels.size() - 1).getVideoId();
        return currentVideoId.equals(lastVideoId);
    }

    private void showVideoEndView() {
        // Both branches show the same end overlay and hide the start button.
        if (!isPurchased()) {
            showPurchaseVideoView();
        } else {
            showRePlayVideoView();
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Case 1 opens a lesson's notes panel, 2 claims a coupon, 789 deletes the author reply on
        // the given comment id, 456 opens the reply input for a comment, and 1111 opens a PDF
        // link. Every case falls through to the base handler afterwards.
        switch (msg.what) {
            case 1:
                if (msg.obj != null && msg.obj instanceof CourseVideoDetailState) {
                    CourseVideoDetailState listState = (CourseVideoDetailState) msg.obj;
                    BXExcellentCoursePayLesson lesson = listState.getBxExcellentCoursePayLesson();
                    String lessonName = lesson.getLessonName();
                    String lessonContent = lesson.getLessonIntroduction();
                    Long courseId = lesson.getPayCourseId();
                    Long lessonId = lesson.getPayLessonId();
                    // The lesson's introduction is rendered as HTML in the notes panel.
                    showDocView(lessonId, lessonName, lessonContent);

                    Map<String, String> params = new HashMap<>();
                    params.put("kid", String.valueOf(courseId));
                    BxsStatsUtils.recordClickEvent(tag, "btn_wg", String.valueOf(lessonId), listState.getVideoListPosition(), params);
                }
                break;
            case 2:
                if (msg.obj instanceof BXCouponExtend) {
                    BXCouponExtend bxCoupon = (BXCouponExtend) msg.obj;
                    // Claims the coupon behind the tapped coupon row.
                    getCoupon(bxCoupon.getBxCoupon().getCouponId());
                }
                break;
            case 789:
                // commentId is stored before the delete request because deleteAuthorReplySuccess
                // removes that id's draft when the delete succeeds.
                commentId = (Long) msg.obj;
                deleteAuthorReply();
                break;
            case 456:
                if (msg.obj instanceof BXExcellentCourseComment) {
                    BXExcellentCourseComment comment = (BXExcellentCourseComment) msg.obj;
                    commentId = comment.getCommentId();
                    String replyHint = String.format(getString(R.string.course_detail_author_reply_hint), comment.getName());
                    String reply = comment.getReply();
                    // The local draft wins over the server's reply. For example, if the reply on
                    // the server is "thanks" and the user left an unsent draft "thank you", the
                    // dialog opens with "thank you".
                    String cachedReply = replyCache.get(commentId);
                    String defaultReply = cachedReply;
                    if (TextUtils.isEmpty(defaultReply) && !TextUtils.isEmpty(reply)) {//如果本地没有回复记录，就使用服务端的
                        defaultReply = reply;
                    }
                    replyDialog = new CommentInputDialog(getActivity(), defaultReply, replyHint, new CommentInputDialog.CommentListener() {
                        @Override
                        public void onComment(String reply) {
                            saveAuthorReply(reply);
                        }

                        @Override
                        public void onDismiss(String reply) {
                            // Closing the input without sending keeps the typed text as this
                            // comment's draft.
                            replyText = reply;
                            replyCache.put(commentId, replyText);
                        }
                    });
                    replyDialog.show();
                }
                break;
            case 1111:
                if (msg.obj == null || !(msg.obj instanceof String)) {
                    break;
                }
                String url = (String) msg.obj;
                // Only links whose path ends in ".pdf" are downloaded and opened. The stats event
                // is recorded for every string link.
                if (isPdfUrl(url)) {
                    downloadAndOpenPdf(url, null, ".pdf");
                }
                BxsStatsUtils.recordClickEvent(tag, "ppttp", String.valueOf(courseId));
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    private void saveAuthorReply(String reply) {
        presenter.requestSaveAuthorReply(activityContext, courseId, commentId, reply);
    }

    private void deleteAuthorReply() {
        presenter.requestDeleteAuthorReply(courseId, commentId);
    }

    private Animation loadSlideOutAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
    }

    private Animation loadSlideInAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
    }

    private static void onVideoCoverClick(View v) {
    }

    private static void ignoreClick(View view) {
    }

    private static void ignoreOtherError(Throwable throwable) {
    }

    /**
     * Loads the play list positioned at the last watched lesson but does not start it, so the
     * cover and start button stay until the user taps.
     */
    private void playLastListened(String currentLastListen) {
        String mediaId = currentLastListen;
        LogUtils.d(tag, " currentLastListen mediaId is" + mediaId);
        bxsVideoPlayer.setUp(buildPlayList(), true, mediaId);
    }

    /**
     * Hides the end overlay unless the video played last was the final playable one, then reads
     * the last watched id on an IO thread and loads the player at it on the main thread.
     */
    private void loadPlayerAndDetail() {
        if (!isLastVideo(lastPlayedVideoId)) {
            clPurchaseVideo.setVisibility(View.GONE);
            bxsVideoPlayer.setStartButtonVisibility(View.VISIBLE);
        }
        Observable.just(courseId)
                .subscribeOn(Schedulers.io())
                .map(courseId -> getLastWatchedVideo(courseId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaId -> playLastListened(mediaId), e -> ignoreOtherError(e));
    }

    /**
     * Returns the position of the first row tagged with the tab, or 0 when no row matches. Tab 0
     * always maps to the top of the list.
     */
    private int findTabPosition(int tabIndex) {
        if (tabIndex == 0) {
            return 0;
        }
        List<CourseVideoDetailState> allList = adapter.getAllList();
        if (allList != null && allList.size() > 0) {
            for (int i = 0; i < allList.size(); i++) {
                CourseVideoDetailState courseVideoDetailState = allList.get(i);
                if (courseVideoDetailState.getTabIndex() == tabIndex) {
                    return i;
                }
            }
        }
        return 0;
    }

    private static String getLastWatchedVideo(Long courseId) {
        return CourseVideoProgressUtils.getLastWatchVideo(MediaIdUtils.getAlbumId(courseId));
    }

    public String getLeftOneDotString(Double value) {
        if (value != null) {
            // Always one decimal, rounded half up, using the default locale's separator. For
            // example, 4.56 gives "4.6分".
            return String.format(Locale.getDefault(), "%1$.1f分", value);
        } else {
            return "0.0分";
        }
    }

    private void onExpertCardClick(View v) {
        BigContentRoutes.HomePageRoutes.postcard(communityUserUuid).navigation(attachedContext);
    }

    /**
     * The evaluate footer shows only for type 1 courses and only when the user is not the course's
     * teacher. A user who already reviewed gets the ghost-styled "see reviews" button that scrolls
     * to tab 2, and others get the filled button that opens the evaluate screen.
     */
    private void updateBottomBar() {
        boolean isTeacher = payCourseDetail != null && payCourseDetail.getIsTeacher();
        boolean showEvaluate = courseType == 1 && !isTeacher;
        if (showEvaluate) {
            rlBottom.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            courseDetailFooterLayout.setVisibility(View.VISIBLE);
            if (isCommented) {
                ButtonBackground buttonBackground = (ButtonBackground) btnEvaluate.getBackground();
                buttonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
                buttonBackground.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_primary));
                btnEvaluate.setText(R.string.course_detail_see_evaluate);
                btnEvaluate.setOnClickListener(v -> onCheckEvaluateClick(v));
            } else {
                ButtonBackground buttonBackground = (ButtonBackground) btnEvaluate.getBackground();
                buttonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_white));
                btnEvaluate.setText(R.string.course_detail_goto_evaluate);
                btnEvaluate.setOnClickListener(v -> onEvaluateClick(v));
            }
        } else {
            rlBottom.setVisibility(View.GONE);
            courseDetailFooterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Delay in milliseconds between shakes of the share icon.
     */
    private static final long SHAKE_INTERVAL = 2000;
    /**
     * Subscription of the 60-second watch timer. It is cancelled before each restart and when the
     * view is destroyed.
     */
    private Subscription countdownSubscription;

    /**
     * Without a detail, the course counts as not purchased.
     */
    private boolean isPurchased() {
        if (payCourseDetail == null) {
            return false;
        } else {
            return payCourseDetail.getType() != 0;
        }
    }

    /**
     * Tries to claim the course's best coupon, then always continues into the usable-coupon query.
     * A true result also shows a hint that a coupon was claimed automatically. A verify error
     * sends the user to login.
     */
    void receiveMaxCoupon() {
        manageRpcCall(new PayCourseService2().receivePayCourseMaxCoupon(courseId), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
                refreshUsefulCoupon();
                if (result) {
                    BxsToastUtils.showShortToast(R.string.course_auto_receive_coupon);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                login();
            }
        });
    }

    /**
     * Any earlier countdown is cancelled first. A null time counts as 0, and a 0-length timer
     * finishes right away and reloads the detail. For example, 90 remaining seconds makes a 90000
     * ms timer that ticks every 1000 ms.
     */
    private void startCountdown(Long leftSeconds) {
        if (shakeTimer != null) {
            shakeTimer.cancel();
        }
        if (leftSeconds == null) {
            leftSeconds = 0L;
        }
        shakeTimer = new CountDownTimer(1000 * leftSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The timer can outlive the view, so onFinish does nothing once the view is
                // destroyed.
                if (isViewDestroyed()) {
                    return;
                }
                // Reloading the detail runs setData again, which fetches the bundle info and
                // restarts this countdown from the new remaining time.
                presenter.requestCourseDetailData(courseId, true);
            }
        };
        shakeTimer.start();
    }

    private void cancelCountdown() {
        // unsubscribe stops the interval, so onCompleted, and with it the watch task message,
        // never fires for a cancelled timer.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }

    public void startShake() {
        startShakeAnimation();
    }

    /**
     * Counts down the bundle offer's remaining time. onDestroy cancels it.
     */
    private CountDownTimer shakeTimer;

    /**
     * Shakes the share icon and re-posts itself on the icon every SHAKE_INTERVAL, so the shake
     * repeats for as long as the icon is non-null.
     */
    private Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (shareIcon != null) {
                    shareIcon.startAnimation(shakeAnimation);
                    shareIcon.postDelayed(this, SHAKE_INTERVAL);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Emits seconds, seconds−1, …, 0 on the main thread, the first one immediately. take(seconds +
     * 1) then completes. For 60 that is 61 values, with completion about 60 seconds after
     * subscribing.
     */
    private Observable<Integer> tickCountdown(int seconds) {
        return Observable.interval(0, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> diffFromLong(seconds, tick))
                .take(seconds + 1);
    }

    private void startShakeAnimation() {
        if (null == shakeAnimation) {
            shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.share_shake);
        }
        if (shareIcon != null) {
            shareIcon.startAnimation(shakeAnimation);
        }
        // Pending repeats are removed before posting, so calling this again does not start a
        // second shake chain.
        shareIcon.removeCallbacks(shakeRunnable);
        shareIcon.postDelayed(shakeRunnable, SHAKE_INTERVAL);
    }

    /**
     * Downloads url in the background under customName into targetFolder. On success it opens the
     * file in the PDF route, and on failure it shows a toast. Both callbacks return early once the
     * fragment has no activity.
     */
    protected void downloadAndOpenPdf(String url, String targetFolder, String customName) {
        DownloadFileHelper downloader = BaseApplication.getInstance().getApplicationComponent().downloadFileHelper();
        if (downloader != null) {
            reattachContext();
            downloader.startDownloadBackground(url, customName, targetFolder, new DownloadFileHelper.OnDownloadedListener() {
                @Override
                public void notifyDownloadStart() {

                }

                @Override
                public void notifyFileDownloadFailed() {
                    if (getActivity() == null) {
                        return;
                    }
                    dismissLoadingDialog2();
                    showShortToast(getString(R.string.base_tips_download_fail));
                    LogUtils.d(tag, "-------------downloadFile fail");
                }

                @Override
                public void notifyFileDownloadSucceed(File file) {
                    if (getActivity() == null) {
                        return;
                    }
                    dismissLoadingDialog2();
                    LogUtils.d(tag, "-------------downloadFile success: " + file.getAbsolutePath());
                    // The absolute path is handed to the PDF viewer route, tagged with this course
                    // id and the "course" source.
                    openDownloadedPdf(file.getAbsolutePath());
                }
            });
        }
    }

    private void openDownloadedPdf(String filePath) {
        WybxRouter.PdfView.postcard(filePath, true, String.valueOf(courseId), "course").navigation(getActivity());
    }

    protected boolean isPdfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        // Only the URI path is checked, so a query string after ".pdf" still matches. The check is
        // case-sensitive, so ".PDF" does not.
        return !TextUtils.isEmpty(path) && path.endsWith(".pdf");
    }

    /**
     * Called by the bundle dialog's confirm callback: starts the bundle purchase request, then
     * closes the dialog.
     */
    private void onPackBuySuccess(Long packageId, long courseNumber) {
        queryPackBuy(packageId, courseNumber);
        packageDialog.dismiss();
    }

    private void queryPackBuy(Long packageId, long courseNumber) {
        presenter.requestPackBuy(packageId, courseNumber);
    }

    private void queryPackBuyMoreInfo(Long packageId) {
        presenter.requestPackBuyMoreInfo(packageId);
    }

    private void onGoToCourseClick(String url, Long packageId, View view) {
        // Set before leaving, so the next setData on return checks whether the bundle was bought
        // there.
        buyPending = true;
        BxsScheme.bxsSchemeJump(activityContext, url);
        BxsStatsUtils.recordClickEvent(tag, "btn_gdkc", String.valueOf(packageId));
    }

    private void onBuyPackageClick(Long packageId, View view) {
        // Fast double taps are dropped before the stats event, so a double tap records one event
        // and makes one request.
        if (isFastDoubleClick()) {
            return;
        }
        BxsStatsUtils.recordClickEvent(tag, "btn_dbgm", String.valueOf(packageId));
        // Fetches the bundle details. The presenter answers in showPackagePurchaseDialog.
        queryPackBuyMoreInfo(packageId);
    }

    private void queryPackBuyInfo(Long packageId) {
        presenter.requestPackBuyInfo(packageId);
    }

    /**
     * A null result hides the bundle bar. Otherwise the bar is shown with its prices, course count
     * and first two course names, and its countdown is restarted.
     */
    @Override
    public void refreshPackageBuyInfo(BXExcellentCoursePackBuyInfo result, Long packageId) {
        if (result != null) {
            String moreJumpUrl = result.getMoreJumpUrl();
            packageBuyId = result.getId();
            double originPrice = result.getOriginTotalPrice();
            double finalPrice = result.getPackTotalPrice();
            Long countdown = result.getRemainSeconds();
            boolean showMore = result.getShowMore();
            String allCourseText = result.getTotalCourseNumStr();

            clPackagePurchase.setVisibility(View.VISIBLE);
            // Restarting the timer on every bundle refresh keeps a single countdown tied to the
            // latest remaining time.
            startCountdown(countdown);

            // The "more courses" link is bound only when the server allows it. Otherwise its old
            // listener is removed.
            if (showMore) {
                tvPackageCourseMore.setVisibility(View.VISIBLE);
                clToMoreCourse.setOnClickListener(v -> onGoToCourseClick(moreJumpUrl, packageId, v));
            } else {
                tvPackageCourseMore.setVisibility(View.GONE);
                clToMoreCourse.setOnClickListener(null);
            }
            llToPurchase.setOnClickListener(v -> onBuyPackageClick(packageId, v));

            // Both prices are formatted with the default locale through the string resources. The
            // original price is shown struck through.
            tvPurchasePrice.setText(String.format(Locale.getDefault(),
                    activityContext.getString(R.string.course_pack_total_price), finalPrice));
            tvDiscountPrice.setText(String.format(Locale.getDefault(),
                    activityContext.getString(R.string.course_pack_origin_price), originPrice));
            tvPurchaseCourseNumber.setText(allCourseText);
            List<String> courseNameList = result.getPayCourseNameList();
            if (courseNameList != null && courseNameList.size() > 0) {
                String title1 = courseNameList.get(0);
                tvPackagePurchaseTitle.setText(title1);

                // With a single course name, the description line is cleared instead of keeping a
                // previous value.
                if (courseNameList.size() > 1) {
                    String title2 = courseNameList.get(1);
                    tvPackagePurchaseDes.setText(title2);
                } else {
                    tvPackagePurchaseDes.setText("");
                }
            }
        } else {
            clPackagePurchase.setVisibility(View.GONE);
        }
    }

    private void showVipGroupDialog(String qrUrl, String qrCode) {
        // Opens the group dialog with the code and image URL, and records the "vip" stats event.
        JoinVipWeChatGroupDialog dialog = JoinVipWeChatGroupDialog.newInstance(qrCode, qrUrl, courseId);
        dialog.show(getChildFragmentManager(), "vipDialog");
        BxsStatsUtils.recordClickEvent(tag, "vip", String.valueOf(courseId));
    }

    private void onQrCodeClick(String qrUrl, String qrCode, View v) {
        showVipGroupDialog(qrUrl, qrCode);
    }

    private void onQrCodeTextClick(String qrUrl, String qrCode, View v) {
        showVipGroupDialog(qrUrl, qrCode);
    }

    private void onVipEntryClick(String qrUrl, String qrCode, View v) {
        showVipGroupDialog(qrUrl, qrCode);
    }

    private void onVipEntryTextClick(String qrUrl, String qrCode, View v) {
        showVipGroupDialog(qrUrl, qrCode);
    }

    private void bindQrCode(String qrUrl, String qrCode) {
        // Type 1 courses show the QR entry next to the buyer count and right-align that count.
        // Other types show it at the top and left-align the count. With either value empty, every
        // QR entry is hidden.
        boolean isOrdinaryCourse = courseType != null && courseType == 1;
        boolean hasQrCode = !TextUtils.isEmpty(qrUrl) && !TextUtils.isEmpty(qrCode);
        if (hasQrCode) {
            if (isOrdinaryCourse) {
                tvQrCode.setVisibility(View.VISIBLE);
                ifQrCode.setVisibility(View.VISIBLE);
                tvQrCodeTop.setVisibility(View.GONE);
                ifQrCodeTop.setVisibility(View.GONE);
                tvPersonNum.setGravity(Gravity.RIGHT);

                ifQrCode.setOnClickListener(v -> onQrCodeClick(qrUrl, qrCode, v));
                tvQrCode.setOnClickListener(v -> onQrCodeTextClick(qrUrl, qrCode, v));
            } else {
                tvQrCode.setVisibility(View.GONE);
                ifQrCode.setVisibility(View.GONE);
                tvQrCodeTop.setVisibility(View.VISIBLE);
                ifQrCodeTop.setVisibility(View.VISIBLE);
                tvPersonNum.setGravity(Gravity.LEFT);

                ifQrCodeTop.setOnClickListener(v -> onVipEntryClick(qrUrl, qrCode, v));
                tvQrCodeTop.setOnClickListener(v -> onVipEntryTextClick(qrUrl, qrCode, v));
            }
        } else {
            tvQrCode.setVisibility(View.GONE);
            ifQrCode.setVisibility(View.GONE);
            tvQrCodeTop.setVisibility(View.GONE);
            ifQrCodeTop.setVisibility(View.GONE);
            tvPersonNum.setGravity(Gravity.RIGHT);
        }
    }

    @Override
    public void setData(BXExcellentCoursePayCourseDetail payCourseDetail) {
        // Stored before binding, because bindCourseDetail and rebuildItemList read it through
        // isPurchased and updateBottomBar.
        this.payCourseDetail = payCourseDetail;
        if (payCourseDetail != null) {
            vipIntroduceUrl = payCourseDetail.getVipMemberIntroduceUrl();
            shareInfo = payCourseDetail.getShareInfo();
            setLoadDataSucceed(emptyView);
            bindCourseDetail(payCourseDetail);
            // The bundle info request is fired before the pending status check below. That check
            // therefore uses packageBuyId from the previous bundle response.
            queryPackBuyInfo(this.payCourseDetail.getPayCourseId());
            if (buyPending) {
                refreshPackageStatus();
            }
            // The list is rebuilt before the review request, so the rows appear right away with
            // the old review row. The review row is replaced when the first page arrives.
            rebuildItemList();
            loadPlayerAndDetail();
            requestEvaluateList(false);
        } else {
            // A null detail shows the empty state and binds nothing.
            setNoData(emptyView, null);
        }
    }

    private static Integer diffFromLong(int total, Long tick) {
        // For 60 at tick 0 this gives 60, and at tick 60 it gives 0.
        return (total - tick.intValue());
    }

    private static Integer tickSecondsLeft(Long tick) {
        // Turns the interval tick into seconds left from 4: tick 0 gives 4, tick 4 gives 0.
        return (4 - tick.intValue());
    }

    private void refreshPackageStatus() {
        // Cleared first so one pending buy triggers one status check.
        buyPending = false;
        presenter.requestPackBuyStatus(packageBuyId);
    }

    @Override
    public void focusSuccess(Boolean success) {
        // On success the button shows the followed style and loses its listener. On failure it
        // shows the not-followed style and keeps its current listener.
        updateAttentionButton(success);
        int messageRes;
        if (success) {
            btnAttention.setOnClickListener(null);
            messageRes = R.string.course_follow_success;
        } else {
            messageRes = R.string.course_follow_fail;
        }
        BxsToastUtils.showShortToast(messageRes);
    }

    @Override
    public void getCouponFail(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showShortToast(msg);
        }
    }

    @Override
    public void getCouponSuccess() {
        showShortToast(getString(R.string.receive_coupon_success));
        // Re-queries with isRefresh true, so the open coupon dialog updates in place.
        requestCouponInfo(true);
    }

    private void requestCouponInfo(boolean refreshCoupon) {
        presenter.requestCouponInfo(courseId, refreshCoupon);
    }

    @Override
    public void requestCouponInfoSuccess(BXCouponList result, boolean isRefresh) {
        if (result != null && result.getCouponList() != null && result.getCouponList().size() != 0) {
            List<BXCoupon> couponList = result.getCouponList();
            List<BXCouponExtend> list = new ArrayList<>();
            for (int i = 0; i < couponList.size(); i++) {
                list.add(new BXCouponExtend(couponList.get(i), false, false));
            }
            if (!isRefresh) {
                showCouponDialog(list);
            } else {
                if (couponDialog != null) {
                    couponDialog.refreshData(list);
                }
            }
        } else {
            BxsToastUtils.showShortToast(getString(R.string.have_no_coupon_use));
        }
    }

    private void showCouponDialog(List<BXCouponExtend> couponList) {
        couponDialog = new GetCouponDialog(activityContext, couponList, getHandler());
        couponDialog.show();
    }

    @Override
    public void requestBuyUrlError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            BxsToastUtils.showShortToast(R.string.network_error);
        } else {
            BxsToastUtils.showShortToast(msg);
        }
    }

    @Override
    public void requestBuyUrlSuccess(String url) {
        // An empty URL means the order needed no payment page, so success is shown and the detail
        // reloads. Otherwise the returned scheme is opened.
        if (TextUtils.isEmpty(url)) {
            DialogToast dialogToast = new DialogToast(activityContext);
            dialogToast.setMessage(getString(R.string.course_pay_success)).show();
            presenter.requestCourseDetailData(courseId, true);
        } else {
            BxsScheme.bxsSchemeJump(activityContext, url);
        }
    }

    @Override
    public void requestPackBuySuccess(String url) {
        if (TextUtils.isEmpty(url)) {
            // Marks the bundle as pending so the reload's setData checks its purchase status.
            buyPending = true;
            DialogToast dialogToast = new DialogToast(activityContext);
            dialogToast.setMessage(getString(R.string.course_pay_success)).show();
            presenter.requestCourseDetailData(courseId, true);
        } else {
            BxsScheme.bxsSchemeJump(activityContext, url);
        }
    }

    @Override
    public void deleteAuthorReplySuccess(BXExcellentCourseComment comment) {
        BxsToastUtils.showShortToast(getString(R.string.course_detail_author_reply_delete_success));
        // The updated comment is posted on the EventBus. The list itself is not rebuilt here.
        postCommentEvent(comment);
        if (replyCache != null) {
            // Deletion drops any unsent draft for the same comment.
            replyCache.remove(commentId);
        }
    }

    private void postCommentEvent(BXExcellentCourseComment comment) {
        EventBus.getDefault().post(comment);
    }

    @Override
    public void saveAuthorReplySuccess(BXExcellentCourseComment comment) {
        if (replyDialog != null) {
            replyDialog.hide();
        }
        DialogToast toast = new DialogToast(activityContext);
        toast.setMessage(getString(R.string.course_detail_author_reply_success)).show();
        // After a successful save the draft is dropped, so the next input starts from the server's
        // reply.
        replyCache.remove(commentId);
        postCommentEvent(comment);
    }

    @Override
    public void deleteAuthorReplyError(String msg) {
        showShortToast(TextUtils.isEmpty(msg) ? getString(R.string.course_detail_author_reply_delete_fail) : msg);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Only full loads show the loading state. Pull-to-refresh style loads leave the current
        // content visible.
        if (!pullToRefresh) {
            setLoading(emptyView);
        }
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showError(Throwable error, boolean pullToRefresh) {
        if (!pullToRefresh) {
            // Full-load failures show the error state, and its retry requests the detail again.
            setLoadDataError(emptyView, view -> onRetryClick(view));
        }
    }

    private void onRetryClick(View view) {
        presenter.requestCourseDetailData(courseId, false);
    }

    @Override
    public void shareLogin() {
        // Uses request code 123, which onActivityResult handles by reloading the detail and
        // repeating the share query.
        LoginRouter.LoginRoute.loginForResult(this, 123);
    }

    @Override
    public void login() {
        LoginRouter.LoginRoute.loginForResult(this);
    }

    @Override
    public void requestUsefulCouponInfoSuccess(BXCouponList couponList) {
        // Second checkout step. It loads the user's points before opening the pay dialog.
        queryPointsForCoupons(couponList);
    }

    @Override
    public void refreshFreeCourseStatus() {
        presenter.requestCourseDetailData(courseId, false);
    }

    @Override
    public void requestLeftPointsSuccess(Long leftPonits, BXCouponList couponList) {
        showPayDialog(couponList, leftPonits);
    }

    private void showPayDialog(BXCouponList couponList, Long points) {
        // The first usable coupon is preselected. With no coupons, no coupon is chosen and
        // selectedCouponUserId is 0.
        BXCoupon defaultSelectedCoupon = null;
        selectedCouponUserId = 0;
        if (couponList != null) {
            List<BXCoupon> bxCouponList = couponList.getCouponList();
            if (bxCouponList != null && bxCouponList.size() > 0) {
                defaultSelectedCoupon = bxCouponList.get(0);
                selectedCouponUserId = defaultSelectedCoupon.getCouponUserId();
            }
        }
        payDetailDialog = new CoursePayDetailDialog(activityContext, payCourseDetail, defaultSelectedCoupon, points, new CoursePayDetailDialog.PayListener() {
            @Override
            public void onPayClick(BXCoupon bxCoupon, long finalPrice) {
                Long couponUserId = null;
                if (bxCoupon != null) {
                    couponUserId = bxCoupon.getCouponUserId();
                }
                queryBuyUrl(couponUserId, finalPrice);
                payDetailDialog.dismiss();
            }

            @Override
            public void onSelectCouponClick() {
                // Request code 456 routes the chosen coupon back through onActivityResult into
                // this dialog.
                Intent intent = SelectCourseCouponActivity.intent(activityContext, courseId, selectedCouponUserId);
                startActivityForResult(intent, 456);
            }
        });
        payDetailDialog.show();
    }

    @Override
    public void showPackagePurchaseDialog(BXExcellentCoursePackBuyInfo result) {
        if (result == null) {
            return;
        }
        // The dialog's confirm callback passes the bundle id and course count to onPackBuySuccess.
        packageDialog = new PackagePurchaseDetailDialog(activityContext, result, courseId, (packageId, courseNumber) -> onPackBuySuccess(packageId, courseNumber));
        packageDialog.show();
    }

    @Override
    public void showGotoPurchasedCourseDialog() {
        new CommonDialog.CommonDialogBuilder(activityContext)
                .setContent(getString(R.string.course_pack_buy_suc_dialog_content))
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn(getString(R.string.course_common_dialog_no))
                .setPositiveBtn(getString(R.string.course_common_dialog_yes))
                .setBtnListener(on -> onLoginDialogConfirm(on))
                .create()
                .show();
    }

    private void onLoginDialogConfirm(boolean confirm) {
        // Only a positive answer opens the purchased-courses screen. A negative answer just closes
        // the dialog.
        if (confirm) {
            CourseRoutes.CourseAlreadyBuyRoutes.postcard().navigation(activityContext);
        }
    }

    public void showVerticalCourseList(List<BXExcellentCoursePayLesson> lessons) {
    }

    public void showPurchaseVideoView() {
        // Shows the end overlay and hides the player's start button. The null check covers calls
        // made before views are bound.
        if (clPurchaseVideo != null) {
            clPurchaseVideo.setVisibility(View.VISIBLE);
            bxsVideoPlayer.setStartButtonVisibility(View.GONE);
        }
    }

    public void showRePlayVideoView() {
        // Shows the same end overlay and hides the start button, exactly as showPurchaseVideoView
        // does.
        if (clPurchaseVideo != null) {
            clPurchaseVideo.setVisibility(View.VISIBLE);
            bxsVideoPlayer.setStartButtonVisibility(View.GONE);
        }
    }
}
