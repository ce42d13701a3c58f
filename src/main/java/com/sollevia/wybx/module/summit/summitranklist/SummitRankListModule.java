package com.sollevia.wybx.module.summit.summitranklist;

import dagger.Provides;

/**
 * Holds no state; providePresenter() builds a new SummitRankListPresenter on every call. Used as
 * the component's default when none is supplied.
 */
class SummitRankListModule {
    @Provides
    SummitRankListPresenter providePresenter() {
        return new SummitRankListPresenter();
    }

}
