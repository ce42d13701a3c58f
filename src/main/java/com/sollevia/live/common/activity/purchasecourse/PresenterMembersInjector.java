/*
 * Sets the presenter field of an MvpPurchaseCourseActivity from a Provider. injectMembers throws
 * NullPointerException for a null activity before touching the field, while the static
 * injectPresenter writes the field directly.
 */
package com.sollevia.live.common.activity.purchasecourse;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<MvpPurchaseCourseActivity> {
  private final Provider<PurchaseCoursePresenter> presenterProvider;

  public PresenterMembersInjector(Provider<PurchaseCoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MvpPurchaseCourseActivity> create(
      Provider<PurchaseCoursePresenter> presenterProvider) {
      return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MvpPurchaseCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider. Whether that is a new presenter depends on
    // the provider passed in; the one from PurchaseCourseComponentImpl is cached.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MvpPurchaseCourseActivity instance, Provider<PurchaseCoursePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
