/*
 * Dagger members injector that sets a study-focus fragment's presenter field from a provider. In
 * this component the provider is StudyFocusPresenter_Factory, so each injection gets a fresh
 * presenter.
 */
package com.sollevia.bigcontent.study.fragment.studyfocus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyFocusFragment_MembersInjector implements MembersInjector<MvpStudyFocusFragment> {
  private final Provider<StudyFocusPresenter> presenterProvider;

  public StudyFocusFragment_MembersInjector(Provider<StudyFocusPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MvpStudyFocusFragment> create(Provider<StudyFocusPresenter> presenterProvider) {
    return new StudyFocusFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MvpStudyFocusFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection, and the field must stay non-private for this assignment to
    // compile.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check, so a null instance fails on the assignment.
   */
  public static void injectPresenter(MvpStudyFocusFragment instance, Provider<StudyFocusPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
