/*
 * Binds the report row of ChatPrivateMoreActivity by id and releases it on unbind, which throws if
 * called a second time.
 */
package com.sollevia.customerservice.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.customerservice.R;


public class ChatPrivateMoreActivity_ViewBinding implements Unbinder {
  private ChatPrivateMoreActivity target;

  public ChatPrivateMoreActivity_ViewBinding(ChatPrivateMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatPrivateMoreActivity_ViewBinding(ChatPrivateMoreActivity target, View source) {
    this.target = target;

    // Fails with an exception naming rlReport if the layout has no RelativeLayout with this id.
    target.rlReport = Utils.findRequiredViewAsType(source, R.id.rl_chat_private_more_report, "field 'rlReport'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatPrivateMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReport = null;
  }
}
