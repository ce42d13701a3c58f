/*
 * Builds a BellStatusHelper by taking a GlobalPreferencesManager from its provider and passing it
 * to AppModule.provideBellStatusHelper. Both collaborators are fixed at construction, and get()
 * keeps nothing, so every call asks the provider and the module again.
 */
package com.sollevia.module.di.module;

import com.sollevia.module.utils.BellStatusHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BellStatusHelperFactory implements Factory<BellStatusHelper> {
  private final AppModule module;
  private final Provider<GlobalPreferencesManager> preferencesManagerProvider;

  public BellStatusHelperFactory(AppModule module, Provider<GlobalPreferencesManager> preferencesManagerProvider) {
    assert module != null;
    this.module = module;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BellStatusHelper get() {
    // The preferences manager is fetched first, then the module is called; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBellStatusHelper(preferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BellStatusHelper> create(AppModule module, Provider<GlobalPreferencesManager> preferencesManagerProvider) {
    return new BellStatusHelperFactory(module, preferencesManagerProvider);
  }
}
