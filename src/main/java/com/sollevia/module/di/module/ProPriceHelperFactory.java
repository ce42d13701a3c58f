/*
 * Builds a ProPriceHelper from the logged-in user manager: get() obtains a BxSalesUserManager from
 * salesUserManagerProvider and hands it to AppModule.provideProPriceHelper. Both dependencies are
 * stored once in the constructor, and get() caches nothing.
 */
package com.sollevia.module.di.module;

import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProPriceHelperFactory implements Factory<ProPriceHelper> {
  private final AppModule module;
  private final Provider<BxSalesUserManager> salesUserManagerProvider;

  public ProPriceHelperFactory(AppModule module, Provider<BxSalesUserManager> salesUserManagerProvider) {
    assert module != null;
    this.module = module;
    assert salesUserManagerProvider != null;
    this.salesUserManagerProvider = salesUserManagerProvider;
  }

  @Override
  public ProPriceHelper get() {
    // The user manager is resolved first; if the module gives back null, NullPointerException is
    // thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideProPriceHelper(salesUserManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProPriceHelper> create(AppModule module, Provider<BxSalesUserManager> salesUserManagerProvider) {
    return new ProPriceHelperFactory(module, salesUserManagerProvider);
  }
}
