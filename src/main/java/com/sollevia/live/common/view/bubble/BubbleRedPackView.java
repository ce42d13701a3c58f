/*
 * Bubble for a coupon or red pack. It shows a value with its unit, a name and a description of the
 * products it fits. The value's text color and background depend on the coupon type given through
 * setCouponType. The name and description colors follow the base class's dark-mode flag.
 */
package com.sollevia.live.common.view.bubble;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.live.R;

public class BubbleRedPackView extends BaseBubbleView<BXCoupon> {
    private TextView valueView;
    private TextView nameView;
    private TextView descView;

    /**
     * Read only in attachData, so setCouponType must be called before it. Null or any value other
     * than "COUPON" selects the second style.
     */
    private String couponType;

    public BubbleRedPackView(Context context) {
        this(context, null);
    }

    public BubbleRedPackView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BubbleRedPackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_bubble_redpack_view, this);
        valueView = view.findViewById(R.id.tv_redpack_value);
        nameView = view.findViewById(R.id.tv_redpack_name);
        descView = view.findViewById(R.id.tv_redpack_desc);
    }

    @Override
    public void attachData(BXCoupon data) {
        if (isDarkMode()) {
            nameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            descView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
        } else {
            nameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            descView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
        }

        // Example: with the type "COUPON" the value gets a fixed color and the
        // live_bg_bubble_redpack background. With null it gets the primary color and the course
        // background.
        if (TextUtils.equals(couponType, "COUPON")) {
            valueView.setTextColor(Color.parseColor("#FF6332"));
            valueView.setBackgroundResource(R.drawable.live_bg_bubble_redpack);
        } else {
            valueView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            valueView.setBackgroundResource(R.drawable.live_bg_bubble_redpack_course);
        }
        // A null unit becomes an empty string, so the concatenation below never appends the text
        // "null". For example, value 20 with unit "%" shows "20%", and with no unit it shows "20".
        String valueUnit = !TextUtils.isEmpty(data.getValueUnit()) ? data.getValueUnit() : "";
        String value = data.getValue() + valueUnit;
        valueView.setText(value);
        nameView.setText(data.getCouponName());
        // An empty or null product list clears the description instead of keeping an earlier
        // coupon's text.
        descView.setText(!TextUtils.isEmpty(data.getFitProductNames()) ? data.getFitProductNames() : "");
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
}
