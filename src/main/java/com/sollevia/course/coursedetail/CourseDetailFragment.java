/*
 * Shows one course's detail page and switches between two layouts from the course type in the
 * detail response: type 0, or any course when onlyShowUnPay is set, gets score, recommended
 * resources and buy and free-listen buttons, while type 1 gets the lesson audio list,
 * continue-play and an evaluate button. Full reloads go through loadCourseDetail, which binds the
 * course in bindCourseInfo and then chains loadPackBuyInfo for the bundle card; pull-to-refresh,
 * the EventBus refresh event, the bundle countdown, resume after paying and several activity
 * results reset evaluateCursor to 0 and call it. Comments are paged with evaluateCursor holding
 * the id of the last comment already shown. Clicks from child adapters and dialogs come back as
 * Handler messages in handleFragmentMessage. Buying runs receiveMaxCoupon, loadCouponForReceive,
 * loadCouponDialog and showCoursePayDialog in turn before payByRmbAndPoint, and audio goes through
 * the shared AudioPlayerController.
 */
package com.sollevia.course.coursedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.res.ResourcesCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.tools.HighlightUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.audiokit.listener.PlaybackListener;
import com.sollevia.audiokit.media.MediaControllerCallback;
import com.sollevia.audiokit.media.MediaIdHelper;
import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.audiokit.playback.Playback;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseAndPayLesson;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseRes;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseShare;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.bxs.service.user.RxIUserPointsService;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.coursedetail.itemview.AlreadyPayAudioListItem;
import com.sollevia.course.goodcourse.GoodCourseEvaluateActivity;
import com.sollevia.course.goodcourse.JoinVipWeChatGroupDialog;
import com.sollevia.course.goodcourse.RefreshEvaluateEvent;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.ChatRoutes;
import com.sollevia.module.arouter.CommunityRoutes;
import com.sollevia.module.arouter.StudyRoutes;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.db.media.MediaIdDbUtils;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;
import com.sollevia.module.net.ApiCallback;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.dragtoplayout.DragToPlayUtils;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrPositionChangedListener;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.BxsCommonDialog;
import com.sollevia.view.ued.toast.BxsToast;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;

public class CourseDetailFragment extends BaseMainFragment {

    /**
     * Read from the "is_only_show_un_pay" argument. When true, bindCourseInfo takes the
     * showPaidView path whatever the course type, the buy and free-listen bars stay hidden, and
     * the one-time jump to the evaluations in requestEvaluateList becomes possible.
     */
    private boolean onlyShowUnPay;// true只展示未订阅信息 false展示全部信息
    /**
     * Captured once in initializeVariable and used as the context for dialogs, image loading,
     * scheme jumps and route navigation.
     */
    FragmentActivity hostActivity;
    /**
     * Read from the "course_id" argument; it is the key for every service call, the album id
     * handed to the player and the id sent with stats events.
     */
    long courseId;
    /**
     * Shared by the reply dialog, submitReply, deleteReply and the replyDrafts map, so it must be
     * set from the Handler message before any of those run.
     */
    private long commentId;// 老师回复时的评论 对象的id
    /**
     * Replaced on every successful detail load; the free-listen button reads it at click time and
     * opens it as an app scheme.
     */
    String freeUrl;// 试读订阅页面的url
    /**
     * Holds the share channel key picked in the share sheet, so that after a login started by
     * shareToChannel (request code 123) onActivityResult can repeat the same share.
     */
    private String shareJsUrl;// 选中的分享渠道
    /**
     * Set by bindPackInfo from the bundle response; it stays null until a bundle has loaded, and
     * checkPackBought sends it as is.
     */
    private Long packPurchaseId;// 套餐课包的id
    /**
     * Reset to 0 each time the pay dialog opens, then set to the first coupon's user id, sent to
     * the coupon picker, and updated from that picker's result.
     */
    private Long selectedCouponUserId;// 当前选中的优惠券userId
    /**
     * Set from the author info on each bind; the follow request and the author card's profile link
     * both read it at the moment they run.
     */
    private String communityUserUuid;//专家的id
    /**
     * Used in the consultation chat title; an empty string is put in its place until the first
     * load.
     */
    private String courseName;
    /**
     * Passed to the evaluate screen from the bottom button of a type 1 course.
     */
    private String commentCourseName;
    /**
     * Copied from courseName; updateTitleAlpha shows it in the title bar only in the fully opaque
     * state, and does not show it while it is still null.
     */
    private String courseTitle;
    /**
     * A non-empty value makes showPaidView show the special tag and switch the price text to the
     * accent color.
     */
    private String originalPrice;// 课程原价
    private String priceText;
    /**
     * May be null; every rating bar and getLeftOneDotString treat null as 0.
     */
    private Double score;
    /**
     * True at creation and after each onStop; refreshAudioPlaylist clears it once it has pushed
     * the lesson list to the player, so only the first play after that pushes a playlist and later
     * plays go straight to the player.
     */
    private boolean autoPlayEnabled = true;// 播放前是否需要先刷新播放列表
    /**
     * Index into audioAdapter's list chosen before a playlist push; onPlayListRefresh reads it
     * back to start that lesson once the player has taken the new list.
     */
    private int currentLessonIndex;
    /*标题+分享*/
    private TextView titleText;
    private TextView scoreText;
    private IconFont shareIcon;
    private ImageView backArrowImage;// 返回箭头
    private View titleDivider;// 下面的分割线，用于透明处理
    /**
     * Cleared in onViewCreated, so the open count is sent once per fragment instance even if its
     * view is created again.
     */
    private boolean shouldRecordOpen = true;// 记录浏览量

    /*分享*/
    private boolean shouldShowShake = true;// 分享的抖动效果
    /**
     * Taken from each detail response and may be null, in which case the share sheet shows only
     * the two base channels with an empty title.
     */
    private BXShareInfo shareInfo;
    /**
     * Loaded lazily by playShakeAnimation and reused by shakeRunnable for each repeat.
     */
    private Animation shakeAnimation;// 摇晃动画

    /**
     * Computed once from the screen width; sets the banner height and is the base of the scroll
     * distance over which the title fades in.
     */
    private int headImageHeight;// 顶部图片高度
    private int statusBarHeight;//状态栏高度
    /**
     * True only while the drag layout's top view is fully expanded; pull-to-refresh is allowed
     * only then, and the jump to evaluations forces it to false.
     */
    private boolean isTopShown = true;// topView是否显示

    /**
     * This and the header views below are looked up in initHeadView from the list header view, not
     * from the fragment layout, so they are null until onViewCreated has run.
     */
    private HalfEmptyLayout evaluateEmptyLayout;// 评价的空布局
    /**
     * Built in initEvaluateList with the fragment Handler, so reply and delete actions on a
     * comment come back as messages 456 and 789.
     */
    private CourseEvaluateAdapter evaluateAdapter;
    /**
     * Null until a type 1 course is bound, and rebuilt on every such bind; play, continue-play and
     * playlist code all check or read it.
     */
    private AudioListAdapter audioAdapter;
    LinearLayout toPurchaseLayout;
    ConstraintLayout moreCourseLayout;
    private TextView packageTitleText;
    TextView packageDesText;
    TextView packageMoreText;
    TextView courseNumText;
    private TextView packagePriceText;
    private TextView packageDiscountText;
    private ConstraintLayout packagePurchaseLayout;
    private View courseUpdateLine;
    private ConstraintLayout updateInfoContainer;
    private TextView updateInfoText;
    private ConstraintLayout scoreContainer;
    private LinearLayout courseUpdateInfoLayout;
    private LinearListView courseHeadListView;
    private RatingBar scoreRatingBar;
    TextView lessonUpdateText;
    TextView continuePlayText;
    private LinearLayout addWeChatLayout;
    private ImageView authorAvatar;
    private TextView authorNameText;
    private TextView authorDescText;
    /**
     * Serves as the follow button on the author card; updateFocusButton sets its text and colors
     * and bindCourseInfo its click handler.
     */
    private BxsCommonButton btnEvaluateDummy;
    private RatingBar scoreRatingBar1;
    private TextView scoreText2;
    private ImageView memberLevelImage;
    private RelativeLayout expertCardLayout;
    private LinearLayout couponLayout;
    private TextView getCouponText;
    private TextView couponTipsText;

    /**
     * Shared player controller obtained in onCreate; it holds the current media id used by
     * togglePlayLesson.
     */
    private AudioPlayerController audioController;
    /**
     * Root content view returned by createContentView; ButterKnife binds the fields below into it
     * in initContentView.
     */
    private View headerView;
    /**
     * These bound views exist only after initContentView has called ButterKnife.bind, so nothing
     * may touch them earlier in the lifecycle.
     */
    @BindView(R2.id.ll_bottom) LinearLayout llBottom;
    @BindView(R2.id.btn_buy) Button btnBuy;
    @BindView(R2.id.btn_free_listen) Button btnFreeListen;
    @BindView(R2.id.btn_evaluate) BxsCommonButton btnEvaluate;
    @BindView(R2.id.tv_server) TextView tvServer;
    @BindView(R2.id.rl_bottom) RelativeLayout rlBottom;
    @BindView(R2.id.ratingBar) RatingBar headRatingBar;
    @BindView(R2.id.tv_tag_special) TextView tvTagSpecial;
    @BindView(R2.id.tv_buy_price) TextView tvBuyPrice;
    @BindView(R2.id.tv_score_head) TextView tvScoreHead;
    @BindView(R2.id.bottom_head_line) View bottomHeadLine;
    @BindView(R2.id.cl_un_pay_score) ConstraintLayout clUnPayScore;
    @BindView(R2.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R2.id.lv_evaluate) ListView lvEvaluate;
    @BindView(R2.id.ll_title) ConstraintLayout courseDetailFooterLayout;
    @BindView(R2.id.iv_banner_img) ImageView ivBannerImg;
    @BindView(R2.id.tv_title_expand) TextView tvTitleExpand;
    @BindView(R2.id.tv_person_num) TextView tvPersonNum;
    @BindView(R2.id.if_title_right_arrow) IconFont ifTitleRightArrow;
    @BindView(R2.id.tv_share_reward) TextView tvShareReward;
    @BindView(R2.id.dtl_already_pay_detail) DragTopLayoutEx dtlAlreadyPayDetail;// 顶部可下拉布局
    @BindView(R2.id.ptr_already_pay) PtrFrameLayout ptrAlreadyPay;//下拉刷新布局
    @BindView(R2.id.empty_view) EmptyLayout emptyView;//空视图
    @BindView(R2.id.if_qr_code) IconFont ifQrCode;
    @BindView(R2.id.tv_qr_code) TextView tvQrCode;
    @BindView(R2.id.if_qr_code_top) IconFont ifQrCodeTop;
    @BindView(R2.id.tv_qr_code_top) TextView tvQrCodeTop;

    /**
     * Created in onCreate and tied to the fragment lifecycle; onDestroyView switches it off.
     */
    private MediaPlaybackLifecycle mediaLifecycle;

