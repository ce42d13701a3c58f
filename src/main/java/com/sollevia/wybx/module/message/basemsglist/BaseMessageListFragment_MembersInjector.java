/*
 * Sets the presenter provider field on a BaseMessageListFragment, so the fragment obtains
 * presenters from that provider rather than being handed one instance. The component's inject call
 * reaches injectMembers here.
 */
package com.sollevia.wybx.module.message.basemsglist;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseMessageListFragment_MembersInjector implements MembersInjector<BaseMessageListFragment> {
    private final Provider<BaseMessageListContract.MessageApiFactory> presenterProvider;

    public BaseMessageListFragment_MembersInjector(Provider<BaseMessageListContract.MessageApiFactory> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BaseMessageListFragment> create(
          Provider<BaseMessageListContract.MessageApiFactory> presenterProvider) {
        return new BaseMessageListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMessageListFragment instance) {
        // A null fragment is rejected with a NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenterProvider = this.presenterProvider;
    }

    /**
     * Static form that assigns the given provider without the null check on the fragment.
     */
    public static void injectProvider(
          BaseMessageListFragment instance,
          Provider<BaseMessageListContract.MessageApiFactory> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
