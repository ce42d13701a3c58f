/*
 * Row for one lesson in the course audio list. bindData reads the lesson from a
 * CourseAudioDetailState and sets the title, duration, comment count, listening progress, the lock
 * or play button, and the last-listened, free and course-name extras. It compares the lesson's
 * media id with the AudioPlayerController singleton's current id to highlight the playing lesson,
 * and reads saved progress from MusicPlayProgressDaoImpl. The three setters only store values, so
 * they must be called before bindData to take effect. A play tap records a click stat, then shows
 * a purchase toast or sends event 123.
 */
package com.sollevia.course.courseaudiodetail.itemview;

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
import com.sollevia.course.R2;
import com.sollevia.course.courseaudiodetail.CourseAudioDetailState;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.db.dao.MusicPlayProgressDaoImpl;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import com.sollevia.course.R;

/**
 * 音频item
 */
public class CourseAudioDetailAudioItem extends ListItem {

    /**
     * 播放按钮
     */
    @BindView(R2.id.if_play_btn)
    IconFont ifPlayBtn;
    /**
     * 音频名称
     */
    @BindView(R2.id.tv_course_title)
    TextView tvCourseTitle;
    /**
     * 音频时长
     */
    @BindView(R2.id.tv_course_duration)
    TextView tvCourseDuration;
    /**
     * 已播放度或已播放完成展示
     */
    @BindView(R2.id.tv_course_already_listen)
    TextView tvCourseAlreadyListen;
    /**
     * 音频数据容器
     */
    @BindView(R2.id.ll_course_description)
    LinearLayout llCourseDescription;
    /**
     * 播放或暂停控制器
     */
    private boolean playOrPause = true;
    /**
     * 上次停留音频标签
     */
    @BindView(R2.id.tag_last_listen)
    WyTag lastListenTag;
    /**
     * 免费入门标签
     */
    @BindView(R2.id.tag_free_listen)
    WyTag freeListenTag;
    /**
     * 底部分割线
     */
    @BindView(R2.id.line_bottom)
    View lineBottom;
    /**
     * 上次停留音频的id
     */
    private String lastListenMediaId;
    /**
     * 音频所属课程名
     */
    @BindView(R2.id.tv_course_name)
    TextView tvCourseName;
    /**
     * 是否展示课程名
     */
    private boolean showCourseName;
    /**
     * 音频锁状态
     */
    @BindView(R2.id.if_lock)
    IconFont ifLock;
    /**
     * 当前音频评论数
     */
    @BindView(R2.id.tv_comment_number)
    TextView tvCommentNumber;

