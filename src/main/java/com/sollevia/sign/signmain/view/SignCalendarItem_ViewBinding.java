/*
 * Binds SignCalendarItem's three view fields by id and clears them again in unbind. The
 * one-argument constructor searches the item's own view tree, and each lookup throws an exception
 * naming the field when the id is missing or the view has another type.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignCalendarItem_ViewBinding implements Unbinder {
    private SignCalendarItem target;

    public SignCalendarItem_ViewBinding(SignCalendarItem target) {
        this(target, target);
    }

    public SignCalendarItem_ViewBinding(SignCalendarItem target, View source) {
        this.target = target;

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_calendar_num, "field 'tvNum'", TextView.class);
        target.rlNode = Utils.findRequiredViewAsType(source, R.id.rl_sign_calendar_node, "field 'rlNode'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_calendar_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        SignCalendarItem target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.rlNode = null;
        target.tvTime = null;
    }
}
