package com.sollevia.trade.longterm.presenter;

import dagger.Provides;

public class LongTermInsuranceContentModule {

    @Provides
    LongTermInsuranceContentPresenter providePresenter() {
        return new LongTermInsuranceContentPresenter();
    }
}
