/*
 * Binds one training-category cell from an EasyCourseModel. After ButterKnife fills the view
 * fields, onAttachData casts the data and hands it to bindModel. bindModel shows either the
 * default placeholder container or the real category, with its title and a cover rounded at the
 * top. It then sets horizontal padding from the training index, so neighbouring cells alternate
 * which side gets the wider gap.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXClassroomTypeInfo;
import com.sollevia.course.R2;
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

public class EasyCourseTrainingCategoryItem extends ListItem {

    @BindView(R2.id.imv_training_course) ImageView imvTrainingCourse;
    @BindView(R2.id.tv_training_course_title) TextView tvTrainingCourseTitle;
    @BindView(R2.id.cl_container) ConstraintLayout clContainer;
    @BindView(R2.id.cl_default) ConstraintLayout clDefault;

    private Context context;
    public EasyCourseTrainingCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data other than an EasyCourseModel makes this cast throw ClassCastException.
        bindModel((EasyCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_training_category;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    protected void bindModel(EasyCourseModel model){

        int trainingIndex = model.getTrainingIndex();
        boolean isDefault = model.isDefaultTrainingCourse();
        // The classroom info is read even for the default cell, so the model must supply it in
        // both cases; a null here would throw on getCover.
        BXClassroomTypeInfo classroomTypeInfo = model.getBxClassroomTypeInfo();
        //分类的封面
        String beas64Cover = classroomTypeInfo.getCover();
        classroomTypeInfo.getId();
        //分类的标题
        String categoryTitle = classroomTypeInfo.getTitle();

        // For the default cell only the placeholder is shown, and the title and cover views are
        // left as they were.
        if (isDefault){
            clContainer.setVisibility(GONE);
            clDefault.setVisibility(VISIBLE);
        }else {
            clContainer.setVisibility(VISIBLE);
            clDefault.setVisibility(GONE);
            tvTrainingCourseTitle.setText(categoryTitle);
            // Only the top corners of the cover are rounded, by 6dp, with no margin.
            WYImageLoader.getInstance().display(context,beas64Cover,imvTrainingCourse, WYImageOptions.NONE,new RoundedCornersTransformation(DensityUtils.dp2px(context , 6f),0 , RoundedCornersTransformation.CornerType.TOP));
        }

        // Even indices get 12dp on the left and 2dp on the right, and odd indices get the mirror;
        // for example, index 3 gives 2dp left and 12dp right. Top and bottom padding are reset to
        // 0 on every bind.
        if (trainingIndex % 2 == 0){
            setPadding(DensityUtils.dp2px(context , 12f) , 0 , DensityUtils.dp2px(context,2f) ,0);
        }else {
            setPadding(DensityUtils.dp2px(context , 2f) ,0 ,DensityUtils.dp2px(context,12f) ,0);
        }
    }
}
