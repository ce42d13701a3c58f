/*
 * Binds PreservationActivity's five view fields: the constructor looks each id up under a root
 * view and assigns it to the target, and unbind clears them again. A second unbind call throws.
 */
package com.sollevia.invoice.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.invoice.R;

public class PreservationActivity_ViewBinding implements Unbinder {
  private PreservationActivity target;

  public PreservationActivity_ViewBinding(PreservationActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PreservationActivity_ViewBinding(PreservationActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is absent, instead of
    // leaving the field null.
    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.infoChange = Utils.findRequiredView(source, R.id.preservation_info_change, "field 'infoChange'");
    target.history = Utils.findRequiredView(source, R.id.preservation_history, "field 'history'");
    target.group = Utils.findRequiredView(source, R.id.preservation_group, "field 'group'");
  }

  @Override
  public void unbind() {
    PreservationActivity target = this.target;
    // Clearing target first is what makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyTipsView = null;
    target.imageView = null;
    target.infoChange = null;
    target.history = null;
    target.group = null;
  }
}
