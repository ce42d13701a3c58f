/*
 * Supplies the ContentResolver by passing the Application from its provider to the module's
 * provideContentResolver, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentResolverFactory implements Factory<ContentResolver> {
  private final AppModule module;
  private final Provider<Application> provider;

  public ContentResolverFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ContentResolver get() {
    // The resolver comes from getContentResolver, a plain getter with no service-name lookup or
    // cast.
    return Preconditions.checkNotNull(module.provideContentResolver(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(AppModule module, Provider<Application> provider) {
    return new ContentResolverFactory(module, provider);
  }
}
