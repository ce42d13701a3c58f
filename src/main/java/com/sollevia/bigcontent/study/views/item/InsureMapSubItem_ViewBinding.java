/*
 * Assigns the text and point views of an InsureMapSubItem from its own view tree, and releases
 * them on unbind so the item no longer refers to them.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class InsureMapSubItem_ViewBinding implements Unbinder {
  private InsureMapSubItem target;

  public InsureMapSubItem_ViewBinding(InsureMapSubItem target) {
    this(target, target);
  }

  public InsureMapSubItem_ViewBinding(InsureMapSubItem target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_insure_map_sub, "field 'tvContent'", TextView.class);
    // The point is looked up as a plain View, so any view type with this id is accepted.
    target.viewPoint = Utils.findRequiredView(source, R.id.view_insure_map_point, "field 'viewPoint'");
  }

  @Override
  public void unbind() {
    InsureMapSubItem target = this.target;
    // Throws if unbind was already called, because target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.viewPoint = null;
  }
}
