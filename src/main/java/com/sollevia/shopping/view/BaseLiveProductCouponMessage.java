/*
 * Card that shows a coupon for a product in a live room. The constructor stores the context, then
 * inflates the coupon layout and binds four text views through initView. setBxCoupon fills them
 * from a BXCoupon and hides the rows that are empty.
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

public class BaseLiveProductCouponMessage extends RelativeLayout {
    /**
     * Kept so initView can inflate with it; it is set before initView runs.
     */
    private Context context;
    @BindView(R.id.tv_coupon_value)
    TextView tvCouponValue;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_validate_time)
    TextView tvValidateTime;

    public BaseLiveProductCouponMessage(Context context) {
        this(context, null);
    }

    public BaseLiveProductCouponMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLiveProductCouponMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflation must come before ButterKnife.bind, because the bound ids only exist once the
     * layout is added to this view.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_live_product_coupon_message, this);
        ButterKnife.bind(this);
    }

    public void setBxCoupon(BXCoupon coupon) {
        // Null input changes nothing on screen.
        if (coupon != null) {
            // Null or empty validity text clears and hides the time row.
            if (!TextUtils.isEmpty(coupon.getValidTime())) {
                tvValidateTime.setText(coupon.getValidTime());
                tvValidateTime.setVisibility(VISIBLE);
            } else {
               tvValidateTime.setText("");
                tvValidateTime.setVisibility(GONE);
            }
            // A null pair leaves the value text empty.
            Pair<String, String> numberPair = StringUtils.convertToTenThousandStr(coupon.getValue());
            if (numberPair != null) {
                String unit = coupon.getValueUnit() != null?coupon.getValueUnit():"";
                // The text becomes the first part, then the second part, then the unit. For
                // example, ("8", "X") with unit "Y" gives "8XY", and a null unit counts as "".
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
            // When hidden, the description keeps its earlier text; it is not visible while GONE.
            if (!TextUtils.isEmpty(coupon.getFitProductNames())) {
                tvDescription.setText(coupon.getFitProductNames());
                tvDescription.setVisibility(VISIBLE);
            } else {
                tvDescription.setVisibility(GONE);
            }
        }
    }
}
