/*
 * Sets an EasyCourseFragment's presenterProvider field to the provider given at construction,
 * rather than to a presenter instance.
 */
package com.sollevia.course.easycourse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasyCourseFragmentMembersInjector implements MembersInjector<EasyCourseFragment> {
  private final Provider<EasyCoursePresenter> provider;

  public EasyCourseFragmentMembersInjector(Provider<EasyCoursePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<EasyCourseFragment> create(
      Provider<EasyCoursePresenter> provider) {
    return new EasyCourseFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(EasyCourseFragment instance) {
    // A null target fails at once with NullPointerException; the static injectProvider below has
    // no such check and dereferences instance directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }

  public static void injectProvider(EasyCourseFragment instance,
      Provider<EasyCoursePresenter> provider) {
    instance.presenterProvider = provider;
  }
}
