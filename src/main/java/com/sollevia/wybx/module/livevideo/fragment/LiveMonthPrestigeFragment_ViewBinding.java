/*
 * Connects the four prestige views of a LiveMonthPrestigeFragment to its fields by looking them up
 * in the root view by id, and clears those fields again on unbind. Construction needs the inflated
 * layout, because a required view that is missing or of the wrong type throws. After a single
 * unbind the binding has no target, so a second call throws.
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

public class LiveMonthPrestigeFragment_ViewBinding implements Unbinder {
    private LiveMonthPrestigeFragment target;

    public LiveMonthPrestigeFragment_ViewBinding(LiveMonthPrestigeFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the exception raised when the id is missing or the
        // view's class does not match.
        target.gvLivePrestigeGift = Utils.findRequiredViewAsType(source, R.id.gv_live_prestige_gift, "field 'gvLivePrestigeGift'", GridView.class);
        target.llLivePrestigeTicket = Utils.findRequiredViewAsType(source, R.id.ll_live_prestige_gift_ticket, "field 'llLivePrestigeTicket'", LinearLayout.class);
        target.ivLivePrestigeTicket = Utils.findRequiredViewAsType(source, R.id.iv_prestige_gift_ticket, "field 'ivLivePrestigeTicket'", ImageView.class);
        target.tvLivePrestigeTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_prestige_gift_ticket_num, "field 'tvLivePrestigeTicketNum'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveMonthPrestigeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so a later unbind sees null and
        // throws.
        this.target = null;

        // Clearing each field lets the fragment outlive its view without holding references to the
        // views.
        target.gvLivePrestigeGift = null;
        target.llLivePrestigeTicket = null;
        target.ivLivePrestigeTicket = null;
        target.tvLivePrestigeTicketNum = null;
    }
}
