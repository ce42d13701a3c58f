/*
 * Supplies the classification activity's presenter. Each providePresenter call builds a new
 * CustomerClassificationPresenter around the viewer given to the constructor, and that viewer
 * stays fixed for the module's lifetime.
 */
package com.sollevia.wybx.module.customer.dagger;

import com.sollevia.wybx.module.customer.activity.CustomerClassificationPresenter;
import com.sollevia.wybx.module.customer.interf.ICustomerClassificationActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomerClassificationModule {
    private ICustomerClassificationActivity.IViewer viewer;

    public CustomerClassificationModule(ICustomerClassificationActivity.IViewer viewer) {
        this.viewer = viewer;
    }

    @Provides
    ICustomerClassificationActivity.IPresenter providePresenter() {
        return new CustomerClassificationPresenter(viewer);
    }
}
