/*
 * Connects WorkOrderActivity's srlWorkOrder field to the R.id.srl_work_order view, which must
 * exist. The one-argument constructor looks it up under the window's decor view. unbind clears the
 * field and the activity reference.
 */
package com.sollevia.customerservice.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.customerservice.R;

public class WorkOrderActivity_ViewBinding implements Unbinder {
  private WorkOrderActivity activity;

  public WorkOrderActivity_ViewBinding(WorkOrderActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public WorkOrderActivity_ViewBinding(WorkOrderActivity activity, View source) {
    this.activity = activity;

    activity.srlWorkOrder = Utils.findRequiredViewAsType(source, R.id.srl_work_order, "field 'srlWorkOrder'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkOrderActivity activity = this.activity;
    // Clearing the activity reference first makes a second unbind fail here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.srlWorkOrder = null;
  }
}
