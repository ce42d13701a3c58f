/*
 * Fills and clears the fragment's grid, ticket row, ticket image and ticket count fields by
 * resource id, searching the view passed in.
 */
package com.sollevia.live.platform.fragment;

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

        // Each lookup throws if the source lacks the id or the view has the wrong type, so the
        // layout must contain all four views.
        target.gvLivePrestigeGift = Utils.findRequiredViewAsType(source, R.id.gv_live_prestige_gift, "field 'gvLivePrestigeGift'", GridView.class);
        target.llLivePrestigeTicket = Utils.findRequiredViewAsType(source, R.id.ll_live_prestige_gift_ticket, "field 'llLivePrestigeTicket'", LinearLayout.class);
        target.ivLivePrestigeTicket = Utils.findRequiredViewAsType(source, R.id.iv_prestige_gift_ticket, "field 'ivLivePrestigeTicket'", ImageView.class);
        target.tvLivePrestigeTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_prestige_gift_ticket_num, "field 'tvLivePrestigeTicketNum'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveMonthPrestigeFragment target = this.target;
        // Unbinding twice throws. The target reference is dropped before the fields are set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvLivePrestigeGift = null;
        target.llLivePrestigeTicket = null;
        target.ivLivePrestigeTicket = null;
        target.tvLivePrestigeTicketNum = null;
    }
}
