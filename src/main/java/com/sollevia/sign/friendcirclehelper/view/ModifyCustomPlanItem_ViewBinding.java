/*
 * Finds the icon, title and link views of a ModifyCustomPlanItem by resource id in a source view,
 * stores them in the item's fields, and nulls them again in unbind.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.widgets.IconFont;

public class ModifyCustomPlanItem_ViewBinding implements Unbinder {
  private ModifyCustomPlanItem target;

  public ModifyCustomPlanItem_ViewBinding(ModifyCustomPlanItem target) {
    this(target, target);
  }

  public ModifyCustomPlanItem_ViewBinding(ModifyCustomPlanItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.icPlan = Utils.findRequiredViewAsType(source, 
        R.id.ic_custom_modify_plan_icon, "field 'icPlan'", IconFont.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, 
        R.id.tv_custom_modify_plan, "field 'tvPlan'", TextView.class);
    target.llLook = Utils.findRequiredViewAsType(source, 
        R.id.ll_custom_modify_plan_look, "field 'llLook'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyCustomPlanItem target = this.target;
    // unbind may run only once, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icPlan = null;
    target.tvPlan = null;
    target.llLook = null;
  }
}
