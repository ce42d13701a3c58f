/*
 * Binds and clears the single price TextView of LiveSetPriceItem; unbind nulls the field and works
 * only once, so a second call throws IllegalStateException.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveSetPriceItem_ViewBinding implements Unbinder {
  private LiveSetPriceItem target;

  public LiveSetPriceItem_ViewBinding(LiveSetPriceItem target) {
    // The item is itself a view, so it serves as both the target and the source to search.
    this(target, target);
  }

  public LiveSetPriceItem_ViewBinding(LiveSetPriceItem target, View source) {
    this.target = target;

    target.tvItemLiveSetPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_live_set_price, "field 'tvItemLiveSetPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveSetPriceItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLiveSetPrice = null;
  }
}
