/*
 * Renders one lesson row of a course video list from a CourseVideoDetailState. onAttachData casts
 * the bound data and passes it to bindCourseVideo. That method styles the play icon and title by
 * comparing the lesson's video id with the shared PlaybackState and with the last-played id, then
 * sets the duration, lock, tags and divider. Watch progress is read on an IO thread through
 * CourseVideoProgressUtils and applied on the main thread by showListenProgress, which may recolor
 * the title again. Each row keeps only one progress load in progressSubscription, so rebinding a
 * recycled view cancels the earlier load.
 */
package com.sollevia.course.coursevideodetail.itemview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.audiokit.utils.TimeUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.R2;
import com.sollevia.course.coursevideodetail.CourseVideoDetailState;
import com.sollevia.course.coursevideodetail.CourseVideoProgressUtils;
import com.sollevia.course.coursevideodetail.PlaybackState;
import com.sollevia.module.audiomanager.MediaIdUtils;
import com.sollevia.module.db.model.VideoProgressModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;

import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.course.R;

public class CourseVideoDetailVideoListItem extends ListItem {
    @BindView(R2.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R2.id.tv_course_duration)
    TextView tvCourseDuration;
    @BindView(R2.id.tv_course_already_listen)
    TextView tvCourseAlreadyListen;
    @BindView(R2.id.ll_course_description)
    LinearLayout llCourseDescription;
    @BindView(R2.id.if_play_status)
    IconFont ifPlayStatus;
    @BindView(R2.id.if_doc)
    IconFont ifDoc;
    @BindView(R2.id.tag_free_listen)
    WyTag freeListenTag;
    @BindView(R2.id.line_bottom)
    View lineBottom;
    @BindView(R2.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R2.id.if_lock)
    IconFont ifLock;
    @BindView(R2.id.tag_last_play)
    WyTag lastPlayTag;

    /**
     * Pending progress load for the lesson currently bound. It is replaced on each bind, so a late
     * result from an earlier lesson cannot overwrite this row.
     */
    private Subscription progressSubscription;

    public CourseVideoDetailVideoListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected int onAttachView() {
        return R.layout.item_course_video_detail_video_list;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this runs after inflation, so binding data before
        // inflation finishes would fail.
        ButterKnife.bind(this);
    }

    /**
     * The data must be a CourseVideoDetailState; any other type throws ClassCastException here.
     */
    @Override protected void onAttachData(Object object) {
        bindCourseVideo((CourseVideoDetailState) object);
    }

