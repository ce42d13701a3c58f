/*
 * Fills BigHornItem's horn and close-icon fields from views found by id, and nulls them in unbind.
 * A missing or wrongly typed view throws during binding, and a second unbind throws because target
 * is already cleared.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.live.BigHornView;

public class BigHornItem_ViewBinding implements Unbinder {
    private BigHornItem target;

    public BigHornItem_ViewBinding(BigHornItem target) {
        // The one-argument form uses the item as both the target and the root to search.
        this(target, target);
    }

    public BigHornItem_ViewBinding(BigHornItem target, View source) {
        this.target = target;

        target.bhvLiveHorn = Utils.findRequiredViewAsType(source, R.id.bhv_live_horn, "field 'bhvLiveHorn'", BigHornView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        BigHornItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bhvLiveHorn = null;
        target.ivClose = null;
    }
}
