/*
 * Clickable text span that passes each click, with the clicked widget, to the listener given at
 * construction. With a null listener, clicks do nothing.
 */
package com.sollevia.wybx.fragment.ui;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击文字：点击时回调传入的OnClickListener
 */
public class ClickListenerSpan extends ClickableSpan {
    private final View.OnClickListener listener;

    public ClickListenerSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }
}
