/*
 * Butter Knife binding for a remind-time item. The constructor finds five required child views of
 * the source by id and stores them in the item's fields, and unbind nulls those fields again.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.widgets.IconFont;

public class SignRemindTimeItem_ViewBinding implements Unbinder {
    private SignRemindTimeItem target;

    public SignRemindTimeItem_ViewBinding(SignRemindTimeItem target) {
        // With no separate source, the item itself is searched for the child views.
        this(target, target);
    }

    public SignRemindTimeItem_ViewBinding(SignRemindTimeItem target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view has another type, and
        // the quoted field name goes into that error.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rlNode = Utils.findRequiredViewAsType(source, R.id.rl_node, "field 'rlNode'", RelativeLayout.class);
        target.icTodayMedal = Utils.findRequiredViewAsType(source, R.id.ic_today_medal, "field 'icTodayMedal'", IconFont.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.icTodayChoose = Utils.findRequiredViewAsType(source, R.id.ic_today_choose, "field 'icTodayChoose'", IconFont.class);
    }

    @Override
    public void unbind() {
        SignRemindTimeItem target = this.target;
        if (target == null) {
            // Only one unbind is allowed per binding, because the first call nulls target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNum = null;
        target.rlNode = null;
        target.icTodayMedal = null;
        target.tvTime = null;
        target.icTodayChoose = null;
    }
}
