/*
 * Turns the injected PackageInfo into a boxed Integer: get() pulls the PackageInfo from its
 * provider, lets the module's provideVersionCode extract the value, and boxes it with
 * Integer.valueOf before the null check.
 */
package com.sollevia.wybx.dagger.modules.base;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideVersionCodeFactory implements Factory<Integer> {
  private final AndroidModule module;
  private final Provider<PackageInfo> packageInfoProvider;

  public AndroidModule_ProvideVersionCodeFactory(
      AndroidModule module,
      Provider<PackageInfo> packageInfoProvider) {
    // Active only when assertions are enabled. Otherwise a null provider or module fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert packageInfoProvider != null;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public Integer get() {
    // Each call re-reads the PackageInfo from its provider, so the result follows whatever that
    // provider currently returns.
    return Preconditions.checkNotNull(Integer.valueOf(module.provideVersionCode(packageInfoProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      AndroidModule module, Provider<PackageInfo> packageInfoProvider) {
    // Same as the constructor, typed as Factory of Integer.
    return new AndroidModule_ProvideVersionCodeFactory(module, packageInfoProvider);
  }
}
