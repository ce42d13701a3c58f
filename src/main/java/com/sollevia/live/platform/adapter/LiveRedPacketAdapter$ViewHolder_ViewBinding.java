/*
 * ButterKnife binding for the red packet price holder: the constructor finds the required TextView
 * in the source view and assigns it to tvPrice, and unbind clears it.
 */
package com.sollevia.live.platform.adapter;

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

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_live_red_packet_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveRedPacketAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
  }
}
