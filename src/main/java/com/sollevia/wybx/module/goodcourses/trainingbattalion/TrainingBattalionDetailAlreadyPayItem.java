/*
 * Renders one lesson row of a training camp: the title, an icon for play, pause or lock, an
 * answer-status label, and a background that marks the lesson being played. onAttachData casts the
 * item and bindLessonDetail applies the learning state, then the play state for open lessons, then
 * padding by position. currentPlayUrl and playOrPause are set from outside and read only on the
 * next bind. Tapping the icon posts event 1234 with the row position.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampLessonDetail;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

/**
 * 已支付的培训营
 */

public class TrainingBattalionDetailAlreadyPayItem extends RvListItem {
    private String currentPlayUrl;
    /**
     * Picks between the two playing icons; starts true.
     */
    private boolean playOrPause = true;

    @BindView(R.id.if_play_status)
    IconFont ifPlayStatus;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.ll_course_description)
    LinearLayout llCourseDescription;
    @BindView(R.id.tv_answer_status)
    TextView tvAnswerStatus;
    @BindView(R.id.cl_container)
    ConstraintLayout clContainer;
    private Context context;

    public TrainingBattalionDetailAlreadyPayItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * A null status, or one matching none of the four constants, leaves every view as the previous
     * bind left it. For the three open states, setPlayStatus may override the title colour set
     * here, turning it to the primary colour while this lesson plays.
     */
    private void applyLearnStatus(Integer lessonLearnStatus, String lessonAudioUrl) {
        if (lessonLearnStatus != null) {

            if (lessonLearnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_OVER_TIME_LEARN)) {
                tvAnswerStatus.setText("");
                tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                setPlayStatus(lessonAudioUrl);
            } else if (lessonLearnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_IS_LEARN)) {
                if (getIsLast()) {//如果是最后一节课，答卷后直接完成
                    tvAnswerStatus.setText(R.string.tc_start_answer);
                } else {
                    tvAnswerStatus.setText(R.string.tc_start_answer_and_unlock_next);
                }
                tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                setPlayStatus(lessonAudioUrl);
            } else if (lessonLearnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_FINISH_LEARN)) {
                tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                tvAnswerStatus.setText(R.string.tc_finish_answer);
                setPlayStatus(lessonAudioUrl);
            } else if (lessonLearnStatus.equals(BXTrainingCampLessonDetail.LEARN_STATUS_NOT_LEARN)) {
                tvAnswerStatus.setText(R.string.tc_lesson_unlock);
                tvCourseTitle.setTextColor(getResources().getColor(R.color.text_cccccc));
                ifPlayStatus.setText(getResources().getString(R.string.iconfont_lock_circle));
                ifPlayStatus.setTextColor(getResources().getColor(R.color.bxs_color_divider));
                clContainer.setBackgroundResource(R.drawable.bg_tc_pay_detail_normal);
            }
        }
    }

    private void setPlayStatus(String lessonAudioUrl) {
        // Playing means a non-empty audio URL equal to currentPlayUrl; a null or empty URL is
        // never playing.
        boolean isPlaying = !TextUtils.isEmpty(lessonAudioUrl) && lessonAudioUrl.equals(currentPlayUrl);
        if (isPlaying) {
            // playOrPause true shows the radio-line icon, false the pause icon.
            if (playOrPause) {
                ifPlayStatus.setText(getResources().getString(R.string.iconfont_radio_line));
            } else {
                ifPlayStatus.setText(getResources().getString(R.string.iconfont_Pause));
            }
            ifPlayStatus.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            clContainer.setBackgroundResource(R.drawable.bg_tc_pay_detail_playing);
        } else {
            ifPlayStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            ifPlayStatus.setText(getResources().getString(R.string.iconfont_play_circle));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            clContainer.setBackgroundResource(R.drawable.bg_tc_pay_detail_normal);
        }
    }

    /**
     * Every view is set again on each bind, and the click listener is replaced so it reports the
     * position at this bind.
     */
    protected void bindLessonDetail(BXTrainingCampLessonDetail data) {
        super.onAttachData(data);
        String lessonName = data.getLessonName();
        String lessonAudioUrl = data.getAudio();
        Integer lessonLearnStatus = data.getLessonLearnStatus();
        applyLearnStatus(lessonLearnStatus, lessonAudioUrl);
        // A null name shows as empty text.
        tvCourseTitle.setText(TextUtils.isEmpty(lessonName)?"":lessonName);
        // 播放按钮点击事件
        ifPlayStatus.setOnClickListener(v -> obtainEvent(1234,getPosition()).sendToTarget());
        // Both sides get 10dp; the last row gets 11dp of bottom padding and every other row 5dp.
        if (getIsLast()) {
            setPadding(DensityUtils.dp2px(context, 10), 0, DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 11));
        } else {
            setPadding(DensityUtils.dp2px(context, 10), 0, DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 5));
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast fails for any data that is not a lesson detail.
        bindLessonDetail((BXTrainingCampLessonDetail) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_already_pay_training_camp_detail;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds with this view as the root, so the fields stay null until inflation finishes.
        ButterKnife.bind(this);
    }

    /**
     * Only stores the URL; the row's look changes on its next bind.
     */
    public void setCurrentPlayUrl(String currentPlayUrl) {
        this.currentPlayUrl = currentPlayUrl;
    }

    public void setPlayOrPause(boolean playOrPause) {
        this.playOrPause = playOrPause;
    }

}
