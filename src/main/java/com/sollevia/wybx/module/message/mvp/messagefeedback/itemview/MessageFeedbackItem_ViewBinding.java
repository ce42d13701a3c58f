/*
 * Assigns each of the item's seven view fields from the given root view by id, and clears them
 * again on unbind. The one-argument constructor uses the item itself as that root.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedback.itemview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MessageFeedbackItem_ViewBinding implements Unbinder {
    private MessageFeedbackItem target;

    public MessageFeedbackItem_ViewBinding(MessageFeedbackItem target) {
        this(target, target);
    }

    /**
     * Each lookup is required: a missing id, or a view of another type, makes
     * findRequiredViewAsType throw, and the message names the field.
     */
    public MessageFeedbackItem_ViewBinding(MessageFeedbackItem target, View source) {
        this.target = target;

        target.tvRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_refresh_time, "field 'tvRefreshTime'", TextView.class);
        target.imvDisplay = Utils.findRequiredViewAsType(source, R.id.imv_display, "field 'imvDisplay'", ImageView.class);
        target.frameCircle = Utils.findRequiredViewAsType(source, R.id.frame_circle, "field 'frameCircle'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageFeedbackItem target = this.target;
        // Unbind works only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a failed or repeated unbind cannot reach the item again. The
        // fields are then nulled so the item drops its view references.
        this.target = null;

        target.tvRefreshTime = null;
        target.imvDisplay = null;
        target.frameCircle = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvStatus = null;
        target.tvTime = null;
    }
}
