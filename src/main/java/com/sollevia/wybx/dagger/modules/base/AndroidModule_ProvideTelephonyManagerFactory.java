/*
 * Obtains a TelephonyManager on each get() by handing the Application from its provider to the
 * module's provideTelephonyManager. A null return is turned into a NullPointerException instead of
 * being passed on.
 */
package com.sollevia.wybx.dagger.modules.base;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideTelephonyManagerFactory
        implements Factory<TelephonyManager> {
  private final AndroidModule module;
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideTelephonyManagerFactory(
      AndroidModule module,
      Provider<Application> applicationProvider) {
    // Only enforced when assertions are enabled. With them off, a null module or provider is
    // stored and only fails once get() dereferences it.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TelephonyManager get() {
    // No value is held between calls: each get() asks the provider for the Application and the
    // module for a fresh answer. A null throws with the quoted message.
    return Preconditions.checkNotNull(module.provideTelephonyManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelephonyManager> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    // Builds the factory exactly as the constructor does and returns it under the Factory
    // interface type.
    return new AndroidModule_ProvideTelephonyManagerFactory(module, applicationProvider);
  }
}
