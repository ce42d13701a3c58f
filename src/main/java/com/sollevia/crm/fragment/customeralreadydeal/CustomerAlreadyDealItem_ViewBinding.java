/*
 * Fills each of CustomerAlreadyDealItem's eleven view fields by id and type from a source view,
 * and sets them back to null on unbind. Every lookup is required, so the item's layout must
 * contain all eleven ids with matching view types, or construction fails at the first mismatch.
 * The fields are package-visible, which lets this class in the same package assign them directly.
 */
package com.sollevia.crm.fragment.customeralreadydeal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CustomerAlreadyDealItem_ViewBinding implements Unbinder {
  private CustomerAlreadyDealItem target;

  public CustomerAlreadyDealItem_ViewBinding(CustomerAlreadyDealItem target) {
    // The item is itself the view to search, so it serves as both target and source. This form
    // fits binding after the item has inflated its own layout.
    this(target, target);
  }

  public CustomerAlreadyDealItem_ViewBinding(CustomerAlreadyDealItem target, View source) {
    this.target = target;

    target.tvCustomerAlreadyDealTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_already_deal_time, "field 'tvCustomerAlreadyDealTime'", TextView.class);
    target.tvApplicantName = Utils.findRequiredViewAsType(source, R.id.tv_applicant_name, "field 'tvApplicantName'", TextView.class);
    target.tvRecognizeeName = Utils.findRequiredViewAsType(source, R.id.tv_recognizee_name, "field 'tvRecognizeeName'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvLookOrder = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    target.rlCustomerDealApplicant = Utils.findRequiredViewAsType(source, R.id.rl_customer_deal_applicant, "field 'rlCustomerDealApplicant'", RelativeLayout.class);
    target.rlCustomerDealRecognizee = Utils.findRequiredViewAsType(source, R.id.rl_customer_deal_recognizee, "field 'rlCustomerDealRecognizee'", RelativeLayout.class);
    target.tvApplicant1 = Utils.findRequiredViewAsType(source, R.id.tv_applicant_1, "field 'tvApplicant1'", TextView.class);
    target.tvRecognizee1 = Utils.findRequiredViewAsType(source, R.id.tv_recognizee_1, "field 'tvRecognizee1'", TextView.class);
    target.tvApplicant2 = Utils.findRequiredViewAsType(source, R.id.tv_applicant_2, "field 'tvApplicant2'", TextView.class);
    target.tvRecognizee2 = Utils.findRequiredViewAsType(source, R.id.tv_recognizee_2, "field 'tvRecognizee2'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerAlreadyDealItem target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second unbind throw IllegalStateException instead
    // of silently running twice.
    this.target = null;

    target.tvCustomerAlreadyDealTime = null;
    target.tvApplicantName = null;
    target.tvRecognizeeName = null;
    target.tvProductName = null;
    target.tvLookOrder = null;
    target.rlCustomerDealApplicant = null;
    target.rlCustomerDealRecognizee = null;
    target.tvApplicant1 = null;
    target.tvRecognizee1 = null;
    target.tvApplicant2 = null;
    target.tvRecognizee2 = null;
  }
}
