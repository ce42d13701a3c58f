/*
 * Fills the presenter field of an MvpAdvanceCourseActivity from a Provider, taking one get() per
 * injection. DaggerMvpAdvanceCourseComponent creates it with its presenter factory and calls
 * injectMembers from inject(activity).
 */
package com.sollevia.wybx.module.livevideo.mvp.advancecourse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpAdvanceCourseActivity_MembersInjector implements MembersInjector<MvpAdvanceCourseActivity> {
  private final Provider<MvpAdvanceCoursePresenter> presenterProvider;

  public MvpAdvanceCourseActivity_MembersInjector(Provider<MvpAdvanceCoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MvpAdvanceCourseActivity instance) {
    // Null is rejected with an explicit message before the provider is touched, so get() never
    // runs for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MvpAdvanceCourseActivity> create(Provider<MvpAdvanceCoursePresenter> presenterProvider) {
    return new MvpAdvanceCourseActivity_MembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this does not check instance for null. A null instance fails on the
   * field write instead.
   */
  public static void injectPresenter(MvpAdvanceCourseActivity instance, Provider<MvpAdvanceCoursePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
