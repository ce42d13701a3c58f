/*
 * Fills the fragment's presenter field from a provider. injectMembers rejects a null fragment,
 * while the static injectPresenter assigns without that check.
 */
package com.sollevia.personal.personalcenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injecting data into {@link PersonalCenterFragment}
 */
public final class PersonalCenterFragmentMembersInjector implements MembersInjector<PersonalCenterFragment> {
    private final Provider<PersonalCenterPresenter> provider;

    public PersonalCenterFragmentMembersInjector(Provider<PersonalCenterPresenter> provider) {
        // Java assert runs only when assertions are enabled, so otherwise a null provider is
        // accepted here and fails at the first get().
        assert (provider != null);
        this.provider = provider;
    }

    public static MembersInjector<PersonalCenterFragment> create(Provider<PersonalCenterPresenter> provider) {
        return new PersonalCenterFragmentMembersInjector(provider);
    }

    public static void injectPresenter(PersonalCenterFragment instance,
                                       Provider<PersonalCenterPresenter> provider) {
        instance.presenter = provider.get();
    }

    @Override
    public void injectMembers(PersonalCenterFragment instance) {
        if (instance ==  null) {
            throw new NullPointerException ( "Cannot inject members into a null reference" );
        }
        // Each injection calls get() anew, so the fragment receives whatever instance the provider
        // returns at that moment.
        instance.presenter = provider.get();
    }
}
