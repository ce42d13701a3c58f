/*
 * A text view that draws a thin horizontal line across its vertical middle and then the normal
 * text over it, so the text reads as struck through.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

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

    public DeleteLineTextVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){
        strikePaint = new Paint();
        // ARGB with alpha 0x66, so the line is translucent white.
        strikePaint.setColor(0x66ffffff);
        strikePaint.setStrokeJoin(Paint.Join.ROUND);
        strikePaint.setStrokeCap(Paint.Cap.ROUND);
        strikePaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line spans from the left padding to the width minus the right padding; negative
        // padding is treated as 0 on either side.
        float width = getWidth();
        float height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        float startX = 0;
        float endX = 0;
        if (paddingLeft > 0){
            startX += paddingLeft;
        }

        if (paddingRight > 0){
            endX = width - paddingRight;
        }else{
            endX = width;
        }
        canvas.drawLine(startX,height/2,endX,height/2,strikePaint);
        // Called after drawLine so that the text is painted on top of the line.
        super.onDraw(canvas);
    }
}
