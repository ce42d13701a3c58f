/*
 * Header row of a coupon list that holds the "don't use a coupon" checkbox. Binding data sets only
 * the checkbox state, from the item's selected flag. setCanCheck changes the label text and hides
 * the checkbox when it cannot be used.
 */
package com.sollevia.course.coursedetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;
import com.sollevia.view.listitem.ListItem;

/**
 * The generic type lets onAttachData receive BXCouponExtend with no cast.
 */
public class SelectCouponHeadItem extends ListItem<BXCouponExtend> {
    @BindView(R2.id.cb_un_use_coupon)
    CheckBox cbUnUseCoupon;
    @BindView(R2.id.tv_coupon_usage)
    TextView tvCouponUsage;
    private boolean canCheck;

    public SelectCouponHeadItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否可以选择取消
     */
    public boolean isCancheck(){
        return canCheck;
    }

    @Override
    public void onAttachData(BXCouponExtend bxCouponExtend) {
        // Only the checked state comes from the data; the label and visibility come from
        // setCanCheck.
        cbUnUseCoupon.setChecked(bxCouponExtend.getSelected());
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_select_coupon_head;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * 设置不用优惠券状态
     */
    public void setCanCheck(boolean canCheck) {
        // This touches bound views, so it must be called after onFinishInflate. When false, the
        // checkbox is GONE and the label switches to the cannot-use text.
        this.canCheck = canCheck;
        tvCouponUsage.setText(getContext().getString(canCheck ? R.string.dont_use_coupon : R.string.coupon_cant_use));
        cbUnUseCoupon.setVisibility(canCheck ? View.VISIBLE : View.GONE);
    }
}
