/*
 * Connects a CustomerLabelFragment to its inflated views. The constructor looks up the type list
 * and the clear and confirm buttons in the given root view and stores them on the fragment, and
 * unbind clears them again.
 */
package com.sollevia.crm.fragment.customerlabel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class CustomerLabelFragment_ViewBinding implements Unbinder {
  private CustomerLabelFragment target;

  public CustomerLabelFragment_ViewBinding(CustomerLabelFragment target, View source) {
    this.target = target;

    target.rvCustomerLabelType = Utils.findRequiredViewAsType(source, R.id.rv_customer_label_type, "field 'rvCustomerLabelType'", RecyclerView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", BxsCommonButton.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    CustomerLabelFragment target = this.target;
    // unbind may run only once; a second call throws because the target reference is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCustomerLabelType = null;
    target.btnClear = null;
    target.btnConfirm = null;
  }
}
