/*
 * Supplies a LocationManager by passing the Application from its provider to the module's
 * provideLocationManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public LocationManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public LocationManager get() {
    // Each call fetches the Application and repeats the lookup. A missing location service
    // surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLocationManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(AppModule module, Provider<Application> provider) {
    return new LocationManagerFactory(module, provider);
  }
}
