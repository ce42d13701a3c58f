/*
 * Produces a PrivacyInfoHelper: get() takes a GlobalPreferencesManager from
 * preferencesManagerProvider and passes it to AppModule.providePrivacyInfoHelper, which constructs
 * a new helper around it. The module and provider are fixed in the constructor, and nothing else
 * is stored.
 */
package com.sollevia.module.di.module;

import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyInfoHelperFactory implements Factory<PrivacyInfoHelper> {
  private final AppModule module;
  private final Provider<GlobalPreferencesManager> preferencesManagerProvider;

  public PrivacyInfoHelperFactory(AppModule module, Provider<GlobalPreferencesManager> preferencesManagerProvider) {
    assert module != null;
    this.module = module;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PrivacyInfoHelper get() {
    // Each call repeats the provider lookup and the construction; a null helper triggers
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePrivacyInfoHelper(preferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivacyInfoHelper> create(AppModule module, Provider<GlobalPreferencesManager> preferencesManagerProvider) {
    return new PrivacyInfoHelperFactory(module, preferencesManagerProvider);
  }
}
