/*
 * Supplies the device ConfigurationInfo by obtaining an ActivityManager from its provider and
 * having the module read the configuration from it.
 */
package com.sollevia.base.injection.system;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationInfoFactory implements Factory<ConfigurationInfo> {
  private final AppModule module;
  private final Provider<ActivityManager> provider;

  public ConfigurationInfoFactory(AppModule module, Provider<ActivityManager> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ConfigurationInfo get() {
    // provider.get() runs first, so the ActivityManager lookup and its own null check happen
    // before the configuration is read.
    return Preconditions.checkNotNull(module.provideConfigurationInfo(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationInfo> create(AppModule module, Provider<ActivityManager> provider) {
    return new ConfigurationInfoFactory(module, provider);
  }
}
