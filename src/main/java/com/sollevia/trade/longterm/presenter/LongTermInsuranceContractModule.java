package com.sollevia.trade.longterm.presenter;

import dagger.Provides;

public class LongTermInsuranceContractModule {

    @Provides
    LongTermInsuranceContract.LongTermInsuranceContractPresenter providePresenter() {
        // Binds the contract interface to its one implementation, created fresh per call.
        return new LongTermInsurancePresenterImpl();
    }
}
