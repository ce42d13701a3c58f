/*
 * Supplies the section id, fixed at construction, to the course search graph as a long.
 */
package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

import dagger.Module;
import dagger.Provides;

@Module
public class MvpCourseSearchModule {

    private long sectionId;

    public MvpCourseSearchModule(long sectionId) {
        this.sectionId = sectionId;
    }

    @Provides
    public long provideSectionId() {
        return this.sectionId;
    }
}
