/*
 * Sets the six view fields of ScanResultFragment from the layout by id in its constructor, and
 * unbind sets them back to null.
 */
package com.sollevia.crm.fragment.scanresult;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.crm.view.addresses.SingleAddressBox;
import com.sollevia.view.ued.input.SingleEditBox;

public class ScanResultFragment_ViewBinding implements Unbinder {
  private ScanResultFragment target;

  /**
   * findRequiredViewAsType looks up each id in source, checks the view's type and fails with the
   * quoted field name when the view is missing.
   */
  public ScanResultFragment_ViewBinding(ScanResultFragment target, View source) {
    this.target = target;

    target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_name, "field 'sebName'", SingleEditBox.class);
    target.sebMobile = Utils.findRequiredViewAsType(source, R.id.seb_mobile, "field 'sebMobile'", SingleEditBox.class);
    target.sebEmail = Utils.findRequiredViewAsType(source, R.id.seb_email, "field 'sebEmail'", SingleEditBox.class);
    target.addressBox = Utils.findRequiredViewAsType(source, R.id.address_box, "field 'addressBox'", SingleAddressBox.class);
    target.sebAddressDetail = Utils.findRequiredViewAsType(source, R.id.seb_address_detail, "field 'sebAddressDetail'", SingleEditBox.class);
    target.btnCreateCustomer = Utils.findRequiredViewAsType(source, R.id.btn_create_customer, "field 'btnCreateCustomer'", Button.class);
  }

  @Override
  public void unbind() {
    ScanResultFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sebName = null;
    target.sebMobile = null;
    target.sebEmail = null;
    target.addressBox = null;
    target.sebAddressDetail = null;
    target.btnCreateCustomer = null;
  }
}
