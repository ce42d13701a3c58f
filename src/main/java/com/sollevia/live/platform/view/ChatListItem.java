/*
 * Builds one row of the live chat list: a sender name followed by the message content, styled with
 * colored spans and, for like messages, a vertically centered icon. The list base class calls
 * onAttachView for the layout and onAttachData with each message. bindMessage sets the row's top
 * margin and joins the spans from buildSenderSpan and buildContentSpan. Messages that are not a
 * TextMessage leave the text view unchanged.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.view.listitem.ListItem;

public class ChatListItem extends ListItem<ChatMessage> {

    @BindView(R2.id.tv_chatcontent)
    TextView tvChatContent;

    public ChatListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps an inline image vertically centered on the line's text instead of resting on the
     * baseline.
     */
    private class CenteredImageSpan extends ImageSpan {
        CenteredImageSpan(Context context, int drawableRes) {
            super(context, drawableRes);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable d = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // The text's vertical middle is the average of baseline+descent and baseline+ascent;
            // half the drawable's height is subtracted from it. Example: y=100, ascent=-30,
            // descent=8, bounds bottom=20 gives (108+70)/2 - 10 = 79, so the icon spans 79..99
            // around the middle at 89.
            int transY = ((y + fm.descent + y + fm.ascent) / 2 - d.getBounds().bottom / 2);
            // The save and restore pair keeps this translation from shifting whatever is drawn
            // after the span.
            canvas.save();
            canvas.translate(x, transY);
            d.draw(canvas);
            canvas.restore();
        }

    }

    @Override
    protected void onAttachData(ChatMessage data) {
        bindMessage(data);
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

    protected void bindMessage(ChatMessage chatMessage) {
        if (chatMessage instanceof TextMessage) {

            ViewGroup.LayoutParams params = getLayoutParams();
            // This cast requires the row to sit directly in a RecyclerView, otherwise it throws
            // ClassCastException.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;

            // The first row gets no top gap and every later row gets 9dp, so margins must be set
            // on every bind because rows are reused.
            if (getIsFirst()) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(0, SizeUtils.dp2px(9), 0, 0);
            }

            SpannableStringBuilder spannable = new SpannableStringBuilder();
            TextMessage textMessage = (TextMessage) chatMessage;

            // Sender comes before content; either part may be null and is then left out.
            SpannableString sender = buildSenderSpan(textMessage);
            if (sender != null) {
                spannable.append(sender);
            }

            SpannableString content = buildContentSpan(textMessage);
            if (content != null) {
                spannable.append(content);
            }

            tvChatContent.setText(spannable);
        }
    }

    private SpannableString buildContentSpan(TextMessage textMessage) {
        if (textMessage == null) {
            return null;
        }
        SpannableString content = null;
        switch (textMessage.getmType()) {
            case 21: {
                // Null text is shown as a single space.
                content = new SpannableString((null == textMessage.getText() ? " " : textMessage.getText()));
                content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_content_white)), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
            // type 23: a like, shown as text followed by an icon
            case 23: {
                content = new SpannableString("赞  ");
                // Only the first character is colored; the last character is replaced by the icon
                // span, leaving the middle space as a gap. On the 3-character string the icon
                // covers index 2 to 3.
                content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_content_white)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                CenteredImageSpan imageSpan = new CenteredImageSpan(getContext(), R.mipmap.live_chat_zan_white);
                content.setSpan(imageSpan, content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
            default:
                content = new SpannableString((null == textMessage.getText() ? " " : textMessage.getText()));
                content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_chat_msg_content_white)), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }

        return content;
    }

    private SpannableString buildSenderSpan(TextMessage textMessage) {
        if (textMessage == null) {
            return null;
        }

        SpannableString sender = null;
        ForegroundColorSpan span;
        switch (textMessage.getmType()) {
            // type 21: shows the manager label unless the message is the user's own
            case 21:
                // With no sender the method returns null, and bindMessage shows the content alone.
                if (textMessage.getFrom() == null) {
                    return sender;
                }
                String from = textMessage.isSelf() ? textMessage.getFrom() : getContext().getString(R.string.shopping_living_manage_name);
                sender = new SpannableString(from + "  ");
                span = new ForegroundColorSpan(Color.parseColor("#92e3fb"));
                break;
            default:
                // A null sender still yields two spaces, so the content keeps its leading gap.
                sender = new SpannableString((null == textMessage.getFrom() ? "  " : textMessage.getFrom() + "  "));
                int color = Color.parseColor("#E0ECC5");
                String colorTag = "#E0ECC5";
                // The name color cycles with the row position modulo 4, for example position 6
                // gives 2 and the third color. A negative position makes every remainder test fail
                // and keeps the first color.
                if (getPosition() % 4 == 0) {
                    color = Color.parseColor(colorTag);
                } else if (getPosition() % 4 == 1) {
                    colorTag = "#F7D58F";
                    color = Color.parseColor(colorTag);
                } else if (getPosition() % 4 == 2) {
                    colorTag = "#FDDBD4";
                    color = Color.parseColor(colorTag);
                } else if (getPosition() % 4 == 3) {
                    colorTag = "#FF9900";
                    color = Color.parseColor(colorTag);
                }
                span = new ForegroundColorSpan(color);
                break;
        }

        // The color span covers the trailing two spaces as well as the name.
        sender.setSpan(span, 0, sender.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sender;
    }
}
