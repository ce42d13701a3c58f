/*
 * Injects a presenter into LongTermInsuranceFragment. The nested builder collects a required
 * ActivityComponent and an optional LongTermInsuranceContractModule, and build() checks them. The
 * constructor turns the module into a memoized presenter provider, which feeds the members
 * injector that inject() uses.
 */
package com.sollevia.trade.longterm.presenter;

import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.trade.longterm.fragment.LongTermInsuranceFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LongTermComponentImpl implements LongTermInsuranceFragmentComponent {
    private dagger.MembersInjector<LongTermInsuranceFragment> contentFragmentMembersInjector;
    private Provider<LongTermInsuranceContract.LongTermInsuranceContractPresenter> presenterProvider;

    private LongTermComponentImpl(LongTermComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static LongTermComponentBuilder builder() {
        return new LongTermComponentBuilder();
    }

    private void initialize(final LongTermComponentBuilder builder) {
        // DoubleCheck memoizes the module's factory, so every fragment injected through this
        // component instance gets the same presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        LongTermInsuranceContractModule_ProvidePresenterFactory.create(
                                builder.longTermModule));

        // Must run after presenterProvider is assigned; swapping the two steps would pass the
        // injector a null provider.
        this.contentFragmentMembersInjector = com.sollevia.trade.longterm.fragment.LongTermInsuranceFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(LongTermInsuranceFragment fragment) {
        contentFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class LongTermComponentBuilder {
        private LongTermInsuranceContractModule longTermModule;

        private ActivityComponent applicationComponent;

        private LongTermComponentBuilder() {
        }

        public LongTermComponentBuilder activityComponent(ActivityComponent component) {
            this.applicationComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public LongTermInsuranceFragmentComponent build() {
            // The module is optional: if none was supplied, a default instance is created here.
            if (longTermModule == null) {
                this.longTermModule = new LongTermInsuranceContractModule();
            }
            // The ActivityComponent is mandatory; build() fails with IllegalStateException naming
            // that type, before any wiring happens.
            if (applicationComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new LongTermComponentImpl(this);
        }

        public LongTermComponentBuilder longTermInsuranceModule(LongTermInsuranceContractModule module) {
            this.longTermModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
