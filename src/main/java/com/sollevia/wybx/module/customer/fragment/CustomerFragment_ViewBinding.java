/*
 * Connects CustomerFragment to its layout. The constructor looks up eighteen views by id in the
 * given root and assigns each to a field of the fragment. unbind nulls the same eighteen fields
 * and drops the target. A lookup throws with the field's name when its id is absent, so the layout
 * must contain every one of these ids.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    target.searchCustomInfo = Utils.findRequiredViewAsType(source, R.id.search_custom_info, "field 'searchCustomInfo'", ImageView.class);
    target.llAllCustomer = Utils.findRequiredViewAsType(source, R.id.ll_all_customer, "field 'llAllCustomer'", LinearLayout.class);
    target.tvAllCustomersNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_customers_number, "field 'tvAllCustomersNumber'", TextView.class);
    target.rlCustomerNoContact = Utils.findRequiredViewAsType(source, R.id.rl_customer_no_contact, "field 'rlCustomerNoContact'", RelativeLayout.class);
    // The field named llCustomerBody is typed RelativeLayout, so the view with id ll_customer_body
    // must be a RelativeLayout, or binding fails.
    target.llCustomerBody = Utils.findRequiredViewAsType(source, R.id.ll_customer_body, "field 'llCustomerBody'", RelativeLayout.class);
    target.tvTryAddContact = Utils.findRequiredViewAsType(source, R.id.tv_try_add_contact, "field 'tvTryAddContact'", TextView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.errorNoContactLayout = Utils.findRequiredViewAsType(source, R.id.error_no_contact_layout, "field 'errorNoContactLayout'", EmptyLayout.class);
    target.elist = Utils.findRequiredViewAsType(source, R.id.elist, "field 'elist'", ListView.class);
    target.assort = Utils.findRequiredViewAsType(source, R.id.assort, "field 'assort'", AssortView.class);
    target.customerBackFinish = Utils.findRequiredViewAsType(source, R.id.customer_back_finish, "field 'customerBackFinish'", LinearLayout.class);
    // findRequiredView does no type check, so viewHeadLine, llHandleAdd and llHandleImport accept
    // any kind of View.
    target.viewHeadLine = Utils.findRequiredView(source, R.id.view_head_line, "field 'viewHeadLine'");
    target.rlCustomerRootView = Utils.findRequiredViewAsType(source, R.id.rl_customer_root_view, "field 'rlCustomerRootView'", RelativeLayout.class);
    target.tvTryHandlerAddContact = Utils.findRequiredViewAsType(source, R.id.tv_try_handler_add_contact, "field 'tvTryHandlerAddContact'", TextView.class);
    target.rlCustomerGuide = Utils.findRequiredViewAsType(source, R.id.rl_customer_guide, "field 'rlCustomerGuide'", RelativeLayout.class);
    target.llHandleAdd = Utils.findRequiredView(source, R.id.ll_handle_add, "field 'llHandleAdd'");
    target.llHandleImport = Utils.findRequiredView(source, R.id.ll_handle_import, "field 'llHandleImport'");
  }

  @Override
  public void unbind() {
    CustomerFragment target = this.target;
    // Throws on a second call because the first one cleared target. The fields are then nulled
    // through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the fragment holds no views after unbinding.
    target.searchCustomInfo = null;
    target.llAllCustomer = null;
    target.tvAllCustomersNumber = null;
    target.rlCustomerNoContact = null;
    target.llCustomerBody = null;
    target.tvTryAddContact = null;
    target.ptrDisplay = null;
    target.errorLayout = null;
    target.errorNoContactLayout = null;
    target.elist = null;
    target.assort = null;
    target.customerBackFinish = null;
    target.viewHeadLine = null;
    target.rlCustomerRootView = null;
    target.tvTryHandlerAddContact = null;
    target.rlCustomerGuide = null;
    target.llHandleAdd = null;
    target.llHandleImport = null;
  }
}
