/*
 * Dagger factory that calls the module's providePresenter on each get and rejects a null result
 * through Preconditions.checkNotNull.
 */
package com.sollevia.wybx.module.me.mvp.answerfavorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerFavoriteModule_ProvidePresenterFactory implements Factory<AnswerFavoritePresenter> {
  private final AnswerFavoriteModule module;

  public AnswerFavoriteModule_ProvidePresenterFactory(AnswerFavoriteModule module) {  
    // The assert checks only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AnswerFavoritePresenter get() {  
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnswerFavoritePresenter> create(AnswerFavoriteModule module) {  
    return new AnswerFavoriteModule_ProvidePresenterFactory(module);
  }
}
