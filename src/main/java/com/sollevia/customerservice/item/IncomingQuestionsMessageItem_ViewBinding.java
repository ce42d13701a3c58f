/*
 * Binds the six view fields of IncomingQuestionsMessageItem, including the LinearListView, to
 * views found by id, and clears them on unbind. The one-argument constructor searches the item
 * itself, and the two-argument form accepts any root view. Each lookup throws if the id is missing
 * or the view is not of the stated class, and it names the field in the message.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.view.linearlistview.LinearListView;

public class IncomingQuestionsMessageItem_ViewBinding implements Unbinder {
  private IncomingQuestionsMessageItem target;

  public IncomingQuestionsMessageItem_ViewBinding(IncomingQuestionsMessageItem target) {
    this(target, target);
  }

  public IncomingQuestionsMessageItem_ViewBinding(IncomingQuestionsMessageItem target,
      View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.lvMsgQuestions = Utils.findRequiredViewAsType(source, R.id.lv_msg_questions, "field 'lvMsgQuestions'", LinearListView.class);
    target.tvMsgAction = Utils.findRequiredViewAsType(source, R.id.tv_msg_action, "field 'tvMsgAction'", TextView.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomingQuestionsMessageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above instead of clearing
    // again.
    this.target = null;

    // From here on the item's view fields are null, so any later use of them throws
    // NullPointerException.
    target.tvMsgTime = null;
    target.tvMsgTitle = null;
    target.tvMsgContent = null;
    target.lvMsgQuestions = null;
    target.tvMsgAction = null;
    target.ivMsgHeader = null;
  }
}
