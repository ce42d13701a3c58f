/*
 * Assigns the divider and nested RecyclerView of HeaderViewPlanBook by id, and nulls both in
 * unbind.
 */
package com.sollevia.crm.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class HeaderViewPlanBook_ViewBinding implements Unbinder {
  private HeaderViewPlanBook target;

  public HeaderViewPlanBook_ViewBinding(HeaderViewPlanBook target) {
    this(target, target);
  }

  public HeaderViewPlanBook_ViewBinding(HeaderViewPlanBook target, View source) {
    this.target = target;

    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
    // Throws if recycler_view is missing or is not a RecyclerView, so the layout must supply one
    // before onFinishInflate configures it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeaderViewPlanBook target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divide = null;
    target.recyclerView = null;
  }
}
