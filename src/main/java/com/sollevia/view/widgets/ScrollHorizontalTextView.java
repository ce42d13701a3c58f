/*
 * A TextView that always reports itself as focused. This lets TextView's marquee scrolling, which
 * runs for focused or selected views, animate without the view holding real focus.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯效果，获取焦点才能实现滚动
 */
public class ScrollHorizontalTextView extends TextView {

    public ScrollHorizontalTextView(Context context) {
        super(context);
    }

    public ScrollHorizontalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollHorizontalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollHorizontalTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Several of these views can all scroll at once, because none has to win focus from the
     * others.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
