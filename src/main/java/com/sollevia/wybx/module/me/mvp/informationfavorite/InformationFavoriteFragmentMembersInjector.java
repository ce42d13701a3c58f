/*
 * Assigns a presenter to an InformationFavoriteFragment's presenter field, pulling it from the
 * supplied provider at injection time rather than holding a presenter itself.
 */
package com.sollevia.wybx.module.me.mvp.informationfavorite;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InformationFavoriteFragmentMembersInjector implements MembersInjector<InformationFavoriteFragment> {
  private final Provider<InformationFavoritePresenter> presenterProvider;

  public InformationFavoriteFragmentMembersInjector(Provider<InformationFavoritePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InformationFavoriteFragment> create(Provider<InformationFavoritePresenter> presenterProvider) {
      return new InformationFavoriteFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InformationFavoriteFragment instance) {
    // Null instances are rejected before the provider is touched, so no presenter is requested for
    // a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant skips the null check; a null instance fails with NullPointerException only
   * after the provider has been asked.
   */
  public static void injectPresenter(InformationFavoriteFragment instance, Provider<InformationFavoritePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
