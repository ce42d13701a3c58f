/*
 * Hands out Resources one call at a time: get() reads the Application from its provider and passes
 * it to the module's provideResources. A null answer becomes a NullPointerException.
 */
package com.sollevia.wybx.dagger.modules.base;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideResourcesFactory(
      AndroidModule module,
      Provider<Application> applicationProvider) {
    // The checks apply only with assertions on. Without them, a null module or provider is kept
    // and the failure appears at the first get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // Nothing is cached here. Each call re-reads the Application and re-invokes the module, so any
    // reuse of the Resources object depends on the module.
    return Preconditions.checkNotNull(module.provideResources(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(
      AndroidModule module, Provider<Application> applicationProvider) {
    // Static creation path with the same result as the constructor, exposed as a plain Factory.
    return new AndroidModule_ProvideResourcesFactory(module, applicationProvider);
  }
}
