/*
 * Dagger factory that asks the module for a presenter on every get() call. Since the module
 * constructs one each time, each call yields a new presenter.
 */
package com.sollevia.personal.personalcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provide presenter for {@link PersonalCenterFragment}
 */
public final class PersonalCenterPresenterFactory implements Factory<PersonalCenterPresenter> {
    private final PersonalCenterModule module;

    public PersonalCenterPresenterFactory(PersonalCenterModule module) {
        assert (module != null);
        this.module = module;
    }

    public static Factory<PersonalCenterPresenter> create(PersonalCenterModule module) {
        return new PersonalCenterPresenterFactory(module);
    }

    @Override
    public PersonalCenterPresenter get() {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the injection site.
        return Preconditions.checkNotNull(module.providePresenter (),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
