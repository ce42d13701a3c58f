/*
 * Supplies a WindowManager by passing the Application from its provider to the module's
 * provideWindowManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WindowManagerFactory implements Factory<WindowManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public WindowManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public WindowManager get() {
    // The service is looked up from the Application, not from an activity. A null result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideWindowManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WindowManager> create(AppModule module, Provider<Application> provider) {
    return new WindowManagerFactory(module, provider);
  }
}
