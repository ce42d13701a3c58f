/*
 * Supplies ExpertAlreadyFocusPresenter instances: each get() builds a new presenter with its
 * no-argument constructor and runs it through the stored MembersInjector, so its injected members
 * are filled before it is returned. create is a static shorthand for the constructor.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExpertHotFocusFragmentMembersInjector implements
        Factory<ExpertAlreadyFocusPresenter> {
  private final MembersInjector<ExpertAlreadyFocusPresenter> membersInjector;

  public ExpertHotFocusFragmentMembersInjector(
      MembersInjector<ExpertAlreadyFocusPresenter> membersInjector) {
    // This check runs only when assertions are enabled; otherwise a null injector is stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ExpertAlreadyFocusPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ExpertAlreadyFocusPresenter());
  }

  public static Factory<ExpertAlreadyFocusPresenter> create(
      MembersInjector<ExpertAlreadyFocusPresenter> membersInjector) {
    return new ExpertHotFocusFragmentMembersInjector(membersInjector);
  }
}
