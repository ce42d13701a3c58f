/*
 * Connects CustomerClassificationListFragment to its layout. The constructor looks up each of
 * seven views by id in the given root and stores it in the matching fragment field, and unbind
 * clears those fields again. findRequiredViewAsType throws with the field's name when an id is
 * missing or the view has another type.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customer.view.EmptyClientsLayout;

public class CustomerClassificationListFragment_ViewBinding implements Unbinder {
  private CustomerClassificationListFragment target;

  public CustomerClassificationListFragment_ViewBinding(CustomerClassificationListFragment target,
      View source) {
    this.target = target;

    // Each lookup depends only on its own id, so the order of these assignments has no effect.
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvTipInfo = Utils.findRequiredViewAsType(source, R.id.tip_info, "field 'tvTipInfo'", TextView.class);
    target.btGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btGo'", Button.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyClientsLayout.class);
    target.lvCustomer = Utils.findRequiredViewAsType(source, R.id.lv_customer, "field 'lvCustomer'", ListView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    CustomerClassificationListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalNum = null;
    target.tvTipTitle = null;
    target.tvTipInfo = null;
    target.btGo = null;
    target.errorLayout = null;
    target.lvCustomer = null;
    target.ptrDisplay = null;
  }
}
