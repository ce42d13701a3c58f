/*
 * A list row that renders one ChatMessage as a single styled line in tvChatContent.
 * buildSenderSpan and buildContentSpan each pick colors, text and image spans by the message type,
 * and bindMessage joins the sender prefix and then the content. onFinishInflate binds the view
 * field through ButterKnife, and onAttachData relies on that binding when it passes the row data
 * to bindMessage.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.log.LogUtils;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.wybx.module.livevideo.model.GiftInfo;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class ChatListItem extends ListItem {
    @BindView(R.id.tv_chatcontent) TextView tvChatContent;

    public ChatListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        // Layout resource that the ListItem base inflates for this row.
        return R.layout.live_chat_list_item;
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a ChatMessage or null; any other type throws ClassCastException at this
        // cast.
        bindMessage((ChatMessage)data);
    }

    /**
     * Returns null for a null item, or for type 1 without a sender name, so there is no prefix.
     * The other types without a name still get a bare full-width colon.
     */
    private SpannableString buildSenderSpan(ChatMessage item) {
        SpannableString spanText = null;
        if (null != item) {
            switch (item.getMsgType()) {
                case 1: {
                    // system message
                    if (null != item.getSenderName()) {
                        spanText = new SpannableString(item.getSenderName() + "：");
                        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_system_msg_sender)), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } break;
                case 4:
                case 6: {
                    // gift messages
                    spanText = new SpannableString(null != item.getSenderName() ? (item.getSenderName() + "：") : "：");
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_gift_msg_sender)), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } break;
                case 3: {
                    // speaker message, the first four chars are replaced by the speaker icon
                    spanText = new SpannableString("（喇叭） " + (null != item.getSenderName() ? (item.getSenderName() + "：") : "："));
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_common_sender)), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The color span covers the whole prefix and the image span sits over "（喇叭）"
                    // (indices 0–4), leaving the space and name as text.
                    spanText.setSpan(new ImageSpan(getContext(), R.drawable.laba60), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } break;
                default: {
                    spanText = new SpannableString(null != item.getSenderName() ? (item.getSenderName() + "：") : "：");
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_common_sender)), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spanText;
    }

    /**
     * Returns null only for a null item; every type otherwise yields a span, with " " standing in
     * for missing content.
     */
    private SpannableString buildContentSpan(ChatMessage item) {
        SpannableString spanText = null;
        if (null != item) {
            switch (item.getMsgType()) {
                case 4:
                case 6: {
                    GiftInfo giftInfo = null;
                    // Without a gift id, or when the lookup finds nothing, giftInfo stays null and
                    // the default text and color below are used.
                    if (null != item.getGiftId()) {
                        giftInfo = GiftUtils.get(item.getGiftId());
                    }

                    // Type 6 shows its own content; type 4 formats live_gift_small_send with the
                    // gift name and count, or "一个礼物" when no gift info was found.
                    if (item.getMsgType() == 6) {
                        // Of the two trailing spaces, the last is covered by the gift image span
                        // and the other keeps the image apart from the text.
                        spanText = new SpannableString((null != item.getMsgContent() ? item.getMsgContent() : " ") + "  ");
                    } else {
                        spanText = new SpannableString(getResources().getString(R.string.live_gift_small_send, giftInfo != null ? giftInfo.getGiftNameWithUnit(getContext(), item.getGiftNum()) : "一个礼物") + "  ");
                    }
                    // getGiftMsgColor is passed to getColor, so it must return a color resource
                    // id, like the fallback.
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(null != giftInfo ? giftInfo.getGiftMsgColor() : R.color.live_chat_msg_content_gift)), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (null != giftInfo) {
                        LogUtils.e(giftInfo.toString());
                        spanText.setSpan(new ImageSpan(getContext(), giftInfo.getGiftChatImageResId()), spanText.length() - 1, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } break;
                case 1: {
                    spanText = new SpannableString(null != item.getMsgContent() ? item.getMsgContent() : " ");
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_content_system)), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } break;
                case 5: {
                    // praise message
                    spanText = new SpannableString("赞" + "  ");
                    // Only the first character is colored; the last of the two trailing spaces
                    // becomes the praise icon.
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_content_white)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new ImageSpan(getContext(), R.mipmap.live_chat_zan), spanText.length() - 1, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } break;

                default: {
                    spanText = new SpannableString(null != item.getMsgContent() ? item.getMsgContent() : " ");
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_content_white)), 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spanText;
    }

    /**
     * A null message leaves whatever text the row already shows.
     */
    protected void bindMessage(ChatMessage msg) {
        if (null != msg) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            SpannableString senderTxt = buildSenderSpan(msg);
            if (null != senderTxt) {
                spannableStringBuilder.append(senderTxt);
            }
            SpannableString contentTxt = buildContentSpan(msg);
            if (null != contentTxt) {
                spannableStringBuilder.append(contentTxt);
            }
            tvChatContent.setText(spannableStringBuilder);
        }
    }
}
