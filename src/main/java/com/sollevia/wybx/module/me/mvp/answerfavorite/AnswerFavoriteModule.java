/*
 * Dagger module that builds a new, unscoped AnswerFavoritePresenter on each request.
 */
package com.sollevia.wybx.module.me.mvp.answerfavorite;

import dagger.Module;
import dagger.Provides;

@Module
class AnswerFavoriteModule {
    @Provides
    AnswerFavoritePresenter providePresenter() {
        return new AnswerFavoritePresenter();
    }
}
