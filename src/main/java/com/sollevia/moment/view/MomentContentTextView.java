/*
 * Shows a topic label followed by body text, where only the label is coloured and clickable, and
 * reports whether the text was cut off. appendMomentText builds the text using the span from
 * setClickableSpan. onTouchEvent finds the span under a lifted finger and calls it, which forwards
 * to the topic listener. onDraw checks the last line's ellipsis count on every draw and passes the
 * result to the ellipsis listener. Both listeners are optional and may be set or replaced at any
 * time.
 */
package com.sollevia.moment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sollevia.module.aspectj.annotation.SingleClick;

/**
 *  开头可带可点击话题的文本
 */
public class MomentContentTextView extends TextView {

    private TopicClickListener topicClickListener;

    private ShowEllipsizeListener showEllipsizeListener;

    public MomentContentTextView(Context context) {
        this(context, null);
    }

    public MomentContentTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MomentContentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any existing text. The topic comes first, so it occupies offsets 0 to
     * topicText.length(), and the content follows without styling.
     */
    public void appendMomentText(String topicText, String contentText) {
        SpannableString topicString = setClickableSpan(topicText);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(topicString);
        builder.append(contentText);
        setText(builder);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        int lines = getLineCount(); //获取可以显示的总行数
        if (lines > 0) {
            // A count above zero means the layout truncated the final line, for example when
            // maxLines is set. This runs on every draw, so the listener can be called many times
            // with the same value.
            int ellipsisCount = layout.getEllipsisCount(lines - 1);
            if (showEllipsizeListener != null)
                showEllipsizeListener.showEllipsize(ellipsisCount > 0);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        CharSequence text = getText();
        // Only the finger-up action is handled here, so a topic click fires once, on release.
        // Other actions, and text that is not a SpannedString, fall through to the default
        // handling.
        if (text instanceof SpannedString && action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll, so the offset lookup lands on the character under the finger.
            x -= getTotalPaddingLeft();
            y -= getTotalPaddingTop();
            x += getScrollX();
            y += getScrollY();

            Layout layout = getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan span[] = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);

            // When a span covers the touched offset, the event is consumed here; touches elsewhere
            // go to the default handling.
            if (span.length != 0) {
                span[0].onClick(this);
                return true;
            }

        }
        return super.onTouchEvent(event);
    }

    public SpannableString setClickableSpan(String topicText) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @SingleClick
            @Override
            public void onClick(View widget) {
                if (topicClickListener != null) topicClickListener.topicClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#508cee"));
                ds.setUnderlineText(false);
            }
        };
        SpannableString spanText = new SpannableString(topicText);
        // The span covers the whole topic string. Because it is exclusive at both ends, it does
        // not grow over content appended right after it.
        spanText.setSpan(clickableSpan, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public interface ShowEllipsizeListener {
        void showEllipsize(boolean isEllipsize);
    }

    public void setShowEllipsizeListener(ShowEllipsizeListener showEllipsizeListener) {
        this.showEllipsizeListener = showEllipsizeListener;
    }

    public interface TopicClickListener {
        void topicClick();
    }

    public void setTopicClickListener(TopicClickListener topicClickListener) {
        this.topicClickListener = topicClickListener;
    }

}
