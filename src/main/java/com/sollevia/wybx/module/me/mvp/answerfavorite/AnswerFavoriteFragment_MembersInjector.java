/*
 * Dagger members injector that sets AnswerFavoriteFragment's presenter field from a Provider,
 * calling provider.get() once per injection.
 */
package com.sollevia.wybx.module.me.mvp.answerfavorite;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AnswerFavoriteFragment_MembersInjector implements MembersInjector<AnswerFavoriteFragment> {
  private final Provider<AnswerFavoritePresenter> provider;

  public AnswerFavoriteFragment_MembersInjector(Provider<AnswerFavoritePresenter> provider) {  
    // The assert checks only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AnswerFavoriteFragment> create(Provider<AnswerFavoritePresenter> provider) {  
      return new AnswerFavoriteFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AnswerFavoriteFragment instance) {  
    // A null instance throws NullPointerException; injectPresenter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectPresenter(AnswerFavoriteFragment instance, Provider<AnswerFavoritePresenter> provider) {  
    instance.presenter = provider.get();
  }
}
