/*
 * Assigns an activity's presenter field from a presenter provider: injectMembers rejects a null
 * activity, then stores one get() result.
 */
package com.sollevia.wybx.module.study.mvp.articlelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpArticleListActivity_MembersInjector implements MembersInjector<MvpArticleListActivity> {
    private final Provider<MvpArticleListPresenter> presenterProvider;

    public MvpArticleListActivity_MembersInjector(Provider<MvpArticleListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MvpArticleListActivity> create(Provider<MvpArticleListPresenter> presenterProvider) {
        return new MvpArticleListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MvpArticleListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per injection, so each inject call replaces the field with whatever the
        // provider returns at that moment.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form for this single field; it has no null guard, so a null instance fails on the
     * field write with NullPointerException.
     */
    public static void injectPresenter(MvpArticleListActivity instance, Provider<MvpArticleListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
