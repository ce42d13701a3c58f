/*
 * Sets PhotoWallMainFragment's presenter field from a Provider, once per injectMembers call.
 * create wraps a provider in a new injector. injectPresenter makes the same assignment as a static
 * helper, without the null check on the instance.
 */
package com.sollevia.sign.photo.main.fragment;

import com.sollevia.sign.photo.main.injection.PhotoWallMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoWallMainFragment_MembersInjector implements MembersInjector<PhotoWallMainFragment> {
    private final Provider<PhotoWallMainPresenter> presenterProvider;

    public PhotoWallMainFragment_MembersInjector(Provider<PhotoWallMainPresenter> presenterProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PhotoWallMainFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() afresh on each injection; whether that returns a new or a shared presenter
        // depends on the provider.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PhotoWallMainFragment> create(Provider<PhotoWallMainPresenter> presenterProvider) {
        return new PhotoWallMainFragment_MembersInjector(presenterProvider);
    }

    /**
     * Injects the presenterProvider into the instance field
     */
    public static void injectPresenter(PhotoWallMainFragment instance, Provider<PhotoWallMainPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
