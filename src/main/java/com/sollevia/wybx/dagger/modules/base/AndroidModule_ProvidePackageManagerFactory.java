/*
 * Supplies a PackageManager on demand: each get() takes the Application from its provider, passes
 * it to the module's providePackageManager, and rejects a null result before returning.
 */
package com.sollevia.wybx.dagger.modules.base;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidePackageManagerFactory
        implements Factory<PackageManager> {
  private final AndroidModule module;
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvidePackageManagerFactory(
      AndroidModule module,
      Provider<Application> applicationProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // here and fails with a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    // This factory keeps no result, so every call fetches the Application and asks the module
    // again. A null from the module throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providePackageManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    // Returns the same object the constructor would build, typed as the Factory interface so
    // callers see only get().
    return new AndroidModule_ProvidePackageManagerFactory(module, applicationProvider);
  }
}
