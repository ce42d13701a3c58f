/*
 * Produces an MvpQATabPresenter by calling the module's provide method on every get(). The
 * component caches it with DoubleCheck, so one presenter is built per component. A null from the
 * module becomes a NullPointerException.
 */
package com.sollevia.bigcontent.study.fragment.qatab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpQATabPresenter_Factory implements Factory<MvpQATabPresenter> {
  private final MvpQATabModule module;

  public MvpQATabPresenter_Factory(MvpQATabModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<MvpQATabPresenter> create(MvpQATabModule module) {
    return new MvpQATabPresenter_Factory(module);
  }

  @Override
  public MvpQATabPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMvpQATabPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
