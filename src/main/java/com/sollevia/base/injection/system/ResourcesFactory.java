/*
 * Supplies the app's Resources by passing the Application from its provider to the module's
 * provideResources, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;
  private final Provider<Application> provider;

  public ResourcesFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Resources get() {
    // The module returns getResources() unchanged; only a null result changes the outcome, by
    // throwing.
    return Preconditions.checkNotNull(module.provideResources(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module, Provider<Application> provider) {
    return new ResourcesFactory(module, provider);
  }
}
