/*
 * Binds the five views of WorkOrderDetailStateItem, four text views and one
 * WorkOrderStateLineView, to their layout ids. On unbind it drops the target and then nulls all
 * five, so a repeated unbind throws IllegalStateException.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.view.WorkOrderStateLineView;

/**
 * 工单详情item
 */

public class WorkOrderDetailStateItem_ViewBinding implements Unbinder {
  private WorkOrderDetailStateItem target;

  public WorkOrderDetailStateItem_ViewBinding(WorkOrderDetailStateItem target) {
    // Searching from the item itself means its own inflated children must hold every id.
    this(target, target);
  }

  public WorkOrderDetailStateItem_ViewBinding(WorkOrderDetailStateItem target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_work_order_state_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_work_order_state_time, "field 'tvTime'", TextView.class);
    // This lookup also checks the view's class, so the layout must place a WorkOrderStateLineView,
    // or a subclass, at this id or binding fails with IllegalStateException.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_work_order_state_line, "field 'viewLine'", WorkOrderStateLineView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_work_order_state, "field 'tvState'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_order_state_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkOrderDetailStateItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.viewLine = null;
    target.tvState = null;
    target.tvDesc = null;
  }
}
