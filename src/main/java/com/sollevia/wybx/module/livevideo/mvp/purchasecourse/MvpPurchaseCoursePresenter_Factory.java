/*
 * Creates presenters on demand: each get() constructs a new MvpPurchaseCoursePresenter and passes
 * it through the supplied MembersInjector before returning it.
 */
package com.sollevia.wybx.module.livevideo.mvp.purchasecourse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MvpPurchaseCoursePresenter_Factory implements Factory<MvpPurchaseCoursePresenter> {
  private final MembersInjector<MvpPurchaseCoursePresenter> membersInjector;

  public MvpPurchaseCoursePresenter_Factory(
      MembersInjector<MvpPurchaseCoursePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvpPurchaseCoursePresenter get() {
    // No instance is reused; every call builds and injects a separate presenter.
    return MembersInjectors.injectMembers(membersInjector, new MvpPurchaseCoursePresenter());
  }

  public static Factory<MvpPurchaseCoursePresenter> create(
      MembersInjector<MvpPurchaseCoursePresenter> membersInjector) {
    return new MvpPurchaseCoursePresenter_Factory(membersInjector);
  }
}
