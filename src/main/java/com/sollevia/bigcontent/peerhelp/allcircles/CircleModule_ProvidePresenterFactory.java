/*
 * Wraps CircleModule.providePresenter as a Factory so the component can obtain presenters on
 * demand.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleModule_ProvidePresenterFactory implements Factory<CircleContract.Presenter> {
  private final CircleModule circleModule;

  public CircleModule_ProvidePresenterFactory(CircleModule circleModule) {
    assert circleModule != null;
    this.circleModule = circleModule;
  }

  @Override
  public CircleContract.Presenter get() {
    // Each get calls the module again, yielding a fresh presenter; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        circleModule.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleContract.Presenter> create(CircleModule circleModule) {
    return new CircleModule_ProvidePresenterFactory(circleModule);
  }
}
