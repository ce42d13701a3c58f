/*
 * Fills and clears the view fields of a PlanSearchListItem. The constructor resolves each id under
 * a source view and writes the result into the item's package-private fields. unbind sets them to
 * null and refuses a second call. The single-argument constructor searches inside the item itself.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class PlanSearchListItem_ViewBinding implements Unbinder {
  private PlanSearchListItem target;

  public PlanSearchListItem_ViewBinding(PlanSearchListItem target) {
    this(target, target);
  }

  public PlanSearchListItem_ViewBinding(PlanSearchListItem target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view type does not match.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'description'", TextView.class);
    target.wtTextLabel = Utils.findRequiredViewAsType(source, R.id.wt_text_label, "field 'wtTextLabel'", WyTag.class);
    target.wtNew = Utils.findRequiredViewAsType(source, R.id.wt_new, "field 'wtNew'", WyTag.class);
    target.wtHot = Utils.findRequiredViewAsType(source, R.id.wt_hot, "field 'wtHot'", WyTag.class);
    // viewTopGap is a plain View, so its lookup needs no type check.
    target.viewTopGap = Utils.findRequiredView(source, R.id.view_top_gap, "field 'viewTopGap'");
  }

  @Override
  public void unbind() {
    PlanSearchListItem target = this.target;
    // After the first unbind target is null, so repeating the call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.description = null;
    target.wtTextLabel = null;
    target.wtNew = null;
    target.wtHot = null;
    target.viewTopGap = null;
  }
}
