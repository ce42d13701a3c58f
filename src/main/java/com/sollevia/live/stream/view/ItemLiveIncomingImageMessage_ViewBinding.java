/*
 * Assigns the three child views of ItemLiveIncomingImageMessage to its fields and clears them
 * again. The one-argument constructor searches the item itself, and the two-argument one searches
 * any given source view. findRequiredViewAsType throws when an id is missing or the view has
 * another type, and puts the quoted field description in its message.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveIncomingImageMessage_ViewBinding implements Unbinder {
  private ItemLiveIncomingImageMessage target;

  public ItemLiveIncomingImageMessage_ViewBinding(ItemLiveIncomingImageMessage target) {
    this(target, target);
  }

  public ItemLiveIncomingImageMessage_ViewBinding(ItemLiveIncomingImageMessage target,
      View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imvMessageImage = Utils.findRequiredViewAsType(source, R.id.imv_message_image, "field 'imvMessageImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemLiveIncomingImageMessage target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.tvName = null;
    target.imvMessageImage = null;
  }
}
