/*
 * Shows one paid course card from an EasyCourseModel: title, author introduction, a cover image
 * with rounded top corners and an optional corner tag. When the model holds no course, only the
 * horizontal padding is updated. Views are bound after inflation, and data arrives through
 * onAttachData.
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

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseIndex;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.easycourse.model.EasyCourseModel;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class EasyCourseExcellentCourseView extends ListItem {

    @BindView(R.id.imv_excellent_course)
    ImageView imvExcellentCourse;
    @BindView(R.id.tv_excellent_course_title)
    TextView tvExcellentCourseTitle;
    @BindView(R.id.tv_excellent_course_description)
    TextView tvExcellentCourseDescription;
    @BindView(R.id.tag_excellent_course)
    WyTag excellentCourseTag;

    private Context context;

    public EasyCourseExcellentCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindModel(EasyCourseModel easyCourseModel) {

        BXExcellentCoursePayCourseIndex model = easyCourseModel.getBxExcellentCoursePayCourseIndex();
        if (model!=null) {
            String description = model.getAuthorIntroduction();
            String corner = model.getCorner();
            String cornerColor = model.getCornerColor();
            String title = model.getCourseName();
            String image = model.getListPic();

            tvExcellentCourseTitle.setText(title);

            tvExcellentCourseDescription.setText(description);

            // The tag shows only when there is corner text. Its fill color comes from cornerColor,
            // and any exception while parsing it, including one from a missing or malformed value,
            // falls back to #FF5000.
            if (TextUtils.isEmpty(corner)) {
                excellentCourseTag.setVisibility(GONE);
            } else {
                excellentCourseTag.setVisibility(VISIBLE);
                excellentCourseTag.setTagText(corner);
                int color;
                try {
                    color = Color.parseColor(cornerColor);
                } catch (Exception e) {
                    color = Color.parseColor("#FF5000");
                }
                excellentCourseTag.setFillColor(color);
            }

            // The cover is rounded by 2 dp on its top corners only.
            WYImageLoader.getInstance().display(context, image, imvExcellentCourse, WYImageOptions.NONE,
                    new RoundedCornersTransformation(DensityUtils.dp2px(context, 2), 0, RoundedCornersTransformation.CornerType.TOP));
        }
        // Horizontal padding alternates with position parity: odd positions get 13 dp left and 3
        // dp right, even positions the reverse. For example, position 0 gets 3 dp left and 13 dp
        // right.
        if (getPosition()%2==1){
            setPadding(DensityUtils.dp2px(context,13),0,DensityUtils.dp2px(context,3),0);
        }else{
            setPadding(DensityUtils.dp2px(context,3),0,DensityUtils.dp2px(context,13),0);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindModel((EasyCourseModel) data);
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
}
