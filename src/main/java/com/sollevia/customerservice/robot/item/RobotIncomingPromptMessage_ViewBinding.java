/*
 * Connects RobotIncomingPromptMessage to its layout by looking up the prompt list view by id and
 * storing it in the target; unbind nulls that field and throws on a second call.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;

public class RobotIncomingPromptMessage_ViewBinding implements Unbinder {
    private RobotIncomingPromptMessage target;

    public RobotIncomingPromptMessage_ViewBinding(RobotIncomingPromptMessage target) {
        // The target view also serves as the search root.
        this(target, target);
    }

    public RobotIncomingPromptMessage_ViewBinding(RobotIncomingPromptMessage target, View source) {
        this.target = target;

        target.rvPrompt = Utils.findRequiredViewAsType(source, R.id.rv_prompt, "field 'rvPrompt'", VerticalScrollRecycleView.class);
    }

    @Override
    public void unbind() {
        RobotIncomingPromptMessage target = this.target;
        // A repeated unbind fails here because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPrompt = null;
    }
}
