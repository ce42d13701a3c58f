/*
 * An ImageSpan whose vertical position comes from one offset. getSize reports the drawable's width
 * and, only in CENTER mode, grows the line metrics to fit the image. draw then places the image
 * either centred on the font or with its bottom on the baseline shifted by offset.
 */
package com.sollevia.module.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图文混排的图片：offset 为图片相对文字基线的竖直偏移（px）；CENTER（-100）表示与文字竖直居中
 */
public class OffsetImageSpan extends ImageSpan {

    public static final int CENTER = -100;

    private final int offset;

    public OffsetImageSpan(Drawable drawable, int offset) {
        super(drawable);
        this.offset = offset;
    }

    /**
     * Reads the font metrics from paint, not from fm, and grows fm only so the image fits.
     * Example: ascent -30 and descent 10 give centerY -10; a 60 px image makes ascent min(-30,
     * -40) = -40 and descent max(10, 20) = 20. In non-CENTER mode the line height is left
     * unchanged.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        if (fm != null && offset == CENTER) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = drawable.getBounds().height();
            int centerY = pfm.ascent + fontHeight / 2;
            fm.ascent = Math.min(pfm.ascent, centerY - drawableHeight / 2);
            fm.descent = Math.max(pfm.descent, centerY + drawableHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width is bounds.right, which counts on the bounds starting at 0.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        int transY;
        if (offset == CENTER) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the image on the font's middle. Example: y 100, ascent -30, descent 10 and
            // height 60 give 100 - 10 - 30 = 60, so the image spans 60 to 120.
            transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        } else {
            // Puts the image's bottom on the baseline y; a positive offset moves it down, a
            // negative one up.
            transY = y - drawable.getBounds().bottom + offset;
        }
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
