/*
 * Extends WebView to forward each vertical scroll change to one registered callback, passing the
 * new vertical offset and the change since the last report.
 */
package com.sollevia.wybx.module.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    private ScrollCallback scrollCallback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback != null) {
            // dy is the signed change, so scrolling from oldt 100 to t 140 gives dy 40, and
            // scrolling back gives a negative value.
            scrollCallback.onScroll(t, t - oldt);
        }
    }

    public void setOnScrollChangedCallback(final ScrollCallback callback) {
        scrollCallback = callback;
    }

    public interface ScrollCallback {
        void onScroll(int scrollY, int dy);
    }
}
