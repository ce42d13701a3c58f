package com.sollevia.wybx.module.me.mvp.redpack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sollevia.bxs.constant.CouponConstants;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

import java.util.HashMap;

/**
 * One coupon row of item_redpack. A third-party coupon shows its code with a copy action, which
 * sends event 1 with the row's BXCouponExtend to the owner's handler; other coupons show their
 * value with a use action. Course coupons (picked on the course screens) show no action, and in
 * edit mode a check box shows whether the coupon is selected.
 */
public class RedPackListItem extends AttachableItemView<BXCouponExtend> {
    private TextView tvRpName;
    private TextView tvRpAvailableDuration;
    private TextView tvRpUsageScope;
    private TextView tvRpDesc;
    private View llRpValue;
    private TextView tvRpCode;
    private TextView tvRpValue;
    private TextView tvRpGoUse;
    private TextView tvCopyCode;
    private CheckBox cbRpSelect;

    /**
     * Read while binding, so the owner sets it before the data is attached.
     */
    private boolean thirdPartCoupon;
    private boolean courseCoupon;

    public RedPackListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvRpName = findViewById(R.id.tv_rp_name);
        tvRpAvailableDuration = findViewById(R.id.tv_rp_available_duration);
        tvRpUsageScope = findViewById(R.id.tv_rp_usage_scope);
        tvRpDesc = findViewById(R.id.tv_rp_desc);
        llRpValue = findViewById(R.id.ll_rp_value);
        tvRpCode = findViewById(R.id.tv_rp_code);
        tvRpValue = findViewById(R.id.tv_rp_value);
        tvRpGoUse = findViewById(R.id.tv_rp_go_use);
        tvCopyCode = findViewById(R.id.tv_copy_code);
        cbRpSelect = findViewById(R.id.cb_rp_select);
        tvCopyCode.setOnClickListener(v -> notifyHandler(1));
    }

    public boolean isThirdPartCoupon() {
        return thirdPartCoupon;
    }

    public void setThirdPartCoupon(boolean thirdPartCoupon) {
        this.thirdPartCoupon = thirdPartCoupon;
    }

    public void setCourseCoupon(boolean courseCoupon) {
        this.courseCoupon = courseCoupon;
    }

    @Override
    public void setIsEditMode(boolean editMode, HashMap statusMap) {
        super.setIsEditMode(editMode, statusMap);
        cbRpSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onAttachData(BXCouponExtend data) {
        BXCoupon coupon = data == null ? null : data.getBxCoupon();
        if (coupon == null) return;
        tvRpName.setText(coupon.getCouponName() != null ? coupon.getCouponName() : "");
        tvRpAvailableDuration.setText(coupon.getValidTime() != null ? coupon.getValidTime() : "");
        tvRpUsageScope.setText(coupon.getSubhead() != null ? coupon.getSubhead() : "");
        tvRpDesc.setText(coupon.getDescr() != null ? coupon.getDescr() : "");
        boolean usable = CouponConstants.STATUS_USABLE.equals(coupon.getStatus());
        if (thirdPartCoupon) {
            // the code takes the value's place
            llRpValue.setVisibility(coupon.getCouponCode() != null ? View.VISIBLE : View.GONE);
            tvRpValue.setVisibility(View.GONE);
            tvRpCode.setText(coupon.getCouponCode());
        } else {
            llRpValue.setVisibility(coupon.getValue() != null ? View.VISIBLE : View.GONE);
            tvRpValue.setVisibility(View.VISIBLE);
            tvRpValue.setText(String.valueOf(coupon.getValue()));
            tvRpCode.setText("￥");
        }
        tvCopyCode.setVisibility(thirdPartCoupon && !courseCoupon ? View.VISIBLE : View.GONE);
        tvRpGoUse.setVisibility(!thirdPartCoupon && !courseCoupon && usable ? View.VISIBLE : View.GONE);
        cbRpSelect.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        cbRpSelect.setChecked(data.getSelected());
    }
}
