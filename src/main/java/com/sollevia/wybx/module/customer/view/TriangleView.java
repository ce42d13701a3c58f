/*
 * Draws a filled white right triangle over the lower-right half of the view, with the right angle
 * at the bottom-right corner. All three constructors call initPaint, so the paint exists before
 * any draw.
 */
package com.sollevia.wybx.module.customer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 三角线生成器
 *
 */

public class TriangleView extends View {
    private Paint paint;

    public TriangleView(Context context) {
        super(context);
        initPaint();
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    private void initPaint(){
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // For a 40 by 20 view the points are (0,20), (40,20) and (40,0). The Paint's default fill
        // style fills the area, and anti-aliasing smooths the diagonal edge.
        Path path = new Path();
        path.moveTo(0, getMeasuredHeight());// 此点为多边形的起点
        path.lineTo(getMeasuredWidth(), getMeasuredHeight());
        path.lineTo(getMeasuredWidth(), 0);
        path.lineTo(0, getMeasuredHeight());
        path.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path, paint);
    }
}
