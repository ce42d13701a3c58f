/*
 * Renders one live-room chat line from a ChatMessage: an optional sender prefix followed by a
 * content part, both chosen by the message type and styled with colours and inline icons.
 * onAttachData passes the message to bindChatMessage, which joins buildSenderSpan and
 * buildContentSpan into the bound TextView. Gift lines look up the gift through GiftUtils to get
 * its name and chat icon. CenteredImageSpan draws those icons centred on the text line instead of
 * using ImageSpan's default alignment.
 */
package com.sollevia.live.view;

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

import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.wybx.module.livevideo.model.GiftInfo;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class HdLivingChatListItem extends ListItem {

    @BindView(R.id.tv_chat_content)
    TextView tvChatContent;

    public HdLivingChatListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Types 1, 2, 4, 5 and 6 get "name：" in the name colour, but only when a sender name exists.
     * Type 3 always gets a prefix whose first four characters are drawn as an icon. Any other type
     * returns null.
     */
    private SpannableString buildSenderSpan(ChatMessage chatMessage){
        SpannableString spanString = null;
        if (chatMessage != null){
            switch (chatMessage.getMsgType()){
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                    if (chatMessage.getSenderName() != null){
                        spanString = new SpannableString(chatMessage.getSenderName() + "：");
                        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_name)), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                case 3:
                    String senser = "（喇叭）" + " ";
                    if (chatMessage.getSenderName() != null){
                        senser = senser + chatMessage.getSenderName() + "：";
                    }else{
                        senser = senser + "：";
                    }
                    spanString = new SpannableString(senser);
                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_name)), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The label （喇叭） is exactly four characters. For a sender X the text is "（喇叭）
                    // X：", so indices 0 to 3 show the icon and the space at index 4 separates it
                    // from the name.
                    spanString.setSpan(new CenteredImageSpan(getContext(), R.drawable.laba60), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    break;
            }
        }
        return spanString;
    }

    /**
     * Returns null for unknown types, and for type 4 when the gift id is missing or unknown; the
     * line then shows only the sender part.
     */
    @SuppressWarnings("deprecation")
    private SpannableStringBuilder buildContentSpan(ChatMessage chatMessage){
        SpannableStringBuilder spanString = null;
        if (chatMessage != null){
            switch (chatMessage.getMsgType()){
                case 2:
                case 3:
                    // Types 2 and 3 use the common colour and type 1 the system colour. A null
                    // content becomes a single space, so the colour range is never empty.
                    spanString = new SpannableStringBuilder(chatMessage.getMsgContent() != null ? chatMessage.getMsgContent():" ");
                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_common_msg)),0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 1:
                    spanString = new SpannableStringBuilder(chatMessage.getMsgContent() != null ? chatMessage.getMsgContent():" ");
                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_system_msg)),0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 4:
                    GiftInfo giftInfo = null;
                    if (chatMessage.getGiftId() != null){
                        giftInfo = GiftUtils.get(chatMessage.getGiftId());
                    }
                    if (giftInfo != null){
                        a.a.a_2.e(giftInfo.toString());
                        spanString = new SpannableStringBuilder();
                        spanString.append(getResources().getString(R.string.hd_living_chat_content_small_gift));
                        // Small gifts add a count after the icon; other gifts show the name with
                        // its unit and no count.
                        if (GiftUtils.checkIsSmallGift(chatMessage.getGiftId())){
                            spanString.append(getResources().getString(giftInfo.getGiftNameResId()));
                            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_gift_msg)), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // Two spaces are appended and only the last one is covered by the
                            // icon, leaving one visible space before it. For example, coloured
                            // text of length 6 becomes length 8, with the icon on index 7.
                            spanString.append("  ");
                            spanString.setSpan(new CenteredImageSpan(getContext(), giftInfo.getGiftChatImageResId()), spanString.length() - 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            spanString.append(" ");
                            // length marks where the count starts, so only the count gets the
                            // common colour; the earlier exclusive span keeps the name in the gift
                            // colour without spreading to appended text.
                            int length = spanString.length();
                            spanString.append(getResources().getString(R.string.hd_living_chat_content_small_gift_count, chatMessage.getGiftNum()));
                            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_common_msg)), length, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else{
                            spanString.append(giftInfo.getGiftNameWithUnit(getContext()));
                            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_gift_msg)), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            spanString.append("  ");
                            spanString.setSpan(new CenteredImageSpan(getContext(), giftInfo.getGiftChatImageResId()), spanString.length() - 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            spanString.append(" ");
                        }
                    }
                    break;
                case 5:
                    // 赞了主播 is four characters, so the colour covers indices 0 to 4 and the icon
                    // replaces the second space at index 5 of the six-character text.
                    spanString = new SpannableStringBuilder("赞了主播" + "  ");
                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_system_msg)),0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(new CenteredImageSpan(getContext(), R.drawable.live_chat_zan_blue), spanString.length() -1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 6:
                    //固定使用礼物1001的图标
                    giftInfo = GiftUtils.get(1001);
                    // Content plus two spaces is coloured as a gift line. The icon on the last
                    // space is added only when gift 1001 is known; otherwise the spaces stay
                    // blank.
                    spanString = new SpannableStringBuilder(chatMessage.getMsgContent() != null ? chatMessage.getMsgContent():" ");
                    spanString.append("  ");
                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hd_living_chat_text_color_gift_msg)),0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (giftInfo != null){
                        a.a.a_2.e(giftInfo.toString());
                        spanString.setSpan(new CenteredImageSpan(getContext(), giftInfo.getGiftChatImageResId()), spanString.length() - 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
            }
        }

        return spanString;
    }

    protected void bindChatMessage(ChatMessage chatMessage){
        if (chatMessage != null){
            // A fresh builder on each bind means an unknown type with no sender sets empty text,
            // which clears any earlier text.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            SpannableString senderSpan = buildSenderSpan(chatMessage);
            if (senderSpan != null){
                stringBuilder.append(senderSpan);
            }
            SpannableStringBuilder contentSpan = buildContentSpan(chatMessage);
            if (contentSpan != null){
                stringBuilder.append(contentSpan);
            }
            tvChatContent.setText(stringBuilder);
        }
    }

    @Override
    protected void onAttachData(Object obj) {
        // The cast throws for any object that is not a ChatMessage; null reaches bindChatMessage
        // and changes nothing.
        bindChatMessage((ChatMessage) obj);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_hd_chat_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binds tvChatContent once the layout's children exist; bindChatMessage depends on it.
        ButterKnife.bind(this);
    }

    /**
     * Image span whose icon is centred vertically between the font's ascent and descent around the
     * line's baseline.
     */
    private class CenteredImageSpan extends ImageSpan {
        CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            //让图片与文字垂直居中
            int doubledBase = fmPaint.descent + y + y;
            // y is the baseline, so (ascent + descent + 2y) / 2 is the middle of the text, and
            // half the image height is subtracted to get the image top. Example: y 40, ascent -30
            // and descent 8 give (-30 + 88) / 2 = 29, so a 24px-high image starts at 29 - 12 = 17.
            int transY = (fmPaint.ascent + doubledBase) / 2 - b.getBounds().bottom / 2;

            // Save and restore keep this translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
