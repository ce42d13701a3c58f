/*
 * Binds the series list view for ButterKnife: inject finds the required view by id in the given
 * source and casts it into the target's lvStudySeries field, and reset sets that field back to
 * null.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class SeriesDetailActivity$$ViewInjector<T extends SeriesDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_study_series, "field 'lvStudySeries'");
        target.lvStudySeries = (ListView) finder.castView(view, R.id.lv_study_series, "field 'lvStudySeries'");

    }

    @Override
    public void reset(T target) {
        target.lvStudySeries = null;
    }
}
