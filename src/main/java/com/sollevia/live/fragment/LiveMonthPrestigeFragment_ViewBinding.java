/*
 * Connects LiveMonthPrestigeFragment's four view fields to views in an inflated layout and clears
 * them again: the constructor looks each one up by id in source, and unbind sets the fields back
 * to null.
 */
package com.sollevia.live.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveMonthPrestigeFragment_ViewBinding implements Unbinder {
  private LiveMonthPrestigeFragment target;

  public LiveMonthPrestigeFragment_ViewBinding(LiveMonthPrestigeFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here
    // instead of leaving a null field.
    target.gvLivePrestigeGift = Utils.findRequiredViewAsType(source, R.id.gv_live_prestige_gift, "field 'gvLivePrestigeGift'", GridView.class);
    target.llLivePrestigeTicket = Utils.findRequiredViewAsType(source, R.id.ll_live_prestige_gift_ticket, "field 'llLivePrestigeTicket'", LinearLayout.class);
    target.ivLivePrestigeTicket = Utils.findRequiredViewAsType(source, R.id.iv_prestige_gift_ticket, "field 'ivLivePrestigeTicket'", ImageView.class);
    target.tvLivePrestigeTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_prestige_gift_ticket_num, "field 'tvLivePrestigeTicketNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveMonthPrestigeFragment target = this.target;
    // unbind works once; a second call throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvLivePrestigeGift = null;
    target.llLivePrestigeTicket = null;
    target.ivLivePrestigeTicket = null;
    target.tvLivePrestigeTicketNum = null;
  }
}
