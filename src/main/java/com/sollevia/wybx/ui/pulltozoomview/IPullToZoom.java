package com.sollevia.wybx.ui.pulltozoomview;

import android.content.res.TypedArray;
import android.view.View;

/**
 * Contract for a view whose header zooms when pulled down; T is the scrollable root returned by
 * getPullRootView.
 */
public interface IPullToZoom<T extends View> {

    View getHeaderView();

    /**
     * @return If the header view is hidden
     */
    boolean isHideHeader();

    /**
     * @return If the PullToZoomView enables Pull down to zoom
     */
    boolean isPullToZoomEnabled();

    /**
     * @return If we do parallax scrolling has parallax scrolling
     */
    boolean isParallax();

    /**
     * @return Can pull to zoom in the refresh return ture, or can not return false.
     */
    boolean isZooming();

    /**
     * handling custom view properties
     */
    void handleStyledAttributes(TypedArray a);

    View getZoomView();

    T getPullRootView();
}
