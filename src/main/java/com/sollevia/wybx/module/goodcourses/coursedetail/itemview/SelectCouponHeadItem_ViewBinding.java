/*
 * Binds the usage label and the checkbox of a SelectCouponHeadItem by id, checking each view's
 * type. unbind sets both fields to null, and a second unbind throws IllegalStateException.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SelectCouponHeadItem_ViewBinding implements Unbinder {
  private SelectCouponHeadItem target;

  public SelectCouponHeadItem_ViewBinding(SelectCouponHeadItem target) {
    this(target, target);
  }

  public SelectCouponHeadItem_ViewBinding(SelectCouponHeadItem target, View source) {
    this.target = target;

    target.tvCouponUsage = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage, "field 'tvCouponUsage'", TextView.class);
    // cb_un_use_coupon must be a CheckBox in the layout or this lookup throws.
    target.cbUnUseCoupon = Utils.findRequiredViewAsType(source, R.id.cb_un_use_coupon, "field 'cbUnUseCoupon'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SelectCouponHeadItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponUsage = null;
    target.cbUnUseCoupon = null;
  }
}
