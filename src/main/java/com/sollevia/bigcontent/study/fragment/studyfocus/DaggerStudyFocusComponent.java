/*
 * Builds the injector for the study-focus fragment. Callers get a Builder from builder(), must
 * pass a non-null ActivityComponent through activityComponent(...), and then call build(), which
 * throws IllegalStateException if that step was skipped. initialize chains a presenter factory
 * into a members injector. inject then hands the fragment to that injector, so each call gives the
 * fragment a newly built StudyFocusPresenter.
 */
package com.sollevia.bigcontent.study.fragment.studyfocus;

import com.sollevia.module.activity.ActivityComponent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudyFocusComponent implements StudyFocusComponent {
  private Provider<StudyFocusPresenter> presenterProvider;

  private MembersInjector<MvpStudyFocusFragment> membersInjector;

  private DaggerStudyFocusComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The no-op injector means the factory builds each presenter with its plain constructor and
    // fills no fields.
    this.presenterProvider =
        StudyFocusPresenter_Factory.create(
            MembersInjectors.<StudyFocusPresenter>noOp());

    this.membersInjector =
        StudyFocusFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MvpStudyFocusFragment fragment) {
    // Every call replaces fragment.presenter with a new instance, so injecting twice drops the
    // first presenter.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {}

    public StudyFocusComponent build() {
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyFocusComponent(this);
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument fails here with checkNotNull, not later in build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
