/*
 * Adapts HdLivingModule.providePresenter to Dagger's Factory. Each get calls the module method and
 * throws with the given message if that method returns null.
 */
package com.sollevia.live.hd.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HdLivingModule_ProvidePresenterFactory
    implements Factory<HdLivingRoomContract.Presenter> {
  private final HdLivingModule module;

  public HdLivingModule_ProvidePresenterFactory(HdLivingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HdLivingRoomContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The generated component calls this; it only wraps the module.
   */
  public static Factory<HdLivingRoomContract.Presenter> create(HdLivingModule module) {
    return new HdLivingModule_ProvidePresenterFactory(module);
  }
}
