/*
 * Binds and unbinds the single introduction text view of ItemLiveShopIntroduce. The view is found
 * by id under source. unbind clears it once and throws on a repeated call.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class ItemLiveShopIntroduce_ViewBinding implements Unbinder {
  private ItemLiveShopIntroduce target;

  public ItemLiveShopIntroduce_ViewBinding(ItemLiveShopIntroduce target) {
    this(target, target);
  }

  public ItemLiveShopIntroduce_ViewBinding(ItemLiveShopIntroduce target, View source) {
    this.target = target;

    // This lookup throws when live_introduce is missing or is not a TextView.
    target.liveIntroduce = Utils.findRequiredViewAsType(source, R.id.live_introduce, "field 'liveIntroduce'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemLiveShopIntroduce target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveIntroduce = null;
  }
}
