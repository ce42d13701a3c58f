/*
 * Header row of a coupon picker: a label, plus a checkbox whose checked state copies the bound
 * BXCouponExtend's selected flag. setCanCheck switches between two modes: one shows the do-not-use
 * text with the checkbox, the other shows the cannot-use text with the checkbox hidden. It writes
 * to bound views, so it must be called after inflation.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;

public class SelectCouponHeadItem extends RvListItem<BXCouponExtend> {
    @BindView(R.id.tv_coupon_usage)
    TextView tvCouponUsage;
    @BindView(R.id.cb_un_use_coupon)
    CheckBox cbUnUseCoupon;
    /**
     * Written only by setCanCheck and read by isCancheck; binding data leaves it unchanged.
     */
    private boolean canCheck;

    public SelectCouponHeadItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCancheck() {
        return canCheck;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_select_coupon_head;
    }

    @Override
    public void onAttachData(BXCouponExtend data) {
        super.onAttachData(data);
        // The checkbox is set from the data on every bind; a tap by the user is not written back
        // to the data here.
        cbUnUseCoupon.setChecked(data.getSelected());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
        // canCheck true shows dont_use_coupon with a visible checkbox; false shows coupon_cant_use
        // and removes the checkbox from layout with GONE.
        tvCouponUsage.setText(canCheck?getContext().getString(R.string.dont_use_coupon):getContext().getString(R.string.coupon_cant_use));
        cbUnUseCoupon.setVisibility(canCheck?View.VISIBLE:View.GONE);
    }
}
