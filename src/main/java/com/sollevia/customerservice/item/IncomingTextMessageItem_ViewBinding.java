/*
 * Wires the IncomingTextMessageItem view fields to their views and releases them again. Each
 * lookup finds the id inside source, casts it to the field's type and names the quoted field in
 * the error raised when the view is absent. unbind nulls the four fields once; a second call
 * throws IllegalStateException because target is already cleared.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class IncomingTextMessageItem_ViewBinding implements Unbinder {
  private IncomingTextMessageItem target;

  public IncomingTextMessageItem_ViewBinding(IncomingTextMessageItem target) {
    // With no separate source given, the item itself is searched for its child views.
    this(target, target);
  }

  public IncomingTextMessageItem_ViewBinding(IncomingTextMessageItem target, View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.tvMsgAction = Utils.findRequiredViewAsType(source, R.id.tv_msg_action, "field 'tvMsgAction'", TextView.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomingTextMessageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTime = null;
    target.tvMsgContent = null;
    target.tvMsgAction = null;
    target.ivMsgHeader = null;
  }
}
