/*
 * Shows an incoming feedback message as a single text. bindSendingStatus tries the inherited
 * createMessageContent parser and shows the parsed content, falling back to the raw message string
 * when parsing yields null.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.MessageContent;
import com.sollevia.customerservice.view.ChatSendingView;

/**
 * 收到反馈消息
 */

public class IncomingFeedbackMessageItem extends BaseChatListItem {
    @BindView(R2.id.tv_feedback_msg)
    TextView tvFeedbackMsg;

    public IncomingFeedbackMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_incoming_feedback_message;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast is unchecked; data must be a ChatMsgModel.
        bindSendingStatus((ChatMsgModel) data);
    }

    @Override
    protected ChatSendingView getSendingView() {
        return null;
    }

    @Override
    protected void bindSendingStatus(ChatMsgModel chatMsgModel) {
        super.bindSendingStatus(chatMsgModel);
        MessageContent messageContent = createMessageContent(chatMsgModel);
        if (messageContent != null) {
            // A parsed message with empty content shows empty text rather than the raw payload.
            tvFeedbackMsg.setText(TextUtils.isEmpty(messageContent.getContent()) ? "" : messageContent.getContent());
        } else {
            // Unparsed messages show the stored content unchanged.
            tvFeedbackMsg.setText(chatMsgModel.getMessageContent());
        }
    }
}
