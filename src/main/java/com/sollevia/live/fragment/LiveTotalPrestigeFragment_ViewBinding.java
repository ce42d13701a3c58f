/*
 * Binds and clears the five view fields of the prestige fragment: the constructor looks each id up
 * in the inflated view and casts it, and unbind nulls the same fields once.
 */
package com.sollevia.live.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.live.R;

public class LiveTotalPrestigeFragment_ViewBinding implements Unbinder {
  private LiveTotalPrestigeFragment target;

  /**
   * A missing id or wrong view type throws IllegalStateException naming the quoted field, stopping
   * at the first failure and leaving later fields unassigned.
   */
  public LiveTotalPrestigeFragment_ViewBinding(LiveTotalPrestigeFragment target, View source) {
    this.target = target;

    target.gvLivePrestigeGift = Utils.findRequiredViewAsType(source, R.id.gv_live_prestige_gift, "field 'gvLivePrestigeGift'", GridView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.llLivePrestigeTicket = Utils.findRequiredViewAsType(source, R.id.ll_live_prestige_gift_ticket, "field 'llLivePrestigeTicket'", LinearLayout.class);
    target.ivLivePrestigeTicket = Utils.findRequiredViewAsType(source, R.id.iv_prestige_gift_ticket, "field 'ivLivePrestigeTicket'", ImageView.class);
    target.tvLivePrestigeTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_prestige_gift_ticket_num, "field 'tvLivePrestigeTicketNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveTotalPrestigeFragment target = this.target;
    // Guards against a second unbind; the target is cleared before the fields are nulled, so every
    // repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvLivePrestigeGift = null;
    target.errorLayout = null;
    target.llLivePrestigeTicket = null;
    target.ivLivePrestigeTicket = null;
    target.tvLivePrestigeTicketNum = null;
  }
}
