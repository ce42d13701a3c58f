/*
 * Sets the presenter field of a CourseAudioDetailFragment by calling get() on the Provider held
 * since construction, following Dagger's MembersInjector contract, and create is only a static
 * factory for the same injector.
 */
package com.sollevia.course.courseaudiodetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseAudioDetailFragmentMembersInjector implements MembersInjector<CourseAudioDetailFragment> {
    private final Provider<CourseAudioDetailPresenter> presenterProvider;

    public CourseAudioDetailFragmentMembersInjector(Provider<CourseAudioDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CourseAudioDetailFragment> create(Provider<CourseAudioDetailPresenter> presenterProvider) {
        return new CourseAudioDetailFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CourseAudioDetailFragment instance) {
        // A null fragment fails fast here with a clear message, while the static injectPresenter
        // below has no such check and fails only when it assigns the field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(CourseAudioDetailFragment instance, Provider<CourseAudioDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
