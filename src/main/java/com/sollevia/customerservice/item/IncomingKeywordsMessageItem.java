/*
 * Renders an incoming robot message with an optional title, body text, a tappable list of keyword
 * tags and an optional action line. bindSendingStatus always sets the time, but fills the other
 * views only when createMessageContent returns content; otherwise they keep whatever they last
 * showed. Tapping a keyword or the action line posts event 4, carrying the keyword or the action
 * text.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.MessageContent;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.util.DateUtils;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

import java.util.List;

public class IncomingKeywordsMessageItem extends BaseChatListItem {

    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R2.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R2.id.tfl_msg_keywords)
    TagFlowLayout tflMsgKeywords;
    @BindView(R2.id.tv_msg_action)
    TextView tvMsgAction;
    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;

    public IncomingKeywordsMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_incoming_keywords_message;
    }

    @Override
    protected void onAttachData(Object t) {
        // 附加数据
        bindSendingStatus((ChatMsgModel) t);
    }

    @Override
    protected ChatSendingView getSendingView() {
        return null;
    }

    @Override
    protected void bindSendingStatus(ChatMsgModel m) {
        super.bindSendingStatus(m);
        tvMsgTime.setVisibility(m.isShowTime() ? VISIBLE : GONE);
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(m.getCreateTime() * 1000L));
        MessageContent messageContent = createMessageContent(m);
        if (messageContent != null) {
            String title = messageContent.getTitle();
            String content = messageContent.getContent();
            List<String> keywords = messageContent.getList();
            String actionTips = messageContent.getActionTips();

            tvMsgTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            // Each optional text hides its view when empty and also resets the text to "", so a
            // reused view never shows the previous message's string.
            tvMsgTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            tvMsgContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
            tvMsgContent.setText(TextUtils.isEmpty(content) ? "" : content);
            // The size is captured once here, so the click handler checks positions against the
            // list as bound; null keywords count as zero tags.
            final int keywordsLength = keywords != null ? keywords.size() : 0;
            TagAdapter<String> tagAdapter = new TagAdapter<>(getContext(),
                                                             tflMsgKeywords,
                                                             keywords,
                                                             R.layout.cs_item_simple_keyword);
            // The tag listener is replaced on every bind and closes over this message's keywords.
            tagAdapter.setOnTagClickListener((v, p, parent) -> onKeywordClicked(keywordsLength, keywords, v, p, parent));
            tagAdapter.notifyDataChanged();
            tvMsgAction.setVisibility(TextUtils.isEmpty(actionTips) ? GONE : VISIBLE);
            tvMsgAction.setText(TextUtils.isEmpty(actionTips) ? "" : actionTips);
            // The click listener is set even when actionTips is empty, though the view is then
            // hidden.
            tvMsgAction.setOnClickListener(v -> onActionClicked(actionTips, v));

            ivMsgHeader.setImageResource(R.drawable.robot_icon_incoming_header);
        }
    }

    /**
     * Ignores positions outside 0 to keywordsLength-1 (position 3 with 3 keywords is dropped) and
     * skips empty keywords. It returns true in every case.
     */
    private boolean onKeywordClicked(int keywordsLength, List<String> keywords, View v, int position, FlowLayout parent) {
        if (position < 0 || position >= keywordsLength) {
            return true;
        }
        String k = keywords.get(position);
        if (!TextUtils.isEmpty(k)) {
            obtainEvent(4, k).sendToTarget();
        }
        return true;
    }

    /**
     * Posts the same event code 4 as a keyword tap, with the action text as payload, so the two
     * cannot be told apart by code.
     */
    private void onActionClicked(final String actionTips, View v) {
        // 出发动作
        obtainEvent(4, actionTips).sendToTarget();
    }
}
