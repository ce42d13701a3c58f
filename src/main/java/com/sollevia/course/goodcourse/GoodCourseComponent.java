/*
 * Declares the injection entry point for GoodCourseIndexFragment and a presenter accessor.
 */
package com.sollevia.course.goodcourse;

import com.sollevia.course.goodcourse.excellentcourse.GoodCourseIndexFragment;

public interface GoodCourseComponent {
    void inject(GoodCourseIndexFragment fragment);

    GoodCoursePresenter presenter();
}
