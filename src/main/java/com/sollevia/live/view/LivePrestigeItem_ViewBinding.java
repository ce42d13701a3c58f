/*
 * Finds the text and image views of a LivePrestigeItem by id, assigns them to its fields, and
 * clears both in unbind.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LivePrestigeItem_ViewBinding implements Unbinder {
  private LivePrestigeItem target;

  public LivePrestigeItem_ViewBinding(LivePrestigeItem target) {
    this(target, target);
  }

  /**
   * Both lookups throw, naming the field, when source lacks the id or holds a view of another
   * type.
   */
  public LivePrestigeItem_ViewBinding(LivePrestigeItem target, View source) {
    this.target = target;

    target.tvItemLivePrestigeGift = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.tv_item_live_prestige_gift, "field 'tvItemLivePrestigeGift'", TextView.class);
    target.ivItemLivePrestigeGift = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.iv_item_live_prestige_gift, "field 'ivItemLivePrestigeGift'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Because target is cleared before the fields, unbind is single-use and a second call throws.
    LivePrestigeItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLivePrestigeGift = null;
    target.ivItemLivePrestigeGift = null;
  }
}
