/*
 * Fills ChatActivity's six view fields by looking each id up under a source view, and clears them
 * again on unbind. The one-argument constructor uses the activity's window decor view as that
 * source, so every id must be present in the activity's content tree. unbind nulls the fields and
 * drops the target, so a second call throws.
 */
package com.sollevia.wybx.module.customerservice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customerservice.view.ChatInput;
import com.sollevia.wybx.module.customerservice.view.VoiceSendingView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws an exception naming the field when the id is missing
    // or the view is of another type, so binding fails at once instead of leaving a null field.
    target.viewVoiceSending = Utils.findRequiredViewAsType(source, R.id.view_voice_send, "field 'viewVoiceSending'", VoiceSendingView.class);
    target.viewChatInput = Utils.findRequiredViewAsType(source, R.id.view_chat_input, "field 'viewChatInput'", ChatInput.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_msg_delete, "field 'btnDelete'", Button.class);
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", ListView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_chat, "field 'ptrDisplay'", PtrFrameLayout.class);
    target.divide = Utils.findRequiredView(source, R.id.view_delete_divide, "field 'divide'");
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewVoiceSending = null;
    target.viewChatInput = null;
    target.btnDelete = null;
    target.lvChat = null;
    target.ptrDisplay = null;
    target.divide = null;
  }
}
