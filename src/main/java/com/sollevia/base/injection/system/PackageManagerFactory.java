/*
 * Supplies the PackageManager by passing the Application from its provider to the module's
 * providePackageManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public PackageManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PackageManager get() {
    // The manager comes from the Context getter getPackageManager, not from a service-name lookup.
    return Preconditions.checkNotNull(module.providePackageManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(AppModule module, Provider<Application> provider) {
    return new PackageManagerFactory(module, provider);
  }
}
