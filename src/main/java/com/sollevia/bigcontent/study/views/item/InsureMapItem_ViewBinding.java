/*
 * Wires an InsureMapItem's title and child-list fields to views found by id in a source view, and
 * clears them again on unbind.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class InsureMapItem_ViewBinding implements Unbinder {
  private InsureMapItem target;

  public InsureMapItem_ViewBinding(InsureMapItem target) {
    // Uses the item itself as the view that is searched.
    this(target, target);
  }

  public InsureMapItem_ViewBinding(InsureMapItem target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, fails here with a message naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_insure_map_title, "field 'tvTitle'", TextView.class);
    target.rvSubItem = Utils.findRequiredViewAsType(source, R.id.rv_insure_map_sub, "field 'rvSubItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsureMapItem target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSubItem = null;
  }
}
