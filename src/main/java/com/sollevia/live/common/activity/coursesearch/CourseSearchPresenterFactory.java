/*
 * Supplies CourseSearchPresenter instances to Dagger by calling the module's provider method on
 * every get call, so nothing is cached here.
 */
package com.sollevia.live.common.activity.coursesearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseSearchPresenterFactory implements Factory<CourseSearchPresenter> {
    private final CourseSearchModule module;

    public CourseSearchPresenterFactory(CourseSearchModule module) {
        // This check runs only when Java assertions are enabled; otherwise a null module fails
        // later, inside get.
        assert module != null;
        this.module = module;
    }

    @Override
    public CourseSearchPresenter get() {
        // If the module returns null, this throws a NullPointerException with this message instead
        // of handing out a null presenter.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CourseSearchPresenter> create(CourseSearchModule module) {
        return new CourseSearchPresenterFactory(module);
    }
}
