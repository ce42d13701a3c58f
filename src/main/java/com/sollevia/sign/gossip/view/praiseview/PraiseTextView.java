/*
 * Renders a list of users as one block of praise text: an approve icon followed by
 * comma-separated, colored user names. Callers store the list with setList and then call
 * notifyDataSetChanged to rebuild the text. On every draw the view tells an optional listener
 * whether its last line is ellipsized, and a tap on a clickable span is routed to a praise
 * listener with that span's id.
 */
package com.sollevia.sign.gossip.view.praiseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.view.utils.DensityUtils;

import java.util.List;
import com.sollevia.view.R;

public class PraiseTextView extends TextView {

    /**
     * Receives the ids from spans built by setClickableSpan; while null, clicks on those spans do
     * nothing.
     */
    PraiseClickListener praiseClickListener;
    private EllipsizeListener ellipsizeListener;
    /**
     * Held by reference; changes show only after the next notifyDataSetChanged.
     */
    private List<BXSalesUser> salesUsers;

    public PraiseTextView(Context context) {
        this(context, null);
    }

    public PraiseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Adds 3dp of extra space between lines, converted to pixels for the device, and keeps the
        // line-height multiplier at 1.
        setLineSpacing(DensityUtils.dp2px(getContext(), 3), 1.0f);
    }

    public void setShowEllipsizeListener(EllipsizeListener listener) {
        this.ellipsizeListener = listener;
    }

    private SpannableString createApproveSpan() {
        // The first character is drawn as the approve icon
        SpannableString span = new SpannableString("  ");
        // Only index 0 is replaced by the icon; the second space stays as a gap before the first
        // name.
        ImageSpan approveSpan = new CenteredImageSpan(getContext(), R.drawable.icon_approve);
        span.setSpan(approveSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public void notifyDataSetChanged() {
        // A null or empty list leaves the current text untouched rather than clearing it.
        if (null != salesUsers && salesUsers.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString span = createApproveSpan();
            builder.append(span);
            for (int i = 0; i < salesUsers.size(); i++) {
                BXSalesUser salesUser = salesUsers.get(i);
                CharSequence usernameSpan = setColorSpan(salesUser.getName());
                builder.append(usernameSpan);
                // Names are joined with a comma and two spaces, and the last name gets one
                // trailing space instead; e.g. names A and B give icon, A, comma, two spaces, B,
                // one space.
                if (i != salesUsers.size() - 1) {
                    builder.append(",  ");
                } else {
                    builder.append(" ");
                }
            }
            setText(builder);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        int lineCount = getLineCount();
        if (lineCount > 0) {
            // Only the last line's ellipsis count is read and any value above zero counts as
            // ellipsized; this runs on every draw, so the listener can be called repeatedly with
            // the same value.
            int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
            if (null != ellipsizeListener) {
                ellipsizeListener.showEllipsize(ellipsisCount > 0);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        CharSequence text = getText();
        if (text instanceof SpannedString) {
            if (action == MotionEvent.ACTION_UP) {
                // Forward the tap to the clickable span under the touch point
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts the touch point to layout coordinates by removing padding and then
                // adding scroll; e.g. x 50 with 10px left padding and no scroll gives 40.
                x -= getTotalPaddingLeft();
                y -= getTotalPaddingTop();
                x += getScrollX();
                y += getScrollY();
                Layout layout = getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                SpannedString spanned = (SpannedString) text;
                // A zero-width range at off returns the spans covering that character; only the
                // first is clicked and the event consumed, while other actions and misses fall to
                // the default handling.
                ClickableSpan[] clickableSpans = spanned.getSpans(off, off, ClickableSpan.class);
                if (clickableSpans.length != 0) {
                    clickableSpans[0].onClick(this);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Wraps a name in a clickable span that forwards the given id to praiseClickListener, drawn in
     * the same color as setColorSpan and without an underline.
     */
    public SpannableString setClickableSpan(String username, final String id) {
        SpannableString spanStr = new SpannableString(username);
        spanStr.setSpan(new ClickableSpan() {
            @SingleClick
            @Override
            public void onClick(View view) {
                if (null != praiseClickListener) {
                    praiseClickListener.praiseClick(id);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#596f97"));
                ds.setUnderlineText(false);
            }
        }, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Colors the whole name; this span has no click behavior.
     */
    public SpannableString setColorSpan(String username) {
        SpannableString spanStr = new SpannableString(username);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#596f97")), 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    public void setList(List<BXSalesUser> users) {
        this.salesUsers = users;
    }

    public void setPraiseClickListener(PraiseClickListener listener) {
        this.praiseClickListener = listener;
    }

    public interface PraiseClickListener {
        void praiseClick(String id);
    }

    public interface EllipsizeListener {
        void showEllipsize(boolean isEllipsize);
    }
}
