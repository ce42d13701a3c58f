/*
 * Binds and releases SignPicturePuzzleShadowItem's shadow field. The lookup fails when no view
 * with that id exists, and unbind can run only once.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class SignPicturePuzzleShadowItem_ViewBinding implements Unbinder {
  private SignPicturePuzzleShadowItem target;

  public SignPicturePuzzleShadowItem_ViewBinding(SignPicturePuzzleShadowItem target) {
    this(target, target);
  }

  public SignPicturePuzzleShadowItem_ViewBinding(SignPicturePuzzleShadowItem target, View source) {
    this.target = target;

    // No type check is needed here because the field is a plain View.
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
  }

  @Override
  public void unbind() {
    SignPicturePuzzleShadowItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadow = null;
  }
}
