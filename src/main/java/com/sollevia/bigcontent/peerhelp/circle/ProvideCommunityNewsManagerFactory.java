/*
 * Builds the news manager by taking a database adapter from its provider and passing it to the
 * module. Both happen on every get unless the caller wraps this factory in a memoizing provider,
 * as the component does with DoubleCheck. A null result from the module throws
 * NullPointerException with the given message.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import com.sollevia.bigcontent.peerhelp.utils.CommunityNewsManager;
import com.sollevia.module.db.manager.CommunityNewsManager2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCommunityNewsManagerFactory implements Factory<CommunityNewsManager> {
  private final PeerHelpCircleModule module;

  private final Provider<CommunityNewsManager2> dbAdapterProvider;

  public ProvideCommunityNewsManagerFactory(
      PeerHelpCircleModule module, Provider<CommunityNewsManager2> dbAdapterProvider) {
    assert module != null;
    this.module = module;
    assert dbAdapterProvider != null;
    this.dbAdapterProvider = dbAdapterProvider;
  }

  @Override
  public CommunityNewsManager get() {
    // The adapter is requested again on each call, just before the module attaches it to the
    // shared manager.
    return Preconditions.checkNotNull(
        module.provideCommunityNewsManager(dbAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityNewsManager> create(
      PeerHelpCircleModule module, Provider<CommunityNewsManager2> dbAdapterProvider) {
    return new ProvideCommunityNewsManagerFactory(module, dbAdapterProvider);
  }
}
