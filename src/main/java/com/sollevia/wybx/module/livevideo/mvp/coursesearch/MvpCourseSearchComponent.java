/*
 * Extends ActivityComponent with injection into MvpCourseSearchActivity and a getter for its
 * presenter.
 */
package com.sollevia.wybx.module.livevideo.mvp.coursesearch;

import com.sollevia.wybx.dagger.components.ActivityComponent;

public interface MvpCourseSearchComponent extends ActivityComponent {

    void inject(MvpCourseSearchActivity activity);

    MvpCourseSearchPresenter presenter();
}
