/*
 * Supplies an InputMethodManager by handing the Application from its provider to the module's
 * provideInputMethodManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public InputMethodManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public InputMethodManager get() {
    // The module casts the looked-up service to InputMethodManager; a null result then fails the
    // check below.
    return Preconditions.checkNotNull(module.provideInputMethodManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputMethodManager> create(AppModule module, Provider<Application> provider) {
    return new InputMethodManagerFactory(module, provider);
  }
}
