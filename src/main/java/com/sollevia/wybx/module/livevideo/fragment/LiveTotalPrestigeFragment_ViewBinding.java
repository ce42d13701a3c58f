/*
 * Binds the five views of LiveTotalPrestigeFragment from its inflated layout into the fields that
 * bindPrestigeData reads, and nulls them on unbind. A missing id or wrong view type throws
 * IllegalStateException during binding. A second unbind also throws, and the fragment avoids that
 * by dropping its Unbinder after the first call.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class LiveTotalPrestigeFragment_ViewBinding implements Unbinder {
  private LiveTotalPrestigeFragment target;

  public LiveTotalPrestigeFragment_ViewBinding(LiveTotalPrestigeFragment target, View source) {
    this.target = target;

    // Each id here matches the @BindView annotation on the same field in the fragment, and the two
    // must stay in step.
    target.gvLivePrestigeGift = Utils.findRequiredViewAsType(source, R.id.gv_live_prestige_gift, "field 'gvLivePrestigeGift'", GridView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.llLivePrestigeTicket = Utils.findRequiredViewAsType(source, R.id.ll_live_prestige_gift_ticket, "field 'llLivePrestigeTicket'", LinearLayout.class);
    target.ivLivePrestigeTicket = Utils.findRequiredViewAsType(source, R.id.iv_prestige_gift_ticket, "field 'ivLivePrestigeTicket'", ImageView.class);
    target.tvLivePrestigeTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_prestige_gift_ticket_num, "field 'tvLivePrestigeTicketNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveTotalPrestigeFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvLivePrestigeGift = null;
    target.errorLayout = null;
    target.llLivePrestigeTicket = null;
    target.ivLivePrestigeTicket = null;
    target.tvLivePrestigeTicketNum = null;
  }
}
