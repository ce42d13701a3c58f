/*
 * Chat row that shows a locally produced tip as plain text. Every data attach goes through
 * bindSendingStatus, which lets the base class act first and then writes the message content into
 * the single TextView.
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
import com.sollevia.customerservice.view.ChatSendingView;

/**
 * 本地提示消息
 */
public class LocalTipsMessageItem extends BaseChatListItem<ChatMsgModel> {
    @BindView(R2.id.tv_local_tips_msg)
    TextView tvLocalTipsMsg;

    public LocalTipsMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(ChatMsgModel chatMsgModel) {
        bindSendingStatus(chatMsgModel);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_local_tips_message;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected ChatSendingView getSendingView() {
        // This row has no send-status indicator, so null is handed to the base class instead of a
        // view.
        return null;
    }

    @Override
    protected void bindSendingStatus(ChatMsgModel model) {
        super.bindSendingStatus(model);
        String content = model.getMessageContent();
        // Null or empty content becomes an empty string, so the text left by a reused row is
        // always replaced.
        tvLocalTipsMsg.setText(TextUtils.isEmpty(content)?"":content);
    }


}
