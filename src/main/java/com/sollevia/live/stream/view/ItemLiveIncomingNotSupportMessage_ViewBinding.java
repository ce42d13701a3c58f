/*
 * Finds the avatar, name and message views of ItemLiveIncomingNotSupportMessage by id and assigns
 * them to its fields, throwing if any is missing or has the wrong type; unbind sets the same three
 * fields back to null.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveIncomingNotSupportMessage_ViewBinding implements Unbinder {
  private ItemLiveIncomingNotSupportMessage target;

  public ItemLiveIncomingNotSupportMessage_ViewBinding(ItemLiveIncomingNotSupportMessage target) {
    // With one argument, the item itself is the view searched for its children.
    this(target, target);
  }

  public ItemLiveIncomingNotSupportMessage_ViewBinding(ItemLiveIncomingNotSupportMessage target,
      View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemLiveIncomingNotSupportMessage target = this.target;
    // Clearing happens once: the target reference is dropped first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.tvName = null;
    target.tvMessage = null;
  }
}
