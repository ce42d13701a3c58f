/*
 * Wires a GoodCourseModule into a component that hands out GoodCoursePresenter instances and
 * injects them into GoodCourseIndexFragment. Builder collects the module and the
 * ActivityComponent, and build() creates the component. The constructor then runs initialize()
 * once to create the presenter factory and a fragment injector that shares it. The factory is
 * unscoped and calls providePresenter on each get, so every presenter() call returns a new
 * presenter.
 */
package com.sollevia.course.goodcourse;

import com.sollevia.course.goodcourse.excellentcourse.GoodCourseIndexFragment;
import com.sollevia.course.goodcourse.excellentcourse.GoodCourseIndexFragment_MembersInjector;
import com.sollevia.module.activity.ActivityComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodCourseComponent implements GoodCourseComponent {
  private Provider<GoodCoursePresenter> presenterProvider;

  private MembersInjector<GoodCourseIndexFragment> goodCourseIndexFragmentMembersInjector;

  private DaggerGoodCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider has to exist before the injector is created, because the injector is built
    // around it.
    this.presenterProvider = GoodCoursePresenterFactory.create(builder.goodCourseModule);

    this.goodCourseIndexFragmentMembersInjector =
        GoodCourseIndexFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(GoodCourseIndexFragment goodCourseIndexFragment) {
    goodCourseIndexFragmentMembersInjector.injectMembers(goodCourseIndexFragment);
  }

  @Override
  public GoodCoursePresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private GoodCourseModule goodCourseModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    public GoodCourseComponent build() {
      // A missing module is replaced by a default one, but a missing ActivityComponent makes
      // build() throw IllegalStateException.
      if (goodCourseModule == null) {
        this.goodCourseModule = new GoodCourseModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodCourseComponent(this);
    }

    public Builder goodCourseModule(GoodCourseModule goodCourseModule) {
      this.goodCourseModule = Preconditions.checkNotNull(goodCourseModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
