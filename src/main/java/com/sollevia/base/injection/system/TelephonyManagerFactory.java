/*
 * Supplies a TelephonyManager by passing the Application from its provider to the module's
 * provideTelephonyManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelephonyManagerFactory implements Factory<TelephonyManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public TelephonyManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public TelephonyManager get() {
    // Each call repeats the lookup. If the module returns null for the telephony service, it is
    // reported as a NullPointerException here.
    return Preconditions.checkNotNull(module.provideTelephonyManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelephonyManager> create(AppModule module, Provider<Application> provider) {
    return new TelephonyManagerFactory(module, provider);
  }
}
