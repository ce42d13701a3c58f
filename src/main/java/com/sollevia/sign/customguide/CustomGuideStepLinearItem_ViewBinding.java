/*
 * Binds CustomGuideStepLinearItem's text view by id and clears it on unbind.
 */
package com.sollevia.sign.customguide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class CustomGuideStepLinearItem_ViewBinding implements Unbinder {
  private CustomGuideStepLinearItem target;

  public CustomGuideStepLinearItem_ViewBinding(CustomGuideStepLinearItem target) {
    // The item view is its own search root.
    this(target, target);
  }

  public CustomGuideStepLinearItem_ViewBinding(CustomGuideStepLinearItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_custom_guide_step_one_item, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomGuideStepLinearItem target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
