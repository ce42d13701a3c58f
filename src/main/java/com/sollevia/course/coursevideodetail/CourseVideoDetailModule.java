/*
 * Dagger module whose unscoped providePresenter builds a new CourseVideoDetailPresenter on every
 * call.
 */
package com.sollevia.course.coursevideodetail;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseVideoDetailModule {

    @Provides
    CourseVideoDetailPresenter providePresenter(){
        return new CourseVideoDetailPresenter();
    }
}
