/*
 * Finds the single TextView of a LiveOverInfoItem by id and stores it in the item, and unbind
 * clears it. Calling unbind a second time throws.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveOverInfoItem_ViewBinding implements Unbinder {
  private LiveOverInfoItem target;

  public LiveOverInfoItem_ViewBinding(LiveOverInfoItem target) {
    this(target, target);
  }

  public LiveOverInfoItem_ViewBinding(LiveOverInfoItem target, View source) {
    // Kept so unbind can both null the field and detect a repeated call.
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a TextView.
    target.tvItemLiveOverInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_live_over_info, "field 'tvItemLiveOverInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveOverInfoItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLiveOverInfo = null;
  }
}
