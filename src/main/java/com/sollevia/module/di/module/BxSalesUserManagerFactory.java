/*
 * Provides the logged-in user manager by calling AppModule.provideBXBxSalesUserManager on each
 * get(), and throws NullPointerException if the module returns null.
 */
package com.sollevia.module.di.module;

import com.sollevia.module.utils.BxSalesUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BxSalesUserManagerFactory implements Factory<BxSalesUserManager> {
  private final AppModule module;

  public BxSalesUserManagerFactory(AppModule module) {
    // Checked only with assertions enabled; otherwise a null module surfaces as an exception from
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BxSalesUserManager get() {
    return Preconditions.checkNotNull(
        module.provideBXBxSalesUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BxSalesUserManager> create(AppModule module) {
    return new BxSalesUserManagerFactory(module);
  }
}
