/*
 * Declares a series detail scope that exposes the parent activity bindings, a presenter and
 * fragment injection.
 */
package com.sollevia.bigcontent.study.activity.seriesdetail;

import com.sollevia.module.activity.ActivityComponent;

public interface SeriesDetailComponent extends ActivityComponent {

    SeriesDetailPresenter presenter();

    void inject(MvpSeriesDetailFragment fragment);

}
