/*
 * Dagger module whose providePresenter returns a new MvpCoursePresenter on every call.
 */
package com.sollevia.live.mvp.course;

import dagger.Module;
import dagger.Provides;

@Module
public class MvpCourseModule {

    @Provides
    MvpCoursePresenter providePresenter() {
        return new MvpCoursePresenter();
    }
}
