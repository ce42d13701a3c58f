/*
 * Dagger factory that creates a StudyFocusPresenter on every get(). It runs the given members
 * injector on each new instance before returning it. DaggerStudyFocusComponent supplies a no-op
 * injector, so each presenter comes back as constructed.
 */
package com.sollevia.bigcontent.study.fragment.studyfocus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * STUDY 关注
 */
public final class StudyFocusPresenter_Factory implements Factory<StudyFocusPresenter> {
  private final MembersInjector<StudyFocusPresenter> membersInjector;

  public StudyFocusPresenter_Factory(MembersInjector<StudyFocusPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StudyFocusPresenter get() {
    // Never caches, so each provider call yields a distinct presenter.
    return MembersInjectors.injectMembers(membersInjector, new StudyFocusPresenter());
  }

  public static Factory<StudyFocusPresenter> create(MembersInjector<StudyFocusPresenter> membersInjector) {
    return new StudyFocusPresenter_Factory(membersInjector);
  }
}
