/*
 * Shows one lesson row with its name, update time and introduction. The view fields are bound
 * after inflation, and the bottom padding depends on whether the row is last.
 */
package com.sollevia.course.coursedetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.view.listitem.ListItem;

/**
 * 课程章节词条的布局
 */
public class CourseUpdateItem extends ListItem {

    @BindView(R2.id.tv_lesson_name) TextView tvLessonName;
    @BindView(R2.id.tv_update_time) TextView tvUpdateTime;
    @BindView(R2.id.tv_lesson_content) TextView tvLessonContent;

    public CourseUpdateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast assumes only BXExcellentCoursePayLesson is bound to this item.
        BXExcellentCoursePayLesson lesson = (BXExcellentCoursePayLesson) o;
        bindLesson(lesson);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_pay_course_update;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindLesson(BXExcellentCoursePayLesson lesson) {
        String lessonName = lesson.getLessonName();
        String upadteTime = lesson.getUpadteTime();
        String lessonIntroduction = lesson.getLessonIntroduction();

        tvLessonContent.setText(lessonIntroduction);
        tvLessonName.setText(lessonName);
        tvUpdateTime.setText(upadteTime);

        // Rows other than the last get a 15dp bottom gap, so no gap appears below the final
        // lesson.
        if (getIsLast()) {
            setPadding(0,0,0,0);
        } else {
            setPadding(0,0,0, SizeUtils.dp2px(15));
        }
    }
}
