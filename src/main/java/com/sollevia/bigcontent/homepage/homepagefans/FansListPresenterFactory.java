/*
 * Dagger-style factory that supplies a FansListPresenter by asking the module for one on each get
 * call.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansListPresenterFactory implements Factory<FansListPresenter> {
    private final HomePageFansPresenterModule module;

    public FansListPresenterFactory(HomePageFansPresenterModule module) {
        // This check runs only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<FansListPresenter> create(HomePageFansPresenterModule module) {
        return new FansListPresenterFactory(module);
    }

    @Override
    public FansListPresenter get() {
        // A null from the module becomes a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(
                this.module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
