/*
 * A WebView that forwards each scroll change to one optional callback, passing the new vertical
 * offset and the vertical change.
 */
package com.sollevia.web.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 可观察滚动事件的WebView
 */

public class ObservableWebView extends WebView {

    private OnScrollChangedCallback scrollCallback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int newX, int newY, int oldX, int oldY) {
        super.onScrollChanged(newX, newY, oldX, oldY);
        if (scrollCallback != null){
            // The second argument is newY minus oldY: scrolling from 100 to 160 passes 60,
            // scrolling back up passes a negative value, and a purely horizontal scroll passes 0.
            scrollCallback.onScroll(newY,newY-oldY);
        }
    }

    /**
     * Replaces any earlier callback; passing null stops the notifications.
     */
    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.scrollCallback = onScrollChangedCallback;
    }

    public interface OnScrollChangedCallback {
        /**
         * 用户滚动时的监听
         * @param newY 当前滚动的高度
         * @param dx   一次滚动的高度差 坐标系向下为正
         */
        void onScroll(int newY, int dx);
    }
}
