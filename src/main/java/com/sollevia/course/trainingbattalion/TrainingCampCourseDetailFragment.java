/*
 * Shows a training-camp course page. It loads the course detail, then binds either a paid layout
 * (lesson list with progress, certificate and group entries) or an unpaid layout (intro pictures,
 * free-listen audio, price and buy button, and a paged comment list). Audio events reach
 * onMetadataChanged and onPlaybackStateChanged through a media-controller callback. On unpaid
 * pages they drive the seek bar, while a single-thread scheduler ticks every second and posts to
 * the main thread to move the bar forward. Payment first fetches the user's remaining points,
 * opens one of two dialogs depending on whether the course is priced in points, and reloads the
 * detail silently once payment succeeds. The isBought field, set when binding, decides which
 * branch every playback callback takes, and commentCursor carries comment paging from one request
 * to the next.
 */
package com.sollevia.course.trainingbattalion;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.audiokit.manager.AudioDataManager;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.utils.AudioMediaUtils;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCoursePay;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseDetail;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePayDetail;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePic;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseUnPayDetail;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampLessonDetail;
import com.sollevia.bxs.service.appconfig.PointsService;
import com.sollevia.bxs.service.course.CourseService;
import com.sollevia.course.goodcourse.CourseEvaluatedEvent;
import com.sollevia.wybx.module.goodcourses.trainingbattalion.TcPayDetailDialog;
import com.sollevia.wybx.module.goodcourses.trainingbattalion.TrainingBattalionDetailAlreadyPayItem;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.courseanswer.CourseLessonIds;
import com.sollevia.course.coursedetail.CourseRefreshEvent;
import com.sollevia.course.coursedetail.itemview.CourseEvaluateItem;
import com.sollevia.course.coursedialog.CourseFinishDialogFragment;
import com.sollevia.course.coursedialog.GraduationDialogFragment;
import com.sollevia.course.goodcourse.JoinVipWeChatGroupDialog;
import com.sollevia.course.trainingbattalion.seekbar.CourseSeekBar;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseMainFragment;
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
import com.sollevia.util.ViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.dragtoplayout.DragContentChecker;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.PtrPositionListener;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.toast.DialogToast;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list's header view holds the course content and the comment rows sit below it. The whole
 * list sits inside a drag-top layout whose banner collapses under the title bar, and the slide
 * ratio sets how opaque the title bar is.
 */
public class TrainingCampCourseDetailFragment extends BaseMainFragment {

