/*
 * Dagger members injector for SummitFragment: it keeps the presenter Provider passed at creation
 * and assigns that same Provider, not a presenter instance, to the fragment's presenterProvider
 * field, so the fragment gets the presenter from it itself. injectMembers rejects a null fragment,
 * while the static injectProvider sets the field without that check.
 */
package com.sollevia.wybx.module.summit.match;

import javax.inject.Provider;

public final class SummitFragment_MembersInjector implements dagger.MembersInjector<SummitFragment> {
    private final Provider<SummitMatchContract.SummitMatchPresenter> provider;

    public SummitFragment_MembersInjector(Provider<SummitMatchContract.SummitMatchPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.MembersInjector<SummitFragment> create(Provider<SummitMatchContract.SummitMatchPresenter> provider) {
        return new SummitFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SummitFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenterProvider = provider;
    }

    public static void injectProvider(SummitFragment instance, Provider<SummitMatchContract.SummitMatchPresenter> provider) {
        instance.presenterProvider = provider;
    }
}
