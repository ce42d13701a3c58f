/*
 * Binds the page presenter interface to LongTermInsurancePresenterImpl, creating a new instance on
 * each call.
 */
package com.sollevia.trade.longterm.presenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LongTermInsuranceContractModule {

    @Provides
    LongTermInsuranceContract.LongTermInsuranceContractPresenter providePresenter() {
        return new LongTermInsurancePresenterImpl();
    }
}
