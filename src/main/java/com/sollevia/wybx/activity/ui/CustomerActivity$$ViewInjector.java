/*
 * Binds the sixteen @InjectView fields of CustomerActivity to views looked up by resource id, and
 * clears them again. inject goes through the ids in a fixed order. For each one it asks the
 * ButterKnife finder for the required view in source, casts it to the field's declared type and
 * stores it on target. reset sets the same fields back to null so the activity stops holding those
 * views. The quoted description strings only name each field for the finder's error messages.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

/**
 * The type bound lets this injector also serve subclasses of CustomerActivity, writing into the
 * package-visible fields they inherit.
 */
public class CustomerActivity$$ViewInjector<T extends CustomerActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object searched for views and target receives them. findRequiredView fails
   * rather than returning null when an id is absent, so once inject returns, every field listed
   * here is non-null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single View local is reused for each lookup. castView converts it to the field's type,
    // e.g. an ImageView for addCustomInfo.
    view = finder.findRequiredView(source, R.id.add_cumtom_info, "field 'addCustomInfo'");
    target.addCustomInfo = finder.castView(view, R.id.add_cumtom_info, "field 'addCustomInfo'");
    view = finder.findRequiredView(source, R.id.img_customer_more_info, "field 'imgCustomerMore'");
    target.imgCustomerMore = finder.castView(view, R.id.img_customer_more_info, "field 'imgCustomerMore'");
    view = finder.findRequiredView(source, R.id.ll_all_customer, "field 'llAllCustomer'");
    target.llAllCustomer = finder.castView(view, R.id.ll_all_customer, "field 'llAllCustomer'");
    view = finder.findRequiredView(source, R.id.tv_all_customers_number, "field 'tvAllCustomersNumber'");
    target.tvAllCustomersNumber = finder.castView(view, R.id.tv_all_customers_number, "field 'tvAllCustomersNumber'");
    view = finder.findRequiredView(source, R.id.tv_all_customers, "field 'tvAllCustomers'");
    target.tvAllCustomers = finder.castView(view, R.id.tv_all_customers, "field 'tvAllCustomers'");
    view = finder.findRequiredView(source, R.id.rl_head_search, "field 'rlHeadSearch'");
    target.rlHeadSearch = finder.castView(view, R.id.rl_head_search, "field 'rlHeadSearch'");
    view = finder.findRequiredView(source, R.id.rl_customer_no_contact, "field 'rlCustomerNoContact'");
    target.rlCustomerNoContact = finder.castView(view, R.id.rl_customer_no_contact, "field 'rlCustomerNoContact'");
    view = finder.findRequiredView(source, R.id.ll_customer_body, "field 'llCustomerBody'");
    target.llCustomerBody = finder.castView(view, R.id.ll_customer_body, "field 'llCustomerBody'");
    view = finder.findRequiredView(source, R.id.tv_try_add_contact, "field 'tvTryAddContact'");
    target.tvTryAddContact = finder.castView(view, R.id.tv_try_add_contact, "field 'tvTryAddContact'");
    view = finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage'");
    target.rlMessage = finder.castView(view, R.id.rl_message, "field 'rlMessage'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_view_frame, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, R.id.rotate_header_list_view_frame, "field 'ptrDisplay'");
    view = finder.findRequiredView(source, R.id.girl_error, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.girl_error, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.girl_error_no_contacts, "field 'errorNoContactLayout'");
    target.errorNoContactLayout = finder.castView(view, R.id.girl_error_no_contacts, "field 'errorNoContactLayout'");
    view = finder.findRequiredView(source, R.id.elist, "field 'elist'");
    target.elist = finder.castView(view, R.id.elist, "field 'elist'");
    view = finder.findRequiredView(source, R.id.assort, "field 'assort'");
    target.assort = finder.castView(view, R.id.assort, "field 'assort'");
    view = finder.findRequiredView(source, R.id.customer_back_finish, "field 'customerBackFinish'");
    target.customerBackFinish = finder.castView(view, R.id.customer_back_finish, "field 'customerBackFinish'");
  }

  /**
   * Nulls exactly the fields that inject sets, so any binding added above needs a matching line
   * here.
   */
  @Override public void reset(T target) {
    target.addCustomInfo = null;
    target.imgCustomerMore = null;
    target.llAllCustomer = null;
    target.tvAllCustomersNumber = null;
    target.tvAllCustomers = null;
    target.rlHeadSearch = null;
    target.rlCustomerNoContact = null;
    target.llCustomerBody = null;
    target.tvTryAddContact = null;
    target.rlMessage = null;
    target.ptrDisplay = null;
    target.errorLayout = null;
    target.errorNoContactLayout = null;
    target.elist = null;
    target.assort = null;
    target.customerBackFinish = null;
  }
}
