/*
 * Binds the five view fields of LiveTotalPrestigeFragment to views under the given root by id and
 * clears them on unbind. That fragment's onDestroyView releases this binding.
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
import com.sollevia.module.ui.empty.EmptyLayout;

public class LiveTotalPrestigeFragment_ViewBinding implements Unbinder {
    private LiveTotalPrestigeFragment target;

    /**
     * Every lookup is required and type-checked, so a missing view or one of another type throws
     * during binding, inside onCreateView.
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
        // unbind works once: target is nulled first, so a repeat call throws here. The fragment's
        // onDestroyView nulls its unbinder to avoid that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.gvLivePrestigeGift = null;
        target.errorLayout = null;
        target.llLivePrestigeTicket = null;
        target.ivLivePrestigeTicket = null;
        target.tvLivePrestigeTicketNum = null;
    }
}
