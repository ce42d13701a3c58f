/*
 * Binds the six row views of a feedback-list item to the fields of MessageFeedbackAcItem and
 * clears them again. The constructor looks each view up by id under the source view. unbind nulls
 * the same fields and works only once per binding.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedbackac.itemview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MessageFeedbackAcItem_ViewBinding implements Unbinder {
  private MessageFeedbackAcItem target;

  public MessageFeedbackAcItem_ViewBinding(MessageFeedbackAcItem target) {
    // Uses the item itself as the view to search, so its children must already be inflated.
    this(target, target);
  }

  public MessageFeedbackAcItem_ViewBinding(MessageFeedbackAcItem target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type; the quoted field
    // name appears in that error.
    target.imvDisplay = Utils.findRequiredViewAsType(source, R.id.imv_display, "field 'imvDisplay'", ImageView.class);
    target.frameCircle = Utils.findRequiredViewAsType(source, R.id.frame_circle, "field 'frameCircle'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFeedbackAcItem target = this.target;
    // target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvDisplay = null;
    target.frameCircle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvTime = null;
  }
}
