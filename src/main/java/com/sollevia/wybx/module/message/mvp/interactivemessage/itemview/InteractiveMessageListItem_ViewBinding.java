/*
 * ButterKnife binder for InteractiveMessageListItem. Its constructor looks up each of the seven
 * row children by id under the source view and stores them in the item's package-visible fields.
 * unbind clears those fields and drops its own reference to the item, so the binder can be used
 * only once.
 */
package com.sollevia.wybx.module.message.mvp.interactivemessage.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class InteractiveMessageListItem_ViewBinding implements Unbinder {
  private InteractiveMessageListItem target;

  /**
   * Because the item is itself a View, it also serves as the root that the ids are searched under.
   */
  public InteractiveMessageListItem_ViewBinding(InteractiveMessageListItem target) {
    this(target, target);
  }

  public InteractiveMessageListItem_ViewBinding(InteractiveMessageListItem target, View source) {
    this.target = target;

    // A required lookup throws an exception that names the field when the id is missing or the
    // view has the wrong type, so a layout mismatch shows up at bind time rather than later.
    target.ivInteractiveMessageLogo = Utils.findRequiredViewAsType(source, R.id.iv_interactive_message_logo, "field 'ivInteractiveMessageLogo'", ImageView.class);
    target.tvInteractiveMessageRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_interactive_message_red_point, "field 'tvInteractiveMessageRedPoint'", TextView.class);
    target.tvInteractiveMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_interactive_message_time, "field 'tvInteractiveMessageTime'", TextView.class);
    target.tvInteractiveMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_interactive_message_title, "field 'tvInteractiveMessageTitle'", TextView.class);
    target.tvInteractiveMessageResponderContent = Utils.findRequiredViewAsType(source, R.id.tv_interactive_message_responder_content, "field 'tvInteractiveMessageResponderContent'", TextView.class);
    target.tvInteractiveMessageInnerContent = Utils.findRequiredViewAsType(source, R.id.tv_interactive_message_inner_content, "field 'tvInteractiveMessageInnerContent'", TextView.class);
    target.tvInteractiveMessageFrom = Utils.findRequiredViewAsType(source, R.id.tv_interactive_message_from, "field 'tvInteractiveMessageFrom'", TextView.class);
  }

  @Override
  public void unbind() {
    InteractiveMessageListItem target = this.target;
    // A second unbind fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInteractiveMessageLogo = null;
    target.tvInteractiveMessageRedPoint = null;
    target.tvInteractiveMessageTime = null;
    target.tvInteractiveMessageTitle = null;
    target.tvInteractiveMessageResponderContent = null;
    target.tvInteractiveMessageInnerContent = null;
    target.tvInteractiveMessageFrom = null;
  }
}
