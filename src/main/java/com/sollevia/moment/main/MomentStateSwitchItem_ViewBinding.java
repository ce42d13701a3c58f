/*
 * ButterKnife binding for MomentStateSwitchItem. It looks up the icon and title views by id in a
 * source view and assigns them to the item's fields, and unbind sets them back to null.
 */
package com.sollevia.moment.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.moment.R;
import com.sollevia.view.widgets.IconFont;

public class MomentStateSwitchItem_ViewBinding implements Unbinder {

    private MomentStateSwitchItem target;

    public MomentStateSwitchItem_ViewBinding(MomentStateSwitchItem target) {
        // With no separate source view, the item itself is searched for the two views.
        this(target, target);
    }

    public MomentStateSwitchItem_ViewBinding(MomentStateSwitchItem target, View source) {
        this.target = target;

        target.icStateSwitch = Utils.findRequiredViewAsType(source, R.id.ic_state_switch, "field 'icStateSwitch'", IconFont.class);
        target.tvStateSwitch = Utils.findRequiredViewAsType(source, R.id.tv_state_switch, "field 'tvStateSwitch'", TextView.class);
    }

    @Override
    public void unbind() {
        MomentStateSwitchItem target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.icStateSwitch = null;
        target.tvStateSwitch = null;
    }
}
