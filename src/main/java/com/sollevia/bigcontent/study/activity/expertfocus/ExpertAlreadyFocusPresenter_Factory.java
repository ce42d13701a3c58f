package com.sollevia.bigcontent.study.activity.expertfocus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates a fresh ExpertAlreadyFocusPresenter on every get() and then runs the members injector on
 * it. The component passes a no-op injector.
 */
public final class ExpertAlreadyFocusPresenter_Factory implements Factory<ExpertAlreadyFocusPresenter> {
  private final MembersInjector<ExpertAlreadyFocusPresenter> membersInjector;

  public ExpertAlreadyFocusPresenter_Factory(
      MembersInjector<ExpertAlreadyFocusPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ExpertAlreadyFocusPresenter> create(
      MembersInjector<ExpertAlreadyFocusPresenter> membersInjector) {
    return new ExpertAlreadyFocusPresenter_Factory(membersInjector);
  }

  @Override
  public ExpertAlreadyFocusPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ExpertAlreadyFocusPresenter());
  }
}
