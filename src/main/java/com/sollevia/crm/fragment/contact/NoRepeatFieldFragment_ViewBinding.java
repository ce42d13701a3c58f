/*
 * ButterKnife binding that finds the required next-step button in the fragment's view and stores
 * it in btnNextStep. unbind clears that field and the target.
 */
package com.sollevia.crm.fragment.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class NoRepeatFieldFragment_ViewBinding implements Unbinder {
  private NoRepeatFieldFragment target;

  public NoRepeatFieldFragment_ViewBinding(NoRepeatFieldFragment target, View source) {
    this.target = target;

    target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    NoRepeatFieldFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNextStep = null;
  }
}
