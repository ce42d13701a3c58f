/*
 * Builder collects the module and the activity component, and build refuses to finish until both
 * are set. inject then fills the fragment's presenterProvider and eventBus fields in place.
 */
package com.sollevia.wybx.module.community.mvp.circledetail;

import com.sollevia.module.activity.ActivityComponent;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Injection of CircleDetailFragment, in the form Dagger generates: the presenter provider from
 * the module and the event bus from the activity component.
 */
public final class DaggerCircleDetailComponent {
    private final CircleDetailModule circleDetailModule;
    private final ActivityComponent activityComponent;

    /**
     * The builder's fields are copied, so changes made to the builder after build do not reach
     * this component.
     */
    private DaggerCircleDetailComponent(Builder builder) {
        this.circleDetailModule = builder.circleDetailModule;
        this.activityComponent = builder.activityComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CircleDetailFragment fragment) {
        Preconditions.checkNotNull(fragment, "Cannot inject members into a null reference");
        // There is no scoping here: each get() call builds a separate presenter through the
        // module.
        fragment.presenterProvider = new Provider<CircleDetailContract.Presenter>() {
            @Override
            public CircleDetailContract.Presenter get() {
                return circleDetailModule.providePresenter();
            }
        };
        // The event bus is read once, at injection, and is not refreshed afterwards.
        fragment.eventBus = activityComponent.globalEventBus();
    }

    public static final class Builder {
        private CircleDetailModule circleDetailModule;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        public Builder circleDetailModule(CircleDetailModule circleDetailModule) {
            // A null argument fails here with a NullPointerException carrying the parameter's
            // name, before build is reached.
            this.circleDetailModule = Preconditions.checkNotNull(circleDetailModule, "circleDetailModule");
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent, "activityComponent");
            return this;
        }

        public DaggerCircleDetailComponent build() {
            // A setter that was never called is caught here with an IllegalStateException naming
            // the missing type.
            if (circleDetailModule == null) {
                throw new IllegalStateException(CircleDetailModule.class.getCanonicalName() + " must be set");
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCircleDetailComponent(this);
        }
    }
}
