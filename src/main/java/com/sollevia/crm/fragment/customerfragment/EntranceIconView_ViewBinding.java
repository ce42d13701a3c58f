/*
 * Fills and clears EntranceIconView's three child view fields. The constructor finds each id
 * within source and checks its class, and unbind nulls the fields and the target, throwing if it
 * runs twice.
 */
package com.sollevia.crm.fragment.customerfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class EntranceIconView_ViewBinding implements Unbinder {
    private EntranceIconView target;

    public EntranceIconView_ViewBinding(EntranceIconView target) {
        // The one-argument form searches inside the item view itself, so the ids must exist in its
        // inflated layout.
        this(target, target);
    }

    public EntranceIconView_ViewBinding(EntranceIconView target, View source) {
        this.target = target;

        target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        EntranceIconView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flRedPoint = null;
        target.ivIcon = null;
        target.tvName = null;
    }
}
