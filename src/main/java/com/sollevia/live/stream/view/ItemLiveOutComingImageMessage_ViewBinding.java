/*
 * Binds and clears the avatar and picture view fields of ItemLiveOutComingImageMessage by id.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveOutComingImageMessage_ViewBinding implements Unbinder {
  private ItemLiveOutComingImageMessage target;

  public ItemLiveOutComingImageMessage_ViewBinding(ItemLiveOutComingImageMessage target) {
    // Uses the item view as the root for the id lookups.
    this(target, target);
  }

  public ItemLiveOutComingImageMessage_ViewBinding(ItemLiveOutComingImageMessage target,
      View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    // Throws if imv_message_image is missing or is not an ImageView, naming the field in the
    // error.
    target.imvMessageImage = Utils.findRequiredViewAsType(source, R.id.imv_message_image, "field 'imvMessageImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemLiveOutComingImageMessage target = this.target;
    // Unbinding twice fails, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.imvMessageImage = null;
  }
}
