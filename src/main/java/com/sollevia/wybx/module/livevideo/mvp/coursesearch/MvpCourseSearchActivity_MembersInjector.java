/*
 * Sets the presenter field of an MvpCourseSearchActivity from a presenter provider, asking the
 * provider for a value on every injection.
 */
package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpCourseSearchActivity_MembersInjector implements MembersInjector<MvpCourseSearchActivity> {
  private final Provider<MvpCourseSearchPresenter> presenterProvider;

  public MvpCourseSearchActivity_MembersInjector(Provider<MvpCourseSearchPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MvpCourseSearchActivity> create(Provider<MvpCourseSearchPresenter> presenterProvider) {  
      return new MvpCourseSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MvpCourseSearchActivity instance) {  
    // Explicit check, so a null activity fails with a clear message before the provider is asked
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant without that check. The provider runs first, and a null instance then makes the
   * field write throw a plain NullPointerException.
   */
  public static void injectPresenter(MvpCourseSearchActivity instance, Provider<MvpCourseSearchPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
