/*
 * Factory that returns a new DoubleClickExitHelper from ActivityModule on each get(), bound to the
 * module's Activity.
 */
package com.sollevia.wybx.dagger.modules;

import com.sollevia.wybx.utils.DoubleClickExitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideDoubleClickExitHelperFactory
    implements Factory<DoubleClickExitHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvideDoubleClickExitHelperFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DoubleClickExitHelper get() {
    // Needs no providers, because the helper uses only the Activity the module already holds; a
    // null return is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDoubleClickExitHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoubleClickExitHelper> create(ActivityModule module) {
    return new ActivityModule_ProvideDoubleClickExitHelperFactory(module);
  }
}
