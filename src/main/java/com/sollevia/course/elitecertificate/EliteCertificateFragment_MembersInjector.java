/*
 * Fills EliteCertificateFragment's presenterProvider field from the provider given at
 * construction. The fragment receives the provider itself, so it makes presenters only when it
 * calls get().
 */
package com.sollevia.course.elitecertificate;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EliteCertificateFragment_MembersInjector
    implements MembersInjector<EliteCertificateFragment> {
  private final Provider<EliteCertificatePresenter> presenterProvider;

  public EliteCertificateFragment_MembersInjector(
      Provider<EliteCertificatePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EliteCertificateFragment> create(
      Provider<EliteCertificatePresenter> presenterProvider) {
    return new EliteCertificateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EliteCertificateFragment instance) {
    // A null fragment fails with a plain NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Static path for setting the field with any provider; unlike injectMembers it performs no null
   * check on instance.
   */
  public static void injectProvider(EliteCertificateFragment instance, Provider<EliteCertificatePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
