/*
 * Supplies the Vibrator by passing the Application from its provider to the module's
 * provideVibrator, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VibratorFactory implements Factory<Vibrator> {
  private final AppModule module;
  private final Provider<Application> provider;

  public VibratorFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Vibrator get() {
    // The module casts the service looked up by name to Vibrator, and a null result then fails the
    // check below.
    return Preconditions.checkNotNull(module.provideVibrator(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Vibrator> create(AppModule module, Provider<Application> provider) {
    return new VibratorFactory(module, provider);
  }
}