    protected void bindCourseVideo(final CourseVideoDetailState state) {
        boolean isLast = state.isLast();
        boolean isPay = state.isPay();
        final BXExcellentCoursePayLesson payLesson = state.getBxExcellentCoursePayLesson();
        String lastPlayId = state.getLastPlayVideoId();
        final String lessonName = payLesson.getLessonName();
        payLesson.getUpadteTime();
        final Long payLessonId = payLesson.getPayLessonId();
        String corner = payLesson.getCorner();
        String cornerColor = payLesson.getCornerColor();
        String videoId = MediaIdUtils.getVideoId(payLessonId);
        // A missing duration becomes 0. It then shows as zero time and later forces the percent to
        // 0 instead of dividing by zero.
        final Long duration = payLesson.getDuration() == null ? 0L : payLesson.getDuration();
        final Integer coursePayListenStatus = payLesson.getIsFree();
        String currentVideoId = MediaIdUtils.getVideoId(payLessonId);
        String currentMediaId = PlaybackState.getInstance().getCurrentVideoId();
        boolean isVideoChange = false;
        // isVideoChange is true only when a last-played id exists and equals this row's video id;
        // an empty last-played id leaves it false.
        if (!TextUtils.isEmpty(lastPlayId)) isVideoChange = lastPlayId.equals(currentVideoId);
        // isVideoPlay marks the row whose video is the one PlaybackState currently holds.
        boolean isVideoPlay = !TextUtils.isEmpty(videoId) && videoId.equals(currentMediaId);
        boolean isPlay = PlaybackState.getInstance().isPlay();

        // The row is highlighted if it is the current video or, when nothing is current, if it was
        // the last one played. For example, an empty current id and a lastPlayId equal to this
        // row's id give true.
        final boolean mediaChanged = isVideoPlay || (TextUtils.isEmpty(currentMediaId) && isVideoChange);

        if (mediaChanged) {
            // The icon shows whether playback is running only on the highlighted row; every other
            // row shows the play-circle glyph.
            ifPlayStatus.setText(isPlay ? getResources().getString(R.string.iconfont_radio_line)
                    : getResources().getString(R.string.iconfont_play_circle));
            ifPlayStatus.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            ifPlayStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            ifPlayStatus.setText(getResources().getString(R.string.iconfont_play_circle));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }

        tvCourseTitle.setText(TextUtils.isEmpty(lessonName) ? "" : lessonName);
        tvCourseDuration.setText(String.format(Locale.getDefault(), getResources().getString(R.string.course_audio_play_back_control_duration), TimeUtils.getDurationTime(duration)));

        // Cancel the previous load before starting a new one. Otherwise a recycled row could
        // receive progress for the lesson it showed before.
        if (progressSubscription != null) progressSubscription.unsubscribe();
        // The database read runs on the IO scheduler, and the result is applied on the main thread
        // because it touches views. Errors go to logError and leave the progress text as it was.
        progressSubscription = Observable.just(payLessonId).subscribeOn(Schedulers.io())
                .map(CourseVideoDetailVideoListItem::loadVideoProgress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> showListenProgress(mediaChanged, duration, model),
                        CourseVideoDetailVideoListItem::logError);

        ifDoc.setOnClickListener(v->onDocClicked(state, v));

        // Purchased courses, and lessons whose free flag equals IS_FREE, show the doc icon. All
        // others show the lock and hide the doc icon, so its click listener cannot fire.
        if (isPay || BXExcellentCoursePayLesson.IS_FREE.equals(coursePayListenStatus)) {
            ifLock.setVisibility(GONE);
            ifDoc.setVisibility(VISIBLE);
        } else {
            ifLock.setVisibility(VISIBLE);
            ifDoc.setVisibility(GONE);
        }
        // The last-play tag depends only on isVideoChange, whatever is playing now.
        if (isVideoChange) {
            lastPlayTag.setVisibility(VISIBLE);
        } else {
            lastPlayTag.setVisibility(GONE);
        }
        // Tag priority: a free flag of 1 shows the tag in the color_FF5000 resource color.
        // Otherwise a non-empty corner text is shown in its own color. Otherwise the tag is
        // hidden.
        if (coursePayListenStatus != null && coursePayListenStatus == 1) {
            freeListenTag.setVisibility(VISIBLE);
            freeListenTag.setStrokeColor(getResources().getColor(R.color.color_FF5000));
            freeListenTag.setTextColor(getResources().getColor(R.color.color_FF5000));
        } else if (!TextUtils.isEmpty(corner)) {
            freeListenTag.setVisibility(VISIBLE);
            int color;
            try {
                // Color.parseColor throws on null or malformed input, so a bad cornerColor falls
                // back to the fixed #FF9900 value.
                color = Color.parseColor(cornerColor);
            } catch (Exception e) {
                color = Color.parseColor("#FF9900");
            }
            freeListenTag.setStrokeColor(color);
            freeListenTag.setTextColor(color);
            freeListenTag.setTagText(corner);
        } else {
            freeListenTag.setVisibility(GONE);
        }
        // INVISIBLE hides the last row's bottom line but keeps its space in the layout.
        if (isLast) {
            lineBottom.setVisibility(INVISIBLE);
        } else {
            lineBottom.setVisibility(VISIBLE);
        }
    }

    /**
     * Sends an event with code 1 carrying this row's state, using ListItem's obtainEvent and
     * sendToTarget; the clicked view is not used.
     */
    private void onDocClicked(CourseVideoDetailState state, View v) {
        obtainEvent(1, state).sendToTarget();
    }

    /**
     * Applies the loaded progress. The title color changes here only when the row is not
     * highlighted, so the highlight set by bindCourseVideo wins.
     */
    private void showListenProgress(boolean mediaChanged, Long duration, VideoProgressModel model) {
        if (model != null) {
            int playStatus = model.getPlayStatus();
            long playProgress = model.getProgress();
            // A playStatus of 1 shows a fixed completion label and dims the title; any other
            // status shows a percentage.
            if (playStatus == 1) {
                tvCourseAlreadyListen.setText("已看完");
                tvCourseAlreadyListen.setVisibility(VISIBLE);
                if (!mediaChanged) tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            } else {
                // Multiplying duration by 1.0f forces float division. For example, progress 30000
                // with duration 120000 gives 25. Progress 500 gives 0.41, which truncates to 0 and
                // hides the label. A duration of 0 also yields 0.
                int percent = duration > 0 ? (int) (playProgress * 100 / (duration * 1.0f)) : 0;
                tvCourseAlreadyListen.setText(percent >= 1 ? String.format(Locale.getDefault(), "已看%d%%", percent) : "");
                tvCourseAlreadyListen.setVisibility(percent < 1 ? GONE : VISIBLE);
                if (!mediaChanged) tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            }

        } else {
            // With no stored progress the label is cleared, which matters when a recycled row last
            // showed progress for another lesson.
            tvCourseAlreadyListen.setText("");
            tvCourseAlreadyListen.setVisibility(GONE);
        }
    }

    private static void logError(Throwable e) {
        // Failures while loading the progress are ignored.
    }

    /**
     * Runs on the IO scheduler. A null result reaches showListenProgress as the no-progress case.
     */
    private static VideoProgressModel loadVideoProgress(Long payLessonId) {
        return CourseVideoProgressUtils.getVideoProgress(payLessonId);
    }
}
