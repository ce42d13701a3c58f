/*
 * Wires the three view fields of IncomingQuestionMessageItem to views found by id and clears them
 * on unbind. With one argument, the item is both the target and the root of the search. Each
 * lookup throws if the view is missing or of another class.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class IncomingQuestionMessageItem_ViewBinding implements Unbinder {
  private IncomingQuestionMessageItem target;

  public IncomingQuestionMessageItem_ViewBinding(IncomingQuestionMessageItem target) {
    this(target, target);
  }

  public IncomingQuestionMessageItem_ViewBinding(IncomingQuestionMessageItem target, View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomingQuestionMessageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.tvMsgTime = null;
    target.tvMsgContent = null;
    target.ivMsgHeader = null;
  }
}
