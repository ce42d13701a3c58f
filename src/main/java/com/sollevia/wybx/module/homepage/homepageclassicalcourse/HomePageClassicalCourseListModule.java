/*
 * Dagger module whose single provider builds a new HomePageClassicalCoursePresenter on each call,
 * with no arguments and no scope, so each injection gets its own instance.
 */
package com.sollevia.wybx.module.homepage.homepageclassicalcourse;

import com.sollevia.bigcontent.homepage.homepageclassicalcourse.HomePageClassicalCoursePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the classical course list presenter injected into HomePageClassicalCourseListActivity.
 */
@Module
public class HomePageClassicalCourseListModule {

    @Provides
    HomePageClassicalCoursePresenter providePresenter() {
        return new HomePageClassicalCoursePresenter();
    }
}
