/*
 * Supplies an ActivityManager on request: it takes the Application from the given provider, passes
 * it to the module's provideActivityManager, and rejects a null result.
 */
package com.sollevia.base.injection.system;

import android.app.ActivityManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityManagerFactory implements Factory<ActivityManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public ActivityManagerFactory(AppModule module, Provider<Application> provider) {
    // Java asserts only run when assertions are enabled in the JVM, so otherwise a null module or
    // provider is stored and only fails later, inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ActivityManager get() {
    // Each call queries the provider and the module afresh, and a null becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideActivityManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityManager> create(AppModule module, Provider<Application> provider) {
    return new ActivityManagerFactory(module, provider);
  }
}
