/*
 * Supplies a NotificationManager by feeding the Application from its provider into the module's
 * provideNotificationManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public NotificationManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public NotificationManager get() {
    // Nothing is held between calls. The Application is pulled from the provider each time and
    // passed straight to the module.
    return Preconditions.checkNotNull(module.provideNotificationManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(AppModule module,
                                        Provider<Application> provider) {
    return new NotificationManagerFactory(module, provider);
  }
}
