/*
 * Supplies a ConnectivityManager by feeding the Application from its provider into the module's
 * provideConnectivityManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public ConnectivityManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ConnectivityManager get() {
    // A null service from the module is turned into a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNull(module.provideConnectivityManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create is the same as calling the constructor, but it returns the value typed as the Factory
   * interface.
   */
  public static Factory<ConnectivityManager> create(AppModule module, Provider<Application> provider) {
    return new ConnectivityManagerFactory(module, provider);
  }
}
