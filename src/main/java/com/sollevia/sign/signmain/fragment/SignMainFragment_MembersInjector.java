/*
 * Dagger members injector that fills SignMainFragment.presenter from a Provider of
 * SignMainPresenter.
 */
package com.sollevia.sign.signmain.fragment;

import javax.inject.Provider;

import com.sollevia.sign.signmain.di.SignMainPresenter;

import dagger.MembersInjector;

public final class SignMainFragment_MembersInjector implements MembersInjector<SignMainFragment> {
    private final Provider<SignMainPresenter> presenterProvider;

    public SignMainFragment_MembersInjector(Provider<SignMainPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<SignMainFragment> create(Provider<SignMainPresenter> presenterProvider) {
        return new SignMainFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SignMainFragment instance) {
        // A null target is rejected explicitly, before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() on the provider again, so whether the fragment gets a
            // shared presenter or a new one depends on how the provider is scoped.
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, there is no null check, so a null instance fails with a
     * NullPointerException on the field write.
     */
    public static void injectPresenter(SignMainFragment instance, Provider<SignMainPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
