/*
 * Binds and releases SignMyPicturePuzzleItem's single puzzle view field. The lookup fails if the
 * sppv view is absent or is not a SignPicturePuzzleView, and a second unbind throws.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class SignMyPicturePuzzleItem_ViewBinding implements Unbinder {
  private SignMyPicturePuzzleItem target;

  public SignMyPicturePuzzleItem_ViewBinding(SignMyPicturePuzzleItem target) {
    this(target, target);
  }

  public SignMyPicturePuzzleItem_ViewBinding(SignMyPicturePuzzleItem target, View source) {
    this.target = target;

    target.sppv = Utils.findRequiredViewAsType(source, R.id.sppv, "field 'sppv'", SignPicturePuzzleView.class);
  }

  @Override
  public void unbind() {
    SignMyPicturePuzzleItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind detectable.
    this.target = null;

    target.sppv = null;
  }
}
