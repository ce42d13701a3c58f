/*
 * Supplies the app's version name by taking a PackageInfo from its provider and reading it through
 * the module's provideVersionName, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionNameFactory implements Factory<String> {
  private final AppModule module;
  private final Provider<PackageInfo> provider;

  public VersionNameFactory(AppModule module, Provider<PackageInfo> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public String get() {
    // If the PackageInfo carries a null versionName, this check throws instead of returning null.
    return Preconditions.checkNotNull(module.provideVersionName(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule module, Provider<PackageInfo> provider) {
    return new VersionNameFactory(module, provider);
  }
}
