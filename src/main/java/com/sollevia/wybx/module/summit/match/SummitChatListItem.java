/*
 * Renders one chat row from a GiftChatMessage by joining an optional coloured sender prefix and
 * coloured content into the single bound TextView. Types 1 and 2 get a name prefix, types 1 to 3
 * get content, and any other type shows empty text. For example, a type 3 message with content
 * "hi" shows just "hi" in the common colour.
 */
package com.sollevia.wybx.module.summit.match;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class SummitChatListItem extends ListItem {
    @BindView(R.id.tv_chat_content)
    TextView tvChatContent;

    public SummitChatListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SpannableString buildSenderName(GiftChatMessage message) {
        if (message == null) {
            return null;
        }
        int msgType = message.getMsgType();
        SpannableString senderName;
        // Only types 1 and 2 carry a sender name. A null name returns null, so no prefix is added.
        switch (msgType) {
            case 1:
            case 2:
                String name = message.getSenderName();
                if (name != null) {
                    senderName = new SpannableString(name + "：");
                    senderName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bxs_color_accent_light)), 0, senderName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return senderName;
                }
                return null;
            default:
                return null;
        }
    }

    private SpannableStringBuilder buildContent(GiftChatMessage message) {
        if (message == null) {
            return null;
        }
        int msgType = message.getMsgType();
        SpannableStringBuilder content;
        // Type 1 uses the system message colour; types 2 and 3 share the common message colour.
        switch (msgType) {
            case 1:
                // A null content is replaced by a single space before the colour span is applied.
                content = new SpannableStringBuilder(message.getMsgContent() == null ? " " : message.getMsgContent());
                content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_system_msg)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
            case 3:
                content = new SpannableStringBuilder(message.getMsgContent() == null ? " " : message.getMsgContent());
                content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_common_msg)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                return null;
        }
        return content;
    }

    @Override
    protected void onAttachData(Object data) {
        // The list data must be a GiftChatMessage; any other object makes this cast throw
        // ClassCastException.
        bindMessage((GiftChatMessage) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.summit_chat_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds tvChatContent after inflation; bindMessage writes to it.
        ButterKnife.bind(this);
    }

    protected void bindMessage(GiftChatMessage message) {
        if (message == null) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString senderName = buildSenderName(message);
        if (senderName != null) {
            spannableStringBuilder.append(senderName);
        }
        SpannableStringBuilder content = buildContent(message);
        if (content != null) {
            spannableStringBuilder.append(content);
        }
        // The text is set even when both parts are null, which leaves the row empty instead of
        // keeping earlier text.
        tvChatContent.setText(spannableStringBuilder);
    }
}
