/*
 * Declares two entry points: obtaining a presenter and injecting a fragment.
 */
package com.sollevia.course.easycourse;

public interface EasyCourseComponent {

    EasyCoursePresenter presenter();

    void inject(EasyCourseFragment fragment);

}
