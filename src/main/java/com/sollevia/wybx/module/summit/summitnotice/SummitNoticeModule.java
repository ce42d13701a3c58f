/*
 * Dagger module that binds the notice presenter contract to a new SummitNoticePresenter on each
 * provide call.
 */
package com.sollevia.wybx.module.summit.summitnotice;

import dagger.Module;
import dagger.Provides;

@Module
public class SummitNoticeModule {

    @Provides
    SummitNoticeContract.NoticePresenter providePresenter(){
        return new SummitNoticePresenter();
    }
}
