/*
 * Builds an MvpCourseSearchPresenter from a section id provider, then runs a members injector on
 * it; each get yields a new presenter.
 */
package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MvpCourseSearchPresenter_Factory implements Factory<MvpCourseSearchPresenter> {
  private final MembersInjector<MvpCourseSearchPresenter> membersInjector;

  private final Provider<Long> sectionIdProvider;

  public MvpCourseSearchPresenter_Factory(MembersInjector<MvpCourseSearchPresenter> membersInjector, Provider<Long> sectionIdProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sectionIdProvider != null;
    this.sectionIdProvider = sectionIdProvider;
  }

  public static Factory<MvpCourseSearchPresenter> create(MembersInjector<MvpCourseSearchPresenter> membersInjector, Provider<Long> sectionIdProvider) {  
      return new MvpCourseSearchPresenter_Factory(membersInjector, sectionIdProvider);
  }

  /**
   * The Long from the provider is unboxed for the constructor, so a null would throw there. The
   * injector runs after construction, and in DaggerMvpCourseSearchComponent it is a no-op.
   */
  @Override
  public MvpCourseSearchPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new MvpCourseSearchPresenter(sectionIdProvider.get()));
  }
}
