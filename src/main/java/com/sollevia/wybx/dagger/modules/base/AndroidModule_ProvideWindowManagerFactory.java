/*
 * Produces a WindowManager whenever get() is called: it takes the Application from its provider,
 * gives it to the module's provideWindowManager, and fails fast with a NullPointerException if the
 * module returns null.
 */
package com.sollevia.wybx.dagger.modules.base;

import android.app.Application;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final AndroidModule module;
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideWindowManagerFactory(
      AndroidModule module,
      Provider<Application> applicationProvider) {
    // Assertions must be enabled for these checks to do anything. Otherwise nulls are kept and the
    // failure moves to get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowManager get() {
    // Nothing is cached between calls, so each one repeats the provider lookup and the module call
    // before the null check.
    return Preconditions.checkNotNull(module.provideWindowManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WindowManager> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    // Same construction as the constructor, returned typed as a Factory of WindowManager.
    return new AndroidModule_ProvideWindowManagerFactory(module, applicationProvider);
  }
}
