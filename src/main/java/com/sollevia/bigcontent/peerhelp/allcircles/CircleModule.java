/*
 * Supplies the circle presenter, creating a new CirclePresenterImpl on each call.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleModule {
    @Provides
    CircleContract.Presenter providePresenter() {
        return new CirclePresenterImpl();
    }
}
