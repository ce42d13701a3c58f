/*
 * Builds the object graph that gives a SummitFragment its presenter. The Builder collects the
 * modules and build checks them. The constructor wires a single cached presenter provider into a
 * members injector, which inject then applies to each fragment passed in.
 */
package com.sollevia.wybx.module.summit.match;

import com.sollevia.module.activity.ActivityComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSummitComponent implements SummitComponent {
    private Provider<SummitMatchContract.SummitMatchPresenter> presenterProvider;
    private MembersInjector<SummitFragment> summitFragmentMembersInjector;

    private DaggerSummitComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck wraps the module's factory, so the presenter is created once on first
        // request and the same instance is reused for every fragment this component injects.
        this.presenterProvider = DoubleCheck.provider(SummitMatchModule_ProvidePresenterFactory.create(builder.summitModule));
        this.summitFragmentMembersInjector = SummitFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(SummitFragment summitFragment) {
        summitFragmentMembersInjector.injectMembers(summitFragment);
    }

    public static final class Builder {
        private SummitMatchModule summitModule;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        public SummitComponent build() {
            // Only the summit module has a default. The activity component must be supplied, or
            // build throws IllegalStateException naming its class.
            if (summitModule == null) {
                this.summitModule = new SummitMatchModule();
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSummitComponent(this);
        }

        /**
         * A null argument is rejected at once by checkNotNull rather than later in build.
         */
        public Builder summitModule(SummitMatchModule summitModule) {
            this.summitModule = Preconditions.checkNotNull(summitModule);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }
}
