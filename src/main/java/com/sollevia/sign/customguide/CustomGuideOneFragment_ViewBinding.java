/*
 * Binds the first page's answer list and description row by id and clears both on unbind.
 */
package com.sollevia.sign.customguide;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class CustomGuideOneFragment_ViewBinding implements Unbinder {
  private CustomGuideOneFragment target;

  /**
   * Views are searched under the given root; a missing id or wrong type makes
   * findRequiredViewAsType throw.
   */
  public CustomGuideOneFragment_ViewBinding(CustomGuideOneFragment target, View source) {
    this.target = target;

    target.rvStepOne = Utils.findRequiredViewAsType(source, R.id.rv_custom_guide_step_one, "field 'rvStepOne'", RecyclerView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_custom_guide_step_one_desc, "field 'llDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomGuideOneFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStepOne = null;
    target.llDesc = null;
  }
}
