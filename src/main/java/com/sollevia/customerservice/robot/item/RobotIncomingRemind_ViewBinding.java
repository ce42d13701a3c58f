/*
 * Connects RobotIncomingRemind to its layout, looking up the title, content, tips and button views
 * by id and storing each in the target. unbind drops the target and nulls all four fields, and a
 * second call throws because the target is already gone.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingRemind_ViewBinding implements Unbinder {
    private RobotIncomingRemind target;

    public RobotIncomingRemind_ViewBinding(RobotIncomingRemind target) {
        // The one-argument form searches inside the target view itself.
        this(target, target);
    }

    public RobotIncomingRemind_ViewBinding(RobotIncomingRemind target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_remind_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_remind_content, "field 'tvContent'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_remind_desc, "field 'tvDesc'", TextView.class);
        // tvRemindBtn is typed as a TextView, so the view with id btn_robot_remind must be a
        // TextView or a subclass of it.
        target.tvRemindBtn = Utils.findRequiredViewAsType(source, R.id.btn_robot_remind, "field 'tvRemindBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        RobotIncomingRemind target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any repeated unbind hit this check.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvDesc = null;
        target.tvRemindBtn = null;
    }
}
