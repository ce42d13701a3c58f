/*
 * Dagger factory that asks SearchModule for the search presenter each time get is called. It never
 * caches the result.
 */
package com.sollevia.module.search.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<SearchContract.SearchPresenter> {
    private final SearchModule module;

    public PresenterFactory(SearchModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<SearchContract.SearchPresenter> create(SearchModule module) {
        return new PresenterFactory(module);
    }

    @Override
    public SearchContract.SearchPresenter get() {
        // A null from the module fails here at once with a NullPointerException carrying this
        // message, instead of failing later.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
