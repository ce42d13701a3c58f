/*
 * Adapts RelativeLayoutModuleView to ChatMessage data; the single constructor takes Context and
 * AttributeSet, and attachData adds nothing beyond passing the message to the parent.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class BaseLiveChatItem extends RelativeLayoutModuleView<ChatMessage> {

    public BaseLiveChatItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(ChatMessage data) {
        super.attachData(data);
    }
}
