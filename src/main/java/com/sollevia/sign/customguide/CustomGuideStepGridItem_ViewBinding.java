/*
 * Binds the content and remark text views of CustomGuideStepGridItem by id and clears them on
 * unbind.
 */
package com.sollevia.sign.customguide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class CustomGuideStepGridItem_ViewBinding implements Unbinder {
  private CustomGuideStepGridItem target;

  public CustomGuideStepGridItem_ViewBinding(CustomGuideStepGridItem target) {
    // The item view itself is the search root.
    this(target, target);
  }

  public CustomGuideStepGridItem_ViewBinding(CustomGuideStepGridItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_custom_guide_step_grid_content, "field 'tvContent'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_custom_guide_step_grid_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomGuideStepGridItem target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDesc = null;
  }
}
