/*
 * Wires the single text-view field of LiveOverInfoItem to the view found by its id and clears it
 * again on unbind. After unbind the target reference is null, so any later unbind call fails.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveOverInfoItem_ViewBinding implements Unbinder {
  private LiveOverInfoItem target;

  public LiveOverInfoItem_ViewBinding(LiveOverInfoItem target) {
    // The item is also the view tree that gets searched, because the row inflates its own
    // children.
    this(target, target);
  }

  public LiveOverInfoItem_ViewBinding(LiveOverInfoItem target, View source) {
    this.target = target;

    target.tvItemLiveOverInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_live_over_info, "field 'tvItemLiveOverInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveOverInfoItem target = this.target;
    // Each binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLiveOverInfo = null;
  }
}
