/*
 * Supplies TopicFavoritePresenter instances; the component memoizes them, one per component.
 */
package com.sollevia.wybx.module.me.mvp.topicfavorite;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicFavoriteModule {
    @Provides
    TopicFavoritePresenter providePresenter() {
        return new TopicFavoritePresenter();
    }
}
