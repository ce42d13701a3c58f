/*
 * Wraps PlanbookModule.providePresenter in a Factory so the graph can get a presenter from the
 * module by calling get.
 */
package com.sollevia.wybx.module.exhibition.fragment.planbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanbookModule_ProvidePresenterFactory implements Factory<PlanbookPresenter> {
  private final PlanbookModule module;

  public PlanbookModule_ProvidePresenterFactory(PlanbookModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<PlanbookPresenter> create(PlanbookModule module) {
    return new PlanbookModule_ProvidePresenterFactory(module);
  }

  @Override
  public PlanbookPresenter get() {
    // A null from the module becomes an error here instead of reaching the fragment as a null
    // presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
