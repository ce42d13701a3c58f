/*
 * Gives HomePageClassicalCourseListActivity a fresh presenter through a builder. The builder takes
 * a module and an activity component, creates a default module when none was given, and refuses to
 * build without the activity component. inject then asks the kept module for a presenter and
 * stores it on the activity.
 */
package com.sollevia.wybx.module.homepage.homepageclassicalcourse;

import com.sollevia.module.activity.ActivityComponent;

import dagger.internal.Preconditions;

/**
 * Injection of HomePageClassicalCourseListActivity, in the form Dagger generates: a builder that takes the
 * module and the activity component, and a component that sets the activity's presenter.
 */
public final class HomePageClassicalCourseListComponent {
    /**
     * Only the module is kept from the builder; the activity component is required by build but
     * not stored.
     */
    private final HomePageClassicalCourseListModule module;

    private HomePageClassicalCourseListComponent(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new presenter through the module, so injecting twice replaces the
     * activity's presenter with a second instance.
     */
    public void inject(HomePageClassicalCourseListActivity activity) {
        Preconditions.checkNotNull(activity, "Cannot inject members into a null reference");
        activity.presenter = module.providePresenter();
    }

    public static final class Builder {
        private HomePageClassicalCourseListModule module;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        public Builder homePageClassicalCourseListModule(HomePageClassicalCourseListModule module) {
            // Passing null here throws at once; leaving the module unset is allowed and handled in
            // build.
            this.module = Preconditions.checkNotNull(module, "module");
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent, "activityComponent");
            return this;
        }

        public HomePageClassicalCourseListComponent build() {
            // An unset module is created here rather than rejected.
            if (module == null) {
                this.module = new HomePageClassicalCourseListModule();
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new HomePageClassicalCourseListComponent(this);
        }
    }
}
