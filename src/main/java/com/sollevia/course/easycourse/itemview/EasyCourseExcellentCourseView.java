/*
 * Fills one course card from the BXExcellentCoursePayCourseIndex held in an EasyCourseModel: the
 * title, the author introduction, an optional colored corner tag and a cover image with rounded
 * top corners. ButterKnife binds the views in onFinishInflate, and bindCourse runs each time data
 * is attached. The horizontal padding alternates with the model's training index, so cards at even
 * and odd indices get mirrored 12dp and 2dp sides.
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

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.course.R2;
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

public class EasyCourseExcellentCourseView extends ListItem {

    private Context context;

    @BindView(R2.id.imv_excellent_course)ImageView imvExcellentCourse;
    @BindView(R2.id.tv_excellent_course_title)TextView tvExcellentCourseTitle;
    @BindView(R2.id.tv_excellent_course_description)TextView tvExcellentCourseDescription;
    @BindView(R2.id.tag_excellent_course)WyTag excellentCourseTag;
    @BindView(R2.id.tv_excellent_tag)TextView tvExcellentTag;

    public EasyCourseExcellentCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast requires an EasyCourseModel; any other type throws ClassCastException.
        bindCourse((EasyCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_excellent_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindCourse(EasyCourseModel easyCourseModel){
        BXExcellentCoursePayCourseIndex payCourseIndex = easyCourseModel.getBxExcellentCoursePayCourseIndex();
        // Without a course index, the texts, tag and image keep whatever an earlier bind set, and
        // only the padding below is applied.
        if(payCourseIndex != null){
            String authorIntroduction = payCourseIndex.getAuthorIntroduction();
            String corner = payCourseIndex.getCorner();
            String cornerColor = payCourseIndex.getCornerColor();
            String courseName = payCourseIndex.getCourseName();
            String listPic = payCourseIndex.getListPic();

            tvExcellentCourseTitle.setText(courseName);
            tvExcellentCourseDescription.setText(authorIntroduction);
            // The tag is shown only when the corner text is non-empty; otherwise its text is
            // cleared and it is hidden, so a reused card drops an old tag.
            if(!TextUtils.isEmpty(corner)){
                tvExcellentTag.setText(corner);
                tvExcellentTag.setVisibility(VISIBLE);
                int color;
                try{
                    // Any exception from parsing, such as for a null or malformed color string,
                    // falls back to the fixed color #508CEE.
                    color = Color.parseColor(cornerColor);
                }catch (Exception e){
                  color = Color.parseColor("#508CEE");
                }

                GradientDrawable gradientDrawableExcellentTag;
                // An existing GradientDrawable background is reused, so its shape settings stay
                // and only its fill color changes; any other background is replaced by a new,
                // plain GradientDrawable.
                if(tvExcellentTag.getBackground()instanceof GradientDrawable){
                    gradientDrawableExcellentTag  = (GradientDrawable) tvExcellentTag.getBackground();
                }else {
                    gradientDrawableExcellentTag = new GradientDrawable();
                }
                gradientDrawableExcellentTag.setColor(color);
                tvExcellentTag.setBackground(gradientDrawableExcellentTag);
            }else {
                tvExcellentTag.setText("");
                tvExcellentTag.setVisibility(GONE);
            }
            //精品课程封面图
            WYImageLoader.getInstance().display(context,listPic,imvExcellentCourse,WYImageOptions.NONE,
                    new RoundedCornersTransformation(DensityUtils.dp2px(context,6.0F),0, RoundedCornersTransformation.CornerType.TOP));
        }

        // These hold pixel values returned by dp2px.
        int startPaddingDp;
        int endPaddingDp;
        // Index 0 or 2 gives 12dp at the start and 2dp at the end, and index 1 gives 2dp and 12dp.
        // A negative odd index gives -1 from %, so it also takes the else branch.
        if(easyCourseModel.getTrainingIndex() % 2 == 0){
            startPaddingDp = DensityUtils.dp2px(context,12.0F);
            endPaddingDp = DensityUtils.dp2px(context,2.0F);
        }else{
            startPaddingDp = DensityUtils.dp2px(context,2.0F);
            endPaddingDp = DensityUtils.dp2px(context,12.0F);
        }

        // Top and bottom padding are set to 0 on every bind.
        setPadding(startPaddingDp,0,endPaddingDp,0);
    }
}
