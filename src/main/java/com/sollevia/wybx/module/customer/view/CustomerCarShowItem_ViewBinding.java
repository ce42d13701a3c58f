/*
 * Assigns CustomerCarShowItem's fifteen view fields through required, type-checked id lookups, and
 * nulls them on unbind. Lookups start from the given source view, or from the item itself when
 * only the target is passed. The generated finder supplies the field name in its error text, so a
 * missing or wrongly typed view in the layout names the field that failed. unbind may run once
 * only per binding, because it clears its own target reference before it clears the fields.
 */
package com.sollevia.wybx.module.customer.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerCarShowItem_ViewBinding implements Unbinder {
  /**
   * This holds the bound item until unbind, and null here means the bindings were already cleared.
   */
  private CustomerCarShowItem target;

  /**
   * The item is its own view root, which fits a view that inflates its own layout.
   */
  public CustomerCarShowItem_ViewBinding(CustomerCarShowItem target) {
    this(target, target);
  }

  public CustomerCarShowItem_ViewBinding(CustomerCarShowItem target, View source) {
    this.target = target;

    // Every lookup below needs the view to be present in source with the stated type. A layout
    // lacking one of these ids fails here with that field's name.
    target.tvCustomerCarDel = Utils.findRequiredViewAsType(source, R.id.tv_customer_car_del, "field 'tvCustomerCarDel'", TextView.class);
    target.tvCarTopType = Utils.findRequiredViewAsType(source, R.id.tv_car_top_type, "field 'tvCarTopType'", TextView.class);
    target.tvCarContactMessage = Utils.findRequiredViewAsType(source, R.id.tv_car_contact_message, "field 'tvCarContactMessage'", TextView.class);
    target.tvCarContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_car_contact_phone, "field 'tvCarContactPhone'", TextView.class);
    target.tvCarOwner = Utils.findRequiredViewAsType(source, R.id.tv_car_owner, "field 'tvCarOwner'", TextView.class);
    target.tvCarCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_car_certificate_type, "field 'tvCarCertificateType'", TextView.class);
    target.tvCarCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_car_certificate_num, "field 'tvCarCertificateNum'", TextView.class);
    target.tvCarCertificateMail = Utils.findRequiredViewAsType(source, R.id.tv_car_certificate_mail, "field 'tvCarCertificateMail'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarCarriageNum = Utils.findRequiredViewAsType(source, R.id.tv_car_carriage_num, "field 'tvCarCarriageNum'", TextView.class);
    target.tvCarEngineNum = Utils.findRequiredViewAsType(source, R.id.tv_car_engine_num, "field 'tvCarEngineNum'", TextView.class);
    target.tvCarRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_car_register_date, "field 'tvCarRegisterDate'", TextView.class);
    target.tvCarIsTransfer = Utils.findRequiredViewAsType(source, R.id.tv_car_is_transfer, "field 'tvCarIsTransfer'", TextView.class);
    target.tvCarTransferDate = Utils.findRequiredViewAsType(source, R.id.tv_car_transfer_date, "field 'tvCarTransferDate'", TextView.class);
    // The insurance action is a RelativeLayout, so the layout must declare it as one or the type
    // check fails.
    target.rlCustomerMakeCarInsurance = Utils.findRequiredViewAsType(source, R.id.rl_customer_make_car_insurance, "field 'rlCustomerMakeCarInsurance'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerCarShowItem target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the item's references to its views after unbinding.
    target.tvCustomerCarDel = null;
    target.tvCarTopType = null;
    target.tvCarContactMessage = null;
    target.tvCarContactPhone = null;
    target.tvCarOwner = null;
    target.tvCarCertificateType = null;
    target.tvCarCertificateNum = null;
    target.tvCarCertificateMail = null;
    target.tvCarType = null;
    target.tvCarCarriageNum = null;
    target.tvCarEngineNum = null;
    target.tvCarRegisterDate = null;
    target.tvCarIsTransfer = null;
    target.tvCarTransferDate = null;
    target.rlCustomerMakeCarInsurance = null;
  }
}
