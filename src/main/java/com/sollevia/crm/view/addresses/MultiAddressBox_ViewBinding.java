/*
 * Wires a MultiAddressBox to its container, add row and empty placeholder. It finds each id in the
 * source view and stores it in the matching field, and unbind nulls those fields again. The
 * one-argument constructor searches the box itself.
 */
package com.sollevia.crm.view.addresses;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class MultiAddressBox_ViewBinding implements Unbinder {
  private MultiAddressBox target;

  public MultiAddressBox_ViewBinding(MultiAddressBox target) {
    this(target, target);
  }

  public MultiAddressBox_ViewBinding(MultiAddressBox target, View source) {
    this.target = target;

    target.llSingleBoxContainer = Utils.findRequiredViewAsType(source, R.id.ll_single_box_container, "field 'llSingleBoxContainer'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultiAddressBox target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSingleBoxContainer = null;
    target.llAdd = null;
    target.llEmpty = null;
  }
}
