/*
 * Supplies a SensorManager by feeding the Application from its provider into the module's
 * provideSensorManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorManagerFactory implements Factory<SensorManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public SensorManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SensorManager get() {
    // If the sensor service lookup returns null, the check below throws rather than handing null
    // to the caller.
    return Preconditions.checkNotNull(module.provideSensorManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SensorManager> create(AppModule module, Provider<Application> provider) {
    return new SensorManagerFactory(module, provider);
  }
}
