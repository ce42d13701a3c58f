/*
 * Wires the circle fragment's dependencies from a parent ActivityComponent and a
 * PeerHelpCircleModule. The Builder needs both before build. initialize turns two
 * activity-component methods into null-checked providers. It wraps the module's news-manager and
 * presenter factories in DoubleCheck, so each object is created at most once per component. It
 * then hands the bus, manager and presenter providers to the fragment's members injector. inject
 * is the only way in and simply delegates to that injector, which initialize has already set up in
 * the constructor.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import com.sollevia.bigcontent.peerhelp.utils.CommunityNewsManager;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.db.manager.CommunityNewsManager2;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerPeerHelpCircleComponent implements PeerHelpCircleComponent {
  private Provider<EventBus> globalEventBusProvider;

  private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;

  private Provider<CommunityNewsManager> communityNewsManagerProvider;

  private Provider<PeerHelpCircleContract.Presenter> presenterProvider;

  private MembersInjector<PeerHelpCircleFragment> peerHelpCircleFragmentMembersInjector;

  private DaggerPeerHelpCircleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Asks the activity component for the bus on every get rather than keeping it. A null result
    // fails at once with NullPointerException instead of reaching the fragment.
    this.globalEventBusProvider =
        new Factory<EventBus>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                activityComponent.globalEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Supplies the database adapter that the news-manager factory passes into the module. It has
    // the same null check as the bus provider.
    this.communityNewsDbAdapterProvider =
        new Factory<CommunityNewsManager2>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CommunityNewsManager2 get() {
            return Preconditions.checkNotNull(
                activityComponent.communityNewsDbAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must be assigned after communityNewsDbAdapterProvider, because the factory captures that
    // provider. DoubleCheck memoizes the result, so the module's setDbAdapter step runs once per
    // component and not on every injection.
    this.communityNewsManagerProvider =
        DoubleCheck.provider(
            ProvideCommunityNewsManagerFactory.create(
                builder.peerHelpCircleModule, communityNewsDbAdapterProvider));
    // Also memoized, so every get on the fragment's presenter provider returns the same presenter
    // within this component. That presenter is built with the module's category id.
    this.presenterProvider =
        DoubleCheck.provider(ProvidePresenterFactory.create(builder.peerHelpCircleModule));
    this.peerHelpCircleFragmentMembersInjector =
        PeerHelpCircleFragment_MembersInjector.create(
            globalEventBusProvider, communityNewsManagerProvider, presenterProvider);
  }

  @Override
  public void inject(PeerHelpCircleFragment fragment) {
    peerHelpCircleFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PeerHelpCircleModule peerHelpCircleModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming its type.
     * Because the setters already reject null, this check only catches a setter that was never
     * called.
     */
    public PeerHelpCircleComponent build() {
      if (peerHelpCircleModule == null) {
        throw new IllegalStateException(
            PeerHelpCircleModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPeerHelpCircleComponent(this);
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public Builder peerHelpCircleModule(PeerHelpCircleModule peerHelpCircleModule) {
      this.peerHelpCircleModule = Preconditions.checkNotNull(peerHelpCircleModule);
      return this;
    }
  }
}
