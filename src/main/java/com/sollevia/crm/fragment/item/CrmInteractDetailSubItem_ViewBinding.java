/*
 * Looks up the ten view fields of CrmInteractDetailSubItem by id and releases them again. The
 * constructor assigns each field from source, and unbind nulls every field and clears target, so a
 * second unbind throws IllegalStateException.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CrmInteractDetailSubItem_ViewBinding implements Unbinder {
  private CrmInteractDetailSubItem target;

  public CrmInteractDetailSubItem_ViewBinding(CrmInteractDetailSubItem target) {
    // The one-argument form uses the item itself as the root to search for the ids.
    this(target, target);
  }

  public CrmInteractDetailSubItem_ViewBinding(CrmInteractDetailSubItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name appears in that error message.
    target.clInteractSub = Utils.findRequiredViewAsType(source, R.id.cl_interact_sub, "field 'clInteractSub'", ConstraintLayout.class);
    // The marker views are declared as plain View, so no type check is needed.
    target.viewUpPoint = Utils.findRequiredView(source, R.id.view_up_point, "field 'viewUpPoint'");
    target.viewBelowPoint = Utils.findRequiredView(source, R.id.view_below_point, "field 'viewBelowPoint'");
    target.tvInteractTime = Utils.findRequiredViewAsType(source, R.id.tv_interact_time, "field 'tvInteractTime'", TextView.class);
    target.tvInteractAction = Utils.findRequiredViewAsType(source, R.id.tv_interact_action, "field 'tvInteractAction'", TextView.class);
    target.tvInteractInfo = Utils.findRequiredViewAsType(source, R.id.tv_interact_info, "field 'tvInteractInfo'", TextView.class);
    target.llInteractTrace = Utils.findRequiredViewAsType(source, R.id.ll_interact_trace, "field 'llInteractTrace'", LinearLayout.class);
    target.llInteract = Utils.findRequiredViewAsType(source, R.id.ll_interact, "field 'llInteract'", LinearLayout.class);
    target.llInteractBehavior = Utils.findRequiredViewAsType(source, R.id.ll_interact_behavior, "field 'llInteractBehavior'", LinearLayout.class);
    target.tvInteractBehavior = Utils.findRequiredViewAsType(source, R.id.tv_interact_behavior, "field 'tvInteractBehavior'", TextView.class);
  }

  @Override
  public void unbind() {
    CrmInteractDetailSubItem target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clInteractSub = null;
    target.viewUpPoint = null;
    target.viewBelowPoint = null;
    target.tvInteractTime = null;
    target.tvInteractAction = null;
    target.tvInteractInfo = null;
    target.llInteractTrace = null;
    target.llInteract = null;
    target.llInteractBehavior = null;
    target.tvInteractBehavior = null;
  }
}
