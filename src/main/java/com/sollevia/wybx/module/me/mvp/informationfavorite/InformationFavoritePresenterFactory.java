/*
 * Dagger factory for the favourite-information presenter: each get() call asks the module's
 * provider method again and fails fast if it returns null.
 */
package com.sollevia.wybx.module.me.mvp.informationfavorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationFavoritePresenterFactory
    implements Factory<InformationFavoritePresenter> {
  private final InformationFavoriteModule module;

  public InformationFavoritePresenterFactory(InformationFavoriteModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  public static Factory<InformationFavoritePresenter> create(InformationFavoriteModule module) {
    return new InformationFavoritePresenterFactory(module);
  }

  @Override
  public InformationFavoritePresenter get() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
