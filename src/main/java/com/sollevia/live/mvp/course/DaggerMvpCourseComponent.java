/*
 * Hand-written injector for CourseFragment. The Builder collects the MvpCourseModule, build passes
 * it to the component, and inject asks the module for a presenter and hands it to the fragment.
 */
package com.sollevia.live.mvp.course;

import com.sollevia.live.fragment.CourseFragment;
import com.sollevia.module.activity.ActivityComponent;

/**
 * Injects the live course page: its presenter comes from the module.
 */
public final class DaggerMvpCourseComponent {
    private final MvpCourseModule module;

    private DaggerMvpCourseComponent(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CourseFragment fragment) {
        // Each inject call gets a fresh presenter from the module. If mvpCourseModule was never
        // set on the builder, module is null and this line throws NullPointerException.
        fragment.setPresenter(module.providePresenter());
    }

    public static final class Builder {
        private MvpCourseModule module;

        public Builder activityComponent(ActivityComponent activityComponent) {
            return this;
        }

        public Builder mvpCourseModule(MvpCourseModule module) {
            this.module = module;
            return this;
        }

        public DaggerMvpCourseComponent build() {
            return new DaggerMvpCourseComponent(this);
        }
    }
}
