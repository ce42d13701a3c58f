/*
 * Dagger module whose provider builds a new CustomerFragmentPresenter on every call and exposes it
 * as the contract's presenter type.
 */
package com.sollevia.crm.fragment.customerfragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomerFragmentModule {
    @Provides
    CustomerContract.CustomerPresenter providePresenter() {
        return new CustomerFragmentPresenter();
    }
}
