/*
 * Sets the presenter field of an MvpCourseListActivity from a provider. injectMembers rejects a
 * null activity, while the static injectPresenter makes the same assignment without that check.
 */
package com.sollevia.live.common.activity.courselist;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<MvpCourseListActivity> {
  private final Provider<CourseListPresenter> presenterProvider;

  public PresenterMembersInjector(Provider<CourseListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MvpCourseListActivity> create(Provider<CourseListPresenter> presenterProvider) {
    return new PresenterMembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      MvpCourseListActivity instance, Provider<CourseListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(MvpCourseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with the component's DoubleCheck provider, this returns
    // the same presenter every time.
    instance.presenter = presenterProvider.get();
  }
}
