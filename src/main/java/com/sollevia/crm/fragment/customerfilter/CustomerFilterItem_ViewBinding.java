/*
 * Connects the row's title and grid fields to views found by id, and clears them on unbind. The
 * one-argument constructor searches the item itself, which matches ButterKnife.bind(this) in
 * onFinishInflate for a view. unbind throws IllegalStateException if it runs a second time.
 */
package com.sollevia.crm.fragment.customerfilter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CustomerFilterItem_ViewBinding implements Unbinder {
  private CustomerFilterItem target;

  public CustomerFilterItem_ViewBinding(CustomerFilterItem target) {
    this(target, target);
  }

  public CustomerFilterItem_ViewBinding(CustomerFilterItem target, View source) {
    this.target = target;

    target.tvCustomerLabelTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_label_title, "field 'tvCustomerLabelTitle'", TextView.class);
    target.rvCustomerLabelItem = Utils.findRequiredViewAsType(source, R.id.rv_customer_label_item, "field 'rvCustomerLabelItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerFilterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerLabelTitle = null;
    target.rvCustomerLabelItem = null;
  }
}
