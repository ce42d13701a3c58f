/*
 * Connects the tvChatContent field of HdLivingChatListItem to the TextView with that id, and
 * clears it on unbind; the lookup is required and type-checked.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class HdLivingChatListItem_ViewBinding implements Unbinder {
  private HdLivingChatListItem target;

  /**
   * The item is itself a View, so it serves as both the target and the root that is searched for
   * the id.
   */
  public HdLivingChatListItem_ViewBinding(HdLivingChatListItem target) {
    this(target, target);
  }

  public HdLivingChatListItem_ViewBinding(HdLivingChatListItem target, View source) {
    this.target = target;

    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HdLivingChatListItem target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatContent = null;
  }
}
