/*
 * Feeds chat messages into a list: each ChatMsgModel gets a type string from its message type and
 * whether the user sent it, and the ChatItemRegistry given to the base class turns that string
 * into a row layout. bindView then gives the row its position, the shared Handler and the message.
 */
package com.sollevia.customerservice.adpater;

import android.os.Handler;
import android.view.View;

import com.sollevia.customerservice.chat.MessageLayoutResolver;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.moduleadapter.ModuleListAdapter;

/**
 * 聊天消息 adapter
 */

public class ChatMessageAdapter extends ModuleListAdapter<ChatMsgModel> {

    private Handler handler;

    public ChatMessageAdapter(Handler handler) {
        super(ChatItemRegistry.registry);
        this.handler = handler;
    }

    @Override
    protected String getModuleType(ChatMsgModel chatMsgModel) {
        // The string must exactly match a key in ChatItemRegistry, including the "outcoming_"
        // spelling.
        return MessageLayoutResolver.getLayoutType(chatMsgModel.getMessageType(), chatMsgModel.isSelf());
    }

    @Override
    protected void bindView(View view, ChatMsgModel chatMsgModel, int position) {
        // Rows that are not a ListItem are returned without any binding.
        if (view instanceof ListItem) {
            ListItem<ChatMsgModel> listItem = (ListItem<ChatMsgModel>) view;
            listItem.setFirst(position == 0);
            // In a one-message list, position 0 is marked both first and last.
            listItem.setLast(position == getCount() - 1);
            listItem.setHandler(handler);
            listItem.setPosition(position);
            bindItemData(listItem, getItem(position));
        }
    }

    protected void bindItemData(ListItem<ChatMsgModel> listItem, ChatMsgModel chatMsgModel) {
        listItem.attachData(chatMsgModel);
    }
}
