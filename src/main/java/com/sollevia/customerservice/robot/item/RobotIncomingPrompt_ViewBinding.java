/*
 * Connects RobotIncomingPrompt to its layout by finding the prompt text view by id; unbind clears
 * it and throws when called twice.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingPrompt_ViewBinding implements Unbinder {
    private RobotIncomingPrompt target;

    public RobotIncomingPrompt_ViewBinding(RobotIncomingPrompt target) {
        // Searches for the child inside the target view itself.
        this(target, target);
    }

    public RobotIncomingPrompt_ViewBinding(RobotIncomingPrompt target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_prompt, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RobotIncomingPrompt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
