/*
 * Writes a presenter into an MvpExpertAlreadyFocusFragment from a Provider fixed at construction.
 * injectMembers() rejects a null fragment, then calls get() once per call, so each injected
 * fragment gets whatever the provider returns at that moment. The static injectPresenter()
 * performs the same field write with a caller-supplied provider but has no null check.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertAlreadyFocusFragment_MembersInjector
    implements MembersInjector<MvpExpertAlreadyFocusFragment> {
  private final Provider<ExpertAlreadyFocusPresenter> presenterProvider;

  public ExpertAlreadyFocusFragment_MembersInjector(
      Provider<ExpertAlreadyFocusPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MvpExpertAlreadyFocusFragment> create(
      Provider<ExpertAlreadyFocusPresenter> presenterProvider) {
    return new ExpertAlreadyFocusFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MvpExpertAlreadyFocusFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MvpExpertAlreadyFocusFragment instance,
      Provider<ExpertAlreadyFocusPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
