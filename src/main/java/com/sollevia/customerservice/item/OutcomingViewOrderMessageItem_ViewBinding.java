/*
 * Looks up five views of an OutcomingViewOrderMessageItem by id, stores them in its fields, and
 * clears those fields on unbind. All lookups happen in the constructor, and each one is required,
 * so a layout that lacks one of these ids, or holds a view of another type there, makes
 * construction throw. The target reference also records whether the views are still bound: unbind
 * nulls it first, so a second unbind throws instead of clearing twice.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.view.linearlistview.LinearListView;

public class OutcomingViewOrderMessageItem_ViewBinding implements Unbinder {
  private OutcomingViewOrderMessageItem target;

  public OutcomingViewOrderMessageItem_ViewBinding(OutcomingViewOrderMessageItem target) {
    // Uses the item itself as the root to search, which works once its layout has been inflated
    // into it.
    this(target, target);
  }

  public OutcomingViewOrderMessageItem_ViewBinding(OutcomingViewOrderMessageItem target,
      View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.csvSendStatus = Utils.findRequiredViewAsType(source, R.id.csv_send_status, "field 'csvSendStatus'", ChatSendingView.class);
    target.llViewOrder = Utils.findRequiredViewAsType(source, R.id.ll_view_order, "field 'llViewOrder'", LinearLayout.class);
    target.lvOrderInfo = Utils.findRequiredViewAsType(source, R.id.lv_order_info, "field 'lvOrderInfo'", LinearListView.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutcomingViewOrderMessageItem target = this.target;
    // A second call lands here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTime = null;
    target.csvSendStatus = null;
    target.llViewOrder = null;
    target.lvOrderInfo = null;
    target.ivMsgHeader = null;
  }
}
