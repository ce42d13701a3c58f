/*
 * Binds the three view fields of PlanSearchActivity by finding their ids under a root view, and
 * sets them back to null on unbind.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.wybx.R;

public class PlanSearchActivity_ViewBinding implements Unbinder {
  private PlanSearchActivity target;

  public PlanSearchActivity_ViewBinding(PlanSearchActivity target) {
    // When no root is given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public PlanSearchActivity_ViewBinding(PlanSearchActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type raises an exception that
    // names the field.
    target.elvSearchResult = Utils.findRequiredViewAsType(source, R.id.elv_search_result, "field 'elvSearchResult'", ExpandableListView.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_plan_history, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlanSearchActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvSearchResult = null;
    target.tagHistory = null;
    target.llHistory = null;
  }
}
