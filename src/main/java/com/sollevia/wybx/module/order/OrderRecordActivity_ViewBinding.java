/*
 * Binds the activity's indicator and pager fields by id, and throws if either view is absent or of
 * another type. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. unbind clears both fields and the target, and a second unbind throws.
 */
package com.sollevia.wybx.module.order;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class OrderRecordActivity_ViewBinding implements Unbinder {
  private OrderRecordActivity target;

  public OrderRecordActivity_ViewBinding(OrderRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRecordActivity_ViewBinding(OrderRecordActivity target, View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_order_record_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpOrderRecord = Utils.findRequiredViewAsType(source, R.id.vp_order_record, "field 'vpOrderRecord'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpOrderRecord = null;
  }
}
