/*
 * Binds the back arrow field of SecondaryToolActivity from the window's decor view or from a given
 * view. unbind clears the field and the target, and a second unbind throws IllegalStateException.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SecondaryToolActivity_ViewBinding implements Unbinder {
  private SecondaryToolActivity target;

  public SecondaryToolActivity_ViewBinding(SecondaryToolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondaryToolActivity_ViewBinding(SecondaryToolActivity target, View source) {
    this.target = target;

    // Looks up the back arrow by id and casts it to RelativeLayout, and the field name identifies
    // this binding.
    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecondaryToolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBackArrow = null;
  }
}
