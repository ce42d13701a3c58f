/*
 * Binds one training-course card from a BXClassroomDetailInfo. After ButterKnife fills the views,
 * onAttachData casts the data and bindInfo shows the title, optional study info, an optional
 * coloured corner tag and a cover rounded at the top. It then sets padding from the list position
 * reported by getPosition. The first two positions get extra top space, and the side gaps
 * alternate between even and odd positions.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXClassroomDetailInfo;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

public class EasyCourseTrainingCourseView extends ListItem {

    @BindView(R2.id.imv_training_course) ImageView imvTrainingCourse;
    @BindView(R2.id.tv_training_course_title) TextView tvTrainingCourseTitle;
    @BindView(R2.id.tv_training_course_learning) TextView tvTrainingCourseLearning;
    @BindView(R2.id.tag_training_course) WyTag trainingCourseTag;
    @BindView(R2.id.tv_training_tag) TextView tvTrainingTag;

    private Context context;
    public EasyCourseTrainingCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data other than a BXClassroomDetailInfo makes this cast throw ClassCastException.
        bindInfo((BXClassroomDetailInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_training_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    protected void bindInfo(BXClassroomDetailInfo bxClassroomDetailInfo) {

        //标签
        String Corner = bxClassroomDetailInfo.getCorner();
        //标签的颜色
        String CornerColor = bxClassroomDetailInfo.getCornerColor();
        //课程封面
        String cover = bxClassroomDetailInfo.getCover();
        //学习信息
        String studyInfo = bxClassroomDetailInfo.getStudyInfo();
        //课程的标题
        String title = bxClassroomDetailInfo.getTitle();

        tvTrainingCourseTitle.setText(title);

        //学习信息
        tvTrainingCourseLearning.setVisibility(TextUtils.isEmpty(studyInfo) ? GONE : VISIBLE);
        // The text is set even when empty; visibility alone decides whether the view takes space.
        tvTrainingCourseLearning.setText(studyInfo);
        // An empty or null corner hides the tag and clears its text. Otherwise the tag shows the
        // corner text on a background coloured from the model.
        if (!TextUtils.isEmpty(Corner)){
            tvTrainingTag.setText(Corner);
            tvTrainingTag.setVisibility(VISIBLE);

            int strokeColor;
            // Any exception from parsing the colour string, such as an unrecognised format, falls
            // back to a fixed default colour.
            try {
                strokeColor = Color.parseColor(CornerColor);
            } catch (Exception e) {
                strokeColor = Color.parseColor("#508CEE");
            }
            GradientDrawable gradientDrawable;
            // An existing GradientDrawable is reused so its layout-defined shape is kept and only
            // the fill changes. A plain new drawable is made only when the background is another
            // type or absent.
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


        // Only the top corners of the cover are rounded, by 6dp, with no margin.
        WYImageLoader.getInstance().display(context, cover, imvTrainingCourse, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context , 6f) , 0, RoundedCornersTransformation.CornerType.TOP));
        int pos = getPosition();
        int paddingRight =0;
        int paddingLeft =0;
        int paddingTop = 0;
        // Positions 0 and 1 get 15dp of top padding. Every later position gets none, which also
        // clears the top gap on a recycled card.
        if (pos == 0 || pos ==1){
            paddingTop = DensityUtils.dp2px(context , 15f);
        }else {
            paddingTop = 0;
        }

        // Even positions store 12dp in paddingRight and 2dp in paddingLeft, and odd positions
        // store the reverse.
        if (pos % 2 ==0){
            paddingRight = DensityUtils.dp2px(context , 12f);
            paddingLeft = DensityUtils.dp2px(context ,2f);
        }else {
            paddingRight = DensityUtils.dp2px(context , 2f);
            paddingLeft = DensityUtils.dp2px(context ,12f);
        }
        // setPadding takes left first, so paddingRight lands on the left edge. Position 0 gives
        // 12dp left, 15dp top and 2dp right; position 3 gives 2dp left, 0 top and 12dp right.
        setPadding(paddingRight , paddingTop ,paddingLeft ,0);

    }
}
