/*
 * A LinkMovementMethod that fires a ClickableSpan when the touch lands on it, without the
 * selection handling LinkMovementMethod adds. All other touches fall through to plain Touch
 * scrolling.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanLinkMovementMethod extends LinkMovementMethod {
    private static SpanLinkMovementMethod instance;
    public static MovementMethod getInstance() {
        // A single shared instance, created on first request.
        if (instance == null) {
            instance = new SpanLinkMovementMethod();
        }
        return instance;
    }
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates by removing padding and adding
            // scroll. For example, a tap at x=120 with 20 left padding and no scroll gives x=100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            // Both DOWN and UP over a span are consumed, but only UP fires the first span's
            // onClick, so one tap clicks it once.
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
