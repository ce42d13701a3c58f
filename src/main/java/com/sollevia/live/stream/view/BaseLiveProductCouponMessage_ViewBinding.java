/*
 * Binds the four TextView fields of BaseLiveProductCouponMessage by id and releases them again.
 * The one-argument constructor searches the card itself, and the two-argument one searches a given
 * source view. unbind nulls the target first, then each field, so it works only once per binding.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class BaseLiveProductCouponMessage_ViewBinding implements Unbinder {
  private BaseLiveProductCouponMessage target;

  public BaseLiveProductCouponMessage_ViewBinding(BaseLiveProductCouponMessage target) {
    this(target, target);
  }

  public BaseLiveProductCouponMessage_ViewBinding(BaseLiveProductCouponMessage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not a TextView, and it
    // names the field in its error.
    target.tvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'tvCouponValue'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvValidateTime = Utils.findRequiredViewAsType(source, R.id.tv_validate_time, "field 'tvValidateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseLiveProductCouponMessage target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponValue = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvValidateTime = null;
  }
}
