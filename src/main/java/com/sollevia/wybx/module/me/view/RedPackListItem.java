/*
 * Shows one coupon as a list row. The row's colours and action areas depend on whether the status
 * counts as usable, and its value area depends on the belongsTo mode. ButterKnife binds the views
 * after inflation, and each data attach casts the object to BXCoupon and calls bindCoupon. Mode 1
 * shows the coupon code with a copy action, while every other mode shows the amount with a
 * currency sign and a go-use action. setBelongsTo has to be called before binding for the chosen
 * mode to affect the layout.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.constant.CouponConstants;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

public class RedPackListItem extends AttachableItemView {
    @BindView(R.id.tv_rp_name)
    TextView tvRpName;

    @BindView(R.id.tv_rp_expired_tag)
    TextView tvRpExpiredTag;

    @BindView(R.id.tv_rp_available_duration)
    TextView tvRpAvailableDuration;

    @BindView(R.id.tv_rp_usage_scope)
    TextView tvRpUsageScope;

    @BindView(R.id.tv_rp_desc)
    TextView tvRpDesc;

    @BindView(R.id.ll_rp_value)
    LinearLayout llRpValue;

    @BindView(R.id.tv_rp_code)
    TextView tvRpCode;

    @BindView(R.id.tv_rp_value)
    TextView tvRpValue;

    @BindView(R.id.ll_rp_secondary)
    LinearLayout llRpSecondary;

    @BindView(R.id.fl_foreground)
    FrameLayout flForeground;

    @BindView(R.id.fl_go_use)
    FrameLayout flGoUse;

    @BindView(R.id.tv_rp_go_use)
    TextView tvRpGoUse;

    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;

    /**
     * Defaults to 0, which falls into the default branch of bindCoupon. Only the value 1 selects
     * the code-and-copy layout.
     */
    private int belongsTo;

    public RedPackListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null coupon does nothing, so the views keep whatever the previous bind left in them.
     * Otherwise each view this method touches is set on every path, so the same item can be bound
     * again with a different coupon.
     */
    protected void bindCoupon(BXCoupon coupon) {
        if (coupon != null) {
            // Any status other than STATUS_USABLE, null included, gets the grey background and has
            // the go-use and foreground frames removed from layout.
            if (CouponConstants.STATUS_USABLE.equals(coupon.getStatus())) {//可使用
                llRpSecondary.setBackgroundResource(R.drawable.bg_red_pack_right_red);
                flGoUse.setVisibility(View.VISIBLE);
                flForeground.setVisibility(View.VISIBLE);
            } else {
                llRpSecondary.setBackgroundResource(R.drawable.bg_red_pack_right_grey);
                flGoUse.setVisibility(View.GONE);
                flForeground.setVisibility(View.GONE);
            }
            tvRpName.setText(coupon.getCouponName() != null ? coupon.getCouponName() : "");

            // The validity text is coloured only for the expired tag type.
            if (BXCoupon.tagTypeExpired.equals(coupon.getTagType())) {
                String validTime = coupon.getValidTime();
                // Text of five or more characters is passed to the span helper with offset 4 and
                // length minus 4; a 10-character string gives 4 and 6. Shorter or null text is
                // shown plain.
                if (validTime != null && validTime.length() > 4) {
                    SpannableString withColorSpannable = WyUiUtitls.getWithColorSpannable(getContext(), validTime, 4, validTime.length() - 4, R.color.red_pack_expired);
                    tvRpAvailableDuration.setText(withColorSpannable);
                } else {
                    tvRpAvailableDuration.setText(validTime == null ? "" : validTime);
                }
            } else {
                tvRpAvailableDuration.setText(coupon.getValidTime() != null ? coupon.getValidTime() : "");
            }
            tvRpUsageScope.setText(coupon.getSubhead() != null ? coupon.getSubhead() : "");
            tvRpDesc.setText(coupon.getDescr() != null ? coupon.getDescr() : "");

            // This switch decides whether the value area shows the amount or the code. It also
            // decides whether the go-use label or the copy label is visible.
            switch (belongsTo) {
                case 1:
                    // shows the coupon code with a copy action instead of a value
                    if (coupon.getCouponCode() != null) {
                        llRpValue.setVisibility(View.VISIBLE);

                        // The amount view is hidden, so tvRpCode carries the code on its own. If
                        // there is no code, the whole value block is hidden and tvRpValue keeps
                        // its earlier state.
                        tvRpValue.setVisibility(View.GONE);
                        tvRpCode.setText(coupon.getCouponCode());
                    } else {
                        llRpValue.setVisibility(View.GONE);
                    }
                    tvRpGoUse.setVisibility(View.GONE);
                    tvCopyCode.setVisibility(View.VISIBLE);
                    break;
                default:
                    // A null value hides the whole block, because the currency sign alone would
                    // mean nothing.
                    if (coupon.getValue() != null) {
                        llRpValue.setVisibility(View.VISIBLE);
                        tvRpValue.setVisibility(View.VISIBLE);
                        tvRpValue.setText(String.valueOf(coupon.getValue()));
                        // tvRpCode is reused here to hold the currency sign that sits beside the
                        // amount.
                        tvRpCode.setText("￥");
                    } else {
                        llRpValue.setVisibility(View.GONE);
                    }
                    tvRpGoUse.setVisibility(View.VISIBLE);
                    tvCopyCode.setVisibility(View.GONE);
                    break;
            }

        }
    }

    @Override
    protected void onAttachData(Object t) {
        // Casts without a check, so a wrong type throws ClassCastException. A null object goes on
        // to bindCoupon, which ignores it.
        bindCoupon((BXCoupon) t);
    }


    @Override
    protected int onAttachView() {
        return R.layout.item_red_pack;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bound fields are null before this call, so bindCoupon cannot run until inflation has
        // finished.
        ButterKnife.bind(this);
    }

    public void setBelongsTo(int belongsTo) {
        this.belongsTo = belongsTo;
    }
}
