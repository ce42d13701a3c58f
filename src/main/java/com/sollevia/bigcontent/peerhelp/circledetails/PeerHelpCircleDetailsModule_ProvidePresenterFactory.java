/*
 * Produces the presenter on request by calling the module's providePresenter, so every get()
 * returns a new CircleDetailsPresenter for the module's circle id and type.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerHelpCircleDetailsModule_ProvidePresenterFactory implements Factory<CircleDetailsContract.Presenter> {
  private final PeerHelpCircleDetailsModule module;

  public PeerHelpCircleDetailsModule_ProvidePresenterFactory(PeerHelpCircleDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CircleDetailsContract.Presenter get() {
    // A null result throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailsContract.Presenter> create(PeerHelpCircleDetailsModule module) {
    return new PeerHelpCircleDetailsModule_ProvidePresenterFactory(module);
  }
}
