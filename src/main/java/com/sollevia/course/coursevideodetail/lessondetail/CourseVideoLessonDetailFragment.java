/*
 * Shows one paid lesson of a course as a video page with course info, rating and lesson text. The
 * course and lesson ids come from the arguments, and loadLessonDetail fetches the lesson over RPC.
 * The response fills the header views and is turned by buildVideoList into a one-item playlist for
 * the player, which starts from any saved progress. Player callbacks save progress, swap the cover
 * and prepare text, keep the screen on and stop the activity's media session on first play. Once
 * the cover has faded they also start a 60-second timer that posts a task message. Lifecycle
 * methods pause, resume and release the player, and a result from the course detail screen can
 * rebuild it.
 */
package com.sollevia.course.coursevideodetail.lessondetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.course.R2;
import com.sollevia.course.coursevideodetail.CourseVideoDetailActivity;
import com.sollevia.course.coursevideodetail.CourseVideoProgressUtils;
import com.sollevia.course.coursevideodetail.PlaybackState;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.audiomanager.MediaIdUtils;
import com.sollevia.module.audiomanager.VideoPlaybackManager;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.db.model.VideoProgressModel;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.mediarecord.GoodCoursesUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.BxsVideoAllCallBack;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.course.R;

public class CourseVideoLessonDetailFragment extends BaseMainFragment {
    /**
     * Argument keys written by newInstance and read back by initializeVariable.
     */
    private static final String EXTRA_KEY_COURSE_ID = "extra_key_course_id";
    private static final String EXTRA_KEY_LESSON_ID = "extra_key_lesson_id";
    @BindView(R2.id.imv_video_cover)
    ImageView imvVideoCover;
    @BindView(R2.id.cl_course_info)
    ConstraintLayout clCourseInfo;
    @BindView(R2.id.btn_to_course_detail)
    BxsCommonButton btnToCourseDetail;
    @BindView(R2.id.ll_course_title)
    LinearLayout llCourseTitle;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R2.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R2.id.tv_score_head)
    TextView tvScoreHead;
    @BindView(R2.id.tv_lesson_doc_title)
    TextView tvLessonDocTitle;
    @BindView(R2.id.tv_lesson_doc_content)
    TextView tvLessonDocContent;

    @BindView(R2.id.ll_lesson_content)
    LinearLayout llLessonContent;
    @BindView(R2.id.cl_un_pay_score)
    ConstraintLayout clUnPayScore;
    @BindView(R2.id.cl_course_title_info)
    ConstraintLayout clCourseTitleInfo;
    /**
     * Used without a null check in onPause, onResume, onDestroy and onConfigurationChanged, so it
     * must be bound before those run.
     */
    @BindView(R2.id.video_player)
    BxsCourseLessonVideoPlayer videoPlayer;
    @BindView(R2.id.ll_center_replay)
    LinearLayout llCenterReplay;
    @BindView(R2.id.tv_prepare_status)
    TextView tvPrepareStatus;
    @BindView(R2.id.cl_play_video)
    ConstraintLayout clPlayVideo;
    @BindView(R2.id.if_play_video)
    IconFont ifPlayVideo;
    @BindView(R2.id.tv_play_video)
    TextView tvPlayVideo;
    @BindView(R2.id.cl_purchase_video)
    ConstraintLayout clPurchaseVideo;

    /**
     * Both ids stay 0 when the fragment has no arguments, and that 0 is sent in the lesson
     * request.
     */
    private long courseId, lessonId;
    private View rootView;
    private MediaPlaybackLifecycle mediaLifecycle;
    private Subscription timerSubscription;
    /**
     * Set in onPause from whether the player was playing at that moment; onActivityResult reads it
     * to choose between starting playback and showing the paused UI.
     */
    private boolean playOnResume = false;
    private View shareImv;
    private View titleLine;
    /**
     * Starts true and is cleared on the first playing callback, so stopMediaPlayback runs once per
     * fragment instance.
     */
    private boolean firstPlay = true;
    /**
     * Holds the last lesson response, possibly null, so onActivityResult can rebuild the playlist
     * without another request.
     */
    public BXExcellentCoursePayLesson currentLesson;

    public static CourseVideoLessonDetailFragment newInstance(long courseId, long lessonId) {
        CourseVideoLessonDetailFragment fragment = new CourseVideoLessonDetailFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_KEY_COURSE_ID, courseId);
        args.putLong(EXTRA_KEY_LESSON_ID, lessonId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With timerSeconds 60, tick 0 gives 60 and tick 60 gives 0.
     */
    private static Integer remainingSeconds(int timerSeconds, Long tick) {
        return timerSeconds - tick.intValue();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle arguments = getArguments();
        if (arguments != null) {
            courseId = arguments.getLong(EXTRA_KEY_COURSE_ID, 0);
            lessonId = arguments.getLong(EXTRA_KEY_LESSON_ID, 0);
        }
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    /**
     * Builds a single-entry playlist in which the lesson's audio field is the video URL and the id
     * comes from MediaIdUtils applied to the pay lesson id. A null duration becomes 0, and a saved
     * progress record sets the play position so playback resumes where it stopped.
     */
    private List<BxsVideoModel> buildVideoList(BXExcellentCoursePayLesson payLesson) {
        List<BxsVideoModel> videoModelList = new ArrayList<>();
        BxsVideoModel videoModel = new BxsVideoModel();
        String audio = payLesson.getAudio();
        Long payLessonId = payLesson.getPayLessonId();
        String lessonName = payLesson.getLessonName();
        String videoId = MediaIdUtils.getVideoId(payLessonId);
        Long duration = payLesson.getDuration();
        videoModel.setVideoTitle(lessonName);
        videoModel.setVideoId(videoId);
        videoModel.setVideoUrl(audio);
        videoModel.setCoverUrl(payLesson.getLessonCover());
        videoModel.setTotalTimeDuration(duration == null ? 0 : duration);
        // Progress is keyed by the pay lesson id here, while videoPrepareStatusChange looks it up
        // through MediaIdUtils.getOriginalVideoId on the player's video id.
        VideoProgressModel videoProgress = CourseVideoProgressUtils.getVideoProgress(payLessonId);
        if (videoProgress != null) {
            videoModel.setPlayTimeDuration(videoProgress.getProgress());
        }
        videoModelList.add(videoModel);
        return videoModelList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 is the one used in openCourseDetail when opening the course detail
        // screen.
        if (requestCode == 1001
                && data != null) {

            // The player is rebuilt only when the returned intent carries isPlayVideo=true. It
            // resumes playing only if it was playing at the last onPause; otherwise it shows the
            // paused state.
            if (data.getBooleanExtra("isPlayVideo", false)) {
                if (currentLesson != null && videoPlayer != null) {
                    videoPlayer.setUp(buildVideoList(currentLesson), true, "");
                    if (playOnResume) {
                        videoPlayer.startPlayLogic();
                    } else {
                        videoPlayer.changeUiToPauseShow();
                    }
                }
            }
        }

    }

    /**
     * interval emits 0, 1, 2… starting at once and then every second, and map turns each tick into
     * the seconds left. take(timerSeconds + 1) lets 61 values (60 down to 0) through for 60, so
     * completion arrives about 60 seconds after subscribing. Values are delivered on the main
     * thread.
     */
    private Observable<Integer> countdownSeconds(int timerSeconds) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> remainingSeconds(timerSeconds, tick))
                .take(timerSeconds + 1);
    }

    /**
     * Restarts the same lesson from the replay control and records a click stat with the course
     * id.
     */
    private void onReplayClicked(View v) {
        if (videoPlayer != null) {
            videoPlayer.startPlayLogic();
            BxsStatsUtils.recordClickEvent(tag, "cxsk", String.valueOf(courseId));
        }
    }

    private void setUpLesson(BXExcellentCoursePayLesson payLesson) {
        videoPlayer.setUp(buildVideoList(payLesson), true, "");
    }

    /**
     * Delegates to GSYVideoManager to leave full-window playback and returns its result, so the
     * host can tell whether the back press was used.
     */
    public boolean onBackPressed() {
        return com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(attachedContext);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.d(tag, "---------->onConfigurationChanged");
        // Rotation is forwarded to the player only while it is playing and has orientation
        // utilities.
        if (videoPlayer.getCurrentState() == BxsCourseLessonVideoPlayer.CURRENT_STATE_PLAYING && videoPlayer.orientationUtils != null) {
            videoPlayer.onConfigurationChanged(getActivity(), newConfig, videoPlayer.orientationUtils, true, true);
        }
    }

    private void onBackClicked(View v) {
        getActivity().finish();
    }

    /**
     * The player's own start button is hidden in initVideoPlayer, so the overlay clicks it to run
     * the player's start logic.
     */
    private void onPlayAreaClicked(View v) {
        videoPlayer.getStartButton().performClick();
    }

    private void loadLessonDetail() {
        // The request goes through the base class's manageRpcCall. The response is stored even
        // when null, and a null response leaves the views and the player untouched.
        manageRpcCall(new PayCourseService2().getExcellentCoursePayLessonDetail(courseId, lessonId), new ErrorHandlingSubscriber<BXExcellentCoursePayLesson>() {
            @Override
            public void onSucceed(BXExcellentCoursePayLesson response) {
                currentLesson = response;
                if (response != null) {
                    String courseName = response.getCourseName();
                    String lessonName = response.getLessonName();
                    String courseDetailUrl = response.getCourseDetailUrl();
                    String courseBuyerNum = response.getCourseBuyerNum();
                    Double score = response.getScore();
                    String lessonIntroduction = response.getLessonIntroduction();
                    tvTitle.setText(courseName);
                    // A null or empty buyer count shows as an empty string.
                    String buyNumContent = TextUtils.isEmpty(courseBuyerNum)
                            ? ""
                            : courseBuyerNum;
                    tvPersonNum.setText(buyNumContent);
                    // A null score shows zero stars here and "0.0分" through getLeftOneDotString.
                    ratingBar.setRating(score == null
                            ? 0.0f
                            : score.floatValue());
                    tvScoreHead.setText(getLeftOneDotString(score));
                    String lessonCover = response.getLessonCover();
                    WYImageLoader.getInstance().display(attachedContext, lessonCover, imvVideoCover, WYImageOptions.OPTION_BANNER);
                    // The course detail button only gets a listener after a successful load, so it
                    // does nothing before that.
                    btnToCourseDetail.setOnClickListener(v -> openCourseDetail(v));
                    tvLessonDocTitle.setText(lessonName);
                    tvLessonDocContent.setText(lessonIntroduction);
                    // The player is set up last, after all header text has been filled.
                    setUpLesson(response);
                }
            }

            /**
             * 跳转到课程详情
             */
            private void openCourseDetail(View v) {
                // Opened for a result so that onActivityResult can rebuild the player on return.
                startActivityForResult(CourseVideoDetailActivity.makeCourseDetailIntent(attachedContext, courseId), 1001);
                Map<String, String> params = new HashMap<>();
                params.put("ksid", String.valueOf(lessonId));
                BxsStatsUtils.recordClickEvent(tag, "btn_kcxq", String.valueOf(courseId), 0, params);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The media lifecycle is wired before any view exists, and the shared PlaybackState
        // singleton is reset here and again in onDestroy so that no state carries between
        // instances.
        initMediaPlayback();
        PlaybackState.getInstance().reset();
    }

    @Override
    public void onDestroy() {
        LogUtils.d(tag, "---------->video play release");
        super.onDestroy();
        // After releasing the player, the media lifecycle is disabled to undo the enabling done in
        // initMediaPlayback.
        videoPlayer.releaseBxsVideoPlayer();
        PlaybackState.getInstance().reset();
        if (mediaLifecycle != null) {
            mediaLifecycle.setLifeCycleEnable(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops a pending countdown from posting its task message after the
        // view is gone.
        cancelWatchTimer();
    }

    @Override
    public void onPause() {
        LogUtils.d(tag, "---------->video play pause");
        // The playing state must be read before pauseBxsVideoPlayer, because after pausing it
        // would no longer report playing.
        playOnResume = videoPlayer.getCurrentState() == BxsCourseLessonVideoPlayer.CURRENT_STATE_PLAYING;
        videoPlayer.pauseBxsVideoPlayer();
        super.onPause();
        // Records the video play time for this course through GoodCoursesUtils.
        GoodCoursesUtils.setupVideoCoursePlayTime(tag, courseId);
    }

    @Override
    public void onResume() {
        LogUtils.d(tag, "---------->video play resume");
        videoPlayer.resumeBxsVideoPlayer();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadLessonDetail();
    }

    /**
     * Creates a media lifecycle with empty callbacks and no visible controls, hosted in the child
     * fragment container. It is tied to this fragment's lifecycle and then enabled; onDestroy
     * disables it again.
     */
    private void initMediaPlayback() {
        mediaLifecycle = new MediaPlaybackLifecycle(getActivity(), new MediaPlaybackCallback() {
            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {
            }

            @Override
            public void onMediaControllerConnected() {
            }
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);
        mediaLifecycle.setNeedControls(false);
        mediaLifecycle.setLifecycle(getLifecycle());
        getLifecycle().addObserver(mediaLifecycle);
        mediaLifecycle.setLifeCycleEnable(true);
    }

    /**
     * Stops whatever the activity's media controller is playing, so session audio does not overlap
     * the video. Nothing happens when the fragment is detached or when there is no controller or
     * transport controls.
     */
    private void stopMediaPlayback() {
        if (getActivity() == null) {
            return;
        }
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController != null) {
            MediaControllerCompat.TransportControls controls = mediaController.getTransportControls();
            if (controls != null) {
                controls.stop();
            }
        }
    }

    private void initVideoPlayer() {
        // The player's start button is hidden and the clPlayVideo overlay becomes the visible play
        // control.
        videoPlayer.showVolumeControl();
        videoPlayer.setStartButtonVisibility(View.GONE);
        clPlayVideo.setVisibility(View.VISIBLE);
        clPlayVideo.setOnClickListener(v -> onPlayAreaClicked(v));
        videoPlayer.initBxsVideoPlayer(attachedContext);
        videoPlayer.setBxsVideoAllCallBack(new BxsVideoAllCallBack() {
            @Override
            public void videoPlayed(boolean isComplete, String videoId, long currentTime) {
                LogUtils.d(tag, "videoId is " + videoId + " and current play time is " + currentTime);
                if (currentTime != 0) {
                    CourseVideoProgressUtils.saveCurrentProgress(isComplete, videoId, currentTime);
                }
                if (isComplete) {
                    onPlayCompleted();
                }
            }

            @Override
            public void videoPrepareStatusChange(String videoId, boolean isPrepare) {
                VideoProgressModel videoProgress = CourseVideoProgressUtils.getVideoProgress(MediaIdUtils.getOriginalVideoId(videoId));
                if (videoProgress != null && videoProgress.getProgress() > 0) {
                    // For a progress of 90000, 90000/1000/60 = 1.5, which ceil turns into 2
                    // minutes. Any result below 1 is shown as 1.
                    int ceil = (int) Math.ceil(videoProgress.getProgress() / 1000 / 60F);
                    tvPrepareStatus.setText(String.format(Locale.getDefault(), getString(R.string.course_video_prepare_play_1), ceil < 1 ? 1 : ceil));
                } else {
                    tvPrepareStatus.setText(R.string.course_video_prepare_play);
                }
                // The prepare text shows only while preparing, and the play overlay is hidden in
                // both cases.
                tvPrepareStatus.setVisibility(isPrepare ? View.VISIBLE : View.GONE);
                clPlayVideo.setVisibility(View.GONE);
                if (!isPrepare) {
                    // When preparing ends, the cover fades over 800 ms and only then is hidden and
                    // the watch timer started. The 60 seconds therefore count from the end of the
                    // fade.
                    imvVideoCover.animate().alpha(0).setDuration(800).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            imvVideoCover.setVisibility(View.GONE);
                            startWatchTimer();
                        }
                    }).start();
                } else {
                    // Alpha is restored because an earlier fade left the cover at 0.
                    imvVideoCover.setAlpha(1f);
                    imvVideoCover.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void videoProgressChanged(String videoId, int progress) {
            }

            @Override
            public void videoInterrupted(BxsVideoModel bxsVideoModel) {
                LogUtils.d(tag, "videoInterrupted videoId is " + bxsVideoModel.getVideoId());
                VideoPlaybackManager.getInstance().setCurrentCourseId(courseId);
                VideoPlaybackManager.getInstance().setBxsVideoModel(bxsVideoModel);
            }

            @Override
            public void videoPlayStatusChanged(String videoId, boolean playing) {
                LogUtils.d(tag, "videoPlayStatusChanged videoId is" + videoId + " isPlay =" + playing);
                FragmentActivity activity = getActivity();
                if (playing) {
                    CourseVideoProgressUtils.saveLastPlayAudio(MediaIdUtils.getAlbumId(courseId), videoId);
                    if (activity != null) {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                    if (clPurchaseVideo != null) {
                        clPurchaseVideo.setVisibility(View.GONE);
                    }
                    if (firstPlay) {
                        stopMediaPlayback();
                        firstPlay = false;
                    }
                } else if (activity != null) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }

            @Override
            public void onVideoVolumeSwitchClick() {
                // Records a click stat for the volume switch.
                BxsStatsUtils.recordClickEvent(tag, "icon_jy");
            }
        });
    }

    /**
     * 播放完毕
     */
    private void onPlayCompleted() {
        showRePlayVideoView();
    }

    private void initReplayClick() {
        llCenterReplay.setOnClickListener(v -> onReplayClicked(v));
    }

    /**
     * clPurchaseVideo doubles as the end-of-play panel that hosts replay. The null check covers
     * calls made before views are bound.
     */
    public void showRePlayVideoView() {
        if (clPurchaseVideo != null) {
            clPurchaseVideo.setVisibility(View.VISIBLE);
            videoPlayer.setStartButtonVisibility(View.GONE);
        }
    }

    /**
     * Hides the player's own title and back button. GSYVideoType.setShowType is a static setting,
     * so the default scale type applies to GSY players in general.
     */
    private void hidePlayerChrome() {
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    /**
     * Clears the field only for an active subscription, so calling it again after the first time
     * has no effect.
     */
    private void cancelWatchTimer() {
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
    }

    /**
     * Any running countdown is cancelled first, so each end of preparing restarts a full 60
     * seconds. The task message is posted only if the count runs out without being cancelled, and
     * errors and individual ticks are ignored.
     */
    private void startWatchTimer() {
        cancelWatchTimer();
        timerSubscription = countdownSeconds(60).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                LogUtils.d(tag, "watch course video more than 60s");
                TaskMsgManager.getInstance().createTaskMsg("listenning_excellent_course");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer t) {
            }
        });

    }

    /**
     * 获取保留一位小数得字符串
     */
    public String getLeftOneDotString(Double scores) {
        String score;
        if (scores != null) {
            score = String.format(Locale.getDefault(), "%1$.1f" + "分", scores);
        } else {
            score = "0.0" + "分";
        }
        return score;
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // Inflated without a parent. The centre title, share icon and bottom line are hidden or
        // made transparent, and the bar alpha is 0, so the bar sits over the video without a
        // visible background.
        View titleView = inflater.inflate(R.layout.course_video_detail_fragment_title, null);
        LinearLayout llLeft = (LinearLayout) titleView.findViewById(R.id.back_finish);
        tvTitle = (TextView) titleView.findViewById(R.id.tv_center);
        titleLine = titleView.findViewById(R.id.line_title_bottom);
        titleLine.setBackgroundColor(getResources().getColor(R.color.lucency_00));
        shareImv = titleView.findViewById(R.id.if_right_share);
        tvTitle.setVisibility(View.GONE);
        shareImv.setVisibility(View.GONE);

        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(0);
        setBarShadow(false);
        setDarkStatusBarText2(false);
        llLeft.setOnClickListener(v -> onBackClicked(v));
        return titleView;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        rootView = inflater.inflate(R.layout.fragment_course_video_lesson_detail, parent, false);
        return rootView;
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Binding must come before the following calls because each of them uses bound views.
        ButterKnife.bind(this, rootView);
        hidePlayerChrome();
        initReplayClick();
        initVideoPlayer();

    }


}
