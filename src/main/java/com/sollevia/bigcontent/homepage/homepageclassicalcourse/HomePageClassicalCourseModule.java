/*
 * Dagger module whose single provides method builds a fresh presenter with its no-argument
 * constructor.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePageClassicalCourseModule {

    @Provides
    HomePageClassicalCoursePresenter providePresenter(){
        return new HomePageClassicalCoursePresenter();
    }
}
