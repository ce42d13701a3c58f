package com.sollevia.wybx.module.summit.summitranklist;

import dagger.Module;
import dagger.Provides;

/**
 * Holds no state; providePresenter() builds a new RankListPresenter on every call. Used as
 * the component's default when none is supplied.
 */
@Module
class SummitRankListModule {
    @Provides
    RankListPresenter providePresenter() {
        return new RankListPresenter();
    }

}
