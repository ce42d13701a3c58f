package com.sollevia.bigcontent.peerhelp.circlenews;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the presenter of one user's circle post list.
 */
@Module
public class MvpCommunityNewsListModule {

    @Provides
    CommunityNewsPresenter providePresenter() {
        return new CommunityNewsPresenter();
    }
}
