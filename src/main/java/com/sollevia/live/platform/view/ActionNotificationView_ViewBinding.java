/*
 * Assigns ActionNotificationView's text and container fields from views found by id under a source
 * view, and clears them again on unbind.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ActionNotificationView_ViewBinding implements Unbinder {
    private ActionNotificationView target;

    public ActionNotificationView_ViewBinding(ActionNotificationView target) {
        // With no separate source, the lookups search inside the target view itself.
        this(target, target);
    }

    public ActionNotificationView_ViewBinding(ActionNotificationView target, View source) {
        this.target = target;

        target.tvActionMsg = Utils.findRequiredViewAsType(source, R.id.tv_action_msg, "field 'tvActionMsg'", TextView.class);
        target.llActionNotification = Utils.findRequiredViewAsType(source, R.id.ll_action_notification, "field 'llActionNotification'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActionNotificationView target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionMsg = null;
        target.llActionNotification = null;
    }
}
