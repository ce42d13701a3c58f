/*
 * Shows a paid course as a compact card. Each constructor leads to the three-argument one, which
 * calls cancelCountDown to inflate live_bubble_course_view into this view and keep references to
 * its four child views. attachData then copies one BXExcellentCoursePayCourse into those views: it
 * loads the share icon with rounded corners, sets the name and buyer count, and decides whether to
 * show a price. The child views are looked up only once, at construction, so attachData can be
 * called again to rebind the same card to another course.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.live.R;

public class BubbleCourseView extends BaseBubbleView<BXExcellentCoursePayCourse> {

    private ImageView ivCourseLogo;
    private TextView tvCourseName;
    private TextView tvBuyNum;
    private TextView tvPrice;

    public BubbleCourseView(Context context) {
        this(context, null);
    }

    public BubbleCourseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    public BubbleCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation runs after super() returns, so the child views exist before any caller can
        // reach attachData.
        cancelCountDown();
    }

    private void cancelCountDown() {
        // Because this view is passed as the root, the layout is attached as its children and
        // inflate returns this view, so the lookups search the new children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.live_bubble_course_view, this);
        ivCourseLogo = (ImageView) rootView.findViewById(R.id.iv_course_logo);
        tvCourseName = (TextView) rootView.findViewById(R.id.tv_course_name);
        tvBuyNum = (TextView) rootView.findViewById(R.id.tv_course_buy_num);
        tvPrice = (TextView) rootView.findViewById(R.id.tv_price);

    }

    @Override
    public void attachData(BXExcellentCoursePayCourse bxExcellentCoursePayCourse) {

        // The corner radius is read from a dimension resource as whole pixels, and the second
        // argument, 0, is the margin.
        WYImageLoader.getInstance().display(getContext(), bxExcellentCoursePayCourse.getShareIcon(), ivCourseLogo, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.live_trade_sku_logo_radius), 0));

        tvCourseName.setText(bxExcellentCoursePayCourse.getCourseName());
        // TextUtils.isEmpty is true for both null and an empty string, so a missing buyer count
        // clears the text instead of leaving the text from an earlier course.
        tvBuyNum.setText(!TextUtils.isEmpty(bxExcellentCoursePayCourse.getBuyerNum()) ? bxExcellentCoursePayCourse.getBuyerNum() : "");
        // A free course hides the price even when a price string exists. A paid course shows the
        // price only when the string is non-empty: for example, not free with price "" reaches the
        // last branch and is hidden.
        if (bxExcellentCoursePayCourse.getIsFreeCourse()) {
            tvPrice.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(bxExcellentCoursePayCourse.getPrice())) {
            tvPrice.setVisibility(VISIBLE);
            PriceUtils.bigNum(tvPrice, bxExcellentCoursePayCourse.getPrice(), 16, 8);
        } else {
            tvPrice.setVisibility(GONE);
        }

    }
}
