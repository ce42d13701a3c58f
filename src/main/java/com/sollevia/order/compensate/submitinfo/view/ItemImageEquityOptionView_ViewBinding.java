/*
 * Binds ItemImageEquityOptionView's single tvName field by id and nulls it on unbind. Because the
 * target reference is dropped first, a second unbind throws IllegalStateException.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class ItemImageEquityOptionView_ViewBinding implements Unbinder {
  private ItemImageEquityOptionView target;

  public ItemImageEquityOptionView_ViewBinding(ItemImageEquityOptionView target) {
    this(target, target);
  }

  public ItemImageEquityOptionView_ViewBinding(ItemImageEquityOptionView target, View source) {
    this.target = target;

    // Throws if tv_name is missing or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemImageEquityOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
