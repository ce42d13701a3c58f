/*
 * Creates MvpAdvanceCoursePresenter instances, one per get(). Each new presenter is passed through
 * the given members injector before it is returned. DaggerMvpAdvanceCourseComponent supplies a
 * no-op injector, so the constructor alone sets up the presenter.
 */
package com.sollevia.wybx.module.livevideo.mvp.advancecourse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MvpAdvanceCoursePresenter_Factory implements Factory<MvpAdvanceCoursePresenter> {
  private final MembersInjector<MvpAdvanceCoursePresenter> membersInjector;

  public MvpAdvanceCoursePresenter_Factory(MembersInjector<MvpAdvanceCoursePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvpAdvanceCoursePresenter get() {
    // Constructs a new presenter on each call, then lets the members injector fill its fields, and
    // returns that same presenter.
    return MembersInjectors.injectMembers(membersInjector, new MvpAdvanceCoursePresenter());
  }

  public static Factory<MvpAdvanceCoursePresenter> create(MembersInjector<MvpAdvanceCoursePresenter> membersInjector) {
    return new MvpAdvanceCoursePresenter_Factory(membersInjector);
  }
}
