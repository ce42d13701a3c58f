/*
 * Binds CustomGuideActivity's step label by id and clears it again on unbind.
 */
package com.sollevia.sign.customguide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class CustomGuideActivity_ViewBinding implements Unbinder {
  private CustomGuideActivity target;

  public CustomGuideActivity_ViewBinding(CustomGuideActivity target) {
    // The window's decor view is the search root, so the label must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CustomGuideActivity_ViewBinding(CustomGuideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_custom_guide_step, "field 'tvStep'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomGuideActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStep = null;
  }
}
