/*
 * Draws an image span's drawable centered vertically on the text of its line, instead of on the
 * baseline, by shifting the canvas before drawing.
 */
package com.sollevia.sign.gossip.view.praiseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Uses bounds.bottom as the height, which holds when the drawable's bounds start at top 0.
        int drawableHeight = drawable.getBounds().bottom;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable vertically on the text of the line
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - drawableHeight / 2);
        // Example: baseline y 100, ascent -30 and descent 8 give a text midpoint of 89; a 20px
        // drawable is then translated to 79.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
