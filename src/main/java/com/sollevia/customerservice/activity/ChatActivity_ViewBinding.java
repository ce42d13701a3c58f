/*
 * Wires nine view fields of a ChatActivity to views found by id under a root view, and clears them
 * again on unbind. The constructor must run after the activity's content is set, because every
 * lookup is required. unbind may be called only once, and afterwards each of the nine view fields
 * on the activity is null.
 */
package com.sollevia.customerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.customerservice.view.ChatInput;
import com.sollevia.customerservice.view.VoiceSendingView;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.customerservice.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Uses the activity window's decor view as the search root, so a view anywhere in the window's
   * hierarchy can match.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception carrying the quoted field description if the id
    // is absent or the view is not of the given class, so a layout change that drops or retypes
    // one of these views breaks binding at once.
    target.viewVoiceSending = Utils.findRequiredViewAsType(source, R.id.view_voice_send, "field 'viewVoiceSending'", VoiceSendingView.class);
    target.viewChatInput = Utils.findRequiredViewAsType(source, R.id.view_chat_input, "field 'viewChatInput'", ChatInput.class);
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", ListView.class);
    target.srlChat = Utils.findRequiredViewAsType(source, R.id.srl_chat, "field 'srlChat'", SmartRefreshLayout.class);
    target.rvQuestionList = Utils.findRequiredViewAsType(source, R.id.rv_related_question, "field 'rvQuestionList'", RecyclerView.class);
    target.llQuestionList = Utils.findRequiredViewAsType(source, R.id.ll_related_question, "field 'llQuestionList'", LinearLayout.class);
    target.llScreenshot = Utils.findRequiredViewAsType(source, R.id.ll_send_screenshot, "field 'llScreenshot'", LinearLayout.class);
    target.ivScreenshot = Utils.findRequiredViewAsType(source, R.id.iv_screenshot, "field 'ivScreenshot'", ImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewVoiceSending = null;
    target.viewChatInput = null;
    target.lvChat = null;
    target.srlChat = null;
    target.rvQuestionList = null;
    target.llQuestionList = null;
    target.llScreenshot = null;
    target.ivScreenshot = null;
    target.emptyLayout = null;
  }
}
