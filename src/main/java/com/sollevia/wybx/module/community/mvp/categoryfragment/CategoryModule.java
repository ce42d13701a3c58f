package com.sollevia.wybx.module.community.mvp.categoryfragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the presenter of one category's post list, built for the circle and category of the
 * fragment.
 */
@Module
public class CategoryModule {
    private final long circleId;
    private final int categoryId;

    public CategoryModule(long circleId, int categoryId) {
        this.circleId = circleId;
        this.categoryId = categoryId;
    }

    @Provides
    CategoryContract.Presenter providePresenter() {
        return new CategoryPresenter(circleId, categoryId);
    }
}
