/*
 * ButterKnife binding for ChatListItem: the constructor looks up tv_chatcontent in the source view
 * and stores it on the target, and unbind clears that field and the target reference.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class ChatListItem_ViewBinding implements Unbinder {
  private ChatListItem target;

  public ChatListItem_ViewBinding(ChatListItem target) {
    // The one-argument form searches the item's own view hierarchy.
    this(target, target);
  }

  public ChatListItem_ViewBinding(ChatListItem target, View source) {
    this.target = target;

    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tvChatContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatListItem target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatContent = null;
  }
}
