/*
 * Fills ChatFaqListView's title text and row container by id from a source view and clears both on
 * unbind; a missing or mistyped view fails the lookup at construction.
 */
package com.sollevia.customerservice.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class ChatFaqListView_ViewBinding implements Unbinder {
  private ChatFaqListView target;

  public ChatFaqListView_ViewBinding(ChatFaqListView target) {
    // One argument looks the views up inside the target itself, which is what ChatFaqListView's
    // own bind call uses.
    this(target, target);
  }

  public ChatFaqListView_ViewBinding(ChatFaqListView target, View source) {
    this.target = target;

    target.tvChatFaqListTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_faq_list_title, "field 'tvChatFaqListTitle'", TextView.class);
    target.llChatFaqListContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_faq_list_container, "field 'llChatFaqListContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatFaqListView target = this.target;
    // Only one unbind is allowed; target is nulled so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatFaqListTitle = null;
    target.llChatFaqListContainer = null;
  }
}
