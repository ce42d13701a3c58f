package com.sollevia.wybx.module.community.mvp.communitycomment;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the comment list screen a new presenter.
 */
@Module
public class MvpCommunityCommentListModule {
    @Provides
    MvpCommunityCommentListPresenter providePresenter() {
        return new MvpCommunityCommentListPresenter();
    }
}
