/*
 * Connects WorkOrderDetailActivity's rvDetail field to the R.id.rv_work_order_detail RecyclerView,
 * which must exist. The one-argument constructor looks it up under the window's decor view. unbind
 * clears the field and the activity reference.
 */
package com.sollevia.customerservice.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.customerservice.R;


public class WorkOrderDetailActivity_ViewBinding implements Unbinder {
  private WorkOrderDetailActivity activity;

  public WorkOrderDetailActivity_ViewBinding(WorkOrderDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public WorkOrderDetailActivity_ViewBinding(WorkOrderDetailActivity activity, View source) {
    this.activity = activity;

    activity.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_work_order_detail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkOrderDetailActivity activity = this.activity;
    // The activity reference is already null after an earlier unbind, so a second call fails here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.rvDetail = null;
  }
}
