/*
 * Binds the count text and check-all row of a ClientPolicyCard by id, searching the card itself or
 * a given source view, and nulls both on unbind. A second unbind throws because the target is
 * already cleared.
 */
package com.sollevia.crm.fragment.customernewdetails.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class ClientPolicyCard_ViewBinding implements Unbinder {
  private ClientPolicyCard target;

  public ClientPolicyCard_ViewBinding(ClientPolicyCard target) {
    this(target, target);
  }

  public ClientPolicyCard_ViewBinding(ClientPolicyCard target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or holds a view of another class.
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.llOrderCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_order_check_all, "field 'llOrderCheckAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClientPolicyCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCount = null;
    target.llOrderCheckAll = null;
  }
}
