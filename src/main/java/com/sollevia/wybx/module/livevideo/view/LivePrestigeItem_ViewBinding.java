/*
 * Finds the text and image views of a LivePrestigeItem by id and stores them in its fields, and
 * unbind nulls both. Unbinding twice throws because the target is already cleared.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LivePrestigeItem_ViewBinding implements Unbinder {
  private LivePrestigeItem target;

  public LivePrestigeItem_ViewBinding(LivePrestigeItem target) {
    // The item is its own source View, so the lookup searches its own children.
    this(target, target);
  }

  public LivePrestigeItem_ViewBinding(LivePrestigeItem target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or holds a view of another class.
    target.tvItemLivePrestigeGift = Utils.findRequiredViewAsType(source, R.id.tv_item_live_prestige_gift, "field 'tvItemLivePrestigeGift'", TextView.class);
    target.ivItemLivePrestigeGift = Utils.findRequiredViewAsType(source, R.id.iv_item_live_prestige_gift, "field 'ivItemLivePrestigeGift'", ImageView.class);
  }

  @Override
  public void unbind() {
    LivePrestigeItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails the null check above.
    this.target = null;

    target.tvItemLivePrestigeGift = null;
    target.ivItemLivePrestigeGift = null;
  }
}
