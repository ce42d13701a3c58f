/*
 * Hands out the Application stored in the module. It has no upstream provider and turns a null
 * into a NullPointerException.
 */
package com.sollevia.base.injection.system;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    // Every call returns the module's single field, so callers all receive the same instance.
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
