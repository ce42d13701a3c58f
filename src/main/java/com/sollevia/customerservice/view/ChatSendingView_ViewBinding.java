/*
 * Fills the progress bar and error icon fields of a ChatSendingView with required views found by
 * id in a source view, and nulls both on unbind. ChatSendingView binds itself during construction,
 * so this runs before any status is set.
 */
package com.sollevia.customerservice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class ChatSendingView_ViewBinding implements Unbinder {
    private ChatSendingView target;

    public ChatSendingView_ViewBinding(ChatSendingView target) {
        this(target, target);
    }

    public ChatSendingView_ViewBinding(ChatSendingView target, View source) {
        this.target = target;

        target.pbSending = Utils.findRequiredViewAsType(source, R.id.pb_sending, "field 'pbSending'", ProgressBar.class);
        target.ivSendError = Utils.findRequiredViewAsType(source, R.id.iv_send_error, "field 'ivSendError'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatSendingView target = this.target;
        // A repeated unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbSending = null;
        target.ivSendError = null;
    }
}
