package com.sollevia.wybx.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Layout whose children's sizes are written for a 720 px wide design and scaled to the screen;
 * the same layout as {@link com.sollevia.view.widgets.DesignLayout}.
 */
public class DesignLayout extends com.sollevia.view.widgets.DesignLayout {

    public DesignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
