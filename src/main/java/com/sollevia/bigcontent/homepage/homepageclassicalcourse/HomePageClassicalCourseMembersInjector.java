/*
 * Injects a HomePageClassicalCourseListActivity by assigning its presenter field from a supplied
 * Provider. It is used either as a MembersInjector instance or through the static injectPresenter.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomePageClassicalCourseMembersInjector
  implements MembersInjector<HomePageClassicalCourseListActivity> {
  private final Provider<HomePageClassicalCoursePresenter> presenterProvider;

  public HomePageClassicalCourseMembersInjector(Provider<HomePageClassicalCoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePageClassicalCourseListActivity> create(
    Provider<HomePageClassicalCoursePresenter> presenterProvider) {
    return new HomePageClassicalCourseMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePageClassicalCourseListActivity instance) {
    // The explicit check runs before the provider is touched, so a null instance never triggers
    // presenter creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment without the explicit null check: a null instance throws NullPointerException
   * from the field write, after get() has already run.
   */
  public static void injectPresenter(
    HomePageClassicalCourseListActivity instance, Provider<HomePageClassicalCoursePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
