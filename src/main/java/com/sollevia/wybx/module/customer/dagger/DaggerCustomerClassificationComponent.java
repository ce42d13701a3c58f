/*
 * Assembles the classification activity's dependencies from a CustomerClassificationModule. The
 * Builder collects the module, build creates the component, and initialize wires the presenter
 * provider into the activity's members injector. The module must be set before build, and inject
 * works only after construction, because that is when the injector is created.
 */
package com.sollevia.wybx.module.customer.dagger;

import com.sollevia.wybx.module.customer.activity.CustomerClassificationActivity;
import com.sollevia.wybx.module.customer.activity.CustomerClassificationActivity_MembersInjector;
import com.sollevia.wybx.module.customer.interf.ICustomerClassificationActivity;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerCustomerClassificationComponent implements CustomerClassificationComponent {
    private MembersInjector<CustomerClassificationActivity> membersInjector;
    private Provider<ICustomerClassificationActivity.IPresenter> presenter;


    private DaggerCustomerClassificationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }


    /**
     * Returns a new builder for {@link DaggerCustomerClassificationComponent}.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck keeps the first presenter it creates, so every inject through this
        // component receives the same instance.
        this.presenter = DoubleCheck.provider(CustomerClassificationModule_ProvideActivityPresenterFactory.create(builder.module));

        // The injector is given the presenter provider, so it must be created after that provider.
        this.membersInjector = CustomerClassificationActivity_MembersInjector.create(presenter);
    }


    @Override
    public void inject(CustomerClassificationActivity customerClassificationActivity) {
        membersInjector.injectMembers(customerClassificationActivity);
    }

    /**
     * Builds an instance of {@link DaggerCustomerClassificationComponent}.
     */
    public static final class Builder {
        private CustomerClassificationModule module;

        private Builder() {
        }


        public CustomerClassificationComponent build() {
            // Building without a module fails here with an IllegalStateException naming the module
            // class, instead of failing later inside the factory.
            if (module == null) {
                throw new IllegalStateException(CustomerClassificationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCustomerClassificationComponent(this);
        }


        public Builder customerClassificationModule(CustomerClassificationModule module) {
            // A null module is rejected at once with a NullPointerException, so build's check only
            // catches the case where this setter was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
