/*
 * Fills ChatFaqView's content text, detail text and divider by id from a source view and clears
 * them on unbind. The divider uses a plain view lookup with no type check, while the two texts are
 * checked as TextView.
 */
package com.sollevia.customerservice.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class ChatFaqView_ViewBinding implements Unbinder {
  private ChatFaqView target;

  public ChatFaqView_ViewBinding(ChatFaqView target) {
    this(target, target);
  }

  public ChatFaqView_ViewBinding(ChatFaqView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_faq_content, "field 'tvContent'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_chat_faq_detail, "field 'tvDetail'", TextView.class);
    target.divide = Utils.findRequiredView(source, R.id.view_chat_faq_divide, "field 'divide'");
  }

  @Override
  public void unbind() {
    ChatFaqView target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDetail = null;
    target.divide = null;
  }
}
