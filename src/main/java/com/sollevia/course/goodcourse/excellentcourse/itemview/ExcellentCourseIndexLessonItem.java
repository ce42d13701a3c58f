/*
 * Binds one lesson card from an ExcellentCourseModel's level-up lesson: cover image, title, VIP
 * tag and finished badge, plus mirrored horizontal padding chosen by the lesson index. A click
 * posts event 1008 carrying the whole model through the base item's obtainEvent.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXLevelUpLessonInfo;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

/**
 * 优质课程首页 - 课程章节部分 - 课程内容部分
 */
public class ExcellentCourseIndexLessonItem extends EcListItem {
    @BindView(R2.id.imv_training_course)
    ImageView imvTrainingCourse;
    @BindView(R2.id.tv_vip_tag)
    TextView tvVipTag;
    @BindView(R2.id.tv_training_course_title)
    TextView tvTrainingCourseTitle;
    @BindView(R2.id.cl_container)
    ConstraintLayout clContainer;
    @BindView(R2.id.tv_study_status)
    TextView tvStudyStatus;
    private final Context context;

    public ExcellentCourseIndexLessonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_index_lesson;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data passed in must be an ExcellentCourseModel; any other type throws
        // ClassCastException.
        bindLesson((ExcellentCourseModel) data);
    }


    protected void bindLesson(ExcellentCourseModel model) {
        model.getLevelType();
        // The lesson returned here must be non-null, since its fields are read without a check.
        BXLevelUpLessonInfo courseChapterLesson = model.getLevelUpLesson();
        int index = model.getLessonIndex();
        String imgUrl = courseChapterLesson.getImgUrl();
        boolean isFinish = courseChapterLesson.getIsFinish();
        boolean isVipLesson = courseChapterLesson.getIsVipLesson();
        courseChapterLesson.getJumpUrl();
        String lessonName = courseChapterLesson.getTitle();
        courseChapterLesson.getId();

        // Both visibility states are set explicitly, so a reused view never keeps the tag or badge
        // from an earlier lesson.
        if (isVipLesson) {
            tvVipTag.setVisibility(VISIBLE);
        } else {
            tvVipTag.setVisibility(GONE);
        }
        tvStudyStatus.setVisibility(isFinish ? VISIBLE : GONE);
        tvTrainingCourseTitle.setText(lessonName);
        // The cover gets a 6dp corner radius on its top corners only.
        WYImageLoader.getInstance().display(context, imgUrl, imvTrainingCourse, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context, 6), 0, RoundedCornersTransformation.CornerType.TOP));

        tvStudyStatus.setText("已学完");
        // The listener captures this bind's model and replaces any listener from an earlier bind.
        setOnClickListener(v -> onLessonClick(model, v));

        // Even and odd indexes get mirrored padding. Index 0 gets 12dp left and 2dp right; index 1
        // gets 2dp left and 12dp right.
        if (index % 2 == 0) {
            setPadding(DensityUtils.dp2px(context, 12), 0, DensityUtils.dp2px(context, 2), 0);
        } else {
            setPadding(DensityUtils.dp2px(context, 2), 0, DensityUtils.dp2px(context, 12), 0);
        }
    }

    private void onLessonClick(ExcellentCourseModel lesson, View v) {
        obtainEvent(1008, lesson).sendToTarget();
    }
}
