/*
 * Resolves the time label, image, send-status view and avatar of an OutcomingImageMessageItem from
 * a root view into the item's fields, and clears all four on unbind. Each lookup throws if its id
 * is absent or the view has the wrong type, so the row's layout must hold all four views. Unbind
 * may run only once.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.view.ChatSendingView;

public class OutcomingImageMessageItem_ViewBinding implements Unbinder {
  private OutcomingImageMessageItem target;

  public OutcomingImageMessageItem_ViewBinding(OutcomingImageMessageItem target) {
    this(target, target);
  }

  public OutcomingImageMessageItem_ViewBinding(OutcomingImageMessageItem target, View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time,
        "field 'tvMsgTime'", TextView.class);
    target.ivMsgContent = Utils.findRequiredViewAsType(source, R.id.iv_msg_content,
        "field 'ivMsgContent'", ImageView.class);
    target.csvSendStatus = Utils.findRequiredViewAsType(source, R.id.csv_send_status,
        "field 'csvSendStatus'", ChatSendingView.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header,
        "field 'ivMsgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutcomingImageMessageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so a second unbind call reaches the exception above.
    this.target = null;

    target.tvMsgTime = null;
    target.ivMsgContent = null;
    target.csvSendStatus = null;
    target.ivMsgHeader = null;
  }
}
