/*
 * Supplies the presenter, building a new instance on every request.
 */
package com.sollevia.wybx.module.me.mvp.coursefavorite;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseFavoriteModule {

    @Provides
    CourseFavoritePresenter providePresenter() {
        return new CourseFavoritePresenter();
    }
}
