/*
 * Binds the report text field, commit button and counter of ChatPrivateReportActivity by id, and
 * nulls them on unbind. Binding has to happen before initView, which dereferences all three fields
 * to attach the watcher and click listener.
 */
package com.sollevia.customerservice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.customerservice.R;


public class ChatPrivateReportActivity_ViewBinding implements Unbinder {
  private ChatPrivateReportActivity target;

  public ChatPrivateReportActivity_ViewBinding(ChatPrivateReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatPrivateReportActivity_ViewBinding(ChatPrivateReportActivity target, View source) {
    this.target = target;

    // All three views are required; a missing id or a wrong view class stops binding with an
    // exception naming the field.
    target.edtReport = Utils.findRequiredViewAsType(source, R.id.edt_chat_private_report, "field 'edtReport'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_chat_private_report_commit, "field 'btnCommit'", Button.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_chat_private_report_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatPrivateReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtReport = null;
    target.btnCommit = null;
    target.tvNum = null;
  }
}
