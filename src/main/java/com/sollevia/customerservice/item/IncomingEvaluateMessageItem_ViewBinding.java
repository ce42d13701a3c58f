/*
 * Finds each view of an IncomingEvaluateMessageItem by id and writes it into the same-named field,
 * and unbind nulls those fields again. Lookups use R ids while the item's annotations use R2 ids,
 * so both must refer to the same views.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.view.widgets.IconFont;

public class IncomingEvaluateMessageItem_ViewBinding implements Unbinder {
  private IncomingEvaluateMessageItem target;

  /**
   * Passing the item as its own source works because the item is the view whose children are
   * searched.
   */
  public IncomingEvaluateMessageItem_ViewBinding(IncomingEvaluateMessageItem target) {
    this(target, target);
  }

  public IncomingEvaluateMessageItem_ViewBinding(IncomingEvaluateMessageItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has an unexpected type, naming the
    // quoted field in the error.
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvChatOverSolve = Utils.findRequiredViewAsType(source, R.id.tv_chat_over_solve, "field 'tvChatOverSolve'", TextView.class);
    target.pbSolve = Utils.findRequiredViewAsType(source, R.id.pb_solve, "field 'pbSolve'", ProgressBar.class);
    target.ifSelectSolve = Utils.findRequiredViewAsType(source, R.id.if_select_solve, "field 'ifSelectSolve'", IconFont.class);
    target.rlChatOverSolve = Utils.findRequiredViewAsType(source, R.id.rl_chat_over_solve, "field 'rlChatOverSolve'", RelativeLayout.class);
    target.tvChatOverUnSolve = Utils.findRequiredViewAsType(source, R.id.tv_chat_over_unSolve, "field 'tvChatOverUnSolve'", TextView.class);
    target.pbUnSolve = Utils.findRequiredViewAsType(source, R.id.pb_unSolve, "field 'pbUnSolve'", ProgressBar.class);
    target.ifSelectUnSolve = Utils.findRequiredViewAsType(source, R.id.if_select_unSolve, "field 'ifSelectUnSolve'", IconFont.class);
    target.rlChatOverUnSolve = Utils.findRequiredViewAsType(source, R.id.rl_chat_over_unSolve, "field 'rlChatOverUnSolve'", RelativeLayout.class);
    target.tvSolveTips = Utils.findRequiredViewAsType(source, R.id.tv_solve_tips, "field 'tvSolveTips'", TextView.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomingEvaluateMessageItem target = this.target;
    // Clearing target before the fields makes any repeated unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the item holds no view references, so binding data to it again would fail on the
    // null fields.
    target.tvMsgTime = null;
    target.tvChatOverSolve = null;
    target.pbSolve = null;
    target.ifSelectSolve = null;
    target.rlChatOverSolve = null;
    target.tvChatOverUnSolve = null;
    target.pbUnSolve = null;
    target.ifSelectUnSolve = null;
    target.rlChatOverUnSolve = null;
    target.tvSolveTips = null;
    target.ivMsgHeader = null;
  }
}