    /**
     * 音频item的构造器
     *
     * @param context      上下文
     * @param attributeSet 属性集
     */
    public CourseAudioDetailAudioItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * 播放按钮点击回调
     *
     * @param bxExcellentCoursePayLesson 音频数据
     * @param payLessonId                音频id
     * @param courseAudioDetailState     音频详情数据
     * @param view                       播放按钮view
     */
    private void onPlayClick(BXExcellentCoursePayLesson bxExcellentCoursePayLesson, Long payLessonId, CourseAudioDetailState courseAudioDetailState, View view) {
        // The stat is recorded on every tap, before the access check, with ksid holding the lesson
        // id and the course id as the item value.
        Long payCourseId = bxExcellentCoursePayLesson.getPayCourseId();
        Map<String, String> bs = new HashMap<>();
        bs.put("ksid", String.valueOf(payLessonId));
        BxsStatsUtils.recordClickEvent("CourseDetailFragment", "list", String.valueOf(payCourseId), 0, bs);
        // Same rule as the lock check in bindData: playback needs a bought course or an isFree
        // equal to IS_FREE; because equals is called on the constant, a null isFree counts as not
        // free.
        if (!courseAudioDetailState.isPay() && !BXExcellentCoursePayLesson.IS_FREE.equals(bxExcellentCoursePayLesson.getIsFree())) {
            BxsToastUtils.showShortToast(R.string.course_video_purchase_tips);
        } else {
            // Event 123 carries the row's audio list position from the state as its argument.
            obtainEvent(123, courseAudioDetailState.getAudioListPosition()).sendToTarget();
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((CourseAudioDetailState) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_audio_detail_audio_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * 设置是否展示课程名
     *
     * @param show 是否展示课程名
     */
    public void setIsShowCourseName(boolean show) {
        // Read at the end of bindData to show or hide tvCourseName; nothing is redrawn here.
        showCourseName = show;
    }

    /**
     * 设置上次播放音频id
     *
     * @param lastListenMediaId 上次播放音频id
     */
    public void setLastListenMediaId(String lastListenMediaId) {
        // Stored only; the last-listened tag changes on the next bindData, which compares this id
        // with the lesson's media id.
        this.lastListenMediaId = lastListenMediaId;
    }

    /**
     * 设置播放状态
     *
     * @param playOrPause 播放状态
     */
    public void setPlayOrPause(boolean playOrPause) {
        // Matters only for the row that is the current audio; other rows always show the
        // play-circle icon.
        this.playOrPause = playOrPause;
    }

    /**
     * 给音频item填充数据
     *
     * @param courseAudioDetailState 音频详情数据
     */
    protected void bindData(CourseAudioDetailState courseAudioDetailState) {
        BXExcellentCoursePayLesson bxExcellentCoursePayLesson = courseAudioDetailState.getBxExcellentCoursePayLesson();
        String courseName = bxExcellentCoursePayLesson.getCourseName();
        String teacherName = bxExcellentCoursePayLesson.getTeacherName();
        String lessonName = bxExcellentCoursePayLesson.getLessonName();
        bxExcellentCoursePayLesson.getUpadteTime();
        Long payLessonId = bxExcellentCoursePayLesson.getPayLessonId();
        String commentCountStr = bxExcellentCoursePayLesson.getCommentCountStr();
        tvCommentNumber.setText(String.format(Locale.getDefault(), "评论 %s", commentCountStr));
        // A null duration becomes 0, which shows a zero duration and sends the progress branch
        // below to 0, so the progress label is hidden.
        Long duration = bxExcellentCoursePayLesson.getDuration() == null ? 0 : bxExcellentCoursePayLesson.getDuration();
        Integer isFree = bxExcellentCoursePayLesson.getIsFree();
        // The media id derived from the lesson id is the key for current-audio matching, saved
        // progress and the last-listened tag.
        String mediaId = AudioMediaUtils.getMediaId(payLessonId);

        String currentAudioId = AudioPlayerController.getInstance().getCurrentAudioId();
        // An empty media id never counts as current, even if the player's current id is also
        // empty.
        boolean isCurrent = !TextUtils.isEmpty(mediaId) && mediaId.equals(currentAudioId);
        String s;
        if (isCurrent) {

            // For the current row, true shows the radio-line icon and false the play-circle icon;
            // both use the primary color, as does the title.
            if (playOrPause) {
                s = getResources().getString(R.string.iconfont_radio_line);
            } else {
                s = getResources().getString(R.string.iconfont_play_circle);
            }
            ifPlayBtn.setText(s);
            ifPlayBtn.setTextColor(getResources().getColor(R.color.bxs_color_primary));

            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            // Rows that are not current get the secondary-colored play-circle icon and the dark
            // primary title color, which the progress block may still change.
            ifPlayBtn.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            ifPlayBtn.setText(getResources().getString(R.string.iconfont_play_circle));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }

        tvCourseTitle.setText(TextUtils.isEmpty(lessonName) ? "" : lessonName);
        tvCourseDuration.setText(String.format(Locale.getDefault(), getResources().getString(R.string.audio_play_back_control_duration), TimeUtils.getDurationTime(duration)));

        // No saved record means nothing has been played, and the progress label is emptied and
        // hidden.
        MusicPlayProgressModel musicPlayStatus = MusicPlayProgressDaoImpl.getInstance().getMusicPlayStatus(AudioMediaUtils.getMediaId(payLessonId));
        if (musicPlayStatus != null) {
            // 1 表示已播放完成
            if (musicPlayStatus.getPlayStatus() == 1) {
                tvCourseAlreadyListen.setText("已听完");
                tvCourseAlreadyListen.setVisibility(View.VISIBLE);
                // A finished lesson's title is dimmed to the secondary color unless it is the
                // current one, which keeps the primary color.
                if (!isCurrent) {
                    tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                }
            } else {
                // Percent is progress * 100 / duration cut down to an int; for example, progress
                // 45000 and duration 180000 give 25, shown as 已听25%.
                int progress = duration > 0 ? (int) (musicPlayStatus.getProgress() * 100L / (duration * 1.0f)) : 0;
                tvCourseAlreadyListen.setText(progress >= 1 ? String.format(Locale.getDefault(), "已听%d%%", progress) : "");
                // Below 1 percent the label is emptied and hidden, so a value that truncates to 0
                // shows nothing.
                tvCourseAlreadyListen.setVisibility(progress < 1 ? View.GONE : View.VISIBLE);
                if (!isCurrent) {
                    tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                }
            }
        } else {
            tvCourseAlreadyListen.setText("");
            tvCourseAlreadyListen.setVisibility(View.GONE);
        }
        // The listener captures this bind's lesson and state, so each bind replaces it with one
        // for the new data.
        ifPlayBtn.setOnClickListener(view -> onPlayClick(bxExcellentCoursePayLesson, payLessonId, courseAudioDetailState, view));
        // Locked rows show the lock icon in place of the play button, so only bought or free
        // lessons offer a play tap.
        if (courseAudioDetailState.isPay() || BXExcellentCoursePayLesson.IS_FREE.equals(bxExcellentCoursePayLesson.getIsFree())) {
            ifLock.setVisibility(View.GONE);
            ifPlayBtn.setVisibility(View.VISIBLE);
        } else {
            ifLock.setVisibility(View.VISIBLE);
            ifPlayBtn.setVisibility(View.GONE);
        }

        String lessonMediaId = AudioMediaUtils.getMediaId(payLessonId);
        // The tag shows only when a non-empty stored id matches this lesson's media id.
        if (!TextUtils.isEmpty(lastListenMediaId) && lastListenMediaId.equals(lessonMediaId)) {
            lastListenTag.setVisibility(View.VISIBLE);
        } else {
            lastListenTag.setVisibility(View.GONE);
        }
        // The free tag follows isFree alone, so a bought course still shows it on free lessons.
        if (isFree != null && isFree.equals(BXExcellentCoursePayLesson.IS_FREE)) {
            freeListenTag.setVisibility(View.VISIBLE);
        } else {
            freeListenTag.setVisibility(View.GONE);
        }
        // The last row hides its divider with INVISIBLE, so the divider keeps its space in the
        // layout.
        if (getIsLast()) {
            lineBottom.setVisibility(View.INVISIBLE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }
        // With a teacher name the line reads "teacher | course", e.g. teacher T and course C give
        // "T | C"; without one only the course name shows.
        if(!TextUtils.isEmpty(teacherName)){
            courseName = String.format(Locale.getDefault(),"%1$s | %2$s",teacherName,courseName);
        }
        tvCourseName.setVisibility(showCourseName ? View.VISIBLE : View.GONE);
        tvCourseName.setText(courseName);
    }
}
