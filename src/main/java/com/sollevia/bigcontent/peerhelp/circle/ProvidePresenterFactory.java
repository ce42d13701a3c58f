/*
 * Asks the module for a presenter on every get, so unwrapped use creates a new presenter for the
 * module's category id each time. A null result is rejected with NullPointerException.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory
    implements Factory<PeerHelpCircleContract.Presenter> {
  private final PeerHelpCircleModule module;

  public ProvidePresenterFactory(PeerHelpCircleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PeerHelpCircleContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeerHelpCircleContract.Presenter> create(PeerHelpCircleModule module) {
    return new ProvidePresenterFactory(module);
  }
}
