/*
 * Shows a course card inside a live-stream message. The constructors chain to the three-argument
 * one, which inflates the course layout and binds four views. setCourse then loads the course's
 * share icon with rounded corners, writes the name and buyer count, and shows the price only for a
 * paid course that has a price string.
 */
package com.sollevia.live.stream.view;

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
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BaseLiveCourseMessage extends RelativeLayout {
    @BindView(R2.id.iv_course_pic) ImageView ivCoursePic;
    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.tv_description) TextView tvDescription;
    @BindView(R2.id.tv_course_price) TextView tvCoursePrice;
    public BaseLiveCourseMessage(Context context) {
        this(context, null);
    }

    public BaseLiveCourseMessage(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Inflation has to happen before ButterKnife.bind, because the bound views must already be
     * present in this layout.
     */
    public BaseLiveCourseMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_live_course_message, this);
        ButterKnife.bind(this);
    }

    public void setCourse(BXExcellentCoursePayCourse bxExcellentCourse) {
        // A null course leaves every view unchanged.
        if (bxExcellentCourse == null) return;
        // The share icon loads with all four corners rounded by 6dp, converted to pixels for this
        // context.
        WYImageLoader.getInstance().display(getContext(), bxExcellentCourse.getShareIcon(), ivCoursePic, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6.0F), 0));
        String couponTitle = bxExcellentCourse.getCourseName();
        // Both text views are always overwritten, with "" when the value is null or empty, so an
        // earlier course's text never remains.
        tvTitle.setText(TextUtils.isEmpty(couponTitle) ? "" : couponTitle);
        // The description line shows the buyer count string.
        String couponDescribe = bxExcellentCourse.getBuyerNum();
        tvDescription.setText(TextUtils.isEmpty(couponDescribe) ? "" : couponDescribe);
        // A free course hides the price even if it has a price string; for example, free with "99"
        // is hidden, and paid with "" is also hidden.
        if (bxExcellentCourse.getIsFreeCourse() || TextUtils.isEmpty(bxExcellentCourse.getPrice())) {
            tvCoursePrice.setVisibility(GONE);
        } else {
            tvCoursePrice.setVisibility(VISIBLE);
            PriceUtils.bigNum(tvCoursePrice, bxExcellentCourse.getPrice(), 15, 9);
        }
    }
}
