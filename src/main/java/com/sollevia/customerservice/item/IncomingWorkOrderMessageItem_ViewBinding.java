/*
 * Looks up the eight child views of an IncomingWorkOrderMessageItem by resource id and stores them
 * in the item's package-visible fields, then clears those fields again on unbind. The one-argument
 * constructor searches the item itself, while the two-argument form can search a different root
 * view. Each lookup throws if its id is absent or the view has another type, so the item's layout
 * must contain all eight views.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.view.WorkOrderStateTag;

public class IncomingWorkOrderMessageItem_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks this binding as spent.
   */
  private IncomingWorkOrderMessageItem target;

  public IncomingWorkOrderMessageItem_ViewBinding(IncomingWorkOrderMessageItem target) {
    this(target, target);
  }

  public IncomingWorkOrderMessageItem_ViewBinding(IncomingWorkOrderMessageItem target,
      View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time,
        "field 'tvMsgTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_msg_work_order_state, "field 'tvState'", WorkOrderStateTag.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_work_order_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_work_order_content, "field 'tvContent'", TextView.class);
    target.tvMsgAction = Utils.findRequiredViewAsType(source, R.id.tv_msg_action, "field 'tvMsgAction'", TextView.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header,
        "field 'ivMsgHeader'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_msg_content_layout, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IncomingWorkOrderMessageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any second unbind call fails at the check above
    // instead of silently running again.
    this.target = null;

    target.tvMsgTime = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvMsgAction = null;
    target.ivMsgHeader = null;
    target.rlContent = null;
  }
}
