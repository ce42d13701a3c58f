/*
 * Supplies the app's own PackageInfo by passing the Application from its provider to the module's
 * providePackageInfo, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageInfoFactory implements Factory<PackageInfo> {
  private final AppModule module;
  private final Provider<Application> provider;

  public PackageInfoFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PackageInfo get() {
    // If the package lookup fails, the module throws an AssertionError, which propagates out of
    // get() instead of a value being returned.
    return Preconditions.checkNotNull(module.providePackageInfo(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageInfo> create(AppModule module, Provider<Application> provider) {
    return new PackageInfoFactory(module, provider);
  }
}
