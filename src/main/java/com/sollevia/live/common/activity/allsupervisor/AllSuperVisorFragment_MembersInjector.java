/*
 * Fills AllSuperVisorFragment's presenter field from a Provider. DaggerAllSuperVisorComponent
 * builds this injector over the presenter factory and calls injectMembers from inject. Each
 * injection asks the provider again, so with that factory every fragment gets a new
 * AllSuperVisorPresenter. A null fragment raises NullPointerException.
 */
package com.sollevia.live.common.activity.allsupervisor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllSuperVisorFragment_MembersInjector implements MembersInjector<AllSuperVisorFragment> {
  private final Provider<AllSuperVisorPresenter> presenterProvider;

  public AllSuperVisorFragment_MembersInjector(Provider<AllSuperVisorPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllSuperVisorFragment> create(Provider<AllSuperVisorPresenter> presenterProvider) {
    return new AllSuperVisorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllSuperVisorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the same field without the null check that injectMembers makes.
   */
  public static void injectAllSuperVisorPresenter(AllSuperVisorFragment instance, Provider<AllSuperVisorPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
