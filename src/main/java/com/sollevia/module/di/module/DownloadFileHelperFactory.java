/*
 * Wraps AppModule.provideDownloadFileHelper: get() fetches an OkHttpClient from
 * okHttpClientProvider and passes it in, and the module builds a new DownloadFileHelper around it.
 * The factory holds only the module and the provider, so every get() call repeats both steps.
 */
package com.sollevia.module.di.module;

import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DownloadFileHelperFactory implements Factory<DownloadFileHelper> {
  private final AppModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DownloadFileHelperFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    // With assertions off, a null provider is stored anyway and fails on the first get().
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DownloadFileHelper get() {
    return Preconditions.checkNotNull(
        module.provideDownloadFileHelper(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadFileHelper> create(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new DownloadFileHelperFactory(module, okHttpClientProvider);
  }
}
