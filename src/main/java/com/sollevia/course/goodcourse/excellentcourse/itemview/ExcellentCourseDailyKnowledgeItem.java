/*
 * Renders one daily meeting card in a two-column layout from an ExcellentCourseModel. The card has
 * a cover image with rounded top corners, a title, and a duration badge that is hidden when no
 * duration is given. The card's horizontal padding depends on the model's lesson index, so
 * consecutive cards sit alternately in the left and right columns.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExcellentCourseDailyKnowledgeItem extends EcListItem {

    @BindView(R2.id.imv_training_course)
    ImageView imvTrainingCourse;

    @BindView(R2.id.tv_training_course_title)
    TextView tvTrainingCourseTitle;

    @BindView(R2.id.cl_container)
    ConstraintLayout clContainer;

    @BindView(R2.id.tv_media_duration)
    TextView tvMediaDuration;

    @BindView(R2.id.ll_duration_container)
    LinearLayout llDurationContainer;

    private Context context;

    public ExcellentCourseDailyKnowledgeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindDailyKnowledge((ExcellentCourseModel)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_daily_knowledge;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindDailyKnowledge(ExcellentCourseModel data){
        BXTodayMorningMeetingInfo bxTodayMorningMeetingInfo = data.getDailyMeeting();
        bxTodayMorningMeetingInfo.getId();
        String trainingCourseCoverUrl = bxTodayMorningMeetingInfo.getImgUrl();
        bxTodayMorningMeetingInfo.getJumpUrl();
        String trainingCourseTitle = bxTodayMorningMeetingInfo.getTitle();
        String courseDuration = bxTodayMorningMeetingInfo.getDurationStr();

        tvMediaDuration.setText(courseDuration);
        // A null or empty duration hides the whole container, not just the text, so no empty badge
        // frame is shown.
        llDurationContainer.setVisibility(TextUtils.isEmpty(courseDuration) ? View.GONE : View.VISIBLE);

        tvTrainingCourseTitle.setText(trainingCourseTitle);

        // The corners are rounded by 6dp converted to pixels, with a margin of 0, on the top edge
        // only.
        WYImageLoader.getInstance().display(context,trainingCourseCoverUrl,imvTrainingCourse, WYImageOptions.NONE,new RoundedCornersTransformation(DensityUtils.dp2px(context,6),0,
        RoundedCornersTransformation.CornerType.TOP));

        // Padding is reset on each bind, so a view rebound from an even index to an odd index
        // swaps its wide side.
        int pos = data.getLessonIndex();
        int leftPadding ;
        int rightPadding ;
        // 两列交替：偶数位靠左留宽边距，奇数位靠右留宽边距
        if(pos % 2 == 0){
            leftPadding = DensityUtils.dp2px(context,12);
            rightPadding = DensityUtils.dp2px(context,2);
        }else {
            leftPadding = DensityUtils.dp2px(context,2);
            rightPadding = DensityUtils.dp2px(context,12);
        }
        // For lesson index 4 this sets 12dp on the left and 2dp on the right; index 5 gives the
        // reverse. Both values pass through dp2px, and top and bottom padding are always 0.
        setPadding(leftPadding, 0, rightPadding,0);
    }

}
