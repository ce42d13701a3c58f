/*
 * Looks up the feedback message TextView in a source view and stores it on the item, then clears
 * that reference on unbind. The one-argument constructor uses the item itself as the source view.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class IncomingFeedbackMessageItem_ViewBinding implements Unbinder {
    private IncomingFeedbackMessageItem target;

    public IncomingFeedbackMessageItem_ViewBinding(IncomingFeedbackMessageItem target) {
        this(target, target);
    }

    public IncomingFeedbackMessageItem_ViewBinding(IncomingFeedbackMessageItem target,
            View source) {
        this.target = target;

        target.tvFeedbackMsg = Utils.findRequiredViewAsType(source, R.id.tv_feedback_msg, "field 'tvFeedbackMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        IncomingFeedbackMessageItem target = this.target;
        // A second unbind throws here, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFeedbackMsg = null;
    }
}
