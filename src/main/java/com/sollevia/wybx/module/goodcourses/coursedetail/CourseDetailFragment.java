/*
 * Shows one paid course's detail page, with a header that collapses when dragged sitting above a
 * paged comment list. It switches between an unpaid layout (score, price, coupon entry, buy and
 * free-listen buttons) and a bought layout (lesson audio list, update info, evaluate entry and a
 * share bar). loadData fetches the course, bindLessonInfo picks the layout, and loadPackBuyInfo
 * then fills the bundle offer and its countdown. Clicks from child dialogs and list rows come back
 * as handler messages to handleFragmentMessage. Login, coupon selection and other screens return
 * through onActivityResult, and most of them trigger loadData again. Playback changes reported by
 * MediaPlaybackLifecycle are mirrored into the lesson adapter.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import androidx.lifecycle.LifecycleOwner;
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
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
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
import com.sollevia.util.ViewUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.audiokit.utils.AudioMediaUtils;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.audiokit.playback.Playback;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseAndPayLesson;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseRes;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseShare;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.bxs.service.user.RxIUserPointsService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.db.dao.AudioLastListenDaoImpl;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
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
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.dragtoplayout.DragContentChecker;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.horizonaldraglayout.DefaultDragChecker;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrPositionChangedListener;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.course.coursedetail.CommentInputDialog;
import com.sollevia.course.coursedetail.CoursePayDetailDialog;
import com.sollevia.course.coursedetail.GetCouponDialog;
import com.sollevia.course.coursedetail.PackagePurchaseDetailDialog;
import com.sollevia.course.coursedetail.SelectCourseCouponActivity;
import com.sollevia.course.coursedetail.CourseRefreshEvent;
import com.sollevia.wybx.ui.ImageToast;
import com.sollevia.course.coursedetail.itemview.AlreadyPayAudioListItem;
import com.sollevia.course.goodcourse.CourseEvaluatedEvent;
import com.sollevia.course.goodcourse.GoodCourseEvaluateActivity;
import com.sollevia.course.goodcourse.JoinVipWeChatGroupDialog;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;
import com.sollevia.wybx.module.summit.utils.RxCountDown;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import com.sollevia.module.arouter.LoginRouter;

public class CourseDetailFragment extends BaseMainFragment implements LifecycleOwner {

    private ImageView memberLevelIcon; // 等级
    private ImageView memberVipIcon; // Vip会员等级
    private ImageView authorHeadImage; // 作者头像
    /**
     * Read from the arguments. When onlyShowUnPay is also set, the first comment page that has at
     * least one comment collapses the header and scrolls to the comments. requestEvaluateList then
     * clears this flag, so the jump happens at most once.
     */
    boolean scrollToEvaluate;
    FragmentActivity activity;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * When true, bindLessonInfo shows the unpaid layout whatever type the server returns, and
     * showUnPayInfo keeps both bottom bars hidden.
     */
    private boolean onlyShowUnPay; // 是否只显示未支付的课程
    /**
     * Kept from the last successful loadData so that showUnPayInfo can fill the head list; when it
     * is null or empty, the list is left with no rows.
     */
    private List<BXExcellentCoursePayCourseRes> payCourseResList;
    /**
     * May be null. Every display path turns null into a 0 rating and the text "0.0分" through
     * getLeftOneDotString.
     */
    private Double score;
    // 分享内容
    private String shareJsUrl; // 选中的分享渠道
    /**
     * Set only when a bought course carries share data. setBottomBarVisible(true) reads shareUrl
     * and shareMessage, so they are assigned just before that call.
     */
    private String shareUrl;
    private String shareMessage;
    private String originalPrice; // 原价
    /**
     * Set once in initFragmentContent. The drag listener also reads it, together with
     * statusBarHeight, to size the range over which the title bar fades in.
     */
    private int bannerHeight;
    private int statusBarHeight;
    private String price;
    /**
     * 0 when no coupon is available, SelectCourseCouponActivity.NO_USER_ID when the user
     * cancels, otherwise the chosen coupon's user id.
     */
    private Long selectedCouponUserId;//选中的优惠券id
    /**
     * Replaced on every bind that has author info. The follow request and the follow stats event
     * read it when they run, not when they are wired.
     */
    private String authorUuid;
    /**
     * Kept so that a coupon chosen or cancelled in SelectCourseCouponActivity can update the pay
     * dialog that is still open, from onActivityResult.
     */
    private CoursePayDetailDialog payDialog;
    /**
     * Kept so that loadCouponList(true) can refresh this same dialog after a coupon has been
     * received, instead of opening a second one.
     */
    private GetCouponDialog couponDialog;
    /**
     * Passed to GoodCourseEvaluateActivity when the user has not yet evaluated this course.
     */
    private String commentCourseName;
    private String courseName;
    /**
     * Scheme url that the free-listen button opens. It is read at click time, so a reload changes
     * its target.
     */
    String freeUrl;
    @BindView(R.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R.id.ptr_already_pay)
    PtrFrameLayout ptrAlreadyPay; // 下拉刷新
    @BindView(R.id.lv_evaluate)
    ListView lvEvaluate;
    @BindView(R.id.dtl_already_pay_detail)
    DragTopLayoutEx dtlAlreadyPayDetail;
    @BindView(R.id.iv_banner_img)
    ImageView ivBannerImg;
    @BindView(R.id.rl_bottom_pay)
    RelativeLayout rlBottomPay;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.cl_un_pay_score)
    ConstraintLayout clUnPayScore;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.btn_free_listen)
    Button btnFreeListen;
    @BindView(R.id.tv_tag_special)
    TextView tvTagSpecial;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.ratingBar)
    RatingBar headRatingBar;
    @BindView(R.id.tv_score_head)
    TextView tvScoreHead;
    @BindView(R.id.tv_title)
    TextView tvTitleExpand;
    @BindView(R.id.line_bottom_head)
    View bottomHeadLine;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.btn_course_scholarship)
    BxsCommonButton btnScholarship;
    @BindView(R.id.tv_share_reward)
    TextView tvShareReward;
    @BindView(R.id.tv_scholarship)
    TextView tvScholarship;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    // 分享图标颤抖动画
    private Animation shakeAnimation;
    private RelativeLayout expertCard;
    private TextView titleCenterText; // 顶部居中
    private ImageView backArrowIcon; // 返回箭头
    private View titleBottomLine; // 底部分割线
    private IconFont shareIcon; // 顶部右侧分享
    /**
     * Each instance of this fragment keeps its own value.
     */
    private boolean topViewShown = true; // 拖动顶部view是否可见
    private TextView couponText; // 优惠券文本
    private TextView couponTipsText; // 优惠券提示文本
    private LinearLayout couponLayout; // 优惠券布局
    /**
     * Created in onCreate and tied to this fragment's lifecycle there; onDestroyView disables it
     * again.
     */
    private MediaPlaybackLifecycle mediaLifecycle;

    /**
     * Null until a bought course has been bound. Message 123, the playback callbacks and
     * onActivityResult all check it for null first. Every bought-course bind replaces it with a
     * new adapter.
     */
    private AlreadyPayAudioAdapter audioAdapter;
    private LinearListView headCourseList; // 头部课程列表
    private TextView authorNameText; // 作者名称
    private TextView authorDescriptionText; // 作者介绍
    private BxsCommonButton attentionButton; // 关注按钮
    private TextView scoreText; // 评分文本
    private RatingBar alreadyPayRatingBar; // 已支付的评价评分星星
    private TextView alreadyPayScoreText; // 已支付课程评分文本
    /**
     * The reply dialog opened last. onResume brings its keyboard back if the dialog is still
     * showing, and a successful saveReply hides it.
     */
    private CommentInputDialog replyDialog;
    private Long packId; // 课程包id
    private TextView updateInfoText; // 课程更新信息
    private String replyDraft;
    // 当前播放的index
    private int currentPlayIndex;

    /**
     * Set when the user leaves through the bundle's "more courses" drag or after a bundle payment
     * succeeds. onResume then reloads, and the next successful loadData calls checkPackHasBuy,
     * which clears the flag.
     */
    private boolean needRefresh;

    private TextView toEvaluateText;
    private ConstraintLayout updateInfoLayout;
    private TextView updateInfoTextView;
    private ConstraintLayout ratingLayout;
    private RatingBar scoreRatingBar;
    private ConstraintLayout evaluateLayout;
    // 评价列表适配器
    private EvaluateAdapter evaluateAdapter;

    private CommonRecyclerAdapter packageCourseAdapter;
    private Map<Long, String> replyDrafts;
    private ConstraintLayout evaluateContainer;
    private ConstraintLayout columnContainer;
    private ConstraintLayout columnDetailLayout;
    private LinearLayout addWechatLayout;
    private PackagePurchaseDetailDialog packageDialog;
    // 课程包整个布局
    private ConstraintLayout packageLayout;
    // 课程包列表
    private RecycleViewInterceptHorizontal packageCourseList;
    private HorizontalDragContainer packageDragContainer;
    // 课程包标题
    private TextView packageTitleText;
    // 课程包购买按钮
    private BxsCommonButton packageBuyButton;
    // 课程包优惠倒计时
    private TextView countDownText;
    private HalfEmptyLayout evaluateEmptyLayout;
    // 课程包金额
    private TextView packagePriceText;
    // 课程包原价
    private TextView discountPriceText;
    // 课程包倒计时
    private CountDownTimer countDownTimer;
    // 单节课程支付信息
    private BXExcellentCoursePayCourseAndPayLesson payCourseLesson;
    // 评论id
    private long commentId;
    // 是否第一次加载布局
    private boolean firstViewCreated = true;

    /**
     * While true, the next lesson tap sends the whole lesson list to the player instead of playing
     * a single lesson. refreshAudioList sets it to false after sending the list, and onStop sets
     * it back to true.
     */
    private boolean autoPlayAllAudio = true;

    private AudioPlayerController audioManager;

    /**
     * Paging cursor for comments. 0 asks for the first page, and each non-empty page stores the id
     * of its last comment so that load-more continues from there. Every full reload resets it to 0
     * first.
     */
    private Long lastCommentId;

    /**
     * Kept from createContentView because initFragmentContent binds ButterKnife against this root
     * view.
     */
    private View fragmentView;

    long courseId;

    /**
     * Shown in the centered title only once setTitleAlpha switches the bar to fully opaque.
     */
    private String titleText; // 标题

    /**
     * Taken from the last successful loadData and may be null. showShareDialog then falls back to
     * an empty sheet title and no mini-program entry.
     */
    private BXShareInfo shareInfo;

    private boolean shareRewardPending = true;// 是否显示分享页分享动画

    /**
     * Restarts the shake on the share icon and posts itself again with a 2000 ms delay. Once
     * runShakeAnimation has posted it, the icon keeps shaking every two seconds.
     */
    private Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (shareIcon != null) {
                    shareIcon.startAnimation(shakeAnimation);
                    shareIcon.postDelayed(this, 2000);
                } else {
                    shareIcon.removeCallbacks(this);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Writes the three values into the arguments under fixed keys. initializeVariable reads them
     * back under the same keys, so the two places must change together.
     */
    public static CourseDetailFragment newInstance(boolean onlyShowUnPay,
                                                   boolean scrollToEvaluate,
                                                   Long courseId) {
        CourseDetailFragment fragment = new CourseDetailFragment();
        Bundle args = new Bundle();
        args.putLong("course_id", courseId);
        args.putBoolean("is_only_show_un_pay", onlyShowUnPay);
        args.putBoolean("is_scroll_to_evaluate", scrollToEvaluate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the shared player controller. playLesson, syncPlayingUrl and refreshAudioList all act
     * on it.
     */
    private void initAudioManager() {
        audioManager = AudioPlayerController.getInstance();
    }

    /**
     * Runs from onCreate, before any view exists. Metadata and playback-state changes are
     * forwarded to this fragment's own handlers, which update the lesson adapter. The
     * playlist-refresh listener finishes a lesson tap made while autoPlayAllAudio was true.
     */
    private void initMediaLifecycle() {
        // 在onCreate()中创建播放生命周期并初始化监听
        mediaLifecycle = new MediaPlaybackLifecycle(getActivity(),
                new MediaPlaybackCallback() {
                    @Override
                    public void onMediaControllerConnected() {
                    }

                    @Override
                    public void onSessionEvent(String event, Bundle extras) {

                    }

                    @Override
                    public void onMetadataChanged(MediaMetadataCompat metadata) {
                        CourseDetailFragment.this.onMetadataChanged(metadata);
                    }

                    @Override
                    public void onPlaybackStateChanged(PlaybackStateCompat state) {
                        CourseDetailFragment.this.onPlaybackStateChanged(state);
                    }

                },
                getChildFragmentManager(),
                R.id.fragment_playback_controls_container);
        mediaLifecycle.setNeedControls(false);
        mediaLifecycle.setLifecycle(getLifecycle());
        mediaLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
            @Override
            public void onPlayListRefresh() {
                if (audioAdapter != null) {
                    // currentPlayIndex was stored by message 123 before refreshAudioList ran, so
                    // this plays the row that was actually tapped once the new list is in place.
                    playLesson((BXExcellentCoursePayLesson) audioAdapter.getAllList().get(currentPlayIndex));
                }
            }

            @Override
            public void seekByPlaybackProgress(Playback playback, String mediaId) {
            }
        });
        // Adding the observer lets mediaLifecycle follow this fragment's lifecycle events.
        // onDestroyView turns it off again with setLifeCycleEnable(false).
        getLifecycle().addObserver(mediaLifecycle);
        mediaLifecycle.setLifeCycleEnable(true);
    }

    /**
     * Inflates the header that scrolls at the top of lvEvaluate and keeps its views in fields.
     * bindLessonInfo, bindPackInfo and setupEvaluateEntry write into these fields later, so this
     * must run before the first loadData.
     */
    private void initHeadView() {
        View headView = LayoutInflater.from(activity).inflate(R.layout.good_course_detail_head_view, null);
        packageDragContainer = (HorizontalDragContainer) headView.findViewById(R.id.drag_course_container);
        packageLayout = (ConstraintLayout) headView.findViewById(R.id.cl_package_purchase);
        packageTitleText = (TextView) headView.findViewById(R.id.tv_package_purchase_title);
        countDownText = (TextView) headView.findViewById(R.id.tv_discount_count_down);
        packageBuyButton = (BxsCommonButton) headView.findViewById(R.id.btn_package_purchase);
        packagePriceText = (TextView) headView.findViewById(R.id.tv_purchase_price);
        discountPriceText = (TextView) headView.findViewById(R.id.tv_discount_price);
        // Adds a strike-through to the original bundle price, so it reads as the crossed-out price
        // next to the bundle price.
        discountPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        packageCourseList = (RecycleViewInterceptHorizontal) headView.findViewById(R.id.rv_courses);

        updateInfoText = (TextView) headView.findViewById(R.id.tv_update_info); // 课程更新信息
        authorHeadImage = (ImageView) headView.findViewById(R.id.imv_head); // 作者头像
        authorNameText = (TextView) headView.findViewById(R.id.tv_author_name); // 作者名称
        authorDescriptionText = (TextView) headView.findViewById(R.id.tv_author_description); // 作者介绍
        attentionButton = (BxsCommonButton) headView.findViewById(R.id.btn_attention); // 关注按钮

        headCourseList = (LinearListView) headView.findViewById(R.id.lv_course_head); // 头部课程列表
        memberLevelIcon = (ImageView) headView.findViewById(R.id.imv_member_level); // 等级
        memberVipIcon = (ImageView) headView.findViewById(R.id.imv_member_vip_level); // Vip会员等级
        TextView turnToDetail = (TextView) headView.findViewById(R.id.tv_turn_to_column_detail); // 点击跳转课程详情
        updateInfoLayout = (ConstraintLayout) headView.findViewById(R.id.cl_course_update_info);
        updateInfoTextView = (TextView) headView.findViewById(R.id.tv_course_update_info);
        columnDetailLayout = (ConstraintLayout) headView.findViewById(R.id.rl_turn_to_column_detail);
        evaluateLayout = (ConstraintLayout) headView.findViewById(R.id.cl_to_evaluate);
        toEvaluateText = (TextView) headView.findViewById(R.id.tv_to_evaluate);
        ratingLayout = (ConstraintLayout) headView.findViewById(R.id.cl_ratting_bar); // 未支付评分星星
        // Hides the share bar at first. It appears only when a bought course with share data is
        // bound.
        setBottomBarVisible(false);
        // Opens another detail screen for this same course and records a click event with the
        // course id.
        turnToDetail.setOnClickListener(v -> {
            BxsStatsUtils.recordClickEvent(TAG, "xq", String.valueOf(courseId));
            startActivity(CourseDetailActivity.makeCourseDetailIntent(activity, true, false, courseId));
        });

        scoreRatingBar = (RatingBar) headView.findViewById(R.id.ratingBar);
        scoreText = (TextView) headView.findViewById(R.id.tv_score);
        evaluateContainer = (ConstraintLayout) headView.findViewById(R.id.cl_evaluate_container);
        evaluateEmptyLayout = (HalfEmptyLayout) headView.findViewById(R.id.empty_layout_evaluate);
        evaluateEmptyLayout.setNoDataResIds(R.string.good_course_no_evaluate, R.mipmap.icon_empty_view_no_data_common);
        columnContainer = (ConstraintLayout) headView.findViewById(R.id.cl_column_detail_container);
        alreadyPayRatingBar = (RatingBar) headView.findViewById(R.id.ratingBar_already_pay);
        alreadyPayScoreText = (TextView) headView.findViewById(R.id.tv_score_already_pay);
        expertCard = (RelativeLayout) headView.findViewById(R.id.rl_expert_card);

        // Both rating bars only display the score; a user can't change them from this page.
        scoreRatingBar.setIsIndicator(true);
        alreadyPayRatingBar.setIsIndicator(true);

        couponLayout = (LinearLayout) headView.findViewById(R.id.ll_coupon);
        couponTipsText = (TextView) headView.findViewById(R.id.tv_get_coupon_tips);
        couponText = (TextView) headView.findViewById(R.id.tv_get_coupon);

        addWechatLayout = (LinearLayout) headView.findViewById(R.id.ll_add_to_wechat);
        // As a header, this view takes list position 0, which is why the scroll-to-comments code
        // selects position 1. ListView requires headers to be added before setAdapter on older
        // platforms, so this call comes before initEvaluateList.
        lvEvaluate.addHeaderView(headView);
        initPackageList();
    }

    /**
     * Sets up the horizontal course strip of the bundle offer. The footer drawer shows the arrow
     * for the drag-for-more gesture, and bindPackInfo later decides whether that gesture does
     * anything.
     */
    private void initPackageList() {
        packageDragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_direction_left))
                .setIconSize(11f)
                .build());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        packageCourseList.setLayoutManager(linearLayoutManager);
        packageCourseAdapter = new CommonRecyclerAdapter<>(getContext(), R.layout.item_package_purchase_course);
        // Opens the tapped course through its scheme url and logs its course id with a 1-based
        // position; the lesson list below logs 0-based positions.
        packageCourseAdapter.setOnItemClickListener((view, position) -> {
            BXExcellentCoursePayCourse course = (BXExcellentCoursePayCourse) packageCourseAdapter.getAllList().get(position);
            if(course!=null){
                BxsScheme.bxsSchemeJump(activity, course.getCourseDetailUrl());
                Map<String,String> params=new HashMap<>();
                params.put("kcid",String.valueOf(course.getPayCourseId()));
                BxsStatsUtils.recordClickEvent(TAG,"kc_list",String.valueOf(courseId),position+1,params);
            }
        });
        packageCourseList.setAdapter(packageCourseAdapter);
    }

    /**
     * 评论列表，使用分页加载更多
     */
    private void initEvaluateList() {
        // 使用默认的加载更多footer
        loadMoreListViewContainer.useDefaultFooter();
        // Load-more calls requestEvaluateList(true), which keeps lastCommentId and appends the
        // next page after the rows already shown.
        loadMoreListViewContainer.setLoadMoreHandler(container -> requestEvaluateList(true));

        // The adapter receives the fragment handler. The reply and delete-reply messages 456 and
        // 789 are handled in handleFragmentMessage.
        evaluateAdapter = new EvaluateAdapter(activity, getHandler(), R.layout.item_course_evaluate);
        lvEvaluate.setAdapter(evaluateAdapter);
    }

    /**
     * This adapter backs the bought-course lesson list. Before each row binds, it pushes the
     * play state and the last listened media id into each AlreadyPayAudioListItem, which finds
     * the playing lesson itself.
     */
    public class AlreadyPayAudioAdapter extends ProviderListAdapter {

        private String playingUrl; // 当前正在播放的音频url
        /**
         * Starts as true. setPlaying redraws only when the value really changes, because playback
         * state callbacks can repeat the same state.
         */
        private boolean playOrPause = true;
        private String lastListenMediaId;

        AlreadyPayAudioAdapter(Context mContext, Handler handler, int layoutResId, String lastListenMediaId) {
            super(mContext, handler, layoutResId);
            this.lastListenMediaId = lastListenMediaId;
        }

        /**
         * Returns "" instead of null, so syncPlayingUrl can call equals on it without a null
         * check.
         */
        String getPlayingUrl() {
            return playingUrl == null ? "" : playingUrl;
        }

        /**
         * Passes the play state and the last listened media id to each audio row before it binds.
         * It calls super.bindDataToView directly, because calling this class's bindDataToView
         * would come straight back here and recurse without end.
         */
        protected void bindLessonItem(ListItem<BXExcellentCoursePayLesson> item, BXExcellentCoursePayLesson lesson) {

            if (item instanceof AlreadyPayAudioListItem) {
                AlreadyPayAudioListItem listItem = (AlreadyPayAudioListItem) item;
                listItem.setLastListenMediaId(lastListenMediaId);
                listItem.setPlayOrPause(playOrPause);
            }
            super.bindDataToView(item, lesson);
        }

        /**
         * Always redraws the whole list, even when the url is unchanged; syncPlayingUrl avoids
         * needless calls by comparing first.
         */
        void setPlayingUrl(String playingUrl) {
            this.playingUrl = playingUrl;
            notifyDataSetChanged();
        }

        void setPlaying(boolean playOrPause) {
            if (this.playOrPause != playOrPause) {
                this.playOrPause = playOrPause;
                notifyDataSetChanged();
            }
        }

        /**
         * Always redraws, so the row to resume from moves as soon as onActivityResult reads a new
         * last-listened id.
         */
        void setLastListenMediaId(String lastListenMediaId) {
            this.lastListenMediaId = lastListenMediaId;
            notifyDataSetChanged();
        }

        @Override
        protected void bindDataToView(ListItem item, Object data) {
            // 单节课程的绑定
            bindLessonItem(item, (BXExcellentCoursePayLesson) data);
        }
    }

    /**
     * The bar starts fully transparent, with light status-bar text and the centered title hidden.
     * setTitleAlpha moves it between this state and the opaque one as the header is dragged.
     */
    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        View titleView = inflater.inflate(R.layout.course_detail_fragment_title, null);
        LinearLayout backFinish = (LinearLayout) titleView.findViewById(R.id.back_finish);
        titleCenterText = (TextView) titleView.findViewById(R.id.tv_center);
        backArrowIcon = (ImageView) titleView.findViewById(R.id.img_community_main_details_finish);
        titleBottomLine = titleView.findViewById(R.id.line_title_bottom);
        titleBottomLine.setBackgroundColor(getResources().getColor(R.color.lucency_00));
        shareIcon = (IconFont) titleView.findViewById(R.id.if_right_share);
        titleCenterText.setVisibility(View.GONE);
        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(0);
        setBarShadow(false);
        setDarkStatusBarText2(false);
        // The back area finishes the host activity directly, without going through other back
        // handling in this fragment.
        backFinish.setOnClickListener(v -> getActivity().finish());
        // 顶部右侧分享按钮
        shareIcon.setOnClickListener(v -> showShareDialog(shareInfo));
        return titleView;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        fragmentView = inflater.inflate(R.layout.fragment_already_pay_course_with_evaluate_detail, container, false);
        return fragmentView;
    }

    /**
     * Reads the arguments written by newInstance, so the fragment has to be created through
     * newInstance to have them. It registers for EventBus here, and onDestroyView unregisters.
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        activity = getActivity();
        Bundle argument = getArguments();
        courseId = argument.getLong("course_id");
        onlyShowUnPay = argument.getBoolean("is_only_show_un_pay");
        scrollToEvaluate = argument.getBoolean("is_scroll_to_evaluate");
        EventBus.getDefault().register(this);
        replyDrafts = new HashMap<>();
        lastCommentId = 0L;
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife has to bind before the pull-to-refresh and drag setup below, because both
        // use the bound views.
        ButterKnife.bind(this, fragmentView);
        // The banner height is derived from the screen width by ViewUtils, and the banner image is
        // sized to it. Both this height and statusBarHeight feed the collapse offset and the title
        // fade range.
        bannerHeight = ViewUtils.adjustHeight4specificWidth(ScreenUtils.getScreenWidth(), 2.0833333f);
        statusBarHeight = BarUtils.getStatusBarHeight();
        ivBannerImg.getLayoutParams().height = bannerHeight;

        // 下拉刷新
        setupPullToRefresh();
        // 拖动顶部布局事件设置
        setupTopDragLayout();
    }

    // 单节课程信息拉取完成，隐藏显示底部未支付栏，展示分享到得文案
    protected void setBottomBarVisible(boolean showBottomPart) {
        // Showing the bar reads shareMessage and shareUrl, so callers set those first. Hiding only
        // touches rlBottom, and leaves llBottom and rlBottomPay as they were.
        if (showBottomPart) {
            rlBottom.setVisibility(View.VISIBLE);
            rlBottomPay.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);

            // A null or empty share message renders as empty text instead of failing in
            // Html.fromHtml.
            tvScholarship.setText(Html.fromHtml(TextUtils.isEmpty(shareMessage) ? "" : shareMessage));
            btnScholarship.setOnClickListener(v -> showShareDialog(shareInfo));
            rlBottomPay.setOnClickListener(v -> {
                GeneralWebViewActivity.jumpTo(activity, shareUrl);
                BxsStatsUtils.recordClickEvent(TAG, "share");
            });
        } else {
            rlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Handles clicks posted to the fragment handler by child dialogs and adapters. Every case
        // falls through to the base class as well.
        switch (msg.what) {
            case 2: // 领取优惠券
                // The instanceof check ignores messages that carry some other object.
                if (msg.obj instanceof BXCouponExtend) {
                    // 点击优惠券->获取优惠券
                    getCoupon(((BXCouponExtend) msg.obj).getBxCoupon().getCouponId());
                }
                break;
            // obj must be an Integer row index. With autoPlayAllAudio true, the tap only rebuilds
            // the playlist, and the lesson starts later from onPlayListRefresh; otherwise it plays
            // at once. Example: the first tap on row 2 after onStop sends every lesson to the
            // player, and a second tap plays directly.
            case 123: //点击已购课程音频
                int index = (int) msg.obj;
                if (audioAdapter != null && audioAdapter.getAllList() != null) {
                    currentPlayIndex = index;
                    if (autoPlayAllAudio) {
                        refreshAudioList(audioAdapter.getAllList());
                    } else {
                        playLesson((BXExcellentCoursePayLesson) audioAdapter.getAllList().get(index));
                    }
                }
                break;
            // Opens the reply dialog for the tapped comment. Example: with no saved draft and an
            // existing reply "Thanks", the dialog opens with "Thanks"; a saved draft "Tha" wins
            // over that reply.
            case 456: // 回复课程评论
                if (msg.obj instanceof BXExcellentCourseComment) {
                    BXExcellentCourseComment comment = (BXExcellentCourseComment) msg.obj;
                    commentId = comment.getCommentId();
                    String hint = String.format(getString(R.string.course_detail_author_reply_hint), comment.getName());
                    String reply = comment.getReply();
                    String savedDraft = replyDrafts.get(commentId);
                    String text = (TextUtils.isEmpty(savedDraft) && !TextUtils.isEmpty(reply)) ? reply : savedDraft;
                    replyDialog = new CommentInputDialog(getActivity(),
                            text, hint, new CommentInputDialog.CommentListener() {
                        @Override
                        public void onComment(String text) {
                            saveReply(text);
                        }

                        @Override
                        public void onDismiss(String text) {
                            // Drafts are stored per commentId, so reopening the same comment
                            // restores text that was typed but not sent. saveReply and deleteReply
                            // remove the draft on success.
                            replyDraft = text;
                            replyDrafts.put(commentId, replyDraft);
                        }
                    });
                    replyDialog.show();
                }
                break;
            // obj must be a Long comment id. It is stored in commentId, the field that deleteReply
            // sends.
            case 789:// 删除回复
                commentId = (long) msg.obj;
                deleteReply();
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    /**
     * Formats with one decimal and the 分 suffix in the default locale. Example: 4.56 gives "4.6分",
     * and null gives "0.0分".
     */
    public String getLeftOneDotString(Double d) {
        return d != null ? String.format(Locale.getDefault(), "%1$.1f分", d) : "0.0分";
    }

    /**
     * Adds the course id under businessId to the page stats this fragment reports.
     */
    @Override
    protected Map<String, String> getStatParams() {
        Map<String, String> params = new HashMap<>(2);
        params.put("businessId", String.valueOf(courseId));
        return params;
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    /**
     * Request 123 is the share login, and 1001 is a login where failure closes the screen. 456 is
     * the coupon picker. Any other request code refreshes the last-listened marker and reloads. A
     * result code of 1002 with isLogin true counts as a successful login.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isLoginSuccess;
        switch (requestCode) {
            case 123: // 点击分享时，调用shareTo()进行登录，分享
                // data is read only after result 1002 has been seen, since other results may come
                // back without an Intent.
                if (resultCode == 1002) {//登录成功标识
                    isLoginSuccess = data.getBooleanExtra("isLogin", false);
                    if (isLoginSuccess) {
                        loadData(false, true);
                        // Reloads the course first, then repeats the share that needed a login,
                        // using the channel kept in shareJsUrl.
                        shareTo(shareJsUrl);
                    }
                }
                break;
            case 1001:
                if (resultCode == 1002) {
                    isLoginSuccess = data.getBooleanExtra("isLogin", false);
                    if (isLoginSuccess) {// 登录成功，重新拉取信息
                        loadData(false, true);
                    } else {// 登录失败，退出
                        // Without a successful login the page can't load, so the host activity is
                        // closed.
                        getActivity().finish();
                    }
                } else {
                    getActivity().finish();
                }
                break;
            case 456: // 选择优惠券
                // Result 456 from the picker means no coupon. The dialog drops its coupon, and
                // NO_USER_ID is stored, which goes back to the picker the next time it opens.
                if (resultCode == 456) {
                    if (payDialog != null) {
                        payDialog.setCoupon(null, true);
                    }
                    // 取消使用优惠券
                    selectedCouponUserId = SelectCourseCouponActivity.NO_USER_ID;
                } else if (data != null) {//选择了某张优惠券
                    // Any other result that has data carries the chosen coupon under
                    // select_coupon. Its user id becomes the current selection.
                    BXCoupon coupon = (BXCoupon) data.getSerializableExtra("select_coupon");
                    if (payDialog != null) {
                        payDialog.setCoupon(coupon, false);
                    }
                    selectedCouponUserId = coupon.getCouponUserId();
                }
                break;
            default:
                // Re-reads the last-listened media id for this course's album before reloading, so
                // the lesson list marks the newest resume point.
                if(audioAdapter != null) {
                    String lastListenMediaId = AudioLastListenDaoImpl.getInstance().getMediaId(AudioMediaUtils.getAlbumId(courseId));
                    audioAdapter.setLastListenMediaId(lastListenMediaId);
                }
                loadData(false, true);
                break;
        }
    }

    /**
     * Media setup happens here rather than in view creation, so the playback callbacks exist
     * before any lesson list is bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMediaLifecycle();
        initAudioManager();
    }

    /**
     * Undoes the EventBus registration made in initializeVariable, disables the media lifecycle
     * and cancels the bundle countdown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mediaLifecycle.setLifeCycleEnable(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Only the playing url is resynced; the rest of the metadata isn't used here.
     */
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        syncPlayingUrl();
    }

    /**
     * Any state other than paused, stopped or none counts as playing, so buffering or connecting
     * also marks the list as playing. The url is synced before the play flag is set.
     */
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        int playbackState = state.getState();
        LogUtils.d(TAG, "Play button pressed, in state " + playbackState);
        boolean playOrPause = !(playbackState == PlaybackStateCompat.STATE_PAUSED
                || playbackState == PlaybackStateCompat.STATE_STOPPED
                || playbackState == PlaybackStateCompat.STATE_NONE);
        syncPlayingUrl();
        if (audioAdapter != null) {
            audioAdapter.setPlaying(playOrPause);
        }
    }

    /**
     * Pushes the player's current url into the adapter only when it differs from the adapter's
     * own, since setPlayingUrl always redraws the whole list.
     */
    private void syncPlayingUrl() {
        if (audioManager != null) {
            String playingUrl = audioManager.getCurrentPlayerUrl();
            if (audioAdapter != null && !audioAdapter.getPlayingUrl().equals(playingUrl)) {
                audioAdapter.setPlayingUrl(playingUrl);
            }
        }
    }

    /**
     * 增加评论后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvaluateInfo(CourseEvaluatedEvent event) {
        // Reloads without the full-page loading state, restarting from the first comment page.
        lastCommentId = 0L;
        loadData(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reply dialog that is still open when the page comes back gets its soft keyboard shown
        // again.
        if (replyDialog != null && replyDialog.isShowing()) {
            replyDialog.showSoftKeyboardDelay();
        }

        // needRefresh is cleared only by checkPackHasBuy after the reload succeeds, so a failed
        // reload runs again on the next resume.
        if (needRefresh) {
            lastCommentId = 0L;
            loadData(true, true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reset on stop, so the first lesson tap after returning rebuilds the player's playlist
        // from this course.
        autoPlayAllAudio = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters here. The header must be attached before initEvaluateList sets the
        // adapter, and both must exist before loadData binds results into them.
        super.onViewCreated(view, savedInstanceState);
        // 详情/评价 星级评分
        headRatingBar.setIsIndicator(true);

        // Opens customer service with a JSON payload built from the course name (empty when
        // unknown), channelId 5 and isPersonal false. The stats event is recorded only when the
        // payload was built without a JSONException.
        tvServer.setOnClickListener(v -> {
            String title = String.format(Locale.getDefault(),
                    getString(R.string.course_detail_jump_to_chat_title),
                    TextUtils.isEmpty(courseName) ? "" : courseName);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("title", title);
                jsonObject.put("channelId", 5);
                jsonObject.put("isPersonal", false);

                CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(jsonObject.toString(), false).navigation();
                BxsStatsUtils.recordClickEvent(TAG, "kf", String.valueOf(courseId));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // 初始化头部HeadView
        initHeadView();
        // 初始化评论列表
        initEvaluateList();
        // 拉取课程详情
        loadData(false, false);

        // firstViewCreated lives on the fragment instance and survives view recreation, so the
        // open count is sent once per fragment instance.
        if (firstViewCreated) {
            firstViewCreated = false;
            recordOpenCount();
        }
    }

    /**
     * Follows the author. When the result is true, the button switches to the followed style and
     * loses its listener, so it can't follow twice; when false, the listener stays so the user can
     * retry. A login error opens login for a result.
     */
    public void processFocusClick() {
        manageRpcCall(new CommunityService().focusUser(authorUuid), new ErrorHandlingSubscriber<Boolean>(getContext()) {
            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean != null) {
                    updateAttentionButton(aBoolean);
                    if (aBoolean) {
                        attentionButton.setOnClickListener(null);// 关注成功后移除监听
                        BxsToastUtils.showShortToast(R.string.follow_success);
                    } else {
                        BxsToastUtils.showShortToast(R.string.follow_fail);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginNavigator.jumpToForResult(CourseDetailFragment.this);
            }
        });
    }

    /**
     * loadMove true appends the next page starting from lastCommentId; false restarts at 0 and
     * replaces the list. Errors during load-more go to the footer. Errors on the first page show a
     * retry in the comment empty layout, which restarts from the first page.
     */
    public void requestEvaluateList(final boolean loadMove) {
        if (!loadMove) {
            lastCommentId = 0L;
        }

        manageRpcCall(new PayCourseService2().getCommentList(courseId, lastCommentId),
                new ErrorHandlingSubscriber<BXExcellentCourseCommentList>(activity) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (loadMove) {
                            loadMoreListViewContainer.loadMoreError(error.getReturnCode(),
                                    error.getMessage());
                        } else {
                            evaluateEmptyLayout.setErrorType(0);
                            evaluateEmptyLayout.setOnRefreshListener(v -> requestEvaluateList(false));
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        super.onHttpError(httpError);
                        if (loadMove) {
                            loadMoreListViewContainer.loadMoreError(0, "");
                        } else {
                            evaluateEmptyLayout.setErrorType(0);
                            evaluateEmptyLayout.setOnRefreshListener(v -> requestEvaluateList(false));
                        }
                    }

                    @Override
                    public void onSucceed(BXExcellentCourseCommentList bxExcellentCourseCommentList) {
                        // Emptiness is decided only for the first page. A load-more page with no
                        // comments takes the else branch, and loadMoreFinish stops paging there.
                        boolean empty = !loadMove && (bxExcellentCourseCommentList == null ||
                                bxExcellentCourseCommentList.getCommentList() == null ||
                                bxExcellentCourseCommentList.getCommentList().size() == 0);
                        if (empty) {
                            evaluateEmptyLayout.setErrorType(2);
                        } else {
                            boolean isTeacher = bxExcellentCourseCommentList.getIsTeacher();
                            List<BXExcellentCourseComment> commentList = bxExcellentCourseCommentList.getCommentList();
                            // Passing !loadMove tells the adapter to replace its rows on a first
                            // page and to append on load-more.
                            evaluateAdapter.addAllAndNotifyChanged(commentList, !loadMove, isTeacher);

                            boolean hasMore = bxExcellentCourseCommentList.getHasMore();
                            boolean isEmpty = commentList == null || commentList.size() == 0;
                            // Moves the cursor to the last comment on the page. Example: a page
                            // with ids 90, 85 and 80 stores 80, and the next load-more asks for
                            // comments after 80.
                            if (!isEmpty)
                                lastCommentId = commentList.get(commentList.size() - 1).getCommentId();
                            // Runs at most once, since scrollToEvaluate is cleared. Position 1 is
                            // the first comment because the header sits at position 0. Closing the
                            // header and clearing topViewShown also keeps pull-to-refresh off
                            // until the header is fully open again.
                            if (onlyShowUnPay && evaluateAdapter.getAllList().size() >= 1 && scrollToEvaluate) {
                                topViewShown = false;
                                scrollToEvaluate = false;
                                lvEvaluate.setSelection(1);
                                setTitleAlpha(255);
                                rlBottom.setVisibility(View.GONE);
                                llBottom.setVisibility(View.GONE);
                                if (dtlAlreadyPayDetail != null) {
                                    dtlAlreadyPayDetail.closeTopViewAndChangePanelState();
                                }
                            }

                            // 加载更多
                            loadMoreListViewContainer.loadMoreFinish(isEmpty, hasMore);
                            if(!loadMove) {
                                evaluateEmptyLayout.setErrorType(3);
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginNavigator.jumpToForResult(CourseDetailFragment.this);
                        if(!loadMove) {
                            evaluateEmptyLayout.setErrorType(0);
                            evaluateEmptyLayout.setOnRefreshListener(v -> requestEvaluateList(false));
                        }
                    }
                }

        );
    }

    /**
     * 下拉刷新
     */
    private void setupPullToRefresh() {
        // Builds the refresh header. Its position status drives animateTitleBar: false when it
        // reports the top, true otherwise.
        MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        ptrHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrHeader.setPositionChangedListener(new PtrPositionChangedListener() {
            @Override
            public void onUIPositionChange(float y) {
            }

            public void onUIPositionYChange(int y) {
            }

            @Override
            public void onUIPositionStatusChanged(boolean isTop) {
                if (isTop) {
                    animateTitleBar(false);
                } else
                    animateTitleBar(true);
            }
        });
        // Horizontal swipes, such as on the bundle course strip, don't start a pull-to-refresh.
        ptrAlreadyPay.disableWhenHorizontalMove(true);
        // 关闭header的回弹时间
        ptrAlreadyPay.setDurationToCloseHeader(1000);
        ptrAlreadyPay.setHeaderView(ptrHeader);
        ptrAlreadyPay.addPtrUIHandler(ptrHeader);
        // A refresh needs the list to be at its top and the drag header fully open, so one pull
        // doesn't both move the header and refresh. A refresh reloads quietly from the first
        // comment page.
        ptrAlreadyPay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvEvaluate, header)
                        && isTopViewShown();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                lastCommentId = 0L;
                loadData(true, false);
            }
        });
    }

    private void setupTopDragLayout() {
        // 禁止回弹过头
        dtlAlreadyPayDetail.setOverDrag(false);
        // The header collapses down to the title bar height. From KitKat on, the status bar height
        // is added as well.
        int collapseTopOffset;
        // 折叠后顶部栏的高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            collapseTopOffset = statusBarHeight + (int) getResources().getDimension(R.dimen.title_bar_height);
        } else {
            collapseTopOffset = (int) getResources().getDimension(R.dimen.title_bar_height);
        }
        // 需要留在上部的高度
        dtlAlreadyPayDetail.setCollapseOffset(collapseTopOffset);

        // 支持的滑动方向
        dtlAlreadyPayDetail.setSlideMode(0);

        // 设置滑动敏感度
        dtlAlreadyPayDetail.setFlingSensitivity(DragTopLayoutEx.Sensitivity.VERY_LOW);

        // The drag layout may take a downward drag only when the list can't scroll further up. The
        // logged value is the same check.
        dtlAlreadyPayDetail.setDragUIHandler(() -> {
            LogUtils.e(TAG, "DragDefaultUIHandler = " + DragContentChecker.checkContentCanBePulledDown(lvEvaluate));
            return DragContentChecker.checkContentCanBePulledDown(lvEvaluate);
        });

        // 拖动监听
        dtlAlreadyPayDetail.listener(new DragTopLayoutEx.PanelListener() {
            @Override
            public void onSliding(float ratio) {
                LogUtils.e(TAG, "siTopshow = " + isTopViewShown() + "  ratio = " + ratio);

                // Only a fully open header (ratio 1) counts as shown, and pull-to-refresh requires
                // that.
                topViewShown = ratio >= 1;
                int collapseTopOffset = dtlAlreadyPayDetail.getCollapseOffset();
                int expandTopOffset = dtlAlreadyPayDetail.getTopViewHeight();
                // 可拖动的距离
                int maxSlidingLength;
                // Example: with a top view 600 high, a collapse offset of 100 and a fade range of
                // 400, ratio 1 gives middleY 600 and alpha 0. Ratio 0.5 gives middleY 350, percent
                // 0.625 and alpha 159. Ratio 0 gives 500/400 = 1.25, which is 255 or more, so the
                // bar is opaque.
                float canSlidingLength = expandTopOffset - collapseTopOffset;
                float middleY = ratio * canSlidingLength + collapseTopOffset;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 高度减去状态栏
                    maxSlidingLength = bannerHeight - statusBarHeight - SizeUtils.dp2px(44);
                } else {
                    maxSlidingLength = bannerHeight - SizeUtils.dp2px(44);
                }
                // When the header's full height is no greater than the fade range, the bar stays
                // opaque at every position.
                if (expandTopOffset - maxSlidingLength <= 0) {
                    setTitleAlpha(255);
                } else {
                    float percent = (expandTopOffset - middleY) / maxSlidingLength;
                    LogUtils.d(TAG, "percent: " + percent);
                    setTitleAlpha((int) (percent * 255));
                }

            }

            @Override
            public void onPanelStateChanged(int panelState) {
            }

            @Override
            public void onRefresh() {

            }
        });
    }

    /**
     * 255 or more switches to the opaque style: dark status text, grey icons, a visible divider
     * and, once titleText is set, the centered title. Any lower value keeps white icons, applies
     * the alpha to both the background and the divider, and hides the centered title.
     */
    private void setTitleAlpha(int alpha) {
        if (alpha >= 255) {
            setDarkStatusBarText2(true);
            setBarBackgroundAlpha2(255);

            backArrowIcon.setImageResource(R.mipmap.arrow_left_grey);
            shareIcon.setTextColor(getResources().getColor(R.color.text_gray_black));
            titleBottomLine.setBackgroundColor(getResources().getColor(R.color.divide));
            // mutate() gives the divider its own drawable state, so setting its alpha doesn't
            // change other views that share the same drawable.
            titleBottomLine.getBackground().mutate().setAlpha(255);
            if (titleText != null) {
                titleCenterText.setVisibility(View.VISIBLE);
                titleCenterText.setText(titleText);
            }
        } else {
            setDarkStatusBarText2(false);
            setBarBackgroundAlpha2(alpha);

            backArrowIcon.setImageResource(R.mipmap.arrow_left_white);
            shareIcon.setTextColor(getResources().getColor(R.color.bxs_color_white));
            titleBottomLine.setBackgroundColor(getResources().getColor(R.color.white));
            titleBottomLine.getBackground().mutate().setAlpha(alpha);

            titleCenterText.setVisibility(View.GONE);
        }
    }

    boolean isTopViewShown() {
        return topViewShown;
    }

    /**
     * 获取单节课程信息
     */
    private void loadData(final boolean requestByEvaluate, final boolean postRefreshEvent) {
        // requestByEvaluate true skips the full-page loading, no-data and error views, so a quiet
        // reload keeps the current page on screen. postRefreshEvent matters only for bought
        // courses, where it posts CourseRefreshEvent. Every outcome ends the pull-to-refresh
        // through onEnd.
        if (!requestByEvaluate) {
            setLoading(emptyView);
        }
        manageRpcCall(new PayCourseService2().getPageByUserType(courseId),
                new ErrorHandlingSubscriber<BXExcellentCoursePayCourseAndPayLesson>() {

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        ptrAlreadyPay.refreshComplete();
                    }

                    @Override
                    public void onSucceed(BXExcellentCoursePayCourseAndPayLesson payCourseAndPayLesson) {
                        // Stored before the null check. showPayDialog later hands this object to
                        // the pay dialog.
                        payCourseLesson = payCourseAndPayLesson;
                        // 获取课程信息
                        if (payCourseAndPayLesson != null) {
                            shareInfo = payCourseAndPayLesson.getShareInfo();
                            setLoadDataSucceed(emptyView);
                            bindLessonInfo(payCourseAndPayLesson, postRefreshEvent);
                            // The bundle info is a separate request; bindPackInfo runs when it
                            // returns, after this bind has finished.
                            loadPackBuyInfo(payCourseLesson.getPayCourseId());
                            // checkPackHasBuy reads packId as set by the previous bindPackInfo,
                            // because the request just started hasn't returned yet.
                            if (needRefresh) {
                                checkPackHasBuy();
                            }
                        } else {
                            // With no course data, and likewise on every error below, the bar is
                            // made opaque since no banner header will be bound under it.
                            setTitleAlpha(255);
                            if (!requestByEvaluate) {
                                setNoData(emptyView, null);
                            }
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        setTitleAlpha(255);
                        if (!requestByEvaluate) {
                            setLoadDataError(emptyView, (v) -> loadData(false, postRefreshEvent));
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        super.onHttpError(httpError);
                        setTitleAlpha(255); // 设置标题不透明
                        if (!requestByEvaluate) {
                            setLoadDataError(emptyView, (v) -> loadData(false, postRefreshEvent));
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // A login error sends the user to login for a result, and the error view
                        // lets the user retry the same load.
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                        setTitleAlpha(255);
                        if (!requestByEvaluate) {
                            setLoadDataError(emptyView, (v) -> loadData(false, postRefreshEvent));
                        }
                    }
                });
    }

    /**
     * 绑定单节课程信息
     */
    private void bindLessonInfo(BXExcellentCoursePayCourseAndPayLesson payCourseAndPayLesson, boolean postRefreshEvent) {
        // Copies the course fields into the fragment and fills the author card and banner, then
        // chooses a layout. onlyShowUnPay forces the unpaid view. Otherwise type 0 shows the
        // unpaid view with the coupon entry, and type 1 the bought view with the lesson list. A
        // null or other type leaves those parts as they were.
        Integer type = payCourseAndPayLesson.getType();
        courseName = payCourseAndPayLesson.getCourseName();
        commentCourseName = payCourseAndPayLesson.getCommentCourseName();
        String buyerNum = payCourseAndPayLesson.getBuyerNum();
        originalPrice = payCourseAndPayLesson.getOriginalPrice();
        String updateLessonInfo = payCourseAndPayLesson.getUpdateLessonInfo();
        String rmbCoupon = payCourseAndPayLesson.getRmbCoupon();
        String coverPic = payCourseAndPayLesson.getCoverPic();
        boolean isFollow = payCourseAndPayLesson.getIsFollow();
        score = payCourseAndPayLesson.getScore();
        boolean isCommunityUser = payCourseAndPayLesson.getIsCommunityUser();
        boolean isComment = payCourseAndPayLesson.getIsComment();
        BXExcellentCoursePayCourseShare payCourseShare = payCourseAndPayLesson.getPayCourseShare();
        BXCommunityUserInfo communityUserInfo = payCourseAndPayLesson.getCommunityUserInfo();
        // 作者信息
        if (communityUserInfo != null) {
            // Fills the author card. Each badge image is hidden when its url is empty.
            String name = communityUserInfo.getName();
            String logoImg = communityUserInfo.getLogoImg();
            String resume = communityUserInfo.getResume();
            authorUuid = communityUserInfo.getUserUuid();
            // The card opens the author's home page with the authorUuid held when it is tapped.
            expertCard.setOnClickListener(v -> activity.startActivity(HomePageActivity.makeHomeIntent(attachedContext, authorUuid)));
            String communityUserTitleImgUrl = communityUserInfo.getCommunityUserTitleImgUrl();
            expertCard.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(communityUserTitleImgUrl)) {
                memberLevelIcon.setVisibility(View.GONE);
            } else {
                memberLevelIcon.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(activity, communityUserTitleImgUrl, memberLevelIcon, WYImageOptions.NONE);
            }
            String memberIconUrl = communityUserInfo.getMemberIconUrl();
            if (StringUtils.isEmpty(memberIconUrl)) {
                memberVipIcon.setVisibility(View.GONE);
            } else {
                memberVipIcon.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(activity, memberIconUrl, memberVipIcon, WYImageOptions.NONE);
            }
            // The follow button shows only for community users. Its label and style follow
            // isFollow, and a followed author gets no click action.
            attentionButton.setVisibility(isCommunityUser ? View.VISIBLE : View.GONE);
            updateAttentionButton(isFollow);
            if (isFollow) {
                attentionButton.setOnClickListener(null);
            } else {
                attentionButton.setOnClickListener(v -> {
                    processFocusClick();
                    BxsStatsUtils.recordClickEvent(TAG, "gz", authorUuid);
                });
            }
            authorNameText.setText(name);
            authorDescriptionText.setText(resume);
            WYImageLoader.getInstance().display(activity, logoImg, authorHeadImage, WYImageOptions.OPTION_HEAD_CIRCLE);
        } else {
            expertCard.setVisibility(View.GONE);
        }
        // The WeChat entry opens a dialog with the number and QR code captured at this bind.
        String qrCode = payCourseAndPayLesson.getQrCode();
        String wechatNumber = payCourseAndPayLesson.getWechatNumber();
        // 添加到微信
        addWechatLayout.setOnClickListener(v -> JoinVipWeChatGroupDialog.newInstance(wechatNumber, qrCode, courseId).show(getChildFragmentManager(), "vipDialog"));
        freeUrl = payCourseAndPayLesson.getFreeUrl();
        price = payCourseAndPayLesson.getPrice();
        // titleText is stored for setTitleAlpha, while the center title text is set right away but
        // stays hidden until the bar is opaque.
        titleText = courseName;
        titleCenterText.setText(courseName);
        tvTitleExpand.setText(courseName);
        WYImageLoader.getInstance().display(activity, coverPic, ivBannerImg, WYImageOptions.OPTION_BANNER);
        tvPersonNum.setText(!TextUtils.isEmpty(buyerNum) ? buyerNum : "");
        payCourseResList = payCourseAndPayLesson.getPayCourseResList();
        // Forced unpaid view: the share hint and the type switch are both skipped.
        if (onlyShowUnPay) {
            showUnPayInfo();
        } else {
            // 分享奖励提示，展示一次
            if (payCourseShare != null && !TextUtils.isEmpty(payCourseShare.getShareMessage()) && shareRewardPending) {
                // Runs once per fragment instance, since shareRewardPending is never set back to
                // true. It also starts the repeating share-icon shake.
                shareRewardPending = false;
                startShake();
                // The hint becomes visible when the RxCountDown subscription starts and fades out
                // over 600 ms when it completes, then is set to GONE.
                RxCountDown.countDown(4).subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        tvShareReward.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                        animation.setDuration(600L);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation anim) {
                            }

                            @Override
                            public void onAnimationEnd(Animation anim) {
                                tvShareReward.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation anim) {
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
            if (type != null) {
                switch (type) {
                    case 0: // 未支付
                        showUnPayInfo();
                        // The coupon entry shows only when rmbCoupon text is present. Its click
                        // opens the receive-coupon dialog through loadCouponList(false).
                        if (TextUtils.isEmpty(rmbCoupon)) {
                            couponLayout.setVisibility(View.GONE);
                            couponTipsText.setText("");
                        } else {
                            couponLayout.setVisibility(View.VISIBLE);
                            couponTipsText.setText(rmbCoupon);
                            couponLayout.setOnClickListener(v -> loadCouponList(false));
                        }
                        break;
                    case 1: // 已支付
                        // Clears the comment rows. A bought course shows the column container, and
                        // the comment container is hidden.
                        evaluateAdapter.addAllAndNotifyChanged(null, true);
                        if (payCourseShare != null) {
                            shareMessage = payCourseShare.getShareMessage();
                            shareUrl = payCourseShare.getShareUrl();
                            setBottomBarVisible(true);
                        } else {
                            setBottomBarVisible(false);
                        }
                        // Posted only when the caller asked for it, for example after a payment or
                        // on a return through onActivityResult.
                        if (postRefreshEvent) {
                            EventBus.getDefault().post(new CourseRefreshEvent("GOOD_COLUMN", courseId));
                        }
                        if (!TextUtils.isEmpty(updateLessonInfo)) {
                            updateInfoLayout.setVisibility(View.VISIBLE);
                            updateInfoTextView.setText(updateLessonInfo);
                        } else {
                            updateInfoLayout.setVisibility(View.GONE);
                        }
                        // The bought layout shows the score in its own bar and text, and hides the
                        // unpaid score block, the buy bar and the head divider.
                        alreadyPayRatingBar.setRating(score == null ? 0.0F : score.floatValue());
                        alreadyPayScoreText.setText(getLeftOneDotString(score));
                        clUnPayScore.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        bottomHeadLine.setVisibility(View.GONE);
                        columnContainer.setVisibility(View.VISIBLE);
                        evaluateContainer.setVisibility(View.GONE);
                        setupEvaluateEntry(true, isComment);
                        // Each bind builds a new adapter primed with the last-listened media id
                        // for this course's album, so the row to resume from is marked right away.
                        String lastListenMediaId = AudioLastListenDaoImpl.getInstance().getMediaId(AudioMediaUtils.getAlbumId(courseId));
                        audioAdapter = new AlreadyPayAudioAdapter(activity, getHandler(),
                                R.layout.item_already_pay_audio_list, lastListenMediaId);
                        headCourseList.setAdapter(audioAdapter);
                        String updateInfo = payCourseAndPayLesson.getUpdateInfo();
                        if (TextUtils.isEmpty(updateInfo)) {
                            updateInfoText.setVisibility(View.GONE);
                        } else {
                            updateInfoText.setVisibility(View.VISIBLE);
                            updateInfoText.setText(updateInfo);
                        }
                        // A row tap opens that lesson's own page through its scheme url and logs
                        // course and lesson ids. Play requests come separately, as message 123.
                        headCourseList.setOnItemClickListener((parent, view, position, id) -> {
                            BXExcellentCoursePayLesson lesson = (BXExcellentCoursePayLesson) audioAdapter.getAllList().get(position);
                            Long payLessonId = lesson.getPayLessonId();
                            String lessonUrl = lesson.getLessonUrl();
                            Map<String, String> params = new HashMap<>(3);
                            params.put("cID", String.valueOf(courseId));
                            params.put("lID", String.valueOf(payLessonId));
                            BxsStatsUtils.recordClickEvent(TAG, "list", "", position, params);
                            BxsScheme.bxsSchemeJump(activity, lessonUrl);
                        });
                        List<BXExcellentCoursePayLesson> payLessonList = payCourseAndPayLesson.getPayLessonList();
                        // A null or empty lesson list leaves the new adapter with no rows.
                        if (payLessonList != null && payLessonList.size() > 0) {
                            audioAdapter.addAllAndNotifyChanged(payLessonList, true);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 展示未支付课程信息
     */
    private void showUnPayInfo() {
        // Fills the unpaid layout from fields that bindLessonInfo set (score, price,
        // originalPrice, freeUrl, payCourseResList), so it must run after them. It ends by loading
        // the first comment page.
        updateInfoLayout.setVisibility(View.GONE);
        headRatingBar.setRating(score == null ? 0.0F : score.floatValue());
        tvScoreHead.setText(getLeftOneDotString(score));
        scoreRatingBar.setRating(score != null ? score.floatValue() : 0.0F);
        scoreText.setText(getLeftOneDotString(score));
        clUnPayScore.setVisibility(View.VISIBLE);
        // onlyShowUnPay hides both bottom bars. Otherwise the buy bar shows and the share part
        // stays hidden.
        if (onlyShowUnPay) {
            rlBottom.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            rlBottomPay.setVisibility(View.GONE);
        }
        bottomHeadLine.setVisibility(View.VISIBLE);
        setupEvaluateEntry(false, false);
        columnContainer.setVisibility(View.GONE);
        evaluateContainer.setVisibility(View.VISIBLE);
        // A new adapter without a handler is built on every call, so unpaid rows post no messages
        // to this fragment.
        ProviderListAdapter unPayAdapter = new ProviderListAdapter<>(activity, null, R.layout.item_un_pay_detail);
        headCourseList.setAdapter(unPayAdapter);
        if (payCourseResList != null && payCourseResList.size() > 0) {
            unPayAdapter.addAllAndNotifyChanged(payCourseResList, true);
        }
        // 免费试听
        btnFreeListen.setOnClickListener(v -> BxsScheme.bxsSchemeJump(activity, freeUrl));
        // 购买
        btnBuy.setOnClickListener(v -> fetchCouponsForPay());
        // A non-empty originalPrice marks a special price: the tag shows, and the price uses the
        // accent color instead of the primary one.
        if (!TextUtils.isEmpty(originalPrice)) {
            tvTagSpecial.setVisibility(View.VISIBLE);
            tvBuyPrice.setTextColor(getResources().getColor(R.color.bxs_color_accent));
        } else {
            tvTagSpecial.setVisibility(View.GONE);
            tvBuyPrice.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        }
        // The buy button leads to fetchCouponsForPay, then showCouponDialog, showPayDialog and
        // finally payByRMBAndPoint2.
        tvBuyPrice.setText(TextUtils.isEmpty(price) ? "" : price);
        requestEvaluateList(false);
    }

    /**
     * 设置评价入口及各入口布局权重
     */
    private void setupEvaluateEntry(boolean showEvaluate, boolean isCommented) {
        // Sets the horizontal weights of the three entries in the header row. With the evaluate
        // entry shown, rating:column:evaluate is 11:7:7, so the rating block takes 11/25 = 44% of
        // the width. Without it, column and rating split 1:1.
        ConstraintLayout.LayoutParams columnParams = (ConstraintLayout.LayoutParams) columnDetailLayout.getLayoutParams();
        ConstraintLayout.LayoutParams evaluateParams = (ConstraintLayout.LayoutParams) evaluateLayout.getLayoutParams();
        ConstraintLayout.LayoutParams ratingParams = (ConstraintLayout.LayoutParams) ratingLayout.getLayoutParams();
        if (showEvaluate) {
            evaluateLayout.setVisibility(View.VISIBLE);
            ratingParams.horizontalWeight = 11.0F;
            columnParams.horizontalWeight = 7.0F;
            evaluateParams.horizontalWeight = 7.0F;
            // The user who already commented opens this detail screen with both flags true to see
            // the comments. Otherwise GoodCourseEvaluateActivity opens with commentCourseName.
            if (isCommented) {
                toEvaluateText.setText(R.string.course_detail_see_evaluate);
                evaluateLayout.setOnClickListener(v -> {
                    BxsStatsUtils.recordClickEvent(TAG, "ckpj", String.valueOf(courseId));
                    startActivity(CourseDetailActivity.makeCourseDetailIntent(activity, true, true, courseId));
                });
            } else {
                toEvaluateText.setText(R.string.course_detail_goto_evaluate);
                evaluateLayout.setOnClickListener(v -> {
                    BxsStatsUtils.recordClickEvent(TAG, "pj", String.valueOf(courseId));
                    GoodCourseEvaluateActivity.jumpTo(activity, courseId, commentCourseName);
                });
            }
        } else {
            columnParams.horizontalWeight = 1.0F;
            ratingParams.horizontalWeight = 1.0F;
            evaluateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定课程包信息
     */
    private void bindPackInfo(BXExcellentCoursePackBuyInfo bean, Long id) {
        // A null bean hides the bundle block. Otherwise it stores packId for checkPackHasBuy,
        // restarts the countdown from remainSeconds, wires the buy button to the fuller bundle
        // info for id, and enables drag-for-more only when showMore is true.
        if (bean != null) {
            String moreJumpUrl = bean.getMoreJumpUrl();
            packId = bean.getId();
            List<BXExcellentCoursePayCourse> coursePrices = bean.getCourseList(); // 课程列表
            double totalPrice = bean.getPackTotalPrice(); // 支付金额
            double originTotalPrice = bean.getOriginTotalPrice(); // 原价
            Long leftTime = bean.getRemainSeconds(); // 剩余时间
            boolean isSlideable = bean.getShowMore(); // 是否能够滑动
            String totalNum = bean.getTotalCourseStr(); // 总课程文本

            packageLayout.setVisibility(View.VISIBLE);
            packageTitleText.setText(totalNum);

            startCountDown(leftTime);// 课程包倒计时
            // 购买
            packageBuyButton.setOnClickListener(view -> {
                if(!isFastDoubleClick()){
                    BxsStatsUtils.recordClickEvent(TAG, "btn_dbgm", String.valueOf(id));
                    // isFastDoubleClick drops a quick second tap, so only one bundle info request
                    // and dialog follow.
                    loadPackBuyMoreInfo(id);
                }
            });
            // 更多课程
            if (isSlideable) {
                packageDragContainer.setIDragChecker(new DefaultDragChecker());
                packageDragContainer.setDragListener(() -> {
                    // needRefresh makes onResume reload, and the reload then asks whether the
                    // bundle was bought on the page that was opened.
                    needRefresh = true;
                    BxsScheme.bxsSchemeJump(activity, moreJumpUrl);
                    BxsStatsUtils.recordClickEvent(TAG,"btn_gdkc",String.valueOf(id));
                });
            } else {
                // A checker that always returns false turns the drag gesture off for bundles that
                // have no more courses.
                packageDragContainer.setIDragChecker(view -> false);
            }
            // Both prices use format strings from resources with the default locale; the original
            // price keeps the strike-through set in initHeadView.
            packagePriceText.setText(String.format(
                    Locale.getDefault(),
                    activity.getString(R.string.course_pack_total_price),
                    totalPrice));
            discountPriceText.setText(String.format(
                    Locale.getDefault(),
                    activity.getString(R.string.course_pack_origin_price),
                    originTotalPrice));
            if(packageCourseAdapter!=null) {
                packageCourseAdapter.addAllAndNotifyChanged(coursePrices, true);
            }
        } else {
            packageLayout.setVisibility(View.GONE);
        }
    }

    private void showPackBuySuccessDialog() {
        // Asks whether to go to the bought-courses screen. Only the positive button navigates.
        new CommonDialog.CommonDialogBuilder(activity)
                .setContent(getString(R.string.course_pack_buy_suc_dialog_content))
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn(getString(R.string.common_dialog_no))
                .setPositiveBtn(getString(R.string.common_dialog_yes))
                .setBtnListener(ifSure -> {
                    if (ifSure) {
                        CourseRoutes.CourseAlreadyBuyRoutes.postcard().navigation(activity);
                    }
                }).create().show();
    }

    /**
     * 删除回复
     */
    private void deleteReply() {
        // Deletes the reply on the comment stored in commentId. On success the row is updated from
        // the returned comment and that comment's draft is dropped. An API error shows the server
        // message, or a fixed failure text when the message is empty.
        manageRpcCall(new PayCourseService2().deletePayCourseReply(courseId, commentId),
                new ErrorHandlingSubscriber<BXExcellentCourseComment>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String message = error.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            showToast2(message);
                        } else {
                            showToast2(getString(R.string.course_detail_author_reply_delete_fail));
                        }
                    }

                    @Override
                    public void onSucceed(BXExcellentCourseComment bxExcellentCourseComment) {
                        BxsToastUtils.showShortToast(getString(R.string.course_detail_author_reply_delete_success));
                        evaluateAdapter.updateComment(bxExcellentCourseComment);
                        if (replyDrafts != null) {
                            replyDrafts.remove(commentId);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginNavigator.jumpTo(activity);
                    }
                });
    }

    private void playLesson(BXExcellentCoursePayLesson lesson) {

        // Does nothing without the activity's media controller. If the player is already on this
        // lesson's audio url, it toggles play and pause. Otherwise it pauses the current item and
        // starts this lesson by the media id that refreshAudioList gives it.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(activity);
        if (mediaController != null) {
            String playingUrl = audioManager.getCurrentPlayerUrl();
            String lessonUrl = lesson.getAudio();
            String mediaId = AudioMediaUtils.getMediaId(lesson.getPayLessonId());
            if (!TextUtils.isEmpty(playingUrl) && playingUrl.equals(lessonUrl)) {
                audioManager.switchPlayStatus();
            } else {
                audioManager.pauseMedia();
                audioManager.playMediaFromMediaId(mediaId);
            }
        }

    }

    /**
     * 回复评论
     *
     * @param text 回复内容
     */
    private void saveReply(String text) {
        // Saves the reply text for the comment stored in commentId. On success the dialog is
        // hidden, the draft dropped and the row updated. On failure the dialog stays open with its
        // text and a toast shows the reason.
        manageRpcCall(new PayCourseService2().savePayCourseReply(courseId, commentId, text),
                new ErrorHandlingSubscriber<BXExcellentCourseComment>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String message = error.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToast(message);
                        } else {
                            BxsToastUtils.showShortToast(getString(R.string.course_detail_author_reply_fail));
                        }
                    }

                    @Override
                    public void onSucceed(BXExcellentCourseComment bxExcellentCourseComment) {
                        if (replyDialog != null) {
                            replyDialog.hide();
                        }
                        ImageToast.showImageToast(getString(R.string.course_detail_author_reply_success));
                        replyDrafts.remove(commentId);
                        evaluateAdapter.updateComment(bxExcellentCourseComment);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                    }
                });
    }

    /**
     * 请求支付接口
     */
    private void payByRMBAndPoint2(Long couponUserId, long couponPoints) {
        // couponUserId is null when no coupon is used. An empty result string means the payment
        // completed, so the page reloads quietly with postRefreshEvent true; a non-empty one is
        // opened as a scheme url.
        manageRpcCall(new PayCourseService2().payByRMBAndPoint(courseId, couponUserId, couponPoints),
                new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String message = error.getMessage();
                        if (TextUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToast(R.string.network_error);
                        } else {
                            BxsToastUtils.showShortToast(message);
                        }
                    }

                    @Override
                    public void onSucceed(String s) {
                        if (TextUtils.isEmpty(s)) {
                            ImageToast.showImageToast("支付成功");
                            lastCommentId = 0L;
                            loadData(true, true);
                        } else {
                            BxsScheme.bxsSchemeJump(activity, s);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                    }
                });
    }

    private void shareTo(final String type) {
        // Fetches fresh share info for the course each time rather than using shareInfo. type is a
        // key from showShareDialog, and miniProgramData also goes to the WECHAT channel. Unknown
        // keys do nothing. A login error starts login with request 123, and onActivityResult then
        // calls this again.
        manageRpcCall(new PayCourseService2().getShareInfo(courseId), new ErrorHandlingSubscriber<BXShareInfo>() {
            @Override
            public void onSucceed(BXShareInfo bxShareInfo) {
                switch (type) {
                    case "wechat_friends":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, bxShareInfo);
                        break;
                    case "wechat_timeline":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, bxShareInfo);
                        break;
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
                LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this, 123);
            }
        });
    }

    private void setCountDownText(long seconds) {
        // Negative seconds show as zero; formatLeftTime clamps as well.
        long countdown = seconds < 0 ? 0 : seconds;
        countDownText.setText(formatLeftTime(countdown));
    }

    /**
     * 展示分享dialog
     */
    private void showShareDialog(BXShareInfo bxShareInfo) {
        // The sheet always offers the two WeChat keys, and the mini-program key only when the
        // share info asks for it. A picked item comes back through onLoadJs as the key that
        // shareTo switches on.
        List<String> resources = new ArrayList<>();
        resources.add("wechat_friends");
        resources.add("wechat_timeline");
        boolean showApplet = bxShareInfo != null && bxShareInfo.getShowMiniProgram();
        if (showApplet) {
            resources.add("miniProgramData");
        }
        CommonToolDialog mCommonToolDialog = new CommonToolDialog(activity,
                resources, bxShareInfo == null ? "" : bxShareInfo.getActionSheetTitle());
        mCommonToolDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void onLoadJs(String url) {
                shareJsUrl = url;
                shareTo(shareJsUrl);
            }
        });
        mCommonToolDialog.show();
    }

    /**
     * 展示获取优惠券dialog
     */
    private void showGetCouponDialog(List<BXCouponExtend> couponExtends) {
        // The dialog gets the fragment handler. Tapping a coupon there comes back as message 2,
        // which calls getCoupon.
        couponDialog = new GetCouponDialog(activity, couponExtends,
                getHandler());
        couponDialog.show();
    }

    /**
     * 展示使用优惠券dialog
     */
    private void showCouponDialog(BXCouponList bxCouponList) {
        // Fetches the user's remaining points first, then opens the pay dialog with the coupon
        // list passed through unchanged.
        manageRpcCall(new RxIUserPointsService().getUserLeftPoints(), new ErrorHandlingSubscriber<Long>() {
            @Override
            public void onSucceed(Long points) {
                showPayDialog(bxCouponList, points);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
            }
        });
    }

    private void showPayDialog(BXCouponList bxCouponList, Long userLeftPoints) {
        BXCoupon bxCoupon = null;
        // Resets the selection for each new pay dialog. Example: with coupons A and B, A is
        // preselected and its user id stored; with a null or empty list, the dialog opens without
        // a coupon and the id stays 0.
        selectedCouponUserId = 0L;
        //如果有优惠券，并且数量大于0，则获取第一条优惠券
        if (bxCouponList != null) {
            final List<BXCoupon> couponList = bxCouponList.getCouponList();
            if (couponList != null && couponList.size() > 0) {
                bxCoupon = couponList.get(0);
                selectedCouponUserId = bxCoupon.getCouponUserId();
            }
        }
        payDialog = new CoursePayDetailDialog(activity,
                payCourseLesson, bxCoupon, userLeftPoints, new CoursePayDetailDialog.PayListener() {
            @Override
            public void onPayClick(BXCoupon bxCoupon, long userLeftPoints) {
                // The coupon that the dialog reports at pay time is used, which may differ from
                // the preselected one after a picker result.
                Long couponUserId = bxCoupon != null ? bxCoupon.getCouponUserId() : null;
                payByRMBAndPoint2(couponUserId, userLeftPoints);
                payDialog.dismiss();
            }

            @Override
            public void onSelectCouponClick() {
                // Opens the picker with the current selection under request code 456, so the
                // picker can mark it. The result lands in onActivityResult.
                Intent intent = SelectCourseCouponActivity
                        .intent(activity, courseId, selectedCouponUserId);
                startActivityForResult(intent, 456);
            }
        });

        payDialog.show();
    }

    private void updateAttentionButton(boolean isFollowed) {
        // Casts the background to ButtonBackground, so the button's layout must give it that
        // drawable type. The followed style also adds a thin stroke.
        if (isFollowed) {
            attentionButton.setText(getResources().getString(R.string.course_btn_already_attention));
            attentionButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
            ButtonBackground drawable = ((ButtonBackground) attentionButton.getBackground());
            drawable.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_bg_light, null));
            drawable.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_divider, null));
        } else {
            attentionButton.setText(getResources().getString(R.string.course_btn_attention));
            attentionButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            ((ButtonBackground) attentionButton.getBackground()).setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
        }
    }

    private void showPackPurchaseDialog(BXExcellentCoursePackBuyInfo bean) {
        // The callback's packId is the dialog's own value, not the field of the same name. It
        // pays, then closes the dialog.
        if (bean != null) {
            packageDialog = new PackagePurchaseDetailDialog(activity, bean, courseId,
                    (packId, couponPoints) -> {
                        // 调用支付接口
                        payPackCourse2(packId, couponPoints);
                        packageDialog.dismiss();
                    });
            packageDialog.show();
        }
    }

    /**
     * 检查课程包是否已购
     */
    private void checkPackHasBuy() {
        // Clears needRefresh before asking, so later reloads don't ask again until a new bundle
        // action sets it. A true answer shows the bought dialog.
        needRefresh = false;
        manageRpcCall(new PayCourseService2().checkPackCourseHasBuy(packId),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        if (aBoolean) {
                            showPackBuySuccessDialog();
                        }
                    }
                });
    }

    /**
     * 获取课程包购买详细信息
     */
    private void loadPackBuyInfo(Long id) {
        // Only success is handled here. On failure the bundle block keeps whatever it showed
        // before.
        manageRpcCall(new PayCourseService2().getPackBuyInfo(id),
                new ErrorHandlingSubscriber<BXExcellentCoursePackBuyInfo>() {
                    @Override
                    public void onSucceed(BXExcellentCoursePackBuyInfo bxExcellentCoursePackBuyInfo) {
                        bindPackInfo(bxExcellentCoursePackBuyInfo, id);// 课程包信息
                    }
                });
    }

    /**
     * 获取课程包购买详细信息 更多课程
     */
    private void loadPackBuyMoreInfo(Long id) {
        // Loads the fuller bundle info only when the buy button is tapped. An API error shows the
        // server message when there is one.
        manageRpcCall(new PayCourseService2().getPackBuyMoreInfo(id),
                new ErrorHandlingSubscriber<BXExcellentCoursePackBuyInfo>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String message = error.getMessage();
                        if(!TextUtils.isEmpty(message)){
                            BxsToastUtils.showShortToast(message);
                        }
                    }

                    @Override
                    public void onSucceed(BXExcellentCoursePackBuyInfo bxExcellentCoursePackBuyInfo) {
                        showPackPurchaseDialog(bxExcellentCoursePackBuyInfo);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                    }
                });

    }

    /**
     * 调用课程包支付接口
     */
    private void payPackCourse2(Long packId, long couponPoints) {
        // Pays for the bundle. Success sets needRefresh before the quiet reload, so that reload's
        // success runs checkPackHasBuy. A non-empty result is opened as a scheme url instead.
        manageRpcCall(new PayCourseService2().payPackCourse(packId, couponPoints),
                new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String message = error.getMessage();
                        if (TextUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToast(R.string.network_error);
                        } else {
                            BxsToastUtils.showShortToast(message);
                        }
                    }

                    @Override
                    public void onSucceed(String s) {
                        // 返回url为空表示支付成功，否则跳转该url
                        if (TextUtils.isEmpty(s)) {
                            needRefresh = true;
                            ImageToast.showImageToast("支付成功");
                            lastCommentId = 0L;
                            loadData(true, true);
                        } else {
                            BxsScheme.bxsSchemeJump(activity, s);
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
     * 刷新播放列表
     */
    private void refreshAudioList(List<BXExcellentCoursePayLesson> lessons) {
        // Maps each lesson to a playlist item keyed by its media id, under this course's album id;
        // a null duration becomes 0. With no controller or no lessons, nothing is sent and
        // autoPlayAllAudio stays true, so the next tap tries again.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(activity);
        if (mediaController != null && lessons != null && lessons.size() != 0) {
            AudioPlaylistBean playlistBean = new AudioPlaylistBean();
            List<MediaItemData> mediaDatas = new ArrayList<>();
            String mediaId;
            for (BXExcellentCoursePayLesson lesson : lessons) {
                MediaItemData media = new MediaItemData();
                mediaId = AudioMediaUtils.getMediaId(lesson.getPayLessonId());
                media.setAudioId(mediaId);
                media.setAlbumId(AudioMediaUtils.getAlbumId(courseId));
                media.setDuration(lesson.getDuration() == null ? 0 : lesson.getDuration());
                media.setAudioDetailUrl(lesson.getLessonUrl());
                media.setAudioFileUrl(lesson.getAudio());
                media.setAudioName(lesson.getLessonName());
                media.setAudioAlbumImgUrl(lesson.getLessonCover());
                media.setAudioArtist(lesson.getTeacherName());
                mediaDatas.add(media);
            }
            playlistBean.setAudioList(mediaDatas);

            audioManager.refreshAudioList(playlistBean);
            // From here on, taps play single lessons until onStop resets the flag.
            autoPlayAllAudio = false;
        }
    }

    /**
     * 记录单节课程被打开次数
     */
    private void recordOpenCount() {
        // Sends the open count once; the result is ignored.
        manageRpcCall(new PayCourseService2().addOpenCount(courseId), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
            }
        });
    }

    /**
     * 获取优惠券信息，成功后弹窗加载优惠券
     */
    final void loadCouponList(final boolean shouldRefreshDialog) {
        // Fetches coupons with true as the second argument, while fetchCouponsForPay passes false.
        // An empty result only shows a toast. Otherwise false opens a new receive dialog, and true
        // refreshes the open one.
        manageRpcCall(new PayCourseService2().getPayCourseCoupon(courseId, true),
                new ErrorHandlingSubscriber<BXCouponList>() {

                    @Override
                    public void onSucceed(BXCouponList bxCouponList) {
                        if (bxCouponList == null || bxCouponList.getCouponList() == null ||
                                bxCouponList.getCouponList().size() == 0) {
                            BxsToastUtils.showShortToast(getString(R.string.have_no_coupon_use));
                        } else {
                            final List<BXCoupon> couponList = bxCouponList.getCouponList();
                            List<BXCouponExtend> couponExtends = new ArrayList<>();
                            for (int i = 0; i < couponList.size(); i++) {
                                couponExtends.add(new BXCouponExtend(couponList.get(i), false, false));
                            }
                            if (!shouldRefreshDialog) {
                                showGetCouponDialog(couponExtends);
                            } else {
                                if (couponDialog != null) {
                                    couponDialog.refreshData(couponExtends);
                                }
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

    final void fetchCouponsForPay() {
        // Unlike loadCouponList, it passes any result on to showCouponDialog, even null or empty,
        // and the pay dialog then opens without a coupon.
        manageRpcCall(new PayCourseService2().getPayCourseCoupon(courseId, false),
                new ErrorHandlingSubscriber<BXCouponList>() {

                    @Override
                    public void onSucceed(BXCouponList bxCouponList) {
                        showCouponDialog(bxCouponList);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
                    }
                });
    }


    /**
     * 开始倒计时
     */
    private void startCountDown(Long totalTime) {
        // Only one timer runs, since any earlier one is cancelled first. Example: 90 seconds gives
        // a 90000 ms timer ticking each second. A null time gives 0 ms, which ends at once without
        // a reload and shows zero.
        if (countDownTimer != null)
            countDownTimer.cancel();
        long l = totalTime == null ? 0 : totalTime;
        countDownTimer = new CountDownTimer(l * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isViewDestroyed()) {
                    setCountDownText(millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                // A timer that outlives the view does nothing. A non-zero offer that ends reloads
                // quietly, and the reload fetches the bundle again and restarts the countdown from
                // the new remaining seconds.
                if (!isViewDestroyed()) {
                    // When a running offer ends, the page reloads quietly so the pack info is
                    // fetched again, and the text is pinned at zero.
                    if (l > 0) {
                        lastCommentId = 0L;
                        loadData(true, false);
                    }
                    setCountDownText(0L);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 剩余时间格式化
     */
    private String formatLeftTime(long seconds) {
        // Splits seconds into days, hours, minutes and seconds for the two format strings.
        // Example: 90061 gives 1 day, 1 hour, 1 minute and 1 second; 3725 gives 1 hour, 2 minutes
        // and 5 seconds in the shorter format.
        if (seconds < 0) {
            seconds = 0;
        }
        int hours;
        int minutes;
        int secondsPart;
        // Days come from float division truncated to int, so 86399 seconds gives 0 days and takes
        // the shorter format.
        int days = (int) (seconds / 3600.0f / 24);
        if (days >= 1) {
            hours = (int) (seconds / 3600.0f % 24);
            minutes = (int) (seconds % 3600 / 60);
            secondsPart = (int) (seconds % 3600 % 60);
            return String.format(
                    Locale.getDefault(),
                    getResources().getString(R.string.course_pack_left_time_1),
                    days, hours, minutes, secondsPart
            );
        } else {
            hours = (int) (seconds / 3600.0f % 24);
            minutes = (int) (seconds % 3600 / 60);
            secondsPart = (int) (seconds % 3600 % 60);

            return String.format(
                    Locale.getDefault(),
                    getResources().getString(R.string.course_pack_left_time_2),
                    hours, minutes, secondsPart
            );
        }
    }

    /**
     * 领取优惠券，防止重复点击
     */
    @SingleClick
    private void getCoupon(Long couponId) {
        // Receives the coupon tapped in GetCouponDialog, reached through message 2. On success the
        // open dialog is reloaded with loadCouponList(true), so it shows the coupon as received.
        BxsStatsUtils.recordClickEvent(TAG, "yhq_ljlq", String.valueOf(couponId));
        manageRpcCall(new PayCourseService2().receivePayCourseCoupon(couponId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void result) {
                // 领取后刷新优惠券弹窗
                loadCouponList(true);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(CourseDetailFragment.this);
            }
        });
    }

    public void startShake() {
        // Public entry point to the shake. bindLessonInfo calls it once when the share hint shows.
        runShakeAnimation();
    }

    private void runShakeAnimation() {
        // The animation is loaded once and reused on every shake.
        if (shakeAnimation == null) {
            shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.share_shake);
        }
        if (shareIcon != null) {
            shareIcon.startAnimation(shakeAnimation);
        }
        // Removing any pending runnable before posting keeps a single two-second shake loop, even
        // if this is called more than once.
        shareIcon.removeCallbacks(shakeRunnable);
        shareIcon.postDelayed(shakeRunnable, 2000);
    }
}
