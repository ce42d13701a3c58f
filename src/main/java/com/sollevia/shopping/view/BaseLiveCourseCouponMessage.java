/*
 * Card that shows a coupon in a live course room. The constructor inflates the coupon layout and
 * binds its four text views. setBxCoupon then fills each view from a BXCoupon and hides the views
 * whose value is empty.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.R;

public class BaseLiveCourseCouponMessage extends RelativeLayout {

    @BindView(R.id.tv_coupon_value)
    TextView tvCouponValue;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_validate_time)
    TextView tvValidateTime;

    public BaseLiveCourseCouponMessage(Context context) {
        this(context, null);
    }

    public BaseLiveCourseCouponMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, because binding looks
     * the text views up among this view's children.
     */
    public BaseLiveCourseCouponMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_live_product_coupon_message, this);
        ButterKnife.bind(this);
    }

    /**
     * 设置优惠劵
     */
    public void setBxCoupon(BXCoupon coupon) {
        // A null coupon leaves every view showing whatever it held before.
        if (coupon != null) {
            // TextUtils.isEmpty is true for both null and "", so a missing time clears and hides
            // the row.
            if (!TextUtils.isEmpty(coupon.getValidTime())) {
                tvValidateTime.setText(coupon.getValidTime());
                tvValidateTime.setVisibility(VISIBLE);
            } else {
                tvValidateTime.setText("");
                tvValidateTime.setVisibility(GONE);
            }
            // A null pair empties the value text instead of showing stale content.
            Pair<String, String> numberPair = StringUtils.convertToTenThousandStr(coupon.getValue());
            if (numberPair != null) {
                String unit = coupon.getValueUnit() != null ? coupon.getValueUnit() : "";
                // The shown text is the pair's first part, then its second part, then the unit.
                // For example, ("3", "X") with unit "Y" gives "3XY", and a null unit adds nothing.
                unit = numberPair.second + unit;
                PriceUtils.bigNum(tvCouponValue, String.format("%s%s", numberPair.first, unit), 14, 9);
            } else {
                tvCouponValue.setText("");
            }
            String title = coupon.getCouponName();
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(VISIBLE);
            } else {
                tvTitle.setText("");
                tvTitle.setVisibility(GONE);
            }
            // When hidden, the description keeps its old text; being GONE, it is not shown.
            if (!TextUtils.isEmpty(coupon.getFitProductNames())) {
                tvDescription.setText(coupon.getFitProductNames());
                tvDescription.setVisibility(VISIBLE);
            } else {
                tvDescription.setVisibility(GONE);
            }
        }
    }
}
