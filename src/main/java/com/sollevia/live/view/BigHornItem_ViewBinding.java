/*
 * Wires the horn view and the close button of BigHornItem by resource id and clears them on
 * unbind. Both lookups are required and fail on a missing id or a wrong type. A second unbind
 * throws.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class BigHornItem_ViewBinding implements Unbinder {
    private BigHornItem target;

    public BigHornItem_ViewBinding(BigHornItem target) {
        this(target, target);
    }

    public BigHornItem_ViewBinding(BigHornItem target, View source) {
        // The item itself is used as the root for the lookups.
        this.target = target;

        target.bhvLiveHorn = Utils.findRequiredViewAsType(source, R.id.bhv_live_horn,"field 'bhvLiveHorn'", BigHornView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close,"field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        BigHornItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // After this the item's fields are null, so later setHornData calls would fail.
        target.bhvLiveHorn = null;
        target.ivClose = null;
    }
}
