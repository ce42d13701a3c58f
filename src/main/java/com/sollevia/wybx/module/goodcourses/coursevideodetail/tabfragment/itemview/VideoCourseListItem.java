/*
 * Renders one lesson row of a paid course: its title, update date, duration, watched progress,
 * play or lock icon, free tag and bottom divider. bindLesson reads currentId, isPlay, isBuy and
 * lastListenMediaId, so the setters must run before data is attached for them to affect that bind.
 * Watched progress is read from LastWatchVideoStore on an IO thread and applied on the main
 * thread. Each rebind cancels the previous read so that a recycled row cannot receive another
 * lesson's progress. Tapping play sends event 1 carrying the lesson.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment.itemview;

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
import com.sollevia.module.db.model.VideoProgressModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.LastWatchVideoStore;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.CourseMediaIds;

import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoCourseListItem extends ListItem {
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_date)
    TextView tvCourseDate;
    @BindView(R.id.tv_course_duration)
    TextView tvCourseDuration;
    @BindView(R.id.tv_course_already_listen)
    TextView tvCourseAlreadyListen;
    @BindView(R.id.ll_course_description)
    LinearLayout llCourseDescription;
    @BindView(R.id.if_play_btn)
    IconFont ifPlayBtn;
    @BindView(R.id.tag_free_listen)
    WyTag freeListenTag;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.if_lock)
    IconFont ifLock;
    /**
     * Chooses between the two play icons, but only on the highlighted row; other rows always show
     * the play-circle icon.
     */
    private boolean isPlay = false;
    /**
     * When true, every row is unlocked whatever its free flag.
     */
    private boolean isBuy = false;
    /**
     * Used to highlight a row only while currentId is empty.
     */
    private String lastListenMediaId;
    private String currentId;
    /**
     * The pending progress read for the lesson bound last; it is replaced on every bind.
     */
    private Subscription progressSubscription;

    public VideoCourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_video_course_list;
    }

    @Override
    protected void onAttachData(Object item) {
        // Any item that is not a BXExcellentCoursePayLesson fails here with a ClassCastException.
        BXExcellentCoursePayLesson payLesson = (BXExcellentCoursePayLesson) item;
        bindLesson(payLesson);
    }

    protected void bindLesson(final BXExcellentCoursePayLesson payLesson) {
        String courseName = payLesson.getCourseName();
        String teacherName = payLesson.getTeacherName();
        String name = payLesson.getLessonName();
        String updateTime = payLesson.getUpadteTime();
        final Long payLessonId = payLesson.getPayLessonId();
        Long payCourseId = payLesson.getPayCourseId();
        String audio = payLesson.getAudio();

        // previewMediaId and mediaId are derived the same way from the lesson id, so both checks
        // below compare the same value.
        final String previewMediaId = CourseMediaIds.getVideoId(payLessonId);
        // A null duration becomes 0, which later forces the watched percentage to 0.
        Long duration = payLesson.getDuration() == null ? 0 : payLesson.getDuration();
        Integer isFree = payLesson.getIsFree();
        final String mediaId = CourseMediaIds.getVideoId(payLessonId);

        boolean isLastCourseVideo = false; // 是否是最近播放的课程
        if (!TextUtils.isEmpty(lastListenMediaId) && lastListenMediaId.equals(mediaId)) {
            isLastCourseVideo = true;
        }
        boolean isPlaying = false;
        // The row is highlighted if its id equals currentId, or if currentId is empty and it is
        // the last-watched lesson; for example, with currentId null and lastListenMediaId equal to
        // this row's id, the row is highlighted.
        if ((!TextUtils.isEmpty(previewMediaId) && previewMediaId.equals(currentId)) || (TextUtils.isEmpty(currentId) && isLastCourseVideo)) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }
        if (isPlaying) {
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
        tvCourseTitle.setText(TextUtils.isEmpty(name) ? "" : name);
        if (TextUtils.isEmpty(updateTime)) {
            tvCourseDate.setText("");
            tvCourseDate.setVisibility(GONE);
        } else {
            tvCourseDate.setVisibility(VISIBLE);
            tvCourseDate.setText(updateTime);
        }
        tvCourseDuration.setText(String.format(Locale.getDefault(),
                getResources().getString(R.string.play_back_control_duration), TimeUtils.getDurationTime(duration)));
        // isPlaying is reassigned above and cannot be captured by the lambda, so its final value
        // is copied here.
        boolean finalIsPlaying = isPlaying;
        // Cancelling the previous read stops a late result for an earlier lesson from overwriting
        // this row.
        if (progressSubscription != null) {
            progressSubscription.unsubscribe();
        }
        progressSubscription = Observable.just(payLessonId).subscribeOn(Schedulers.io()).map(new Func1<Long, VideoProgressModel>() {
            @Override
            public VideoProgressModel call(Long id) {
                return LastWatchVideoStore.getVideoProgress(id);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(videoProgressModel -> {
            if (videoProgressModel != null) {
                int playStatus = videoProgressModel.getPlayStatus();
                long progress = videoProgressModel.getProgress();
                // A play status of 1 marks the lesson as fully watched; the title is dimmed unless
                // the row is highlighted.
                if (playStatus == 1) {
                    tvCourseAlreadyListen.setText("已看完");
                    tvCourseAlreadyListen.setVisibility(VISIBLE);
                    if (!finalIsPlaying) {
                        tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                    }
                } else {
                    // The percentage is rounded down; for example, a progress of 30000 with a
                    // duration of 120000 gives 25 and shows "已看25%", while anything under 1 hides
                    // the label.
                    int percent = duration == 0 ? 0 : (int) (progress * 100 / (duration * 1.0f));
                    tvCourseAlreadyListen.setText(percent < 1 ? "" : String.format(Locale.getDefault(), "已看%d%%", percent));
                    tvCourseAlreadyListen.setVisibility(percent < 1 ? GONE : VISIBLE);
                    if (!finalIsPlaying) {
                        tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                    }
                }
            } else {
                tvCourseAlreadyListen.setText("");
                tvCourseAlreadyListen.setVisibility(GONE);
            }
        });
        ifPlayBtn.setOnClickListener(view -> obtainEvent(1,payLesson).sendToTarget());
        // The lock icon replaces the play button unless the course is bought or the free flag
        // equals IS_FREE.
        if (isBuy || BXExcellentCoursePayLesson.IS_FREE.equals(isFree)) {
            ifLock.setVisibility(GONE);
            ifPlayBtn.setVisibility(VISIBLE);
        } else {
            ifLock.setVisibility(VISIBLE);
            ifPlayBtn.setVisibility(GONE);
        }
        // A null free flag hides the tag.
        if (isFree != null && isFree == 1) {
            freeListenTag.setVisibility(VISIBLE);
        } else {
            freeListenTag.setVisibility(GONE);
        }
        // INVISIBLE hides the last row's divider while keeping its space, so row heights stay
        // equal.
        if (getIsLast()) {
            lineBottom.setVisibility(INVISIBLE);
        } else {
            lineBottom.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding right after inflation fills the view fields before onAttachData can use them.
        ButterKnife.bind(this);
    }

    /**
     * Compared with the id CourseMediaIds builds for each lesson to pick the highlighted row.
     */
    public void setCurrentId(String mediaId) {
        currentId = mediaId;
    }

    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public void setLastListenMediaId(String lastListenMediaId) {
        this.lastListenMediaId = lastListenMediaId;
    }
}
