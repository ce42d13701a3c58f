/*
 * Connects the SummitChatListItem's text view field and clears it later. The one-argument
 * constructor looks the view up inside the item itself.
 */
package com.sollevia.wybx.module.summit.match;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SummitChatListItem_ViewBinding implements Unbinder {
  private SummitChatListItem target;

  public SummitChatListItem_ViewBinding(SummitChatListItem target) {
    this(target, target);
  }

  public SummitChatListItem_ViewBinding(SummitChatListItem target, View source) {
    this.target = target;

    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SummitChatListItem target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatContent = null;
  }
}
