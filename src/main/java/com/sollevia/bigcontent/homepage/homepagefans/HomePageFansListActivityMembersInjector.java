/*
 * Assigns a FansListPresenter into HomePageFansListActivity's presenter field, taking it from the
 * provider supplied at construction. Both injectMembers and the static injectPresenter call get()
 * once per injection, so whether repeated injections share one presenter depends on the provider
 * passed in. HomePageFansComponentImpl passes a DoubleCheck-cached provider.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomePageFansListActivityMembersInjector implements MembersInjector<HomePageFansListActivity> {
  private final Provider<FansListPresenter> presenterProvider;

  public HomePageFansListActivityMembersInjector(Provider<FansListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePageFansListActivity> create(Provider<FansListPresenter> presenterProvider) {
      return new HomePageFansListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePageFansListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check, so a null instance fails on the field
   * write itself.
   */
  public static void injectPresenter(HomePageFansListActivity instance, Provider<FansListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
