/*
 * Turns the injected PackageInfo into a version-name String: each get() fetches the PackageInfo
 * from its provider and passes it to the module's provideVersionName. A null name is refused with
 * a NullPointerException.
 */
package com.sollevia.wybx.dagger.modules.base;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideVersionNameFactory implements Factory<String> {
  private final AndroidModule module;
  private final Provider<PackageInfo> packageInfoProvider;

  public AndroidModule_ProvideVersionNameFactory(
      AndroidModule module,
      Provider<PackageInfo> packageInfoProvider) {
    // These checks run only when assertions are enabled. A null slipping past them fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert packageInfoProvider != null;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public String get() {
    // The PackageInfo is looked up anew on every call, and nothing is cached in this factory.
    return Preconditions.checkNotNull(module.provideVersionName(packageInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      AndroidModule module, Provider<PackageInfo> packageInfoProvider) {
    // Returns a new instance built exactly as by the constructor, typed as the Factory interface.
    return new AndroidModule_ProvideVersionNameFactory(module, packageInfoProvider);
  }
}
