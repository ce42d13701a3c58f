/*
 * Fills the four view fields of a CustomerDetailsAdapter.ViewHolderPolicy by finding each view by
 * resource id in a source and casting it to the field's type. reset clears them again. The policy
 * row's holder must go through inject before getView reads any of these fields.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerDetailsAdapter$ViewHolderPolicy$$ViewInjector<T extends CustomerDetailsAdapter.ViewHolderPolicy> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail at once rather than leave the field null. The
    // quoted name tells which field the failure was for.
    view = finder.findRequiredView(source, R.id.tv_customer_details_policy, "field 'tvCustomerDetailsPolicy'");
    target.tvCustomerDetailsPolicy = finder.castView(view, R.id.tv_customer_details_policy, "field 'tvCustomerDetailsPolicy'");
    view = finder.findRequiredView(source, R.id.tv_customer_details_policy_time, "field 'tvCustomerDetailsPolicyTime'");
    target.tvCustomerDetailsPolicyTime = finder.castView(view, R.id.tv_customer_details_policy_time, "field 'tvCustomerDetailsPolicyTime'");
    view = finder.findRequiredView(source, R.id.ll_customer_details_policy, "field 'llCustomerDetailsPolicy'");
    target.llCustomerDetailsPolicy = finder.castView(view, R.id.ll_customer_details_policy, "field 'llCustomerDetailsPolicy'");
    view = finder.findRequiredView(source, R.id.ll_customer_details_vaild_policy_head_item, "field 'llCustomerDetailsVaildPolicyHeadItem'");
    target.llCustomerDetailsVaildPolicyHeadItem = finder.castView(view, R.id.ll_customer_details_vaild_policy_head_item, "field 'llCustomerDetailsVaildPolicyHeadItem'");
  }

  /**
   * Undoes inject field by field. After this, any use of the holder's views would hit a null.
   */
  @Override public void reset(T target) {
    target.tvCustomerDetailsPolicy = null;
    target.tvCustomerDetailsPolicyTime = null;
    target.llCustomerDetailsPolicy = null;
    target.llCustomerDetailsVaildPolicyHeadItem = null;
  }
}
