/*
 * Supplies the app's version code as an Integer by taking a PackageInfo from its provider and
 * reading it through the module's provideVersionCode.
 */
package com.sollevia.base.injection.system;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionCodeFactory implements Factory<Integer> {
  private final AppModule module;
  private final Provider<PackageInfo> provider;

  public VersionCodeFactory(AppModule module, Provider<PackageInfo> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Integer get() {
    // The module returns a primitive int, which is boxed to a non-null Integer, so the null check
    // here cannot trigger.
    return Preconditions.checkNotNull(module.provideVersionCode(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(AppModule module, Provider<PackageInfo> provider) {
    return new VersionCodeFactory(module, provider);
  }
}
