/*
 * Wraps LongTermInsuranceContentModule.providePresenter as a Dagger Factory, so the graph gets
 * presenters by calling get.
 */
package com.sollevia.trade.longterm.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LongTermInsuranceContentModule_ProvidePresenterFactory implements Factory<LongTermInsuranceContentPresenter> {
  private final LongTermInsuranceContentModule module;

  public LongTermInsuranceContentModule_ProvidePresenterFactory(LongTermInsuranceContentModule module) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null module fails
    // later, inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LongTermInsuranceContentPresenter get() {
    // A null return from the module becomes an exception here and never reaches the injected
    // field.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LongTermInsuranceContentPresenter> create(LongTermInsuranceContentModule module) {
    return new LongTermInsuranceContentModule_ProvidePresenterFactory(module);
  }
}
