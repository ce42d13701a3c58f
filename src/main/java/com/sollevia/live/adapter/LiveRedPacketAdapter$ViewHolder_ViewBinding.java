/*
 * Looks up the price TextView in a given source view and stores it on a
 * LiveRedPacketAdapter.ViewHolder, then clears that field on unbind. The binding keeps the holder
 * only until unbind runs, so a second unbind throws.
 */
package com.sollevia.live.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveRedPacketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveRedPacketAdapter.ViewHolder target;

  public LiveRedPacketAdapter$ViewHolder_ViewBinding(LiveRedPacketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view with this id is missing from source or is not a
    // TextView.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_live_red_packet_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveRedPacketAdapter.ViewHolder target = this.target;
    // The target reference is nulled before the field is cleared, so only the first unbind
    // succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
  }
}
