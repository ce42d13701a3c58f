/*
 * Builds the object graph that injects PeerHelpCircleDetailsFragment. The Builder must receive
 * both the module and an ActivityComponent before build(). initialize() then wires providers in
 * dependency order: the EventBus and CommunityNewsManager2 come from the parent ActivityComponent,
 * the module turns the CommunityNewsManager2 into a CommunityNewsManager, and the module also
 * supplies the presenter. The resulting MembersInjector is created once per component and reused
 * on every inject call.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import com.sollevia.bigcontent.peerhelp.utils.CommunityNewsManager;
import com.sollevia.module.db.manager.CommunityNewsManager2;
import com.sollevia.module.activity.ActivityComponent;

import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPeerHelpCircleDetailsComponent implements PeerHelpCircleDetailsComponent {
    private Provider<EventBus> eventBusProvider;
    private Provider<CommunityNewsManager2> communityNewsDbAdapterProvider;
    private Provider<CommunityNewsManager> communityNewsManagerProvider;
    private Provider<CircleDetailsContract.Presenter> peerHelpServiceProvider;
    private MembersInjector<PeerHelpCircleDetailsFragment> membersInjector;

    private DaggerPeerHelpCircleDetailsComponent(Builder builder) {
        // This assert only has an effect when the JVM runs with assertions enabled; build() has
        // already rejected missing inputs.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // This provider does not cache. Each get() asks the parent component again and fails with
        // a NullPointerException carrying the message below if the parent returns null.
        this.eventBusProvider = new Factory<EventBus>() {
            private final ActivityComponent activityComponent = builder.component;

            @Override
            public EventBus get() {
                return Preconditions.checkNotNull(activityComponent.globalEventBus(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.communityNewsDbAdapterProvider = new Factory<CommunityNewsManager2>() {
            private final ActivityComponent activityComponent = builder.component;

            @Override
            public CommunityNewsManager2 get() {
                return Preconditions.checkNotNull(activityComponent.communityNewsDbAdapter(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck memoizes the value, so each component instance creates at most one
        // CommunityNewsManager. The manager is built from the CommunityNews database adapter
        // provider wired just above, so that provider has to exist first.
        this.communityNewsManagerProvider = DoubleCheck.provider(PeerHelpCircleDetailsModule_ProvideCommunityNewsManagerFactory.create(builder.module, communityNewsDbAdapterProvider));
        // This is also memoized per component, so every fragment injected through one component
        // shares a single presenter.
        this.peerHelpServiceProvider = DoubleCheck.provider(PeerHelpCircleDetailsModule_ProvidePresenterFactory.create(builder.module));
        // Argument order matches the injector's create signature (event bus, news manager,
        // presenter), and swapping providers of different types would not compile.
        this.membersInjector = PeerHelpCircleDetailsFragment_MembersInjector.create(eventBusProvider, communityNewsManagerProvider, peerHelpServiceProvider);
    }

    @Override
    public void inject(PeerHelpCircleDetailsFragment peerHelpCircleDetailsFragment) {
        membersInjector.injectMembers(peerHelpCircleDetailsFragment);
    }

    public static final class Builder {
        private PeerHelpCircleDetailsModule module;
        private ActivityComponent component;

        private Builder() {
        }

        public PeerHelpCircleDetailsComponent build() {
            // Both inputs are mandatory. A missing one fails here with IllegalStateException
            // naming its class, rather than later inside a provider.
            if (module == null) {
                throw new IllegalStateException(PeerHelpCircleDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPeerHelpCircleDetailsComponent(this);
        }

        public Builder peerHelpCircleDetailsModule(PeerHelpCircleDetailsModule module) {
            // checkNotNull rejects null right away, so build() can only see null when a setter was
            // never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder activityComponent(ActivityComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
