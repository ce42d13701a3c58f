/*
 * Binds the activity's two title FrameLayouts by id and releases them again. The one-argument
 * constructor searches the window's decor view. unbind nulls both fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.sollevia.sign.signmain.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignSharePuzzleActivity_ViewBinding implements Unbinder {
  private SignSharePuzzleActivity target;

  public SignSharePuzzleActivity_ViewBinding(SignSharePuzzleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignSharePuzzleActivity_ViewBinding(SignSharePuzzleActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a FrameLayout; the quoted field name appears
    // in that error message.
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SignSharePuzzleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitleStatusContainer = null;
    target.flTitleContainer = null;
  }
}
