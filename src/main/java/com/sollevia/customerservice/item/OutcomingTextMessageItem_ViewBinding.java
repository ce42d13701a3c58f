/*
 * Resolves the time label, message text, send-status view and avatar of an
 * OutcomingTextMessageItem from a root view into the item's fields, and clears all four on unbind.
 * Each lookup throws if its id is missing or the view has another type, so the layout must contain
 * all four views. Unbind may run only once per binding.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.view.ChatSendingView;

public class OutcomingTextMessageItem_ViewBinding implements Unbinder {
  private OutcomingTextMessageItem target;

  public OutcomingTextMessageItem_ViewBinding(OutcomingTextMessageItem target) {
    this(target, target);
  }

  public OutcomingTextMessageItem_ViewBinding(OutcomingTextMessageItem target, View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time,
        "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content,
        "field 'tvMsgContent'", TextView.class);
    target.csvSendStatus = Utils.findRequiredViewAsType(source, R.id.csv_send_status,
        "field 'csvSendStatus'", ChatSendingView.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header,
        "field 'ivMsgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutcomingTextMessageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeat unbind call fails at the check above.
    this.target = null;

    target.tvMsgTime = null;
    target.tvMsgContent = null;
    target.csvSendStatus = null;
    target.ivMsgHeader = null;
  }
}
