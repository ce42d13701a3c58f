/*
 * Binds PreservationActivity's view fields. The constructor looks up each view by id under a root
 * view and assigns it to the matching field, and unbind sets the fields back to null. The
 * one-argument constructor uses the window's decor view as root, so the content layout must
 * already be set or the lookups fail.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;

public class PreservationActivity_ViewBinding implements Unbinder {
  private PreservationActivity target;

  public PreservationActivity_ViewBinding(PreservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreservationActivity_ViewBinding(PreservationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.infoChange = Utils.findRequiredView(source, R.id.preservation_info_change, "field 'infoChange'");
    target.history = Utils.findRequiredView(source, R.id.preservation_history, "field 'history'");
    target.group = Utils.findRequiredView(source, R.id.preservation_group, "field 'group'");
  }

  @Override
  public void unbind() {
    PreservationActivity target = this.target;
    // A second unbind call fails here, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyTipsView = null;
    target.imageView = null;
    target.infoChange = null;
    target.history = null;
    target.group = null;
  }
}
