/*
 * Calls AppModule.provideOkHttpClient on each get(), and that method builds a new
 * 30-second-timeout client every time, so a single shared client exists only if the caller keeps
 * the first result.
 */
package com.sollevia.module.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public OkHttpClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {
    return new OkHttpClientFactory(module);
  }
}
