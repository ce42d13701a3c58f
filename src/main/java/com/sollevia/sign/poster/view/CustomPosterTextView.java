/*
 * A text view that draws with a font loaded from the app's assets and shares one loaded Typeface
 * across every instance through static fields. Attaching loads the font if none is cached and
 * counts the instance. Detaching drops the view's typeface and releases the cache when the count
 * reaches zero.
 */
package com.sollevia.sign.poster.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomPosterTextView extends TextView {

    /**
     * Chooses the bold or the normal asset, but only for the view that loads the cache while it is
     * empty. It must be set before attaching to have any effect.
     */
    private boolean trueBold;
    private static int attachCount = 0;
    private static Typeface cachedTypeface = null;

    public CustomPosterTextView(Context context) {
        super(context);
    }

    public CustomPosterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPosterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cachedTypeface == null) {
            String fontPath = trueBold ? "posterBold.otf" : "posterNormal.otf";
            try {
                cachedTypeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setTypeface(cachedTypeface);
        setIncludeFontPadding(false);
        // attachCount counts the attached instances; with two attached, one detach leaves 1 and
        // keeps the cache.
        attachCount++;
    }

    @Override
    protected void onDetachedFromWindow() {
        setTypeface(null);
        attachCount--;
        if (attachCount == 0) {
            cachedTypeface = null;
        }
        super.onDetachedFromWindow();
    }

    public void setTrueBold(boolean bold) {
        this.trueBold = bold;
    }
}
