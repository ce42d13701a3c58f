/*
 * Dagger module that takes presenter creation from a PresenterProvider.
 */
package com.sollevia.module.search.mvp;

import com.sollevia.module.search.interfaces.PresenterProvider;

import dagger.Module;
import dagger.Provides;

/**
 * 提供搜索 Presenter 的 Dagger 模块
 */
@Module
public class SearchModule {

    private final PresenterProvider provider;

    public SearchModule(PresenterProvider provider) {
        this.provider = provider;
    }

    /**
     * Calls produce on each request, so any caching is left to the provider.
     */
    @Provides
    SearchContract.SearchPresenter providePresenter() {
        return provider.produce();
    }
}
