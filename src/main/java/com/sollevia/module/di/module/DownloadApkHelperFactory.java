/*
 * Creates a DownloadApkHelper by taking an OkHttpClient from its provider and passing it to
 * AppModule.provideDownloadApkHelper. This class calls the provider once per get() and stores
 * nothing between calls.
 */
package com.sollevia.module.di.module;

import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DownloadApkHelperFactory implements Factory<DownloadApkHelper> {
  private final AppModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DownloadApkHelperFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DownloadApkHelper get() {
    // The client is obtained before the module call, so a failing client provider stops the build
    // before any helper exists.
    return Preconditions.checkNotNull(
        module.provideDownloadApkHelper(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadApkHelper> create(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new DownloadApkHelperFactory(module, okHttpClientProvider);
  }
}
