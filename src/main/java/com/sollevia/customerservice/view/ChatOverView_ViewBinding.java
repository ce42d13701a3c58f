/*
 * Fills ChatOverView's eight views, a text, progress bar, image and clickable row for each of the
 * two choices, by id from a source view, and clears them on unbind. Each lookup checks the view's
 * type, so a layout missing one of these ids or holding a different type fails when the binding is
 * built. The fields are null after unbind and must not be used then.
 */
package com.sollevia.customerservice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class ChatOverView_ViewBinding implements Unbinder {
  private ChatOverView target;

  public ChatOverView_ViewBinding(ChatOverView target) {
    // One argument looks the views up inside the target itself.
    this(target, target);
  }

  public ChatOverView_ViewBinding(ChatOverView target, View source) {
    this.target = target;

    target.tvChatOverSolve = Utils.findRequiredViewAsType(source, R.id.tv_chat_over_solve, "field 'tvChatOverSolve'", TextView.class);
    target.pbSolve = Utils.findRequiredViewAsType(source, R.id.pb_solve, "field 'pbSolve'", ProgressBar.class);
    target.ivSelectSolve = Utils.findRequiredViewAsType(source, R.id.iv_select_solve, "field 'ivSelectSolve'", ImageView.class);
    target.rlChatOverSolve = Utils.findRequiredViewAsType(source, R.id.rl_chat_over_solve, "field 'rlChatOverSolve'", RelativeLayout.class);
    target.tvChatOverUnSolve = Utils.findRequiredViewAsType(source, R.id.tv_chat_over_unSolve, "field 'tvChatOverUnSolve'", TextView.class);
    target.pbUnSolve = Utils.findRequiredViewAsType(source, R.id.pb_unSolve, "field 'pbUnSolve'", ProgressBar.class);
    target.ivSelectUnSolve = Utils.findRequiredViewAsType(source, R.id.iv_select_unSolve, "field 'ivSelectUnSolve'", ImageView.class);
    target.rlChatOverUnSolve = Utils.findRequiredViewAsType(source, R.id.rl_chat_over_unSolve, "field 'rlChatOverUnSolve'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatOverView target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatOverSolve = null;
    target.pbSolve = null;
    target.ivSelectSolve = null;
    target.rlChatOverSolve = null;
    target.tvChatOverUnSolve = null;
    target.pbUnSolve = null;
    target.ivSelectUnSolve = null;
    target.rlChatOverUnSolve = null;
  }
}
