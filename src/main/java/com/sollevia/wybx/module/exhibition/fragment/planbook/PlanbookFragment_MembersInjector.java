/*
 * Fills the two injected fields of a PlanbookFragment, proPriceHelper and presenter, from
 * providers handed in at construction. injectMembers rejects a null fragment and then sets both
 * fields in that order. The static inject methods set one field each and skip the null check. Each
 * call asks its provider anew, so whether instances are shared depends on the provider.
 */
package com.sollevia.wybx.module.exhibition.fragment.planbook;

import com.sollevia.module.utils.ProPriceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanbookFragment_MembersInjector implements MembersInjector<PlanbookFragment> {
  private final Provider<ProPriceHelper> proPriceHelperProvider;

  private final Provider<PlanbookPresenter> presenterProvider;

  public PlanbookFragment_MembersInjector(Provider<ProPriceHelper> proPriceHelperProvider,
      Provider<PlanbookPresenter> presenterProvider) {
    assert proPriceHelperProvider != null;
    this.proPriceHelperProvider = proPriceHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlanbookFragment> create(
      Provider<ProPriceHelper> proPriceHelperProvider, Provider<PlanbookPresenter> presenterProvider) {
    return new PlanbookFragment_MembersInjector(proPriceHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlanbookFragment instance) {
    // A null target fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.proPriceHelper = proPriceHelperProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectProPriceHelper(PlanbookFragment instance,
      Provider<ProPriceHelper> proPriceHelperProvider) {
    instance.proPriceHelper = proPriceHelperProvider.get();
  }

  public static void injectPresenter(PlanbookFragment instance,
      Provider<PlanbookPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
