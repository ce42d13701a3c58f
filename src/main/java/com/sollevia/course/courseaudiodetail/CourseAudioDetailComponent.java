/*
 * Injection entry point for CourseAudioDetailFragment that also exposes a
 * CourseAudioDetailPresenter, layered on ActivityComponent.
 */
package com.sollevia.course.courseaudiodetail;

import com.sollevia.module.activity.ActivityComponent;

/**
 * 课程详情Component
 */

public interface CourseAudioDetailComponent extends ActivityComponent
{
    void inject(CourseAudioDetailFragment courseDetailFragment);

    CourseAudioDetailPresenter presenter();
}
