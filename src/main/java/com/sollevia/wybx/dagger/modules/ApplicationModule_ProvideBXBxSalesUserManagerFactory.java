/*
 * Factory that exposes ApplicationModule.provideBXBxSalesUserManager and null-checks the returned
 * manager.
 */
package com.sollevia.wybx.dagger.modules;

import com.sollevia.wybx.utils.BXSalesUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBXBxSalesUserManagerFactory
    implements Factory<BXSalesUserManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBXBxSalesUserManagerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BXSalesUserManager get() {
    // Calls the module on each get(); any single-instance behaviour must come from scoping outside
    // this factory.
    return Preconditions.checkNotNull(
        module.provideBXBxSalesUserManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BXSalesUserManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideBXBxSalesUserManagerFactory(module);
  }
}
