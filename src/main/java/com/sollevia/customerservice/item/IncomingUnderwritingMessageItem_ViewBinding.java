/*
 * Assigns the six IncomingUnderwritingMessageItem view fields from their ids and clears them
 * again. findRequiredViewAsType searches the source view, casts the result to the declared type
 * and names the field in the exception raised when the view is missing or of another type. unbind
 * nulls the same six fields and drops its target, so an instance can unbind only once.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class IncomingUnderwritingMessageItem_ViewBinding implements Unbinder {
  private IncomingUnderwritingMessageItem target;

  public IncomingUnderwritingMessageItem_ViewBinding(IncomingUnderwritingMessageItem target) {
    // The item serves as both the target and the view tree searched for its children.
    this(target, target);
  }

  public IncomingUnderwritingMessageItem_ViewBinding(IncomingUnderwritingMessageItem target,
      View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_msg_underwriting_container, "field 'llContainer'", LinearLayout.class);
    target.rlOperate = Utils.findRequiredViewAsType(source, R.id.rl_msg_underwriting_operate, "field 'rlOperate'", RelativeLayout.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_msg_underwriting_operate, "field 'tvOperate'", TextView.class);
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.iv_msg_underwriting_arrow, "field 'icArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomingUnderwritingMessageItem target = this.target;
    // A repeated unbind fails fast with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTime = null;
    target.ivMsgHeader = null;
    target.llContainer = null;
    target.rlOperate = null;
    target.tvOperate = null;
    target.icArrow = null;
  }
}
