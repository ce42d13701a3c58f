/*
 * Assigns HeaderViewSchedule's count text and nested RecyclerView by id and nulls both in unbind.
 * A second unbind throws.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class HeaderViewSchedule_ViewBinding implements Unbinder {
  private HeaderViewSchedule target;

  public HeaderViewSchedule_ViewBinding(HeaderViewSchedule target) {
    this(target, target);
  }

  public HeaderViewSchedule_ViewBinding(HeaderViewSchedule target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another class, so a layout mismatch
    // shows up at inflation rather than in bindSchedules.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeaderViewSchedule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.recyclerView = null;
  }
}
