/*
 * Provides the live-room presenter, a new HdLivingPresenterImpl on each call.
 */
package com.sollevia.live.hd.di;

import dagger.Module;
import dagger.Provides;

@Module
public class HdLivingModule {

    @Provides
    HdLivingRoomContract.Presenter providePresenter() {
        return new HdLivingPresenterImpl();
    }
}
