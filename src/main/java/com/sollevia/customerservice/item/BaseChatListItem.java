/*
 * Base for chat list rows whose data is a ChatMsgModel. Attaching data casts it and binds the send
 * status into the subclass's ChatSendingView, whose resend click posts event 1 through
 * obtainEvent. Subclasses that have no sending view return null, and the status step is skipped.
 * createMessageContent builds a MessageContent from a model's message content only for message
 * types above 1100.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.MessageContent;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.view.listitem.ListItem;

public abstract class BaseChatListItem<D> extends ListItem<D> {
    public BaseChatListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract ChatSendingView getSendingView();

    /**
     * Posts event code 1; nothing from the message is attached here.
     */
    private void resend() {
        obtainEvent(1).sendToTarget();
    }

    protected void bindSendingStatus(final ChatMsgModel msgModel) {
        ChatSendingView chatSendingView = getSendingView();
        // A subclass returns null to skip status binding; subclasses that override
        // bindSendingStatus still call this first.
        if (chatSendingView == null) return;
        chatSendingView.setSendingStatus(msgModel.getSendStatus());
        chatSendingView.setOnReSendClickListener(this::resend);
    }

    @Override
    protected void onAttachData(D data) {
        // Casting throws ClassCastException for any data that is not a ChatMsgModel.
        bindSendingStatus((ChatMsgModel) data);
    }


    /**
     * 是否是自定义类型消息
     *
     * @param chatMsgModel 聊天数据模型
     * @return true 自定义消息
     */
    private boolean hasCustomMessageType(ChatMsgModel chatMsgModel){
        // The comparison is strict: a type of exactly 1100 is not custom, while 1101 is.
        return chatMsgModel != null && chatMsgModel.getMessageType() > 1100;
    }

    /**
     * 创建对应的消息体
     *  @param chatMsgModel  聊天数据模型
     * @return 自定义的消息
     */
    protected MessageContent createMessageContent(ChatMsgModel chatMsgModel){
        // Stays null for a null model or a type of 1100 or below, so callers must handle a null
        // result.
        MessageContent messageContent = null;
        if(hasCustomMessageType(chatMsgModel)) {
            messageContent = MessageContent.createFrom(chatMsgModel.getMessageContent());
        }
        return messageContent;
    }

}
