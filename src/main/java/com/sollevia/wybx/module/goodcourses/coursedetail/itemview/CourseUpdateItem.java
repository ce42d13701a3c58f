/*
 * Shows one lesson update row in a RecyclerView list: lesson name, update time and introduction,
 * taken from a BXExcellentCoursePayLesson. Bottom padding depends on the base's getIsLast. The
 * last row gets none and every other row gets 15dp, which spaces rows apart without leaving extra
 * space after the final one.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;

public class CourseUpdateItem extends RvListItem {
    @BindView(R.id.tv_lesson_name)
    TextView tvLessonName;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_lesson_content)
    TextView tvLessonContent;

    public CourseUpdateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindLesson(BXExcellentCoursePayLesson data) {
        // Passes the data to the RvListItem base before the views are filled.
        super.onAttachData(data);

        String lessonName = data.getLessonName();
        String upadteTime = data.getUpadteTime();
        String lessonIntroduction = data.getLessonIntroduction();
        tvLessonContent.setText(lessonIntroduction);
        tvLessonName.setText(lessonName);
        tvUpdateTime.setText(upadteTime);
        // Example: in a three-row list, rows one and two get 15dp converted to pixels by
        // SizeUtils.dp2px, and row three gets 0.
        if (getIsLast()) {
            setPadding(0,0,0,0);
        }else{
            setPadding(0,0,0, SizeUtils.dp2px(15f));
        }

    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast: data must be a BXExcellentCoursePayLesson or a ClassCastException is
        // thrown.
        bindLesson((BXExcellentCoursePayLesson) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_pay_course_update;
    }
}
