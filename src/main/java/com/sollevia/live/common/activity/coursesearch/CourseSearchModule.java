/*
 * Keeps the section id given to its constructor and supplies it both as a long binding and as the
 * argument of each new CourseSearchPresenter.
 */
package com.sollevia.live.common.activity.coursesearch;

import dagger.Module;
import dagger.Provides;

/**
 *  提供者
 */
@Module
public class CourseSearchModule {

  private long sectionId;

  public CourseSearchModule(long sectionId) {
    this.sectionId = sectionId;
  }

  @Provides
  public long provideSectionId() {
    return sectionId;
  }


  @Provides
  CourseSearchPresenter providePresenter() {
    return new CourseSearchPresenter(sectionId);
  }
}
