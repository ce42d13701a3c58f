/*
 * Supplies PurchaseCoursePresenter; providePresenter builds a new, argument-free presenter on
 * every call.
 */
package com.sollevia.live.common.activity.purchasecourse;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseCourseModule {

    @Provides
    PurchaseCoursePresenter providePresenter() {
        return new PurchaseCoursePresenter();
    }

}
