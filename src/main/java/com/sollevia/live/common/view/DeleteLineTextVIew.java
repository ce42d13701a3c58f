/*
 * A TextView that draws a horizontal line through its vertical middle, spanning the width between
 * the left and right padding, beneath its text.
 */
package com.sollevia.live.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DeleteLineTextVIew extends AppCompatTextView {
    Paint strikePaint;

    public DeleteLineTextVIew(Context context) {
        super(context);
        initPaint();
    }

    public DeleteLineTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DeleteLineTextVIew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        strikePaint = new Paint();
        // Semi-transparent white with alpha 0x66, drawn 2px wide with round caps and joins.
        strikePaint.setColor(0x66ffffff);
        strikePaint.setStrokeJoin(Paint.Join.ROUND);
        strikePaint.setStrokeCap(Paint.Cap.ROUND);
        strikePaint.setStrokeWidth(2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth();
        float y = getHeight();
        int left = getPaddingLeft();
        int right = getPaddingRight();

        float startX = 0;
        // Only positive padding moves an end of the line inward; zero or negative padding leaves
        // it at the edge.
        if (left > 0) {
            startX = startX + left;
        }

        float endX = x;
        if (right > 0) {
            endX = endX - right;
        }
        // The line is drawn before super.onDraw, so the text paints on top of it.
        canvas.drawLine(startX, y / 2, endX, y / 2, strikePaint);
        super.onDraw(canvas);
    }
}
