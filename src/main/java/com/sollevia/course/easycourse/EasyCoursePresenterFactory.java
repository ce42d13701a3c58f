/*
 * Adapts EasyCourseModule to a Dagger Factory: each get() asks the module for a fresh presenter
 * and rejects a null result with a NullPointerException carrying the given message.
 */
package com.sollevia.course.easycourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EasyCoursePresenterFactory implements Factory<EasyCoursePresenter> {
  private final EasyCourseModule module;

  public EasyCoursePresenterFactory(EasyCourseModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<EasyCoursePresenter> create(EasyCourseModule module) {
    return new EasyCoursePresenterFactory(module);
  }

  @Override
  public EasyCoursePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
