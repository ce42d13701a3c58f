/*
 * List item for a live chat message. It binds a ChatMessage through RelativeLayoutModuleView
 * without extra behaviour.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.shopping.model.ChatMessage;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class BaseLiveChatItem extends RelativeLayoutModuleView<ChatMessage> {

    public BaseLiveChatItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only forwards to the parent; nothing else is drawn here.
     */
    @Override
    public void attachData(ChatMessage data) {
        super.attachData(data);
    }
}
