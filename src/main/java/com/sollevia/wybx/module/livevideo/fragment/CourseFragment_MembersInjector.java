/*
 * Dagger members injector that fills CourseFragment's presenter field, calling the provider's
 * get() once per injection.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import com.sollevia.wybx.module.livevideo.mvp.course.MvpCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<MvpCoursePresenter> presenterProvider;

  public CourseFragment_MembersInjector(Provider<MvpCoursePresenter> presenterProvider) {
    // Only checked when the JVM runs with assertions enabled; otherwise a null provider fails
    // later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // Rejects a null target before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CourseFragment> create(Provider<MvpCoursePresenter> presenterProvider) {
    return new CourseFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static variant without the null check: a null instance still calls get() and then fails with
   * NullPointerException at the field write.
   */
  public static void injectPresenter(CourseFragment instance, Provider<MvpCoursePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
