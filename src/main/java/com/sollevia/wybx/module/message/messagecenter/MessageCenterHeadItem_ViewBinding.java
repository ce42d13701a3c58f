/*
 * Fills MessageCenterHeadItem's four annotated view fields from the item's own view tree and
 * clears them again on unbind.
 */
package com.sollevia.wybx.module.message.messagecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MessageCenterHeadItem_ViewBinding implements Unbinder {
  private MessageCenterHeadItem target;

  /**
   * The item is itself a view, so it serves as both the target and the lookup root.
   */
  public MessageCenterHeadItem_ViewBinding(MessageCenterHeadItem target) {
    this(target, target);
  }

  /**
   * A missing id or a wrong view type throws, naming the field.
   */
  public MessageCenterHeadItem_ViewBinding(MessageCenterHeadItem target, View source) {
    this.target = target;

    target.ivDynamicHead = Utils.findRequiredViewAsType(source, R.id.iv_message_center_head, "field 'ivDynamicHead'", ImageView.class);
    target.tvMessageCenterHeadContent = Utils.findRequiredViewAsType(source, R.id.tv_message_center_head_content, "field 'tvMessageCenterHeadContent'", TextView.class);
    target.rlHeadItem = Utils.findRequiredViewAsType(source, R.id.rl_head_item, "field 'rlHeadItem'", RelativeLayout.class);
    target.tvMessageCenterIcon = Utils.findRequiredViewAsType(source, R.id.tv_message_center_icon, "field 'tvMessageCenterIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageCenterHeadItem target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDynamicHead = null;
    target.tvMessageCenterHeadContent = null;
    target.rlHeadItem = null;
    target.tvMessageCenterIcon = null;
  }
}
