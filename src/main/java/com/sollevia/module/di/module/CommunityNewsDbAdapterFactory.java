/*
 * Produces CommunityNewsManager2 objects from the ActivityModule. Each get() takes a LiteOrm from
 * databaseProvider and hands it to provideCommunityNewsDbAdapter, which wraps it in a new DAO and
 * a new manager. Nothing is cached, so repeated calls give distinct managers.
 */
package com.sollevia.module.di.module;

import com.sollevia.database.LiteOrm;
import com.sollevia.module.db.manager.CommunityNewsManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityNewsDbAdapterFactory implements Factory<CommunityNewsManager2> {
  private final ActivityModule module;
  /**
   * This provider is queried on every get(), not at construction, so the database is not requested
   * until a manager is.
   */
  private final Provider<LiteOrm> databaseProvider;

  public CommunityNewsDbAdapterFactory(ActivityModule module, Provider<LiteOrm> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommunityNewsManager2 get() {
    return Preconditions.checkNotNull(
        module.provideCommunityNewsDbAdapter(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityNewsManager2> create(ActivityModule module, Provider<LiteOrm> databaseProvider) {
    return new CommunityNewsDbAdapterFactory(module, databaseProvider);
  }
}
