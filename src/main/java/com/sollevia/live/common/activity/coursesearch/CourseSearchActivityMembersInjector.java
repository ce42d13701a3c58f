/*
 * Sets the presenter field of a MvpCourseSearchActivity from a presenter provider. injectMembers
 * throws NullPointerException for a null activity before calling get(). The static injectPresenter
 * makes the same assignment from a provider passed in, without that check.
 */
package com.sollevia.live.common.activity.coursesearch;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CourseSearchActivityMembersInjector implements MembersInjector<MvpCourseSearchActivity> {
  private final Provider<CourseSearchPresenter> presenterProvider;

  public CourseSearchActivityMembersInjector(Provider<CourseSearchPresenter> presenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MvpCourseSearchActivity> create(
      Provider<CourseSearchPresenter> presenterProvider) {
    return new CourseSearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MvpCourseSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MvpCourseSearchActivity instance, Provider<CourseSearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
