/*
 * Wraps EliteCertificateModule as a Dagger Factory, so each get() calls providePresenter() and
 * returns its result.
 */
package com.sollevia.course.elitecertificate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EliteCertificateModule_ProvidePresenterFactory
    implements Factory<EliteCertificatePresenter> {
  private final EliteCertificateModule module;

  public EliteCertificateModule_ProvidePresenterFactory(EliteCertificateModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<EliteCertificatePresenter> create(EliteCertificateModule module) {
    return new EliteCertificateModule_ProvidePresenterFactory(module);
  }

  @Override
  public EliteCertificatePresenter get() {
    // Rejects a null result with a NullPointerException carrying this message; since
    // providePresenter() builds with new, it always returns non-null today.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
