/*
 * Dagger members injector for CustomerClassificationActivity. injectMembers fills the activity's
 * presenter field with a fresh get() from the presenter provider, and the static helper does the
 * same for a given instance.
 */
package com.sollevia.wybx.module.customer.activity;

import com.sollevia.wybx.module.customer.interf.ICustomerClassificationActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerClassificationActivity_MembersInjector
    implements MembersInjector<CustomerClassificationActivity> {
  private final Provider<ICustomerClassificationActivity.IPresenter> presenterProvider;

  public CustomerClassificationActivity_MembersInjector(
      Provider<ICustomerClassificationActivity.IPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CustomerClassificationActivity instance) {
    // A null instance fails here with an explicit NullPointerException, before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CustomerClassificationActivity> create(
      Provider<ICustomerClassificationActivity.IPresenter> presenterProvider) {
    return
        new CustomerClassificationActivity_MembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this static helper does no null check on the instance.
   */
  public static void injectMViewController(
      CustomerClassificationActivity instance,
      Provider<ICustomerClassificationActivity.IPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
