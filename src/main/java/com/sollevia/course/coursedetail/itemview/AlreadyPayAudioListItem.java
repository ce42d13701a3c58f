/*
 * Renders one purchased audio lesson as a list row and reports taps on its play button.
 * onAttachData casts the bound object to a lesson and passes it to bindLesson. bindLesson combines
 * the player controller's current audio id, the saved play progress and three values stored
 * beforehand (play state, last-listened media id, whether to show the course name) to choose
 * icons, colors, tags and labels. The setters only store those values, so they must be called
 * before data is attached for the row to reflect them. Tapping the play icon only posts an event
 * carrying the row position.
 */
package com.sollevia.course.coursedetail.itemview;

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
import com.sollevia.course.R;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.db.dao.MusicPlayProgressDaoImpl;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;

import java.util.Locale;

/**
 * 音频课程列表条目
 */

public class AlreadyPayAudioListItem extends ListItem {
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
     * Defaults to true, so a row matching the current audio shows the playing icon until
     * setPlayOrPause(false) is called.
     */
    private boolean isPlaying = true;
    private String lastListenMediaId;
    private boolean showCourseName;

    public AlreadyPayAudioListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_already_pay_audio_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * 是否显示课程名称
     */
    public void setIsShowCourseName(boolean isShow) {
        this.showCourseName = isShow;
    }

    public void setLastListenMediaId(String lastListenMediaId) {
        this.lastListenMediaId = lastListenMediaId;
    }

    /**
     * 设置播放状态
     *
     * @param isPlaying true 表示正在播放；false表示暂停播放
     */
    public void setPlayOrPause(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }


    /**
     * Fills the row's views from the lesson. Each branch sets both states of a view (text and
     * visibility, or one color or the other), so a reused row does not keep values from an earlier
     * lesson.
     */
    protected void bindLesson(BXExcellentCoursePayLesson lesson) {
        String courseName = lesson.getCourseName();
        String teacherName = lesson.getTeacherName();
        String lessonName = lesson.getLessonName();
        String upadteTime = lesson.getUpadteTime();
        Long payLessonId = lesson.getPayLessonId();
        // A missing duration counts as 0, which later keeps the percentage at 0 and avoids
        // dividing by zero.
        Long duaration = lesson.getDuration() == null ? 0L : lesson.getDuration().longValue();
        Integer isFree = lesson.getIsFree();

        String mediaId = AudioMediaUtils.getMediaId(payLessonId);
        String currentAudioId = AudioPlayerController.getInstance().getCurrentAudioId();

        // A row is current only when its media id is non-empty and equals the controller's current
        // audio id.
        boolean isCurrent = !TextUtils.isEmpty(mediaId) && mediaId.equals(currentAudioId);
        if (isCurrent) {
            //是当前正在播放的这一条
            if (isPlaying) {
                ifPlayBtn.setText(getResources().getString(R.string.iconfont_radio_line));
            } else {
                ifPlayBtn.setText(getResources().getString(R.string.iconfont_play_circle));
            }
            ifPlayBtn.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            //不是当前播放的一条
            ifPlayBtn.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            ifPlayBtn.setText(getResources().getString(R.string.iconfont_play_circle));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }

        tvCourseTitle.setText(TextUtils.isEmpty(lessonName) ? "" : lessonName);

        if (TextUtils.isEmpty(upadteTime)) {
            tvCourseDate.setText("");
            tvCourseDate.setVisibility(GONE);
        } else {
            tvCourseDate.setVisibility(VISIBLE);
            tvCourseDate.setText(upadteTime);
        }

        tvCourseDuration.setText(String.format(Locale.getDefault(), getResources().getString(R.string.course_audio_play_back_control_duration), TimeUtils.getDurationTime(duaration)));

        //获取播放进度
        MusicPlayProgressModel musicPlayProgressModel = MusicPlayProgressDaoImpl.getInstance()
                .getMusicPlayStatus(AudioMediaUtils.getMediaId(payLessonId));
        // With no saved progress for this media id, the listened label is cleared and hidden.
        if (musicPlayProgressModel != null) {
            // Play status 1 shows the finished label. For rows that are not current, it also
            // replaces the title color chosen above with the secondary text color; this must run
            // after that first color choice or the change would be lost.
            if (musicPlayProgressModel.getPlayStatus() == 1) {
                tvCourseAlreadyListen.setText("已听完");
                tvCourseAlreadyListen.setVisibility(VISIBLE);
                if (!isCurrent) {
                    tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                }

            } else {
                // The progress is multiplied by 100 before the float division. Progress 300
                // against duration 1200 gives 300*100/1200 = 25, shown as "已听25%". Anything below
                // 1 percent, including a zero duration, hides the label.
                float progressTemp = duaration > 0 ? musicPlayProgressModel.getProgress() * 100L / (duaration * 1.0f) : 0f;
                int progress = (int) progressTemp;
                tvCourseAlreadyListen.setText(progress >= 1 ? String.format(Locale.getDefault(), "已听%d%%", progress) : "");
                tvCourseAlreadyListen.setVisibility(progress < 1 ? GONE : VISIBLE);
                if (!isCurrent) {
                    tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                }
            }
        } else {
            tvCourseAlreadyListen.setText("");
            tvCourseAlreadyListen.setVisibility(GONE);
        }

        // The listener is set again on each bind, and the click only reports this row's position.
        ifPlayBtn.setOnClickListener(v -> onPlayClick(v));

        String mediaCurrentId = AudioMediaUtils.getMediaId(payLessonId);
        // Marks only the row whose media id equals the id given through setLastListenMediaId; an
        // empty or unset id marks no row.
        if (!TextUtils.isEmpty(lastListenMediaId) && lastListenMediaId.equals(mediaCurrentId)) {
            lastListenTag.setVisibility(VISIBLE);
        } else {
            lastListenTag.setVisibility(GONE);
        }

        if (isFree != null && isFree.equals(BXExcellentCoursePayLesson.IS_FREE)) {
            freeListenTag.setVisibility(VISIBLE);
        } else {
            freeListenTag.setVisibility(GONE);
        }

        // The last row hides its divider with INVISIBLE, so the divider still takes up its space.
        if (getIsLast()) {
            lineBottom.setVisibility(INVISIBLE);
        } else {
            lineBottom.setVisibility(VISIBLE);
        }
        // With a teacher name the label reads teacher then course, e.g. teacher "T" and course "C"
        // give "T | C"; otherwise it shows the course name alone.
        courseName = !TextUtils.isEmpty(teacherName) ? String.format(Locale.getDefault(), "%1$s | %2$s", teacherName, courseName) : courseName;
        tvCourseName.setVisibility(showCourseName ? VISIBLE : GONE);
        tvCourseName.setText(courseName);

    }

    private void onPlayClick(View view) {
        // Builds an event with code 123 and this row's position and sends it to the event's
        // target, leaving playback to the receiver.
        obtainEvent(123, getPosition()).sendToTarget();
    }

    @Override
    protected void onAttachData(Object obj) {
        bindLesson((BXExcellentCoursePayLesson) obj);
    }

}
