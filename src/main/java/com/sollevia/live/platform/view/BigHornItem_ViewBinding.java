/*
 * Sets BigHornItem's horn and close-button fields from views found by id under the source view;
 * unbind nulls them once and throws if called again.
 */
package com.sollevia.live.platform.view;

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
        this.target = target;

        // findRequiredViewAsType fails if no view has this id or if the view is of another type.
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
