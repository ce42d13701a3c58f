/*
 * Same pattern for CommunityNewsDbAdapter: each get() fetches a LiteOrm, and ActivityModule wraps
 * it in a new LiteOrm-backed DAO and adapter.
 */
package com.sollevia.wybx.dagger.modules;

import com.sollevia.database.LiteOrm;
import com.sollevia.wybx.db.adapter.CommunityNewsDbAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCommunityNewsDbAdapterFactory
    implements Factory<CommunityNewsDbAdapter> {
  private final ActivityModule module;
  private final Provider<LiteOrm> liteOrmProvider;

  public ActivityModule_ProvideCommunityNewsDbAdapterFactory(
      ActivityModule module, Provider<LiteOrm> liteOrmProvider) {
    assert module != null;
    this.module = module;
    assert liteOrmProvider != null;
    this.liteOrmProvider = liteOrmProvider;
  }

  @Override
  public CommunityNewsDbAdapter get() {
    // checkNotNull enforces the non-@Nullable contract: a null from the module throws
    // NullPointerException with the shown message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideCommunityNewsDbAdapter(liteOrmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityNewsDbAdapter> create(
      ActivityModule module, Provider<LiteOrm> liteOrmProvider) {
    return new ActivityModule_ProvideCommunityNewsDbAdapterFactory(module, liteOrmProvider);
  }
}
