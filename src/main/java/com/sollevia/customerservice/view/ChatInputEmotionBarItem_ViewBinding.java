/*
 * Fills the ivEmoji field of a ChatInputEmotionBarItem with the required ImageView found by id
 * iv_emoji in a source view, and nulls it again on unbind. The one-argument constructor searches
 * the target itself.
 */
package com.sollevia.customerservice.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class ChatInputEmotionBarItem_ViewBinding implements Unbinder {
    private ChatInputEmotionBarItem target;

    public ChatInputEmotionBarItem_ViewBinding(ChatInputEmotionBarItem target) {
        this(target, target);
    }

    public ChatInputEmotionBarItem_ViewBinding(ChatInputEmotionBarItem target, View source) {
        this.target = target;

        target.ivEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatInputEmotionBarItem target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEmoji = null;
    }
}
