/*
 * Holds a section id given at construction and offers Dagger that id, plus a new
 * CourseListPresenter built with it.
 */
package com.sollevia.live.common.activity.courselist;

import dagger.Module;
import dagger.Provides;

@Module
public class MvpCourseListModule {

    private long sectionId;

    public MvpCourseListModule(long sectionId){
        this.sectionId = sectionId;
    }

    @Provides
    public long provideSectionId(){
        return sectionId;
    }

    @Provides
    CourseListPresenter providePresenter(){
        return new CourseListPresenter(sectionId);
    }
}
