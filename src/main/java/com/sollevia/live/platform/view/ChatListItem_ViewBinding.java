/*
 * Wires the chat row's text view to its field and clears it again when unbound. The one-argument
 * constructor looks the view up inside the row itself.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ChatListItem_ViewBinding implements Unbinder {
  private ChatListItem target;

  public ChatListItem_ViewBinding(ChatListItem target) {
    this(target, target);
  }

  public ChatListItem_ViewBinding(ChatListItem target, View source) {
    this.target = target;

    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tvChatContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatListItem target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatContent = null;
  }
}
