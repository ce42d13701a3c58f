/*
 * Assigns a SignPosterItem's poster image and triangle corner label from ids under a source view,
 * and clears both fields, along with the target, on unbind.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.trianglelabel.TriangleLabelView;

public class SignPosterItem_ViewBinding implements Unbinder {
  private SignPosterItem target;

  public SignPosterItem_ViewBinding(SignPosterItem target) {
    this(target, target);
  }

  public SignPosterItem_ViewBinding(SignPosterItem target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_sign_poster_item, "field 'ivPoster'", ImageView.class);
    // The lookup fails with an error naming cornerFlagView if the id is absent or the view is not
    // a TriangleLabelView.
    target.cornerFlagView = Utils.findRequiredViewAsType(source, R.id.iv_sign_poster_new_icon, "field 'cornerFlagView'", TriangleLabelView.class);
  }

  @Override
  public void unbind() {
    SignPosterItem target = this.target;
    // Only the first unbind succeeds; target is null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.cornerFlagView = null;
  }
}
