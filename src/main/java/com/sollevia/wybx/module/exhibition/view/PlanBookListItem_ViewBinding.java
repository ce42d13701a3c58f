/*
 * Connects a PlanBookListItem to the views in its layout and disconnects it again. The constructor
 * looks up each id under a source view and stores the cast result straight into the item's fields.
 * This works because those fields are package-private and this class shares their package. unbind
 * sets every field back to null and can run only once per binding.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class PlanBookListItem_ViewBinding implements Unbinder {
  private PlanBookListItem target;

  public PlanBookListItem_ViewBinding(PlanBookListItem target) {
    // Uses the item itself as the root in which child views are searched.
    this(target, target);
  }

  public PlanBookListItem_ViewBinding(PlanBookListItem target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'description'", TextView.class);
    target.tvItemLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_label, "field 'tvItemLabel'", WyTag.class);
    target.newIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_new, "field 'newIcon'", WyTag.class);
    target.hotIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_hot, "field 'hotIcon'", WyTag.class);
    target.llPlanInteraction = Utils.findRequiredViewAsType(source, R.id.ll_plan_interaction, "field 'llPlanInteraction'", LinearLayout.class);
    target.tvPlanInteraction = Utils.findRequiredViewAsType(source, R.id.tv_plan_interaction, "field 'tvPlanInteraction'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanBookListItem target = this.target;
    // target is cleared on the first call, so a second unbind call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.description = null;
    target.tvItemLabel = null;
    target.newIcon = null;
    target.hotIcon = null;
    target.llPlanInteraction = null;
    target.tvPlanInteraction = null;
  }
}
