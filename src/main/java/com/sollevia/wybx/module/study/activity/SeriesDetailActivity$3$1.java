/*
 * Retry listener passed to the network error view: a click puts the activity back into its loading
 * state and requests the series detail again.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;

class SeriesDetailActivity$3$1 implements View.OnClickListener {
    private final SeriesDetailActivity$3 subscriber;

    SeriesDetailActivity$3$1(SeriesDetailActivity$3 subscriber) {
        this.subscriber = subscriber;
    }

    public void onClick(final View v) {
        subscriber.activity.showLoading(null);
        subscriber.activity.loadSeriesDetail();
    }
}
