/*
 * Supplies CommunityNewsPresenter instances by asking the module's providePresenter and rejects a
 * null result with the given message.
 */
package com.sollevia.bigcontent.peerhelp.circlenews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityNewsPresenterFactory implements Factory<CommunityNewsPresenter> {
  private final MvpCommunityNewsListModule module;

  public CommunityNewsPresenterFactory(MvpCommunityNewsListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityNewsPresenter get() {
    // The module is asked again on every get call, so no instance is cached here.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityNewsPresenter> create(MvpCommunityNewsListModule module) {
    return new CommunityNewsPresenterFactory(module);
  }
}
