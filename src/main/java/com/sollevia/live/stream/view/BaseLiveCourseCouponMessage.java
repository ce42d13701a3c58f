/*
 * Shows a coupon card inside a live-stream message. The constructors chain down to the
 * three-argument one, which inflates the product-coupon layout into this RelativeLayout and then
 * binds the four text views through ButterKnife. setBxCoupon fills each view from a BXCoupon,
 * showing a view only when its source text is non-empty and hiding it otherwise. The amount text
 * joins the two parts returned by StringUtils.convertToTenThousandStr with the coupon's value unit
 * before PriceUtils.bigNum formats it.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.util.StringUtils;

public class BaseLiveCourseCouponMessage extends RelativeLayout {

    @BindView(R2.id.tv_coupon_value) TextView tvCouponValue;
    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.tv_description) TextView tvDescription;
    @BindView(R2.id.tv_validate_time) TextView tvValidateTime;
    public BaseLiveCourseCouponMessage(Context context) {
        this(context, null);
    }

    public BaseLiveCourseCouponMessage(Context context, AttributeSet attrs) {
        // Passing 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public BaseLiveCourseCouponMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_live_product_coupon_message, this);
        // Binding has to come after inflation, because the @BindView fields are looked up among
        // the views that were just added to this layout.
        ButterKnife.bind(this);
    }

    public void setBxCoupon(BXCoupon bxCoupon) {
        // A null coupon returns at once and leaves the card's earlier content as it was.
        if (bxCoupon == null) return;
        //处理券的相关信息
        //处理券时间
        if (!TextUtils.isEmpty(bxCoupon.getValidTime())) {
            tvValidateTime.setText(bxCoupon.getValidTime());
            tvValidateTime.setVisibility(VISIBLE);
        } else {
            tvValidateTime.setText("");
            tvValidateTime.setVisibility(GONE);
        }
        //处理券的金额
        Pair<String, String> priceUnit = StringUtils.convertToTenThousandStr(bxCoupon.getValue());
        // When the value cannot be converted, the amount view is cleared but stays visible.
        if (priceUnit != null) {
            // A null unit becomes "" so the formatted amount never contains "null"; for example,
            // first "10", second "" and unit null give "10", and second "x" with unit "y" would
            // give "10xy".
            String vuStr = bxCoupon.getValueUnit() != null ? bxCoupon.getValueUnit() : "";
            vuStr = priceUnit.second + vuStr;
            String price = String.format("%s%s", priceUnit.first, vuStr); // 金额，如10
            PriceUtils.bigNum(tvCouponValue, price, 14, 9);
        } else {
            tvCouponValue.setText("");
        }
        //处理券名字
        String couponName = bxCoupon.getCouponName();
        if (!TextUtils.isEmpty(couponName)) {
            tvTitle.setText(couponName);
            tvTitle.setVisibility(VISIBLE);
        } else {
            tvTitle.setText("");
            tvTitle.setVisibility(GONE);
        }
        //处理适用范围
        if (!TextUtils.isEmpty(bxCoupon.getFitProductNames())) {
            tvDescription.setText(bxCoupon.getFitProductNames());
            tvDescription.setVisibility(VISIBLE);
        } else {
            // Only the visibility changes here; any earlier description text stays in the hidden
            // view.
            tvDescription.setVisibility(GONE);
        }
    }
}
