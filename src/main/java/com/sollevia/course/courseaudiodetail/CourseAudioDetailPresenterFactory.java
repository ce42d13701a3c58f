/*
 * Dagger-style provider that calls providePresenter on the module it was built with on every get
 * and rejects a null result with a NullPointerException.
 */
package com.sollevia.course.courseaudiodetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseAudioDetailPresenterFactory implements Factory<CourseAudioDetailPresenter> {
  private final CourseAudioDetailModule module;

  public CourseAudioDetailPresenterFactory(CourseAudioDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CourseAudioDetailPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseAudioDetailPresenter> create(CourseAudioDetailModule module) {
    return new CourseAudioDetailPresenterFactory(module);
  }
}
