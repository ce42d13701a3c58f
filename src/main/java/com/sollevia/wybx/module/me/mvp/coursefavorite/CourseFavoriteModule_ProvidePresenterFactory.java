/*
 * Adapts the module's providePresenter to a Factory. Every get call invokes the module again, so
 * instances are never shared.
 */
package com.sollevia.wybx.module.me.mvp.coursefavorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseFavoriteModule_ProvidePresenterFactory implements Factory<CourseFavoritePresenter> {
  private final CourseFavoriteModule module;
  
  public CourseFavoriteModule_ProvidePresenterFactory(CourseFavoriteModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<CourseFavoritePresenter> create(CourseFavoriteModule module) {
    return new CourseFavoriteModule_ProvidePresenterFactory(module);
  }

  @Override
  public CourseFavoritePresenter get() {
    // A null from the module becomes an immediate NullPointerException carrying this message,
    // rather than a null presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
