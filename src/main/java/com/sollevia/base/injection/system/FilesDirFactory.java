/*
 * Supplies the app's private files folder as a File by passing the Application from its provider
 * to the module's provideFilesDir, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FilesDirFactory implements Factory<File> {
  private final AppModule module;
  private final Provider<Application> provider;

  public FilesDirFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public File get() {
    // The result is the getFilesDir folder. It is a separate value from the cache folder that
    // CacheDirFactory returns.
    return Preconditions.checkNotNull(module.provideFilesDir(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(AppModule module, Provider<Application> provider) {
    return new FilesDirFactory(module, provider);
  }
}
