/*
 * A TextView whose ClickableSpan taps are handled by the nested ClickSpanLinkMovementMethod when
 * that is installed as its movement method. onTouchEvent clears clickHandled and lets TextView
 * pass the event to the movement method, which sets the flag when the touch lands on a span. The
 * view returns that flag, so touches outside any span are reported as unhandled and can reach the
 * parent.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 使ClickSpan生效
 */
public class ClickSpanTextView extends TextView {

    public ClickSpanTextView(Context context) {
        super(context);
    }

    public ClickSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickSpanTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean hasFocus() {
        return false;
    }

    boolean clickHandled;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reset on every event so that a true value left over from an earlier span touch is not
        // returned.
        clickHandled = false;
        super.onTouchEvent(event);
        return clickHandled;
    }

    @Override
    public boolean performLongClick() {
        return false;
    }

    static public class ClickSpanLinkMovementMethod extends LinkMovementMethod {

        static ClickSpanLinkMovementMethod instance;
        /**
         * Creates one shared instance the first time it is needed and reuses it on later calls.
         */
        static public ClickSpanLinkMovementMethod getInstance() {
            if (instance == null)
                instance = new ClickSpanLinkMovementMethod();
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // This converts the touch from view coordinates to layout coordinates. For
                // example, a touch at x=50 with 16 px total left padding and a scrollX of 0 gives
                // layout x 34.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // Collects the spans covering that character offset. Only the first one is
                // clicked.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    // The span fires only on ACTION_UP. ACTION_DOWN still returns true, so the
                    // gesture continues to its up event.
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    }

                    if (widget instanceof ClickSpanTextView) {
                        ClickSpanTextView cstv = (ClickSpanTextView) widget;
                        cstv.clickHandled = true;
                    }

                    return true;
                } else {
                    Selection.removeSelection(buffer);
                }
            }

            // Other actions, such as ACTION_MOVE, are left unhandled.
            return false;
        }
    }
}
