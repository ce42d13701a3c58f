/*
 * Dagger members injector that sets CourseListFragment's presenter field, taking a value from the
 * provider on each injection.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import com.sollevia.wybx.module.livevideo.mvp.course.MvpCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListFragment_MembersInjector implements MembersInjector<CourseListFragment> {
  private final Provider<MvpCoursePresenter> presenterProvider;

  public CourseListFragment_MembersInjector(Provider<MvpCoursePresenter> presenterProvider) {
    // Only checked when assertions are enabled; otherwise a null provider fails later when get()
    // is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CourseListFragment instance) {
    // Rejects a null target before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CourseListFragment> create(Provider<MvpCoursePresenter> presenterProvider) {
    return new CourseListFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static variant without the null check: a null instance triggers get() and then throws
   * NullPointerException at the field assignment.
   */
  public static void injectPresenter(CourseListFragment instance, Provider<MvpCoursePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
