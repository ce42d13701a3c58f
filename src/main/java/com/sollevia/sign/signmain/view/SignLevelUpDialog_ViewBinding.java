/*
 * Looks up the level-up ImageView by id under a source view, assigns it to SignLevelUpDialog's
 * ivImg, and sets it back to null on unbind.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignLevelUpDialog_ViewBinding implements Unbinder {
  private SignLevelUpDialog target;

  public SignLevelUpDialog_ViewBinding(SignLevelUpDialog target) {
    // The one-argument form searches the dialog window's decor view, so it finds the image only
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SignLevelUpDialog_ViewBinding(SignLevelUpDialog target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_sign_level_up, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignLevelUpDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
