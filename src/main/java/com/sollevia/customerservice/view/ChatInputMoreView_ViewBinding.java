/*
 * Fills the four RelativeLayout tile fields of a ChatInputMoreView with required views found by id
 * in a source view. findRequiredViewAsType fails if any id is missing or has the wrong class.
 */
package com.sollevia.customerservice.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class ChatInputMoreView_ViewBinding implements Unbinder {
    private ChatInputMoreView target;

    /**
     * Uses the target itself as the view to search.
     */
    public ChatInputMoreView_ViewBinding(ChatInputMoreView target) {
        this(target, target);
    }

    public ChatInputMoreView_ViewBinding(ChatInputMoreView target, View source) {
        this.target = target;

        target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rl_input_more_camera, "field 'rlCamera'", RelativeLayout.class);
        target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_input_more_photo, "field 'rlPhoto'", RelativeLayout.class);
        target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_input_more_order, "field 'rlOrder'", RelativeLayout.class);
        target.rlWorkOrder = Utils.findRequiredViewAsType(source, R.id.rl_input_more_work_order, "field 'rlWorkOrder'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChatInputMoreView target = this.target;
        // Throws on a second unbind, because the first call nulls target before it clears the four
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCamera = null;
        target.rlPhoto = null;
        target.rlOrder = null;
        target.rlWorkOrder = null;
    }
}
