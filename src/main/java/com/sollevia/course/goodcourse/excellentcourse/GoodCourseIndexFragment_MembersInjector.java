/*
 * Hands a Dagger-supplied Provider of GoodCoursePresenter to a GoodCourseIndexFragment by writing
 * it into the fragment's presenterProvider field. The constructor and create keep one provider;
 * injectMembers copies it onto the fragment it is given, and injectProvider does the same with a
 * provider passed in directly.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import com.sollevia.course.goodcourse.GoodCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodCourseIndexFragment_MembersInjector implements MembersInjector<GoodCourseIndexFragment> {
  private final Provider<GoodCoursePresenter> provider;

  public GoodCourseIndexFragment_MembersInjector(Provider<GoodCoursePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<GoodCourseIndexFragment> create(Provider<GoodCoursePresenter> provider) {
      return new GoodCourseIndexFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(GoodCourseIndexFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is stored, not a presenter, so a presenter is only obtained when the
    // fragment calls get() on it.
    instance.presenterProvider = provider;
  }

  public static void injectProvider(GoodCourseIndexFragment instance, Provider<GoodCoursePresenter> provider) {
    instance.presenterProvider = provider;
  }
}
