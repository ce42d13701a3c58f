/*
 * Attaches a CustomerLabelItem to its title, grid and edit views and detaches them on unbind. The
 * one-argument constructor uses the item as both the target and the view to search, since the item
 * is its own root view.
 */
package com.sollevia.crm.fragment.customerlabel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CustomerLabelItem_ViewBinding implements Unbinder {
  private CustomerLabelItem target;

  public CustomerLabelItem_ViewBinding(CustomerLabelItem target) {
    this(target, target);
  }

  public CustomerLabelItem_ViewBinding(CustomerLabelItem target, View source) {
    this.target = target;

    target.tvCustomerLabelTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_label_title, "field 'tvCustomerLabelTitle'", TextView.class);
    target.rvCustomerLabelItem = Utils.findRequiredViewAsType(source, R.id.rv_customer_label_item, "field 'rvCustomerLabelItem'", RecyclerView.class);
    target.tvCustomerLabelEdit = Utils.findRequiredViewAsType(source, R.id.tv_customer_label_edit, "field 'tvCustomerLabelEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerLabelItem target = this.target;
    // A second unbind throws because the target was already cleared; the fields are nulled only
    // after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerLabelTitle = null;
    target.rvCustomerLabelItem = null;
    target.tvCustomerLabelEdit = null;
  }
}
