/*
 * Fills the five view fields of a SignPicturePuzzleWallItem by looking up ids under a source view.
 * unbind nulls those fields and the stored target.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignPicturePuzzleWallItem_ViewBinding implements Unbinder {
  private SignPicturePuzzleWallItem target;

  /**
   * With one argument, the item itself serves as the root for every id lookup.
   */
  public SignPicturePuzzleWallItem_ViewBinding(SignPicturePuzzleWallItem target) {
    this(target, target);
  }

  public SignPicturePuzzleWallItem_ViewBinding(SignPicturePuzzleWallItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name appears in that error.
    target.sppv = Utils.findRequiredViewAsType(source, R.id.sppv, "field 'sppv'", SignPicturePuzzleView.class);
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.imvSignProgress = Utils.findRequiredViewAsType(source, R.id.imv_sign_progress, "field 'imvSignProgress'", ImageView.class);
    target.tvSignProgress = Utils.findRequiredViewAsType(source, R.id.tv_sign_progress, "field 'tvSignProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    SignPicturePuzzleWallItem target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sppv = null;
    target.viewSpace = null;
    target.tvAuthorName = null;
    target.imvSignProgress = null;
    target.tvSignProgress = null;
  }
}
