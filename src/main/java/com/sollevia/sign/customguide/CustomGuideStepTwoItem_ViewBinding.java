/*
 * Looks up the four views of a CustomGuideStepTwoItem and assigns them to its package-visible
 * fields. unbind nulls those fields and the stored target.
 */
package com.sollevia.sign.customguide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.sign.R;

public class CustomGuideStepTwoItem_ViewBinding implements Unbinder {
  private CustomGuideStepTwoItem target;

  public CustomGuideStepTwoItem_ViewBinding(CustomGuideStepTwoItem target) {
    // Uses the item itself as the root view to search.
    this(target, target);
  }

  public CustomGuideStepTwoItem_ViewBinding(CustomGuideStepTwoItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_guide_step_two_item_title, "field 'tvTitle'", TextView.class);
    target.llPlan = Utils.findRequiredViewAsType(source, R.id.ll_custom_guide_step_two_item_plan, "field 'llPlan'", LinearLayout.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_custom_guide_step_two_item_plan, "field 'tvPlan'", TextView.class);
    target.icIcon = Utils.findRequiredViewAsType(source, R.id.ic_custom_guide_step_two_item_icon, "field 'icIcon'", IconFont.class);
  }

  @Override
  public void unbind() {
    CustomGuideStepTwoItem target = this.target;
    // The target is nulled below, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llPlan = null;
    target.tvPlan = null;
    target.icIcon = null;
  }
}
