/*
 * Delivers a Vibrator by passing the Application from its provider to the module's provideVibrator
 * each time get() runs. A null result is converted into a NullPointerException before it can reach
 * the caller.
 */
package com.sollevia.wybx.dagger.modules.base;

import android.app.Application;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final AndroidModule module;
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideVibratorFactory(
      AndroidModule module,
      Provider<Application> applicationProvider) {
    // These checks depend on assertions being enabled. Without them, nulls are accepted here and
    // break the first get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Vibrator get() {
    // There is no memoising: two calls make two provider lookups and two module calls. A null
    // result throws with the message shown.
    return Preconditions.checkNotNull(module.provideVibrator(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Vibrator> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    // Static counterpart of the constructor that hides the concrete class behind Factory.
    return new AndroidModule_ProvideVibratorFactory(module, applicationProvider);
  }
}
