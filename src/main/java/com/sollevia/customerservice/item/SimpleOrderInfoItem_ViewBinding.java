/*
 * Binds the info TextView of a SimpleOrderInfoItem by id and nulls it on unbind. A missing view or
 * a wrong type throws at construction, and unbind throws if called again after the target is
 * cleared.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class SimpleOrderInfoItem_ViewBinding implements Unbinder {
  private SimpleOrderInfoItem target;

  public SimpleOrderInfoItem_ViewBinding(SimpleOrderInfoItem target) {
    // The item acts as the root for the lookup.
    this(target, target);
  }

  public SimpleOrderInfoItem_ViewBinding(SimpleOrderInfoItem target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleOrderInfoItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
  }
}
