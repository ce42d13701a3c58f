/*
 * Renders one row for a purchased audio lesson: play icon and title colour, update date, duration,
 * listening progress, last-listened and free tags, divider, and an optional course name. Callers
 * supply the now-playing URL, the play/pause state, the last-listened media id and the course-name
 * flag through the setters. bindLesson reads those values, so they must be set before the row is
 * bound. Progress comes from the local play-progress store, keyed by the lesson's media id. A tap
 * on the play icon sends event 123 with the row's position.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.audiokit.utils.AudioMediaUtils;
import com.sollevia.audiokit.utils.TimeUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.module.db.dao.MusicPlayProgressDaoImpl;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.Locale;

public class AlreadyPayAudioListItem extends RvListItem {

    @BindView(R.id.if_play_btn)
    IconFont ifPlayBtn;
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
    @BindView(R.id.tag_last_listen)
    WyTag lastListenTag;
    @BindView(R.id.tag_free_listen)
    WyTag freeListenTag;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    /**
     * Compared with the lesson's audio URL to mark the row that is now playing.
     */
    private String currentPlayUrl;
    /**
     * The row whose media id equals this value shows the last-listened tag.
     */
    private String lastListenMediaId;
    /**
     * Starts true and only affects the icon of the row that is playing.
     */
    private boolean playOrPause;
    private boolean showCourseName;

    public AlreadyPayAudioListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        playOrPause = true;
    }

    protected void bindLesson(final BXExcellentCoursePayLesson bxExcellentCoursePayLesson) {
        super.onAttachData(bxExcellentCoursePayLesson);

        String courseName = bxExcellentCoursePayLesson.getCourseName();
        String teacherName = bxExcellentCoursePayLesson.getTeacherName();
        String lessonName = bxExcellentCoursePayLesson.getLessonName();
        String upadteTime = bxExcellentCoursePayLesson.getUpadteTime();
        Long payLessonId = bxExcellentCoursePayLesson.getPayLessonId();
        String audioUrl = bxExcellentCoursePayLesson.getAudio();
        // A null duration counts as 0, which also triggers the zero guard in the progress percent
        // below.
        Long lessonSeconds = bxExcellentCoursePayLesson.getDuration() == null ? 0L : bxExcellentCoursePayLesson.getDuration().longValue();
        Integer isFree = bxExcellentCoursePayLesson.getIsFree();
        // An empty audio URL never counts as playing, even when currentPlayUrl is also empty.
        boolean isLessonPlaying = !TextUtils.isEmpty(audioUrl) && audioUrl.equals(currentPlayUrl);
        if (isLessonPlaying) {
            // The playing row shows radio_line while playOrPause is true and play_circle while it
            // is false, both in the primary colour.
            if (playOrPause) {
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
        // An empty update time hides the date view instead of leaving a blank gap.
        if (TextUtils.isEmpty(upadteTime)) {
            tvCourseDate.setText("");
            tvCourseDate.setVisibility(View.GONE);
        } else {
            tvCourseDate.setVisibility(View.VISIBLE);
            tvCourseDate.setText(upadteTime);
        }
        tvCourseDuration.setText(String.format(Locale.getDefault(), getResources().getString
                (R.string.play_back_control_duration), TimeUtils.getDurationTime(lessonSeconds)));
        // Progress is looked up under the same media id that is used for the last-listened tag.
        MusicPlayProgressModel musicPlayProgressModel = MusicPlayProgressDaoImpl.getInstance().getMusicPlayStatus
                (AudioMediaUtils.getMediaId(payLessonId));
        if (musicPlayProgressModel != null) {
            // Status 1 shows the finished label and greys the title, unless this row is the one
            // playing.
            if (musicPlayProgressModel.getPlayStatus() == 1) {
                tvCourseAlreadyListen.setText("已听完");
                tvCourseAlreadyListen.setVisibility(View.VISIBLE);
                if (!isLessonPlaying) {
                    tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                }
            } else {
                // Percent is progress * 100 / duration, truncated: progress 90 on a lesson of
                // duration 300 gives 9000 / 300 = 30, shown as 30%. A zero duration yields 0
                // instead of dividing by zero.
                int playPercent = lessonSeconds == 0 ? 0 : (int) (musicPlayProgressModel.getProgress() * 100L / (lessonSeconds * 1.0f));
                tvCourseAlreadyListen.setText(playPercent < 1 ? "" : String.format(Locale.getDefault(), "已听%d%%", playPercent));
                // Anything under 1% hides the label.
                tvCourseAlreadyListen.setVisibility(playPercent < 1 ? View.GONE : View.VISIBLE);
                if (!isLessonPlaying) {
                    tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                }
            }
        } else {
            tvCourseAlreadyListen.setText("");
            tvCourseAlreadyListen.setVisibility(View.GONE);
        }
        // Posts event 123 with the row position, which is read at tap time.
        ifPlayBtn.setOnClickListener(v -> obtainEvent(123, getPosition()).sendToTarget());
        String currentMediaId = AudioMediaUtils.getMediaId(payLessonId);
        if (!TextUtils.isEmpty(lastListenMediaId) && lastListenMediaId.equals(currentMediaId)) {
            lastListenTag.setVisibility(View.VISIBLE);
        } else {
            lastListenTag.setVisibility(View.GONE);
        }
        if (isFree != null && isFree.equals(BXExcellentCoursePayLesson.IS_FREE)) {
            freeListenTag.setVisibility(View.VISIBLE);
        } else {
            freeListenTag.setVisibility(View.GONE);
        }
        if (getIsLast()) {
            // The last row keeps the divider's space but does not draw it.
            lineBottom.setVisibility(View.INVISIBLE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }
        // With a teacher name the label reads "teacher | course"; without one it is the course
        // name alone.
        String tvCourseNameText = TextUtils.isEmpty(teacherName) ? courseName : String.format(Locale.getDefault(), "%1$s | %2$s", teacherName, courseName);
        tvCourseName.setVisibility(showCourseName ? View.VISIBLE : View.GONE);
        tvCourseName.setText(tvCourseNameText);
    }

    @Override
    protected void onAttachData(Object object) {
        // Casts without a check, so only BXExcellentCoursePayLesson data may be attached.
        bindLesson((BXExcellentCoursePayLesson) object);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_already_pay_audio_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the views once inflated; bindLesson uses them, so it cannot run before this.
        ButterKnife.bind(this);
    }

    public void setIsShowCourseName(boolean showCourseName) {
        this.showCourseName = showCourseName;
    }

    public void setCurrentPlayUrl(String currentPlayUrl) {
        this.currentPlayUrl = currentPlayUrl;
    }

    public void setLastListenMediaId(String lastListenMediaId) {
        this.lastListenMediaId = lastListenMediaId;
    }

    public void setPlayOrPause(boolean playOrPause) {
        this.playOrPause = playOrPause;
    }
}
