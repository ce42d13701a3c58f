/*
 * Supplies an AlarmManager by feeding the Application from its provider into the module's
 * provideAlarmManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.AlarmManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmManagerFactory implements Factory<AlarmManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public AlarmManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AlarmManager get() {
    // Nothing is cached here, so every get() repeats the getSystemService lookup through the
    // module and fetches the Application again from the provider.
    return Preconditions.checkNotNull(module.provideAlarmManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlarmManager> create(AppModule module, Provider<Application> provider) {
    return new AlarmManagerFactory(module, provider);
  }
}
