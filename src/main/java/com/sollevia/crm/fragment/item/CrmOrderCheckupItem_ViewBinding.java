/*
 * Looks up the five view fields of CrmOrderCheckupItem by id and nulls them on unbind. The target
 * field is cleared as well, so a second unbind throws IllegalStateException.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CrmOrderCheckupItem_ViewBinding implements Unbinder {
  private CrmOrderCheckupItem target;

  public CrmOrderCheckupItem_ViewBinding(CrmOrderCheckupItem target) {
    this(target, target);
  }

  public CrmOrderCheckupItem_ViewBinding(CrmOrderCheckupItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The field names differ from their ids (for example, tvFamilyMember is bound to
    // tv_family_member_count); the quoted name is the one used in error messages.
    target.tvFamilyMember = Utils.findRequiredViewAsType(source, R.id.tv_family_member_count, "field 'tvFamilyMember'", TextView.class);
    target.tvFamilyOrder = Utils.findRequiredViewAsType(source, R.id.tv_family_order_count, "field 'tvFamilyOrder'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    CrmOrderCheckupItem target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvFamilyMember = null;
    target.tvFamilyOrder = null;
    target.viewDivider = null;
  }
}
