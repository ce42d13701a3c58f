/*
 * Produces a BellStatusHelper by fetching the GlobalPreferencesManager from its provider and
 * handing it to ApplicationModule.provideBellStatusHelper, which also supplies the application
 * context.
 */
package com.sollevia.wybx.dagger.modules;

import com.sollevia.wybx.utils.BellStatusHelper;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBellStatusHelperFactory
    implements Factory<BellStatusHelper> {
  private final ApplicationModule module;
  private final Provider<GlobalPreferencesManager> preferencesManagerProvider;

  public ApplicationModule_ProvideBellStatusHelperFactory(
      ApplicationModule module,
      Provider<GlobalPreferencesManager> preferencesManagerProvider) {
    assert module != null;
    this.module = module;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BellStatusHelper get() {
    // The preferences manager is resolved on every get(). This factory does not cache, so the
    // @Singleton scope on the module method takes effect only if the component wraps this factory
    // in a caching provider. A null helper is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBellStatusHelper(preferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BellStatusHelper> create(
      ApplicationModule module,
      Provider<GlobalPreferencesManager> preferencesManagerProvider) {
    return new ApplicationModule_ProvideBellStatusHelperFactory(
        module, preferencesManagerProvider);
  }
}
