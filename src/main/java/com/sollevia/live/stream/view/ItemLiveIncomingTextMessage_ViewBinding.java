/*
 * Assigns the avatar, name and message views of ItemLiveIncomingTextMessage to its fields by id,
 * throwing with the quoted field description if a view is missing or has the wrong type. unbind
 * clears the three fields and can be called only once.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveIncomingTextMessage_ViewBinding implements Unbinder {
  private ItemLiveIncomingTextMessage target;

  public ItemLiveIncomingTextMessage_ViewBinding(ItemLiveIncomingTextMessage target) {
    // The item serves as both the binding target and the view searched for its children.
    this(target, target);
  }

  public ItemLiveIncomingTextMessage_ViewBinding(ItemLiveIncomingTextMessage target,
      View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemLiveIncomingTextMessage target = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.tvName = null;
    target.tvMessage = null;
  }
}
