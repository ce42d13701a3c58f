/*
 * Connects CustomerPolicyExpireItem's seven @BindView fields to views found under a source view,
 * and clears them on unbind. The one-argument constructor uses the item itself as the source.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CustomerPolicyExpireItem_ViewBinding implements Unbinder {
  /**
   * Item being bound; set to null by unbind so a later call can detect it.
   */
  private CustomerPolicyExpireItem target;

  public CustomerPolicyExpireItem_ViewBinding(CustomerPolicyExpireItem target) {
    this(target, target);
  }

  public CustomerPolicyExpireItem_ViewBinding(CustomerPolicyExpireItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted name
    // labels the field in that error.
    target.tvCustomerPolicyExpireName = Utils.findRequiredViewAsType(source, R.id.tv_customer_policy_expire_name, "field 'tvCustomerPolicyExpireName'", TextView.class);
    target.tvCustomerPolicyExpireTypename = Utils.findRequiredViewAsType(source, R.id.tv_customer_policy_expire_typename, "field 'tvCustomerPolicyExpireTypename'", TextView.class);
    target.tvCustomerRenewalInsurance = Utils.findRequiredViewAsType(source, R.id.tv_customer_renewal_insurance, "field 'tvCustomerRenewalInsurance'", TextView.class);
    target.tvCustomerPolicyExpireContent1 = Utils.findRequiredViewAsType(source, R.id.tv_customer_policy_expire_content_1, "field 'tvCustomerPolicyExpireContent1'", TextView.class);
    target.tvCustomerPolicyExpireContent2 = Utils.findRequiredViewAsType(source, R.id.tv_customer_policy_expire_content_2, "field 'tvCustomerPolicyExpireContent2'", TextView.class);
    // The separator is declared as plain View, so it is looked up without a type check.
    target.viewCustomerPolicyExpire = Utils.findRequiredView(source, R.id.view_customer_policy_expire, "field 'viewCustomerPolicyExpire'");
    target.tvCustomerPolicyExpirePlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_policy_expire_plate_number, "field 'tvCustomerPolicyExpirePlateNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerPolicyExpireItem target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerPolicyExpireName = null;
    target.tvCustomerPolicyExpireTypename = null;
    target.tvCustomerRenewalInsurance = null;
    target.tvCustomerPolicyExpireContent1 = null;
    target.tvCustomerPolicyExpireContent2 = null;
    target.viewCustomerPolicyExpire = null;
    target.tvCustomerPolicyExpirePlateNumber = null;
  }
}
