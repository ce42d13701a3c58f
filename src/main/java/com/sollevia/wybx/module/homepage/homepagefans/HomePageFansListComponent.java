/*
 * Gives HomePageFansListActivity a fresh presenter through a builder. The builder takes a module
 * and an activity component, creates a default module when none was given, and throws in build if
 * the activity component is missing. inject asks the kept module for a new presenter on every call
 * and stores it on the activity.
 */
package com.sollevia.wybx.module.homepage.homepagefans;

import com.sollevia.module.activity.ActivityComponent;

import dagger.internal.Preconditions;

/**
 * Injection of HomePageFansListActivity, in the form Dagger generates: a builder that takes the
 * module and the activity component, and a component that sets the activity's presenter.
 */
public final class HomePageFansListComponent {
    /**
     * Only the module is kept from the builder; the activity component is checked in build but not
     * stored.
     */
    private final HomePageFansListModule module;

    private HomePageFansListComponent(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HomePageFansListActivity activity) {
        Preconditions.checkNotNull(activity, "Cannot inject members into a null reference");
        // Every call replaces the activity's presenter with a new instance from the module.
        activity.presenter = module.providePresenter();
    }

    public static final class Builder {
        private HomePageFansListModule module;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * The setter is named mvpHomePageFansListModule, not after the module class, so callers
         * must use this name; null throws at once.
         */
        public Builder mvpHomePageFansListModule(HomePageFansListModule module) {
            this.module = Preconditions.checkNotNull(module, "module");
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent, "activityComponent");
            return this;
        }

        public HomePageFansListComponent build() {
            // An unset module gets a default instance here, while an unset activity component
            // fails just below.
            if (module == null) {
                this.module = new HomePageFansListModule();
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new HomePageFansListComponent(this);
        }
    }
}
