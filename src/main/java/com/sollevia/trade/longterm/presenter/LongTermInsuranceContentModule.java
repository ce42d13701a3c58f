/*
 * Provides the content presenter, creating a new one on each call because the method has no scope.
 */
package com.sollevia.trade.longterm.presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LongTermInsuranceContentModule {

    @Provides
    LongTermInsuranceContentPresenter providePresenter() {
        return new LongTermInsuranceContentPresenter();
    }
}
