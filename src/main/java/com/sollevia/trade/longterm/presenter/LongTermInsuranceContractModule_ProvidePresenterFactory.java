/*
 * Lets the graph get the page presenter by calling get, which delegates to
 * LongTermInsuranceContractModule.providePresenter.
 */
package com.sollevia.trade.longterm.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LongTermInsuranceContractModule_ProvidePresenterFactory implements Factory<LongTermInsuranceContract.LongTermInsuranceContractPresenter> {
  private final LongTermInsuranceContractModule module;

  public LongTermInsuranceContractModule_ProvidePresenterFactory(LongTermInsuranceContractModule module) {
    // Checked only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
  }

  @Override
  public LongTermInsuranceContract.LongTermInsuranceContractPresenter get() {
    // Rejects a null presenter from the module by throwing an exception.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds this factory for a given module instance.
   */
  public static Factory<LongTermInsuranceContract.LongTermInsuranceContractPresenter> create(
      LongTermInsuranceContractModule module) {
    return new LongTermInsuranceContractModule_ProvidePresenterFactory(module);
  }
}
