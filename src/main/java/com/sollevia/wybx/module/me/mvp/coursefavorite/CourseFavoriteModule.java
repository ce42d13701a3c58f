package com.sollevia.wybx.module.me.mvp.coursefavorite;

import dagger.Provides;

public class CourseFavoriteModule {

    @Provides
    CourseFavoritePresenter providePresenter() {
        return new CourseFavoritePresenter();
    }
}
