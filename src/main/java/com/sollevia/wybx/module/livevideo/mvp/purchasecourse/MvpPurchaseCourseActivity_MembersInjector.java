/*
 * Sets MvpPurchaseCourseActivity.presenter from a presenter provider, either through injectMembers
 * on an instance or through the static injectPresenter.
 */
package com.sollevia.wybx.module.livevideo.mvp.purchasecourse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpPurchaseCourseActivity_MembersInjector
    implements MembersInjector<MvpPurchaseCourseActivity> {
  private final Provider<MvpPurchaseCoursePresenter> presenterProvider;

  public MvpPurchaseCourseActivity_MembersInjector(
      Provider<MvpPurchaseCoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MvpPurchaseCourseActivity> create(
      Provider<MvpPurchaseCoursePresenter> presenterProvider) {
    return new MvpPurchaseCourseActivity_MembersInjector(presenterProvider);
  }

  /**
   * Rejects a null activity with NullPointerException, then assigns a presenter obtained from the
   * provider.
   */
  @Override
  public void injectMembers(MvpPurchaseCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment without the null-instance check.
   */
  public static void injectPresenter(
      MvpPurchaseCourseActivity instance, Provider<MvpPurchaseCoursePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
