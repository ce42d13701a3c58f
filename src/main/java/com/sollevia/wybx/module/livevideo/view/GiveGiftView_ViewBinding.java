/*
 * Binds tvTime and imvBg for GiveGiftView and nulls them on unbind. The one-argument constructor
 * searches under the view itself, which holds the inflated view_give_gift layout.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GiveGiftView_ViewBinding implements Unbinder {
    private GiveGiftView target;

    public GiveGiftView_ViewBinding(GiveGiftView target) {
        this(target, target);
    }

    public GiveGiftView_ViewBinding(GiveGiftView target, View source) {
        this.target = target;

        // Throws if the layout lacks either id or holds a different view type there.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.imvBg = Utils.findRequiredViewAsType(source, R.id.imv_bg, "field 'imvBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        GiveGiftView target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.imvBg = null;
    }
}
