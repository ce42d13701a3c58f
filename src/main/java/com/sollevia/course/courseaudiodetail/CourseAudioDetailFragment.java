/*
 * Shows a paid audio course's detail screen: a collapsing header with cover, score and author
 * card, one RecyclerView that stacks introduction, lesson-list and featured-comment sections tied
 * to three anchor tabs, a slide-up panel with the full paged comment list, a package-deal card and
 * a purchase bar. The presenter loads data and answers through view callbacks such as setData,
 * refreshEvaluateList and refreshPackageBuyInfo, and refreshItems rebuilds the flat row list from
 * courseDetail and evaluateItem. Rows and dialogs report taps through the fragment Handler, and
 * handleFragmentMessage turns each message into a presenter request, a dialog, a re-sort or a
 * playback action. Playback goes through the AudioPlayerController singleton: the lesson list is
 * pushed once as a playlist, and later taps toggle or switch tracks. Player state comes back
 * through a shared AudioPlayerViewModel that redraws the audio rows.
 */
package com.sollevia.course.courseaudiodetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.utils.AudioMediaUtils;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.audiokit.livedata.AudioPlayerViewModel;
import com.sollevia.audiokit.livedata.PlayerState;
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
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.courseaudiodetail.itemview.CourseAudioDetailAudioItem;
import com.sollevia.course.coursedetail.CommentInputDialog;
import com.sollevia.course.coursedetail.CoursePayDetailDialog;
import com.sollevia.course.coursedetail.GetCouponDialog;
import com.sollevia.course.coursedetail.PackagePurchaseDetailDialog;
import com.sollevia.course.coursedetail.SelectCourseCouponActivity;
import com.sollevia.course.goodcourse.GoodCourseEvaluateActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseMvpMainFragment;
import com.sollevia.module.db.dao.AudioLastListenDaoImpl;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.anchortab.AnchorTabView;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.StatusBarHelper;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;
import com.sollevia.view.widgets.IconFont;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as both the MVP view for CourseAudioDetailPresenter and the owner of the page's shared
 * state. Most fields below are written by one presenter callback and read by later ones, so the
 * order in which results arrive matters. setupPlayback (from onCreate) must run before any play or
 * playlist call, because it sets audioManager. initializeVariable must run before setupCourseList,
 * because it creates audioViewModel and reads courseId.
 */
public class CourseAudioDetailFragment extends BaseMvpMainFragment<CourseAudioDetailView, CourseAudioDetailPresenter> implements CourseAudioDetailView {

