/*
 * Provides a newly constructed GoodCoursePresenter each time the graph asks for one.
 */
package com.sollevia.course.goodcourse;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodCourseModule {

    @Provides
    GoodCoursePresenter providePresenter(){
        return new GoodCoursePresenter();
    }
}
