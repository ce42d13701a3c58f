/*
 * Binds and unbinds the avatar and text views of ItemLiveOutComingTextMessage. The constructor
 * resolves each view by id and stores it in the item. unbind clears the fields once and rejects
 * repeated calls.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class ItemLiveOutComingTextMessage_ViewBinding implements Unbinder {
  private ItemLiveOutComingTextMessage target;

  public ItemLiveOutComingTextMessage_ViewBinding(ItemLiveOutComingTextMessage target) {
    this(target, target);
  }

  public ItemLiveOutComingTextMessage_ViewBinding(ItemLiveOutComingTextMessage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or not of the requested type.
    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemLiveOutComingTextMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.tvMessage = null;
  }
}
