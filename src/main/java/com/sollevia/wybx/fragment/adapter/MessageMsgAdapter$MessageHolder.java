/*
 * Holds the eight views of one message row and its owning adapter, so a recycled row can be
 * rebound without new view lookups.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class MessageMsgAdapter$MessageHolder {
  @InjectView(R.id.imv_display) ImageView imvDisplay;
  @InjectView(R.id.tv_title) TextView tvTitle;
  @InjectView(R.id.tv_content) TextView tvContent;
  @InjectView(R.id.tv_status) TextView tvStatus;
  @InjectView(R.id.tv_is_give) TextView tvIsGive;
  @InjectView(R.id.tv_time) TextView tvTime;
  @InjectView(R.id.frame_circle) FrameLayout frame_circle;
  @InjectView(R.id.cv_msg_msg) LinearLayout cvMsgMsg;
  /**
   * Set before injection and never reassigned.
   */
  final MessageMsgAdapter adapter;

  MessageMsgAdapter$MessageHolder(MessageMsgAdapter adapter, View view) {
    this.adapter = adapter;
    // Fills every annotated field from view; until this returns they are null.
    ButterKnife.inject(this, view);
  }
}
