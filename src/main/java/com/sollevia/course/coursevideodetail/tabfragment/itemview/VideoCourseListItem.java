/*
 * Renders one paid-course lesson row in a video lesson list and passes taps on its play icon to
 * the list's event target. The owner sets the current video id, last-watched media id, play state
 * and purchase flag through the setters, then attaching data casts the object to a lesson and
 * bindLesson applies it. Setters called after a bind take effect only on the next bind. Everything
 * is bound synchronously except the watched-progress label, which a background lookup fills in
 * afterwards and which may also change the title colour.
 */
package com.sollevia.course.coursevideodetail.tabfragment.itemview;

import android.content.Context;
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
import com.sollevia.course.coursevideodetail.CourseVideoProgressUtils;
import com.sollevia.module.audiomanager.MediaIdUtils;
import com.sollevia.module.db.model.VideoProgressModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;

import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import com.sollevia.course.R;

public class VideoCourseListItem extends ListItem {
    @BindView(R2.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R2.id.tv_course_date)
    TextView tvCourseDate;
    @BindView(R2.id.tv_course_duration)
    TextView tvCourseDuration;
    @BindView(R2.id.tv_course_already_listen)
    TextView tvCourseAlreadyListen;
    @BindView(R2.id.ll_course_description)
    LinearLayout llCourseDescription;
    @BindView(R2.id.if_play_btn)
    IconFont ifPlayBtn;
    @BindView(R2.id.tag_free_listen)
    WyTag freeListenTag;
    @BindView(R2.id.line_bottom)
    View lineBottom;
    @BindView(R2.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R2.id.if_lock)
    IconFont ifLock;

    /**
     * Row state supplied by the owner before each bind. bindLesson reads these four fields and
     * never changes them.
     */
    private boolean isPlay = false;
    private boolean isBuy = false;
    private String lastListenMediaId;
    private String currentId;
    /**
     * Progress lookup started by the most recent bind, kept so the next bind can cancel it.
     */
    private Subscription progressSubscription;