    @Inject
    CourseAudioDetailPresenter presenter;
    private FragmentActivity activity;
    /**
     * The single comment-section row (type 3) that refreshItems appends last. It stays null until
     * a hot-comment result or an error reaches showEvaluateList or showErrorState, and each of
     * those replaces it with a new object. Until then the list has no comment section and tab 2
     * has no row to scroll to.
     */
    CourseAudioDetailState evaluateItem;
    @BindView(R2.id.tv_share_reward)
    TextView tvShareReward;
    @BindView(R2.id.tl_container)
    TableLayout tlContainer;
    @BindView(R2.id.view_audio_course_tab)
    AnchorTabView audioCourseTab;
    //列表
    @BindView(R2.id.app_bar)
    AppBarLayout appBar;
    @BindView(R2.id.srl_audio_course)
    RecyclerView srlAudioCourse;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R2.id.cl_audio_header)
    ConstraintLayout clAudioHeader;
    @BindView(R2.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R2.id.imv_cover)
    ImageView imvCover;
    @BindView(R2.id.tv_study_status)
    TextView tvStudyStatus;
    @BindView(R2.id.tv_score_head)
    TextView tvScoreHead;
    @BindView(R2.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R2.id.rl_expert_card)
    RelativeLayout rlExpertCard;
    @BindView(R2.id.imv_member_level)
    ImageView imvMemberLevel;
    @BindView(R2.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R2.id.tv_author_description)
    TextView tvAuthorDescription;
    @BindView(R2.id.imv_member_vip_level)
    ImageView imvMemberVipLevel;
    @BindView(R2.id.imv_head)
    ImageView imvHead;
    @BindView(R2.id.btn_attention)
    BxsCommonButton btnAttention;
    //EvaluateList
    @BindView(R2.id.all_evaluate_empty_layout)
    EmptyLayout allEvaluateEmptyLayout;
    @BindView(R2.id.tv_evaluate_list_title)
    TextView tvEvaluateListTitle;
    @BindView(R2.id.if_evaluate_close)
    IconFont ifEvaluateClose;
    @BindView(R2.id.rv_course_evaluate)
    LoadMoreRecyclerView rvCourseEvaluate;
    @BindView(R2.id.fl_float)
    FrameLayout flFloat;
    @BindView(R2.id.fl_audio_all_evaluate)
    FrameLayout flAudioAllEvaluate;
    //底部栏
    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R2.id.line_bottom_head)
    View lineBottomHead;
    @BindView(R2.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R2.id.tv_get_coupon_tips)
    TextView tvGetCouponTips;
    @BindView(R2.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R2.id.btn_buy)
    BxsCommonButton btnBuy;
    @BindView(R2.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R2.id.btn_vip)
    BxsCommonButton btnVip;
    @BindView(R2.id.tv_server)
    TextView tvServer;
    @BindView(R2.id.view_indicator_tab_line)
    View viewIndicatorTabLine;
    @BindView(R2.id.ll_header_container)
    LinearLayout llHeaderContainer;
    @BindView(R2.id.imv_header_bg)
    ImageView imvHeaderBg;
    @BindView(R2.id.cl_tab_section)
    CoordinatorLayout clTabSection;
    @BindView(R2.id.fl_header)
    FrameLayout flHeader;
    //套餐信息
    @BindView(R2.id.cl_package_purchase)
    ConstraintLayout clPackagePurchase;
    @BindView(R2.id.cl_to_more_course)
    ConstraintLayout clToMoreCourse;
    @BindView(R2.id.tv_package_course_more)
    TextView tvPackageCourseMore;
    @BindView(R2.id.rl_to_purchase)
    RelativeLayout rlToPurchase;
    @BindView(R2.id.ll_to_purchase)
    LinearLayout llToPurchase;
    @BindView(R2.id.tv_purchase_price)
    TextView tvPurchasePrice;//总价
    @BindView(R2.id.tv_discount_price)
    TextView tvDiscountPrice;//原价
    @BindView(R2.id.tv_purchase_course_number)
    TextView tvPurchaseCourseNumber;//课程数量描述
    @BindView(R2.id.tv_package_purchase_title)
    TextView tvPackagePurchaseTitle;//课程标题1
    @BindView(R2.id.tv_package_purchase_des)
    TextView tvPackagePurchaseDes;//课程标题2
    @BindView(R2.id.rl_package_purchase)
    RelativeLayout rlPackagePurchase;
    private TextView titleText;
    private View titleLine;
    private ImageView backIcon;
    private IconFont shareIcon;
    /**
     * Adapter for the main list. Its row list is the source for tab positions, lesson clicks and
     * comment updates, and refreshItems replaces that list as a whole.
     */
    AudioDetailAdapter courseAdapter;
    @BindView(R2.id.cl_score)
    ConstraintLayout clScore;
    //是否为正序，false ： 倒序
    private boolean ascendingOrder = true;
    /**
     * Media id of the last lesson listened to in this course's album, read from the last-listen
     * store. refreshItems and bindItem pass it to every audio row so the row can mark where
     * listening stopped.
     */
    private String lastListenMediaId;
    //是否滚动至tab
    private boolean scrollingToTab = false;
    private LinearLayoutManager listLayoutManager;
    private AudioEvaluateAdapter evaluateAdapter;
    private CoursePayDetailDialog payDialog;
    private String courseName;
    /**
     * Kept so refreshItems can copy the score into the comment row on each rebuild.
     */
    private Double courseScore;
    //课程详情
    private BXExcellentCoursePayCourseAndPayLesson courseDetail;
    /**
     * Read from the "course_id" argument in initializeVariable. It is used in every course-level
     * presenter request and in click statistics.
     */
    long courseId;
    private Animation slideInAnimation;
    private String shareJsUrl;
    private Animation slideOutAnimation;
    /**
     * Set before leaving for the package page and after a package payment. When it is true,
     * onResume reloads silently and setData then checks the package status with packageBuyId
     * before clearing it.
     */
    private boolean needRefreshOnResume;
    //当前页面tab
    private int currentTabIndex = 0;
    //用户id
    private String communityUserUuid;
    private BXShareInfo shareInfo;
    private boolean shouldShake = true;
    /**
     * Comment total from the last course detail. It feeds the third tab label and the full-list
     * title, and null is shown as 0.
     */
    Long commentCount = 0L;
    private boolean firstOpen = true;
    /**
     * Id of the package deal from the last refreshPackageBuyInfo. setData passes it to
     * requestPackBuyStatus when needRefreshOnResume is set.
     */
    private Long packageBuyId;
    private GetCouponDialog couponDialog;
    /**
     * Paging cursor for the full comment panel. It holds the id of the last comment received, and
     * loadAllEvaluates resets it to 0 to restart from the first page.
     */
    private Long lastEvaluateId;
    private View rootView;
    private AudioPlayerController audioManager;
    private MediaPlaybackLifecycle playbackLifecycle;
    private Animation shakeAnimation;
    private int initialTabIndex;
    // 打开时是否滚动至课程列表（tab 1）
    private boolean pendingInitialScroll;
    String logTag;
    private AudioPlayerViewModel audioViewModel;
    /**
     * Lesson index from the latest play tap (message 123). onPlayListRefresh uses it to start the
     * right track after the playlist is pushed.
     */
    private int currentAudioIndex;
    /**
     * Coupon-user id currently chosen in the pay dialog. It is reset for each dialog, updated by
     * the coupon selector result (request 456) and passed back to the selector so the selector can
     * mark the current choice.
     */
    private long selectedCouponUserId;
    //pending replies
    private Map<Long, String> replyDrafts;
    //待回复的评论id
    private Long replyCommentId;
    private PackagePurchaseDetailDialog packageDialog;
    //评论回复
    private CommentInputDialog replyDialog;
    //回复草稿
    private String replyDraftText;
    /**
     * True until refreshPlaylist has handed the lesson list to the player. onStop sets it back to
     * true, so the first play tap after the page returns pushes the playlist again instead of
     * reusing the view-model list.
     */
    private boolean playlistPending = true;
    /**
     * Set when a re-sort pushes a new playlist. The next onPlayListRefresh then only stores the
     * list in the view model and does not start playback.
     */
    private boolean skipNextPlaylistRefresh;

    /**
     * 返回一个 CourseAudioDetailFragment 并接收对应的数据
     */
    public static CourseAudioDetailFragment newInstance(long courseId, int key_tab_index) {
        // Packs the course id and start tab into arguments. initializeVariable reads them back
        // under the same keys, and a tab index of 1 makes a purchased course scroll to its lesson
        // list after loading.
        CourseAudioDetailFragment fragment = new CourseAudioDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("course_id", courseId);
        bundle.putInt("course_key_tab_index", key_tab_index);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Turns an interval tick into a countdown value: tick 0 gives 4 and tick 4 gives 0. With
     * take(5) in bindCourseInfo the stream emits 4, 3, 2, 1, 0. Only completion is acted on.
     */
    private static Integer getRemainingCount(Long tick) {
        return 4 - tick.intValue();
    }

    private void onShareClick(View view) {
        shareInfoClick(shareInfo);
    }

    /**
     * Opens the share sheet with the two base channel codes, plus the mini-program code when the
     * share info asks for it. A chosen item comes back through onLoadJs with a script url. The url
     * is kept in shareJsUrl so a login round trip (request 123) can repeat the same share request.
     */
    private void shareInfoClick(BXShareInfo info) {
        List<String> channels = new ArrayList<>();
        channels.add("wechat_friends");
        channels.add("wechat_timeline");
        if (info != null && info.getShowMiniProgram()) {
            channels.add("miniProgramData");
        }
        // A null share info gives the sheet an empty title instead of failing.
        CommonToolDialog dialog = new CommonToolDialog(activity, channels, info == null ? "" : info.getActionSheetTitle());
        dialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void cancelClick() {
            }

            @Override
            public void onLoadJs(String jsUrl) {
                shareJsUrl = jsUrl;
                presenter.requestShareInfo(jsUrl, courseId);
            }
        });
        dialog.show();
    }

    //屏幕正中央点击事件设置为空事件，防止顶部tab隐藏问题
    private static void onTitleViewClick(View v) {
    }

    /**
     * Slides the full-comment panel down and hides the dim layer behind it. onFloatClick and
     * hideEvaluateList do the same steps.
     */
    private void onEvaluateCloseClick(View view) {
        flAudioAllEvaluate.setAnimation(slideOutAnimation);
        slideOutAnimation.start();
        setFloatVisibility2(View.GONE);

    }

    /**
     * Redraws the whole list so bindItem pushes the current play flag and last-listen id into
     * every audio row. It does nothing until setupPlayback has set audioManager.
     */
    private void refreshAudioItems() {
        if (audioManager == null) return;
        if (courseAdapter != null) courseAdapter.notifyDataSetChanged();
    }

    private void onBackClick(View v) {
        finishActivity();
    }

    /**
     * getActivity returns null once the fragment is detached, so the null check avoids a crash on
     * a late back press.
     */
    private void finishActivity() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.finish();
        }
    }

    /***
     * 切换tab
     *
     * @param position
     */
    private void onTabSelected(int position) {
        // Scrolls to the chosen section and records the click. The reported tab id is one-based,
        // so tab index 0 is sent as "1".
        scrollToTab(position);
        Map<String, String> params = new HashMap<>();
        params.put("tabid", String.valueOf(position + 1));
        BxsStatsUtils.recordClickEvent(logTag, "tab", String.valueOf(courseId), position + 1, params);
    }

    /**
     * 显示整个评论的列表
     */
    private void loadAllEvaluates() {
        // Each opening starts again from the first page: the cursor goes back to 0 and the adapter
        // is cleared before the request. The request's first argument is false, which selects the
        // first-page handling in refreshAllEvaluateList and dealRequestAllEvaluateFail.
        lastEvaluateId = 0L;
        evaluateAdapter.addAllAndNotifyChanged(null, true);
        // Tapping the dim layer outside the panel closes it through onFloatClick.
        flFloat.setOnClickListener(this::onFloatClick);
        //如果出现用户点击外层框退出
        setFloatVisibility2(View.VISIBLE);
        flAudioAllEvaluate.setAnimation(slideInAnimation);
        slideInAnimation.start();
        // Shows the total from the last course detail, not the number of rows loaded so far. A
        // null count is shown as 0.
        String evaluateListTitle = String.format(Locale.getDefault(), "共%d条评论", commentCount != null ? commentCount : 0);
        tvEvaluateListTitle.setText(evaluateListTitle);
        ifEvaluateClose.setOnClickListener(this::onEvaluateCloseClick);
        presenter.requestEvaluateList(false, courseId, lastEvaluateId);
    }

    private void onFollowClick(View view) {
        presenter.processFocusClick(communityUserUuid);
        BxsStatsUtils.recordClickEvent(logTag, "gz", communityUserUuid);
    }

    /**
     * 顶部虚拟条，toolbar标题栏隐藏
     */
    private void updateTitleAlpha(int alpha) {
        // Receives an alpha from onAppBarOffsetChanged. At 255 or more the title bar is fully
        // opaque, with dark icons, dark status-bar text and the course name. Below 255 it stays
        // translucent with white icons and no title, and the bottom line fades with the same
        // alpha.
        if (alpha >= 255) {
            setDarkStatusBarText2(true);
            setBarBackgroundAlpha2(255);
            backIcon.setImageResource(R.mipmap.course_arrow_left_grey);

            titleText.setTextColor(getResources().getColor(R.color.text_gray_black));
            titleLine.setBackgroundColor(getResources().getColor(R.color.divide));
            // mutate keeps the alpha change on this view's background drawable instead of a
            // drawable shared with other views.
            titleLine.getBackground().mutate().setAlpha(255);
            if (courseName != null) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(courseName);
            }
        } else {
            setDarkStatusBarText2(false);
            setBarBackgroundAlpha2(alpha);
            backIcon.setImageResource(R.mipmap.course_arrow_left_white);
            titleText.setTextColor(getResources().getColor(R.color.bxs_color_white));
            titleLine.setBackgroundColor(getResources().getColor(R.color.white));
            titleLine.getBackground().mutate().setAlpha(alpha);
            titleText.setVisibility(View.GONE);
        }
    }


    private void onServerClick(View view) {
        // Builds the customer-service payload: a title made from the course name (empty when
        // unknown), a fixed channel id and a non-personal flag. It then navigates to the
        // customer-service route. A JSON error only prints the stack trace, so the click does
        // nothing.
        String name = TextUtils.isEmpty(courseName) ? "" : courseName;
        String title = String.format(Locale.getDefault(),
                getString(R.string.course_detail_jump_to_chat_title), name);
        JSONObject obj = new JSONObject();
        try {
            obj.put("title", title);
            obj.put("channelId", 5);
            obj.put("isPersonal", false);
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(obj.toString(), false).navigation();
            BxsStatsUtils.recordClickEvent(logTag, "kf", String.valueOf(courseId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 点击跳转到更多页面的课程
     *
     * @param jumpUrl  跳转链接
     * @param packId   套餐id
     * @param view
     */
    private void onMoreCourseClick(String jumpUrl, Long packId, View view) {
        // Marks the page for a silent reload and package-status check on return, because the user
        // may buy the package on the page opened by the jump link.
        needRefreshOnResume = true;
        BxsScheme.bxsSchemeJump(activity, jumpUrl);
        BxsStatsUtils
                .recordClickEvent(logTag, "btn_gdkc", String.valueOf(packId));
    }


    private void onRetryClick(View view) {
        // Retries the first load without the pull-to-refresh flag, so showLoading and showError
        // again use the full-page empty view.
        presenter.requestCourseDetailData(courseId, false);
    }

    private void onPackageMoreInfoClick(Long packId, View view) {
        // Drops fast repeated taps so only one package-info request and dialog result from a
        // double tap.
        if (isFastDoubleClick()) {
            return;
        }
        BxsStatsUtils.recordClickEvent(logTag, "btn_dbgm", String.valueOf(packId));
        //显示更多
        presenter.requestPackBuyMoreInfo(packId);
    }


    /**
     * 多课程套餐buy
     *
     * @param packId   套餐id
     */
    private void buyPackage(Long packId, long targetId) {
        // The result of the package purchase arrives later in doPayPackCourseFinish. Dismissing
        // uses the dialog created in showPackagePurchaseDialog, which is the only caller path.
        presenter.requestPackBuy(packId, targetId);
        packageDialog.dismiss();
    }

    private void onLessonItemClick(View view, int position) {
        // Acts only on type-1 rows, which are lessons. Header, introduction and comment rows are
        // ignored. Position indexes the adapter's full row list.
        CourseAudioDetailState courseAudioDetailState = courseAdapter.getAllList().get(position);
        if (courseAudioDetailState != null && courseAudioDetailState.getType() == 1) {
            BXExcellentCoursePayLesson lesson = courseAudioDetailState.getBxExcellentCoursePayLesson();
            // This local courseId shadows the field, so the statistics record the lesson's own
            // course id.
            Long courseId = lesson.getPayCourseId();
            Long lessonId = lesson.getPayLessonId();
            Map<String, String> extraParams = new HashMap<>();
            extraParams.put("ksid", String.valueOf(lessonId));
            BxsStatsUtils.recordClickEvent(logTag, "list", String.valueOf(courseId), 0, extraParams);

            //点击课程item，如果未购买或者非试听课程，stop并提示用户去购买
            if (!isPurchased() && !BXExcellentCoursePayLesson.IS_FREE.equals(lesson.getIsFree())) {
                BxsToastUtils.showShortToast(R.string.course_video_purchase_tips);
            } else {
                BxsScheme.bxsSchemeJump(activity, lesson.getLessonDetailUrl());
            }

        }
    }


    /**
     * Does nothing while the activity has no connected media controller. Tapping the track that is
     * already current toggles play and pause. Any other id pauses the current track first, then
     * plays the requested one.
     */
    private void playOrToggleAudio(String mediaId) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        if (controller == null) return;
        String lastPlayMediaId = audioManager.getCurrentAudioId();
        if (!TextUtils.isEmpty(lastPlayMediaId) && lastPlayMediaId.equals(mediaId)) {
            audioManager.switchPlayStatus();
        } else {
            audioManager.pauseMedia();
            audioManager.playMediaFromMediaId(mediaId);
        }
    }


    private void onExpertCardClick(View view) {
        // Opens the author's home page with the uuid stored by bindCourseInfo.
        BigContentRoutes.HomePageRoutes.postcard(communityUserUuid).navigation(activity);
    }


    private void onVipIntroClick(String vipIntroduceUrl, View view) {
        BxsScheme.bxsSchemeJump(activity, vipIntroduceUrl);
        BxsStatsUtils.recordClickEvent(logTag, "btn_hymf", String.valueOf(courseId));
    }


    /**
     * Runs from onViewCreated and again from every setData, so the third label always carries the
     * latest comment count. The label order matches the tab indices 0, 1 and 2 that refreshItems
     * gives to the introduction, lesson and comment rows.
     */
    private void setupTabs() {
        audioCourseTab.setIndicatorSelectTextColor(R.color.bxs_color_primary);
        audioCourseTab.setIndicatorColor(R.drawable.shape_anchor_tab_indicator_bg_primary);
        List<String> mTabs = new ArrayList<>();
        mTabs.add(getString(R.string.course_audio_tab_introduce));
        mTabs.add(getString(R.string.course_audio_tab_list));
        mTabs.add(String.format(Locale.getDefault(), getString(R.string.course_audio_tab_evaluate), commentCount == null ? 0 : commentCount));
        audioCourseTab.setOnIndicatorSelectListener(this::scrollToTab);
        audioCourseTab.setOnIndicatorSelectListener(this::onTabSelected);
        audioCourseTab.initTab(mTabs);

    }


    /**
     * Collapses the app bar, marks the tab and puts the first row of that section at the top.
     * scrollingToTab stops onScrolled from switching the tab while the list moves. For tab 1 the
     * target is the lesson header row (type 5).
     */
    private void scrollToTab(int position) {
        LogUtils.e(logTag, "position to " + position + "  getPosition = " + getAdapterPositionForTab(position));
        scrollingToTab = true;
        appBar.setExpanded(false);
        audioCourseTab.updateTabState(position);
        listLayoutManager.scrollToPositionWithOffset(getAdapterPositionForTab(position), 0);
        currentTabIndex = position;
    }

    /**
     * Finds the first row whose tab index matches, by a linear search. Tab 0, an empty list or no
     * match all give 0. Example: with two introduction rows, tab 1 returns 2, the header row after
     * them.
     */
    private int getAdapterPositionForTab(int tabIndex) {
        if (tabIndex == 0) {
            return 0;
        }
        List<CourseAudioDetailState> allList = courseAdapter.getAllList();
        if (allList != null && allList.size() > 0) {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getTabIndex() == tabIndex) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Gives the comment adapter the fragment Handler so its like, unlike and reply actions come
     * back as messages. Reaching the end asks for the next page from lastEvaluateId.
     */
    private void setupEvaluateList() {
        rvCourseEvaluate.setLayoutManager(new LinearLayoutManager(activity));
        evaluateAdapter = new AudioEvaluateAdapter(activity, getHandler(), R.layout.item_course_evaluate);
        rvCourseEvaluate.setAdapter(evaluateAdapter);
        rvCourseEvaluate.setOnLoadingMoreListener(this::loadMoreEvaluates);
    }


    private void loadMoreEvaluates() {
        presenter.requestEvaluateList(true, courseId, lastEvaluateId);
    }

    /**
     * Row types map to layouts: 1 lesson audio row, 2 introduction, 3 comment section, 5
     * lesson-list header. getDefItemViewType returns these same values from each row state.
     */
    private void setupCourseList() {
        listLayoutManager = new LinearLayoutManager(activity);
        listLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置RecyclerView布局管理器
        srlAudioCourse.setLayoutManager(listLayoutManager);
        courseAdapter = new AudioDetailAdapter(activity, getHandler(), audioViewModel);
        courseAdapter.addItemType(1, R.layout.item_course_audio_detail_audio_list);
        courseAdapter.addItemType(3, R.layout.item_course_audio_detail_evaluate);
        courseAdapter.addItemType(2, R.layout.item_audio_detail_introduce);
        courseAdapter.addItemType(5, R.layout.item_course_audio_header);
        srlAudioCourse.setAdapter(courseAdapter);
        srlAudioCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change ends the jump started by scrollToTab, so later user
                // scrolls sync the tab again.
                if (scrollingToTab) {
                    scrollingToTab = false;
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // During user scrolling the highlighted tab follows the tab index of the first
                // visible row. Example: when the row at the top belongs to the lesson list, tab 1
                // is highlighted. updateTabState is only called when the index actually changes.
                if (!scrollingToTab) {
                    int headFirstVisibleItem = listLayoutManager.findFirstVisibleItemPosition();
                    //获取position的CourseDetailState
                    int newTabIndex = 0;
                    if (courseAdapter != null && courseAdapter.getAllList() != null && courseAdapter.getAllList().size() > 0) {
                        CourseAudioDetailState state = courseAdapter.getAllList().get(headFirstVisibleItem);
                        //获取对应的tab
                        newTabIndex = state.getTabIndex();
                    }
                    //判断是否滑动到对应的item位置，切换tab
                    if (newTabIndex != currentTabIndex) {
                        audioCourseTab.updateTabState(newTabIndex);
                    }
                    //更新目前的tab下标
                    currentTabIndex = newTabIndex;
                }
            }

        });
        courseAdapter.setOnItemClickListener(this::onLessonItemClick);
    }

    /**
     * 顶部虚拟条，toolbar标题栏隐藏
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Maps the app-bar collapse onto title-bar opacity over the first 120 dp. Example: with
        // 120 dp equal to 360 px, an offset of -180 gives 0.5 and alpha 127. Past 120 dp the alpha
        // exceeds 255, which updateTitleAlpha treats as opaque. The header frame moves by the same
        // offset so it scrolls with the bar.
        int total = DensityUtils.dp2px(activity, 120);
        float percent = Math.abs(verticalOffset) / (float) total;
        updateTitleAlpha((int) (255 * percent));

        flHeader.setTranslationY(verticalOffset);
    }


    @Override
    public CourseAudioDetailPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Binds the views in rootView, which createContentView stored, so every @BindView field is
        // usable from onViewCreated on.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top padding equals the 44 dp title bar plus the status-bar height, so the header
        // content starts below the overlaid title bar.
        appBar.setPadding(0, DensityUtils.dp2px(activity, 44.0F) + StatusBarHelper.getStatusBarHeight(getActivity()), 0, 0);
        tvServer.setOnClickListener(this::onServerClick);
        //设置购买价格中间横线
        tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //设置tab选项
        setupTabs();
        //设置课程列表
        setupCourseList();
        //设置课程评论列表
        setupEvaluateList();
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));

        // The first load is not a refresh, so the full-page loading and error states are used.
        presenter.requestCourseDetailData(courseId, false);

        // Reports one page open per fragment instance, even if the view is created again.
        if (firstOpen) {
            firstOpen = false;
            presenter.requestOpenCount(courseId);
        }
        //记录课程足迹
        lastListenMediaId = AudioLastListenDaoImpl.getInstance().getMediaId(AudioMediaUtils.getAlbumId(courseId));
    }


    /**
     * 初始化成员变量
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        activity = getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            courseId = arguments.getLong("course_id");
            initialTabIndex = arguments.getInt("course_key_tab_index");
            // Only tab index 1 (the lesson list) triggers the first scroll. Other values open at
            // the top.
            pendingInitialScroll = initialTabIndex == 1;
        }
        replyDrafts = new HashMap<>();
        // The Dagger injection fills presenter, which createPresenter and every click handler use.
        initComponent();
        // The view model is scoped to this fragment. The list adapter observes it, and the
        // playlist listener writes to it.
        audioViewModel = ViewModelProviders.of(this).get(AudioPlayerViewModel.class);
        slideInAnimation = getSlideInAnimation(activity);
        slideOutAnimation = getSlideOutAnimation(activity);
        // Tag used for logging and as the page name in every click statistic.
        logTag = "CourseDetailFragment";
    }

    protected void initComponent() {
        DaggerCourseAudioDetailComponent.builder().activityComponent(getComponent(ActivityComponent.class)).courseAudioDetailModule(new CourseAudioDetailModule()).build().inject(this);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Keeps the inflated root so initFragmentContent can bind the views into it.
        rootView = inflater.inflate(R.layout.fragment_course_audio_detail, container, false);
        return rootView;
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // The title bar starts transparent with white icons, no title and a transparent bottom
        // line. updateTitleAlpha restyles it as the header collapses. A click listener on the
        // whole bar consumes taps in its middle.
        View titleBarView = inflater.inflate(R.layout.course_audio_detail_fragment_title, null);
        LinearLayout backFinish = titleBarView.findViewById(R.id.back_finish);
        titleText = titleBarView.findViewById(R.id.tv_center);
        titleLine = titleBarView.findViewById(R.id.line_title_bottom);
        titleLine.setBackgroundColor(getResources().getColor(R.color.lucency_00));
        backIcon = titleBarView.findViewById(R.id.imv_back_finish);
        titleBarView.setOnClickListener(CourseAudioDetailFragment::onTitleViewClick);
        shareIcon = titleBarView.findViewById(R.id.if_right_share);
        titleText.setVisibility(View.GONE);
        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(0);
        setBarShadow(false);
        setDarkStatusBarText2(false);
        backFinish.setOnClickListener(this::onBackClick);
        shareIcon.setOnClickListener(this::onShareClick);
        return titleBarView;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Only first loads replace the page with an error and retry button. Failed silent
        // refreshes keep the content already shown.
        if (!pullToRefresh) {
            setLoadDataError(emptyView, this::onRetryClick);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Silent refreshes show no loading state, so the current content stays visible.
        if (!pullToRefresh) {
            setLoading(emptyView);
        }
    }

    @Override
    public void setData(BXExcellentCoursePayCourseAndPayLesson data) {
        // Every course-detail load ends here. It stores the data, updates tabs and share info,
        // requests the package info, binds the header and bottom bar, then asks for hot comments.
        // The list rows are rebuilt later, when the hot-comment result arrives.
        this.courseDetail = data;
        // The lesson list is reversed in place while the user has chosen descending order, so a
        // reload keeps that order.
        if (!ascendingOrder && data != null) {//倒序
            Collections.reverse(courseDetail.getPayLessonList());
        }
        if (data != null) {
            commentCount = courseDetail.getCommentCount();
            //刷新显示评论数量
            setupTabs();
            // The course id from the response is passed to the package-info request.
            Long packageId = data.getPayCourseId();
            shareInfo = data.getShareInfo();
            //根据数据刷新UI
            setLoadDataSucceed(emptyView);
            //获取套餐信息
            presenter.requestPackBuyInfo(packageId);
            // Runs after a return from the package page or after a package payment. The status
            // check needs packageBuyId from an earlier refreshPackageBuyInfo.
            if (needRefreshOnResume) {
                needRefreshOnResume = false;
                //校验套餐状态
                presenter.requestPackBuyStatus(packageBuyId);
            }
            bindCourseInfo(data);
            //请求精彩评论数据
            presenter.getHotCommentList(courseId);
        } else {
            // A null result shows the no-data state and leaves the old courseDetail fields
            // unbound.
            setNoData(emptyView, null);
        }

    }

    /**
     * Fills the header, the author card, the blurred background and the share-reward tip, then the
     * bottom bar. A null course is ignored.
     */
    private void bindCourseInfo(BXExcellentCoursePayCourseAndPayLesson course) {
        if (course == null) {
            return;
        }

        Integer type = course.getType();
        courseName = course.getCourseName();
        courseScore = course.getScore();
        String payCommentCount = course.getBuyerNum();
        String coverUrl = course.getListPic();
        ratingBar.setRating(courseScore == null ? 0 : courseScore.floatValue());
        // A missing score shows as "0.0分". Otherwise one decimal is used, so 4.56 becomes "4.6分".
        tvScoreHead.setText(courseScore == null ? "0.0分" : String.format(Locale.getDefault(), "%1$.1f分", courseScore));
        tvStudyStatus.setText(TextUtils.isEmpty(payCommentCount) ? "" : payCommentCount);
        tvCourseTitle.setText(courseName);
        WYImageLoader.getInstance().display(activity, coverUrl, imvCover, WYImageOptions.OPTION_BRAND_BXS
                , new RoundedCornersTransformation(DensityUtils.dp2px(activity, 6), 0));
        BXExcellentCoursePayCourseShare payCourseShare = course.getPayCourseShare();
        boolean isFollow = course.getIsFollow();
        boolean isCommunityUser = course.getIsCommunityUser();
        BXCommunityUserInfo communityUser = course.getCommunityUserInfo();
        if (communityUser != null) {
            String communityUserName = communityUser.getName();
            String communityUserImgUrl = communityUser.getLogoImg();
            String communityUserDescription = communityUser.getResume();
            communityUserUuid = communityUser.getUserUuid();
            rlExpertCard.setOnClickListener(this::onExpertCardClick);
            String communityUserTitleImgUrl = communityUser.getCommunityUserTitleImgUrl();
            rlExpertCard.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(communityUserTitleImgUrl)) {
                imvMemberLevel.setVisibility(View.GONE);
            } else {
                imvMemberLevel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(activity, communityUserTitleImgUrl, imvMemberLevel, WYImageOptions.NONE);
            }
            String communityUserMemberImgUrl = communityUser.getMemberIconUrl();
            if (StringUtils.isEmpty(communityUserMemberImgUrl)) {
                imvMemberVipLevel.setVisibility(View.GONE);
            } else {
                imvMemberVipLevel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(activity, communityUserMemberImgUrl, imvMemberVipLevel, WYImageOptions.NONE);
            }
            // The follow button shows only for community users. When the user already follows, the
            // button gets no listener and cannot be tapped again.
            btnAttention.setVisibility(isCommunityUser ? View.VISIBLE : View.GONE);
            updateFollowButton(isFollow);
            btnAttention.setOnClickListener(isFollow ? null : this::onFollowClick);
            tvAuthorName.setText(communityUserName);
            tvAuthorDescription.setText(communityUserDescription);
            WYImageLoader.getInstance().display(activity, communityUserImgUrl, imvHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        } else {
            rlExpertCard.setVisibility(View.GONE);
        }
        // Loads the cover again as a blurred bitmap for the header background.
        WYImageLoader.getInstance().download(getContext(), course.getListPic(), new CustomViewTarget<ImageView, Bitmap>(imvHeaderBg) {
            @Override
            public void onLoadFailed(final Drawable errorDrawable) {

            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // Crops the top-left region to the smaller of view and bitmap in each dimension.
                // Example: a 1080×600 view and a 720×720 bitmap give a 720×600 crop. Before layout
                // the view size is 0, so the full bitmap is used.
                int width = Math.min(getView().getWidth(), bitmap.getWidth());
                int height = Math.min(getView().getHeight(), bitmap.getHeight());
                getView().setImageBitmap(width > 0 && height > 0 ? cropBitmap(bitmap, width, height) : bitmap);
            }
        }, WYImageOptions.NONE, new CourseAudioBlurTransformation(20, 1, 30));
        // Runs when the course has a share message. shouldShake makes it run once per fragment
        // instance. The share icon starts shaking, and the reward tip shows from subscription
        // until the interval's fifth tick, about four seconds. The tip then fades out over 600 ms
        // and is hidden.
        if (payCourseShare != null && !TextUtils.isEmpty(payCourseShare.getShareMessage())) {
            if (shouldShake) {
                shouldShake = false;
                startShake();
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(CourseAudioDetailFragment::getRemainingCount)
                        .take(5)
                        .subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                Animation fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                                fadeOut.setDuration(600L);
                                fadeOut.setAnimationListener(new Animation.AnimationListener() {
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
                                tvShareReward.startAnimation(fadeOut);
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
        }
        //更新底部bottom
        updateBottomBar(type);

    }

    /***
     * 更新底部显示模式
     *
     * @param type 课程类型
     */
    private void updateBottomBar(Integer type) {
        // Type 0 is the not-bought state (see isPurchased). The bar is filled from courseDetail,
        // which setData has already stored.
        if (type == 0) {//没购买
            if (courseDetail != null) {
                rlBottom.setVisibility(View.VISIBLE);
                lineBottomHead.setVisibility(View.VISIBLE);

                String rmbCourseDesc = courseDetail.getRmbCoupon();
                String coursePriceDesc = courseDetail.getPrice();
                String vipMemberIntroduceUrl = courseDetail.getVipMemberIntroduceUrl();
                // The coupon row shows only when a coupon text is present. Its tap asks for the
                // coupon list with hasUsed false, so refreshCouponInfo opens a new claim dialog.
                if (TextUtils.isEmpty(rmbCourseDesc)) {//优惠券为空
                    llCoupon.setVisibility(View.GONE);
                    tvGetCouponTips.setText("");
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvGetCouponTips.setText(rmbCourseDesc);
                    llCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BxsStatsUtils.recordClickEvent(logTag, "yh", String.valueOf(courseId));
                            presenter.requestCouponInfo(false, courseId);
                        }
                    });

                }
                btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到支付页面
                        BxsStatsUtils.recordClickEvent(logTag, "btn_dmf", String.valueOf(courseId));
                        // Opens the pay dialog with no preselected coupon and no package.
                        showPayDetailDialog(null, null);

                    }
                });
                btnVip.setOnClickListener(v -> onVipIntroClick(vipMemberIntroduceUrl, v));
                btnBuy.setText(TextUtils.isEmpty(coursePriceDesc) ? "" : coursePriceDesc);
            }
        } else {
            // Bought courses hide the purchase bar.
            rlBottom.setVisibility(View.GONE);
            lineBottomHead.setVisibility(View.GONE);
            // Handles the tab-1 start request once. Rows are built later, when a hot-comment
            // result reaches refreshItems, so the scroll waits 500 ms. scrollToTab receives the
            // emitted value 1, the lesson-list tab.
            if (pendingInitialScroll) {
                pendingInitialScroll = false;
                Observable.just(1)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::scrollToTab, CourseAudioDetailFragment::onError2);
            }
        }

    }


    /**
     * Errors from the delayed scroll are ignored.
     */
    private static void onError2(Throwable e) {
    }

    /**
     * Copies the top-left dstWidth × dstHeight region of the source without scaling. The size must
     * not exceed the source, which the caller ensures with Math.min.
     */
    private Bitmap cropBitmap(Bitmap bitmap, int dstWidth, int dstHeight) {
        return Bitmap.createBitmap(bitmap, 0, 0, dstWidth, dstHeight,
                null, false);
    }

    /**
     * Called from onCreate. It binds the media-session helper to the fragment lifecycle without
     * showing its own controls. Metadata changes redraw the audio rows. A playlist refresh writes
     * the new list into the view model and then starts the track at currentAudioIndex.
     */
    private void setupPlayback() {
        this.playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), new MediaPlaybackCallback() {
            @Override
            public void onMediaControllerConnected() {
                // On connection the controller re-reads the playback state, so the rows reflect a
                // track that may already be playing.
                AudioPlayerController.getInstance().refreshPlaybackStatus();
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                CourseAudioDetailFragment.this.onMetadataChanged(metadata);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                CourseAudioDetailFragment.this.onPlaybackStateChanged(state);
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());
        playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
            @Override
            public void onPlayListRefresh(List<MediaItemData> currentMediaItemList) {
                MutableLiveData<PlayerState> liveData = audioViewModel.getMutableLiveData();
                PlayerState currentState = liveData.getValue();
                // Creates a state when the view model holds none yet, so the list is never
                // dropped.
                if (currentState == null) currentState = new PlayerState();

                // The list is stored before the skip check, so a re-sort still updates the view
                // model while playback is left alone.
                currentState.setAudioList(currentMediaItemList);
                liveData.setValue(currentState);

                if (skipNextPlaylistRefresh) {
                    skipNextPlaylistRefresh = false;
                    return;
                }

                // Skips playback when the index from the last tap is outside the new list.
                // Example: index 5 with 5 items.
                if (currentMediaItemList == null || currentMediaItemList.size() <= currentAudioIndex)
                    return;
                MediaItemData item = currentMediaItemList.get(currentAudioIndex);
                playOrToggleAudio(item.getAudioId());
            }

            @Override
            public void seekByPlaybackProgress(Playback progress, String audioListPosStr) {

            }
        });
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
        // Same singleton that playOrToggleAudio and refreshPlaylist drive.
        audioManager = AudioPlayerController.getInstance();
    }

    public void onMetadataChanged(MediaMetadataCompat metadata) {
        refreshAudioItems();
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up playback before the view exists, so audioManager is ready for the first list
        // event.
        setupPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after the package jump or a package payment. The silent reload leads setData to
        // check the package status.
        if (needRefreshOnResume) {
            presenter.requestCourseDetailData(courseId, true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The next play tap pushes the lesson list to the player again instead of relying on the
        // view-model copy.
        playlistPending = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the lifecycle helper and the package countdown, so the countdown's onFinish cannot
        // reload into a destroyed view.
        playbackLifecycle.setLifeCycleEnable(false);
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void dealDeleteReply(BXExcellentCourseComment comment) {
        BxsToastUtils.showShortToast(getString(R.string.course_detail_author_reply_delete_success));
        if (evaluateAdapter != null) {
            evaluateAdapter.notifyItemChanged(comment);
        }
        updateCommentInList(comment);
        if (replyDrafts != null) {
            replyDrafts.remove(replyCommentId);
        }

    }

    @Override
    public void dealReplySuccess(BXExcellentCourseComment comment) {
        if (replyDialog != null) {
            replyDialog.hide();
        }
        new DialogToast(activity).setMessage(getString(R.string.course_detail_author_reply_success)).show();
        replyDrafts.remove(replyCommentId);
        if (evaluateAdapter != null) {
            evaluateAdapter.notifyItemChanged(comment);
        }
        updateCommentInList(comment);
    }

    /**
     * Replaces the comment with the same id inside the type-3 row. A match triggers a full redraw.
     * An empty list does nothing.
     */
    private void updateCommentInList(BXExcellentCourseComment comment) {
        List<CourseAudioDetailState> allList = courseAdapter.getAllList();
        if (allList == null || allList.size() == 0) return;
        for (int i = 0; i < allList.size(); i++) {
            CourseAudioDetailState state = allList.get(i);
            if (state.getType() == 3) {
                List<BXExcellentCourseComment> bxExcellentCourseCommentList = state.getBxExcellentCourseCommentList();
                for (int j = 0; j < bxExcellentCourseCommentList.size(); j++) {
                    BXExcellentCourseComment excellentCourseComment = bxExcellentCourseCommentList.get(j);
                    if (excellentCourseComment.getCommentId().equals(comment.getCommentId())) {
                        bxExcellentCourseCommentList.set(j, comment);
                        courseAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }

    @Override
    public void dealAddCommentSupportSuccess(Long commentId) {
        if (evaluateAdapter != null) {
            evaluateAdapter.notifyItemChanged(commentId, true);
        }
        courseAdapter.refreshComment(commentId, true);

    }

    @Override
    public void dealCancelCommentSupportSuccess(Long commentId) {
        if (evaluateAdapter != null) {
            evaluateAdapter.notifyItemChanged(commentId, false);
        }
        courseAdapter.refreshComment(commentId, false);
    }

    /**
     * Tapping the dim layer closes the full-comment panel.
     */
    private void onFloatClick(View view) {
        flAudioAllEvaluate.setAnimation(slideOutAnimation);
        slideOutAnimation.start();
        setFloatVisibility2(View.GONE);
    }

    public void startShake() {
        playShakeAnimation();
    }

    /***
     * 更新浮层及宿主页面浮层的可见性
     *
     * @param visibility
     */
    private void setFloatVisibility2(int visibility) {
        // A CourseAudioDetailActivity host also gets the visibility change, so it can show or hide
        // its own overlay together with this one.
        if (activity instanceof CourseAudioDetailActivity) {
            ((CourseAudioDetailActivity) activity).setFloatVisibility(visibility);
        }
        flFloat.setVisibility(visibility);
    }

    /**
     * Shakes the share icon now and every shakeIntervalMs after that through shakeRunnable.
     * Pending posts are removed first, so repeated calls keep only one repeating loop.
     */
    private void playShakeAnimation() {
        if (shakeAnimation == null) {
            shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.share_shake);
        }
        if (shareIcon != null) {
            shareIcon.startAnimation(shakeAnimation);
            shareIcon.removeCallbacks(shakeRunnable);
            shareIcon.postDelayed(shakeRunnable, shakeIntervalMs);
        }
    }

    /**
     * Pause in milliseconds between share-icon shakes.
     */
    private static long shakeIntervalMs = 2000;

    /**
     * Re-posts itself after each shake and keeps repeating while shareIcon is set.
     */
    private Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (shareIcon != null) {
                    shareIcon.startAnimation(shakeAnimation);
                    shareIcon.postDelayed(shakeRunnable, shakeIntervalMs);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Switches the follow button between the followed style (hint text, light background with a
     * 0.5 dp divider stroke) and the primary follow style. The cast needs the button's background
     * to be a ButtonBackground.
     */
    private void updateFollowButton(boolean follow) {
        if (follow) {
            btnAttention.setText(getResources().getString(R.string.course_btn_already_attention));
            btnAttention.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
            ButtonBackground shapeBackground = (ButtonBackground) btnAttention.getBackground();
            shapeBackground.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_bg_light, null));
            shapeBackground.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_divider, null));
        } else {
            btnAttention.setText(getResources().getString(R.string.course_btn_attention));
            btnAttention.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            ButtonBackground shapeBackground = (ButtonBackground) btnAttention.getBackground();
            shapeBackground.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
        }
    }

    @Override
    public void processFocusSuccess(Boolean isFocus) {
        updateFollowButton(isFocus);
        int resId;
        if (isFocus) {
            btnAttention.setOnClickListener(null);
            resId = R.string.course_follow_success;
        } else {
            resId = R.string.course_follow_fail;
        }
        BxsToastUtils.showShortToast(resId);
    }

    private Animation getSlideInAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
    }

    private Animation getSlideOutAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 123:
                // The share step is repeated only after a result of 1002 with isLogin true, using
                // the script url saved in shareInfoClick.
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                    presenter.requestCourseDetailData(courseId, true);
                    presenter.requestShareInfo(shareJsUrl, courseId);
                }
                break;
            case 456:
                Long couponUserId;
                BXCoupon coupon;
                // A result code of 456 clears the dialog's coupon and stores NO_USER_ID. Any other
                // result reads the "select_coupon" extra and returns early when there is no data
                // or no coupon.
                if (resultCode == 456) {
                    if (payDialog != null) {
                        payDialog.setCoupon(null, true);
                    }
                    couponUserId = SelectCourseCouponActivity.NO_USER_ID;
                } else {
                    if (data == null)
                        return;
                    coupon = (BXCoupon) data.getSerializableExtra("select_coupon");
                    if (payDialog != null) {
                        payDialog.setCoupon(coupon, false);
                    }
                    if (coupon == null)
                        return;
                    couponUserId = coupon.getCouponUserId();
                }
                // Kept so the selector opens with this coupon marked next time.
                selectedCouponUserId = couponUserId;
                break;
            case 1000:
                // After the review page returns, the course and its hot comments are reloaded to
                // show the new review.
                presenter.requestCourseDetailData(courseId, false);
                presenter.getHotCommentList(courseId);
                break;
            case 1001:
                // When the required login does not succeed, the page closes.
                if (resultCode != 1002 || !data.getBooleanExtra("isLogin", false)) {
                    finishActivity();
                    return;
                }
                presenter.requestCourseDetailData(courseId, false);
                break;
            default:
                if (courseAdapter != null) {
                    lastListenMediaId = AudioLastListenDaoImpl.getInstance().getMediaId(AudioMediaUtils.getAlbumId(courseId));
                }
                presenter.requestCourseDetailData(courseId, false);
                break;
        }
    }


    /**
     * On confirm this opens the purchased-courses route. Cancel does nothing.
     */
    private void navigateToLogin(boolean confirm) {
        if (confirm) {
            CourseRoutes.CourseAlreadyBuyRoutes.postcard().navigation(activity);
        }
    }


    @Override
    public CourseAudioDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    public CourseAudioDetailView getMvpView() {
        return this;
    }

    @Override
    public void dealRequestAllEvaluateFail(boolean pullToRefresh, int loadingMoreCount) {
        if (!pullToRefresh) {
            setLoadDataError(allEvaluateEmptyLayout, null);
        } else {
            rvCourseEvaluate.loadMoreError("");
        }

    }

    @Override
    public void dealRequestBuyUrlSuccess(String lookUrl) {
        if (TextUtils.isEmpty(lookUrl)) {
            new DialogToast(activity)
                    .setMessage("支付成功")
                    .show();
            presenter.requestCourseDetailData(courseId, true);
        } else {
            BxsScheme.bxsSchemeJump(activity, lookUrl);
        }
    }

    /**
     * Back first closes an open comment panel. Only when no panel is open does it close the page.
     */
    public void onBackPressed() {
        if (flFloat != null && flFloat.getVisibility() == View.VISIBLE) {
            setFloatVisibility2(View.GONE);
        } else {
            finishActivity();
        }
    }

    private CountDownTimer countDownTimer;

    /**
     * Reloads the course silently when the package offer's remaining time runs out. It replaces
     * any earlier timer. A null time counts as 0 and finishes at once. Example: 90 seconds gives a
     * 90000 ms timer with 1 s ticks.
     */
    private void startCountDown(Long remainSeconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (remainSeconds == null) {
            remainSeconds = 0L;
        }
        countDownTimer = new CountDownTimer(remainSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The timer can outlive the view, so a finish after the view is gone is ignored.
                if (isViewDestroyed()) {
                    return;
                }
                presenter.requestCourseDetailData(courseId, true);
            }
        };
        countDownTimer.start();


    }

    /***
     * 显示购买课程对话框
     *
     * @param coupons   优惠券
     * @param packageId 套餐id
     */
    private void showPayDetailDialog(BXCouponList coupons, Long packageId) {
        selectedCouponUserId = 0L;
        BXCoupon coupon = null;
        if (coupons != null) {
            List<BXCoupon> couponList = coupons.getCouponList();
            if (couponList != null && couponList.size() > 0) {
                coupon = couponList.get(0);
                selectedCouponUserId = coupon.getCouponUserId();
            }
        }
        payDialog = new CoursePayDetailDialog(activity, courseDetail, coupon, packageId, new CoursePayDetailDialog.PayListener() {
            @Override
            public void onSelectCouponClick() {
                // The selector's result comes back as request 456 in onActivityResult.
                Intent intent = SelectCourseCouponActivity.intent(activity, courseId, selectedCouponUserId);
                startActivityForResult(intent, 456);
            }

            @Override
            public void onPayClick(BXCoupon pscConsultationCoupon, long payPrice) {
                Long couponUserId = null;
                if (pscConsultationCoupon != null) {
                    couponUserId = pscConsultationCoupon.getCouponUserId();
                }
                //get buy url
                presenter.requestBuyUrl(courseId, couponUserId, payPrice);
                payDialog.dismiss();
            }


        });
        payDialog.show();


    }

    @Override
    public void refreshCouponInfo(boolean hasUsed, BXCouponList coupons) {
        if (coupons != null && coupons.getCouponList() != null && coupons.getCouponList().size() != 0) {
            List<BXCoupon> couponList = coupons.getCouponList();
            List<BXCouponExtend> couponExtends = new ArrayList<>();
            for (int i = 0; i < couponList.size(); i++) {
                couponExtends.add(new BXCouponExtend(couponList.get(i), false, false));
            }
            if (!hasUsed) {
                showCouponDialog(couponExtends);
            } else {
                if (couponDialog != null) {
                    couponDialog.refreshData(couponExtends);
                }
            }
        } else {
            BxsToastUtils.showShortToast(getString(R.string.have_no_coupon_use));
        }
    }

    /**
     * The null checks let a caller close the panel even before views and animations exist.
     */
    public void hideEvaluateList() {
        if (flAudioAllEvaluate != null && slideOutAnimation != null) {
            flAudioAllEvaluate.setAnimation(slideOutAnimation);
            slideOutAnimation.start();
            setFloatVisibility2(View.GONE);

        }
    }

    /**
     * The dialog gets the fragment Handler, so a claim tap returns as message 2.
     */
    private void showCouponDialog(List<BXCouponExtend> couponExtends) {
        couponDialog = new GetCouponDialog(activity, couponExtends, getHandler());
        couponDialog.show();
    }

    @Override
    public void refreshEvaluateList(BXExcellentCourseCommentList courseCommentList) {
        boolean isEmpty = courseCommentList == null || (courseCommentList.getCommentList() == null || courseCommentList.getCommentList().size() == 0);
        if (isEmpty) {
            refreshEvaluateList(2);
        } else {
            boolean isTeacher = courseCommentList.getIsTeacher();
            showEvaluateList(courseCommentList.getCommentList(), isTeacher);
        }
    }


    /**
     * Builds the comment row for tab 2 with error type 3, which is what this path sets when
     * comments exist, and then rebuilds the list.
     */
    void showEvaluateList(List<BXExcellentCourseComment> commentList, boolean teacher) {
        evaluateItem = new CourseAudioDetailState(3);
        evaluateItem.setBxExcellentCourseCommentList(commentList);
        evaluateItem.setTeacher(teacher);
        evaluateItem.setTabIndex(2);
        evaluateItem.setErrorType(3);
        evaluateItem.setCanComment(canComment());
        refreshItems();
    }

    /**
     * Builds a comment row with no comments and the given error type, and then rebuilds the list.
     */
    void showErrorState(int errorType) {
        evaluateItem = new CourseAudioDetailState(3);
        evaluateItem.setTabIndex(2);
        evaluateItem.setBxExcellentCourseCommentList(null);
        evaluateItem.setTeacher(false);
        evaluateItem.setErrorType(errorType);
        evaluateItem.setCanComment(canComment());
        refreshItems();
    }

    /**
     * Commenting needs a bought course, a non-teacher user and no earlier comment. A null
     * courseDetail makes isPurchased false, and the short-circuit stops before courseDetail is
     * read.
     */
    private boolean canComment() {
        return isPurchased() && !courseDetail.getIsTeacher() && !courseDetail.getIsComment();
    }

    /**
     * Any course type other than 0 counts as bought. No detail counts as not bought.
     */
    private boolean isPurchased() {
        boolean isPurchased = false;
        if (courseDetail == null) return isPurchased;
        int type = courseDetail.getType();
        isPurchased = type != 0;
        return isPurchased;
    }

    @Override
    public void refreshPackageBuyInfo(BXExcellentCoursePackBuyInfo buyInfo, Long courseId) {
        if (buyInfo != null) {
            String moreJumpUrl = buyInfo.getMoreJumpUrl();
            packageBuyId = buyInfo.getId();
            double originTotalPrice = buyInfo.getOriginTotalPrice();
            double packTotalPrice = buyInfo.getPackTotalPrice();
            Long remainSeconds = buyInfo.getRemainSeconds();
            boolean showMore = buyInfo.getShowMore();
            String totalCourseNumStr = buyInfo.getTotalCourseNumStr();
            List<String> courseNames = buyInfo.getPayCourseNameList();
            clPackagePurchase.setVisibility(View.VISIBLE);
            // Restarts the countdown on every package refresh.
            startCountDown(remainSeconds);
            if (showMore) {
                tvPackageCourseMore.setVisibility(View.VISIBLE);
                clToMoreCourse.setOnClickListener(v -> onMoreCourseClick(moreJumpUrl, courseId, v));
            } else {
                tvPackageCourseMore.setVisibility(View.GONE);
                clToMoreCourse.setOnClickListener(null);
            }
            llToPurchase.setOnClickListener(v -> onPackageMoreInfoClick(courseId, v));
            tvPurchasePrice.setText(String.format(Locale.getDefault(), activity.getString(R.string.course_pack_total_price), packTotalPrice));
            tvDiscountPrice.setText(String.format(Locale.getDefault(), activity.getString(R.string.course_pack_origin_price), originTotalPrice));
            tvPurchaseCourseNumber.setText(totalCourseNumStr);
            // The first name goes to the title and the second to the description. With one name
            // the description is cleared, and with none both keep their earlier text.
            if (courseNames != null && courseNames.size() > 0) {
                String course1 = courseNames.get(0);
                tvPackagePurchaseTitle.setText(course1);
                if (courseNames.size() > 1) {
                    String course2 = courseNames.get(1);
                    tvPackagePurchaseDes.setText(course2);
                } else {
                    tvPackagePurchaseDes.setText("");
                }
            }

        } else {
            clPackagePurchase.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPackagePurchaseDialog(BXExcellentCoursePackBuyInfo buyInfo) {
        if (buyInfo == null) {
            return;
        }
        packageDialog = new PackagePurchaseDetailDialog(activity, buyInfo, courseId, (packageId, targetId) -> {
            buyPackage(packageId, targetId);
        });
        packageDialog.show();

    }


    @Override
    public void refreshAllEvaluateList(boolean isLoadingMore, BXExcellentCourseCommentList courseCommentList) {
        boolean isEmpty = courseCommentList == null || (courseCommentList.getCommentList() == null || courseCommentList.getCommentList().size() == 0);
        if (isEmpty) {
            if (!isLoadingMore) {
                setNoData(allEvaluateEmptyLayout, null);
            } else {
                rvCourseEvaluate.loadMoreError("");
            }
        } else {
            List<BXExcellentCourseComment> bxExcellentCourseCommentList = courseCommentList.getCommentList();
            boolean isTeacher = courseCommentList.getIsTeacher();
            lastEvaluateId = bxExcellentCourseCommentList.get(bxExcellentCourseCommentList.size() - 1).getCommentId();
            setLoadDataSucceed(allEvaluateEmptyLayout);
            evaluateAdapter.addAllAndNotifyChanged(bxExcellentCourseCommentList, !isLoadingMore, isTeacher);
            rvCourseEvaluate.loadMoreFinish(courseCommentList.getHasMore());
        }

    }

    @Override
    public void refreshEvaluateList(int errorType) {
        showErrorState(errorType);
    }

    @Override
    public void doLogin(int requestCode) {
        LoginRouter.LoginRoute.loginForResult(this, requestCode);
    }

    @Override
    public void doPayPackCourseFinish(String successUrl) {
        if (TextUtils.isEmpty(successUrl)) {
            needRefreshOnResume = true;
            new DialogToast(activity).setMessage(getString(R.string.course_pay_success)).show();
            presenter.requestCourseDetailData(courseId, true);
        } else {
            BxsScheme.bxsSchemeJump(activity, successUrl);
        }
    }


    @Override
    public void showGotoPurchasedCourseDialog() {
        new CommonDialog.CommonDialogBuilder(activity)
                .setContent(getString(R.string.course_pack_buy_suc_dialog_content))
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn(getString(R.string.course_common_dialog_no))
                .setPositiveBtn(getString(R.string.course_common_dialog_yes))
                .setBtnListener(this::navigateToLogin)
                .create().show();
    }


    @Override
    public void doShare(String channelCode, Long channelId) {
        ShareDispatcher dispatcher;
        ShareChannel channel;
        switch (channelCode) {
            case "wechat_friends":
                dispatcher = ShareDispatcher.Companion.toWeChat();
                channel = ShareChannel.WECHAT;
                break;
            case "wechat_timeline":
                dispatcher = ShareDispatcher.Companion.toWeChat();
                channel = ShareChannel.WECHAT_TIMELINE;
                break;
            case "miniProgramData":
                dispatcher = ShareDispatcher.Companion.toWeChat();
                channel = ShareChannel.WECHAT;
                break;
            default:
                return;
        }
        dispatcher.share(channel, shareInfo);
    }

    @Override
    public void doShowPayDetailDialog(BXCouponList couponList, Long packageId) {
        showPayDetailDialog(couponList, packageId);
    }

    @Override
    public void setPresenter(CourseAudioDetailPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected boolean handleFragmentMessage(Message msg) {
        Long clickedCommentId;
        switch (msg.what) {
            case 1004://添加对课程点评
                // The review page answers as request 1000, which reloads the course and its hot
                // comments.
                BxsStatsUtils.recordClickEvent(logTag, "btn_djpf", String.valueOf(courseId));
                startActivityForResult(GoodCourseEvaluateActivity.makeIntent(activity, courseId,
                        courseDetail.getCommentCourseName()
                ), 1000);
                break;
            // Opens the full paged comment panel.
            case 1011:
                loadAllEvaluates();
                BxsStatsUtils.recordClickEvent(logTag, "btn_ckqb", String.valueOf(courseId));
                break;
            // msg.obj holds the comment id to like (1012) or unlike (1013).
            case 1012:
                presenter.addCommentSupport((Long) msg.obj);
                break;
            case 1013:
                presenter.cancelCommentSupport((Long) msg.obj);
                break;
            // Records the comment id so dealDeleteReply can clear its draft once the author's
            // reply is deleted.
            case 789:
                clickedCommentId = (Long) msg.obj;
                replyCommentId = clickedCommentId;
                presenter.dealDeleteAuthorReplyRequest(activity, courseId, replyCommentId);
                break;
            // Opens the author-reply dialog for the tapped comment. The input starts with the
            // saved draft, or with the existing reply when there is no draft. Dismissing stores
            // the text as the draft. Sending asks the presenter to save the reply, and
            // dealReplySuccess follows.
            case 456:
                if (msg.obj instanceof BXExcellentCourseComment) {
                    BXExcellentCourseComment courseComment = (BXExcellentCourseComment) msg.obj;
                    clickedCommentId = courseComment.getCommentId();
                    replyCommentId = clickedCommentId;
                    String hint = String.format(getString(R.string.course_detail_author_reply_hint), courseComment.getName());
                    String replyText = courseComment.getReply();
                    String replyDraftText = replyDrafts.get(clickedCommentId);
                    if (TextUtils.isEmpty(replyDraftText) && !TextUtils.isEmpty(replyText)) {
                        replyDraftText = replyText;
                    }
                    replyDialog = new CommentInputDialog(getActivity(), replyDraftText, hint, new CommentInputDialog.CommentListener() {
                        @Override
                        public void onComment(String content) {
                            presenter.dealSaveAuthorReplyRequest(activity, courseId, replyCommentId, content);
                        }

                        @Override
                        public void onDismiss(String replyText) {
                            CourseAudioDetailFragment.this.replyDraftText = replyText;
                            replyDrafts.put(replyCommentId, CourseAudioDetailFragment.this.replyDraftText);
                        }
                    });
                    replyDialog.show();
                }

                break;
            // Claims the coupon behind the tapped BXCouponExtend for this course.
            case 2:
                if (msg.obj instanceof BXCouponExtend) {
                    BXCouponExtend tempExtend = (BXCouponExtend) msg.obj;
                    Long couponId = tempExtend.getBxCoupon().getCouponId();
                    presenter.getCoupon(activity, couponId, courseId);
                }
                break;
            // msg.obj is the lesson index in the lesson list. The first tap after loading or after
            // onStop pushes the playlist, and onPlayListRefresh then plays index
            // currentAudioIndex. Later taps read the list from the view model and toggle or switch
            // tracks, and out-of-range indices are ignored.
            case 123://刷新播放器
                int currentAudioPosition = (int) msg.obj;
                if (courseDetail == null)
                    break;
                currentAudioIndex = currentAudioPosition;
                if (playlistPending) {
                    refreshPlaylist(courseDetail.getPayLessonList());
                    break;
                }

                MutableLiveData<PlayerState> liveData = audioViewModel.getMutableLiveData();
                PlayerState currentState = liveData.getValue();
                if (currentState == null || currentState.getAudioList() == null || currentState.getAudioList().size() <= currentAudioPosition)
                    break;
                MediaItemData item = currentState.getAudioList().get(currentAudioPosition);
                playOrToggleAudio(item.getAudioId());
                break;
            case 1010://切换排序 and refresh列表
                // Reverses the lessons in place and flips ascendingOrder. A list that is null or
                // empty is left as it is.
                if (courseDetail == null) break;
                List<BXExcellentCoursePayLesson> payCoursePayLessonList = courseDetail.getPayLessonList();
                if (payCoursePayLessonList != null && payCoursePayLessonList.size() > 0) {
                    Collections.reverse(payCoursePayLessonList);
                    ascendingOrder = !ascendingOrder;
                    courseDetail.setPayLessonList(payCoursePayLessonList);
                    // Pushes the new order to the player only when a playlist is already there.
                    // skipNextPlaylistRefresh stops that refresh from starting playback.
                    if (!playlistPending) {
                        skipNextPlaylistRefresh = true;
                        refreshPlaylist(payCoursePayLessonList);
                    }
                    //重新构建课程列表
                    refreshItems();
                }
                BxsStatsUtils.recordClickEvent(logTag, "btn_px", String.valueOf(courseId));
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    /**
     * Rebuilds the row list in tab order: introduction rows (type 2, tab 0), the lesson header
     * (type 5, tab 1), lessons (type 1, tab 1), then the comment row (type 3, tab 2). Example: two
     * resources and three lessons give rows 0–1, 2, 3–5 and 6. Without courseDetail only the
     * comment row can appear.
     */
    private void refreshItems() {
        List<CourseAudioDetailState> itemList = new ArrayList<>();
        if (courseDetail != null) {
            List<BXExcellentCoursePayCourseRes> payCourseReses = courseDetail.getPayCourseResList();
            if (payCourseReses != null && payCourseReses.size() > 0) {
                for (int i = 0; i < payCourseReses.size(); i++) {
                    CourseAudioDetailState state = new CourseAudioDetailState(2);
                    state.setTabIndex(0);
                    state.setLast(i == payCourseReses.size() - 1);
                    state.setPay(isPurchased());
                    state.setCourseId(courseId);
                    state.setBxExcellentCoursePayCourseRes(payCourseReses.get(i));
                    itemList.add(state);
                }
            }
            //更新语音列表
            List<BXExcellentCoursePayLesson> payLessons = courseDetail.getPayLessonList();
            String updateLessonsDec = courseDetail.getUpdateLessonInfo();
            CourseAudioDetailState state = new CourseAudioDetailState(5);
            state.setUpdateInfo(updateLessonsDec);
            state.setTabIndex(1);
            itemList.add(state);
            if (payLessons != null && payLessons.size() > 0) {
                for (int i = 0; i < payLessons.size(); i++) {
                    CourseAudioDetailState itemState = new CourseAudioDetailState(1);
                    itemState.setTabIndex(1);
                    // The row keeps the lesson's index in courseDetail's list. refreshPlaylist
                    // builds the player list in the same order, so message 123's index picks the
                    // same lesson there.
                    itemState.setAudioListPosition(i);
                    itemState.setLast(i == payLessons.size() - 1);
                    itemState.setBxExcellentCoursePayLesson(payLessons.get(i));
                    itemState.setPay(isPurchased());
                    itemState.setLastListenMediaId(lastListenMediaId);
                    itemList.add(itemState);
                }
            }
        }
        if (evaluateItem != null) {
            evaluateItem.setScore(courseScore);
            itemList.add(evaluateItem);
        }
        courseAdapter.addAllAndNotifyChanged(itemList, true);
    }

    /**
     * Needs a connected media controller and at least one lesson. Otherwise it returns without
     * clearing playlistPending. Each lesson becomes one MediaItemData in list order, with this
     * course's album id and a duration of 0 when none is given.
     */
    private void refreshPlaylist(List<BXExcellentCoursePayLesson> payLessons) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        if (controller == null) return;
        if (payLessons == null || payLessons.size() == 0) return;
        AudioPlaylistBean audioPlaylistBean = new AudioPlaylistBean();
        List<MediaItemData> mediaItemDataList = new ArrayList<>();
        for (BXExcellentCoursePayLesson lesson : payLessons) {
            String lessonDetailUrl = lesson.getLessonDetailUrl();
            MediaItemData data = new MediaItemData();
            data.setAudioId(AudioMediaUtils.getMediaId(lesson.getPayLessonId()));
            data.setAlbumId(AudioMediaUtils.getAlbumId(courseId));
            long duration = lesson.getDuration() == null ? 0 : lesson.getDuration();
            data.setDuration(duration);
            data.setAudioDetailUrl(lesson.getLessonUrl());
            data.setAudioFileUrl(lesson.getAudio());
            data.setAudioName(lesson.getLessonName());
            data.setAudioAlbumImgUrl(lesson.getAudioHeadImgUrl());
            data.setAudioArtist(lesson.getTeacherName());
            data.setDirectAudioDetailUrl(lessonDetailUrl);
            mediaItemDataList.add(data);
        }
        audioPlaylistBean.setAudioList(mediaItemDataList);
        audioManager.refreshAudioList(audioPlaylistBean);
        // Cleared only after the list is handed over, so a failed early return leaves the next tap
        // to try again.
        playlistPending = false;
    }


    /**
     * List adapter that also tracks playback. It observes the fragment's player view model with
     * the fragment as lifecycle owner and passes the play flag and last-listen id to audio rows.
     */
    class AudioDetailAdapter extends MultiRvAdapter<CourseAudioDetailState> {
        private boolean isPlaying = true;
        public AudioDetailAdapter(Context context, Handler handler, AudioPlayerViewModel audioViewModel) {
            super(context, handler);
            if (audioViewModel != null) {
                audioViewModel.getMutableLiveData().observe(CourseAudioDetailFragment.this, this::onPlayingStateChanged);
            }
        }

        /**
         * Any status other than 0, 1 or 2 counts as playing. Each change redraws the audio rows.
         */
        private void onPlayingStateChanged(PlayerState audioDetailPlayerState) {
            if (audioDetailPlayerState == null) return;
            int playingStatus = audioDetailPlayerState.getPlayingStatus();
            LogUtils.d(logTag, "Play button pressed, in state " + playingStatus);
            isPlaying = playingStatus != 2
                    && playingStatus != 1
                    && playingStatus != 0;
            refreshAudioItems();
        }

        /**
         * Returns the row state's own type, which setupCourseList mapped to a layout.
         */
        @Override
        public int getDefItemViewType(int position) {
            return courseAdapter.getAllList().get(position).getType();
        }

        /**
         * Updates a like locally in the comment row: the support flag is set and the count moves
         * by one. Example: 4 likes and a like give 5. A null count starts from 0.
         */
        public void refreshComment(Long commentId, boolean likeOrDislike) {
            for (int j = 0; j < getAllList().size(); j++) {
                CourseAudioDetailState state = getAllList().get(j);
                if (state.getType() == 3) {
                    List<BXExcellentCourseComment> excellentCourseCommentList = state.getBxExcellentCourseCommentList();
                    if (excellentCourseCommentList != null && excellentCourseCommentList.size() > 0) {
                        for (int k = 0; k < excellentCourseCommentList.size(); k++) {
                            BXExcellentCourseComment bxExcellentCourseComment = excellentCourseCommentList.get(k);
                            if (bxExcellentCourseComment != null && bxExcellentCourseComment.getCommentId().equals(commentId)) {
                                bxExcellentCourseComment.setCurrentUserHasSupport(likeOrDislike);
                                int supportCount = bxExcellentCourseComment.getSupportCount() == null ? 0 : bxExcellentCourseComment.getSupportCount();
                                if (likeOrDislike) {
                                    supportCount++;
                                } else {
                                    supportCount--;
                                }
                                bxExcellentCourseComment.setSupportCount(supportCount);
                                excellentCourseCommentList.set(k, bxExcellentCourseComment);
                                notifyDataSetChanged();
                            }

                        }

                    }
                }
            }
        }

        @Override
        protected void bindItem(ListItem<CourseAudioDetailState> item, CourseAudioDetailState data, int position) {
            if (item instanceof CourseAudioDetailAudioItem) {
                CourseAudioDetailAudioItem audioItem = (CourseAudioDetailAudioItem) item;
                audioItem.setLastListenMediaId(lastListenMediaId);
                audioItem.setPlayOrPause(isPlaying);
            }
            super.bindItem(item, data, position);
        }
    }

}
