/*
 * Links WorkOrderItem's three text views and its WorkOrderStateTag to their layout ids and nulls
 * all four on unbind. The target is cleared first, so only the first unbind succeeds and later
 * calls throw IllegalStateException.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.view.WorkOrderStateTag;

/**
 * 工单item
 */

public class WorkOrderItem_ViewBinding implements Unbinder {
  private WorkOrderItem target;

  public WorkOrderItem_ViewBinding(WorkOrderItem target) {
    // The one-argument form searches the item's own children.
    this(target, target);
  }

  public WorkOrderItem_ViewBinding(WorkOrderItem target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_work_order_title, "field 'tvTitle'", TextView.class);
    // The class check here requires a WorkOrderStateTag at this id; a missing or differently typed
    // view throws IllegalStateException at bind time.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_item_work_order_state, "field 'tvState'", WorkOrderStateTag.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_work_order_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_item_work_order_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkOrderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