    public VideoCourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_video_course_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onAttachData(Object object) {
        BXExcellentCoursePayLesson courseLesson = (BXExcellentCoursePayLesson) object;
        bindLesson(courseLesson);
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public void setLastListenMediaId(String lastListenMediaId) {
        this.lastListenMediaId = lastListenMediaId;
    }

    /**
     * Builds the row from the lesson plus the owner-set fields. The row is highlighted when its
     * video id equals currentId, or, when currentId is empty, when it equals lastListenMediaId.
     * Only a highlighted row can show the playing icon, and only while isPlay is true.
     */
    protected void bindLesson(BXExcellentCoursePayLesson courseLesson) {
        String courseName = courseLesson.getCourseName();
        String teacherName = courseLesson.getTeacherName();

        String lessonName = courseLesson.getLessonName();
        String upadteTime = courseLesson.getUpadteTime();
        Long payLessonId = courseLesson.getPayLessonId();
        Long payCourseId = courseLesson.getPayCourseId();
        String audio = courseLesson.getAudio();

        String videoId = MediaIdUtils.getVideoId(payLessonId);

        // A missing duration becomes 0, which later forces the progress percentage to 0 and hides
        // the label.
        Long duration = courseLesson.getDuration() == null ? 0 : courseLesson.getDuration();
        Integer isFree = courseLesson.getIsFree();

        String mediaId = MediaIdUtils.getVideoId(payLessonId);
        boolean lastPlay = !TextUtils.isEmpty(lastListenMediaId) && lastListenMediaId.equals(mediaId);
        boolean currentPlay = !TextUtils.isEmpty(videoId) && videoId.equals(currentId);
        boolean currentWithoutChange = false;
        // Example: with currentId empty and lastListenMediaId equal to this lesson's id, the row
        // is highlighted. With currentId set to another lesson's id, it is not, even if this
        // lesson was the last one watched.
        if (currentPlay || (TextUtils.isEmpty(currentId) && lastPlay)) {
            currentWithoutChange = true;
        }
        if (currentWithoutChange) {
            if (isPlay) {
                ifPlayBtn.setText(getResources().getString(R.string.iconfont_radio_line));
            } else {
                ifPlayBtn.setText(getResources().getString(R.string.iconfont_play_circle));
            }
            ifPlayBtn.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            ifPlayBtn.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            ifPlayBtn.setText(getResources().getString(R.string.iconfont_play_circle));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }
        tvCourseTitle.setText(TextUtils.isEmpty(lessonName) ? "" : lessonName);
        if (TextUtils.isEmpty(upadteTime)) {
            tvCourseDate.setText("");
            tvCourseDate.setVisibility(View.GONE);
        } else {
            tvCourseDate.setVisibility(View.VISIBLE);
            tvCourseDate.setText(upadteTime);
        }
        tvCourseDuration.setText(String.format(Locale.getDefault(), getResources().getString(R.string.course_audio_play_back_control_duration), TimeUtils.getDurationTime(duration)));
        // Copy made because currentWithoutChange is reassigned above, so the lambda below cannot
        // capture it directly.
        boolean finalCurrentWithoutChange = currentWithoutChange;
        // Progress is read on the io scheduler and applied on the main thread. The watched label
        // and title colour therefore arrive after the rest of the row is bound; a rebind drops
        // the earlier lookup, so a recycled row shows only its own lesson's progress.
        if (progressSubscription != null) progressSubscription.unsubscribe();
        progressSubscription = Observable.just(payLessonId)
            .subscribeOn(Schedulers.io())
            .map(VideoCourseListItem::queryVideoProgress)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(videoProgressModel -> updateListenStatus(finalCurrentWithoutChange, duration, videoProgressModel), VideoCourseListItem::handleError);

        ifPlayBtn.setOnClickListener(v -> onPlayClick(courseLesson, v));
        // The lock replaces the play icon unless the course is bought or the lesson carries the
        // free flag. The click listener is attached either way, so a locked row just has its
        // button hidden.
        if (!isBuy && !BXExcellentCoursePayLesson.IS_FREE.equals(isFree) ) {
            ifLock.setVisibility(View.VISIBLE);
            ifPlayBtn.setVisibility(View.GONE);
        }else{
            ifLock.setVisibility(View.GONE);
            ifPlayBtn.setVisibility(View.VISIBLE);
        }
        // Checks null before comparing with 1, because unboxing a null Integer would throw.
        if (isFree != null && isFree == 1) {
            freeListenTag.setVisibility(View.VISIBLE);
        } else {
            freeListenTag.setVisibility(View.GONE);
        }
        // The last row hides its divider with INVISIBLE rather than GONE, so it keeps the
        // divider's space.
        if (getIsLast()) {
            lineBottom.setVisibility(View.INVISIBLE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }
    }

    private void onPlayClick(BXExcellentCoursePayLesson courseLesson, View view) {
        obtainEvent(1, courseLesson).sendToTarget();
    }

    /**
     * Runs on the io scheduler. A null result is treated by updateListenStatus as no stored
     * progress.
     */
    private static VideoProgressModel queryVideoProgress(Long payLessonId) {
        return CourseVideoProgressUtils.getVideoProgress(payLessonId);
    }

    private static void handleError(Throwable throwable) {

    }

    /**
     * Main-thread result of the progress lookup. A finished lesson gets the finished label and a
     * secondary title colour; otherwise the label shows the watched percentage. For a highlighted
     * row, both branches return before touching the title colour, so the highlight set in
     * bindLesson stays.
     */
    private void updateListenStatus(boolean finalCurrentWithoutChange, Long duration, VideoProgressModel videoProgressModel) {
        if (videoProgressModel != null) {
            int playStatus = videoProgressModel.getPlayStatus();
            long progress = videoProgressModel.getProgress();
            if (playStatus == 1) {
                tvCourseAlreadyListen.setText("已看完");
                tvCourseAlreadyListen.setVisibility(View.VISIBLE);
                if (finalCurrentWithoutChange) {
                    return;
                }
                tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            } else {
                // Example: duration 600 and progress 150 give 15000 / 600.0 = 25, so the label
                // shows 25%. Progress 5 gives 0.83, truncated to 0, so the label is hidden. A zero
                // duration yields 0 instead of dividing.
                int percent = duration > 0 ? (int) ((progress * 100) / (1.0f * duration)) : 0;
                String percentString = percent < 1 ? "" : String.format(Locale.getDefault(), "已看%d%%", percent);
                tvCourseAlreadyListen.setText(percentString);
                tvCourseAlreadyListen.setVisibility(percent < 1 ? View.GONE : View.VISIBLE);
                if (finalCurrentWithoutChange) {
                    return;
                }
                tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            }
        } else {
            // No stored progress clears and hides the label, and the title colour stays as
            // bindLesson set it.
            tvCourseAlreadyListen.setText("");
            tvCourseAlreadyListen.setVisibility(View.GONE);
        }
    }
}
