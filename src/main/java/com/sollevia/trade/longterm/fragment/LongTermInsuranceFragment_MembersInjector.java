/*
 * Gives LongTermInsuranceFragment its presenterProvider. Unlike the content fragment's injector,
 * it stores the Provider itself rather than a value from get(), so no presenter exists until the
 * fragment's createPresenter calls get().
 */
package com.sollevia.trade.longterm.fragment;

import com.sollevia.trade.longterm.presenter.LongTermInsuranceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongTermInsuranceFragment_MembersInjector implements MembersInjector<LongTermInsuranceFragment> {
  private final Provider<LongTermInsuranceContract.LongTermInsuranceContractPresenter> presenterProvider;

  public LongTermInsuranceFragment_MembersInjector(
      Provider<LongTermInsuranceContract.LongTermInsuranceContractPresenter> presenterProvider) {
    // Only checked when assertions are enabled; a null provider would later make createPresenter
    // throw.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LongTermInsuranceFragment> create(
      Provider<LongTermInsuranceContract.LongTermInsuranceContractPresenter> presenterProvider) {
    return new LongTermInsuranceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LongTermInsuranceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectMembers writes the same field as injectProvider, after first rejecting a null
    // fragment.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectProvider(
      LongTermInsuranceFragment instance,
      Provider<LongTermInsuranceContract.LongTermInsuranceContractPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
