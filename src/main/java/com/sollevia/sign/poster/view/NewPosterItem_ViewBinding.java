/*
 * Binds and releases NewPosterItem's preview image and corner flag. The one-argument constructor
 * looks the views up inside the item itself.
 */
package com.sollevia.sign.poster.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class NewPosterItem_ViewBinding implements Unbinder {
  private NewPosterItem target;

  public NewPosterItem_ViewBinding(NewPosterItem target) {
    this(target, target);
  }

  public NewPosterItem_ViewBinding(NewPosterItem target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_new_poster, "field 'ivPoster'", ImageView.class);
    // The flag view must be a CornerFlagView, or the lookup throws.
    target.tag = Utils.findRequiredViewAsType(source, R.id.iv_new_tag, "field 'tag'", CornerFlagView.class);
  }

  @Override
  public void unbind() {
    NewPosterItem target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tag = null;
  }
}
