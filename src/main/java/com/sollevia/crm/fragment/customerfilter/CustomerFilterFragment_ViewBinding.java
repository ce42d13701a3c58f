/*
 * Connects the fragment's three view fields to the views with the matching ids in the given root
 * view, and clears them again on unbind. Each lookup fails if the view is missing or has another
 * type. unbind may run only once: a second call throws, because target is already null.
 */
package com.sollevia.crm.fragment.customerfilter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class CustomerFilterFragment_ViewBinding implements Unbinder {
  private CustomerFilterFragment target;

  public CustomerFilterFragment_ViewBinding(CustomerFilterFragment target, View source) {
    this.target = target;

    target.rvCustomerLabelType = Utils.findRequiredViewAsType(source, R.id.rv_customer_label_type, "field 'rvCustomerLabelType'", RecyclerView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", BxsCommonButton.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    CustomerFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCustomerLabelType = null;
    target.btnClear = null;
    target.btnConfirm = null;
  }
}
