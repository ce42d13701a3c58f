/*
 * Provides a SensorManager by routing the Application from its provider into the module's
 * provideSensorManager on every get(). Preconditions.checkNotNull guarantees a null is never
 * handed on to the caller.
 */
package com.sollevia.wybx.dagger.modules.base;

import android.app.Application;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSensorManagerFactory
        implements Factory<SensorManager> {
  private final AndroidModule module;
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideSensorManagerFactory(
      AndroidModule module,
      Provider<Application> applicationProvider) {
    // Assertions are often disabled at runtime. In that case this line checks nothing, and a null
    // dependency surfaces as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SensorManager get() {
    // The order is provider first, then module, then the null check. A null SensorManager from the
    // module stops here with NullPointerException and its message.
    return Preconditions.checkNotNull(module.provideSensorManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SensorManager> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    // Equivalent to the constructor, but the result is declared as a Factory of SensorManager.
    return new AndroidModule_ProvideSensorManagerFactory(module, applicationProvider);
  }
}
