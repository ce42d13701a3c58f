/*
 * Wires an AddressBox to its five child views. It looks up each id in the source view and stores
 * the result in the matching field of the box, and unbind nulls those fields again. The
 * one-argument constructor searches the box itself.
 */
package com.sollevia.crm.view.addresses;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.crm.R;

public class AddressBox_ViewBinding implements Unbinder {
  private AddressBox target;

  public AddressBox_ViewBinding(AddressBox target) {
    this(target, target);
  }

  public AddressBox_ViewBinding(AddressBox target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // field description string names the field in that error.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ssbRegion = Utils.findRequiredViewAsType(source, R.id.ssb_region, "field 'ssbRegion'", SingleSelectBox.class);
    target.sebAddressDetail = Utils.findRequiredViewAsType(source, R.id.seb_address_detail, "field 'sebAddressDetail'", SingleEditBox.class);
    target.sebZipCode = Utils.findRequiredViewAsType(source, R.id.seb_zip_code, "field 'sebZipCode'", SingleEditBox.class);
    target.dividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
  }

  @Override
  public void unbind() {
    AddressBox target = this.target;
    // A second unbind call throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.ssbRegion = null;
    target.sebAddressDetail = null;
    target.sebZipCode = null;
    target.dividerBottom = null;
  }
}
