/*
 * Dagger module that supplies a new SummitMatchPresenterImpl whenever the presenter is requested.
 */
package com.sollevia.wybx.module.summit.match;

import dagger.Module;
import dagger.Provides;

@Module
public class SummitMatchModule {
    @Provides
    SummitMatchContract.SummitMatchPresenter providePresenter(){
        return new SummitMatchPresenterImpl();
    }
}
