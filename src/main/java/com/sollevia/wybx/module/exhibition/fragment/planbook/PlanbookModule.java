/*
 * Supplies a new PlanbookPresenter each time the graph asks for one.
 */
package com.sollevia.wybx.module.exhibition.fragment.planbook;

import dagger.Module;
import dagger.Provides;

@Module
public class PlanbookModule {

    @Provides PlanbookPresenter providePresenter() {
        return new PlanbookPresenter();
    }
}
