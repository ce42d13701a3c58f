/*
 * Fills the presenter field of an MvpExpertHotFocusFragment from a Provider of
 * ExpertHotFocusPresenter, either through an instance made by create or through the static
 * injectPresenter. Every injection asks the provider again, so whether fragments share a presenter
 * depends on the provider given.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MvpExpertHotFocusFragmentMembersInjector implements
        MembersInjector<MvpExpertHotFocusFragment> {
  private final Provider<ExpertHotFocusPresenter> provider;

  public MvpExpertHotFocusFragmentMembersInjector(Provider<ExpertHotFocusPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(MvpExpertHotFocusFragment instance) {
    // Injecting into null fails at once with an explicit message; injectPresenter below has no
    // such check.
    if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");

    instance.presenter = provider.get();
  }

  public static MembersInjector<MvpExpertHotFocusFragment> create(Provider<ExpertHotFocusPresenter> provider) {
    return new MvpExpertHotFocusFragmentMembersInjector(provider);
  }

  public static void injectPresenter(MvpExpertHotFocusFragment instance,
      Provider<ExpertHotFocusPresenter> provider) {
    instance.presenter = provider.get();
  }
}