    /**
     * Last detail response, null when the server returned nothing; the pay dialog is built from
     * it.
     */
    private BXExcellentCoursePayCourseAndPayLesson payCourseInfo;
    /**
     * Read from the "is_scroll_to_evaluate" argument and cleared the first time
     * requestEvaluateList jumps to the comments, so the jump happens at most once.
     */
    boolean scrollToEvaluate;
    /**
     * Set after a payment that needed no further jump and when the more-courses link is opened;
     * while true, onResume reloads, and the reload's success calls checkPackBought, which clears
     * it.
     */
    private boolean needRefreshOnResume;// 从后台切回来时是否需要刷新
    /**
     * Zero asks for the first page; any other value is the id of the last comment already loaded,
     * used as the cursor for the next page.
     */
    private Long evaluateCursor;
    private CommentReplyDialog replyDialog;//点击回复的dialog
    private String replyDraft;// 回复的草稿
    private Map<Long, String> replyDrafts; // 回复草稿 Key为CommentId Value为草稿内容
    /**
     * Rebuilt on each bundle purchase tap; its own listener dismisses it after starting payment.
     */
    private PackagePurchaseDetailDialog packagePurchaseDialog;
    private CoursePayDetailDialog coursePayDialog;
    private GetCouponDialog getCouponDialog;
    private ImageView memberVipIcon;
    /**
     * Recommended resources from the last detail response, listed by showPaidView.
     */
    private List<BXExcellentCoursePayCourseRes> payCourseResList;
    /**
     * Delay between two shakes of the share icon.
     */
    private static final long shakeIntervalMs = 2000L;

