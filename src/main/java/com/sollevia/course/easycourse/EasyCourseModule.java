/*
 * Supplies presenters; each call to providePresenter() builds a new EasyCoursePresenter.
 */
package com.sollevia.course.easycourse;

import dagger.Module;
import dagger.Provides;

@Module
public class EasyCourseModule {

    @Provides EasyCoursePresenter providePresenter(){
        return new EasyCoursePresenter();
    }

}
