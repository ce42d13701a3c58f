/*
 * Finds the required view_puzzle view in the source view, casts it to SignPicturePuzzleView and
 * stores it in the item's viewPuzzle. unbind clears that field, and a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignPuzzleItem_ViewBinding implements Unbinder {
  private SignPuzzleItem target;

  public SignPuzzleItem_ViewBinding(SignPuzzleItem target) {
    // The item itself is the view that is searched.
    this(target, target);
  }

  public SignPuzzleItem_ViewBinding(SignPuzzleItem target, View source) {
    this.target = target;

    target.viewPuzzle = Utils.findRequiredViewAsType(source, R.id.view_puzzle, "field 'viewPuzzle'", SignPicturePuzzleView.class);
  }

  @Override
  public void unbind() {
    SignPuzzleItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPuzzle = null;
  }
}
