// Stand-in for com.cpiz.android.bubbleview.BubbleRelativeLayout (the BubbleView widget library is not served):
// the app's bubble views only extend it and use it as a RelativeLayout, so it draws no bubble frame of its own.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BubbleRelativeLayout extends RelativeLayout {

    public BubbleRelativeLayout(Context context) {
        super(context);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
