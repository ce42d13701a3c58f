/*
 * Shows a coupon as a card whose look depends on a coupon type held in a field. setCouponType
 * stores the type. attachData reads it to choose the text colour and background, then fills the
 * value, name and description from a BXCoupon. Callers must set the type before binding, because
 * attachData uses whatever value the field holds at that moment.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.graphics.Color;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.live.R;

public class BubbleRedPackView extends BaseBubbleView<BXCoupon> {

    /**
     * This stays null until setCouponType is called, and it keeps its value across later binds.
     */
    private String couponType;
    private TextView tvValue;
    private TextView tvName;
    private TextView tvDesc;

    public BubbleRedPackView(Context context) {
        this(context, null);
    }

    public BubbleRedPackView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BubbleRedPackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates live_bubble_redpack_view into this view and keeps references to the three text
        // views that attachData fills.
        cancelCountDown();
    }

    private void cancelCountDown() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.live_bubble_redpack_view, this);
        tvValue = (TextView) rootView.findViewById(R.id.tv_redpack_value);
        tvName = (TextView) rootView.findViewById(R.id.tv_redpack_name);
        tvDesc = (TextView) rootView.findViewById(R.id.tv_redpack_desc);
    }

    @Override
    public void attachData(BXCoupon bxCoupon) {
        // Only the exact string "COUPON" selects the orange text and the redpack background.
        // TextUtils.equals accepts null, so an unset type falls to the else branch and gets the
        // primary colour with the course background.
        if (TextUtils.equals(couponType, "COUPON")) {
            tvValue.setTextColor(Color.parseColor("#FF6332"));
            tvValue.setBackgroundResource(R.drawable.live_bg_bubble_redpack);
        } else {
            tvValue.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            tvValue.setBackgroundResource(R.drawable.live_bg_bubble_redpack_course);
        }
        String valueUnit = "";
        if (!TextUtils.isEmpty(bxCoupon.getValueUnit())) {
            valueUnit = bxCoupon.getValueUnit();
        }
        // The shown amount is built by concatenation: for example, a value of 10 with unit "x"
        // gives "10x", and an empty or null unit leaves just "10".
        String value = bxCoupon.getValue() + valueUnit;
        tvValue.setText(value);
        tvName.setText(bxCoupon.getCouponName());
        // A null or empty list of fitting product names clears the description instead of keeping
        // text from an earlier coupon.
        tvDesc.setText(!TextUtils.isEmpty(bxCoupon.getFitProductNames()) ? bxCoupon.getFitProductNames() : "");
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
}
