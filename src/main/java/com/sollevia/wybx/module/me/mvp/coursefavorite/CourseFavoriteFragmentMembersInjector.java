/*
 * Fills a fragment's presenter field from a provider. injectMembers rejects a null fragment; the
 * static injectPresenter does the same assignment without that check.
 */
package com.sollevia.wybx.module.me.mvp.coursefavorite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFavoriteFragmentMembersInjector implements MembersInjector<CourseFavoriteFragment> {
  private final Provider<CourseFavoritePresenter> presenterProvider;
  
  public CourseFavoriteFragmentMembersInjector(Provider<CourseFavoritePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseFavoriteFragment> create(Provider<CourseFavoritePresenter> presenterProvider) {
    return new CourseFavoriteFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseFavoriteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the provider again. With the module's providePresenter behind it, that means
    // a new presenter each time.
    instance.presenter = presenterProvider.get();
  }
  
  /**
   * Takes no null check, so a null instance fails when the field is written.
   */
  public static void injectPresenter(CourseFavoriteFragment instance, Provider<CourseFavoritePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
