package com.sollevia.course.goodcourse;

import dagger.Provides;

public class GoodCourseModule {

    /**
     * Unscoped: every call returns a new presenter.
     */
    @Provides
    GoodCoursePresenter providePresenter(){
        return new GoodCoursePresenter();
    }
}
