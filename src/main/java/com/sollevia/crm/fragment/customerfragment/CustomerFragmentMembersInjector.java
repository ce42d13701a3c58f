/*
 * Supplies CustomerFragment with its presenter dependency by writing the held presenter provider
 * into the fragment's presenter field, either through an instance built by create or through the
 * static injectProvider.
 */
package com.sollevia.crm.fragment.customerfragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CustomerFragmentMembersInjector implements MembersInjector<CustomerFragment> {
  private final Provider<CustomerContract.CustomerPresenter> presenterProvider;

  public CustomerFragmentMembersInjector(Provider<CustomerContract.CustomerPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerFragment> create(Provider<CustomerContract.CustomerPresenter> presenterProvider) {  
      return new CustomerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerFragment instance) {  
    // A null fragment fails fast with NullPointerException instead of being silently skipped.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The provider itself is stored in the field, not a presenter obtained from it.
    instance.presenter = presenterProvider;  
  }

  public static void injectProvider(CustomerFragment instance, Provider<CustomerContract.CustomerPresenter> presenterProvider) {
    instance.presenter = presenterProvider;
  }

}
