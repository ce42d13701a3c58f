/*
 * Dagger module whose single binding creates a new InformationFavoritePresenter on every call.
 */
package com.sollevia.wybx.module.me.mvp.informationfavorite;

import dagger.Module;
import dagger.Provides;

@Module
class InformationFavoriteModule {

    @Provides
    InformationFavoritePresenter providePresenter() {
        return new InformationFavoritePresenter();
    }
}
