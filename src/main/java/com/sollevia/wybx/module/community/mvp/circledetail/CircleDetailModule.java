package com.sollevia.wybx.module.community.mvp.circledetail;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the presenter of the circle detail page, built for the fragment's circle.
 */
@Module
public class CircleDetailModule {
    private final long circleId;

    public CircleDetailModule(long circleId) {
        this.circleId = circleId;
    }

    @Provides
    CircleDetailContract.Presenter providePresenter() {
        return new CircleDetailPresenter(circleId);
    }
}
