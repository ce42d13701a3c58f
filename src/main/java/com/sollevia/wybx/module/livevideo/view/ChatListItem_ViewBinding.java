/*
 * Fills ChatListItem's text field from the view with id tv_chatcontent, searching the item itself
 * in the one-argument form, and nulls it in unbind. A missing view or a non-TextView throws during
 * binding, and a second unbind throws because target is already cleared.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ChatListItem_ViewBinding implements Unbinder {
    private ChatListItem target;

    public ChatListItem_ViewBinding(ChatListItem target) {
        this(target, target);
    }

    public ChatListItem_ViewBinding(ChatListItem target, View source) {
        this.target = target;

        target.tvChatcontent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tvChatcontent'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatListItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChatcontent = null;
    }
}
