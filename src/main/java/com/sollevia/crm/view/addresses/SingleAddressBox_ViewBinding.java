/*
 * Wires a SingleAddressBox to its delete icon, region picker and divider. It finds each id in the
 * source view and stores it in the matching field, and unbind nulls those fields again. The
 * one-argument constructor searches the box itself.
 */
package com.sollevia.crm.view.addresses;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.crm.R;

public class SingleAddressBox_ViewBinding implements Unbinder {
  private SingleAddressBox target;

  public SingleAddressBox_ViewBinding(SingleAddressBox target) {
    this(target, target);
  }

  public SingleAddressBox_ViewBinding(SingleAddressBox target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view has the wrong type. The description string
    // identifies the field in that error.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ssbRegion = Utils.findRequiredViewAsType(source, R.id.ssb_region, "field 'ssbRegion'", SingleSelectBox.class);
    target.dividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
  }

  @Override
  public void unbind() {
    SingleAddressBox target = this.target;
    // A second unbind call throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.ssbRegion = null;
    target.dividerBottom = null;
  }
}
