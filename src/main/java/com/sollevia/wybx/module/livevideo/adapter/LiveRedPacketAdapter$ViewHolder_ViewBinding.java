/*
 * Binds the red-packet price cell's single TextView into an adapter ViewHolder by resource id,
 * failing if it is missing or not a TextView, and nulls that field again on unbind.
 */
package com.sollevia.wybx.module.livevideo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveRedPacketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveRedPacketAdapter.ViewHolder target;

  public LiveRedPacketAdapter$ViewHolder_ViewBinding(LiveRedPacketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_live_red_packet_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveRedPacketAdapter.ViewHolder target = this.target;
    // The target is cleared before the field, so a second unbind on the same binding hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
  }
}
