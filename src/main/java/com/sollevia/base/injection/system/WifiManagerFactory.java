/*
 * Supplies a WifiManager by feeding the Application from its provider into the module's
 * provideWifiManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiManagerFactory implements Factory<WifiManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public WifiManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public WifiManager get() {
    // Nothing is cached, so every call repeats the WIFI_SERVICE lookup and rechecks the result for
    // null.
    return Preconditions.checkNotNull(module.provideWifiManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiManager> create(AppModule module, Provider<Application> provider) {
    return new WifiManagerFactory(module, provider);
  }
}
