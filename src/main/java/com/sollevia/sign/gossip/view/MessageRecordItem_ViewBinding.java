/*
 * Binds MessageRecordItem's view fields by looking up each id under a source view and casting it
 * to the declared type, and unbind sets them back to null. The one-argument constructor uses the
 * item itself as the source. unbind can succeed only once per binding.
 */
package com.sollevia.sign.gossip.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.widgets.IconFont;

public class MessageRecordItem_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MessageRecordItem target;

  public MessageRecordItem_ViewBinding(MessageRecordItem target) {
    // Passing the target as the source makes the lookups search the item's own children.
    this(target, target);
  }

  public MessageRecordItem_ViewBinding(MessageRecordItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
    target.ivRightImage = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'ivRightImage'", ImageView.class);
    target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
    target.tvOriginContent = Utils.findRequiredViewAsType(source, R.id.tv_origin_content, "field 'tvOriginContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.iconFont = Utils.findRequiredViewAsType(source, R.id.icon_aprrove, "field 'iconFont'", IconFont.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageRecordItem target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftImage = null;
    target.ivRightImage = null;
    target.ivVideoIcon = null;
    target.tvOriginContent = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDelete = null;
    target.iconFont = null;
    target.tvTime = null;
  }
}
