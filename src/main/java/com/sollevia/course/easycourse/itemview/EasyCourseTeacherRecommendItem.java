/*
 * Binds one recommended-teacher grid cell from an EasyCourseModel. onAttachView names the layout,
 * ButterKnife fills the view fields after inflation, and onAttachData casts the item data and
 * passes it to bindModel. bindModel first sets horizontal margins from the model's training index.
 * It then shows the teacher's name, a rounded avatar and an optional coloured corner tag. The
 * margins and the tag state are reset on every bind, so a recycled cell keeps nothing from its
 * previous teacher.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacher;
import com.sollevia.course.R2;
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

public class EasyCourseTeacherRecommendItem extends ListItem {

    /**
     * These fields are filled by ButterKnife.bind in onFinishInflate, so they are null until the
     * layout has been inflated.
     */
    @BindView(R2.id.imv_teacher_header) ImageView imvTeacherHeader;
    @BindView(R2.id.tv_training_tag) TextView tvTrainingTag;
    @BindView(R2.id.tv_teacher_name) TextView tvTeacherName;
    private Context context;
    public EasyCourseTeacherRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data object other than an EasyCourseModel makes this cast throw ClassCastException.
        bindModel((EasyCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_teacher_recommend;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after super so the child views exist before ButterKnife looks up their ids.
        ButterKnife.bind(this);
    }


    protected void bindModel(EasyCourseModel model){

        // The view must already carry GridLayoutManager layout params, which means it sits inside
        // a RecyclerView using a grid; any other params type makes this cast throw.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) getLayoutParams();
        int trainingIndex = model.getTrainingIndex();
        // Both margins are cleared first because cells are recycled: a cell that once sat at
        // column 0 would otherwise keep its 9dp left margin in a middle slot.
        params.leftMargin = 0;
        params.rightMargin = 0;
        // The index modulo 3 picks the column. Index 3 gives 0, so 9dp goes on the left; index 5
        // gives 2, so 9dp goes on the right; index 4 gives 1 and both margins stay 0. A negative
        // index yields a negative remainder and also gets no margin.
        if (trainingIndex %3 == 0){

            params.leftMargin = DensityUtils.dp2px(context , 9f);
        }else if (trainingIndex %3 == 2){
            params.rightMargin = DensityUtils.dp2px(context , 9f);
        }
        // Assigning the params again requests a new layout, so the changed margins take effect.
        setLayoutParams(params);

        BXMeetingTrainingTeacher trainingTeacher = model.getBxMeetingTrainingTeacher();
        //标签的名字
        String corner = trainingTeacher.getCornerMark();
        //标签的颜色
        String cornerColor = trainingTeacher.getCornerColor();
        //讲师logo头像
        String logoImg = trainingTeacher.getLogoImg();
        //讲师名字
        String teacherName = trainingTeacher.getName();

        tvTeacherName.setText(teacherName);
        // The avatar gets 6dp rounded corners and no extra margin.
        WYImageLoader.getInstance().display(context, logoImg, imvTeacherHeader, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context , 6f) ,0 ));

        // An empty or null corner mark hides the tag and blanks its text, so a recycled cell does
        // not show a stale label.
        if (!TextUtils.isEmpty(corner)){

            tvTrainingTag.setText(corner);
            tvTrainingTag.setVisibility(VISIBLE);

            int strokeColor;
            // Any exception from parsing the model's colour string, such as an unrecognised
            // format, falls back to a fixed default colour.
            try {
                strokeColor = Color.parseColor(cornerColor);
            } catch (Exception e) {
                strokeColor = Color.parseColor("#508CEE");
            }
            GradientDrawable gradientDrawable;
            // Reusing an existing GradientDrawable keeps its shape and corner settings from the
            // layout and replaces only the fill. A new drawable is created only when the
            // background is another type or is absent.
            if (tvTrainingTag.getBackground() instanceof GradientDrawable) {
                gradientDrawable = (GradientDrawable) tvTrainingTag.getBackground();
            } else {
                gradientDrawable = new GradientDrawable();
            }
            gradientDrawable.setColor(strokeColor);
            tvTrainingTag.setBackground(gradientDrawable);
        }else {

            tvTrainingTag.setText("");
            tvTrainingTag.setVisibility(GONE);
        }
    }
}
