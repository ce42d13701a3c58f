/*
 * Tapping the error layout restarts loading as a full first-page load by resetting loadingMore and
 * page before calling loadData.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final CollectActivity activity;

    RetryClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingMore = false;
        activity.page = 0;
        activity.loadData();
    }
}
