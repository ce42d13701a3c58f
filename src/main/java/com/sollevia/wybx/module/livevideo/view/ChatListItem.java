/*
 * Renders one chat message as a single styled line in tvChatcontent. bindData joins a sender span
 * and a content span, and each is built by a switch on the message type. The type picks the text
 * colours and any inline image: the horn type puts an icon over a label before the sender, gift
 * types show a gift text whose colour and image come from GiftUtils, and the like type shows an
 * icon. onAttachData casts each attached object to ChatEntity before binding.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.utils.GiftUtils;
import com.sollevia.wybx.module.livevideo.model.ChatEntity;
import com.sollevia.wybx.module.livevideo.model.GiftInfo;

import com.sollevia.util.log.LogUtils;

public class ChatListItem extends AttachableItemView {
    @BindView(R.id.tv_chatcontent)
    TextView tvChatcontent;

    public ChatListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null for a null message, and for type 1 when there is no sender name. Every other
     * type yields at least the separator "：" even when the name is missing.
     */
    private SpannableString buildSenderSpan(ChatEntity message) {
        SpannableString senderSpan = null;
        if (message != null) {
            switch (message.getMsgType()) {
                case 1:
                    if (message.getSenderName() != null) {
                        senderSpan = new SpannableString(message.getSenderName() + "：");
                        senderSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_system_msg_sender)), 0, senderSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                case 3:
                    // horn message: the leading label is covered by the horn icon
                    senderSpan = new SpannableString("（喇叭） " + (message.getSenderName() != null ? message.getSenderName() + "：" : "："));
                    senderSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_common_sender)), 0, senderSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The image covers characters 0 to 4, the four-character bracketed label,
                    // which leaves the space after it and the sender text visible. The colour span
                    // under it still covers the whole string.
                    senderSpan.setSpan(new ImageSpan(getContext(), R.mipmap.laba60), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 4:
                case 6:
                    // Types 4 and 6 share one sender colour; they differ only in how
                    // buildContentSpan builds their content.
                    senderSpan = new SpannableString(message.getSenderName() != null ? message.getSenderName() + "：" : "：");
                    senderSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_gift_msg_sender)), 0, senderSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    senderSpan = new SpannableString(message.getSenderName() != null ? message.getSenderName() + "：" : "：");
                    senderSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_common_sender)), 0, senderSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
        return senderSpan;
    }

    /**
     * Returns null only for a null message. Missing text falls back to a single space, so the
     * colour span always has at least one character to cover.
     */
    private SpannableString buildContentSpan(ChatEntity message) {
        SpannableString contentSpan = null;
        if (message != null) {
            switch (message.getMsgType()) {
                case 1:
                    contentSpan = new SpannableString(message.getMsgContent() != null ? message.getMsgContent() : " ");
                    contentSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_content_system)), 0, contentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 4:
                case 6:
                    // Without a gift id no lookup is made, giftInfo stays null and the defaults
                    // below apply.
                    GiftInfo giftInfo = message.getGiftId() != null ? GiftUtils.get(message.getGiftId()) : null;
                    String content;
                    if (message.getMsgType() == 6) {
                        content = message.getMsgContent() != null ? message.getMsgContent() : " ";
                        // Two trailing spaces are added so the last one can carry the gift image.
                        // For example, "hi" becomes "hi  " of length 4, coloured over 0 to 4, with
                        // the image over 3 to 4.
                        contentSpan = new SpannableString(content + "  ");
                    } else {
                        // Type 4 fills the gift-sent string resource with the gift name and count
                        // from GiftInfo, or with a fixed fallback text when the gift is unknown.
                        // It then appends the same two spaces.
                        contentSpan = new SpannableString(getResources().getString(R.string.live_gift_small_send, giftInfo != null ? giftInfo.getGiftNameWithUnit(getContext(), message.getGiftNum()) : "一个礼物") + "  ");
                    }

                    // The whole content takes the gift's own colour when the gift is known,
                    // otherwise the default gift colour.
                    contentSpan.setSpan(new ForegroundColorSpan(getResources().getColor(giftInfo != null ? giftInfo.getGiftMsgColor() : R.color.live_chat_msg_content_gift)), 0, contentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (giftInfo != null) {
                        LogUtils.e(giftInfo.toString());
                        // Only a known gift gets an image; otherwise both trailing spaces stay as
                        // plain text.
                        contentSpan.setSpan(new ImageSpan(getContext(), giftInfo.getGiftChatImageResId()), contentSpan.length() - 1, contentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                case 5:
                    // The string has length 3. The colour covers only the first character and the
                    // image replaces the last space, leaving one space between them.
                    contentSpan = new SpannableString("赞  ");
                    contentSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_content_white)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentSpan.setSpan(new ImageSpan(getContext(), R.mipmap.live_chat_zan), contentSpan.length() - 1, contentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    contentSpan = new SpannableString(message.getMsgContent() != null ? message.getMsgContent() : " ");
                    contentSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_content_white)), 0, contentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
        return contentSpan;
    }

    protected void bindData(ChatEntity chatMessage) {
        if (chatMessage != null) {
            // Sender comes first, then content. A null part is skipped, so a type 1 message with
            // no name shows only its content.
            SpannableStringBuilder sb = new SpannableStringBuilder();
            SpannableString senderSpan = buildSenderSpan(chatMessage);
            if (senderSpan != null) {
                sb.append(senderSpan);
            }
            SpannableString spannableString = buildContentSpan(chatMessage);
            if (spannableString != null) {
                sb.append(spannableString);
            }
            // The text is replaced on each bind, while a null message leaves the previous text in
            // place.
            tvChatcontent.setText(sb);
        }
    }

    @Override
    protected void onAttachData(Object o) {
        ChatEntity chatMessage = (ChatEntity) o;
        bindData(chatMessage);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_chat_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }
}
