/*
 * Binds the views of the import-or-delete customer screen onto fields of
 * CustomerImportOrDeleteActivity and later clears them. Each constructor finds every view by id
 * under a root view and assigns it to the matching activity field. unbind then nulls those same
 * fields and the held target. Because the target is nulled, unbind can succeed only once per
 * binding.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

/**
 * Unbinder is the ButterKnife interface through which the bound view references are released.
 */
public class CustomerImportOrDeleteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how unbind detects a second call.
   */
  private CustomerImportOrDeleteActivity target;

  public CustomerImportOrDeleteActivity_ViewBinding(CustomerImportOrDeleteActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerImportOrDeleteActivity_ViewBinding(CustomerImportOrDeleteActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent under source or the view is not of the
    // given class. The quoted field name is used only in that error message. Every id here, such
    // as error_layout, must therefore exist in the layout that source holds.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.elist = Utils.findRequiredViewAsType(source, R.id.elist, "field 'elist'", ExpandableListView.class);
    target.assort = Utils.findRequiredViewAsType(source, R.id.assort, "field 'assort'", AssortView.class);
    target.llCustomerBody = Utils.findRequiredViewAsType(source, R.id.ll_customer_body, "field 'llCustomerBody'", RelativeLayout.class);
    target.etImportOrDelete = Utils.findRequiredViewAsType(source, R.id.et_import_or_delete, "field 'etImportOrDelete'", EditText.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.llCustomerFragment = Utils.findRequiredViewAsType(source, R.id.ll_customer_fragment, "field 'llCustomerFragment'", LinearLayout.class);
    target.llImprotOrDelete = Utils.findRequiredViewAsType(source, R.id.ll_improt_or_delete, "field 'llImprotOrDelete'", LinearLayout.class);
    target.llCustomerSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_customer_select_all, "field 'llCustomerSelectAll'", LinearLayout.class);
    target.tvCustomerSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_customer_select_all, "field 'tvCustomerSelectAll'", TextView.class);
    target.rlCustomerImportNoContact = Utils.findRequiredViewAsType(source, R.id.rl_customer_import_no_contact, "field 'rlCustomerImportNoContact'", RelativeLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.rlHeadSearch = Utils.findRequiredViewAsType(source, R.id.rl_head_search, "field 'rlHeadSearch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the fields below can still be
    // cleared after the binding forgets its activity. A second call finds null and throws rather
    // than passing silently.
    CustomerImportOrDeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the sixteen fields the constructor set, so the activity stops holding these
    // views.
    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
    target.elist = null;
    target.assort = null;
    target.llCustomerBody = null;
    target.etImportOrDelete = null;
    target.imgDelete = null;
    target.rlDelete = null;
    target.llCustomerFragment = null;
    target.llImprotOrDelete = null;
    target.llCustomerSelectAll = null;
    target.tvCustomerSelectAll = null;
    target.rlCustomerImportNoContact = null;
    target.errorLayout = null;
    target.rlHeadSearch = null;
  }
}
