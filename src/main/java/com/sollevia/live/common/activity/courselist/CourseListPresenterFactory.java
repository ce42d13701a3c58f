/*
 * Supplies CourseListPresenter instances by asking MvpCourseListModule for one on each get call,
 * rejecting a null result.
 */
package com.sollevia.live.common.activity.courselist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseListPresenterFactory implements Factory<CourseListPresenter> {
  private final MvpCourseListModule module;

  public CourseListPresenterFactory(MvpCourseListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseListPresenter get() {  
    // checkNotNull throws with this message if providePresenter returns null, so get never hands
    // out null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseListPresenter> create(MvpCourseListModule module) {  
    return new CourseListPresenterFactory(module);
  }
}
