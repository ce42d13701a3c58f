/*
 * A ScrollView that reports every scroll position change to at most one listener, passing itself
 * along with the new and old horizontal and vertical offsets.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.sollevia.wybx.module.livevideo.interf.IScrollChangedListener;

public class ScrollChangeScrollView extends ScrollView {

    private IScrollChangedListener listener = null;

    public ScrollChangeScrollView(Context context) {
        super(context);
    }

    public ScrollChangeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the view's own scroll handling finishes before the listener sees
        // the change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Only one listener is held; a later call replaces it, and null stops the forwarding.
     */
    public void setScrollChangedListener(IScrollChangedListener listener) {
        this.listener = listener;
    }

}
