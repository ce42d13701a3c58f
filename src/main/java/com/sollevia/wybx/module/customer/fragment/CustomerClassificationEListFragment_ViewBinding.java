/*
 * Fills the seven view fields of CustomerClassificationEListFragment from the root view given to
 * ButterKnife.bind and sets them back to null on unbind.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customer.view.EmptyClientsLayout;

public class CustomerClassificationEListFragment_ViewBinding implements Unbinder {
  private CustomerClassificationEListFragment target;

  /**
   * Every field is required, so a missing id or a view of another class makes Utils throw an
   * exception naming the field; the list must be an ExpandableListView and the error view an
   * EmptyClientsLayout.
   */
  public CustomerClassificationEListFragment_ViewBinding(
      CustomerClassificationEListFragment target, View source) {
    this.target = target;

    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvTipInfo = Utils.findRequiredViewAsType(source, R.id.tip_info, "field 'tvTipInfo'", TextView.class);
    target.btGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btGo'", Button.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyClientsLayout.class);
    target.lvCustomer = Utils.findRequiredViewAsType(source, R.id.lv_customer, "field 'lvCustomer'", ExpandableListView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    CustomerClassificationEListFragment target = this.target;
    // The target is cleared before the fields, so a second unbind fails with IllegalStateException
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.tvTotalNum = null;
    target.tvTipTitle = null;
    target.tvTipInfo = null;
    target.btGo = null;
    target.errorLayout = null;
    target.lvCustomer = null;
    target.ptrDisplay = null;
  }
}
