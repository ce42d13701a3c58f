/*
 * Dagger factory that asks CustomerFragmentModule for a presenter on every get call and rejects a
 * null result.
 */
package com.sollevia.crm.fragment.customerfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerPresenterFactory implements Factory<CustomerContract.CustomerPresenter> {
  private final CustomerFragmentModule module;

  public CustomerPresenterFactory(CustomerFragmentModule module) {
    // Only checked when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerContract.CustomerPresenter get() {
    // Throws NullPointerException with this message if providePresenter returns null.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerContract.CustomerPresenter> create(CustomerFragmentModule module) {
    return new CustomerPresenterFactory(module);
  }
}
