/*
 * Bubble for a paid course. It inflates its own layout into the bubble. attachData then colors the
 * texts by the base class's dark-mode flag and fills the logo, name, buyer count and price from
 * the course.
 */
package com.sollevia.live.common.view.bubble;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.live.R;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BubbleCourseView extends BaseBubbleView<BXExcellentCoursePayCourse> {
    private ImageView logoView;
    private TextView nameView;
    private TextView buyNumView;
    private TextView priceView;

    public BubbleCourseView(Context context) {
        this(context, null);
    }

    public BubbleCourseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors chain here, so the child views are inflated and looked up
     * whichever constructor is used.
     */
    public BubbleCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the layout straight to the bubble. The returned view
        // is the bubble itself, and the lookups below search its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_bubble_course_view, this);
        logoView = view.findViewById(R.id.iv_course_logo);
        nameView = view.findViewById(R.id.tv_course_name);
        buyNumView = view.findViewById(R.id.tv_course_buy_num);
        priceView = view.findViewById(R.id.tv_price);
    }

    @Override
    public void attachData(BXExcellentCoursePayCourse data) {
        // Colors follow darkMode at call time. Changing the mode later does not recolor the texts
        // until attachData runs again.
        if (isDarkMode()) {
            nameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            buyNumView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            priceView.setTextColor(Color.parseColor("#FF9900"));
        } else {
            nameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            buyNumView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            priceView.setTextColor(Color.parseColor("#FF5000"));
        }

        WYImageLoader.getInstance().display(getContext(), data.getShareIcon(), logoView,
                WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.live_trade_sku_logo_radius), 0));
        nameView.setText(data.getCourseName());
        // A null or empty buyer count becomes an empty string, so text from a course shown earlier
        // in this view is cleared.
        buyNumView.setText(!TextUtils.isEmpty(data.getBuyerNum()) ? data.getBuyerNum() : "");
        // A free course hides the price even when a price string is present. A paid course with an
        // empty price is hidden too.
        if (data.getIsFreeCourse() || TextUtils.isEmpty(data.getPrice())) {
            priceView.setVisibility(GONE);
        } else {
            priceView.setVisibility(VISIBLE);
            PriceUtils.bigNum(priceView, data.getPrice(), 16, 8);
        }
    }
}
