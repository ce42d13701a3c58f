/*
 * Holds one series id and provides it, and a presenter built for that id, as bindings.
 */
package com.sollevia.bigcontent.study.activity.seriesdetail;

import dagger.Module;
import dagger.Provides;

@Module
public class SeriesDetailModule {

    private int seriesId;

    public SeriesDetailModule(int seriesId) {
        this.seriesId = seriesId;
    }

    @Provides
    public int provideSeriesId() {
        return seriesId;
    }

    @Provides
    SeriesDetailPresenter providePresenter() {
        return new SeriesDetailPresenter(seriesId);
    }
}
