/*
 * Binds one row of the recommended-teacher list from a BXMeetingTrainingTeacher. onAttachView
 * names the row layout, ButterKnife fills the view fields after inflation, and onAttachData casts
 * the data and hands it to bindTeacher. bindTeacher sets vertical padding depending on whether the
 * row is first, then shows the teacher's name, lesson count and a circular avatar.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class EasyCourseTeacherRecommendListItem extends ListItem {

    @BindView(R2.id.imv_teacher_header) ImageView imvTeacherHeader;
    @BindView(R2.id.tv_teacher_name) TextView tvTeacherName;
    @BindView(R2.id.tv_course_number) TextView tvCourseNumber;
    @BindView(R2.id.if_arrow_right) IconFont ifArrowRight;
    private Context context;
    public EasyCourseTeacherRecommendListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data other than a BXMeetingTrainingTeacher makes this cast throw ClassCastException.
        bindTeacher((BXMeetingTrainingTeacher) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_teacher_recommend_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must follow super so the child views are present when ButterKnife searches for
        // them.
        ButterKnife.bind(this);
    }


    protected void bindTeacher(BXMeetingTrainingTeacher trainingTeacher) {

        // Padding is set in both branches on every bind. The first row gets 12dp at the top and
        // every row gets 8dp at the bottom, so a recycled former first row loses its top gap.
        boolean isFirst = getIsFirst();
        if (isFirst){
            setPadding(0 , DensityUtils.dp2px(context,12f) ,0 , DensityUtils.dp2px(context,8f));
        }else {
            setPadding(0 , 0 ,0 , DensityUtils.dp2px(context,8f));
        }


        //讲师名字
        String teacherName = trainingTeacher.getName();
        //讲师logo头像
        String logoImg = trainingTeacher.getLogoImg();
        //课程数量
        String lessonNum = trainingTeacher.getLessonNum();

        // The lesson count is shown as the exact string the model returns, with no formatting.
        tvCourseNumber.setText(lessonNum);
        tvTeacherName.setText(teacherName);

        // CropCircleTransformation crops the avatar to a circle.
        WYImageLoader.getInstance().display(context , logoImg ,imvTeacherHeader , WYImageOptions.NONE , new CropCircleTransformation());
    }
}
