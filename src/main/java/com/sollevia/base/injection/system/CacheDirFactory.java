/*
 * Supplies the app's cache folder as a File by passing the Application from its provider to the
 * module's provideCacheDir, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CacheDirFactory implements Factory<File> {
  private final AppModule module;
  private final Provider<Application> provider;

  public CacheDirFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public File get() {
    // The folder comes from getCacheDir. The system may clear it when storage runs low, unlike the
    // files folder.
    return Preconditions.checkNotNull(module.provideCacheDir(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(AppModule module, Provider<Application> provider) {
    return new CacheDirFactory(module, provider);
  }
}
