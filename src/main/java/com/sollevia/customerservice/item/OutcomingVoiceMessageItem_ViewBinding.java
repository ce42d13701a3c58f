/*
 * Looks up six views of an OutcomingVoiceMessageItem, including the play icon, bubble layout and
 * duration label, and assigns them to its fields; unbind sets them back to null. Each lookup is
 * required, so a missing id or a view of the wrong type makes the constructor throw. The target
 * field tells whether the views are still bound: unbind nulls it before clearing, so calling
 * unbind twice throws instead of running again.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.view.ChatSendingView;

public class OutcomingVoiceMessageItem_ViewBinding implements Unbinder {
  private OutcomingVoiceMessageItem target;

  public OutcomingVoiceMessageItem_ViewBinding(OutcomingVoiceMessageItem target) {
    // Searches the item's own inflated hierarchy for the views.
    this(target, target);
  }

  public OutcomingVoiceMessageItem_ViewBinding(OutcomingVoiceMessageItem target, View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.ivVoicePlay = Utils.findRequiredViewAsType(source, R.id.iv_voice_play, "field 'ivVoicePlay'", ImageView.class);
    target.rlVoicePlay = Utils.findRequiredViewAsType(source, R.id.rl_voice_play, "field 'rlVoicePlay'", RelativeLayout.class);
    target.csvSendStatus = Utils.findRequiredViewAsType(source, R.id.csv_send_status, "field 'csvSendStatus'", ChatSendingView.class);
    target.tvVoiceDuration = Utils.findRequiredViewAsType(source, R.id.tv_voice_duration, "field 'tvVoiceDuration'", TextView.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutcomingVoiceMessageItem target = this.target;
    // The check before nulling is what makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTime = null;
    target.ivVoicePlay = null;
    target.rlVoicePlay = null;
    target.csvSendStatus = null;
    target.tvVoiceDuration = null;
    target.ivMsgHeader = null;
  }
}
