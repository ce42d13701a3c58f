/*
 * Supplies an AudioManager by passing the Application from its provider to the module's
 * provideAudioManager, refusing a null result.
 */
package com.sollevia.base.injection.system;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioManagerFactory implements Factory<AudioManager> {
  private final AppModule module;
  private final Provider<Application> provider;

  public AudioManagerFactory(AppModule module, Provider<Application> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AudioManager get() {
    // If the platform returns null for the audio service name, the check below throws instead of
    // handing out null.
    return Preconditions.checkNotNull(module.provideAudioManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioManager> create(AppModule module, Provider<Application> provider) {
    return new AudioManagerFactory(module, provider);
  }
}
