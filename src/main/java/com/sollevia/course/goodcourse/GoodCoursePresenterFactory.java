/*
 * Produces a GoodCoursePresenter from a GoodCourseModule on each get(). A null result from
 * providePresenter is rejected with a NullPointerException. create() is the static entry point the
 * component uses.
 */
package com.sollevia.course.goodcourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodCoursePresenterFactory implements Factory<GoodCoursePresenter> {
  private final GoodCourseModule module;

  public GoodCoursePresenterFactory(GoodCourseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoodCoursePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodCoursePresenter> create(GoodCourseModule module) {
    return new GoodCoursePresenterFactory(module);
  }
}
