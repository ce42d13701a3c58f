/*
 * Holds the views of one feedback message row plus the owning adapter, so a recycled row can be
 * rebound without looking its views up again.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class MessageFeedbackAdapter$MessageHolder {
  @InjectView(R.id.tv_refresh_time) TextView tvRefreshTime;
  @InjectView(R.id.imv_display) ImageView imvDisplay;
  @InjectView(R.id.frame_circle) FrameLayout frameCircle;
  @InjectView(R.id.tv_title) TextView tvTitle;
  @InjectView(R.id.tv_content) TextView tvContent;
  @InjectView(R.id.tv_status) TextView tvStatus;
  @InjectView(R.id.tv_time) TextView tvTime;
  final MessageFeedbackAdapter adapter;

  MessageFeedbackAdapter$MessageHolder(MessageFeedbackAdapter adapter, View view) {
    this.adapter = adapter;
    // Fills the annotated fields from view; until this returns they are all null.
    ButterKnife.inject(this, view);
  }
}
