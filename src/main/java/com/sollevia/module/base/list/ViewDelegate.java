/*
 * Contract for screen delegates: the layouts to inflate, view binding, and data requests.
 * ListDelegate needs initializeViews before requestData.
 */
package com.sollevia.module.base.list;

import android.view.ViewGroup;

public interface ViewDelegate {
    void resetRequestParam();

    void requestData();

    int getLayoutId();

    /**
     * emptyView Layout ID.
     */
    int getEmptyLayoutId();

    void initializeViews(ViewGroup parentView);
}
