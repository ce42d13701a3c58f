/*
 * Click listener for the title bar's back icon, set in initializeTitleBar, that closes the series
 * detail activity.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;

class SeriesDetailActivity$1 implements View.OnClickListener {
    private final SeriesDetailActivity activity;

    SeriesDetailActivity$1(SeriesDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.finish();
    }
}
