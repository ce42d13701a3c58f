/*
 * Looks up the six views of an insurance-policy row and stores them in the holder's fields, then
 * clears them again on unbind. The holder's constructor calls ButterKnife.bind, which finds this
 * class by its name. A missing id or a wrong view type makes Utils.findRequiredViewAsType throw
 * IllegalStateException, naming the quoted field. Unlike the plan and record rows, this row binds
 * no arrow or delete image.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class NewCustomerInfoAdapter$ViewHolderPolicy_ViewBinding implements Unbinder {
  private NewCustomerInfoAdapter.ViewHolderPolicy target;

  public NewCustomerInfoAdapter$ViewHolderPolicy_ViewBinding(NewCustomerInfoAdapter.ViewHolderPolicy target,
      View source) {
    this.target = target;

    target.tvCustomerDetailsPolicy = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_policy, "field 'tvCustomerDetailsPolicy'", TextView.class);
    target.tvCustomerDetailsPolicyTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_policy_time, "field 'tvCustomerDetailsPolicyTime'", TextView.class);
    target.llCustomerDetailsPolicy = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_policy, "field 'llCustomerDetailsPolicy'", LinearLayout.class);
    target.llCustomerDetailsVaildPolicyHeadItem = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_vaild_policy_head_item, "field 'llCustomerDetailsVaildPolicyHeadItem'", LinearLayout.class);
    target.customerAutoAddItem = Utils.findRequiredViewAsType(source, R.id.customer_auto_add_item, "field 'customerAutoAddItem'", LinearLayout.class);
    target.tvCustomerAutoAddPolicy = Utils.findRequiredViewAsType(source, R.id.tv_customer_auto_add, "field 'tvCustomerAutoAddPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCustomerInfoAdapter.ViewHolderPolicy target = this.target;
    // A second unbind call throws here, because the target was set to null during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerDetailsPolicy = null;
    target.tvCustomerDetailsPolicyTime = null;
    target.llCustomerDetailsPolicy = null;
    target.llCustomerDetailsVaildPolicyHeadItem = null;
    target.customerAutoAddItem = null;
    target.tvCustomerAutoAddPolicy = null;
  }
}
