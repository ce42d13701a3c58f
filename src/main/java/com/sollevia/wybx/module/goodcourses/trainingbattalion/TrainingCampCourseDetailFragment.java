/*
 * Shows a training-camp course from a single detail request, rendered either as the unpaid view or
 * the paid view. The unpaid view has intro pictures, an optional free-listen audio with its own
 * seek bar, comments and a buy bar. The paid view has a playable lesson list, learning progress,
 * cashback, a certificate and a VIP group entry. Playback goes through the activity's media
 * controller: MediaPlaybackLifecycle callbacks feed onMetadataChanged and onPlaybackStateChanged,
 * which update the lesson adapter or the free-listen seek bar depending on isBuy. While the free
 * audio plays, a single-thread scheduler posts progress ticks to the main thread. Pull-to-refresh,
 * EventBus events, purchase by points and login results all re-run loadCourseDetail, and the
 * drag-top layout's slide ratio drives title bar transparency and gates pull-to-refresh.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.audiokit.utils.AudioMediaUtils;
import com.sollevia.audiokit.manager.AudioDataManager;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.model.AudioBean;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.audiokit.model.AudioPlaylistBean;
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
import com.sollevia.bxs.service.course.CourseService;
import com.sollevia.bxs.service.user.RxIUserPointsService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.command.RouteCommand;
import com.sollevia.module.audiomanager.AudioPlayerManager;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.api.ShareApi;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.dragtoplayout.DragContentChecker;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrPositionChangedListener;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.PtrHelper;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.CourseRefreshEvent;
import com.sollevia.wybx.ui.ImageToast;
import com.sollevia.wybx.module.goodcourses.courseanswer.CourseAnswerEvent;
import com.sollevia.wybx.module.goodcourses.coursedetail.itemview.CourseEvaluateItem;
import com.sollevia.wybx.module.goodcourses.coursedialog.CourseFinishDialogFragment;
import com.sollevia.wybx.module.goodcourses.coursedialog.GraduationDialogFragment;
import com.sollevia.wybx.module.goodcourses.goodcourse.JoinVipWeChatGroupDialog;
import com.sollevia.wybx.module.goodcourses.trainingbattalion.seekbar.CourseSeekBar;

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

public class TrainingCampCourseDetailFragment extends BaseMainFragment implements LifecycleOwner {
    /**
     * Set on start, after onStop and on pull refresh; cleared only once refreshPlaylist sends a
     * lesson list to a live controller. While set, a lesson tap rebuilds the playlist instead of
     * playing directly, and the play then happens in onPlayListRefresh.
     */
    private boolean needRefreshPlaylist = true;
    /**
     * Package-private so the buy-button listener can read it. Set once from the arguments in
     * initData and used for every request, stat event and media id built here.
     */
    long courseId;
    /**
     * Starts from the arguments; requestEvaluateList clears it after the one-time jump to the
     * comments, so later pages never jump again.
     */
    boolean scrollToEvaluate;
    private TextView tvCenter;
    private IconFont shareIcon;
    private ImageView backArrow;
    private View lineTitleBottom;
    /**
     * Course name wrapped as <<name>>, passed to the evaluate screen when the buyer has not
     * commented yet.
     */
    private String bracketedTitle;
    private BXTrainingCampCourseDetail courseDetail;
    private TcPayDetailDialog payDialog;
    /**
     * When true the page always renders as unpaid, even for a buyer, and the bottom buy bar is
     * hidden.
     */
    private boolean onlyShowUnPay;
    /**
     * Comment paging cursor: 0 asks for the first page; otherwise it holds the id of the last
     * comment received, so the next request continues after it.
     */
    private Long commentCursor;
    /**
     * Chooses the path playback callbacks take: lesson adapter updates when true, free-listen seek
     * bar updates when false.
     */
    private boolean isBuy;
    @BindView(R.id.rl_bottom_pay)
    RelativeLayout rlBottomPay;
    @BindView(R.id.line_bottom_head)
    View bottomHeadLine;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_tag_special)
    TextView tvTagSpecial;
    @BindView(R.id.iv_banner_img)
    ImageView ivBannerImg;
    @BindView(R.id.tv_description)
    TextView tvHeadDescription;
    @BindView(R.id.tv_title)
    TextView tvTitleExpand;
    @BindView(R.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.ptr_already_pay)
    PtrFrameLayout ptrAlreadyPay;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.lv_evaluate)
    ListView lvEvaluate;
    @BindView(R.id.dtl_already_pay_detail)
    DragTopLayoutEx dtlAlreadyPayDetail;
    @BindView(R.id.if_qr_code)
    IconFont ifQrCode;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.btn_evaluate)
    BxsCommonButton btnEvaluate;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    private View rootView;
    private ConstraintLayout evaluateContainer;
    private ConstraintLayout courseContainer;
    private ConstraintLayout alreadyPayContainer;

    private LinearListView headListView;
    private LinearLayout freeListenContainer;
    private TextView courseNumber;
    private TextView cashBackNumber;
    private TextView payCourseTitle;
    private ProgressBar learnProgress;
    private TextView studyCourseNumber;
    private TextView payCashBackNumber;
    private TextView cashBackTime;
    private CourseSeekBar seekBar;
    private TextView tvUnFinishTips;
    private LessonAdapter lessonAdapter;
    private FragmentActivity activity;
    private HalfEmptyLayout evaluateEmptyLayout;
    private AudioPlayerManager audioManager;
    private CommentAdapter commentAdapter;
    /**
     * Position in lessonAdapter's list of the lesson last tapped; onPlayListRefresh plays this
     * entry after a playlist rebuild.
     */
    private int lessonIndex;
    private String courseName;
    private String priceShow;
    private MediaPlaybackLifecycle playbackLifecycle;
    /**
     * Latest reported state of the free-listen audio, the base from which updateSeekProgress
     * extrapolates the current position.
     */
    private PlaybackStateCompat playbackState;
    private ImageView certificateIcon;

    /**
     * URL of the free-listen intro audio; isPlayingFreeAudio compares the controller's current URL
     * against it.
     */
    private String audioUrl;
    /**
     * Media id of the free-listen item, assigned in playFreeCourseAudio and replayed by
     * onPlayListRefresh when the course is not bought.
     */
    private String mediaId;
    /**
     * Free-listen length as reported by the session event or AudioDataManager; 0 means unknown and
     * suppresses progress ticks.
     */
    private long duration;
    /**
     * Kept so the opaque title bar can show the course name again after scrolling hid it.
     */
    private String centerTitle;
    /**
     * Returned by getLifecycle; setupPlayback registers playbackLifecycle as an observer of this
     * registry rather than the activity's.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Created on the main thread, so runnables posted here run on the UI thread where the seek bar
     * may be touched.
     */
    private final Handler uiHandler = new Handler();
    /**
     * Created in onCreate and shut down in onDestroy; used only to time progress ticks.
     */
    private ScheduledExecutorService progressExecutor;
    /**
     * Handle of the current tick task so it can be cancelled before a new one is scheduled or when
     * playback stops.
     */
    private ScheduledFuture<?> progressTask;
    /**
     * Each instance of this fragment keeps its own flag. onSliding and the
     * one-time scroll to evaluations in requestEvaluateList write it, and checkCanDoRefresh reads
     * it.
     */
    private boolean topViewShown = true;
    /**
     * Posted to uiHandler on every tick; does nothing while the duration is still unknown.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (duration != 0) {
                updateSeekProgress();
            }
        }
    };

    /**
     * 试听播放按钮点击监听
     */
    private final View.OnClickListener playClickListener = v -> {
        // A missing playback state counts as STATE_NONE, so the first press takes the start
        // branch.
        PlaybackStateCompat stateObj = getSupportController().getPlaybackState();
        final int state = stateObj == null ? PlaybackStateCompat.STATE_NONE : stateObj.getState();
        LogUtils.d(TAG, "Button pressed, in state " + state);
        switch (v.getId()) {
            case R.id.imv_play_back:
                LogUtils.d(TAG, "Play button pressed, in state " + state);
                Map<String, String> map = new HashMap<>(1);
                // Stopped, paused or idle: if the controller holds some other item the free audio
                // playlist is built, otherwise the free audio resumes; status 1 is recorded for
                // this case.
                if (state == PlaybackStateCompat.STATE_PAUSED ||
                        state == PlaybackStateCompat.STATE_NONE ||
                        state == PlaybackStateCompat.STATE_STOPPED) {
                    if (!isPlayingFreeAudio()) {
                        playFreeCourseAudio();
                    } else {
                        AudioPlayerManager.getInstance().playMedia(getSupportController());
                    }
                    map.put("status", "1");
                    MediaPlayerWrapper.getInstance().pause();
                } else if (state == PlaybackStateCompat.STATE_PLAYING ||
                        state == PlaybackStateCompat.STATE_BUFFERING ||
                        state == PlaybackStateCompat.STATE_CONNECTING) {
                    if (!isPlayingFreeAudio()) {
                        playFreeCourseAudio();
                    } else {
                        AudioPlayerManager.getInstance().pauseMedia(getSupportController());
                    }
                    map.put("status", "0");
                }
                // Recorded for every press, with an empty map when the state matched neither
                // branch.
                BxsStatsUtils.recordClickEvent(TAG, "bf", "", 0, map);
                break;
            default:
                break;
        }
    };

    /**
     * 启用播放
     */
    private void setupPlayback() {
        // Runs from onCreate before any view exists, which is why the callbacks check seekBar for
        // null.
        playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), new MediaPlaybackCallback() {
            @Override
            public void onMediaControllerConnected() {
                // The seek listener is attached only after the controller connects, because
                // seeking goes through getSupportController().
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
                            // Seeks only when the user releases the thumb, so one seek request is
                            // sent per drag rather than one per progress change.
                            int progress = seekBar.getProgress();
                            AudioPlayerManager.getInstance().seekTo(getSupportController(), progress);
                        }
                    });
                }
                onConnected();
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                TrainingCampCourseDetailFragment.this.onMetadataChanged(metadata);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat stateCompat) {
                TrainingCampCourseDetailFragment.this.onPlaybackStateChanged(stateCompat);
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {
                // Duration update from the player session: stored and pushed to the seek bar so
                // its range matches the audio.
                if (event.equals("MEDIA_SESSION_EVENT_UPDATE_DURATION")) {
                    duration = extras.getLong("MEDIA_SESSION_EVENT_EXTRA_DURATION");
                    if (seekBar != null) {
                        seekBar.setDuration((int) duration);
                    }
                }
            }
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());
        playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
            @Override
            public void onComplete(MediaItemData bean) {
                super.onComplete(bean);
                // Rewinds the seek bar when the item finishes.
                if (seekBar != null) {
                    seekBar.setProgress(0);
                }
            }

            // Fires after a playlist refresh. For a buyer it plays the lesson at lessonIndex, set
            // by handleFragmentMessage before the refresh; for free listening it plays the id that
            // playFreeCourseAudio stored in mediaId.
            @Override
            public void onPlayListRefresh() {
                if (isBuy) {
                    if (lessonAdapter != null) {
                        playLesson((BXTrainingCampLessonDetail) lessonAdapter.getAllList().get(lessonIndex));
                    }
                } else {//免费试听的refreshlist分开处理，这里只play自己就好
                    AudioPlayerManager.getInstance().playMediaFromMediaId(getSupportController(), mediaId);
                }
            }
        });
        // The playback lifecycle follows this fragment's own registry; it is switched off again in
        // onDestroyView and onDestroy.
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
    }

    /**
     * 播放试听
     */
    private void playFreeCourseAudio() {
        // Builds a one-item playlist; the actual play is triggered from onPlayListRefresh once the
        // refresh completes. Needs courseDetail loaded, since the album image comes from its
        // cover.
        AudioBean bean = new AudioBean();
        bean.setAudioFileUrl(audioUrl);
        // Stores the id in the field as a side effect; onPlayListRefresh plays by this id.
        bean.setAudioId(mediaId = AudioMediaUtils.getMediaIdWithPrefix("tc-free_", courseId));
        bean.setAudioDetailUrl(String.format("bxs://course/tc?courseId=%s", courseId));
        bean.setAudioName(courseName);
        bean.setAudioAlbumImgUrl(courseDetail.getCoverPic());
        List<AudioBean> list = new ArrayList<>();
        list.add(bean);
        AudioPlayerManager.getInstance().refreshAudioList(getSupportController().getTransportControls(),
                new AudioPlaylistBean(list));
    }

    /**
     * 判断是否播放免费试听音频
     *
     * @return
     */
    private boolean isPlayingFreeAudio() {
        String mediaUrl = AudioPlayerManager.getInstance().getCurrentPlayerUrl(getSupportController());
        // An empty controller URL never matches, so nothing counts as the free audio before some
        // playback has started.
        return !TextUtils.isEmpty(mediaUrl) && mediaUrl.equals(audioUrl);
    }

    /**
     * 开始定时差值器
     */
    private void startProgressUpdates() {
        // Cancelling first keeps at most one tick task alive even when PLAYING is reported more
        // than once.
        stopProgressUpdates();
        // After onDestroy has shut the executor down, scheduling would throw
        // RejectedExecutionException, so nothing is scheduled then.
        if (!progressExecutor.isShutdown()) {
            // First tick after 100 ms, then one per second. The work is posted to uiHandler
            // because the scheduler thread must not touch views.
            progressTask = progressExecutor.scheduleAtFixedRate(() -> uiHandler.post(progressUpdater),
                    100, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 停止定时
     */
    private void stopProgressUpdates() {
        if (progressTask != null) {
            // Passing false lets a tick already running finish instead of interrupting it; only
            // later ticks are dropped.
            progressTask.cancel(false);
        }
    }

    /**
     * 更新进度
     */
    private void updateSeekProgress() {

        // Extrapolates from the last reported position. Example: position 5000 ms, last reported
        // 2000 ms ago at speed 1.0, sets the bar to 7000. In any state other than PLAYING the bar
        // is left as it is.
        if (playbackState != null) {
            long currentPosition = playbackState.getPosition();
            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                int timeDelta = (int) (SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime());
                currentPosition = (long) (currentPosition + timeDelta * playbackState.getPlaybackSpeed());
                if (seekBar != null) {
                    seekBar.setProgress((int) currentPosition);
                }
            }
        }
    }

    /**
     * 分享
     *
     * @param info
     */
    private void showShareDialog(final BXShareInfo info) {
        // A null share info makes the share icon do nothing.
        if (info != null) {
            List<String> shareList = new ArrayList<>();
            shareList.add("wechat_friends");
            shareList.add("wechat_timeline");
            CommonToolDialog dialog = new CommonToolDialog(activity, shareList, info.getActionSheetTitle());
            dialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
                @Override
                public void cancelClick() {

                }

                @Override
                public void onLoadJs(String position) {
                    // The keys added to shareList come back here to pick the channel; any other
                    // key is ignored.
                    switch (position) {
                        case "wechat_friends":
                            ShareApi.toWeChat().share(ShareChannel.WECHAT, info);
                            break;
                        case "wechat_timeline":
                            ShareApi.toWeChat().share(ShareChannel.WECHAT_TIMELINE, info);
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * 绑定支付详情数据
     *
     * @param trainingCampCourseDetail
     */
    private void bindPayDetail(BXTrainingCampCourseDetail trainingCampCourseDetail) {
        // Clears the comment list so no comments from an earlier unpaid render remain under the
        // lesson list.
        commentAdapter.addAllAndNotifyChanged(null, true);
        BXTrainingCampCoursePayDetail payDetail = trainingCampCourseDetail.getPayDetail();
        boolean isComment = payDetail.getIsComment();
        final Integer learnLessonNum = payDetail.getLearnLessonNum();
        String cashback = payDetail.getCashback();
        String cashbackTime = payDetail.getCashbackTime();
        Integer learnStatus = payDetail.getLearnStatus();
        String qrCode = payDetail.getQrCode();
        final String wechatNumber = payDetail.getWechatNumber();

        // The icon and the text both open the same VIP group dialog with this response's QR code
        // and WeChat number.
        ifQrCode.setOnClickListener(v -> openVipGroupDialog(qrCode, wechatNumber));
        tvQrCode.setOnClickListener(v -> openVipGroupDialog(qrCode, wechatNumber));

        rlBottom.setVisibility(View.VISIBLE);
        rlBottomPay.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.GONE);

        // Already commented: the button opens the course detail activity for evaluations.
        // Otherwise it opens the evaluate screen with the bracketed title. Each path records its
        // own stat key.
        if (isComment) {
            btnEvaluate.setText(R.string.course_detail_see_evaluate);
            btnEvaluate.setOnClickListener(view -> {
                BxsStatsUtils.recordClickEvent(TAG, "ckpj", String.valueOf(courseId));
                startActivity(TrainingCampCourseDetailActivity
                        .makeCourseDetailIntent(activity, true, true, courseId));
            });
        } else {
            btnEvaluate.setText(R.string.course_detail_goto_evaluate);
            btnEvaluate.setOnClickListener(view -> {
                BxsStatsUtils.recordClickEvent(TAG, "pj", String.valueOf(courseId));
                TcCourseEvaluateActivity.jumpTo(activity, courseId, bracketedTitle);
            });
        }
        // Switches the header to the paid layout: intro, free-listen and comment blocks hidden,
        // paid block shown, and the header list without padding.
        courseContainer.setVisibility(View.GONE);
        freeListenContainer.setVisibility(View.GONE);
        alreadyPayContainer.setVisibility(View.VISIBLE);
        evaluateContainer.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        bottomHeadLine.setVisibility(View.GONE);
        headListView.setPadding(0, 0, 0, 0);
        headListView.setAdapter(lessonAdapter != null ? lessonAdapter :
                new LessonAdapter(activity, getHandler(),
                        R.layout.item_already_pay_training_camp_detail));
        // Taps on a lesson whose learn status is null or not-learned do nothing. Others record a
        // stat with the course and lesson ids and open the lesson URL through the scheme router.
        headListView.setOnItemClickListener((adapterView, view, position, l) -> {
            if (lessonAdapter != null && lessonAdapter.getAllList() != null) {
                BXTrainingCampLessonDetail lesson = (BXTrainingCampLessonDetail) lessonAdapter.getAllList().get(position);
                if (lesson != null) {
                    Integer learnStatus1 = lesson.getLessonLearnStatus();
                    if (learnStatus1 == null) return;
                    if (!learnStatus1.equals(BXTrainingCampLessonDetail.LEARN_STATUS_NOT_LEARN)) {
                        Long lessonId = lesson.getLessonId();
                        String url = lesson.getLessonUrl();
                        Map<String, String> map = new HashMap<>(3);
                        map.put("cID", String.valueOf(courseId));
                        map.put("lID", String.valueOf(lessonId));
                        BxsStatsUtils.recordClickEvent(TAG, "list",
                                "", position, map);
                        BxsScheme.bxsSchemeJump(activity, url);
                    }
                }
            }
        });
        List<BXTrainingCampLessonDetail> lessonDetailList = payDetail.getLessonDetailList();
        // Lessons are set only when the response has some; loadMoreFinish(true, false) then tells
        // the footer there is nothing more to page.
        if (lessonDetailList != null && lessonDetailList.size() > 0) {
            lessonAdapter.addAllAndNotifyChanged(lessonDetailList, true);
            loadMoreListViewContainer.loadMoreFinish(true, false);
        }

        certificateIcon.setOnClickListener(view -> {
            BxsStatsUtils.recordClickEvent(TAG, "certificate");
            loadCertificate();
        });
        // The progress bar counts learned lessons against the total: 3 learned of 10 shows 3/10,
        // and the title uses the learned-count format. With 0 learned the not-learned text is
        // used.
        String alreadyLearnCourseTips = String.format(Locale.getDefault(),
                getString(R.string.tc_already_learn_course), learnLessonNum);
        String courseLearnNum = String.format(Locale.getDefault(),
                getString(R.string.tc_learn_course_number_format),
                lessonDetailList == null ? 0 : lessonDetailList.size());
        learnProgress.setMax(lessonDetailList == null ? 0 : lessonDetailList.size());
        learnProgress.setProgress(learnLessonNum);
        boolean hasLearned = learnLessonNum > 0;
        String learnStatusStr = learnLessonNum == 0 ? getString(R.string.tc_learn_status_not_learn) : alreadyLearnCourseTips;
        // The learn status picks the cashback color, the overdue tip and whether the certificate
        // is clickable. Finished always enables it and not-learned always disables it; learning
        // and overdue enable it only after at least one lesson. A null or unknown status leaves
        // these views unchanged.
        if (learnStatus != null) {
            if (learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_NOT_LEARN)) {
                payCashBackNumber.setTextColor(getResources().getColor(R.color.color_FF5000));
                tvUnFinishTips.setVisibility(View.GONE);
                certificateIcon.setBackgroundResource(R.mipmap.certificate_gray);
                certificateIcon.setClickable(false);
                learnStatusStr = getString(R.string.tc_learn_status_not_learn);
            } else if (learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_FINISH_LEARN)) {
                payCashBackNumber.setTextColor(getResources().getColor(R.color.color_ff9900));
                tvUnFinishTips.setVisibility(View.GONE);
                certificateIcon.setBackgroundResource(R.mipmap.certificate);
                certificateIcon.setClickable(true);
                learnStatusStr = getString(R.string.tc_learn_status_finish_learn);
            } else if (learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_IS_LEARN)) {
                payCashBackNumber.setTextColor(getResources().getColor(R.color.color_FF5000));
                tvUnFinishTips.setVisibility(View.GONE);
                certificateIcon.setBackgroundResource(hasLearned ? R.mipmap.certificate : R.mipmap.certificate_gray);
                certificateIcon.setClickable(hasLearned);
            } else if (learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_OVER_TIME_LEARN)) {
                payCashBackNumber.setTextColor(getResources().getColor(R.color.color_f4333c));
                tvUnFinishTips.setVisibility(View.VISIBLE);
                certificateIcon.setBackgroundResource(hasLearned ? R.mipmap.certificate : R.mipmap.certificate_gray);
                certificateIcon.setClickable(hasLearned);
            }
        }
        studyCourseNumber.setText(courseLearnNum);
        payCashBackNumber.setText(cashback);
        cashBackTime.setText(cashbackTime);
        payCourseTitle.setText(learnStatusStr);
    }

    /**
     * 绑定详情数据
     *
     * @param trainingCampCourseDetail 训练营详情
     */
    private void bindCourseDetail(final BXTrainingCampCourseDetail trainingCampCourseDetail, boolean scrollToEvaluate) {
        // isBuy comes from the response first; the only-unpaid branch below overrides it to false,
        // so playback callbacks follow the free-listen path.
        this.isBuy = trainingCampCourseDetail.getIsBuy();
        courseName = trainingCampCourseDetail.getCourseName();
        bracketedTitle = String.format(Locale.getDefault(), "<<%s>>", courseName);
        String buyerNum = trainingCampCourseDetail.getBuyerNum();
        String coverPic = trainingCampCourseDetail.getCoverPic();
        final String courseIntroduction = trainingCampCourseDetail.getCourseIntroduction();
        priceShow = trainingCampCourseDetail.getRmbPriceShow();
        final BXShareInfo shareInfo = trainingCampCourseDetail.getShareInfo();

        // The click handler captures this response's share info, so every reload replaces it.
        shareIcon.setOnClickListener(v -> {
            showShareDialog(shareInfo);
            BxsStatsUtils.recordClickEvent(TAG, "share");
        });
        this.centerTitle = courseName;
        tvCenter.setText(courseName);
        tvTitleExpand.setText(courseName);
        tvHeadDescription.setText(courseIntroduction);

        WYImageLoader.getInstance().display(activity, coverPic, ivBannerImg,
                WYImageOptions.OPTION_BANNER);
        tvPersonNum.setText(TextUtils.isEmpty(buyerNum) ? "" : buyerNum);
        if (onlyShowUnPay) {
            isBuy = false;
            bindUnPayDetail(trainingCampCourseDetail);
        } else if (isBuy) {
            // For a bought course asked to scroll to evaluations, as after a purchase by points or
            // a login result, a CourseRefreshEvent is posted before the paid bind.
            if (scrollToEvaluate) {
                EventBus.getDefault().post(new CourseRefreshEvent("TC_COURSE", courseId));
            }
            bindPayDetail(trainingCampCourseDetail);
        } else {
            bindUnPayDetail(trainingCampCourseDetail);
        }
    }

    /**
     * 播放课程
     *
     * @param lessonDetail 课程详情
     */
    private void playLesson(BXTrainingCampLessonDetail lessonDetail) {
        // Nothing happens without a media controller.
        MediaControllerCompat mediaControllerCompat = MediaControllerCompat.getMediaController(activity);
        if (mediaControllerCompat != null) {
            String controllerCurrentPlayerUrl = audioManager.getCurrentPlayerUrl(mediaControllerCompat);
            String audioUrl = lessonDetail.getAudio();
            String mediaId = AudioMediaUtils.getMediaIdWithPrefix("tc-", lessonDetail.getLessonId());
            // A different or empty current URL means another item is loaded. That item is paused
            // and this lesson is played by its tc- prefixed id, which matches the ids built in
            // refreshPlaylist. The same URL just toggles play and pause.
            if (TextUtils.isEmpty(controllerCurrentPlayerUrl) || !controllerCurrentPlayerUrl.equals(audioUrl)) {
                audioManager.pauseMedia(mediaControllerCompat);
                audioManager.playMediaFromMediaId(mediaControllerCompat, mediaId);
            } else {
                audioManager.switchPlayStatus(mediaControllerCompat);
            }
        }
    }

    /**
     * 支付弹窗
     *
     * @param points
     */
    private void showPayDialog(Long points) {
        // The callback reaches payDialog through the field, which is assigned before the user can
        // confirm, so dismiss acts on this dialog.
        payDialog = new TcPayDetailDialog(activity, courseDetail, points, rmb -> {
            payCourse(rmb);
            payDialog.dismiss();
        }, TAG);
        payDialog.show();
    }

    /**
     * 打开vip群弹窗
     *
     * @param qrCode
     * @param wechatNumber
     */
    private void openVipGroupDialog(String qrCode, String wechatNumber) {
        JoinVipWeChatGroupDialog
                .newInstance(wechatNumber, qrCode, courseId)
                .show(getChildFragmentManager(), "vipDialog");
        BxsStatsUtils.recordClickEvent(TAG, "vip",
                String.valueOf(courseId));
    }

    /**
     * 刷新播放列表
     *
     * @param lessons
     */
    private void refreshPlaylist(List<BXTrainingCampLessonDetail> lessons) {
        // Needs a controller and at least one lesson; otherwise the flag stays set and the next
        // tap tries again.
        MediaControllerCompat mediaControllerCompat = MediaControllerCompat.getMediaController(activity);
        if (mediaControllerCompat != null) {
            if (lessons != null && lessons.size() != 0) {
                AudioPlaylistBean bean = new AudioPlaylistBean();
                List<AudioBean> audioList = new ArrayList<>();
                for (BXTrainingCampLessonDetail l : lessons) {
                    Integer learnStatus = l.getLessonLearnStatus();
                    // Only lessons whose status is set and not not-learned enter the playlist, so
                    // playlist positions can differ from adapter positions; playback therefore
                    // goes by media id, not by index.
                    if (learnStatus != null && !learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_NOT_LEARN)) {
                        AudioBean audioBean = new AudioBean();
                        audioBean.setAudioId(AudioMediaUtils.getMediaIdWithPrefix("tc-", l.getLessonId()));
                        audioBean.setAlbumId(AudioMediaUtils.getAlbumId(courseId));
                        // A missing duration is sent as 0.
                        audioBean.setDuration(l.getDuration() == null ? 0 : l.getDuration());
                        audioBean.setAudioDetailUrl(l.getLessonUrl());
                        audioBean.setAudioFileUrl(l.getAudio());
                        audioBean.setAudioName(l.getLessonName());
                        audioBean.setAudioAlbumImgUrl(l.getLessonCover());
                        audioList.add(audioBean);
                    }
                }
                bean.setAudioList(audioList);
                audioManager.refreshAudioList(mediaControllerCompat.getTransportControls(), bean);
                // Cleared even when every lesson was filtered out and the list sent is empty.
                needRefreshPlaylist = false;
            }
        }
    }

    /**
     * 加载培训营课程详情
     *
     * @param pullToLoad 是否属于下拉刷新
     */
    private void loadCourseDetail(final boolean pullToLoad, boolean scrollToEvaluate) {
        // A first or retried load shows the loading page. A pull refresh keeps the current content
        // and instead forces a playlist rebuild on the next lesson tap.
        if (!pullToLoad) {
            setLoading(emptyView);
        } else {
            needRefreshPlaylist = true;
        }
        manageRpcCall(new CourseService().getTrainingCampCourseDetail(courseId),
                new ErrorHandlingSubscriber<BXTrainingCampCourseDetail>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Ends the pull-to-refresh animation whatever the outcome.
                        ptrAlreadyPay.refreshComplete();
                    }

                    @Override
                    public void onSucceed(BXTrainingCampCourseDetail response) {
                        // Stored even when null; playFreeCourseAudio and the pay dialog read it
                        // later.
                        courseDetail = response;
                        if (response != null) {
                            setLoadDataSucceed(emptyView);
                            bindCourseDetail(response, scrollToEvaluate);
                        } else {
                            // With no data or on an error the title bar is forced to its opaque
                            // style. The empty or error page appears only when this was not a pull
                            // refresh, so a failed refresh keeps the existing content.
                            updateTitleBarAlpha(255);
                            if (!pullToLoad) {
                                setNoData(emptyView, null);
                            }
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        updateTitleBarAlpha(255);
                        if (!pullToLoad) {
                            // Retry reloads as a first load with the same scroll flag.
                            setLoadDataError(emptyView, view -> loadCourseDetail(false, scrollToEvaluate));
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        updateTitleBarAlpha(255);
                        if (!pullToLoad) {
                            setLoadDataError(emptyView, view -> loadCourseDetail(false, scrollToEvaluate));
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Opens login for a result; onActivityResult then reloads the detail.
                        LoginNavigator.jumpToForResult(TrainingCampCourseDetailFragment.this);
                        updateTitleBarAlpha(255);
                        if (!pullToLoad) {
                            setLoadDataError(emptyView, view -> loadCourseDetail(false, scrollToEvaluate));
                        }
                    }
                });

    }

    /**
     * 购买课程
     *
     * @param rmbPrice
     */
    private void payCourse(long rmbPrice) {
        // Sends the RMB amount chosen in the pay dialog; the response status tells whether the
        // purchase finished with points or needs an external payment page.
        manageRpcCall(new CourseService().payByRMBAndPoint(courseId, rmbPrice), new ErrorHandlingSubscriber<BXExcellentCoursePayCoursePay>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // An empty error message falls back to the generic network error text.
                if (TextUtils.isEmpty(message)) {
                    BxsToastUtils.showShortToastSafe(R.string.network_error);
                } else {
                    BxsToastUtils.showShortToastSafe(message);
                }
            }

            @Override
            public void onSucceed(BXExcellentCoursePayCoursePay response) {
                String payUrl = response.getPayUrl();
                int status = response.getStatus();
                // Paid by points: the purchase is complete, so the cursor is reset and the detail
                // reloads as a pull refresh with the scroll flag set. Mixed payment opens the
                // returned pay URL. Any other status does nothing.
                if (status == BXExcellentCoursePayCoursePay.PAY_BY_POINT) {
                    ImageToast.showImageToast(getString(R.string.course_pay_success));
                    commentCursor = 0L;
                    loadCourseDetail(true, true);
                } else if (status == BXExcellentCoursePayCoursePay.PAY_BY_MIX) {
                    BxsScheme.bxsSchemeJump(activity, payUrl);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginNavigator.jumpToForResult(TrainingCampCourseDetailFragment.this);
            }
        });
    }

    /**
     * 没买绑定没买课程数据
     *
     * @param trainingCampCourseDetail
     */
    private void bindUnPayDetail(BXTrainingCampCourseDetail trainingCampCourseDetail) {
        // Returns early when there is no unpaid section, leaving the current views as they are.
        if (trainingCampCourseDetail == null || trainingCampCourseDetail.getUnPayDetail() == null) return;
        BXTrainingCampCourseUnPayDetail unPayDetail = trainingCampCourseDetail.getUnPayDetail();
        List<BXTrainingCampCoursePic> courseInfoPicList = unPayDetail.getCourseInfoPicList();
        Double cashBack = unPayDetail.getCashback();
        Integer classNumberInt = trainingCampCourseDetail.getClassNumber();
        // A null class count or cashback is shown as 0.
        int classNumber = classNumberInt == null ? 0 : classNumberInt;
        double dCashBack = cashBack == null ? 0 : cashBack;
        String courseLearnNum = String.format(Locale.getDefault(),
                getString(R.string.tc_course_number), classNumber);
        String cashBackTotalAmount = String.format(Locale.getDefault(),
                getString(R.string.tc_cash_back_format), dCashBack);
        SpannableStringBuilder courseLearnBuilder = new SpannableStringBuilder(courseLearnNum);
        // The span covers every character except the last, so that final character keeps the
        // default size. For a 5-character result, characters 0 to 3 are drawn at 20 dp.
        courseLearnBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), 20)), 0, courseLearnNum.length() - 1
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder cashBackBuilder = new SpannableStringBuilder(cashBackTotalAmount);
        cashBackBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getContext(), 20)), 0, cashBackTotalAmount.length() - 1
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String introductionAudio = unPayDetail.getIntroductionAudio();
        // With an intro audio the free-listen block is shown, and onConnected replays the
        // controller's current metadata and state, so the seek bar reflects audio that may already
        // be playing.
        if (!TextUtils.isEmpty(introductionAudio)) {
            freeListenContainer.setVisibility(View.VISIBLE);
            audioUrl = introductionAudio;
            onConnected();
        } else {
            freeListenContainer.setVisibility(View.GONE);
        }
        courseNumber.setText(courseLearnBuilder);
        cashBackNumber.setText(cashBackBuilder);
        // Only-unpaid mode hides the buy bar. Otherwise the buy bar is shown and the paid bottom
        // bar is hidden.
        if (onlyShowUnPay) {
            rlBottom.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            rlBottomPay.setVisibility(View.GONE);
        }
        courseContainer.setVisibility(View.VISIBLE);
        alreadyPayContainer.setVisibility(View.GONE);
        bottomHeadLine.setVisibility(View.VISIBLE);
        evaluateContainer.setVisibility(View.VISIBLE);
        headListView.setPadding(DensityUtils.dp2px(activity, 15), 0,
                DensityUtils.dp2px(activity, 15), DensityUtils.dp2px(activity, 21));
        // A new picture adapter is created on each bind, so pictures from an earlier response are
        // not kept.
        BaseListAdapter courseListHeadAdapter = new BaseListAdapter<>(activity, null,
                R.layout.item_tc_unpay_detail);
        headListView.setAdapter(courseListHeadAdapter);
        if (courseInfoPicList != null && courseInfoPicList.size() > 0) {
            courseListHeadAdapter.addAllAndNotifyChanged(courseInfoPicList, true);
        }
        // The buy button's listener records a stat and calls checkPointsForPay.
        btnBuy.setOnClickListener(new TrainingCampCourseDetailFragment$1(this));
        tvBuyPrice.setText(TextUtils.isEmpty(priceShow) ? "" : priceShow);
        // Only the unpaid view loads comments, always starting from the first page.
        requestEvaluateList(false);
    }

    /**
     * 更新标题栏透明度
     *
     * @param alpha
     */
    private void updateTitleBarAlpha(int alpha) {
        // At 255 or more the bar is opaque, with dark status text, grey icons and the course
        // title. Below that, icons turn white, the divider fades with the same alpha and the
        // center title is hidden.
        if (alpha >= 255) {
            setStatusBarDarkFont(true);
            setTitleBarAlpha(255);
            backArrow.setImageResource(R.mipmap.arrow_left_grey);
            shareIcon.setTextColor(getResources().getColor(R.color.text_gray_black));
            lineTitleBottom.setBackgroundColor(getResources().getColor(R.color.divide));
            // mutate() gives this view its own drawable state, so changing its alpha does not
            // affect other users of the same drawable.
            lineTitleBottom.getBackground().mutate().setAlpha(255);
            if (centerTitle != null) {
                tvCenter.setVisibility(View.VISIBLE);
                tvCenter.setText(centerTitle);
            }
        } else {
            setStatusBarDarkFont(false);
            setTitleBarAlpha(alpha);
            backArrow.setImageResource(R.mipmap.arrow_left_white);
            shareIcon.setTextColor(getResources().getColor(R.color.bxs_color_white));
            lineTitleBottom.setBackgroundColor(getResources().getColor(R.color.white));
            lineTitleBottom.getBackground().mutate().setAlpha(alpha);
            tvCenter.setVisibility(View.GONE);
        }
    }

    /**
     * 获取实例
     *
     * @param onlyShowUnPay     是否只展示未购买详情
     * @param scrollToEvaluate  是否直接到评价
     * @param courseId
     * @return
     */
    public static TrainingCampCourseDetailFragment newInstance(boolean onlyShowUnPay,boolean scrollToEvaluate, long courseId) {
        // The bundle keys are read back in initData.
        TrainingCampCourseDetailFragment fragment = new TrainingCampCourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("course_id", courseId);
        bundle.putBoolean("is_only_show_un_pay", onlyShowUnPay);
        bundle.putBoolean("is_scroll_to_evaluate", scrollToEvaluate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createTitleBar(LayoutInflater inflater) {
        View titleBarView = inflater.inflate(R.layout.course_detail_fragment_title, null);
        LinearLayout backFinish = titleBarView.findViewById(R.id.back_finish);
        tvCenter = titleBarView.findViewById(R.id.tv_center);
        backArrow = titleBarView.findViewById(R.id.img_community_main_details_finish);
        lineTitleBottom = titleBarView.findViewById(R.id.line_title_bottom);
        // The bar starts fully transparent, with a clear divider, no shadow, light status bar text
        // and the center title hidden; updateTitleBarAlpha changes it as the header slides.
        lineTitleBottom.setBackgroundColor(getResources().getColor(R.color.lucency_00));
        shareIcon = titleBarView.findViewById(R.id.if_right_share);
        tvCenter.setVisibility(View.GONE);
        setTitleBarColor(R.color.white);
        setTitleBarAlpha(0);
        setBarShadow(false);
        setStatusBarDarkFont(false);
        backFinish.setOnClickListener(view -> getActivity().finish());
        return titleBarView;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Stored because initViews binds ButterKnife against this root.
        rootView = inflater.inflate(R.layout.fragment_training_battalion_course_detail, container, false);
        return rootView;
    }

    @Override
    protected int getTitleBarType() {
        return 1;
    }

    @Override
    protected void initData() {
        super.initData();
        activity = getActivity();
        Bundle arguments = getArguments();
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        courseId = arguments.getLong("course_id");
        onlyShowUnPay = arguments.getBoolean("is_only_show_un_pay");
        scrollToEvaluate = arguments.getBoolean("is_scroll_to_evaluate");
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        commentCursor = 0L;
        // Created before any response arrives, so the paid bind and the message handler find it
        // set.
        lessonAdapter = new LessonAdapter(activity, getHandler(), R.layout.item_already_pay_training_camp_detail);
    }

    private int bannerHeight;
    private int statusBarHeight;

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        // Banner height is computed from the screen width and a fixed factor; onSliding also uses
        // it to size the fade range.
        bannerHeight = ViewUtils.adjustHeight4specificWidth(ScreenUtils.getScreenWidth(), 2.0833333F);
        // Read before initDragLayout, which adds it to the collapse offset.
        statusBarHeight = BarUtils.getStatusBarHeight();
        ivBannerImg.getLayoutParams().height = bannerHeight;
        initPullToRefresh();
        initDragLayout();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Messages with what 1234 carry a lesson position in obj. A tap on a learned lesson stores
        // the position, then either rebuilds the playlist, with the play following in
        // onPlayListRefresh, or plays the lesson directly. Not-learned lessons are ignored.
        switch (msg.what) {
            case 1234:
                int index = (Integer) msg.obj;
                if (lessonAdapter != null && lessonAdapter.getAllList() != null) {
                    BXTrainingCampLessonDetail lesson = (BXTrainingCampLessonDetail) lessonAdapter.getAllList().get(index);
                    if (lesson != null) {
                        Integer learnStatus = lesson.getLessonLearnStatus();
                        if (learnStatus != null && !learnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_NOT_LEARN)) {
                            this.lessonIndex = index;
                            if (needRefreshPlaylist) {
                                refreshPlaylist(lessonAdapter.getAllList());
                            } else {
                                playLesson(lesson);
                            }
                        }
                    }
                }
                break;
        }
        // Every message, handled here or not, is also passed to the base class.
        return super.handleFragmentMessage(msg);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * 获取播放控制器
     *
     * @return
     */
    public MediaControllerCompat getSupportController() {
        // Returns null while the activity has no media controller; onConnected checks for that.
        return MediaControllerCompat.getMediaController(getActivity());
    }

    @Override
    protected Map<String, String> getStatsParams() {
        Map<String, String> statsMap = new HashMap<>(2);
        // Page stats carry the course id as businessId.
        statsMap.put("businessId", String.valueOf(courseId));
        return statsMap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes 123 and 1001 reload only when the result is 1002 with isLogin true; for
        // 1001 any other outcome finishes the activity. Any other request code reloads
        // unconditionally. Each reload here is a first load with the scroll flag set.
        switch (requestCode) {
            case 123:
                if (resultCode == 1002) {
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadCourseDetail(false, true);
                    }
                }
                break;
            case 1001:
                if (resultCode == 1002) {
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadCourseDetail(false, true);
                    } else {
                        getActivity().finish();
                    }
                } else {
                    getActivity().finish();
                }
                break;
            default:
                loadCourseDetail(false, true);
        }
    }

    /**
     * Called when the controller connects and from bindUnPayDetail; without a controller it does
     * nothing.
     */
    public void onConnected() {
        MediaControllerCompat mediaController = getSupportController();
        LogUtils.d(TAG, "onConnected, mediaController==null? ", mediaController == null);
        if (mediaController != null) {
            // Replays the current metadata and state into the handlers so the views match what the
            // player is already doing.
            playbackState = mediaController.getPlaybackState();
            onMetadataChanged(mediaController.getMetadata());
            onPlaybackStateChanged(mediaController.getPlaybackState());
            // The refresh custom action is sent 500 ms later on the fragment handler; the lambda
            // keeps the controller fetched above.
            getHandler().postDelayed(() -> {
                mediaController.getTransportControls().sendCustomAction
                        ("MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK", new Bundle());
            }, 500);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setupPlayback, so state callbacks that start ticks find the executor.
        progressExecutor = Executors.newSingleThreadScheduledExecutor();
        setupPlayback();
        initAudioManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ticks are cancelled before shutdown; startProgressUpdates checks isShutdown, so later
        // state callbacks schedule nothing.
        stopProgressUpdates();
        progressExecutor.shutdown();
        playbackLifecycle.setLifeCycleEnable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initData.
        EventBus.getDefault().unregister(this);
        playbackLifecycle.setLifeCycleEnable(false);
    }

    /**
     * For a buyer only the lesson adapter's current URL is synced. Otherwise the duration is
     * updated only while the free audio is the current item.
     */
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        if (isBuy) {
            syncAdapterPlayUrl();
        } else {
            if (metadata != null) {
                if (isPlayingFreeAudio()) {
                    String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                    long d = AudioDataManager.getInstance().getDurationByMediaId(mediaId);
                    // A duration of 0 from AudioDataManager keeps the previously known
                    // duration.
                    duration = d == 0 ? duration : d;
                    seekBar.setDuration((int) duration);
                }
            }
        }
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (state != null) {
            if (isBuy) {
                int action = state.getState();
                LogUtils.d(TAG, "Play button pressed, in state " + action);
                //true表示当前显示播放按钮，false表示显示暂停按钮
                boolean isPlayButton = action == PlaybackStateCompat.STATE_STOPPED ||
                        action == PlaybackStateCompat.STATE_PAUSED ||
                        action == PlaybackStateCompat.STATE_NONE;
                syncAdapterPlayUrl();
                if (lessonAdapter != null) {
                    // Receives true while the state is playing, buffering or any state other than
                    // stopped, paused or none.
                    lessonAdapter.setPlayOrPause(!isPlayButton);
                }
            } else {
                // The free path ignores states of other items; the state is stored for
                // updateSeekProgress before being mapped to a seek bar status.
                if (isPlayingFreeAudio()) {
                    playbackState = state;
                    int seekBarStatus;
                    switch (state.getState()) {
                        // Status values: stopped and paused give 1, buffering and connecting give
                        // 2, while playing, error and any other state give 0. Only PLAYING starts
                        // ticks, and stopped also rewinds the bar.
                        case PlaybackStateCompat.STATE_STOPPED:
                            seekBarStatus = 1;
                            stopProgressUpdates();
                            if (seekBar != null) {
                                seekBar.setProgress(0);
                            }
                            break;
                        case PlaybackStateCompat.STATE_PAUSED:
                            seekBarStatus = 1;
                            stopProgressUpdates();
                            break;
                        case PlaybackStateCompat.STATE_PLAYING:
                            seekBarStatus = 0;
                            startProgressUpdates();
                            break;
                        case PlaybackStateCompat.STATE_BUFFERING:
                        case PlaybackStateCompat.STATE_CONNECTING:
                            seekBarStatus = 2;
                            stopProgressUpdates();
                            break;
                        case PlaybackStateCompat.STATE_ERROR:
                            seekBarStatus = 0;
                            LogUtils.e(TAG, "error playbackstate: ",
                                    state.getErrorMessage());
                            // The error toast depends on connectivity: with a network it reports a
                            // playback error, without one the network error.
                            if (NetworkUtils.isConnected()) {
                                BxsToastUtils.showLongToast(R.string.audio_detail_play_error);
                            } else {//无网络
                                BxsToastUtils.showLongToast(R.string.network_error);
                            }
                            stopProgressUpdates();
                            break;
                        default:
                            seekBarStatus = 0;
                            stopProgressUpdates();
                            break;
                    }
                    seekBar.setPlayStatus(seekBarStatus);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvaluateInfo(EvaluateRefreshEvent event) {
        // Both events run on the main thread, reset the comment cursor and reload as a pull
        // refresh without scrolling.
        commentCursor = 0L;
        loadCourseDetail(true, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTcCourse(CourseAnswerEvent event) {
        commentCursor = 0L;
        loadCourseDetail(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After the fragment stops, the next lesson tap rebuilds the playlist instead of relying
        // on the previous one.
        needRefreshPlaylist = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the header views, including seekBar, and commentAdapter must exist before
        // the first load binds into them, and initHeadView needs lvEvaluate already bound.
        initHeadView();
        initEvaluateList();
        tvServer.setOnClickListener(v -> openCustomerService());
        if (seekBar != null) {
            seekBar.setOnPlaybackClickListener(playClickListener);
            // Seeds the bar with the duration known so far, 0 on first creation.
            seekBar.setDuration((int) duration);
        }
        loadCourseDetail(false, false);
    }

    /**
     * 请求评论列表
     *
     * @param loadMore
     */
    public void requestEvaluateList(final boolean loadMore) {
        // A first-page request resets the cursor, and on success the adapter clears its list.
        if (!loadMore) {
            commentCursor = 0L;
        }
        manageRpcCall(new CourseService().getCommentList(courseId, commentCursor), new ErrorHandlingSubscriber<BXExcellentCourseCommentList>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Load-more failures are reported in the footer. First-page failures show the
                // error state with a retry that reloads the first page.
                if (loadMore) {
                    loadMoreListViewContainer.loadMoreError(error.getReturnCode(), error.getMessage());
                } else {
                    evaluateEmptyLayout.setErrorType(0);
                    evaluateEmptyLayout.setOnRefreshListener(view -> requestEvaluateList(false));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (loadMore) {
                    loadMoreListViewContainer.loadMoreError(0, "");
                } else {
                    evaluateEmptyLayout.setErrorType(0);
                    evaluateEmptyLayout.setOnRefreshListener(view -> requestEvaluateList(false));
                }
            }

            @Override
            public void onSucceed(BXExcellentCourseCommentList response) {
                // A missing response or an empty first page counts as empty. An empty load-more
                // page takes the else branch, where isEmpty is computed again from the list.
                boolean isEmpty = response == null || !loadMore
                        && (response.getCommentList() == null
                        || response.getCommentList().size() == 0);
                if (isEmpty) {
                    if (loadMore) {
                        loadMoreListViewContainer.loadMoreFinish(true, false);
                    } else {
                        evaluateEmptyLayout.setErrorType(2);
                    }
                } else {
                    // The first page replaces the list and later pages append; isTeacher applies
                    // to every item in the list.
                    boolean isTeacher = response.getIsTeacher();
                    List<BXExcellentCourseComment> commentList = response.getCommentList();
                    commentAdapter.addAllAndNotifyChanged(commentList, !loadMore, isTeacher);
                    boolean hasMore = response.getHasMore();
                    isEmpty = commentList == null || commentList.size() == 0;
                    // The last comment's id becomes the cursor for the next page; an empty page
                    // keeps the old cursor.
                    if (!isEmpty) {
                        BXExcellentCourseComment lastExcellentCourseComment = commentList.get(commentList.size() - 1);
                        commentCursor = lastExcellentCourseComment.getCommentId();
                    }
                    //判断是否要滚动至评价
                    if (onlyShowUnPay
                            && commentAdapter.getAllList().size() >= 1
                            && scrollToEvaluate) {
                        // One-time jump in only-unpaid mode when comments exist. Clearing
                        // scrollToEvaluate stops later pages repeating it, and topViewShown false
                        // blocks pull-to-refresh while the top view is closed.
                        topViewShown = false;
                        scrollToEvaluate = false;
                        // Position 1 is the first comment, because position 0 is the header view
                        // added in initHeadView.
                        lvEvaluate.setSelection(1);
                        updateTitleBarAlpha(255);
                        rlBottom.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                        if (dtlAlreadyPayDetail != null)
                            dtlAlreadyPayDetail.closeTopViewAndChangePanelState();
                    }
                    // An empty appended page reports the footer as finished, passing whatever
                    // hasMore the server sent.
                    loadMoreListViewContainer.loadMoreFinish(isEmpty, hasMore);
                    if (!loadMore) {
                        evaluateEmptyLayout.setErrorType(3);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginNavigator.jumpToForResult(TrainingCampCourseDetailFragment.this);
                if (!loadMore) {
                    evaluateEmptyLayout.setErrorType(0);
                    evaluateEmptyLayout.setOnRefreshListener(view -> requestEvaluateList(false));
                }
            }
        });
    }

    /**
     * 初始化HeadView
     */
    private void initHeadView() {
        // The course content is added as a header of lvEvaluate, so it scrolls together with the
        // comments. These lookups fill the fields that the bind methods use.
        View headView = LayoutInflater.from(activity).inflate
                (R.layout.training_battalion_course_detail_head_view, null);
        headListView = headView.findViewById(R.id.lv_course_head);
        evaluateContainer = headView.findViewById(R.id.cl_evaluate_container);
        evaluateEmptyLayout = headView.findViewById(R.id.empty_layout_evaluate);
        evaluateEmptyLayout.setNoDataResIds(R.string.good_course_no_evaluate,
                R.mipmap.icon_empty_view_no_data_common);
        courseContainer = headView.findViewById(R.id.cl_course_container);
        courseNumber = headView.findViewById(R.id.tv_course_number);
        cashBackNumber = headView.findViewById(R.id.tv_cash_back_number);
        freeListenContainer = headView.findViewById(R.id.ll_free_listen_container);
        seekBar = headView.findViewById(R.id.course_seek_bar);
        alreadyPayContainer = headView.findViewById(R.id.cl_already_pay_course);
        payCourseTitle = headView.findViewById(R.id.tv_pay_course_title);
        learnProgress = headView.findViewById(R.id.tc_progress_bar);
        cashBackTime = headView.findViewById(R.id.tv_cash_back_time);
        studyCourseNumber = headView.findViewById(R.id.tv_study_course_number);
        payCashBackNumber = headView.findViewById(R.id.tv_pay_cash_back_number);
        certificateIcon = headView.findViewById(R.id.imv_credentials);
        tvUnFinishTips = headView.findViewById(R.id.tv_un_finish_tips);
        lvEvaluate.addHeaderView(headView);
    }

    @SingleClick
    private void showCertificateDialog(final BXTrainingCampCertificatePic bxTrainingCampCertificatePic) {
        // Only the studying and graduation types open a dialog; any other type shows nothing.
        int certificateType = bxTrainingCampCertificatePic.getCertificateType();

        if (certificateType == BXTrainingCampCertificatePic.certificate_studying) {
            CourseFinishDialogFragment.newInstance(bxTrainingCampCertificatePic)
                    .show(getChildFragmentManager(), "coursefinish");
        } else if (certificateType == BXTrainingCampCertificatePic.certificate_graduation) {
            GraduationDialogFragment.newInstance(bxTrainingCampCertificatePic, "")
                    .show(getChildFragmentManager(), "graduation");
        }
    }

    /**
     * 初始化评论列表
     */
    private void initEvaluateList() {
        loadMoreListViewContainer.useDefaultFooter();
        // Footer paging calls requestEvaluateList(true), which continues from commentCursor.
        loadMoreListViewContainer.setLoadMoreHandler(o -> requestEvaluateList(true));
        //设置适配器
        commentAdapter = new CommentAdapter(activity, getHandler(), R.layout.item_course_evaluate);
        lvEvaluate.setAdapter(commentAdapter);
    }

    /**
     * 初始化下拉刷新
     */
    private void initPullToRefresh() {
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.e.dp2px(10), 0, com.blankj.utilcode.util.e.dp2px(10));
        header.setPositionChangedListener(new PtrPositionChangedListener() {
            @Override
            public void onJumpStateChanged(boolean isJumpState) {
                PtrHelper.onJumpStateChanged(this,isJumpState);
            }

            @Override
            public void onUIPositionChange(float mOffsetToRefresh) {

            }

            @Override
            public void onUIPositionStatusChanged(boolean isHeaderOnTop) {
                // While the refresh header is on top the title bar is hidden; otherwise it is
                // shown.
                if (isHeaderOnTop) {
                    setTitleBarVisible(false);
                } else {
                    setTitleBarVisible(true);
                }
            }

            @Override
            public void onUIPositionYChange(int change) {
            }
        });

        ptrAlreadyPay.disableWhenHorizontalMove(true);
        ptrAlreadyPay.setDurationToCloseHeader(1000);
        ptrAlreadyPay.setHeaderView(header);
        ptrAlreadyPay.addPtrUIHandler(header);
        ptrAlreadyPay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only when the list is at its top and topViewShown says
                // the drag-top view is fully open.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvEvaluate, header) && topViewShown;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull refresh resets the comment cursor and reloads without scrolling.
                commentCursor = 0L;
                loadCourseDetail(true, false);
            }
        });
    }

    /**
     * 初始化dragLayout
     */
    private void initDragLayout() {
        dtlAlreadyPayDetail.setOverDrag(false);
        int collapseOffsetValue;
        // From KitKat on, the collapse offset adds the status bar height to the title bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            collapseOffsetValue = statusBarHeight + (int) getResources().getDimension(R.dimen.title_bar_height);
        } else {
            collapseOffsetValue = (int) getResources().getDimension(R.dimen.title_bar_height);
        }
        dtlAlreadyPayDetail.setCollapseOffset(collapseOffsetValue);
        dtlAlreadyPayDetail.setSlideMode(0);
        dtlAlreadyPayDetail.setFlingSensitivity(DragTopLayoutEx.Sensitivity.VERY_LOW);
        // The panel may be dragged only while DragContentChecker reports that the comment list can
        // be pulled down.
        dtlAlreadyPayDetail.setDragUIHandler(() -> {
            LogUtils.e(TAG, "DragDefaultUIHandler = " + DragContentChecker.checkContentCanBePulledDown(lvEvaluate));
            return DragContentChecker.checkContentCanBePulledDown(lvEvaluate);
        });
        dtlAlreadyPayDetail.listener(new DragTopLayoutEx.PanelListener() {
            @Override
            public void onPanelStateChanged(int panelState) {
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public void onSliding(float ratio) {
                LogUtils.e(TAG, "siTopshow = " + topViewShown + "  ratio = " + ratio);
                // A ratio of 1 means the top view is fully open; anything less turns
                // pull-to-refresh off through topViewShown.
                topViewShown = ratio >= 1;
                int collapseOffset = dtlAlreadyPayDetail.getCollapseOffset();
                int topViewHeight = dtlAlreadyPayDetail.getTopViewHeight();
                //偏移至的距离
                float offsetY = collapseOffset + (topViewHeight - collapseOffset) * ratio;
                int maxAnimHeight;
                //透明度渐变高度为，banner的高度 - statusbar - dp2px(44)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    maxAnimHeight = bannerHeight - statusBarHeight - com.blankj.utilcode.util.e.dp2px(44);
                } else {
                    maxAnimHeight = bannerHeight - com.blankj.utilcode.util.e.dp2px(44);
                }
                int dragLayoutHeight = topViewHeight;
                // A top view no taller than the fade range keeps the bar opaque.
                if (dragLayoutHeight - maxAnimHeight <= 0) {
                    updateTitleBarAlpha(255);
                } else {
                    float percent = (dragLayoutHeight - offsetY) / maxAnimHeight;
                    LogUtils.d(TAG, "percent: " + percent);
                    updateTitleBarAlpha((int) (255 * percent));
                }
            }
        });
    }

    /**
     * 打开客服
     */
    private void openCustomerService() {
        String title = String.format(Locale.getDefault(), getString(R.string.course_detail_jump_to_chat_title),
                TextUtils.isEmpty(courseName) ? "" : courseName);
        // The chat route is described as a JSON postcard. A JSONException is only printed, so
        // neither navigation nor the stat happens then.
        JSONObject object = new JSONObject();
        try {
            object.put("title", title);
            object.put("channelId", 5);
            object.put("isPersonal", false);
            RouteCommand.postcard(object.toString(), false).navigation();
            BxsStatsUtils.recordClickEvent(TAG, "kf", String.valueOf(courseId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化音频管理器
     */
    private void initAudioManager() {
        audioManager = AudioPlayerManager.getInstance();
    }

    /**
     * 获取剩余积分后弹出支付弹窗
     */
    final void checkPointsForPay() {
        // Remaining points are fetched first because the pay dialog is built with them; a login
        // error opens login instead.
        RxIUserPointsService userPointsService = new RxIUserPointsService();
        manageRpcCall(userPointsService.getUserLeftPoints(), new ErrorHandlingSubscriber<Long>() {
            @Override
            public void onSucceed(Long response) {
                showPayDialog(response);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginNavigator.jumpToForResult(TrainingCampCourseDetailFragment.this);
            }
        });
    }

    /**
     * 加载证件
     */
    private void loadCertificate() {
        // Opens the certificate dialog matching the returned type; a login error opens login.
        manageRpcCall(new CourseService().getCertificatePic(courseId), new ErrorHandlingSubscriber<BXTrainingCampCertificatePic>() {
            @Override
            public void onSucceed(BXTrainingCampCertificatePic response) {
                showCertificateDialog(response);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginNavigator.jumpToForResult(TrainingCampCourseDetailFragment.this);
            }
        });
    }

    /**
     * 同步适配器播放地址
     */
    private void syncAdapterPlayUrl() {
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(activity);
        // getCurrentPlayUrl returns "" instead of null, so the comparison has a non-null receiver;
        // the adapter is notified only when the URL actually changed.
        String controllerCurrentPlayerUrl = audioManager.getCurrentPlayerUrl(controllerCompat);
        if (lessonAdapter != null && !lessonAdapter.getCurrentPlayUrl().equals(controllerCurrentPlayerUrl)) {
            lessonAdapter.setCurrentPlayUrl(controllerCurrentPlayerUrl);
        }
    }

    /**
     * 明细适配器
     */
    public class LessonAdapter extends BaseListAdapter {
        /**
         * URL of the item loaded in the controller, pushed to each already-paid item view on bind.
         */
        private String currentPlayUrl;
        private boolean playOrPause = true;//false表示暂停，true表示播放

        LessonAdapter(Context context, Handler mHandler, int itemLayoutId) {
            super(context, mHandler, itemLayoutId);
        }

        String getCurrentPlayUrl() {
            return currentPlayUrl == null ? "" : currentPlayUrl;
        }

        void setCurrentPlayUrl(String currentPlayUrl) {
            this.currentPlayUrl = currentPlayUrl;
            notifyDataSetChanged();
        }

        void setPlayOrPause(boolean playOrPause) {
            // Notifies only on a change, so repeated state callbacks with the same value cause no
            // rebind.
            if (this.playOrPause != playOrPause) {
                this.playOrPause = playOrPause;
                notifyDataSetChanged();
            }
        }

        protected void bindDataToView(ListItem<BXTrainingCampLessonDetail> view, final BXTrainingCampLessonDetail data) {
            // Already-paid item views receive the current URL and play state before the base bind
            // runs.
            if (view instanceof TrainingBattalionDetailAlreadyPayItem) {
                TrainingBattalionDetailAlreadyPayItem itemView = (TrainingBattalionDetailAlreadyPayItem) view;
                itemView.setCurrentPlayUrl(currentPlayUrl);
                itemView.setPlayOrPause(playOrPause);
            }
            super.bindDataToView(view, data);
        }

        @Override
        protected void bindDataToView(ListItem view, Object data) {
            // The untyped base override casts and forwards to the typed overload above.
            bindDataToView(view, (BXTrainingCampLessonDetail) data);
        }
    }

    public class CommentAdapter extends BaseListAdapter {
        /**
         * One flag for the whole list, replaced by each three-argument add.
         */
        private boolean isTeacher;

        CommentAdapter(Context context, Handler mHandler, int itemLayoutId) {
            super(context, mHandler, itemLayoutId);
        }

        protected void bindDataToView(ListItem<BXExcellentCourseComment> view, final BXExcellentCourseComment data) {
            if (view instanceof CourseEvaluateItem) {
                ((CourseEvaluateItem) view).setIsTeacher(isTeacher);
            }
            super.bindDataToView(view, data);
        }


        public void addAllAndNotifyChanged(List<BXExcellentCourseComment> data, boolean isClear, boolean isTeacher) {
            // Set before the base add, whose notify rebinds the items with the new flag.
            this.isTeacher = isTeacher;
            super.addAllAndNotifyChanged(data, isClear);
        }

        @Override
        protected void bindDataToView(ListItem view, Object data) {
            // The untyped base override casts and forwards to the typed overload above.
            bindDataToView(view, (BXExcellentCourseComment) data);
        }
    }
}
