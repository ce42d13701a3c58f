/*
 * Finds the single text view of a LiveOverInfoItem by id and assigns it to the item's field, and
 * unbind sets it back to null.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveOverInfoItem_ViewBinding implements Unbinder {
  private LiveOverInfoItem target;

  public LiveOverInfoItem_ViewBinding(LiveOverInfoItem target) {
    this(target, target);
  }

  public LiveOverInfoItem_ViewBinding(LiveOverInfoItem target, View source) {
    this.target = target;

    target.tvItemLiveOverInfo = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.tv_item_live_over_info, "field 'tvItemLiveOverInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind can run only once; a second call throws because target has already been set to null.
    LiveOverInfoItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLiveOverInfo = null;
  }
}
