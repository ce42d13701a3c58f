/*
 * Provides ExpertHotFocusPresenter instances: each get() creates a new presenter and runs the
 * stored MembersInjector on it before returning it, so two calls never share an instance. Being a
 * Factory, it can serve as the Provider that MvpExpertHotFocusFragmentMembersInjector takes.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExpertHotFocusPresenterMembersInjector implements
        Factory<ExpertHotFocusPresenter> {
  private final MembersInjector<ExpertHotFocusPresenter> membersInjector;

  public ExpertHotFocusPresenterMembersInjector(
      MembersInjector<ExpertHotFocusPresenter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ExpertHotFocusPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ExpertHotFocusPresenter());
  }

  public static Factory<ExpertHotFocusPresenter> create(
      MembersInjector<ExpertHotFocusPresenter> membersInjector) {
    return new ExpertHotFocusPresenterMembersInjector(membersInjector);
  }
}
