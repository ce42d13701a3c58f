/*
 * Wires the easy-course screen together. A Builder collects a module and an ActivityComponent,
 * build() creates the component, and initialize() chains EasyCoursePresenterFactory into
 * EasyCourseFragmentMembersInjector, so presenter() and inject() draw from the same presenter
 * provider.
 */
package com.sollevia.course.easycourse;

import com.sollevia.module.activity.ActivityComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEasyCourseComponent implements EasyCourseComponent {
  private MembersInjector<EasyCourseFragment> fragmentMembersInjector;

  private Provider<EasyCoursePresenter> presenterProvider;

  private DaggerEasyCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider must be created before the injector, because the injector captures it when it is
   * created; swapping these two steps would give the injector null.
   */
  private void initialize(final Builder builder) {

    this.presenterProvider =
        EasyCoursePresenterFactory.create(builder.easyCourseModule);

    this.fragmentMembersInjector =
        EasyCourseFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(EasyCourseFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EasyCourseModule easyCourseModule;
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * A missing module is replaced by a default one, but a missing ActivityComponent fails with
     * IllegalStateException.
     */
    public EasyCourseComponent build() {
      if (easyCourseModule == null) {
        this.easyCourseModule = new EasyCourseModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            (ActivityComponent.class.getCanonicalName() + " must be set"));
      }
      return new DaggerEasyCourseComponent(this);
    }

    public Builder easyCourseModule(EasyCourseModule easyCourseModule) {
      this.easyCourseModule = Preconditions.checkNotNull(easyCourseModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Each call goes through the factory, which calls providePresenter() again, so callers get a new
   * presenter every time.
   */
  @Override
  public EasyCoursePresenter presenter() {
    return presenterProvider.get();
  }
}
