/*
 * Assigns MessageMessageItem's annotated view fields from the children with matching ids, and
 * clears them again on unbind. This is the binder class that ButterKnife.bind(this) in the item
 * resolves to.
 */
package com.sollevia.wybx.module.message.mvp.messagemessage.itemview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MessageMessageItem_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MessageMessageItem target;

  public MessageMessageItem_ViewBinding(MessageMessageItem target) {
    // The single-argument form looks up ids inside the item's own view hierarchy.
    this(target, target);
  }

  public MessageMessageItem_ViewBinding(MessageMessageItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted
    // field. A layout that drops or retypes one of these views therefore fails at bind time, not
    // later in renderMessage.
    target.imvDisplay = Utils.findRequiredViewAsType(source, R.id.imv_display, "field 'imvDisplay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvIsGive = Utils.findRequiredViewAsType(source, R.id.tv_is_give, "field 'tvIsGive'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.frame_circle = Utils.findRequiredViewAsType(source, R.id.frame_circle, "field 'frame_circle'", FrameLayout.class);
    target.cvMsgMsg = Utils.findRequiredViewAsType(source, R.id.cv_msg_msg, "field 'cvMsgMsg'", LinearLayout.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageMessageItem target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the item holds no view references, and renderMessage would fail on the null
    // fields.
    target.imvDisplay = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvIsGive = null;
    target.tvTime = null;
    target.frame_circle = null;
    target.cvMsgMsg = null;
    target.tvSource = null;
  }
}
