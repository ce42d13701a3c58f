/*
 * Renders an incoming message that lists several questions or links, in one of two shapes.
 * bindSendingStatus first asks the base class's createMessageContent for a MessageContent. When
 * there is one, it shows a title, content, a list of strings with parallel URLs and an action line
 * under a fixed robot avatar. Otherwise it parses the content as a FaqMessage and lists
 * FaqQuestion entries under the sender's avatar. A tap on a list entry or on the action line
 * becomes event 3 with a URL or event 4 with text, depending on what the tapped entry carries.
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

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.FaqMessage;
import com.sollevia.customerservice.model.FaqQuestion;
import com.sollevia.customerservice.model.MessageContent;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@SuppressWarnings("unused")
public class IncomingQuestionsMessageItem extends BaseChatListItem {

    @BindView(R2.id.tv_msg_time)        TextView tvMsgTime;
    @BindView(R2.id.tv_msg_title)       TextView tvMsgTitle;
    @BindView(R2.id.tv_msg_content)     TextView tvMsgContent;
    @BindView(R2.id.lv_msg_questions)   LinearListView lvMsgQuestions;
    @BindView(R2.id.tv_msg_action)      TextView tvMsgAction;
    @BindView(R2.id.iv_msg_header)      ImageView ivMsgHeader;

    public IncomingQuestionsMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_incoming_questions_message;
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
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(msgModel.getCreateTime() * 1000L));

        // A null result selects the FaqMessage branch below.
        final MessageContent answer = createMessageContent(msgModel);

        if (null != answer) {
            final String title = answer.getTitle();
            final String content = answer.getContent();
            List<String> items = answer.getList();
            final List<String> urls = answer.getUrlList();
            final String actionTips = answer.getActionTips();

            // Null or empty parts are hidden and their text is reset to empty, so text from an
            // earlier bind does not linger.
            tvMsgTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tvMsgTitle.setText(TextUtils.isEmpty(title) ? "" : title);

            tvMsgContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            tvMsgContent.setText(TextUtils.isEmpty(content) ? "" : content);

            // String rows use cs_item_simple_question and getEventHandler(); urls is kept aside so
            // the click handler can pair it with the rows by position.
            ProviderListAdapter<String> adapter = new ProviderListAdapter<>(getContext(), getEventHandler(),
                    R.layout.cs_item_simple_question, items);
            lvMsgQuestions.setAdapter(adapter);
            lvMsgQuestions.setOnItemClickListener((parent, view, position, id) -> onLinkItemClicked(urls, parent, view, position, id));

            tvMsgAction.setVisibility(TextUtils.isEmpty(actionTips) ? View.GONE : View.VISIBLE);
            tvMsgAction.setText(TextUtils.isEmpty(actionTips) ? "" : actionTips);
            // A click posts the action text as event 4; the line is hidden whenever that text is
            // empty.
            tvMsgAction.setOnClickListener(v -> onActionClicked(actionTips, v));
            // Message type 1115 shows the try-online icon on the left, and any other type shows
            // the none-of-questions icon.
            tvMsgAction.setCompoundDrawablesWithIntrinsicBounds(
                    msgModel.getMessageType() == 1115?
                            R.drawable.cs_chat_icon_action_try_online
                            : R.drawable.cs_chat_icon_action_none_of_questions, 0, 0, 0);

            // This branch always shows the fixed robot image rather than the sender's avatar.
            ivMsgHeader.setImageResource(R.drawable.robot_icon_incoming_header);
        } else {
            // The parsed message is used without a null check, so createFrom must return an object
            // for this content.
            final FaqMessage faqMessage = FaqMessage.createFrom(msgModel.getMessageContent());
            final String topTitle = faqMessage.getTopTitle();
            final List<FaqQuestion> faqQuestions = faqMessage.getLinkList();

            // This shape has no separate title or action line, so topTitle goes into the content
            // view.
            tvMsgTitle.setVisibility(View.GONE);
            tvMsgAction.setVisibility(View.GONE);
            tvMsgContent.setVisibility(View.VISIBLE);
            tvMsgContent.setText(topTitle);
            // This adapter is built with getHandler(), while the string list above uses
            // getEventHandler().
            ProviderListAdapter<FaqQuestion> faqQuestionAdapter = new ProviderListAdapter<>(getContext(), getHandler(),
                    R.layout.cs_item_simple_faq_question, faqQuestions);
            lvMsgQuestions.setAdapter(faqQuestionAdapter);
            lvMsgQuestions.setOnItemClickListener((parent, view, position, id) -> onQuestionItemClicked(parent, view, position, id));

            WYImageLoader.getInstance().display(getContext(), msgModel.getCustomerImg(), ivMsgHeader, WYImageOptions.OPTION_HEAD_CS,
                    new RoundedCornersTransformation(SizeUtils.dp2px(2f), 0));
        }
    }

    /**
     * Reads the tapped entry from the adapter. A non-empty URL wins and is posted as event 3;
     * otherwise a non-empty title is posted as event 4, and an entry with neither does nothing.
     * Entries that are not FaqQuestion are ignored.
     */
    private void onQuestionItemClicked(LinearListView parent, View view, int position, long id) {
        Object data = parent.getAdapter().getItem(position);

        if (null != data && data instanceof FaqQuestion) {
            FaqQuestion question = (FaqQuestion) data;

            if (!TextUtils.isEmpty(question.getUrl())) {
                obtainEvent(3, question.getUrl()).sendToTarget();
            } else {
                if (TextUtils.isEmpty(question.getTitle())) return;
                obtainEvent(4, question.getTitle()).sendToTarget();
            }
        }
    }

    private void onActionClicked(String actionTip, View view) {
        obtainEvent(4, actionTip).sendToTarget();
    }

    /**
     * Pairs the tapped string with urls by position. With items [A, B, C] and urls [u1, u2],
     * tapping B posts event 3 with u2, while tapping C (position 2 ≥ size 2) posts event 4 with
     * "C". A null or empty urls list sends every tap as text.
     */
    private void onLinkItemClicked(List<String> urls, LinearListView parent, View view, int position, long id) {
        final Object data = parent.getAdapter().getItem(position);

        // Null entries and entries that are not strings are ignored.
        if (null != data && data instanceof String) {
            String item = (String) data;

            if (null == urls || urls.isEmpty() || (position >= urls.size())) {
                obtainEvent(4, item).sendToTarget();
            } else {
                obtainEvent(3, urls.get(position)).sendToTarget();
            }
        }
    }
}
