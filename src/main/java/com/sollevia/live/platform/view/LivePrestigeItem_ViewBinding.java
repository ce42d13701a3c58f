/*
 * Assigns the image and text fields of LivePrestigeItem from views found by id, using the item
 * itself as the default search root. unbind nulls both fields and the stored target, so any later
 * unbind call throws.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LivePrestigeItem_ViewBinding implements Unbinder {
  private LivePrestigeItem target;

  public LivePrestigeItem_ViewBinding(LivePrestigeItem target) {
    this(target, target);
  }

  public LivePrestigeItem_ViewBinding(LivePrestigeItem target, View source) {
    this.target = target;

    // The order of assignments does not matter; each lookup is independent and fails if its id is
    // absent.
    target.tvItemLivePrestigeGift = Utils.findRequiredViewAsType(source, R.id.tv_item_live_prestige_gift, "field 'tvItemLivePrestigeGift'", TextView.class);
    target.ivItemLivePrestigeGift = Utils.findRequiredViewAsType(source, R.id.iv_item_live_prestige_gift, "field 'ivItemLivePrestigeGift'", ImageView.class);
  }

  @Override
  public void unbind() {
    LivePrestigeItem target = this.target;
    // Guards against a repeated unbind after the target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLivePrestigeGift = null;
    target.ivItemLivePrestigeGift = null;
  }
}
