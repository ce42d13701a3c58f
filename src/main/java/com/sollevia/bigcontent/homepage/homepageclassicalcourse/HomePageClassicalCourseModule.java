package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import dagger.Provides;

public class HomePageClassicalCourseModule {

    @Provides
    HomePageClassicalCoursePresenter providePresenter(){
        return new HomePageClassicalCoursePresenter();
    }
}
