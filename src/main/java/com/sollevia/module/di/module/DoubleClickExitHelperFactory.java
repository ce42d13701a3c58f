/*
 * Builds a DoubleClickExitHelper through ActivityModule on every get(). Because the module method
 * calls new, two calls yield two separate helpers bound to the same Activity.
 */
package com.sollevia.module.di.module;

import com.sollevia.module.utils.DoubleClickExitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoubleClickExitHelperFactory implements Factory<DoubleClickExitHelper> {
  private final ActivityModule module;

  public DoubleClickExitHelperFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DoubleClickExitHelper get() {
    // A null result from the module is turned into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideDoubleClickExitHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoubleClickExitHelper> create(ActivityModule module) {
    return new DoubleClickExitHelperFactory(module);
  }
}
