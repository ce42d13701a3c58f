/*
 * Wires WorkOrderDetailItem's title and content text views to their layout ids and nulls both on
 * unbind; after the first unbind the target is gone, so a second call throws
 * IllegalStateException.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

/**
 * 工单详情item
 */

public class WorkOrderDetailItem_ViewBinding implements Unbinder {
  private WorkOrderDetailItem target;

  public WorkOrderDetailItem_ViewBinding(WorkOrderDetailItem target) {
    this(target, target);
  }

  public WorkOrderDetailItem_ViewBinding(WorkOrderDetailItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view is not a TextView,
    // so a layout lacking either view fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_work_order_detail_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_item_work_order_detail_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkOrderDetailItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
