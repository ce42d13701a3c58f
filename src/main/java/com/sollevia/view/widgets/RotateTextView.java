/*
 * A TextView drawn rotated about its centre by an angle in degrees, read once from the rotate XML
 * attribute (default 0). Only drawing is rotated. Measurement, layout bounds and touch areas stay
 * unrotated.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sollevia.view.R;

public class RotateTextView extends TextView {

    /**
     * The angle has no setter, so it stays fixed after inflation. Views built without attributes
     * keep 0.
     */
    private float rotation = 0;

    public RotateTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView);
            rotation = ta.getFloat(R.styleable.RotateTextView_rotate, 0);
            ta.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas is rotated before the text is drawn so the whole content turns around the
        // view's centre. The pivot uses integer halves of the width and height.
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }
}
