/*
 * Fills MessageCenterActivity's presenter field from a provider. injectMembers checks the target
 * for null and then assigns presenterProvider.get(). The static injectPresenter does the same
 * assignment with a provider the caller supplies and no explicit null check, so a null instance
 * fails with a plain NullPointerException at the assignment.
 */
package com.sollevia.wybx.module.message.messagecenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<MessageCenterActivity> {
    private final Provider<MessageDrawerPresenter> presenterProvider;

    public PresenterMembersInjector(Provider<MessageDrawerPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MessageCenterActivity> create(Provider<MessageDrawerPresenter> presenterProvider) {
        return new PresenterMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MessageCenterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the field directly, which works because the field is visible within this package.
        // The provider's scoping decides whether a new presenter is created.
        instance.presenter= presenterProvider.get();
    }

    public static void injectPresenter(MessageCenterActivity instance, Provider<MessageDrawerPresenter> presenterProvider) {
        instance.presenter= presenterProvider.get();
    }
}
