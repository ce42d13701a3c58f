/*
 * Binder that ButterKnife.bind uses for HdLivingChatListItem: it fills tvChatContent from the
 * inflated item, failing if that view is absent, and clears it again on unbind.
 */
package com.sollevia.live.hd.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R2;

public class HdLivingChatListItem_ViewBinding implements Unbinder {
    private HdLivingChatListItem target;

    public HdLivingChatListItem_ViewBinding(HdLivingChatListItem target) {
        this(target, target);
    }

    public HdLivingChatListItem_ViewBinding(HdLivingChatListItem target, View source) {
        this.target = target;

        target.tvChatContent = Utils.findRequiredViewAsType(source, R2.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
    }

    @Override
    public void unbind() {
        HdLivingChatListItem target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChatContent = null;
    }
}
