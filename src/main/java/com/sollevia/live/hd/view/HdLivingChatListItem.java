/*
 * Renders one chat-room row as a single styled text. onAttachData casts the bound object to
 * GiftChatMessage. showMessage then joins a sender prefix from buildSenderSpan with a body from
 * buildContentSpan, each chosen by the message type; either part may be null and is then left out.
 * Colors come from resources, and icons are CenteredImageSpan instances placed on a trailing space
 * so they sit vertically centered on the text line. Types outside 1 to 6 produce no text at all.
 * The TextView is filled by ButterKnife after inflation.
 */
package com.sollevia.live.hd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.live.common.danmu.GiftDisplay;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.view.listitem.ListItem;

import com.sollevia.util.log.LogUtils;

/**
 * 聊天室列表项
 */

public class HdLivingChatListItem extends ListItem {

    /**
     * The one view holding the whole row; ButterKnife fills it in onFinishInflate, so it is null
     * until inflation has finished.
     */
    @BindView(R2.id.tv_chat_content) TextView tvChatContent;

    public HdLivingChatListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        // The inflated layout must contain tv_chat_content, because the binding requires that
        // view.
        return R2.layout.live_hd_chat_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the layout exists, is what makes tvChatContent usable in
        // showMessage.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object object) {
        // The bound object must be a GiftChatMessage, or null, which showMessage ignores; any
        // other type fails this cast.
        GiftChatMessage chatMessage = (GiftChatMessage) object;
        showMessage(chatMessage);
    }

    protected void showMessage(GiftChatMessage chatMessage) {
        if (chatMessage == null) {return;}
        // The sender prefix comes first, then the body; a null part is skipped, so a message of an
        // unknown type leaves the builder empty.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString senderSpan = buildSenderSpan(chatMessage);
        if (senderSpan != null) {
            builder.append(senderSpan);
        }
        SpannableStringBuilder contentSpan = buildContentSpan(chatMessage);
        if (contentSpan != null) {
            builder.append(contentSpan);
        }
        // The text is replaced even when the builder is empty, so nothing from an earlier message
        // stays for a non-null message.
        tvChatContent.setText(builder);
    }

    /**
     * Returns a colored "name：" prefix for types 1, 2, 4, 5 and 6, or null when the sender name is
     * null. Type 3 always gets a horn-icon prefix, even without a name, and any other type gets
     * null.
     */
    private SpannableString buildSenderSpan(GiftChatMessage chatMessage) {
        if (chatMessage == null) {return null;}
        switch (chatMessage.getMsgType()) {
            case 1:
            case 4:
            case 2:
            case 5:
            case 6:
                if (chatMessage.getSenderName() == null) {
                    return null;
                }
                SpannableString attrString = new SpannableString(chatMessage.getSenderName() + "：");
                attrString.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R2.color.hd_living_chat_text_color_name)), 0, attrString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return attrString;
            case 3:
                // 喇叭消息：名字前带喇叭图标
                String senderName = "（喇叭） " + (chatMessage.getSenderName() != null ? chatMessage.getSenderName() + "：" : "：");
                SpannableString hornSpan = new SpannableString(senderName);
                hornSpan.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R2.color.hd_living_chat_text_color_name)), 0, hornSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The image replaces the first four characters, "（喇叭）", and the space after them
                // stays as a gap. For name "Ann" the text is "（喇叭） Ann：", with the icon over 0..4
                // and the color over all of it.
                hornSpan.setSpan(new CenteredImageSpan(getContext(), R2.drawable.laba60), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return hornSpan;
        }
        return null;
    }

    /**
     * Builds the message body by type. It returns null for types without a case, and for type 4
     * when the gift id is null or unknown; then only the sender prefix is shown.
     */
    private SpannableStringBuilder buildContentSpan(GiftChatMessage chatMessage) {
        if (chatMessage == null) {
            return null;
        }
        SpannableStringBuilder spanContent = null;
        GiftDisplay giftDisplay;
        switch (chatMessage.getMsgType()) {
            case 1:
                // A null content becomes a single space, so the color span gets a non-empty range.
                spanContent = new SpannableStringBuilder(chatMessage.getMsgContent() != null ? chatMessage.getMsgContent() : " ");
                spanContent.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R2.color.hd_living_chat_text_color_system_msg)), 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
            case 3:
                spanContent = new SpannableStringBuilder(chatMessage.getMsgContent() != null ? chatMessage.getMsgContent() : " ");
                spanContent.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R2.color.hd_living_chat_text_color_common_msg)), 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 4:
                giftDisplay = null;
                if (chatMessage.getGiftId() != null) {
                    giftDisplay = GiftUtils.get(chatMessage.getGiftId());
                }
                if (giftDisplay != null) {
                    LogUtils.e(giftDisplay.toString());
                    spanContent = new SpannableStringBuilder();
                    spanContent.append(getResources().getString(R2.string.hd_living_chat_content_small_gift));
                    // Small gifts show the prefix, the name, an icon and a count; other gifts show
                    // the prefix, the name with its unit and an icon, with no count.
                    if (GiftUtils.checkIsSmallGift(chatMessage.getGiftId())) {
                        spanContent.append(getResources().getString(giftDisplay.getGiftNameResId()));
                        // The color is applied before the spaces are appended; with
                        // SPAN_EXCLUSIVE_EXCLUSIVE it does not grow over text added later.
                        spanContent.setSpan(new ForegroundColorSpan(
                                getResources().getColor(R2.color.hd_living_chat_text_color_gift_msg)), 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.append("  ");
                        // The icon sits on the second of the two spaces. For a prefix-plus-name
                        // length of 10, the text reaches length 12 and the image covers index 11,
                        // so index 10 stays a gap.
                        spanContent.setSpan(new CenteredImageSpan(getContext(), giftDisplay.getGiftChatImageResId()), spanContent.length() - 1, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.append(" ");
                        // The count's start index, so only the count gets the common-message
                        // color.
                        int start = spanContent.length();
                        spanContent.append(getResources().getString(R2.string.hd_living_chat_content_small_gift_count, chatMessage.getGiftNum()));
                        ForegroundColorSpan messageSpan = new ForegroundColorSpan(getResources().getColor(R2.color.hd_living_chat_text_color_common_msg));
                        spanContent.setSpan(messageSpan, start, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spanContent.append(giftDisplay.getGiftNameWithUnit(getContext()));
                        spanContent.setSpan(new ForegroundColorSpan(
                                getResources().getColor(R2.color.hd_living_chat_text_color_gift_msg)), 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.append("  ");
                        spanContent.setSpan(new CenteredImageSpan(getContext(), giftDisplay.getGiftChatImageResId()), spanContent.length() - 1, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.append(" ");
                    }
                }
                break;
            case 6:
                // Two spaces are appended so the last one can carry the gift icon, with the first
                // as a gap.
                spanContent = new SpannableStringBuilder((chatMessage.getMsgContent() != null ? chatMessage.getMsgContent() : " ") + "  ");
                spanContent.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R2.color.hd_living_chat_text_color_gift_msg)), 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The icon comes from the gift with the fixed id 1001; if that lookup returns
                // null, the text is shown without an icon.
                giftDisplay = GiftUtils.get(1001);
                if (giftDisplay != null) {
                    LogUtils.e(giftDisplay.toString());
                    spanContent.setSpan(new CenteredImageSpan(getContext(), giftDisplay.getGiftChatImageResId()), spanContent.length() - 1, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            case 5:
                spanContent = new SpannableStringBuilder("赞了主播  ");
                // Only the four characters of the fixed text are colored; the image takes the last
                // of the two trailing spaces.
                spanContent.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R2.color.hd_living_chat_text_color_system_msg)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanContent.setSpan(new CenteredImageSpan(getContext(), R2.drawable.live_chat_zan_blue), spanContent.length() - 1, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
        return spanContent;
    }

    /**
     * Keeps ImageSpan's width but draws the image centered on the text line, instead of at
     * ImageSpan's default bottom alignment.
     */
    private class CenteredImageSpan extends ImageSpan {

        CenteredImageSpan(Context context, int drawableId) {
            super(context, drawableId);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            Drawable image = getDrawable();//获取图片
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            //计算y方向的位移
            int transY = (fm.descent + y + y + fm.ascent) / 2 - image.getBounds().bottom / 2;
            // Save and restore keep the translation from shifting text drawn after this span.
            canvas.save();
            //绘制图片位移一段距离
            canvas.translate(x, transY);
            image.draw(canvas);
            canvas.restore();
        }
    }
}
