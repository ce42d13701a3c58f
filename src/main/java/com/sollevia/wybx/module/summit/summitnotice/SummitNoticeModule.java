package com.sollevia.wybx.module.summit.summitnotice;

import dagger.Provides;

public class SummitNoticeModule {

    /**
     * Every call builds a new presenter. Nothing here scopes or caches it.
     */
    @Provides
    SummitNoticeContract.NoticePresenter providePresenter(){
        return new SummitNoticePresenter();
    }
}
