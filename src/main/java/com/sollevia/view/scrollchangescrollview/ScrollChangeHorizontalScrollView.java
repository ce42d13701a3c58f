/*
 * Extends HorizontalScrollView only to forward each onScrollChanged call, with the new and old
 * offsets, to the single listener held in one field.
 */
package com.sollevia.view.scrollchangescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports every scroll offset change to one optional listener.
 */
public class ScrollChangeHorizontalScrollView extends HorizontalScrollView {

    public interface ScrollChangedListener {
        /**
         * l and t are the new horizontal and vertical scroll offsets, oldl and oldt the previous
         * ones; the scroll view itself is passed so one listener can serve several views.
         */
        void onScrollChanged(HorizontalScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    private ScrollChangedListener listener;

    public ScrollChangeHorizontalScrollView(Context context) {
        super(context);
    }

    public ScrollChangeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangeHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view finishes its own scroll handling before the listener hears
        // of the change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops reporting.
     */
    public void setScrollChangedListener(ScrollChangedListener listener) {
        this.listener = listener;
    }
}
