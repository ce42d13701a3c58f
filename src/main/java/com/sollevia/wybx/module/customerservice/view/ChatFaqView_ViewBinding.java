/*
 * Binds ChatFaqView's content text, detail text and divider by id, and clears them on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ChatFaqView_ViewBinding implements Unbinder {
  private ChatFaqView target;

  public ChatFaqView_ViewBinding(ChatFaqView target) {
    // The view itself is the lookup root, so the ids must belong to the layout already inflated
    // into it, and a missing one throws with the field name.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDetail = null;
    target.divide = null;
  }
}
