/*
 * Binds and releases MaterialPosterItem's four views, which the item binds to itself in
 * onFinishInflate. The one-argument constructor uses the item as both the target and the view
 * source. The two-argument constructor looks up each view by id and type.
 */
package com.sollevia.sign.poster.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class MaterialPosterItem_ViewBinding implements Unbinder {
  private MaterialPosterItem target;

  public MaterialPosterItem_ViewBinding(MaterialPosterItem target) {
    this(target, target);
  }

  public MaterialPosterItem_ViewBinding(MaterialPosterItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view is of another
    // type.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_material_poster, "field 'ivPoster'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.newTag = Utils.findRequiredViewAsType(source, R.id.iv_new_tag, "field 'newTag'", ImageView.class);
    target.downBtn = Utils.findRequiredViewAsType(source, R.id.iv_material_download_btn, "field 'downBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaterialPosterItem target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the item drop its references to its four child views.
    target.ivPoster = null;
    target.progressBar = null;
    target.newTag = null;
    target.downBtn = null;
  }
}
