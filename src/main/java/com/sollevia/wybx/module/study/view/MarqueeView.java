/*
 * A ViewFlipper that reports the index of the newly shown child to an optional listener after each
 * step forward or back; with no listener set, flipping works as in the base class.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    private FlipperChangedListener listener = null;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFlipperChangedListener(FlipperChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void showNext() {
        // The base call runs first, so getDisplayedChild() already gives the new child when the
        // listener is told.
        super.showNext();
        if (listener != null) {
            listener.onFlipperChanged(getDisplayedChild());
        }
    }

    @Override
    public void showPrevious() {
        super.showPrevious();
        if (listener != null) {
            listener.onFlipperChanged(getDisplayedChild());
        }
    }

    public interface FlipperChangedListener {
        void onFlipperChanged(int index);
    }
}
