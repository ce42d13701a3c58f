/*
 * Adds a course-search presenter accessor and activity injection to the shared activity component.
 */
package com.sollevia.live.common.activity.coursesearch;

import com.sollevia.module.activity.ActivityComponent;

/**
 * 注入
 */
public interface CourseSearchComponent extends ActivityComponent {

  CourseSearchPresenter presenter();
  void inject(MvpCourseSearchActivity activity);
}
