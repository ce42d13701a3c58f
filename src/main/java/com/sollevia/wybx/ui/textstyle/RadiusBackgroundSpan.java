/*
 * Draws the spanned text in a given colour inside a rounded outline, as a replacement span.
 * getSize measures the text, adds the radius on each side and stores that width in mSize, which
 * draw then uses for the box, so layout must call getSize before draw.
 */
package com.sollevia.wybx.ui.textstyle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.Log;

public class RadiusBackgroundSpan extends ReplacementSpan implements IReplaceSpan{

    /**
     * 背景色
     */
    private int mColor;
    /**
     * 圆角半径
     */
    private int mRadius;

    private int mSize;

    private String mText ;

    public RadiusBackgroundSpan(String content,int color, int radius) {
        mText = content;
        mColor = color;
        mRadius = radius;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setStrokeWidth(2f);
        Log.i("pyt",""+y);
        // The box spans the paint's ascent to descent around baseline y, and the text starts
        // mRadius in from x. For example, 30 px of text with radius 6 gives a 42 px box.
        canvas.drawRoundRect(new RectF(x , y + paint.ascent(), mSize + x, y + paint.descent()), mRadius, mRadius, paint);
        paint.setStyle(Paint.Style.FILL);//设置实心
        canvas.drawText(text, start, end, x + mRadius, y, paint);
    }


    /**
     * @param end      end是不包含的   类似substring 0,2 取12
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);
        return mSize;
    }

    @Override
    public int getTextContentLength() {
        return TextUtils.isEmpty(mText) ? 0 : mText.length();
    }
}
