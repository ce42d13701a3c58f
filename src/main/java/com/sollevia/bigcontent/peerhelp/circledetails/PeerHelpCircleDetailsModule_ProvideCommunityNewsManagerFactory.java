/*
 * Produces the news manager on request: it takes a database adapter from its provider and passes
 * it to the module's provideCommunityNewsManager. Each get() repeats this, so the shared
 * singleton's adapter is replaced every time.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import com.sollevia.bigcontent.peerhelp.utils.CommunityNewsManager;
import com.sollevia.module.db.manager.CommunityNewsManager2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerHelpCircleDetailsModule_ProvideCommunityNewsManagerFactory implements Factory<CommunityNewsManager> {
  private final PeerHelpCircleDetailsModule module;

  private final Provider<CommunityNewsManager2> dbAdapterProvider;

  public PeerHelpCircleDetailsModule_ProvideCommunityNewsManagerFactory(PeerHelpCircleDetailsModule module, Provider<CommunityNewsManager2> dbAdapterProvider) {
    assert module != null;
    this.module = module;
    assert dbAdapterProvider != null;
    this.dbAdapterProvider = dbAdapterProvider;
  }

  @Override
  public CommunityNewsManager get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCommunityNewsManager(dbAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityNewsManager> create(PeerHelpCircleDetailsModule module, Provider<CommunityNewsManager2> dbAdapterProvider) {
    return new PeerHelpCircleDetailsModule_ProvideCommunityNewsManagerFactory(module, dbAdapterProvider);
  }
}
