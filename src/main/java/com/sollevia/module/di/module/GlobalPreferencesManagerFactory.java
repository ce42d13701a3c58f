/*
 * Supplies the global preferences manager by asking AppModule on every get(). The module in turn
 * returns GlobalPreferencesManager.getInstance(), so this class adds only the null check.
 */
package com.sollevia.module.di.module;

import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalPreferencesManagerFactory implements Factory<GlobalPreferencesManager> {
  private final AppModule module;

  public GlobalPreferencesManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GlobalPreferencesManager get() {
    // Throws NullPointerException with the message below if getInstance() yields null.
    return Preconditions.checkNotNull(
        module.provideGlobalPreferencesManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalPreferencesManager> create(AppModule module) {
    return new GlobalPreferencesManagerFactory(module);
  }
}
