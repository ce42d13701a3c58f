/*
 * Fills the presenter field of a CourseVideoDetailFragment from a Provider. It works either
 * through an injector instance made by create, or through the static injectPresenter helper. Every
 * injection calls the provider's get again.
 */
package com.sollevia.course.coursevideodetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseVideoDetailFragmentMembersInjector implements MembersInjector<CourseVideoDetailFragment> {
    private final Provider<CourseVideoDetailPresenter> presenterProvider;

    public CourseVideoDetailFragmentMembersInjector(Provider<CourseVideoDetailPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled. Otherwise a null provider is stored
        // and only fails when injectMembers calls get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CourseVideoDetailFragment> create(Provider<CourseVideoDetailPresenter> presenterProvider) {
        return new CourseVideoDetailFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CourseVideoDetailFragment instance) {
        // A null fragment is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * There is no null check here, so a null instance fails on the field write with a
     * NullPointerException.
     */
    public static void injectPresenter(CourseVideoDetailFragment instance, Provider<CourseVideoDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
