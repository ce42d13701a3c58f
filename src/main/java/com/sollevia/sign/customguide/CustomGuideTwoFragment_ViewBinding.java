/*
 * Assigns the step-two fragment's RecyclerView from the given root view. unbind nulls it and
 * throws if it is called a second time.
 */
package com.sollevia.sign.customguide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class CustomGuideTwoFragment_ViewBinding implements Unbinder {
  private CustomGuideTwoFragment target;

  public CustomGuideTwoFragment_ViewBinding(CustomGuideTwoFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvStepTwo = Utils.findRequiredViewAsType(source, R.id.rv_custom_guide_step_two, "field 'rvStepTwo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomGuideTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStepTwo = null;
  }
}
