/*
 * Shows one training-course card with alternating side padding by list position. After inflation
 * the views are bound. Each data attach casts the item to EasyCourseModel, and bindTrainingCourse
 * fills the title, study info, an optional corner tag and the cover image. The cover is loaded
 * with only its top corners rounded by 2 dp.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingCourse;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.easycourse.model.EasyCourseModel;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class EasyCourseTrainingCourseView extends ListItem {

    @BindView(R.id.imv_training_course)
    ImageView imvTrainingCourse;
    @BindView(R.id.tv_training_course_title)
    TextView tvTrainingCourseTitle;
    @BindView(R.id.tv_training_course_learning)
    TextView tvTrainingCourseLearning;
    @BindView(R.id.tag_training_course)
    WyTag trainingCourseTag;

    private Context context;

    public EasyCourseTrainingCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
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

    @Override
    protected void onAttachData(Object data) {
        bindTrainingCourse((EasyCourseModel) data);
    }

    /**
     * Expects the model's training course to be non-null, since its getters are called on it
     * without a check.
     */
    protected void bindTrainingCourse(EasyCourseModel model) {
        BXMeetingTrainingCourse bxMeetingTrainingCourse = model.getBxMeetingTrainingCourse();
        String corner = bxMeetingTrainingCourse.getCorner();
        String cornerColor = bxMeetingTrainingCourse.getCornerColor();
        String cover = bxMeetingTrainingCourse.getCover();
        String studyInfo = bxMeetingTrainingCourse.getStudyInfo();
        String title = bxMeetingTrainingCourse.getTitle();
        bxMeetingTrainingCourse.getCourseId();
        tvTrainingCourseTitle.setText(title);
        tvTrainingCourseLearning.setText(studyInfo);
        // The tag shows only when corner text exists; its fill color comes from cornerColor and
        // falls back to #FF5000 when that string cannot be parsed.
        if (TextUtils.isEmpty(corner)){
            trainingCourseTag.setVisibility(GONE);
        }else {
            trainingCourseTag.setVisibility(VISIBLE);
            trainingCourseTag.setTagText(corner);
            int colorInt;
            // Color.parseColor throws for a malformed string and also for null, and catching
            // Exception sends both cases to the fallback color.
            try {
                colorInt = Color.parseColor(cornerColor);
            } catch (Exception e) {
                colorInt = Color.parseColor("#FF5000");
            }
            trainingCourseTag.setFillColor(colorInt);
        }

        WYImageLoader.getInstance().display(context, cover, imvTrainingCourse, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context, 2), 0, RoundedCornersTransformation.CornerType.TOP));
        // Odd positions get 15 dp left and 5 dp right padding, even positions the reverse; for
        // example, position 1 gets 15 dp on its left, position 2 gets 5 dp on its left. The
        // position comes from the base item's getPosition.
        int position = getPosition();
        if (position%2==1){
            setPadding(DensityUtils.dp2px(context,15),0,DensityUtils.dp2px(context,5),0);
        }else {
            setPadding(DensityUtils.dp2px(context,5),0,DensityUtils.dp2px(context,15),0);
        }
    }
}
