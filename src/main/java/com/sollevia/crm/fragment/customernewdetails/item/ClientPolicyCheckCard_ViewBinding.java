/*
 * Binds four views of a ClientPolicyCheckCard by id, from the card itself or a given source view,
 * and nulls them on unbind. A second unbind throws since the target is already null.
 */
package com.sollevia.crm.fragment.customernewdetails.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class ClientPolicyCheckCard_ViewBinding implements Unbinder {
  private ClientPolicyCheckCard target;

  public ClientPolicyCheckCard_ViewBinding(ClientPolicyCheckCard target) {
    // The card is both the target and the root searched for the views.
    this(target, target);
  }

  public ClientPolicyCheckCard_ViewBinding(ClientPolicyCheckCard target, View source) {
    this.target = target;

    // The family member and policy count texts are not bound here; the card finds them itself
    // inside clOrderCount.
    target.llCheckupCreate = Utils.findRequiredViewAsType(source, R.id.ll_checkup_create, "field 'llCheckupCreate'", LinearLayout.class);
    target.tvCheckupCreate = Utils.findRequiredViewAsType(source, R.id.tv_checkup_create, "field 'tvCheckupCreate'", TextView.class);
    target.tvCheckupDesc = Utils.findRequiredViewAsType(source, R.id.tv_checkup_desc, "field 'tvCheckupDesc'", TextView.class);
    target.clOrderCount = Utils.findRequiredViewAsType(source, R.id.cl_order_count, "field 'clOrderCount'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClientPolicyCheckCard target = this.target;
    // Unbind is allowed once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckupCreate = null;
    target.tvCheckupCreate = null;
    target.tvCheckupDesc = null;
    target.clOrderCount = null;
  }
}
