/*
 * Extends ScrollView so its height can be capped by the mhs_maxHeight attribute, which is read
 * once in the constructor chain. At measure time a positive cap replaces the parent's height spec
 * with an at-most spec, so the view wraps short content and scrolls anything taller.
 */
package com.sollevia.module.widget.agreement;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.sollevia.module.R;

/**
 * 最大高度控制滚动布局
 */
public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        try {
            // A default of 0 means no cap, and the parent's spec is then used unchanged.
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightScrollView_mhs_maxHeight, 0);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading throws.
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST allows less than maxHeight but never more; e.g. with a 300px cap and 500px of
        // content the view measures 300px and scrolls. The parent's own height limit is ignored
        // while a cap is set.
        heightMeasureSpec = maxHeight > 0 ?
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST):
                heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
