/*
 * Yields a WifiManager per get() call by feeding the Application from its provider into the
 * module's provideWifiManager. The result is checked so that a null is never returned to the
 * caller.
 */
package com.sollevia.wybx.dagger.modules.base;

import android.app.Application;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final AndroidModule module;
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideWifiManagerFactory(
      AndroidModule module,
      Provider<Application> applicationProvider) {
    // Effective only with assertions on. A null stored here goes unnoticed until get()
    // dereferences the module or provider.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WifiManager get() {
    // The provider is called first, then the module, then the null check. A null WifiManager
    // raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideWifiManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiManager> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    // Creates the factory with the constructor and returns it under the Factory type.
    return new AndroidModule_ProvideWifiManagerFactory(module, applicationProvider);
  }
}
