/*
 * Single callback reporting scroll moves from a ScrollChangeScrollView.
 */
package com.sollevia.wybx.module.livevideo.interf;

import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;

/**
 * 功能：监听ScrollChangeScrollView滚动
 */
public interface IScrollChangedListener {
    /**
     * Gets the scrolled view plus its new and previous x/y offsets.
     */
    void onScrollChanged(ScrollChangeScrollView observableScrollView, int x, int y, int oldX, int oldY);
}
