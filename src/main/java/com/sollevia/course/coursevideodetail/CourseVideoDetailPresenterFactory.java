/*
 * Dagger factory that calls providePresenter on the module it was given on every get, so each call
 * yields whatever the module builds.
 */
package com.sollevia.course.coursevideodetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseVideoDetailPresenterFactory implements Factory<CourseVideoDetailPresenter> {
    private final CourseVideoDetailModule module;

    public CourseVideoDetailPresenterFactory(CourseVideoDetailModule module) {
        // The check only applies when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<CourseVideoDetailPresenter> create(CourseVideoDetailModule module) {
        return new CourseVideoDetailPresenterFactory(module);
    }

    @Override
    public CourseVideoDetailPresenter get() {
        // checkNotNull throws with this message if the module returns null, which providePresenter
        // as shown never does, since it always constructs a new presenter.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
