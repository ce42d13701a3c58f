/*
 * Assigns the step-three fragment's RecyclerView from the given root view. unbind nulls it and
 * throws if it is called a second time.
 */
package com.sollevia.sign.customguide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class CustomGuideThreeFragment_ViewBinding implements Unbinder {
  private CustomGuideThreeFragment target;

  public CustomGuideThreeFragment_ViewBinding(CustomGuideThreeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvInterest = Utils.findRequiredViewAsType(source, R.id.rv_custom_guide_step_three, "field 'rvInterest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomGuideThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInterest = null;
  }
}
