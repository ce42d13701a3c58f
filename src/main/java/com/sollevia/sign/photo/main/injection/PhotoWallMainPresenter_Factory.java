/*
 * Dagger factory that builds PhotoWallMainPresenter by calling its constructor and then applying
 * the given members injector.
 */
package com.sollevia.sign.photo.main.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhotoWallMainPresenter_Factory implements Factory<PhotoWallMainPresenter> {
    private final MembersInjector<PhotoWallMainPresenter> membersInjector;

    public PhotoWallMainPresenter_Factory(MembersInjector<PhotoWallMainPresenter> membersInjector) {
        // Like the component, this check only runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PhotoWallMainPresenter get() {
        // Each call creates a fresh presenter; nothing is cached, so two fragments injected from
        // the same provider get separate presenters.
        return MembersInjectors.injectMembers(membersInjector, new PhotoWallMainPresenter());
    }

    public static Factory<PhotoWallMainPresenter> create(MembersInjector<PhotoWallMainPresenter> membersInjector) {
        return new PhotoWallMainPresenter_Factory(membersInjector);
    }
}