    @BindView(R2.id.dtl_already_pay_detail)
    DragTopLayoutEx dtlAlreadyPayDetail;
    @BindView(R2.id.iv_banner_img)
    ImageView ivBannerImg;
    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R2.id.line_bottom_head)
    View bottomHeadLine;
    @BindView(R2.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R2.id.tv_server)
    TextView tvServer;
    @BindView(R2.id.btn_evaluate)
    BxsCommonButton btnEvaluate;
    @BindView(R2.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R2.id.btn_buy)
    Button btnBuy;
    @BindView(R2.id.rl_bottom_pay)
    RelativeLayout rlBottomPay;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.ptr_already_pay)
    PtrFrameLayout ptrAlreadyPay;
    @BindView(R2.id.lv_evaluate)
    ListView lvEvaluate;
    @BindView(R2.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R2.id.if_qr_code)
    IconFont ifQrCode;
    @BindView(R2.id.tv_description)
    TextView tvHeadDescription;
    @BindView(R2.id.tv_tag_special)
    TextView tvTagSpecial;
    @BindView(R2.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R2.id.tv_title)
    TextView tvTitleExpand;
    /**
     * Read from the arguments in initializeVariable. It is package-private so the buy-button
     * listener can read it for its stats event.
     */
    long courseId;
    private View rootView;

    private LinearListView headListView;
    private TextView titleView;
    private IconFont shareIcon;
    private ConstraintLayout courseContainer;
    private View titleBottomLine;
    private TextView courseNumberView;
    private TextView cashBackView;
    private LinearLayout freeListenContainer;
    private CourseSeekBar seekBar;
    private ConstraintLayout alreadyPayContainer;
    private TextView payCourseTitleView;
    private ProgressBar learningProgressBar;
    private TextView learningProgressText;
    private TextView studyCourseNumberView;
    private TextView unlockStatusView;
    private ImageView credentialsIcon;
    private HalfEmptyLayout evaluateEmptyLayout;
    private ConstraintLayout evaluateContainer;
    /**
     * When this is true and onlyShowUnPay is set, the first comment page that arrives collapses
     * the header and jumps to the first comment. The flag is then cleared so the jump happens only
     * once.
     */
    boolean scrollToEvaluate;
    private ImageView backIcon;

    /**
     * Set from the detail in bindCourseDetail and forced to false when onlyShowUnPay is set. Both
     * onMetadataChanged and onPlaybackStateChanged, as well as the playlist-refresh listener,
     * branch on it.
     */
    private boolean isBought;
    private boolean onlyShowUnPay;
    /**
     * The latest detail response, replaced on every successful load even when the response is
     * null. showPayDialog and playFreeAudio read it.
     */
    private BXTrainingCampCourseDetail courseDetail;
    /**
     * Free-listen audio URL of the unpaid page. isCurrentPlayerSource compares the player's
     * current URL with it to decide whether playback callbacks belong to this page.
     */
    private String introAudioUrl;
    /**
     * The course name wrapped as <<name>>, passed to the evaluate screen.
     */
    private String quotedCourseName;
    /**
     * The point price text when the course is paid by points, otherwise the RMB price text. It is
     * shown beside the buy button.
     */
    private String priceText;
    /**
     * Comment id of the last comment received. Load-more requests start from it, and callers set
     * it back to 0 before full reloads.
     */
    private Long commentCursor;
    private AlreadyPayAdapter alreadyPayAdapter;
    private TrainingCampCourseDetailFragment.EvaluateAdapter evaluateAdapter;
    /**
     * Shown in the title bar only once the bar turns fully opaque.
     */
    private String titleText;
    /**
     * Last playback state accepted for the intro audio. updateSeekBarProgress projects the current
     * position forward from it.
     */
    private PlaybackStateCompat playbackState;
    /**
     * Both heights are measured in initFragmentContent and feed the collapse offset and the
     * title-bar alpha calculation in onSliding.
     */
    private int statusBarHeight;
    private int bannerHeight;
    private String courseName;
    /**
     * Each instance of this fragment keeps its own value for its own page.
     */
    private boolean isTopExpanded = true;
    /**
     * The duration pushed to the seek bar. It keeps its old value when a lookup returns 0, and
     * progress ticks are skipped while it is 0.
     */
    private long audioDuration;
    /**
     * When true, the next lesson-play message pushes the whole playable lesson list as a playlist.
     * The push clears it; onStop and silent reloads set it back, so taps in between only toggle or
     * switch tracks.
     */
    private boolean autoPlay = true;

    /**
     * for handling progress on UI thread
     */
    private final Handler handler3 = new Handler();
    /**
     * Created in onCreate and shut down in onDestroy. Once it is shut down, startProgressTimer
     * schedules nothing.
     */
    private ScheduledExecutorService scheduler;
    /**
     * The current one-second progress tick. Only one is live at a time because startProgressTimer
     * cancels the previous one first.
     */
    private ScheduledFuture<?> progressTask;

    /**
     * Points-priced payment dialog. It is kept so payByRmbOrPoint can dismiss it on success or on
     * a login failure.
     */
    private TcPayByPointDialog payByPointDialog;
    /**
     * RMB-priced payment dialog. It is dismissed right after its callback starts the mixed
     * payment.
     */
    private TcPayDetailDialog payDetailDialog;
    /**
     * Ties the media controller to the fragment lifecycle. It is enabled in initPlaybackLifecycle
     * and disabled in both onDestroyView and onDestroy.
     */
    private MediaPlaybackLifecycle playbackLifecycle;
    private FragmentActivity activity;
    private AudioPlayerController audioManager;
    /**
     * Built by playFreeAudio and played by the playlist-refresh listener on unpaid pages.
     */
    private String freeAudioId;//试听音频的id

    public TrainingCampCourseDetailFragment() {
    }

    /**
     * Packs the course id and the two flags into the arguments under the keys that
     * initializeVariable reads back.
     */
    public static TrainingCampCourseDetailFragment newInstance(boolean onlyShowUnPay, boolean scrollToEvaluate, long courseId) {

        TrainingCampCourseDetailFragment fragment = new TrainingCampCourseDetailFragment();
        Bundle args = new Bundle();
        args.putLong("course_id", courseId);
        args.putBoolean("is_only_show_un_pay", onlyShowUnPay);
        args.putBoolean("is_scroll_to_evaluate", scrollToEvaluate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments and registers for EventBus; the matching unregister is in onDestroyView.
     * It also creates the lesson adapter early, so playback callbacks that arrive before the first
     * detail find a non-null adapter.
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        activity = getActivity();
        Bundle args = getArguments();
        courseId = args.getLong("course_id");
        onlyShowUnPay = args.getBoolean("is_only_show_un_pay");
        scrollToEvaluate = args.getBoolean("is_scroll_to_evaluate");
        EventBus.getDefault().register(this);
        // Comment paging starts from the beginning.
        commentCursor = 0L;
        alreadyPayAdapter = new AlreadyPayAdapter(activity, getHandler(),
                R.layout.item_already_pay_training_camp_detail);
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    /**
     * Request 123 ignores a login that failed or was cancelled, while request 1001 closes the
     * activity in that case. Result code 1002 with isLogin true counts as a successful login. Any
     * other request, or a successful login under either code, reloads the detail with the second
     * flag true, so a bought course posts its refresh event.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (resultCode != 1002 || !data.getBooleanExtra("isLogin", false)) {
                return;
            }
        } else if (requestCode == 1001 && (resultCode != 1002 || !data.getBooleanExtra("isLogin", false))) {
            getActivity().finish();
            return;
        }
        loadCourseDetail(false, true);
    }

    /**
     * Seeds playbackState from the controller, then replays its current metadata and state through
     * the same handlers the callback uses. After 500 ms it sends the session a custom refresh
     * action. It runs both when the controller connects and when an unpaid course with intro audio
     * is bound. Without a controller it does nothing.
     */
    public void onConnected() {
        MediaControllerCompat mediaController = getSupportController();
        LogUtils.d(tag, "onConnected, mediaController==null? ",
                mediaController == null);

        if (mediaController != null) {
            playbackState = mediaController.getPlaybackState();
            onMetadataChanged(mediaController.getMetadata());
            onPlaybackStateChanged(mediaController.getPlaybackState());
            getHandler().postDelayed(() -> sendRefreshPlaybackAction(mediaController), 500);
        }
    }

    private static void sendRefreshPlaybackAction(MediaControllerCompat mediaController) {
        mediaController.getTransportControls().sendCustomAction("MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK", new Bundle());
    }

    /**
     * The scheduler, the playback lifecycle and the audio controller are created here, before any
     * view exists, so they outlive view recreation. onDestroy releases the first two.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduler = Executors.newSingleThreadScheduledExecutor();
        initPlaybackLifecycle();
        initAudioManager();

    }

    /**
     * 获取音频播放管理实例
     */
    private void initAudioManager() {
        audioManager = AudioPlayerController.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the tick first, then shuts the scheduler down so later startProgressTimer calls
        // schedule nothing.
        stopProgressTimer();
        scheduler.shutdown();
        playbackLifecycle.setLifeCycleEnable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initializeVariable.
        EventBus.getDefault().unregister(this);
        playbackLifecycle.setLifeCycleEnable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After the page stops, the next lesson tap rebuilds the playlist.
        autoPlay = true;
    }

    /**
     * A new evaluation resets paging and reloads silently. Rebinding an unpaid layout then asks
     * for the first comment page again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvaluateInfo(CourseEvaluatedEvent event) {
        commentCursor = 0L;
        loadCourseDetail(true, false);
    }

    /**
     * Lesson progress changes reload in the same way, so a paid layout's progress bar, counts and
     * certificate state are redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTcCourse(CourseLessonIds event) {
        commentCursor = 0L;
        loadCourseDetail(true, false);
    }

    /**
     * Paid pages only redraw the lesson rows. Unpaid pages accept metadata only while the player
     * is on the intro audio, look up its duration by media id and push it to the seek bar.
     */
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        if (isBought) {//已购买展示 调整adapter中view的播放/暂停ui
            refreshAlreadyPayList();
            return;
        }
        if (metadata == null) {
            return;
        }
        if (!isCurrentPlayerSource()) {//非当前播放的音频
            return;
        }
        String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        long duration = AudioDataManager.getInstance().getDurationByMediaId(mediaId);
        // Keeps the previous duration when the lookup returns 0. For example, a previous 60000
        // with a lookup of 0 stays 60000, while a lookup of 90000 replaces it.
        audioDuration = duration == 0 ? audioDuration : duration;
        seekBar.setDuration((int) audioDuration);
    }

    /**
     * On paid pages the state becomes a single playing flag for the lesson adapter. On unpaid
     * pages the state is accepted only while the intro audio is current; it is mapped to the seek
     * bar's play status code, and the progress tick is started or stopped. Only the playing state
     * starts the tick. A null state is ignored.
     */
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        if (isBought) {
            int stateInt = state.getState();
            LogUtils.d(tag, "Play button pressed, in state " + stateInt);
            // Everything except paused, stopped and none counts as playing, so buffering and
            // connecting show as playing.
            boolean isPlaying = !(stateInt == PlaybackStateCompat.STATE_PAUSED || stateInt == PlaybackStateCompat.STATE_STOPPED || stateInt == PlaybackStateCompat.STATE_NONE);
            refreshAlreadyPayList();
            if (alreadyPayAdapter != null) {
                alreadyPayAdapter.setPlayingState(isPlaying);
            }
        } else {
            if (!isCurrentPlayerSource()) {
                return;
            }
            playbackState = state;
            // Starts at 1, which stopped and paused keep. Playing, error and any other state set
            // 0, while buffering and connecting set 2.
            int p = 1;
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_STOPPED:
                    stopProgressTimer();
                    if (seekBar != null) {
                        // A stop returns the bar to the start.
                        seekBar.setProgress(0);
                    }
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    stopProgressTimer();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    p = 0;
                    startProgressTimer();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    p = 2;
                    stopProgressTimer();
                    break;
                case PlaybackStateCompat.STATE_ERROR:
                    LogUtils.e(tag, "error playbackstate: ", state.getErrorMessage());
                    // Shows a network error when offline and a play error when connected.
                    BxsToastUtils.showLongToast(NetworkUtils.isConnected() ? R.string.course_audio_detail_play_error : R.string.network_error
                    );
                    p = 0;
                    stopProgressTimer();
                    break;
                case PlaybackStateCompat.STATE_CONNECTING:
                    p = 2;
                    stopProgressTimer();
                    break;
                default:
                    p = 0;
                    stopProgressTimer();
                    break;
            }
            seekBar.setPlayStatus(p);
        }
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // The title bar starts transparent, with white icons, a transparent divider and the title
        // hidden. updateTitleBarAlpha changes these as the header collapses.
        View view = inflater.inflate(R.layout.course_detail_fragment_title, null);
        LinearLayout backFinish = (LinearLayout) view.findViewById(R.id.back_finish);
        titleView = (TextView) view.findViewById(R.id.tv_center);
        backIcon = (ImageView) view.findViewById(R.id.img_community_main_details_finish);
        titleBottomLine = view.findViewById(R.id.line_title_bottom);
        titleBottomLine.setBackgroundColor(getResources().getColor(R.color.lucency_00));

        shareIcon = (IconFont) view.findViewById(R.id.if_right_share);
        titleView.setVisibility(View.GONE);
        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(0);
        setBarShadow(false);
        setDarkStatusBarText2(false);
        // The back button closes the hosting activity.
        backFinish.setOnClickListener(this::onBackClick);
        return view;
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup rootView) {
        this.rootView = inflater.inflate(R.layout.fragment_training_battalion_course_detail, rootView, false);
        return this.rootView;
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
        // The banner height comes from the screen width and the 2.0833333 factor. statusBarHeight
        // is read before initDragTopLayout because the collapse offset uses it.
        ButterKnife.bind(this, this.rootView);
        bannerHeight = ViewUtils.adjustHeight4specificWidth(ScreenUtils.getScreenWidth(), 2.0833333f);
        statusBarHeight = BarUtils.getStatusBarHeight();
        ivBannerImg.getLayoutParams().height = bannerHeight;
        initPullToRefresh();
        initDragTopLayout();
    }

    /**
     * initHeadView must run first: it inflates the seek bar this method wires, and the header has
     * to be added before initEvaluateList sets the list adapter. The first detail load then shows
     * the full-screen loading state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHeadView();
        initEvaluateList();
        tvServer.setOnClickListener(this::onServiceClick);
        if (seekBar != null) {
            seekBar.setOnPlaybackClickListener(playbackClickListener);
            seekBar.setDuration((int) audioDuration);
        }
        loadCourseDetail(false, false);
    }

    private void onServiceClick(View view) {
        openCustomerChat();
    }

    /**
     * Opens the evaluate screen with the quoted course name set by the last bind.
     */
    private void onEvaluateClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "pj", String.valueOf(courseId));
        TcCourseEvaluateActivity.jumpTo(activity, courseId, quotedCourseName);
    }

    /**
     * Opens another detail screen for this course with both boolean flags of the intent factory
     * set to true.
     */
    private void onCheckEvaluateClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "ckpj", String.valueOf(courseId));
        startActivity(TrainingCampCourseDetailActivity.makeCourseDetailIntent(activity, true, true, courseId));
    }

    /**
     * Inflates one header holding the views of both layouts, and the bind methods toggle which
     * ones are visible. The header becomes row 0 of the comment list, so comments start at list
     * position 1.
     */
    private void initHeadView() {
        View headView = LayoutInflater.from(activity).inflate(R.layout.training_battalion_course_detail_head_view, null);
        headListView = (LinearListView) headView.findViewById(R.id.lv_course_head);
        evaluateContainer = (ConstraintLayout) headView.findViewById(R.id.cl_evaluate_container);
        evaluateEmptyLayout = (HalfEmptyLayout) headView.findViewById(R.id.empty_layout_evaluate);
        evaluateEmptyLayout.setNoDataResIds(R.string.good_course_no_evaluate, R.drawable.icon_empty_view_no_data_common);
        courseContainer = (ConstraintLayout) headView.findViewById(R.id.cl_course_container);
        courseNumberView = (TextView) headView.findViewById(R.id.tv_course_number);
        cashBackView = (TextView) headView.findViewById(R.id.tv_cash_back_number);
        freeListenContainer = (LinearLayout) headView.findViewById(R.id.ll_free_listen_container);
        seekBar = (CourseSeekBar) headView.findViewById(R.id.course_seek_bar);
        alreadyPayContainer = (ConstraintLayout) headView.findViewById(R.id.cl_already_pay_course);
        payCourseTitleView = (TextView) headView.findViewById(R.id.tv_pay_course_title);
        learningProgressBar = (ProgressBar) headView.findViewById(R.id.tc_progress_bar);
        learningProgressText = (TextView) headView.findViewById(R.id.tv_learning_progress);
        studyCourseNumberView = (TextView) headView.findViewById(R.id.tv_study_course_number);
        unlockStatusView = (TextView) headView.findViewById(R.id.tv_un_lock_status);
        credentialsIcon = (ImageView) headView.findViewById(R.id.imv_credentials);
        lvEvaluate.addHeaderView(headView);
    }

    /**
     * Load-more calls requestEvaluateList(true), which continues from commentCursor.
     */
    private void initEvaluateList() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(this::onLoadMore);
        evaluateAdapter = new EvaluateAdapter(activity, getHandler(), R.layout.item_course_evaluate);
        lvEvaluate.setAdapter(evaluateAdapter);
    }

    private void onLoadMore(LoadMoreContainer loadMoreContainer) {
        requestEvaluateList(true);
    }

    /**
     * The title bar hides while the refresh header is being dragged and comes back on release. A
     * pull may start only when the comment list is at its top and the drag-top layout is fully
     * expanded, so the two gestures do not compete.
     */
    private void initPullToRefresh() {
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f));

        header.setPositionChangedListener(new PtrPositionListener() {

            @Override
            public void onUiPositionStatusChanged(boolean isUnderTouch) {
                if (isUnderTouch) {
                    animateTitleBar(false);
                } else {
                    animateTitleBar(true);
                }
            }
        });
        ptrAlreadyPay.disableWhenHorizontalMove(true);
        ptrAlreadyPay.setDurationToCloseHeader(1000);
        ptrAlreadyPay.setHeaderView(header);
        ptrAlreadyPay.addPtrUIHandler(header);
        ptrAlreadyPay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvEvaluate, header) && isTopExpanded;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The silent reload asks for the first comment page again; the cursor only moves
                // when a page arrives.
                loadCourseDetail(true, false);
            }
        });
    }

    private void initDragTopLayout() {
        dtlAlreadyPayDetail.setOverDrag(false);
        // The collapse offset is the title bar height, plus the status bar height on KitKat and
        // later. For example, a 72 px status bar and a 132 px title bar give 204 px.
        int collapseOffset = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? (statusBarHeight + (int) getResources().getDimension(R.dimen.title_bar_height)) :
                (int) getResources().getDimension(R.dimen.title_bar_height);
        dtlAlreadyPayDetail.setCollapseOffset(collapseOffset);
        dtlAlreadyPayDetail.setSlideMode(0);
        dtlAlreadyPayDetail.setFlingSensitivity(DragTopLayoutEx.Sensitivity.VERY_LOW);
        // The drag-top layout may expand only when the comment list cannot scroll further up.
        dtlAlreadyPayDetail.setDragUIHandler(this::canContentPullDown);
        dtlAlreadyPayDetail.listener(new DragTopLayoutEx.PanelListener() {
            @Override
            public void onPanelStateChanged(int panelState) {

            }

            // A ratio of 1 means fully expanded, and that flag gates pull-to-refresh. The current
            // top position is interpolated between the collapse offset and the top view height.
            // Its distance from the top view height, divided by the banner's visible height
            // (banner minus status bar minus 44 dp), gives the alpha. For example, top 600,
            // collapse 200 and ratio 0.5 give position 400 and displacement 200; with a visible
            // height of 400 that is 0.5, so the alpha is 127.
            @Override
            public void onSliding(float ratio) {
                LogUtils.e(tag, "siTopshow = " + isTopExpanded + "  ratio = " + ratio);
                isTopExpanded = ratio >= 1;
                float collapseOffset = dtlAlreadyPayDetail.getCollapseOffset();
                float topViewHeight = dtlAlreadyPayDetail.getTopViewHeight();
                //滑动拖动的ui的高度，collapse到totalview高度
                collapseOffset = collapseOffset + (topViewHeight - collapseOffset) * ratio;
                int actualH = bannerHeight - (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? statusBarHeight : 0);
                //减去标题栏高度
                actualH -= SizeUtils.dp2px(44f);
                // If the top view is no taller than that visible height, the bar stays opaque and
                // the division below is never reached.
                if (topViewHeight - actualH <= 0) {
                    updateTitleBarAlpha(255);
                    return;
                }
                //到当前位置移动了多少像素
                float displacement = topViewHeight - collapseOffset;
                float percent = displacement / actualH;
                LogUtils.d(tag, "percent: " + percent);
                // A percent above 1 gives an alpha above 255, which updateTitleBarAlpha treats as
                // opaque.
                updateTitleBarAlpha((int) (percent * 255));
            }

            @Override
            public void onRefresh() {

            }
        });

    }

    private boolean canContentPullDown() {
        LogUtils.e(tag, "DragDefaultUIHandler = " + DragContentChecker.checkContentCanBePulledDown(lvEvaluate));
        return DragContentChecker.checkContentCanBePulledDown(lvEvaluate);
    }

    /**
     * At 255 or above the bar is opaque, with dark status-bar text, grey icons, a visible divider
     * and the title (once one is known). Below 255 the background and divider fade to the given
     * alpha, the icons turn white and the title is hidden. mutate keeps the divider's alpha change
     * from reaching other users of the same drawable.
     */
    private void updateTitleBarAlpha(int alpha) {
        if (alpha >= 255) {
            setDarkStatusBarText2(true);
            setBarBackgroundAlpha2(255);
            backIcon.setImageResource(R.drawable.course_arrow_left_grey);
            shareIcon.setTextColor(getResources().getColor(R.color.text_gray_black));
            titleBottomLine.setBackgroundColor(getResources().getColor(R.color.divide));
            titleBottomLine.getBackground().mutate().setAlpha(255);
            if (titleText != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(titleText);
            }
        } else {
            setDarkStatusBarText2(false);
            setBarBackgroundAlpha2(alpha);
            backIcon.setImageResource(R.drawable.course_arrow_left_white);
            shareIcon.setTextColor(getResources().getColor(R.color.bxs_color_white));
            titleBottomLine.setBackgroundColor(getResources().getColor(R.color.white));
            titleBottomLine.getBackground().mutate().setAlpha(alpha);
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * The certificate icon and the unlock text both fetch the certificate; only their stats keys
     * differ.
     */
    private void onCertificateClick(View v) {
        BxsStatsUtils.recordClickEvent(tag, "certificate");
        requestCertificate();
    }

    private void onCertificateEntryClick(View v) {
        BxsStatsUtils.recordClickEvent(tag, "jszs");
        requestCertificate();
    }

    private void onVipGroupButtonClick(String qrCode, String code, View v) {
        showVipGroupDialog(qrCode, code);
    }

    private void onVipGroupClick(String qrCode, String qrCodeCode, View v) {
        showVipGroupDialog(qrCode, qrCodeCode);
    }

    /**
     * The dialog factory receives the code before the QR value.
     */
    private void showVipGroupDialog(String qrCode, String qrCodeCode) {
        JoinVipWeChatGroupDialog dialog = JoinVipWeChatGroupDialog.newInstance(qrCodeCode, qrCode, courseId);
        dialog.show(getChildFragmentManager(), "vipDialog");
        BxsStatsUtils.recordClickEvent(tag, "vip", String.valueOf(courseId));
    }

    /**
     * Callback of the RMB dialog. It starts the mixed RMB-and-points payment with the chosen
     * points, then closes the dialog right away without waiting for the result.
     */
    private void payByPointAndDismiss(long leftPoints) {
        payByRmbAndPoint(leftPoints);
        payDetailDialog.dismiss();
    }

    /**
     * Callback of the points dialog. The points value is not used; payByRmbOrPoint pays by course
     * id and closes this dialog on success or on a login failure.
     */
    private void onPayClick(long points) {
        payByRmbOrPoint();
    }


    private void refreshAlreadyPayList() {
        if (alreadyPayAdapter != null) {
            alreadyPayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the shared header (title, banner, buyer count, description, share), then picks a
     * layout. onlyShowUnPay forces the unpaid layout and clears isBought, so playback callbacks
     * follow the unpaid branch; otherwise isBought decides. A bought course with isLogin true
     * posts a TC_COURSE refresh event for its subscribers.
     */
    private void bindCourseDetail(BXTrainingCampCourseDetail courseDetail, boolean isLogin) {
        isBought = courseDetail.getIsBuy();
        String title = courseDetail.getCourseName();
        courseName = title;
        // For example, a course named Java becomes <<Java>>.
        quotedCourseName = String.format(Locale.getDefault(), "<<%s>>", title);
        String buyerNum = courseDetail.getBuyerNum();
        String imgUrl = courseDetail.getCoverPic();
        String description = courseDetail.getCourseIntroduction();
        priceText = courseDetail.getPayByPoint() ? courseDetail.getPointPriceShow() : courseDetail.getRmbPriceShow();


        BXShareInfo shareInfo = courseDetail.getShareInfo();

        // Rebound on every load so the share uses the latest share info. showShareDialog does
        // nothing when that info is null.
        shareIcon.setOnClickListener((v) -> onShareClick(shareInfo, v));

        titleView.setText(titleText = title);
        tvTitleExpand.setText(title);
        tvHeadDescription.setText(description);

        WYImageLoader.getInstance().display(activity, imgUrl, ivBannerImg, WYImageOptions.OPTION_BANNER);
        tvPersonNum.setText(TextUtils.isEmpty(buyerNum) ? "" : buyerNum);

        if (onlyShowUnPay) {
            isBought = false;
            bindUnpaidCourse(courseDetail);
        } else {
            if (isBought) {
                if (isLogin) {
                    EventBus.getDefault().post(new CourseRefreshEvent("TC_COURSE", courseId));
                }
                bindPaidCourse(courseDetail);
            } else {
                bindUnpaidCourse(courseDetail);
            }
        }
    }

    private void onShareClick(BXShareInfo shareInfo, View v) {
        showShareDialog(shareInfo);
        BxsStatsUtils.recordClickEvent(tag, "share");
    }

    /**
     * Offers two WeChat targets. The dialog reports the chosen key back through onLoadJs, and any
     * other key is ignored.
     */
    private void showShareDialog(BXShareInfo shareInfo) {
        if (shareInfo == null) {
            return;
        }
        List<String> shareList = new ArrayList<>();
        shareList.add("wechat_friends");
        shareList.add("wechat_timeline");
        CommonToolDialog toolDialog = new CommonToolDialog(activity, shareList, shareInfo.getActionSheetTitle());
        toolDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void onLoadJs(String data) {
                switch (data) {
                    case "wechat_friends":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, shareInfo);
                        break;
                    case "wechat_timeline":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, shareInfo);
                        break;
                    default:
                }
            }

            @Override
            public void cancelClick() {
            }
        });
        toolDialog.show();
    }

    /**
     * The paid layout has no comment section, so the comment adapter is cleared first. The bottom
     * bar then shows the QR/group entry and the evaluate button instead of the buy bar, and the
     * lesson list, progress and certificate state are filled in.
     */
    private void bindPaidCourse(BXTrainingCampCourseDetail courseDetail) {
        evaluateAdapter.addAllAndNotifyChanged(null, true);
        final BXTrainingCampCoursePayDetail payDetail = courseDetail.getPayDetail();
        boolean show_comment = payDetail.getIsComment();
        Integer learnLessonNum = payDetail.getLearnLessonNum();
        Integer learnStatus = payDetail.getLearnStatus();
        // Learned lessons over the class count; for example 3 learned out of 10 gives 进度3/10.
        String levelStr = String.format(Locale.getDefault(), "进度%d/%d", payDetail.getLearnLessonNum(), courseDetail.getClassNumber());
        final String qrCode = payDetail.getQrCode();
        final String qrCodeCode = payDetail.getWechatNumber();
        ifQrCode.setOnClickListener(v -> onVipGroupButtonClick(qrCode, qrCodeCode, v));
        tvQrCode.setOnClickListener(v -> onVipGroupClick(qrCode, qrCodeCode, v));

        rlBottom.setVisibility(View.VISIBLE);//展示统一的评价或查看评论
        rlBottomPay.setVisibility(View.VISIBLE);//显示二维码 引导语
        llBottom.setVisibility(View.GONE);//不显示付款链接和购买按钮
        // If the user has already commented, a ghost-style button opens the comments; otherwise a
        // filled button opens the evaluate screen.
        if (show_comment) {
            ((ButtonBackground) btnEvaluate.getBackground()).setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
            ((ButtonBackground) btnEvaluate.getBackground()).setStrokeData(SizeUtils.dp2px(0.5f), getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
            btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            btnEvaluate.setText(R.string.course_detail_see_evaluate);
            btnEvaluate.setOnClickListener(this::onCheckEvaluateClick);
        } else {
            ((ButtonBackground) btnEvaluate.getBackground()).setBgData(getResources().getColorStateList(R.color.bxs_btn_bg_primary_selector));
            btnEvaluate.setTextColor(getResources().getColor(R.color.bxs_color_white));
            btnEvaluate.setText(R.string.course_detail_goto_evaluate);
            btnEvaluate.setOnClickListener(this::onEvaluateClick);
        }

        //bind 已购list需要的内容
        courseContainer.setVisibility(View.GONE);
        freeListenContainer.setVisibility(View.GONE);
        alreadyPayContainer.setVisibility(View.VISIBLE);
        evaluateContainer.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        bottomHeadLine.setVisibility(View.GONE);
        headListView.setPadding(0, 0, 0, 0);
        headListView.setAdapter(alreadyPayAdapter == null ? new AlreadyPayAdapter(activity,
                getHandler(), R.layout
                .item_already_pay_training_camp_detail) : alreadyPayAdapter);
        headListView.setOnItemClickListener((parent, view, position, id) -> onLessonItemClick(parent, view, position, id));

        // The footer is closed with no further pages because the paid layout does not page.
        List<BXTrainingCampLessonDetail> lessons = payDetail.getLessonDetailList();
        if (lessons != null && lessons.size() > 0) {
            alreadyPayAdapter.addAllAndNotifyChanged(lessons, true);
            loadMoreListViewContainer.loadMoreFinish(true, false);
        }
        credentialsIcon.setOnClickListener(this::onCertificateClick);
        unlockStatusView.setOnClickListener(this::onCertificateEntryClick);
        String courseCount = String.format(Locale.getDefault(),
                getString(R.string.tc_already_learn_course), learnLessonNum);
        String finishCount = String.format(Locale.getDefault(),
                getString(R.string.tc_learn_course_number_format), lessons == null ? 0:lessons.size());
        // The bar's maximum is the lesson count and its progress is the learned count, so 10
        // lessons with 3 learned fills 30%. A null list gives a maximum of 0.
        learningProgressBar.setMax(lessons == null ? 0:lessons.size());
        learningProgressBar.setProgress(learnLessonNum);
        boolean learnProgress = learnLessonNum > 0;
        // With nothing learned, the not-learned text replaces the learned-count text.
        if (learnLessonNum == 0) {
            courseCount = getString(R.string.tc_learn_status_not_learn);
        }
        String unLock = getString(R.string.training_camp_un_lock_credential_tips);
        // Not learned gives a grey, unclickable certificate. Finished gives a coloured, clickable
        // certificate with the see-certificate tip. Learning or overtime is coloured and clickable
        // only once at least one lesson is learned. A null or unlisted status leaves both views as
        // they were.
        if (learnStatus != null) {
            if (learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_NOT_LEARN))  {
                credentialsIcon.setBackgroundResource(R.drawable.certificate_gray);
                credentialsIcon.setClickable(false);
                unlockStatusView.setClickable(false);
                courseCount = getString(R.string.tc_learn_status_not_learn);
            } else if (learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_FINISH_LEARN)) {
                credentialsIcon.setBackgroundResource(R.drawable.certificate);
                credentialsIcon.setClickable(true);
                unlockStatusView.setClickable(true);
                courseCount = getString(R.string.tc_learn_status_finish_learn);
                unLock = getString(R.string.training_camp_see_credential_tips);
            } else if (learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_IS_LEARN)) {
                credentialsIcon.setBackgroundResource(learnProgress ? R.drawable.certificate:R.drawable.certificate_gray);
                credentialsIcon.setClickable(learnProgress);
                unlockStatusView.setClickable(learnProgress);
            } else if (learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_OVER_TIME_LEARN)) {
                credentialsIcon.setBackgroundResource(learnProgress ? R.drawable.certificate:R.drawable.certificate_gray);
                credentialsIcon.setClickable(learnProgress);
                unlockStatusView.setClickable(learnProgress);
            }
        }
        studyCourseNumberView.setText(finishCount);
        unlockStatusView.setText(unLock);
        learningProgressText.setText(levelStr);
        payCourseTitleView.setText(courseCount);
    }

    /**
     * Rows whose status is null or not-learned are locked and ignore taps. Other rows log the
     * course and lesson ids with the row position, then open the lesson's scheme URL.
     */
    private void onLessonItemClick(LinearListView parent, View view, int position, long id) {
        if (alreadyPayAdapter == null || alreadyPayAdapter.getAllList() == null) {
            return;
        }
        BXTrainingCampLessonDetail lessonDetail = (BXTrainingCampLessonDetail) alreadyPayAdapter.getAllList().get(position);
        if (lessonDetail != null) {
            Integer learnStatus = lessonDetail.getLessonLearnStatus();
            if (learnStatus == null || learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_NOT_LEARN)) {
                return;
            }
            Long tcId = lessonDetail.getLessonId();
            String scheme = lessonDetail.getLessonUrl();
            Map<String, String> extra = new HashMap<>(3);
            extra.put("cID", String.valueOf(courseId));
            extra.put("lID", String.valueOf(tcId));
            BxsStatsUtils.recordClickEvent(tag, "list",
                    "", position, extra);
            BxsScheme.bxsSchemeJump(activity, scheme);
        }
    }

    /**
     * Message 1234 carries a lesson row position through the fragment handler that the lesson
     * adapter was given. For an unlocked lesson it records playingIndex. While autoPlay is set it
     * pushes the whole playlist, and the refresh listener then plays that index; otherwise it
     * toggles or switches the track directly. Every message still reaches the base handler.
     */
    @Override
    protected boolean handleFragmentMessage(Message message) {
        if (message.what == 1234) {
            int position = (Integer) message.obj;
            if (alreadyPayAdapter != null && alreadyPayAdapter.getAllList() != null) {
                BXTrainingCampLessonDetail lessonDetail = (BXTrainingCampLessonDetail) alreadyPayAdapter.getAllList().get(position);
                if (lessonDetail != null) {
                    Integer learnStatus = lessonDetail.getLessonLearnStatus();
                    if (learnStatus != null && !learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_NOT_LEARN)) {
                        playingIndex = position;
                        if (autoPlay) {
                            playAudioList(alreadyPayAdapter.getAllList());
                        } else {
                            playLessonAudio(lessonDetail);
                        }
                    }
                }
            }
        }
        return super.handleFragmentMessage(message);
    }

    /**
     * 会在每次获取设详详情时进行初始化，数据设置即显示
     */
    private void bindUnpaidCourse(BXTrainingCampCourseDetail courseDetail) {
        if (courseDetail == null) {
            return;
        }
        BXTrainingCampCourseUnPayDetail unPayDetail = courseDetail.getUnPayDetail();
        if (unPayDetail == null) {
            return;
        }
        List<BXTrainingCampCoursePic> courseInfoPics = unPayDetail.getCourseInfoPicList();
        Double cashBack = unPayDetail.getCashback();
        Integer num = courseDetail.getClassNumber();
        // A null class number or cash-back amount is formatted as 0.
        String numberFormat = String.format(Locale.getDefault(), getString(R.string.tc_course_number), num == null ? 0 : num.intValue());
        String cashBackFormat = String.format(Locale.getDefault(), getString(R.string.tc_cash_back_format), cashBack == null ? 0 : cashBack.doubleValue());
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(numberFormat);
        // The 20 dp span covers every character except the last. For example, a 5-character text
        // has characters 0 to 3 enlarged and the last left at normal size.
        stringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(),20)),0,numberFormat.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder cashBackStringBuilder = new SpannableStringBuilder(cashBackFormat);
        cashBackStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(),20)),0,cashBackFormat.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String introAudioUrl = unPayDetail.getIntroductionAudio();
        if (!TextUtils.isEmpty(introAudioUrl)) {
            freeListenContainer.setVisibility(View.VISIBLE);
            this.introAudioUrl = introAudioUrl;
            // Replays the controller state now that introAudioUrl is known, so the seek bar picks
            // up intro audio that is already playing.
            onConnected();
        } else {
            freeListenContainer.setVisibility(View.GONE);
        }
        courseNumberView.setText(stringBuilder);
        cashBackView.setText(cashBackStringBuilder);
        // In unpaid-only mode both bottom bars are hidden; otherwise the buy bar shows and the
        // paid QR row is hidden.
        if (onlyShowUnPay) {
            rlBottom.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            rlBottomPay.setVisibility(View.GONE);//行走江湖这一块不显示
        }

        courseContainer.setVisibility(View.VISIBLE);
        alreadyPayContainer.setVisibility(View.GONE);
        bottomHeadLine.setVisibility(View.VISIBLE);
        evaluateContainer.setVisibility(View.VISIBLE);
        headListView.setPadding(DensityUtils.dp2px(activity, 15), 0, DensityUtils.dp2px(activity, 15), DensityUtils.dp2px(activity, 21));
        ProviderListAdapter unPayAdapter = new ProviderListAdapter<>(activity, null,
                R.layout.item_tc_unpay_detail);
        headListView.setAdapter(unPayAdapter);
        if (courseInfoPics != null && courseInfoPics.size() > 0) {
            unPayAdapter.addAllAndNotifyChanged(courseInfoPics, true);
        }
        // A new listener is attached on every bind; it reads courseId and the tag from this
        // fragment when clicked.
        btnBuy.setOnClickListener(new TrainingCampCourseDetailFragment$1(this));
        tvBuyPrice.setText(!TextUtils.isEmpty(priceText) ? priceText : "");
        requestEvaluateList(false);
    }

    /**
     * Row of the lesson last tapped. The playlist-refresh listener reads it to start that lesson.
     */
    private int playingIndex;

    /**
     * Skips locked lessons and maps each playable lesson to a media item with a tc- prefixed id
     * and the course's album id. It hands the list to the player and clears autoPlay; playback
     * starts later, in onPlayListRefresh. With no media controller or no lessons it returns early
     * and leaves autoPlay set.
     */
    private void playAudioList(List<BXTrainingCampLessonDetail> lessons) {
        if (MediaControllerCompat.getMediaController(activity) == null) {
            return;
        }
        if (lessons == null || lessons.size() == 0) {
            return;
        }
        AudioPlaylistBean audioPlaylistBean = new AudioPlaylistBean();
        List<MediaItemData> audioList = new ArrayList<>();
        for (BXTrainingCampLessonDetail lesson : lessons) {
            Integer learnStatus = lesson.getLessonLearnStatus();
            if (learnStatus == null || learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_NOT_LEARN)) {
                continue;
            }
            MediaItemData itemData = new MediaItemData();
            itemData.setAudioId(AudioMediaUtils.getMediaIdWithPrefix("tc-", lesson.getLessonId()));
            itemData.setAlbumId(AudioMediaUtils.getAlbumId(courseId));
            // A null duration becomes 0.
            itemData.setDuration(lesson.getDuration() == null ? 0 : lesson.getDuration());
            itemData.setAudioDetailUrl(lesson.getLessonUrl());
            itemData.setAudioFileUrl(lesson.getAudio());
            itemData.setAudioName(lesson.getLessonName());
            itemData.setAudioAlbumImgUrl(lesson.getLessonCover());
            audioList.add(itemData);
        }
        audioPlaylistBean.setAudioList(audioList);
        audioManager.refreshAudioList(audioPlaylistBean);
        autoPlay = false;
    }

    /**
     * For the lesson already current it toggles play and pause. Otherwise it pauses the current
     * track and plays this lesson's id, which uses the same tc- prefix as playAudioList so the ids
     * match.
     */
    private void playLessonAudio(BXTrainingCampLessonDetail lesson) {
        if (MediaControllerCompat.getMediaController(activity) == null) {
            return;
        }
        String currentPlayId = audioManager.getCurrentAudioId();
        String lessonMediaId = AudioMediaUtils.getMediaIdWithPrefix("tc-", lesson.getLessonId());
        if (!TextUtils.isEmpty(currentPlayId)&&currentPlayId.equals(lessonMediaId)) {
            audioManager.switchPlayStatus();
        } else {
            audioManager.pauseMedia();
            audioManager.playMediaFromMediaId(lessonMediaId);
        }
    }

    /**
     * Package-private so the buy-button listener can call it. It opens the pay dialog with the
     * fetched point balance; a login failure opens login for result, which onActivityResult
     * handles.
     */
    final void loadLeftPointsAndPay() {
        manageRpcCall(new PointsService().getUserLeftPoints(), new ErrorHandlingSubscriber<Long>() {
                    @Override
                    public void onSucceed(Long points) {
                        showPayDialog(points);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(TrainingCampCourseDetailFragment.this);
                    }
                }
        );
    }

    /**
     * Depends on courseDetail from the last successful load. Points-priced courses get the points
     * dialog; the rest get the RMB detail dialog.
     */
    private void showPayDialog(Long leftPoints) {
        if (courseDetail.getPayByPoint()) {
            payByPointDialog = new TcPayByPointDialog(activity, courseDetail, leftPoints,
                    (points) -> onPayClick(points), tag);
            payByPointDialog.show();
        } else {
            payDetailDialog = new TcPayDetailDialog(activity, courseDetail, leftPoints,
                    (points) -> payByPointAndDismiss(points), tag);
            payDetailDialog.show();
        }
    }

    /**
     * 积分+付费
     *
     * @param points 积分数
     */
    private void payByRmbAndPoint(long points) {
        manageRpcCall(new CourseService().payByRMBAndPoint(
                courseId, points), new ErrorHandlingSubscriber<BXExcellentCoursePayCoursePay>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String msg = error.getMessage();
                if (TextUtils.isEmpty(msg)) {
                    BxsToastUtils.showShortToastSafe(R.string.network_error);
                } else {
                    BxsToastUtils.showShortToastSafe(msg);
                }
            }

            @Override
            public void onSucceed(BXExcellentCoursePayCoursePay excellentCoursePayCoursePay) {
                String payUrl = excellentCoursePayCoursePay.getPayUrl();
                int payStatus = excellentCoursePayCoursePay.getStatus();
                if (payStatus == BXExcellentCoursePayCoursePay.PAY_BY_POINT) {
                    DialogToast toast = new DialogToast(activity);
                    toast.setMessage(getString(R.string.course_pay_success));
                    toast.show();
                    commentCursor = (long) 0;
                    loadCourseDetail(true, true);
                } else if (payStatus == BXExcellentCoursePayCoursePay.PAY_BY_MIX) {
                    BxsScheme.bxsSchemeJump(activity, payUrl);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(TrainingCampCourseDetailFragment.this);
            }
        });
    }

    /**
     * 纯付费
     */
    private void payByRmbOrPoint() {
        manageRpcCall(new CourseService().payByRMBOrPoint(courseId), new ErrorHandlingSubscriber<BXExcellentCoursePayCoursePay>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String msg = error.getMessage();
                        if (TextUtils.isEmpty(msg)) {
                            BxsToastUtils.showShortToastSafe(R.string.network_error);
                        } else {
                            BxsToastUtils.showShortToastSafe(msg);
                        }
                    }

                    @Override
                    public void onSucceed(BXExcellentCoursePayCoursePay excellentCoursePayCoursePay) {
                        DialogToast toast = new DialogToast(activity);
                        toast.setMessage(getString(R.string.course_pay_success));
                        toast.show();
                        if (payByPointDialog != null) {
                            payByPointDialog.dismiss();
                        }
                        commentCursor = (long) 0;
                        loadCourseDetail(true, true);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(TrainingCampCourseDetailFragment.this);
                        if (payByPointDialog != null) {
                            payByPointDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Created with the fragment and attached to the seek bar in onViewCreated.
     */
    private final View.OnClickListener playbackClickListener = this::onPlaybackClick;

    /**
     * Only the play button inside the seek bar is handled. From paused, stopped or none, the intro
     * audio is loaded if the player is on something else, otherwise playback resumes. From
     * playing, buffering or connecting, the intro audio is loaded if the player is on something
     * else, otherwise playback pauses. A missing state becomes 0, which is STATE_NONE, so the
     * first tap plays. The status extra records 1 for play and 0 for pause.
     */
    private void onPlaybackClick(View view) {
        final MediaControllerCompat controller = getSupportController();
        if (controller == null) {
            return;
        }
        final PlaybackStateCompat state = controller.getPlaybackState();
        final int stateInt = state == null ? 0 : state.getState();
        LogUtils.d(tag, "Button pressed, in state " + stateInt);
        if (view.getId() == R.id.imv_play_back) {
            LogUtils.d(tag, "Play button pressed, in state "
                    + stateInt);
            Map<String, String> extra = new HashMap<>(1);
            if (stateInt == PlaybackStateCompat.STATE_PAUSED ||
                    stateInt == PlaybackStateCompat.STATE_STOPPED ||
                    stateInt == PlaybackStateCompat.STATE_NONE) {
                if (!isCurrentPlayerSource()) {
                    playFreeAudio();
                } else {
                    AudioPlayerController.getInstance().playMedia();
                }
                extra.put("status", "1");
                MediaPlayerWrapper.getInstance().pause();
            } else if (stateInt == PlaybackStateCompat.STATE_PLAYING ||
                    stateInt == PlaybackStateCompat.STATE_BUFFERING ||
                    stateInt == PlaybackStateCompat.STATE_CONNECTING) {
                if (!isCurrentPlayerSource()) {
                    playFreeAudio();
                } else {
                    AudioPlayerController.getInstance().pauseMedia();
                }
                extra.put("status", "0");
            }
            BxsStatsUtils.recordClickEvent(tag, "bf", "", 0, extra);
        }
    }

    /**
     * Builds a single intro-audio item with a detail link back to this course and the cover of the
     * last loaded detail. Refreshing the player's list fires onPlayListRefresh, which plays
     * freeAudioId.
     */
    private void playFreeAudio() {
        MediaItemData itemData = new MediaItemData();
        itemData.setAudioFileUrl(introAudioUrl);
        // Must be set before the list refresh below, because the refresh listener plays this id.
        freeAudioId = AudioMediaUtils.getMediaIdWithPrefix("tc-free_", courseId);
        itemData.setAudioId(freeAudioId);
        itemData.setAudioDetailUrl("bxs://course/tc?courseId=" + courseId);
        itemData.setAudioName(courseName);
        itemData.setAudioAlbumImgUrl(courseDetail.getCoverPic());
        List<MediaItemData> audioList = new ArrayList<>();
        audioList.add(itemData);
        AudioPlayerController.getInstance().refreshAudioList(new AudioPlaylistBean(audioList));
    }

    /**
     * Sets up the lifecycle without on-screen controls. Its listener starts playback once a
     * playlist refresh completes: the lesson at playingIndex on paid pages, the intro audio
     * otherwise. When playback completes the seek bar returns to 0.
     */
    private void initPlaybackLifecycle() {
        playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), getMediaPlaybackCallback(), getChildFragmentManager(),
                R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());
        playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
            @Override
            public void onPlayListRefresh(List<MediaItemData> audioDataList) {
                if (isBought) {
                    if (alreadyPayAdapter == null) {
                        return;
                    }
                    playLessonAudio((BXTrainingCampLessonDetail) alreadyPayAdapter.getAllList().get(playingIndex));
                } else {
                    AudioPlayerController.getInstance().playMediaFromMediaId(freeAudioId);
                }
            }

            @Override
            public void onComplete(MediaItemData audioData) {
                super.onComplete(audioData);
                if (seekBar != null) {
                    seekBar.setProgress(0);
                }
            }
        });

        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
    }

    public MediaControllerCompat getSupportController() {
        return MediaControllerCompat.getMediaController(getActivity());
    }

    /**
     * Forwards controller events to the fragment's handlers. On connect it wires the seek bar so
     * that releasing a drag seeks the player to the bar's progress. The duration session event
     * sets audioDuration and pushes it to the bar.
     */
    private MediaPlaybackCallback getMediaPlaybackCallback() {
        return new MediaPlaybackCallback() {
            @Override
            public void onMediaControllerConnected() {
                if (seekBar != null) {
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            int progress = seekBar.getProgress();

                            AudioPlayerController.getInstance().seekTo(progress);
                        }
                    });
                }
                TrainingCampCourseDetailFragment.this.onConnected();
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                TrainingCampCourseDetailFragment.this.onMetadataChanged(metadata);

            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                TrainingCampCourseDetailFragment.this.onPlaybackStateChanged(state);
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {
                switch (event) {
                    case "MEDIA_SESSION_EVENT_UPDATE_DURATION":
                        audioDuration = extras.getLong("MEDIA_SESSION_EVENT_EXTRA_DURATION");
                        if (seekBar != null) {
                            seekBar.setDuration((int) audioDuration);
                        }
                        break;
                    default:
                }
            }
        };
    }

    /**
     * 获取证书
     */
    private void requestCertificate() {
        manageRpcCall(new CourseService().getCertificatePic(this.courseId), new ErrorHandlingSubscriber<BXTrainingCampCertificatePic>() {
            @Override
            public void onSucceed(BXTrainingCampCertificatePic bxTrainingCampCertificatePic) {
                showCertificateDialog(bxTrainingCampCertificatePic);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(TrainingCampCourseDetailFragment.this);
            }
        });
    }

    @SingleClick
    private void showCertificateDialog(BXTrainingCampCertificatePic bxTrainingCampCertificatePic) {
        int type = bxTrainingCampCertificatePic.getCertificateType();
        if (type == BXTrainingCampCertificatePic.certificate_studying) {
            CourseFinishDialogFragment courseFinishDialog = CourseFinishDialogFragment.newInstance(bxTrainingCampCertificatePic);
            courseFinishDialog.show(getChildFragmentManager(), "coursefinish");
        } else if (type == BXTrainingCampCertificatePic.certificate_graduation) {
            GraduationDialogFragment graduationDialogFragment = GraduationDialogFragment.newInstance(bxTrainingCampCertificatePic,"");
            graduationDialogFragment.show(getChildFragmentManager(), "graduation");
        }
    }

    /**
     * The chat title includes the course name, or an empty string before one is loaded. The JSON
     * also carries channel 5 and a non-personal flag. The stats event is recorded only if building
     * the JSON throws nothing.
     */
    private void openCustomerChat() {
        String title = String.format(Locale.getDefault(), getString(R.string.course_detail_jump_to_chat_title), TextUtils.isEmpty(courseName) ? "" : courseName);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", title);
            jsonObject.put("channelId", 5);
            jsonObject.put("isPersonal", false);
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(jsonObject.toString(), false).navigation();
            BxsStatsUtils.recordClickEvent(tag,
                    "kf", String.valueOf(courseId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the bar only while the state is playing. For example, position 10000 ms updated 1500
     * ms ago at speed 1.0 gives 11500.
     */
    private void updateSeekBarProgress() {
        if (playbackState == null) {
            return;
        }
        long currentPosition = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now; while
            // playing, (delta * speed) + current position is approximately the latest position.
            long timeDelta = SystemClock.elapsedRealtime() -
                    playbackState.getLastPositionUpdateTime();
            currentPosition += (int) timeDelta * playbackState.getPlaybackSpeed();
            if (seekBar != null) {
                seekBar.setProgress((int) currentPosition);
            }
        }
    }

    /**
     * 开启进度/状态更新的定时器
     */
    private void startProgressTimer() {
        stopProgressTimer();
        if (!scheduler.isShutdown()) {
            progressTask = scheduler.scheduleAtFixedRate(this::postProgressUpdate, 100,
                    1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * stop Position Update
     */
    private void stopProgressTimer() {
        if (progressTask != null) {
            // Passing false lets a tick that is already running finish instead of interrupting it.
            progressTask.cancel(false);
        }
    }

    /**
     * post update tasks on UI thread
     */
    private void postProgressUpdate() {
        handler3.post(progressRunnable);
    }

    /**
     * update progress in runnable
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // No seek-bar update until a duration is known.
            if (audioDuration == 0) {
                return;
            }
            updateSeekBarProgress();
        }
    };

    /**
     * An empty player URL never matches, so this is false until the player is on the intro audio.
     */
    private boolean isCurrentPlayerSource() {
        String currentUrl = AudioPlayerController.getInstance().getCurrentPlayerUrl();
        return !TextUtils.isEmpty(currentUrl) && currentUrl.equals(introAudioUrl);
    }

    /**
     * A failed first page puts the comment area in an error state whose retry asks for the first
     * page again. A failed load-more reports to the list footer instead.
     */
    public void requestEvaluateList(final boolean isLoadMore) {
        // Every first-page request asks from cursor 0, whatever the caller set; the cursor only
        // moves when a page arrives, so a failed first page leaves paging where it was.
        manageRpcCall(new CourseService().getCommentList(courseId, isLoadMore ? commentCursor : Long.valueOf(0L)), new ErrorHandlingSubscriber<BXExcellentCourseCommentList>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (isLoadMore) {
                    loadMoreListViewContainer.loadMoreError(error.getReturnCode(), error.getMessage());
                } else {
                    evaluateEmptyLayout.setErrorType(0);
                    evaluateEmptyLayout.setOnRefreshListener(v -> requestEvaluateList(false));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (isLoadMore) {
                    loadMoreListViewContainer.loadMoreError(0, "");
                } else {
                    evaluateEmptyLayout.setErrorType(0);
                    evaluateEmptyLayout.setOnRefreshListener(v -> requestEvaluateList(false));
                }
            }

            @Override
            public void onSucceed(BXExcellentCourseCommentList bxExcellentCourseCommentList) {
                // A missing response or an empty first page shows the empty state (a missing
                // load-more page ends the footer). An empty load-more page falls through and
                // closes the footer.
                boolean emptyData = bxExcellentCourseCommentList == null || !isLoadMore && (bxExcellentCourseCommentList
                        .getCommentList() == null
                        || bxExcellentCourseCommentList
                        .getCommentList().size() == 0);
                if (emptyData) {
                    if (isLoadMore) {
                        loadMoreListViewContainer.loadMoreFinish(true, false);
                    } else {
                        evaluateEmptyLayout.setErrorType(2);
                    }
                    return;
                }
                boolean isTeacher = bxExcellentCourseCommentList.getIsTeacher();
                List<BXExcellentCourseComment> list = bxExcellentCourseCommentList.getCommentList();
                // A first page replaces the list and a load-more page appends. The teacher flag
                // applies to every row.
                evaluateAdapter.addAllAndNotifyChanged(list, !isLoadMore, isTeacher);
                boolean hasMore = bxExcellentCourseCommentList.getHasMore();
                // True only for an empty load-more page. It is passed to the footer as the empty
                // flag.
                boolean isBX = list == null || list.size() == 0;
                if (!isBX) {
                    commentCursor = list.get(list.size() - 1).getCommentId();
                }
                // A one-shot jump. In unpaid-only mode with scrollToEvaluate set and at least one
                // comment, the list selects position 1, the first comment after the header. The
                // title becomes opaque, both bottom bars are hidden and the header collapses.
                if (onlyShowUnPay && evaluateAdapter.getAllList().size() >= 1 && scrollToEvaluate) {
                    isTopExpanded = false;
                    scrollToEvaluate = false;
                    lvEvaluate.setSelection(1);
                    updateTitleBarAlpha(255);
                    rlBottom.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    if (dtlAlreadyPayDetail != null) {
                        dtlAlreadyPayDetail.closeTopViewAndChangePanelState();
                    }
                }
                loadMoreListViewContainer.loadMoreFinish(isBX, hasMore);
                if (!isLoadMore) {
                    evaluateEmptyLayout.setErrorType(3);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(TrainingCampCourseDetailFragment.this);
                if (!isLoadMore) {
                    evaluateEmptyLayout.setErrorType(0);
                    evaluateEmptyLayout.setOnRefreshListener(v -> requestEvaluateList(false));
                }
            }
        });
    }

    /**
     * Non-silent loads show the full-screen loading state and, on failure, the full-screen error
     * with a retry. Silent loads (pull-to-refresh, events, payment) keep the current content and
     * set autoPlay again. Every load ends the pull-to-refresh animation. Failures and a null
     * detail make the title bar opaque. isPaySuccess is passed to the bind as its login flag.
     */
    private void loadCourseDetail(final boolean silentRefresh, final boolean isPaySuccess) {
        if (!silentRefresh) {
            setLoading(emptyView);
        } else {
            autoPlay = true;
        }
        manageRpcCall(new CourseService().getTrainingCampCourseDetail(courseId), new ErrorHandlingSubscriber<BXTrainingCampCourseDetail>() {
            @Override
            public void onEnd() {
                super.onEnd();
                ptrAlreadyPay.refreshComplete();
            }

            @Override
            public void onSucceed(BXTrainingCampCourseDetail bxTrainingCampCourseDetail) {
                // Stored even when the response is null.
                courseDetail = bxTrainingCampCourseDetail;
                if (bxTrainingCampCourseDetail != null) {
                    setLoadDataSucceed(emptyView);
                    bindCourseDetail(courseDetail, isPaySuccess);
                } else {
                    updateTitleBarAlpha(255);
                    if (!silentRefresh) {
                        setNoData(emptyView, null);
                    }
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                updateTitleBarAlpha(255);
                if (!silentRefresh) {
                    setLoadDataError(emptyView, v -> loadCourseDetail(false, isPaySuccess));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                updateTitleBarAlpha(255);
                if (!silentRefresh) {
                    setLoadDataError(emptyView, v -> loadCourseDetail(false, isPaySuccess));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(TrainingCampCourseDetailFragment.this);
                updateTitleBarAlpha(255);
                if (!silentRefresh) {
                    setLoadDataError(emptyView, v -> loadCourseDetail(false, isPaySuccess));
                }
            }
        });
    }

    /**
     * Adds the course id as businessId to the page's stats parameters.
     */
    @Override
    protected Map<String, String> getStatParams() {
        Map<String, String> statsParams = new HashMap<>(2);
        statsParams.put("businessId", String.valueOf(courseId));
        return statsParams;
    }

    /**
     * Comment adapter that keeps the teacher flag from the last response and applies it to each
     * evaluate item before the base binding.
     */
    public class EvaluateAdapter extends ProviderListAdapter {
        private boolean isTeacher;

        EvaluateAdapter(Context context, Handler handler, int defaultLayoutId) {
            super(context, handler, defaultLayoutId);
        }

        public void addAllAndNotifyChanged(List<BXExcellentCourseComment> data, boolean clearAndRefresh, boolean isTeacher) {
            this.isTeacher = isTeacher;
            super.addAllAndNotifyChanged(data, clearAndRefresh);
        }

        @Override
        protected void bindDataToView(ListItem view, Object data) {
            BXExcellentCourseComment comment = (BXExcellentCourseComment) data;
            bindCommentItem(view, comment);
        }

        protected void bindCommentItem(ListItem<BXExcellentCourseComment> listItem, BXExcellentCourseComment comment) {
            if (listItem instanceof CourseEvaluateItem) {
                ((CourseEvaluateItem) listItem).setIsTeacher(isTeacher);
            }
            super.bindDataToView(listItem, comment);
        }
    }

    /**
     * Lesson adapter with one play or pause flag shared by all rows. Each row gets the flag before
     * the base binding.
     */
    public class AlreadyPayAdapter extends ProviderListAdapter {
        private boolean isPlaying = true;

        AlreadyPayAdapter(Context context, Handler handler, int defaultLayoutId) {
            super(context, handler, defaultLayoutId);
        }

        @Override
        protected void bindDataToView(ListItem view, Object data) {
            bindLessonItem(view, (BXTrainingCampLessonDetail) data);
        }

        protected void bindLessonItem(ListItem<BXTrainingCampLessonDetail> listItem,
                                      BXTrainingCampLessonDetail data) {
            if (listItem instanceof TrainingBattalionDetailAlreadyPayItem) {
                ((TrainingBattalionDetailAlreadyPayItem) listItem).setPlayOrPause(isPlaying);
            }
            super.bindDataToView(listItem, data);
        }

        /**
         * Redraws only when the flag actually changes.
         */
        void setPlayingState(boolean isPlaying) {
            if (this.isPlaying == isPlaying) {
                return;
            }
            this.isPlaying = isPlaying;
            notifyDataSetChanged();
        }
    }
}
