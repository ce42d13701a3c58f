/*
 * Builds a CommunityNewsManager from whatever CommunityNewsDbAdapter its provider yields,
 * delegating to ActivityModule.provideCommunityNewsManager.
 */
package com.sollevia.wybx.dagger.modules;

import com.sollevia.wybx.db.adapter.CommunityNewsDbAdapter;
import com.sollevia.wybx.module.community.utils.CommunityNewsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCommunityNewsManagerFactory
    implements Factory<CommunityNewsManager> {
  private final ActivityModule module;
  private final Provider<CommunityNewsDbAdapter> adapterProvider;

  public ActivityModule_ProvideCommunityNewsManagerFactory(
      ActivityModule module, Provider<CommunityNewsDbAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CommunityNewsManager get() {
    // adapterProvider.get() runs on every call. If that provider creates adapters fresh, as
    // ActivityModule's unscoped method does, each manager gets its own adapter and DAO. A null
    // manager throws here instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideCommunityNewsManager(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityNewsManager> create(
      ActivityModule module, Provider<CommunityNewsDbAdapter> adapterProvider) {
    return new ActivityModule_ProvideCommunityNewsManagerFactory(module, adapterProvider);
  }
}
