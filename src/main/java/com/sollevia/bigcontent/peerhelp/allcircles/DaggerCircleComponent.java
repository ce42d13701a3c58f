/*
 * Builds the circle component from an ActivityComponent and a CircleModule, wiring three pieces:
 * an EventBus provider that asks the activity component on each get, a presenter provider memoized
 * with DoubleCheck, and the fragment injector built from both. inject then just runs that injector
 * on the given fragment.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.sollevia.module.activity.ActivityComponent;
import org.greenrobot.eventbus.EventBus;

public final class DaggerCircleComponent implements CircleComponent {
  private Provider<EventBus> eventBusProvider;

  private Provider<CircleContract.Presenter> presenterProvider;

  private MembersInjector<CircleFragment> circleFragmentMembersInjector;

  private DaggerCircleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.eventBusProvider =
        new Factory<EventBus>() {
          // Captured once at initialization, so later builder changes do not affect this
          // component.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public EventBus get() {
            // A null EventBus from the activity component throws instead of being injected.
            return Preconditions.checkNotNull(
                activityComponent.globalEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first presenter, so all injections through one component instance
    // share a single presenter.
    this.presenterProvider =
        DoubleCheck.provider(CircleModule_ProvidePresenterFactory.create(builder.circleModule));

    this.circleFragmentMembersInjector =
        CircleFragment_MembersInjector.create(eventBusProvider, presenterProvider);
  }

  @Override
  public void inject(CircleFragment circleFragment) {
    circleFragmentMembersInjector.injectMembers(circleFragment);
  }

  public static final class Builder {
    private CircleModule circleModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    public CircleComponent build() {
      // CircleModule is optional and defaults to a new instance, but an ActivityComponent must be
      // supplied or build throws IllegalStateException.
      if (circleModule == null) {
        this.circleModule = new CircleModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleComponent(this);
    }

    public Builder circleModule(CircleModule circleModule) {
      this.circleModule = Preconditions.checkNotNull(circleModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
