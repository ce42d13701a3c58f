/*
 * Looks up the tv_time text view and the imv_bg image view in a source view and stores them in the
 * matching fields of a GiveGiftView, then clears both fields on unbind. The one-argument
 * constructor uses the target itself as the source view. Unbind works only once, and a second call
 * throws IllegalStateException.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class GiveGiftView_ViewBinding implements Unbinder {
    private GiveGiftView target;

    public GiveGiftView_ViewBinding(GiveGiftView target) {
        this(target, target);
    }

    public GiveGiftView_ViewBinding(GiveGiftView target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.imvBg = Utils.findRequiredViewAsType(source, R.id.imv_bg, "field 'imvBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        GiveGiftView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.imvBg = null;
    }
}