    /**
     * Replays the shake and posts itself again, so one post keeps the share icon shaking every two
     * seconds for as long as the view holds the callback.
     */
    private Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (shareIcon != null) {
                    shareIcon.startAnimation(shakeAnimation);
                    // Posting on the view ties the repeat to shareIcon's message queue, so
                    // removeCallbacks on the same view can stop it.
                    shareIcon.postDelayed(shakeRunnable, shakeIntervalMs);
                } else {
                    shareIcon.removeCallbacks(this);
                }
            } catch (NullPointerException nPe) {
                nPe.printStackTrace();
            }
        }
    };
    /**
     * Bundle offer countdown; startCountDown cancels the old timer before making a new one, so at
     * most one runs, and onDestroyView cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * 从其它界面回来时按需进行刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        // A reply dialog still open when the page returns gets its soft keyboard shown again after
        // a delay.
        if (replyDialog != null && replyDialog.isShowing()) {
            replyDialog.showSoftKeyboardDelay();
        }
        // Reloads in the background with the scroll flag set; success then runs checkPackBought,
        // which clears needRefreshOnResume so the next resume does not reload again.
        if (needRefreshOnResume) {
            evaluateCursor = 0L;
            loadCourseDetail(true, true);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting the flag makes the next play after coming back push this course's lessons to
        // the shared player again instead of assuming its list is still loaded.
        autoPlayEnabled = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The media lifecycle is made before any view exists and attaches itself to the fragment
        // lifecycle; the controller is the shared instance.
        initMediaLifecycle();
        initAudioController();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the EventBus subscriber registered in initializeVariable, stops media
        // lifecycle handling and cancels the countdown so onFinish does not reload a page without
        // views.
        EventBus.getDefault().unregister(this);
        mediaLifecycle.setLifeCycleEnable(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected View createTitleView(LayoutInflater inflater) {
        // The title starts transparent with white icons over the banner; updateTitleAlpha later
        // moves it between this state and the opaque one as the top panel scrolls.
        View titleView = inflater.inflate(R.layout.course_detail_fragment_title, null);
        LinearLayout finishLayout = (LinearLayout) titleView.findViewById(R.id.back_finish);
        titleText = titleView.findViewById(R.id.tv_center);
        backArrowImage = titleView.findViewById(R.id.img_community_main_details_finish);
        titleDivider = titleView.findViewById(R.id.line_title_bottom);
        // The divider starts fully transparent so no line shows over the banner.
        titleDivider.setBackgroundColor(getResources().getColor(R.color.lucency_00));
        shareIcon = titleView.findViewById(R.id.if_right_share);
        titleText.setVisibility(View.GONE);
        setTitleBarColor(R.color.white);
        setTitleBarAlpha(0);
        setBarShadow(false);
        setStatusBarDarkFont(false);
        finishLayout.setOnClickListener(v -> getActivity().finish());
        // Shares whatever shareInfo holds at tap time, which is null before the first load.
        shareIcon.setOnClickListener(v -> {
            // 分享
            showShareDialog(shareInfo);
        });
        return titleView;
    }

    /**
     * Starts one shake now and schedules shakeRunnable to repeat it every two seconds.
     */
    private void playShakeAnimation() {
        if (shakeAnimation == null) {
            shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.share_shake);
        }
        if (shareIcon != null) {
            shareIcon.startAnimation(shakeAnimation);
        }
        // Removing the pending runnable first keeps repeated calls from stacking several repeat
        // chains on the icon.
        shareIcon.removeCallbacks(shakeRunnable);
        shareIcon.postDelayed(shakeRunnable, shakeIntervalMs);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parentView) {
        // Inflated with the parent but not attached; the base fragment attaches it, and the
        // reference is kept for ButterKnife.
        headerView = inflater.inflate(R.layout.fragment_already_pay_course_with_evaluate_detail, parentView, false);
        return headerView;
    }

    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first because every statement after it uses bound views.
        ButterKnife.bind(this, headerView);
        // The banner height is derived from the screen width with the fixed ratio, and the banner
        // is resized to it before the drag layout measures.
        headImageHeight = HighlightUtils.adjustHeight4specificWidth(ScreenUtils.getScreenWidth(), 2.0833333F);
        // Must be read before initDragLayout, which adds it to the collapse offset and to the fade
        // distance.
        statusBarHeight = BarUtils.getStatusBarHeight();
        ivBannerImg.getLayoutParams().height = headImageHeight;

        initPullToRefresh();
        initDragLayout();

    }

    /**
     * Sets up the pull-to-refresh frame around the list; the title bar hides while the header is
     * pulled away from its start position and comes back when it returns.
     */
    private void initPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.e.dp2px(10.0F), 0, com.blankj.utilcode.util.e.dp2px(10.0F));
        header.setPositionChangedListener(new PtrPositionChangedListener() {
            @Override
            public void onUIPositionYChange(int y) {

            }

            @Override
            public void onUIPositionChange(float percent) {
            }

            @Override
            public void onUIPositionStatusChanged(boolean isInStartPosition) {
                if (isInStartPosition) {
                    setTitleBarHidden(false);
                } else {
                    setTitleBarHidden(true);
                }
            }
        });
        // A horizontal gesture does not start a pull, so sideways swipes in the content are left
        // alone.
        ptrAlreadyPay.disableWhenHorizontalMove(true);
        ptrAlreadyPay.setDurationToCloseHeader(1000);
        ptrAlreadyPay.setHeaderView(header);
        ptrAlreadyPay.addPtrUIHandler(header);
        ptrAlreadyPay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the comment list is at its top and the drag
                // layout's top view is fully shown, so pulling down does not compete with
                // expanding the top panel.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvEvaluate, header)
                        && isTopShown();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Starts from the first comment page and reloads in background mode, so the empty
                // view is not replaced by the loading state; onEnd closes the header whatever the
                // result.
                evaluateCursor = 0L;
                loadCourseDetail(true, false);
            }
        });
    }

    /**
     * Configures the top panel: it cannot drag past its bounds, collapses down to the title area,
     * and reports its slide ratio, which drives isTopShown and the title alpha.
     */
    private void initDragLayout() {
        dtlAlreadyPayDetail.setOverDrag(false);//不允许越过
        int offset;
        // From KitKat on the collapse offset also covers the status bar, so the collapsed top view
        // ends below both bars; for example a 72 px status bar with a 132 px title bar gives an
        // offset of 204.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            offset = statusBarHeight + (int) getResources()
                    .getDimension(R.dimen.title_bar_height);
        } else {
            offset = (int) getResources()
                    .getDimension(R.dimen.title_bar_height);
        }
        dtlAlreadyPayDetail.setCollapseOffset(offset);

        dtlAlreadyPayDetail.setSlideMode(0);
        dtlAlreadyPayDetail.setFlingSensitivity(DragTopLayoutEx.Sensitivity.VERY_LOW);

        // The top panel may be dragged only while the comment list can be pulled down, i.e. is
        // scrolled to its top; the check runs once for the log and once for the result.
        dtlAlreadyPayDetail.setDragUIHandler(() -> {
            LogUtils.e(TAG, "DragDefaultUIHandler = "
                    + DragToPlayUtils.checkContentCanBePulledDown(lvEvaluate));
            return DragToPlayUtils.checkContentCanBePulledDown(lvEvaluate);
        });
        dtlAlreadyPayDetail.listener(new DragTopLayoutEx.PanelListener() {
            @Override
            public void onSliding(float ratio) {
                LogUtils.e(TAG, "siTopshow = " + isTopShown + "  ratio = " + ratio);
                // A ratio of 1 means fully expanded; anything less counts as hidden for the
                // pull-to-refresh check.
                isTopShown = ratio >= 1;
                //根据TopView滑动的距离来改变标题tittle布局透明度
                int mScrollEventualShowingTop = dtlAlreadyPayDetail.getCollapseOffset();//收起后的高度
                int mTopViewHeight = dtlAlreadyPayDetail.getTopViewHeight();            //上面布局的高度
                // Height of the top view now visible: ratio 0 gives the collapse offset, ratio 1
                // the full height; for example a height of 800, an offset of 200 and a ratio of
                // 0.5 give 200 + 0.5 × 600 = 500.
                float percent = (ratio * (mTopViewHeight - mScrollEventualShowingTop))
                        + mScrollEventualShowingTop;     //上面布局当前显示的高度

                int systemVersion = Build.VERSION.SDK_INT;
                //获取上侧标题布局的整体高度,和上下滑动距离的高度
                int shadeHeight = 0;
                if (systemVersion >= Build.VERSION_CODES.KITKAT) {
                    // Distance over which the title fades: the banner height less the status bar
                    // and a further 44-unit value converted by the helper; without the status bar
                    // term before KitKat.
                    shadeHeight = headImageHeight - statusBarHeight - com.blankj.utilcode.util.e.dp2px(44.0F);
                } else {
                    shadeHeight = headImageHeight - com.blankj.utilcode.util.e.dp2px(44.0F);
                }

                // When the top view is no taller than the fade distance the title stays opaque.
                if (mTopViewHeight - shadeHeight <= 0) {
                    updateTitleAlpha(255);
                } else {
                    // Share of the fade distance already scrolled away: with a height of 800, 500
                    // visible and a fade distance of 600, (800 − 500) / 600 = 0.5, which gives an
                    // alpha of 127; fully expanded gives 0, and anything past 1 gives 255 or more,
                    // which updateTitleAlpha treats as opaque.
                    float percentChange = (mTopViewHeight - percent) / shadeHeight;
                    LogUtils.d(TAG, "percent: " + percentChange);
                    int finalChange = (int) (percentChange * 255);
                    updateTitleAlpha(finalChange);
                }

            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void onPanelStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Dispatches messages posted through this fragment's Handler by the coupon dialog, the
        // audio list and the comment list; every message is still passed to the base class
        // afterwards.
        switch (msg.what) {
            // Posted by the coupon dialog, which is given this Handler; the coupon inside the
            // wrapper is claimed by id.
            case 2:
                if (msg.obj instanceof BXCouponExtend) {
                    getCoupon(((BXCouponExtend) msg.obj).getBxCoupon().getCouponId());
                }
                break;
            // Play icon of a lesson row; msg.obj must be the Integer row index.
            case 123:

                // 点击列表项目的播放小三角
                int index = (int) msg.obj;
                // The index is remembered before anything else so that onPlayListRefresh can start
                // the same lesson once the new playlist is in place.
                if (audioAdapter != null && audioAdapter.getAllList() != null) {
                    currentLessonIndex = index;
                    // The first play pushes the whole lesson list and playback starts from the
                    // refresh callback; later plays toggle or switch the lesson right away.
                    if (autoPlayEnabled) {
                        refreshAudioPlaylist(audioAdapter.getAllList());
                    } else {
                        togglePlayLesson((BXExcellentCoursePayLesson) audioAdapter.getAllList().get(index));
                    }
                }
                break;
            // Reply action on a comment; opens a reply dialog prefilled with a saved draft or with
            // the current reply.
            case 456:
                // 回复评论弹窗
                if (msg.obj instanceof BXExcellentCourseComment) {
                    BXExcellentCourseComment courseComment = (BXExcellentCourseComment) msg.obj;
                    // The comment id is stored in the shared field because submitReply and the
                    // dismiss callback read it later.
                    commentId = courseComment.getCommentId();
                    String name = String.format(getString(R.string.course_detail_author_reply_hint), courseComment.getName());
                    String reply = courseComment.getReply();

                    String replyDraftContent = replyDrafts.get(commentId);
                    // A saved draft wins; with no draft, an existing reply is put in for editing,
                    // and with neither the dialog opens empty.
                    if (TextUtils.isEmpty(replyDraftContent) && !TextUtils.isEmpty(reply)) {
                        replyDraftContent = courseComment.getReply();
                    }
                    // A fresh dialog is built on each tap; onComment sends the text, onDismiss
                    // stores what was typed as the draft for this comment.
                    replyDialog = new CommentReplyDialog(getActivity(), replyDraftContent, name, new CommentReplyDialog.CommentReplyListener() {
                        @Override
                        public void onComment(String content) {
                            submitReply(content);
                        }

                        @Override
                        public void onDismiss(String temp) {
                            replyDraft = temp;
                            // The draft is stored under commentId as it is when the dialog closes.
                            replyDrafts.put(commentId, replyDraft);// 保存草稿
                        }
                    });
                    replyDialog.show();
                }
                break;
            // Delete-reply action; msg.obj must be the comment id as a Long.
            case 789:
                //删除回复
                commentId = (long) msg.obj;
                deleteReply();
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    //删除回复
    private void deleteReply() {
        // Deletes the teacher reply on commentId; on success the returned comment replaces the one
        // in the list and its draft is dropped, on an API error the server message or a default
        // text is shown, and a login error opens the login page.
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.deletePayCourseReply(courseId, commentId), new ApiCallback<BXExcellentCourseComment>() {

            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                String errorMsg = e.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    showShortToast(errorMsg);
                } else {
                    showShortToast(getString(R.string.course_detail_author_reply_delete_fail));
                }
            }

            @Override
            public void onSucceed(BXExcellentCourseComment bxExcellentCourseComment) {

                BxsToastUtils.showShortToast(getString(R.string.course_detail_author_reply_delete_success));
                evaluateAdapter.updateComment(bxExcellentCourseComment);//刷新列表删除回复
                if (replyDrafts != null) {
                    replyDrafts.remove(commentId);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(hostActivity);
            }
        });

    }

    /**
     * 0. 获取参数
     */
    @Override
    protected void initializeVariable() {
        // The arguments must be those set by newInstance; the course id and both flags are read
        // from them.
        super.initializeVariable();
        hostActivity = getActivity();
        Bundle bundle = getArguments();
        courseId = bundle.getLong("course_id");
        onlyShowUnPay = bundle.getBoolean("is_only_show_un_pay");
        scrollToEvaluate = bundle.getBoolean("is_scroll_to_evaluate");

        // Registered here and unregistered in onDestroyView; onRefreshEvaluateInfo receives the
        // refresh events.
        EventBus.getDefault()
                .register(this);// 注册刷新界面的EventBus
        // Drafts live only in memory for this fragment instance.
        replyDrafts = new HashMap<>();
        evaluateCursor = 0L;
    }

    /**
     * 1. 构造页面
     */
    public static CourseDetailFragment newInstance(boolean onlyShowUnPay, boolean scrollToEvaluate, Long courseId) {
        // Builds the fragment with its arguments; courseId must not be null because putLong takes
        // a primitive and the Long is unboxed.
        CourseDetailFragment fragment = new CourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("course_id", courseId);
        bundle.putBoolean("is_only_show_un_pay", onlyShowUnPay);
        bundle.putBoolean("is_scroll_to_evaluate", scrollToEvaluate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The header view must be added to the list in initHeadView before initEvaluateList sets
        // the adapter, since list headers are added before the adapter on older platform versions;
        // only then is the first load started.
        super.onViewCreated(view, savedInstanceState);
        headRatingBar.setIsIndicator(true);
        tvServer.setOnClickListener(v -> {
            // 跳转到在线咨询
            String title = String.format(Locale.getDefault(), getString(R.string.course_detail_jump_to_chat_title), TextUtils.isEmpty(courseName) ? "" : courseName);
            // The consultation route takes its options as a JSON string: the title built from the
            // course name, a fixed channel id and a non-personal flag.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("title", title);
                jsonObject.put("channelId", 5);
                jsonObject.put("isPersonal", false);
                ChatRoutes.Chat.postcard(jsonObject.toString(), false).navigation();
                BxsStatsUtils.recordClickEvent(TAG, "kf", String.valueOf(courseId));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Header views, list adapter and first load run in this order because bindCourseInfo
        // writes into the header views.
        initHeadView();
        initEvaluateList();
        loadCourseDetail(false, false);
        // The open count is sent only on the first view creation of this instance.
        if (shouldRecordOpen) {
            shouldRecordOpen = false;
            recordOpenCount();
        }
    }

    /**
     * Loads the course page for courseId. Background mode leaves the empty view alone and shows no
     * loading, empty or error state; the scrollToEvaluate parameter hides the field of the same
     * name and is only handed on to bindCourseInfo and to retries.
     */
    private void loadCourseDetail(boolean background, boolean scrollToEvaluate) {
        if (!background) {
            setLoading(emptyView);
        }
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.getPageByUserType(courseId), new ApiCallback<BXExcellentCoursePayCourseAndPayLesson>() {
            @Override
            public void onEnd() {
                super.onEnd();
                // Runs whatever the outcome, so a pull-to-refresh header always closes.
                ptrAlreadyPay.refreshComplete();
            }
            @Override
            public void onSucceed(BXExcellentCoursePayCourseAndPayLesson bxCourseAndPayLesson) {
                // Stored even when null, so a later pay dialog sees the empty response.
                payCourseInfo = bxCourseAndPayLesson;
                if (bxCourseAndPayLesson != null) {
                    shareInfo = bxCourseAndPayLesson.getShareInfo();
                    setLoadDataSucceed(emptyView);
                    bindCourseInfo(bxCourseAndPayLesson, scrollToEvaluate);
                    // The bundle card is loaded only after the course is bound, using the course
                    // id from the response.
                    loadPackBuyInfo(payCourseInfo.getPayCourseId());
                    // Set only after a payment or a more-courses tap, so the bought-bundle check
                    // runs only when coming back from one of those.
                    if (needRefreshOnResume) {
                        checkPackBought();
                    }
                } else {
                    // With no data there is no banner to show, so the title becomes opaque.
                    updateTitleAlpha(255);
                    if (!background) {
                        setNoData(emptyView, null);
                    }
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                updateTitleAlpha(255);
                if (!background) {
                    // The retry reloads in foreground mode with the same scroll flag.
                    setLoadDataError(emptyView, v -> loadCourseDetail(false, scrollToEvaluate));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                updateTitleAlpha(255);
                if (!background) {
                    setLoadDataError(emptyView, v -> loadCourseDetail(false, scrollToEvaluate));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Sends the user to login for a result before the title and error state are
                // updated.
                LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                updateTitleAlpha(255);
                if (!background) {
                    setLoadDataError(emptyView, v -> loadCourseDetail(false, scrollToEvaluate));
                }
            }
        });
    }

    /**
     * Fetches the bundle offer for the course; the result, null included, goes to bindPackInfo,
     * which hides the card on null.
     */
    private void loadPackBuyInfo(Long payCourseId) {
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.getPackBuyInfo540(payCourseId),
                new ApiCallback<BXExcellentCoursePackBuyInfo>() {
                    @Override
                    public void onSucceed(BXExcellentCoursePackBuyInfo bxPackBuyMoreInfo) {
                        bindPackInfo(bxPackBuyMoreInfo, payCourseId);
                    }
                });
    }

    /**
     * 更新Title的alpha和颜色
     *
     * @param alpha 透明度
     */
    private void updateTitleAlpha(int alpha) {
        // At 255 or above the title is opaque: dark status bar text, grey back arrow, dark share
        // icon and a visible divider, plus the course title once known; below that it is laid over
        // the banner with white icons and the given alpha.
        if (alpha >= 255) {
            setStatusBarDarkFont(true);
            setTitleBarAlpha(255);
            backArrowImage.setImageResource(R.drawable.course_arrow_left_grey);
            shareIcon.setTextColor(getResources().getColor(R.color.text_gray_black));
            titleDivider.setBackgroundColor(getResources().getColor(R.color.divide));
            // mutate gives the divider its own drawable state, so changing its alpha does not
            // change other views sharing the same drawable.
            titleDivider.getBackground().mutate().setAlpha(255);
            // Before the first successful load the title text stays hidden even in the opaque
            // state.
            if (courseTitle != null) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(courseTitle);
            }
        } else {
            setStatusBarDarkFont(false);
            setTitleBarAlpha(alpha);
            backArrowImage.setImageResource(R.drawable.course_arrow_left_white);
            shareIcon.setTextColor(getResources().getColor(R.color.bxs_color_white));
            titleDivider.setBackgroundColor(getResources().getColor(R.color.white));
            titleDivider.getBackground().mutate().setAlpha(alpha);
            titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Read by the pull-to-refresh check.
     */
    boolean isTopShown() {
        return isTopShown;

    }

    /**
     * Public entry that starts the repeating share icon shake.
     */
    public void startShake() {
        playShakeAnimation();
    }

    /**
     * 显示分享弹窗
     *
     * @param bxShareInfo 分享信息
     */
    private void showShareDialog(BXShareInfo bxShareInfo) {
        // The two base channel keys always appear; the third is added only when the share info
        // asks for it.
        List<String> list = new ArrayList<>();
        list.add("wechat_friends");
        list.add("wechat_timeline");
        // A null share info counts as no mini program.
        boolean isShowMiniProgram = bxShareInfo != null && bxShareInfo.getShowMiniProgram() ? true : false;
        if (isShowMiniProgram) {
            list.add("miniProgramData");
        }
        CommonToolDialog mDialog = new CommonToolDialog(
                hostActivity,
                list,
                bxShareInfo == null ? "" : bxShareInfo.getActionSheetTitle());
        mDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void cancelClick() {
            }

            @Override
            public void onLoadJs(String key) {
                // The key is stored before sharing so a login interruption can repeat the same
                // share.
                shareJsUrl = key;
                shareToChannel(key);
            }

        });
        mDialog.show();

    }

    @SingleClick
    private void getCoupon(final Long couponId) {

        // Records the claim tap with the coupon id before the request goes out.
        BxsStatsUtils.recordClickEvent(TAG, "yhq_ljlq", String.valueOf(couponId));

        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.receivePayCourseCoupon(couponId), new ApiCallback<Boolean>() {
            // After a successful claim the open coupon dialog is refreshed with the current list
            // instead of opening a new one.
            @Override
            public void onSucceed(Boolean response) {
                // 领取后刷新优惠券弹窗
                loadReceivableCoupons(true);
            }
        });

    }

    /**
     * Takes the shared controller instance; it is not created here.
     */
    private void initAudioController() {
        audioController = AudioPlayerController.getInstance();
    }

    /**
     * Connects this page to the media session: metadata and playback state changes refresh the
     * audio list, and a finished playlist push plays the chosen lesson.
     */
    private void initMediaLifecycle() {
        mediaLifecycle = new MediaPlaybackLifecycle(getActivity(),
                new MediaControllerCallback() {
                    @Override
                    public void onMediaControllerConnected() {

                    }

                    /**
                     * 音频专辑选项变化回调
                     */
                    @Override
                    public void onMetadataChanged(MediaMetadataCompat metadata) {
                        CourseDetailFragment.this.onMetadataChanged(metadata);
                    }

                    /**
                     * 播放状态变化回调
                     */
                    @Override
                    public void onPlaybackStateChanged(PlaybackStateCompat state) {
                        CourseDetailFragment.this.onPlaybackStateChanged(state);
                    }

                    @Override
                    public void onSessionEvent(String event, Bundle extras) {

                    }
                },
                getChildFragmentManager(), R.id.fragment_playback_controls_container);

        // The lifecycle gets no playback controls of its own, although a container id is passed.
        mediaLifecycle.setNeedControls(false);
        mediaLifecycle.setLifecycle(getLifecycle());
        mediaLifecycle.setAudioPlaybackListener(new PlaybackListener() {
            @Override
            public void seekByPlaybackProgress(Playback p, String trackId) {

            }

            // Second half of the two-step play: after refreshAudioPlaylist pushed the list, this
            // starts the lesson at currentLessonIndex.
            @Override
            public void onPlayListRefresh() {
                if (audioAdapter != null) {
                    togglePlayLesson((BXExcellentCoursePayLesson) audioAdapter.getAllList().get(currentLessonIndex));
                }
            }
        });
        getLifecycle().addObserver(mediaLifecycle);
        // Enabled here and disabled in onDestroyView.
        mediaLifecycle.setLifeCycleEnable(true);
    }

    /**
     * Redraws the audio list so the row for the new track updates.
     */
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        refreshAdapter();
    }

    /**
     * Paused, stopped and none count as not playing and every other state as playing; the list is
     * redrawn and the adapter told, and it only redraws again if the flag changed.
     */
    public void onPlaybackStateChanged(PlaybackStateCompat stateObj) {
        boolean playing = true;
        int state = stateObj.getState();
        LogUtils.d(TAG, "Play button pressed, in state " + state);
        if (state == PlaybackStateCompat.STATE_PAUSED
                || state == PlaybackStateCompat.STATE_STOPPED
                || state == PlaybackStateCompat.STATE_NONE) {
            playing = false;
        }
        refreshAdapter();
        if (audioAdapter != null) {
            audioAdapter.setPlaying(playing);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvaluateInfo(RefreshEvaluateEvent event) {
        evaluateCursor = 0L;
        loadCourseDetail(true, false);
    }

    private void togglePlayLesson(BXExcellentCoursePayLesson lesson) {
        // Does nothing until the activity has a media controller, i.e. the session is connected.
        if (MediaControllerCompat.getMediaController(hostActivity) != null) {
            String currentMediaId = audioController.getCurrentAudioId();
            String mediaId = MediaIdHelper.getMediaId(lesson.getPayLessonId());
            // The same lesson as the current track toggles play and pause; another lesson pauses
            // the current one and starts the new id.
            if (!TextUtils.isEmpty(currentMediaId) && currentMediaId.equals(mediaId)) {
                audioController.switchPlayStatus();
            } else {
                audioController.pauseMedia();
                audioController.playMediaFromMediaId(mediaId);
            }
        }
    }

    /**
     * Pushes every lesson as a playlist entry under this course's album id; with no media
     * controller or an empty or null list it returns early and leaves autoPlayEnabled set, so the
     * next tap tries again.
     */
    private void refreshAudioPlaylist(List<BXExcellentCoursePayLesson> payCourseLessonList) {
        if (MediaControllerCompat.getMediaController(hostActivity) == null || payCourseLessonList == null || payCourseLessonList.size() == 0) {
            return;
        }
        AudioPlaylistBean playlistBean = new AudioPlaylistBean();
        List<MediaItemData> list = new ArrayList<>();
        for (BXExcellentCoursePayLesson lessonData : payCourseLessonList) {
            MediaItemData currentData = new MediaItemData();
            currentData.setAudioId(MediaIdHelper.getMediaId(lessonData.getPayLessonId()));
            currentData.setAlbumId(MediaIdHelper.getAlbumId(courseId));
            // A missing duration is sent as 0.
            currentData.setDuration(lessonData.getDuration() == null ? 0L : lessonData.getDuration());
            currentData.setAudioDetailUrl(lessonData.getLessonUrl());
            currentData.setAudioFileUrl(lessonData.getAudio());
            currentData.setAudioName(lessonData.getLessonName());
            currentData.setAudioAlbumImgUrl(lessonData.getLessonCover());
            currentData.setAudioArtist(lessonData.getTeacherName());
            list.add(currentData);
        }
        playlistBean.setAudioList(list);
        audioController.refreshAudioList(playlistBean);
        // Cleared only after a successful push, so later taps play directly.
        autoPlayEnabled = false;
    }

    @Override
    protected Map<String, String> getRequestParams() {
        // Adds the course id as the business id to the base fragment's request parameters.
        Map<String, String> map = new HashMap<>(2);
        map.put("businessId", String.valueOf(courseId));
        return map;
    }

    @Override
    protected int getFragmentType() {
        return 1;
    }

    /**
     * Formats a score with one decimal and the suffix 分 in the default locale, e.g. 4.56 becomes
     * "4.6分" and null becomes "0.0分"; in locales that use a decimal comma the number reads "4,6".
     */
    public String getLeftOneDotString(Double score) {
        return score != null ? String.format(Locale.getDefault(), "%1$.1f分", score) : "0.0分";
    }

    /**
     * 初始化头部信息
     */
    private void initHeadView() {
        // Inflated without a parent and later added as the comment list header, so it scrolls with
        // the comments and sits at list position 0.
        View view = LayoutInflater.from(hostActivity).inflate(R.layout.good_course_detail_head_view, null);
        scoreContainer = (ConstraintLayout) view.findViewById(R.id.cl_evaluate_container);
        courseNumText = (TextView) view.findViewById(R.id.tv_purchase_course_number);
        packageMoreText = (TextView) view.findViewById(R.id.tv_package_course_more);
        packageDesText = (TextView) view.findViewById(R.id.tv_package_purchase_des);
        toPurchaseLayout = (LinearLayout) view.findViewById(R.id.ll_to_purchase);
        moreCourseLayout = (ConstraintLayout) view.findViewById(R.id.cl_to_more_course);
        packagePurchaseLayout = (ConstraintLayout) view.findViewById(R.id.cl_package_purchase);
        packageTitleText = (TextView) view.findViewById(R.id.tv_package_purchase_title);
        packagePriceText = (TextView) view.findViewById(R.id.tv_purchase_price);
        packageDiscountText = (TextView) view.findViewById(R.id.tv_discount_price);
        // Draws a line through the original bundle price.
        packageDiscountText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        lessonUpdateText = (TextView) view.findViewById(R.id.tv_lesson_update_info);
        continuePlayText = (TextView) view.findViewById(R.id.tv_continue_play);
        authorAvatar = (ImageView) view.findViewById(R.id.imv_head);
        authorNameText = (TextView) view.findViewById(R.id.tv_author_name);
        authorDescText = (TextView) view.findViewById(R.id.tv_author_description);
        btnEvaluateDummy = (BxsCommonButton) view.findViewById(R.id.btn_attention);
        courseHeadListView = (LinearListView) view.findViewById(R.id.lv_course_head);
        memberLevelImage = (ImageView) view.findViewById(R.id.imv_member_level);
        memberVipIcon = (ImageView) view.findViewById(R.id.imv_member_vip_level);
        TextView clickToDetailButton = (TextView) view.findViewById(R.id.tv_turn_to_column_detail);
        updateInfoContainer = (ConstraintLayout) view.findViewById(R.id.cl_course_update_info);
        updateInfoText = (TextView) view.findViewById(R.id.tv_course_update_info);

        // Opens the full course detail screen for the same course and records the tap.
        clickToDetailButton.setOnClickListener(v -> {
            BxsStatsUtils.recordClickEvent(TAG, "xq", String.valueOf(courseId));
            startActivity(CourseDetailActivity.makeCourseDetailIntent(hostActivity, true, false, courseId));
        });
        scoreRatingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        scoreText = (TextView) view.findViewById(R.id.tv_score);
        evaluateEmptyLayout = (HalfEmptyLayout) view.findViewById(R.id.empty_layout_evaluate);
        // Empty state shown in the header when the course has no comments.
        evaluateEmptyLayout.setNoDataResIds(R.string.good_course_no_evaluate, R.drawable.icon_empty_view_no_data_common);// 无评价默认文案
        courseUpdateInfoLayout = (LinearLayout) view.findViewById(R.id.ll_course_update_info);
        courseUpdateLine = (View) view.findViewById(R.id.line_course_update_info);
        scoreRatingBar1 = (RatingBar) view.findViewById(R.id.ratingBar_already_pay);// 课程的评分
        scoreText2 = (TextView) view.findViewById(R.id.tv_score_already_pay);
        expertCardLayout = (RelativeLayout) view.findViewById(R.id.rl_expert_card);

        // Both rating bars only display the score and cannot be changed by touch.
        scoreRatingBar.setIsIndicator(true);
        scoreRatingBar1.setIsIndicator(true);

        //领取优惠券
        couponLayout = (LinearLayout) view.findViewById(R.id.ll_coupon);
        couponTipsText = (TextView) view.findViewById(R.id.tv_get_coupon_tips);
        getCouponText = (TextView) view.findViewById(R.id.tv_get_coupon);

        //加入微信群
        addWeChatLayout = (LinearLayout) view.findViewById(R.id.ll_add_to_wechat);
        // Must be added before initEvaluateList sets the adapter.
        lvEvaluate.addHeaderView(view);
    }

    private void initEvaluateList() {
        // Scrolling to the end loads the next page starting from evaluateCursor.
        loadMoreListViewContainer.useDefaultFooter();

        loadMoreListViewContainer.setLoadMoreHandler(frame -> requestEvaluateList(true));
        // Given the fragment Handler so comment actions return as messages.
        evaluateAdapter = new CourseEvaluateAdapter(hostActivity, getHandler(), R.layout.item_course_evaluate);
        lvEvaluate.setAdapter(evaluateAdapter);
    }

    public void processFocusClick() {
        // Follows the author in communityUserUuid; true marks the button as followed and removes
        // its click handler, false shows the failure toast, and null changes nothing.
        CommunityService service = new CommunityService();
        manageRpcCall(service.focusUser(communityUserUuid), new ApiCallback<Boolean>() {

            @Override
            public void onSucceed(Boolean response) {
                if (response != null) {
                    updateFocusButton(response);
                    if (response) {
                        //关注成功后移除点击事件
                        btnEvaluateDummy.setOnClickListener(null);
                        BxsToastUtils.showShortToast(R.string.course_follow_success);
                    } else {
                        BxsToastUtils.showShortToast(R.string.course_follow_fail);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
            }
        });
    }

    /**
     * Followed shows the hint-colored label on a light background with a thin divider-colored
     * border; not followed shows the white label on the primary background.
     */
    private void updateFocusButton(boolean focus) {
        if (focus) {
            btnEvaluateDummy.setText(getResources().getString(R.string.course_btn_already_attention));
            btnEvaluateDummy.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
            ButtonBackground bxsButtonBackground = (ButtonBackground) btnEvaluateDummy.getBackground();
            bxsButtonBackground.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_bg_light, null));
            bxsButtonBackground.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_divider, null));
        } else {
            btnEvaluateDummy.setText(getResources().getString(R.string.course_btn_attention));
            btnEvaluateDummy.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            ButtonBackground bxsButtonBackground = (ButtonBackground) btnEvaluateDummy.getBackground();
            bxsButtonBackground.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
        }
    }

    public void requestEvaluateList(final boolean loadMore) {
        // A first-page request starts from cursor 0 so the list is replaced.
        if (!loadMore) {
            evaluateCursor = 0L;
        }
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(
                service.getCommentList(courseId, evaluateCursor),
                new ApiCallback<BXExcellentCourseCommentList>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // Load-more failures go to the list footer; first-page failures turn the
                        // header's empty layout into a retry that asks for the first page again.
                        if (loadMore) {
                            loadMoreListViewContainer.loadMoreError(error.getReturnCode(), error.getMessage());
                        } else {
                            evaluateEmptyLayout.setErrorType(0);
                            evaluateEmptyLayout.setOnRefreshListener(v -> requestEvaluateList(false));
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        if (loadMore) {
                            loadMoreListViewContainer.loadMoreError(0, "");
                        } else {
                            evaluateEmptyLayout.setErrorType(0);
                            evaluateEmptyLayout.setOnRefreshListener(v -> requestEvaluateList(false));
                        }
                    }

                    @Override
                    public void onSucceed(BXExcellentCourseCommentList bxCourseCommentPage) {
                        // A null page during load-more ends paging without touching the list.
                        if (loadMore && bxCourseCommentPage == null) {
                            loadMoreListViewContainer.loadMoreFinish(true, false);
                            return;
                        }
                        // Empty is decided only for the first page: a null response, a null list
                        // or no comments show the no-comments state.
                        boolean isEmpty = (!loadMore && (bxCourseCommentPage == null || bxCourseCommentPage.getCommentList() == null || bxCourseCommentPage.getCommentList().size() == 0));
                        if (isEmpty) {
                            evaluateEmptyLayout.setErrorType(2);
                        } else {
                            boolean isTeacher = bxCourseCommentPage.getIsTeacher();
                            List<BXExcellentCourseComment> bxExcellentCourseCommentList = bxCourseCommentPage.getCommentList();
                            // The first page replaces the list and later pages are appended, along
                            // with the teacher flag from the page.
                            evaluateAdapter.addAllAndNotifyChanged(bxExcellentCourseCommentList, !loadMore, isTeacher);
                            boolean hasMore = bxCourseCommentPage.getHasMore();// 是否有更多评论
                            boolean isNoMore = (bxExcellentCourseCommentList == null || bxExcellentCourseCommentList.size() == 0);
                            if (!isNoMore) {
                                // The next cursor is the id of the last comment in this page, e.g.
                                // ids 90, 85, 80 make the next request use 80.
                                evaluateCursor = bxExcellentCourseCommentList.get(bxExcellentCourseCommentList.size() - 1).getCommentId();
                            }
                            // One-time jump straight to the comments, only for the unpaid-only
                            // view opened with the scroll flag and only once at least one comment
                            // exists.
                            if (onlyShowUnPay && evaluateAdapter.getAllList().size() >= 1 && scrollToEvaluate) {
                                isTopShown = false;
                                scrollToEvaluate = false;
                                // Position 1 is the first comment, because position 0 is the
                                // header view.
                                lvEvaluate.setSelection(1);
                                updateTitleAlpha(255);
                                rlBottom.setVisibility(View.GONE);
                                llBottom.setVisibility(View.GONE);
                                if (dtlAlreadyPayDetail != null){
                                    // The top panel is closed so the list starts under the opaque
                                    // title.
                                    dtlAlreadyPayDetail.closeTopViewAndChangePanelState();
                                }
                            }
                            // An empty page counts as no more data next to the server's has-more
                            // flag.
                            loadMoreListViewContainer.loadMoreFinish(isNoMore, hasMore);
                            if (!loadMore) {
                                // A first page with comments leaves the empty state in the header.
                                evaluateEmptyLayout.setErrorType(3);
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                        if (!loadMore) {
                            evaluateEmptyLayout.setErrorType(0);
                            evaluateEmptyLayout.setOnRefreshListener(v -> requestEvaluateList(false));
                        }
                    }
                });
    }

    /**
     * 绑定课程详情数据
     */
    private void bindCourseInfo(BXExcellentCoursePayCourseAndPayLesson courseAndPayLesson, boolean isMawBackToEvaluate) {
        // Binds one detail response into the page. The author card and the chat code entries are
        // set for every course; the rest depends on onlyShowUnPay and the course type.
        Integer courseState = courseAndPayLesson.getType();
        courseName = courseAndPayLesson.getCourseName();
        commentCourseName = courseAndPayLesson.getCommentCourseName();
        String buyerNumber = courseAndPayLesson.getBuyerNum();// 购课人数
        originalPrice = courseAndPayLesson.getOriginalPrice();
        String updateLessonInfo = courseAndPayLesson.getUpdateLessonInfo();
        String couponTips = courseAndPayLesson.getRmbCoupon();
        String bannerImageUrl = courseAndPayLesson.getCoverPic();
        boolean hasFocused = courseAndPayLesson.getIsFollow();
        score = courseAndPayLesson.getScore();
        boolean hasFooter = courseAndPayLesson.getIsCommunityUser();
        boolean isShowEvaluateButton = courseAndPayLesson.getIsComment();

        courseAndPayLesson.getBxPayCourseReceiveCourseCard();
        courseAndPayLesson.getStudyProcessCard();
        BXExcellentCoursePayCourseShare bxExcellentCoursePayCourseShare = courseAndPayLesson.getPayCourseShare();
        String studyNum = courseAndPayLesson.getStudyNum();
        BXCommunityUserInfo bxCommunityUserInfo = courseAndPayLesson.getCommunityUserInfo();

        // Without author info the author card is hidden.
        if (bxCommunityUserInfo != null) {
            String name = bxCommunityUserInfo.getName();
            String logoUrl = bxCommunityUserInfo.getLogoImg();
            String resume = bxCommunityUserInfo.getResume();// 身份标签
            communityUserUuid = bxCommunityUserInfo.getUserUuid();
            // The listener reads communityUserUuid at click time, so it follows later binds.
            expertCardLayout.setOnClickListener(v -> CommunityRoutes.UserDetail
                    .postcard(communityUserUuid)
                    .navigation(mContext));
            // 用户会员图标
            String memberLevelResource = bxCommunityUserInfo.getCommunityUserTitleImgUrl();
            expertCardLayout.setVisibility(View.VISIBLE);
            // The title badge and the member icon are each shown only when their image URL is
            // non-empty.
            if (StringUtils.isEmpty(memberLevelResource)) {
                memberLevelImage.setVisibility(View.GONE);
            } else {
                memberLevelImage.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(hostActivity, memberLevelResource, memberLevelImage, WYImageOptions.NONE);
            }
            String memberVipURL = bxCommunityUserInfo.getMemberIconUrl();
            if (StringUtils.isEmpty(memberVipURL)) {
                memberVipIcon.setVisibility(View.GONE);
            } else {
                memberVipIcon.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(hostActivity, memberVipURL, memberVipIcon, WYImageOptions.NONE);
            }
            // The follow button shows only when the response flags the author as a community user.
            btnEvaluateDummy.setVisibility(hasFooter ? View.VISIBLE : View.GONE);
            updateFocusButton(hasFocused);
            // An author already followed gets no click handler; otherwise a tap sends the follow
            // request and records the tap.
            if (hasFocused) {
                btnEvaluateDummy.setOnClickListener(null);
            } else {
                btnEvaluateDummy.setOnClickListener(v -> {
                    processFocusClick();
                    BxsStatsUtils.recordClickEvent(TAG, "gz", communityUserUuid);
                });
            }
            authorNameText.setText(name);
            authorDescText.setText(resume);
            WYImageLoader.getInstance().display(hostActivity, logoUrl, authorAvatar, WYImageOptions.OPTION_HEAD_CIRCLE);
        } else {
            expertCardLayout.setVisibility(View.GONE);
        }

        String wechatNumber = courseAndPayLesson.getWechatNumber();
        String qrCode = courseAndPayLesson.getQrCode();
        // A null type is passed as 0, so the chat entry goes to the top position.
        bindQrCode(qrCode, wechatNumber, courseState == null ? 0 : courseState.intValue());

        freeUrl = courseAndPayLesson.getFreeUrl();
        priceText = courseAndPayLesson.getPrice();
        // Stored for updateTitleAlpha, which shows it once the title is opaque.
        courseTitle = courseName;
        titleText.setText(courseName);
        tvTitleExpand.setText(courseName);
        WYImageLoader.getInstance().display(hostActivity, bannerImageUrl, ivBannerImg, WYImageOptions.OPTION_BANNER);
        tvPersonNum.setText(TextUtils.isEmpty(buyerNumber) ? "" : buyerNumber);

        List<BXExcellentCoursePayCourseRes> bxRecommendCourseResList = courseAndPayLesson.getPayCourseResList();
        payCourseResList = bxRecommendCourseResList;
        // The unpaid-only view ignores the share tip and the course type and always shows the
        // unpaid layout.
        if (onlyShowUnPay) {
            showPaidView();
        } else {
            // The share reward tip and the shake start only for a non-empty share message, and
            // only once per fragment instance.
            if (bxExcellentCoursePayCourseShare != null
                    && !TextUtils.isEmpty(bxExcellentCoursePayCourseShare.getShareMessage())) {
                if (shouldShowShake) {
                    shouldShowShake = false;
                    startShake();
                    // Emits 0 to 4, one a second from now, mapped to 4 down to 0; take(5)
                    // completes the stream after the fifth value, about four seconds in, and the
                    // tip then fades out over 600 ms and is hidden at the end of the fade.
                    Observable
                            .interval(0, 1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(aLong -> 4 - aLong.intValue())
                            .take(5)
                            .subscribe(new Subscriber<Integer>() {

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // The tip appears as soon as the subscriber starts, before the
                                    // first value.
                                    tvShareReward.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onCompleted() {
                                    Animation animation = AnimationUtils.loadAnimation(hostActivity, R.anim.fade_out);
                                    animation.setDuration(600);
                                    animation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation arg0) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation arg0) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animation arg0) {
                                            tvShareReward.setVisibility(View.GONE);

                                        }
                                    });
                                    tvShareReward.startAnimation(animation);

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(Integer integer) {

                                }
                            });
                }
            }

            // Only types 0 and 1 change the layout; a null or other type leaves the common parts
            // bound above.
            if (courseState != null) {
                switch (courseState) {
                    // Type 0 gets the unpaid layout; the title is not clickable and the coupon row
                    // depends on the coupon tip.
                    case 0: {
                        showPaidView();
                        ifTitleRightArrow.setVisibility(View.GONE);
                        tvTitleExpand.setOnClickListener(null);
                        // With no tip the coupon row is hidden; otherwise a tap opens the
                        // receivable coupon dialog.
                        if (TextUtils.isEmpty(couponTips)) {
                            couponLayout.setVisibility(View.GONE);
                            couponTipsText.setText("");
                        } else {
                            couponLayout.setVisibility(View.VISIBLE);
                            couponTipsText.setText(couponTips);
                            couponLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadReceivableCoupons(false);
                                }
                            });
                        }
                        break;
                    }
                    // Type 1 gets the lesson list: the title opens the full detail screen, the
                    // update info and continue-play row show, and the bottom bar offers
                    // evaluation.
                    case 1: {
                        ifTitleRightArrow.setVisibility(View.VISIBLE);
                        tvTitleExpand.setOnClickListener(v -> {
                            BxsStatsUtils.recordClickEvent(TAG, "xq", String.valueOf(courseId));
                            startActivity(CourseDetailActivity
                                    .makeCourseDetailIntent(hostActivity, true, false, courseId));
                        });
                        // The comment adapter is given a null list with the replace flag.
                        evaluateAdapter.addAllAndNotifyChanged(null, true);
                        // When this bind follows a payment or login, other listeners are told the
                        // course status changed, with the fixed column tag and the course id.
                        if (isMawBackToEvaluate) {
                            EventBus.getDefault().post(new CourseStatusChangeEvent("GOOD_COLUMN", courseId));
                        }
                        //更新介绍
                        if (!TextUtils.isEmpty(studyNum)) {
                            // The study count row is shown only when the text is non-empty.
                            updateInfoContainer.setVisibility(View.VISIBLE);
                            updateInfoText.setText(studyNum);
                        } else {
                            updateInfoContainer.setVisibility(View.GONE);
                        }
                        courseUpdateInfoLayout.setVisibility(View.VISIBLE);
                        courseUpdateLine.setVisibility(View.VISIBLE);
                        courseUpdateLine.setVisibility(View.VISIBLE);

                        lessonUpdateText.setText(updateLessonInfo);

                        // block 续播功能 >>
                        continuePlayText.setOnClickListener(view1 -> {
                            // On a continue-play tap: if this course's album is already playing
                            // nothing happens; otherwise the last media id stored for the album is
                            // looked up and the matching lesson is played, through a playlist push
                            // on the first play.
                            MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(hostActivity);
                            if (mediaController != null) {
                                PlaybackStateCompat stateObj = mediaController.getPlaybackState();
                                MediaMetadataCompat mediaMetadataCompat = mediaController.getMetadata();
                                if (mediaMetadataCompat != null) {
                                    Long currenAlbumId = MediaIdHelper.getOriginalAlbumId(mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM));
                                    // Comparing the unboxed album id with courseId tests whether
                                    // the playing track belongs to this course.
                                    if (stateObj.getState() == PlaybackStateCompat.STATE_PLAYING
                                            && currenAlbumId != null
                                            && currenAlbumId == courseId) {
                                        return;
                                    }
                                }
                                // The last listened media id is stored per album; an empty result
                                // does nothing and records no stats.
                                String mediaId = MediaIdDbUtils.getInstance()
                                        .getMediaId(MediaIdHelper.getAlbumId(courseId));
                                if (!TextUtils.isEmpty(mediaId)) {
                                    List<BXExcellentCoursePayLesson> payCourseLessonList = audioAdapter.getAllList();
                                    if (payCourseLessonList != null && payCourseLessonList.size() > 0) {
                                        // Every lesson whose media id matches sets the index and
                                        // starts playback; a stored id with no matching lesson
                                        // plays nothing.
                                        for (int i = 0; i < payCourseLessonList.size(); i++) {
                                            if (MediaIdHelper.getMediaId(payCourseLessonList.get(i).getPayLessonId()).equals(mediaId)) {
                                                currentLessonIndex = i;
                                                if (autoPlayEnabled) {
                                                    refreshAudioPlaylist(audioAdapter.getAllList());
                                                } else {
                                                    audioController.playMediaFromMediaId(mediaId);
                                                }
                                            }
                                        }
                                    }
                                    // The tap is recorded whenever a stored media id exists, even
                                    // if no lesson matched.
                                    BxsStatsUtils.recordClickEvent(TAG, "jxbf", String.valueOf(courseId));
                                }
                            }
                        });
                        // << block 续播功能 ends

                        // 头部评分
                        scoreRatingBar1.setRating(score == null ? 0.0F : score.floatValue());
                        // The header score reads "0.0分" when the score is null.
                        scoreText2.setText(getLeftOneDotString(score));
                        // The unpaid score block, bottom buttons and bottom score are hidden; the
                        // bottom bar is then set to the evaluate layout with the response's
                        // comment flag.
                        clUnPayScore.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        bottomHeadLine.setVisibility(View.GONE);
                        scoreContainer.setVisibility(View.GONE);//底部评分隐藏

                        // 更新课程底部Button
                        updateBottomButtons(true, isShowEvaluateButton);

                        // 章节内容 >>
                        String playingMediaId = MediaIdDbUtils.getInstance().getMediaId(MediaIdHelper.getAlbumId(courseId));
                        // A new adapter is made on every bind, so the playing flag starts as true
                        // again.
                        audioAdapter = new AudioListAdapter(
                                hostActivity,
                                getHandler(),
                                R.layout.item_already_pay_audio_list,
                                playingMediaId);
                        courseHeadListView.setAdapter(audioAdapter);
                        // Tapping a row body opens the lesson page through its scheme URL with the
                        // course and lesson ids in the stats; only the play icon starts audio.
                        courseHeadListView.setOnItemClickListener((parent, view1, position, id) -> {
                            BXExcellentCoursePayLesson bxExcellentCoursePayCourseChapter = (BXExcellentCoursePayLesson) audioAdapter.getAllList().get(position);
                            Long lessonId = bxExcellentCoursePayCourseChapter.getPayLessonId();
                            String enterUrl = bxExcellentCoursePayCourseChapter.getLessonUrl();
                            Map<String, String> map = new HashMap<>(3);
                            map.put("cID", String.valueOf(courseId));
                            map.put("lID", String.valueOf(lessonId));
                            BxsStatsUtils.recordClickEvent(TAG, "list", "", position, map);
                            BxsScheme.bxsSchemeJump(hostActivity, enterUrl);
                        });

                        List<BXExcellentCoursePayLesson> payCourseLessonList = courseAndPayLesson.getPayLessonList();
                        // Lessons are added only when the list is non-empty, and the rows are
                        // redrawn at once.
                        if (payCourseLessonList != null && payCourseLessonList.size() > 0) {
                            audioAdapter.addAllAndNotifyChanged(payCourseLessonList, true);
                            refreshAdapter();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }

    }

    /**
     * 展示未订阅时的页面
     */
    private void showPaidView() {
        // Lays out the unpaid page: both score displays, the recommended resources, the buy and
        // free-listen buttons and the price, then loads the first comment page.
        courseUpdateInfoLayout.setVisibility(View.GONE);
        updateInfoContainer.setVisibility(View.GONE);
        headRatingBar.setRating(score == null ? 0.0F : score.floatValue());
        tvScoreHead.setText(getLeftOneDotString(score));
        scoreRatingBar.setRating(score != null ? score.floatValue() : 0.0F);
        scoreText.setText(getLeftOneDotString(score));
        clUnPayScore.setVisibility(View.VISIBLE);
        // The unpaid-only view hides both bottom bars, so it offers no buy or free-listen buttons.
        if (onlyShowUnPay) {
            rlBottom.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }
        bottomHeadLine.setVisibility(View.VISIBLE);
        scoreContainer.setVisibility(View.VISIBLE);
        LinearListView listView = courseHeadListView;
        // The resource list gets a new adapter with no Handler each time, so earlier rows are
        // dropped.
        ProviderListAdapter<BXExcellentCoursePayCourseRes> resAdapter = new ProviderListAdapter<>(hostActivity, null, R.layout.item_un_pay_detail);
        listView.setAdapter(resAdapter);
        // Resources are added only when the list is non-empty.
        if (payCourseResList != null && payCourseResList.size() > 0) {
            resAdapter.addAllAndNotifyChanged(payCourseResList, true);
        }
        btnFreeListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BxsScheme.bxsSchemeJump(hostActivity, freeUrl);
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying starts the coupon chain: claim the best coupon, load usable coupons, load
                // points, then open the pay dialog.
                receiveMaxCoupon();
            }
        });
        // A non-empty original price shows the special tag and switches the price color to the
        // accent color.
        if (!TextUtils.isEmpty(originalPrice)) {
            tvTagSpecial.setVisibility(View.VISIBLE);
            tvBuyPrice.setTextColor(getResources().getColor(R.color.bxs_color_accent));
        } else {
            tvTagSpecial.setVisibility(View.GONE);
            tvBuyPrice.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        }
        tvBuyPrice.setText(TextUtils.isEmpty(priceText) ? "" : priceText);
        // This is where comments are first loaded for the unpaid layout.
        requestEvaluateList(false);
    }

    /**
     * Places the chat group entry: nothing when either the QR code or the chat number is empty, in
     * the card next to the buyer count for type 1, and at the top otherwise; e.g. type 0 with both
     * present shows the top entry and left-aligns the buyer count.
     */
    private void bindQrCode(String qrCode, String wechatNumber, int courseState) {
        boolean qrCodeCard = courseState == 1;
        // With no entry the buyer count is right-aligned.
        if (TextUtils.isEmpty(qrCode) || TextUtils.isEmpty(wechatNumber)) {
            tvQrCode.setVisibility(View.GONE);
            ifQrCode.setVisibility(View.GONE);
            tvQrCodeTop.setVisibility(View.GONE);
            ifQrCodeTop.setVisibility(View.GONE);
            tvPersonNum.setGravity(Gravity.RIGHT);
        } else {
            // Each placement sets both its icon and its text to open the same dialog.
            if (qrCodeCard) {
                tvQrCode.setVisibility(View.VISIBLE);
                ifQrCode.setVisibility(View.VISIBLE);
                tvQrCodeTop.setVisibility(View.GONE);
                ifQrCodeTop.setVisibility(View.GONE);
                tvPersonNum.setGravity(Gravity.RIGHT);
                ifQrCode.setOnClickListener(v -> showVipWeChatDialog(qrCode, wechatNumber));
                tvQrCode.setOnClickListener(v -> showVipWeChatDialog(qrCode, wechatNumber));
            } else {
                tvQrCode.setVisibility(View.GONE);
                ifQrCode.setVisibility(View.GONE);
                tvQrCodeTop.setVisibility(View.VISIBLE);
                ifQrCodeTop.setVisibility(View.VISIBLE);
                tvPersonNum.setGravity(Gravity.LEFT);
                ifQrCodeTop.setOnClickListener(v -> showVipWeChatDialog(qrCode, wechatNumber));
                tvQrCodeTop.setOnClickListener(v -> showVipWeChatDialog(qrCode, wechatNumber));
            }
        }
    }

    /**
     * Opens the chat group dialog with the chat number, QR code and course id, then records the
     * tap.
     */
    private void showVipWeChatDialog(String qrCode, String wechatNumber) {
        JoinVipWeChatGroupDialog.newInstance(wechatNumber, qrCode, courseId).show(getChildFragmentManager(), "vipDialog");
        BxsStatsUtils.recordClickEvent(TAG, "vip", String.valueOf(courseId));
    }


    /**
     * Pays for a bundle; a non-empty response is a scheme URL that continues payment elsewhere, an
     * empty one means the payment is done.
     */
    private void payPackCourse2(Long payCourseId, long paymentMethod) {
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.payPackCourse(payCourseId, paymentMethod),
                new ApiCallback<String>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMsg = error.getMessage();
                        if (TextUtils.isEmpty(errorMsg)) {
                            BxsToastUtils.showShortToast(R.string.network_error);
                        } else {
                            BxsToastUtils.showShortToast(errorMsg);
                        }
                    }

                    @Override
                    public void onSucceed(String jumpUrl) {
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            BxsScheme.bxsSchemeJump(hostActivity, jumpUrl);
                        } else {
                            // The flag makes the next resume reload, and the reload started here
                            // checks the bundle right away, then clears the flag.
                            needRefreshOnResume = true;
                            new BxsToast(hostActivity).setMessage(getString(R.string.course_pay_success)).show();
                            evaluateCursor = 0L;
                            loadCourseDetail(true, true);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                    }
                });
    }

    /**
     * Builds the bundle purchase dialog only for non-null info; the dialog's choice pays for the
     * bundle and then closes it.
     */
    private void showPackPurchaseDialog(BXExcellentCoursePackBuyInfo bxPackBuyMoreInfo) {
        if (bxPackBuyMoreInfo != null) {
            packagePurchaseDialog = new PackagePurchaseDetailDialog(hostActivity, bxPackBuyMoreInfo, courseId, (l, yuan) -> {
                payPackCourse2(l, yuan);
                packagePurchaseDialog.dismiss();
            });
            packagePurchaseDialog.show();
        }
    }

    /**
     * Fetches the full bundle details on a purchase tap and opens the purchase dialog with them;
     * API errors show the server message only when one is given.
     */
    private void loadPackMoreInfo(Long payCourseId) {
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.getPackBuyMoreInfo(payCourseId), new ApiCallback<BXExcellentCoursePackBuyInfo>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMsg = error.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    BxsToastUtils.showShortToast(errorMsg);
                }
            }

            @Override
            public void onSucceed(BXExcellentCoursePackBuyInfo packBuyMoreInfo) {
                showPackPurchaseDialog(packBuyMoreInfo);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
            }
        });
    }

    /**
     * Fills the bundle card, or hides it when the info is null. It stores the bundle id for
     * checkPackBought, restarts the countdown and wires the more-courses and purchase taps.
     */
    private void bindPackInfo(BXExcellentCoursePackBuyInfo bxPackBuyMoreInfo, Long payCourseId) {
        if (bxPackBuyMoreInfo != null) {
            String jumpUrl = bxPackBuyMoreInfo.getMoreJumpUrl();
            packPurchaseId = bxPackBuyMoreInfo.getId();
            double originTotalPrice = bxPackBuyMoreInfo.getOriginTotalPrice();
            double packTotalPrice = bxPackBuyMoreInfo.getPackTotalPrice();
            Long remainSeconds = bxPackBuyMoreInfo.getRemainSeconds();
            boolean showMore = bxPackBuyMoreInfo.getShowMore();
            String packageCourseTitle = bxPackBuyMoreInfo.getTotalCourseNumStr();

            packagePurchaseLayout.setVisibility(View.VISIBLE);
            // Each bind restarts the countdown from the server's remaining seconds.
            startCountDown(remainSeconds);
            // The more-courses link shows and works only when the server allows it; opening it
            // marks the page for a reload on return.
            if (showMore) {
                packageMoreText.setVisibility(View.VISIBLE);
                moreCourseLayout.setOnClickListener(v -> {
                    needRefreshOnResume = true;
                    BxsScheme.bxsSchemeJump(hostActivity, jumpUrl);
                    BxsStatsUtils.recordClickEvent(TAG, "btn_gdkc", String.valueOf(payCourseId));
                });
            } else {
                packageMoreText.setVisibility(View.GONE);
                moreCourseLayout.setOnClickListener(null);
            }
            toPurchaseLayout.setOnClickListener(v -> {
                // Repeated fast taps are dropped before the bundle details are fetched.
                if (!isFastClick()) {
                    BxsStatsUtils.recordClickEvent(TAG, "btn_dbgm", String.valueOf(payCourseId));
                    loadPackMoreInfo(payCourseId);
                }
            });

            // Both prices are formatted into resource strings in the default locale.
            packagePriceText.setText(String.format(Locale.getDefault(), hostActivity.getString(R.string.course_pack_total_price), packTotalPrice));
            packageDiscountText.setText(String.format(Locale.getDefault(), hostActivity.getString(R.string.course_pack_origin_price), originTotalPrice));
            courseNumText.setText(packageCourseTitle);
            List<String> payCourseNameList = bxPackBuyMoreInfo.getPayCourseNameList();
            // The first course name is the title and the second, when present, the description; a
            // null or empty list leaves both texts as they were.
            if (payCourseNameList != null && payCourseNameList.size() > 0) {
                String title = payCourseNameList.get(0);
                packageTitleText.setText(title);
                if (payCourseNameList.size() > 1) {
                    String des = payCourseNameList.get(1);
                    packageDesText.setText(des);
                } else {
                    packageDesText.setText("");
                }
            }
        } else {
            packagePurchaseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the bundle offer countdown: the seconds become milliseconds with a one-second tick,
     * e.g. 90 seconds run 90000 ms; when it ends the page reloads in the background.
     */
    private void startCountDown(Long left) {
        if (countDownTimer != null) countDownTimer.cancel();
        // A missing remaining time counts as zero seconds.
        if (left == null) left = 0L;
        countDownTimer = new CountDownTimer(left * 1000L, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // No reload happens once the page has been destroyed.
                if (!isPageDestroyed()) {
                    evaluateCursor = 0L;
                    loadCourseDetail(true, false);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Redraws the lesson rows only when both the controller and the adapter exist.
     */
    private void refreshAdapter() {
        if (audioController != null && audioAdapter != null) {
            audioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the teacher reply for commentId; on success the dialog hides, the draft is dropped and
     * the returned comment replaces the one in the list.
     */
    private void submitReply(String reply) {
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.savePayCourseReply(courseId, commentId, reply),
                new ApiCallback<BXExcellentCourseComment>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMsg = error.getMessage();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            BxsToastUtils.showShortToast(errorMsg);
                        } else {
                            BxsToastUtils.showShortToast(getString(R.string.course_detail_author_reply_fail));
                        }
                    }

                    @Override
                    public void onSucceed(BXExcellentCourseComment courseComment) {

                        if (replyDialog != null) {
                            replyDialog.hide();
                        }
                        new BxsToast(hostActivity).setMessage(
                                getString(R.string.course_detail_author_reply_success)).show();
                        replyDrafts.remove(commentId);// 消除草稿
                        evaluateAdapter.updateComment(courseComment);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                    }
                });
    }

    private void shareToChannel(String channel) {
        // Fetches fresh share info for each share instead of reusing shareInfo, then hands it to
        // the share dispatcher for the chosen channel.
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.getShareInfo(courseId),
                new ApiCallback<BXShareInfo>() {
                    @Override
                    public void onSucceed(BXShareInfo bxShareInfo) {
                        switch (channel) {
                            case "wechat_friends":
                                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, bxShareInfo);
                                break;
                            case "wechat_timeline":
                                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, bxShareInfo);
                                break;
                            // The mini program key uses the same WECHAT channel as the friends
                            // key.
                            case "miniProgramData":
                                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, bxShareInfo);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Login uses request code 123, which onActivityResult uses to reload and
                        // repeat the share.
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this, 123);
                    }
                });
    }

    /**
     * 获取可领取的优惠券，刷新或弹出领券弹窗
     */
    final void loadReceivableCoupons(final boolean isRefresh) {

        // Loads the coupons that can be claimed for this course; without any it shows a toast and
        // stops, otherwise each coupon is wrapped with both flags false and either opens a new
        // dialog or refreshes the open one.
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(
                service.getPayCourseCouponCanReceive(courseId, 0, true),
                new ApiCallback<BXCouponList>() {
                    @Override
                    public void onSucceed(BXCouponList bxCouponList) {
                        // With no coupons a refresh leaves the open dialog showing its old list.
                        if (bxCouponList == null
                                || bxCouponList.getCouponList() == null
                                || bxCouponList.getCouponList().size() == 0) {
                            BxsToastUtils.showShortToast(getString(R.string.have_no_coupon_use));
                            return;
                        }
                        List<BXCoupon> bxCouponFilterList = bxCouponList.getCouponList();
                        final List<BXCouponExtend> couponList = new ArrayList<>();
                        for (int i = 0; i < bxCouponFilterList.size(); i++) {
                            couponList.add(new BXCouponExtend(bxCouponFilterList.get(i), false, false));
                        }
                        if (!isRefresh) {
                            showGetCouponDialog(couponList);
                        } else {
                            if (getCouponDialog != null) {
                                getCouponDialog.refreshData(couponList);
                            }
                        }

                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                    }
                });

    }

    /**
     * The dialog gets the fragment Handler, so its claim taps return as message 2.
     */
    private void showGetCouponDialog(List<BXCouponExtend> couponList) {
        getCouponDialog = new GetCouponDialog(hostActivity, couponList, getHandler());
        getCouponDialog.show();
    }

    /**
     * 获取可用的优惠券，用于弹出支付的dialog
     */
    private void loadCouponForReceive() {
        // Loads the coupons usable for payment and passes the response, which may be null, on to
        // the points request.
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(
                service.getPayCourseCouponCanReceive(courseId, 1, false),
                new ApiCallback<BXCouponList>() {
                    @Override
                    public void onSucceed(BXCouponList response) {
                        loadCouponDialog(response);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                    }
                });
    }

    /**
     * 加载用户的剩余积分 用于弹出支付的dialog
     */
    private void loadCouponDialog(final BXCouponList coupons) {
        // Loads the user's remaining points, then opens the pay dialog with the coupons and
        // points.
        manageRpcCall(new RxIUserPointsService().getUserLeftPoints(),
                new ApiCallback<Long>() {
                    @Override
                    public void onSucceed(Long bxUserPoints) {
                        showCoursePayDialog(coupons, bxUserPoints);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                    }
                });
    }

    /**
     * Opens the pay dialog with the first usable coupon chosen by default; with no coupon the
     * default is null and the selected id stays 0.
     */
    private void showCoursePayDialog(BXCouponList coupons, Long userPoints) {
        BXCoupon defaultCoupon = null;
        selectedCouponUserId = 0L;
        if (coupons != null) {
            List<BXCoupon> couponList = coupons.getCouponList();
            if (couponList != null && couponList.size() > 0) {
                defaultCoupon = couponList.get(0);
                selectedCouponUserId = defaultCoupon.getCouponUserId();
            }
        }
        coursePayDialog = new CoursePayDetailDialog(hostActivity, payCourseInfo, defaultCoupon, userPoints, new CoursePayDetailDialog.OnPayListener() {
            @Override
            public void onPayClick(BXCoupon coupon, long point) {
                // No coupon sends a null coupon user id with the points.
                Long couponUserId = coupon != null ? coupon.getCouponUserId() : null;
                payByRmbAndPoint(couponUserId, point);
                coursePayDialog.dismiss();
            }

            @Override
            public void onSelectCouponClick() {
                // The picker gets the current selection, and its result comes back under request
                // code 456.
                Intent intent = SelectCourseCouponActivity.intent(hostActivity, courseId, selectedCouponUserId);
                startActivityForResult(intent, 456);
            }
        });
        coursePayDialog.show();
    }

    /**
     * 添加统计
     */
    private void recordOpenCount() {
        // Sends the open count; the result is not used.
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.addOpenCount(courseId),
                new ApiCallback<Boolean>() {
                    @Override
                    public void onSucceed(Boolean bxExcellentCoursePayCourse) {
                    }
                });
    }

    /**
     * 更新底部评价按钮的显示
     *
     * @param showBtn true显示底部评价按钮 false隐藏底部布局
     */
    private void updateBottomButtons(final boolean showBtn, boolean isShowEvaluateButton) {
        // With showBtn true the evaluate bar shows and the buy bar hides; the comment flag picks
        // between a secondary see-evaluations button that opens the detail screen on its comments
        // and a primary go-evaluate button that opens the evaluate screen. With false both bars
        // hide.
        if (showBtn) {
            rlBottom.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            courseDetailFooterLayout.setVisibility(View.VISIBLE);
            if (isShowEvaluateButton) {
                ButtonBackground bxsButtonBackground = (ButtonBackground) btnEvaluate.getBackground();
                bxsButtonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
                bxsButtonBackground.setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_primary));
                btnEvaluate.setText(R.string.course_detail_see_evaluate);
                btnEvaluate.setOnClickListener(v -> {
                    BxsStatsUtils.recordClickEvent(TAG, "ckpj", String.valueOf(courseId));
                    startActivity(CourseDetailActivity.makeCourseDetailIntent(hostActivity, true, true, courseId));
                });
            } else {
                ButtonBackground bxsButtonBackground = (ButtonBackground) btnEvaluate.getBackground();
                bxsButtonBackground.setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
                btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_white));
                btnEvaluate.setText(R.string.course_detail_goto_evaluate);
                btnEvaluate.setOnClickListener(v -> {
                    BxsStatsUtils.recordClickEvent(TAG, "pj", String.valueOf(courseId));
                    GoodCourseEvaluateActivity.jumpTo(hostActivity, courseId, commentCourseName);
                });
            }
        } else {
            rlBottom.setVisibility(View.GONE);
            courseDetailFooterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Claims the best coupon first; a true result shows a toast, and the usable coupons are loaded
     * next whatever the result.
     */
    final void receiveMaxCoupon() {
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.receivePayCourseMaxCoupon(courseId), new ApiCallback<Boolean>() {
            @Override
            public void onSucceed(Boolean b) {
                if (b) {
                    BxsToastUtils.showShortToast(R.string.course_auto_receive_coupon);
                }
                loadCouponForReceive();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
            }
        });
    }

    /**
     * The couponId parameter carries the coupon user id from the pay dialog; a non-empty response
     * is a scheme URL to continue payment, an empty one means paid and the page reloads with the
     * scroll flag.
     */
    private void payByRmbAndPoint(Long couponId, long point) {
        PayCourseService2 service = new PayCourseService2();
        manageRpcCall(service.payByRMBAndPoint(courseId, couponId, point),
                new ApiCallback<String>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMsg = error.getMessage();
                        if (TextUtils.isEmpty(errorMsg)) {
                            BxsToastUtils.showShortToast(R.string.network_error);
                        } else {
                            BxsToastUtils.showShortToast(errorMsg);
                        }
                    }

                    @Override
                    public void onSucceed(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            BxsScheme.bxsSchemeJump(hostActivity, response);
                        } else {
                            new BxsToast(hostActivity).setMessage("支付成功").show();
                            evaluateCursor = 0L;
                            loadCourseDetail(true, true);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                    }
                });
    }

    private void checkPackBought() {
        // Clearing the flag first means one return triggers at most one bought check.
        needRefreshOnResume = false;
        PayCourseService2 service = new PayCourseService2();
        // Checks with the bundle id from the last bundle load; true opens the success dialog.
        manageRpcCall(service.checkPackCourseHasBuy(packPurchaseId), new ApiCallback<Boolean>() {
            @Override
            public void onSucceed(Boolean b) {
                if (b) {
                    showPackBuySuccessDialog();
                }
            }
        });
    }

    /**
     * Asks whether to go to the user's course list; only the positive choice navigates.
     */
    private void showPackBuySuccessDialog() {
        new BxsCommonDialog.Builder(hostActivity).setContent(getString(R.string.course_pack_buy_suc_dialog_content))
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn(getString(R.string.course_common_dialog_no))
                .setPositiveBtn(getString(R.string.course_common_dialog_yes))
                .setBtnListener(confirmed -> {
                    if (confirmed) {
                        StudyRoutes.MyCourse.postcard().navigation(hostActivity);
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results: 123 is login for a share, 1001 a login that closes the page unless it
        // succeeded, 456 the coupon picker, and any other code updates the last listened lesson
        // and reloads.
        switch (requestCode) {
            case 123:
                // Only result code 1002 carries the login state in the "isLogin" extra.
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadCourseDetail(false, true);
                        shareToChannel(shareJsUrl);
                    }
                }
                break;
            case 1001:
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadCourseDetail(false, true);
                    } else {
                        // A refused or failed login closes the page.
                        getActivity().finish();
                    }
                } else {
                    getActivity().finish();
                }
                break;
            case 456:
                // Result code 456 means the coupon was cleared: the pay dialog drops its coupon
                // and the selection becomes the picker's no-selection id.
                if (resultCode == 456) {
                    if (coursePayDialog != null) {
                        coursePayDialog.setCoupon(null, true);
                    }
                    selectedCouponUserId = SelectCourseCouponActivity.no_select_coupon_id;
                } else {
                    // Otherwise the chosen coupon in the "select_coupon" extra goes to the pay
                    // dialog and its user id becomes the selection.
                    if (data != null) {
                        BXCoupon selectCoupon = (BXCoupon) data.getSerializableExtra("select_coupon");
                        if (coursePayDialog != null) {
                            coursePayDialog.setCoupon(selectCoupon, false);
                        }
                        selectedCouponUserId = selectCoupon.getCouponUserId();
                    }
                }
                break;
            default:
                // The last listened mark is read from storage again before the reload, since
                // playback may have moved on elsewhere.
                if (audioAdapter != null){
                    String lastListenedMediaId = MediaIdDbUtils.getInstance().getMediaId(MediaIdHelper.getAlbumId(courseId));
                    audioAdapter.setLastListenMediaId(lastListenedMediaId);
                }
                loadCourseDetail(false, true);
                break;
        }
    }

    /**
     * 已购课程的音频列表
     */
    public class AudioListAdapter extends ProviderListAdapter {
        /**
         * Redraws all rows only when the playing state actually changes; new adapters start as
         * playing.
         */
        private boolean playing = true;
        /**
         * Media id of the last listened lesson, given to every row so it can mark that lesson.
         */
        private String lastListenMediaId;

        AudioListAdapter(Context context, Handler handler, int layoutResID, String lastListenMediaId) {
            super(context, handler, layoutResID);
            this.lastListenMediaId = lastListenMediaId;
        }

        @Override
        protected void bindDataToView(ListItem listItem, Object obj) {
            // Rows of the lesson item type get the last listened id and the playing flag before
            // the base class binds the lesson data.
            BXExcellentCoursePayLesson data = (BXExcellentCoursePayLesson) obj;
            if (listItem instanceof AlreadyPayAudioListItem) {
                AlreadyPayAudioListItem item = (AlreadyPayAudioListItem) listItem;
                item.setLastListenMediaId(lastListenMediaId);
                item.setPlayOrPause(playing);
            }
            super.bindDataToView(listItem, data);//调用刷新子view
        }

        /**
         * Changing the mark redraws every row.
         */
        void setLastListenMediaId(String lastListenMediaId) {
            this.lastListenMediaId = lastListenMediaId;
            notifyDataSetChanged();
        }

        void setPlaying(boolean playing) {
            if (this.playing != playing) {
                this.playing = playing;
                notifyDataSetChanged();
            }
        }
    }
}
