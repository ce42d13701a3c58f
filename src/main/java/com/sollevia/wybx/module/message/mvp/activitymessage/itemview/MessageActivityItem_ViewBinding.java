/*
 * Attaches the eight child views of a MessageActivityItem by id and later releases them. The
 * one-argument constructor searches the item itself, and the two-argument one searches a given
 * root. Each lookup fetches a required view and casts it to the field's type. unbind nulls every
 * field and refuses a second call.
 */
package com.sollevia.wybx.module.message.mvp.activitymessage.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MessageActivityItem_ViewBinding implements Unbinder {
  private MessageActivityItem target;

  public MessageActivityItem_ViewBinding(MessageActivityItem target) {
    // The item serves as its own root, so its children are looked up inside it.
    this(target, target);
  }

  public MessageActivityItem_ViewBinding(MessageActivityItem target, View source) {
    this.target = target;

    target.tvIsread = Utils.findRequiredViewAsType(source, R.id.tv_isread, "field 'tvIsread'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imvDisplay = Utils.findRequiredViewAsType(source, R.id.imv_display, "field 'imvDisplay'", ImageView.class);
    target.rlImv = Utils.findRequiredViewAsType(source, R.id.rl_imv, "field 'rlImv'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    // This lookup expects the view with this id to be a MessageActivityItem, the same class as the
    // target.
    target.cardviewMessageActivity = Utils.findRequiredViewAsType(source, R.id.cardview_message_activity, "field 'cardviewMessageActivity'", MessageActivityItem.class);
  }

  @Override
  public void unbind() {
    MessageActivityItem target = this.target;
    // Clearing the reference first makes any later unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsread = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.imvDisplay = null;
    target.rlImv = null;
    target.tvContent = null;
    target.tvSee = null;
    target.cardviewMessageActivity = null;
  }
}
