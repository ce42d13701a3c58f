/*
 * Fills an AllSuperVisorFragment's presenter field by taking one instance from the held provider
 * on each injectMembers call. The static helper does the same assignment from a provider the
 * caller passes in.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllSuperVisorFragment_MembersInjector
    implements MembersInjector<AllSuperVisorFragment> {
  private final Provider<AllSuperVisorPresenter> presenterProvider;

  public AllSuperVisorFragment_MembersInjector(
      Provider<AllSuperVisorPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllSuperVisorFragment> create(
      Provider<AllSuperVisorPresenter> presenterProvider) {
    return new AllSuperVisorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllSuperVisorFragment instance) {
    // A null fragment is rejected before the provider is touched, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectAllSuperVisorPresenter(
      AllSuperVisorFragment instance, Provider<AllSuperVisorPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
