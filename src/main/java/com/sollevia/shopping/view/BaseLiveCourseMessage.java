/*
 * Card that shows a paid or free course in a live room. The constructor inflates the course layout
 * and binds an image and three text views. setCourse loads the course picture and fills the title,
 * the buyer count line and the price.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BaseLiveCourseMessage extends RelativeLayout {

    @BindView(R.id.iv_course_pic)
    ImageView ivCoursePic;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;

    public BaseLiveCourseMessage(Context context) {
        this(context, null);
    }

    public BaseLiveCourseMessage(Context context, AttributeSet attrs) {
        // Passes -1 as the style attribute to the three-argument constructor.
        this(context, attrs, -1);
    }

    public BaseLiveCourseMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_live_course_message, this);
        ButterKnife.bind(this);
    }

    public void setCourse(BXExcellentCoursePayCourse course) {
        // A null course leaves the card unchanged.
        if (course != null) {
            // Loads the share icon into the picture with 6 dp rounded corners, converted to pixels
            // for the current screen, and no margin.
            WYImageLoader.getInstance().display(getContext(),
                    course.getShareIcon(),
                    ivCoursePic,
                    WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6), 0));
            // Null or empty names and buyer counts become "", so old text from an earlier course
            // is replaced.
            tvTitle.setText(!TextUtils.isEmpty(course.getCourseName()) ? course.getCourseName() : "");
            tvDescription.setText(!TextUtils.isEmpty(course.getBuyerNum()) ? course.getBuyerNum() : "");
            // A free course hides the price whatever the price string holds.
            if (course.getIsFreeCourse()) {
                tvCoursePrice.setVisibility(GONE);
            } else {
                if (!TextUtils.isEmpty(course.getPrice())) {
                    tvCoursePrice.setVisibility(VISIBLE);
                    // Hands the price text and the numbers 15 and 9 on to PriceUtils.bigNum.
                    PriceUtils.bigNum(tvCoursePrice, course.getPrice(), 15, 9);
                } else {
                    tvCoursePrice.setVisibility(GONE);
                }
            }
        }
    }
}
