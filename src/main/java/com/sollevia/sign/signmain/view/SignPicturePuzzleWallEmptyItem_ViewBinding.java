/*
 * Connects a SignPicturePuzzleWallEmptyItem to its layout by storing the view with id
 * view_title_space in its viewSpace field. unbind then clears that field and the stored target.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignPicturePuzzleWallEmptyItem_ViewBinding implements Unbinder {
  private SignPicturePuzzleWallEmptyItem target;

  public SignPicturePuzzleWallEmptyItem_ViewBinding(SignPicturePuzzleWallEmptyItem target) {
    this(target, target);
  }

  public SignPicturePuzzleWallEmptyItem_ViewBinding(SignPicturePuzzleWallEmptyItem target,
      View source) {
    this.target = target;

    target.viewSpace = Utils.findRequiredView(source, R.id.view_title_space, "field 'viewSpace'");
  }

  @Override
  public void unbind() {
    SignPicturePuzzleWallEmptyItem target = this.target;
    // unbind can run once only: the first call sets target to null, so any later call ends here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSpace = null;
  }
}
