/*
 * Adapts the module's providePresenter method to a Factory. Each get delegates to the module, so
 * each call builds a new presenter, and a null result is rejected with the message shown.
 */
package com.sollevia.wybx.module.customer.dagger;

import com.sollevia.wybx.module.customer.interf.ICustomerClassificationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerClassificationModule_ProvideActivityPresenterFactory implements Factory<ICustomerClassificationActivity.IPresenter> {
    private final CustomerClassificationModule module;

    public CustomerClassificationModule_ProvideActivityPresenterFactory(CustomerClassificationModule module) {
        // Java asserts run only when assertions are enabled; otherwise a null module first fails
        // when get calls providePresenter.
        assert module != null;
        this.module = module;
    }

    public static Factory<ICustomerClassificationActivity.IPresenter> create(CustomerClassificationModule module) {
        return new CustomerClassificationModule_ProvideActivityPresenterFactory(module);
    }

    @Override
    public ICustomerClassificationActivity.IPresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
