/*
 * Dagger members injector that gives a SummitNoticeFragment a provider of the notice presenter,
 * not a presenter. The fragment receives the provider itself, so presenters come from later get()
 * calls on it.
 */
package com.sollevia.wybx.module.summit.summitnotice;

import javax.inject.Provider;

public final class SummitNoticeFragment_MembersInjector implements dagger.MembersInjector<SummitNoticeFragment> {
    private final Provider<SummitNoticeContract.NoticePresenter> presenterProvider;

    public SummitNoticeFragment_MembersInjector(Provider<SummitNoticeContract.NoticePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<SummitNoticeFragment> create(Provider<SummitNoticeContract.NoticePresenter> presenterProvider) {
        return new SummitNoticeFragment_MembersInjector(presenterProvider);
    }

    /**
     * Static form of the same assignment that needs no injector instance; unlike injectMembers, it
     * does not check the fragment for null.
     */
    public static void injectProvider(SummitNoticeFragment instance, Provider<SummitNoticeContract.NoticePresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SummitNoticeFragment instance) {
        // A null fragment fails here with a clear message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenterProvider = this.presenterProvider;
    }
}
