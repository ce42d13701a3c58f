/*
 * Connects EntranceIconView's flRedPoint, ivIcon and tvName to the views with matching ids under a
 * source view, and clears them again on unbind; the one-argument constructor searches the target
 * itself.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class EntranceIconView_ViewBinding implements Unbinder {

    private EntranceIconView target;

    public EntranceIconView_ViewBinding(EntranceIconView target) {
        this(target, target);
    }

    public EntranceIconView_ViewBinding(EntranceIconView target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type, and the message
        // names the field.
        target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        EntranceIconView t = this.target;
        // Unbinding is allowed once: target is nulled here, so a second call throws before
        // touching any field.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.flRedPoint = null;
        t.ivIcon = null;
        t.tvName = null;
    }
}
