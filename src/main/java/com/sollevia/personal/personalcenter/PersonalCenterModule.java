/*
 * Dagger module whose provider method builds a fresh presenter on each call, with no dependencies.
 */
package com.sollevia.personal.personalcenter;

import dagger.Module;
import dagger.Provides;

/**
 * Provide presenter for {@link PersonalCenterFragment}
 */
@Module
public class PersonalCenterModule {

    @Provides
    PersonalCenterPresenter providePresenter() {
        return new PersonalCenterPresenter();
    }
}
