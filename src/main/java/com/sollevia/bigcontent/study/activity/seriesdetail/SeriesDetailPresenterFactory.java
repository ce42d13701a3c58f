/*
 * Dagger factory that builds a SeriesDetailPresenter by asking SeriesDetailModule.providePresenter
 * for it, and fails with a NullPointerException if the module returns null.
 */
package com.sollevia.bigcontent.study.activity.seriesdetail;

public final class SeriesDetailPresenterFactory implements dagger.internal.Factory<SeriesDetailPresenter> {
    private final SeriesDetailModule module;

    public SeriesDetailPresenterFactory(SeriesDetailModule seriesDetailModule) {

        // A Java assert only runs when assertions are enabled, so a null module may otherwise
        // surface only later, in get.
        assert seriesDetailModule != null;
        this.module = seriesDetailModule;
    }

    @Override
    public SeriesDetailPresenter get() {
        SeriesDetailPresenter provided = module.providePresenter();
        return dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SeriesDetailPresenter> create(SeriesDetailModule seriesDetailModule) {
        return new SeriesDetailPresenterFactory(seriesDetailModule);
    }
}
