/*
 * Assigns SignMyPuzzleActivity's two FrameLayout fields from views found by id under a source
 * view. Lookup fails if a view is missing or of another type. unbind() clears both fields.
 */
package com.sollevia.sign.signmain.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignMyPuzzleActivity_ViewBinding implements Unbinder {
  private SignMyPuzzleActivity target;

  public SignMyPuzzleActivity_ViewBinding(SignMyPuzzleActivity target) {
    // Without an explicit source, views are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SignMyPuzzleActivity_ViewBinding(SignMyPuzzleActivity target, View source) {
    this.target = target;

    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SignMyPuzzleActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitleStatusContainer = null;
    target.flTitleContainer = null;
  }
}
