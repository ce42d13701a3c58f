/*
 * Fills WorkRecordItem's four view fields by id from a source view and nulls them on unbind. The
 * lookups are required, so a missing or wrongly typed view throws during construction.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class WorkRecordItem_ViewBinding implements Unbinder {
  private WorkRecordItem target;

  public WorkRecordItem_ViewBinding(WorkRecordItem target) {
    // The item serves as its own source for the lookups.
    this(target, target);
  }

  public WorkRecordItem_ViewBinding(WorkRecordItem target, View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.yearMonth = Utils.findRequiredViewAsType(source, R.id.year_month, "field 'yearMonth'", TextView.class);
    target.add = Utils.findRequiredView(source, R.id.add, "field 'add'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.schedule_day, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkRecordItem target = this.target;
    // Unbind is single-use: target is cleared first, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.yearMonth = null;
    target.add = null;
    target.recyclerView = null;
  }
}
