/*
 * Connects a SelectCouponHeadItem to its coupon-usage text and its un-use checkbox by finding both
 * by id in a source view, and clears them again on unbind. The one-argument constructor searches
 * the item's own view tree. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.sollevia.course.coursedetail.itemview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class SelectCouponHeadItem_ViewBinding implements Unbinder {
  private SelectCouponHeadItem target;

  public SelectCouponHeadItem_ViewBinding(SelectCouponHeadItem target) {
    this(target, target);
  }

  public SelectCouponHeadItem_ViewBinding(SelectCouponHeadItem target, View source) {
    this.target = target;

    target.tvCouponUsage = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usage, "field 'tvCouponUsage'", TextView.class);
    target.cbUnUseCoupon = Utils.findRequiredViewAsType(source, R.id.cb_un_use_coupon, "field 'cbUnUseCoupon'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SelectCouponHeadItem target = this.target;
    // The stored target is checked before the fields are cleared, so a repeated unbind fails
    // loudly instead of nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponUsage = null;
    target.cbUnUseCoupon = null;
  }
}
