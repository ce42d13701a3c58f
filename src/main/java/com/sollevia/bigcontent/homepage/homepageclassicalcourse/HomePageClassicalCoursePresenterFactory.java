/*
 * Hands HomePageClassicalCoursePresenter instances to the dependency-injection graph by passing
 * each get() on to the module's providePresenter.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageClassicalCoursePresenterFactory implements Factory<HomePageClassicalCoursePresenter> {
    private final HomePageClassicalCourseModule module;

    public HomePageClassicalCoursePresenterFactory(HomePageClassicalCourseModule module) {
        // The assert runs only when assertions are enabled, so a null module can otherwise get
        // through to get().
        assert module != null;
        this.module = module;
    }

    public static Factory<HomePageClassicalCoursePresenter> create(HomePageClassicalCourseModule module) {
        return new HomePageClassicalCoursePresenterFactory(module);
    }

    @Override
    public HomePageClassicalCoursePresenter get() {
        // No instance is cached, so each get() calls the module again. A null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
