/*
 * Declares a component that extends ActivityComponent, adding a course presenter getter and
 * injection into CourseFragment and CourseListFragment.
 */
package com.sollevia.wybx.module.livevideo.mvp.course;

import com.sollevia.wybx.dagger.components.ActivityComponent;
import com.sollevia.wybx.module.livevideo.fragment.CourseFragment;
import com.sollevia.wybx.module.livevideo.fragment.CourseListFragment;

public interface MvpCourseComponent extends ActivityComponent {

    MvpCoursePresenter presenter();

    void inject(CourseFragment fragment);

    void inject(CourseListFragment fragment);
}
