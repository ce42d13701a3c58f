/*
 * Fills a LongTermInsuranceContentFragment's proPriceHelper and presenter fields from two
 * providers. Each injectMembers call takes a value from each provider's get() and writes it
 * straight into the fragment's field. The static create method builds an injector, and the two
 * static inject methods let a caller set either field alone.
 */
package com.sollevia.trade.longterm.fragment;

import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.trade.longterm.presenter.LongTermInsuranceContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongTermInsuranceContentFragment_MembersInjector implements MembersInjector<LongTermInsuranceContentFragment> {
  private final Provider<ProPriceHelper> proPriceHelperProvider;

  private final Provider<LongTermInsuranceContentPresenter> presenterProvider;

  public LongTermInsuranceContentFragment_MembersInjector(
      Provider<ProPriceHelper> proPriceHelperProvider,
      Provider<LongTermInsuranceContentPresenter> presenterProvider) {
    // Java assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later, at its first get() call.
    assert proPriceHelperProvider != null;
    this.proPriceHelperProvider = proPriceHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LongTermInsuranceContentFragment> create(
      Provider<ProPriceHelper> proPriceHelperProvider,
      Provider<LongTermInsuranceContentPresenter> presenterProvider) {
    return new LongTermInsuranceContentFragment_MembersInjector(proPriceHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LongTermInsuranceContentFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether fragments share one helper or presenter
    // depends on how each provider is bound.
    injectProPriceHelper(instance, proPriceHelperProvider);
    injectPresenter(instance, presenterProvider);
  }

  public static void injectProPriceHelper(
      LongTermInsuranceContentFragment instance,
      Provider<ProPriceHelper> proPriceHelperProvider) {
    instance.proPriceHelper = proPriceHelperProvider.get();
  }

  public static void injectPresenter(
      LongTermInsuranceContentFragment instance,
      Provider<LongTermInsuranceContentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
