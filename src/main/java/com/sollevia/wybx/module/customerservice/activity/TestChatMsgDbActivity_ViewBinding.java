/*
 * Binds the test screen's four buttons and its result text view from the window's decor view, and
 * releases them on unbind. Each lookup is required, so a missing id or a view of another type
 * fails the bind with an exception naming the field. unbind nulls every field and the target, and
 * calling it twice throws IllegalStateException.
 */
package com.sollevia.wybx.module.customerservice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TestChatMsgDbActivity_ViewBinding implements Unbinder {
  private TestChatMsgDbActivity target;

  public TestChatMsgDbActivity_ViewBinding(TestChatMsgDbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestChatMsgDbActivity_ViewBinding(TestChatMsgDbActivity target, View source) {
    this.target = target;

    target.btnInsertChatMsg = Utils.findRequiredViewAsType(source, R.id.btn_insert_chat_msg, "field 'btnInsertChatMsg'", Button.class);
    target.btnInsertChatMsgList = Utils.findRequiredViewAsType(source, R.id.btn_insert_chat_msg_list, "field 'btnInsertChatMsgList'", Button.class);
    target.btnQueryAllList = Utils.findRequiredViewAsType(source, R.id.btn_query_all_list, "field 'btnQueryAllList'", Button.class);
    target.btnQueryPageList = Utils.findRequiredViewAsType(source, R.id.btn_query_page_list, "field 'btnQueryPageList'", Button.class);
    target.tvShowResult = Utils.findRequiredViewAsType(source, R.id.tv_show_result, "field 'tvShowResult'", TextView.class);
  }

  @Override
  public void unbind() {
    TestChatMsgDbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above instead of nulling
    // the fields again.
    this.target = null;

    target.btnInsertChatMsg = null;
    target.btnInsertChatMsgList = null;
    target.btnQueryAllList = null;
    target.btnQueryPageList = null;
    target.tvShowResult = null;
  }
}
