/*
 * Renders an incoming chat message holding one FAQ question: an optional timestamp, the question
 * title and the sender's avatar. The message content is parsed into a FaqQuestion in
 * bindSendingStatus. That method is reached through onAttachData after ButterKnife has filled the
 * fields in onFinishInflate. Tapping the title posts event 3 with the question's URL.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.FaqQuestion;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IncomingQuestionMessageItem extends BaseChatListItem {
    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;

    public IncomingQuestionMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_incoming_question_message;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes a ChatMsgModel; any other object throws ClassCastException.
        ChatMsgModel message = (ChatMsgModel) data;
        bindSendingStatus(message);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields are null until this bind, so data must not be attached before inflation
        // completes.
        ButterKnife.bind(this);
    }

    @Override
    protected ChatSendingView getSendingView() {
        return null;
    }

    @Override
    protected void bindSendingStatus(ChatMsgModel msgModel) {
        super.bindSendingStatus(msgModel);

        tvMsgTime.setVisibility(msgModel.isShowTime() ? View.VISIBLE : View.GONE);
        // createTime is multiplied by 1000 in long arithmetic before formatting.
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(msgModel.getCreateTime() * 1000L));

        // The result is used below without a null check, so createFrom has to yield a non-null
        // question for this content.
        final FaqQuestion question = FaqQuestion.createFrom(msgModel.getMessageContent());

        tvMsgContent.setText(question.getTitle());
        // Each bind replaces the listener, so it captures that bind's question.
        tvMsgContent.setOnClickListener(v -> onQuestionClicked(question, v));

        WYImageLoader.getInstance().display(getContext(), msgModel.getCustomerImg(), ivMsgHeader, WYImageOptions.OPTION_HEAD_CS,
                new RoundedCornersTransformation(SizeUtils.dp2px(2f), 0));
    }

    private void onQuestionClicked(FaqQuestion question, View view) {
        // Event 3 carries only the URL string, not the question object.
        obtainEvent(3, question.getUrl()).sendToTarget();
    }
}
