/*
 * Fills the indicator and pager fields of OrderRecordActivity from a view tree, failing if either
 * view is missing, and clears them again on unbind.
 */
package com.sollevia.order.record;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.indicator.WYIndicator;

public class OrderRecordActivity_ViewBinding implements Unbinder {
  private OrderRecordActivity target;

  public OrderRecordActivity_ViewBinding(OrderRecordActivity target) {
    // This form searches the window's decor view, so the activity's content layout must already be
    // set.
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
    // A second unbind throws here, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpOrderRecord = null;
  }
}
