/*
 * Adds to ActivityComponent a way to fill the course video detail fragment's injected members and
 * to obtain its presenter.
 */
package com.sollevia.course.coursevideodetail;

import com.sollevia.module.activity.ActivityComponent;

public interface CourseVideoDetailComponent extends ActivityComponent {
    /**
     * 注入 课程详情Fragment
     *
     * @param vc 需要注入的课程详情Fragment
     */
    void inject(CourseVideoDetailFragment vc);

    CourseVideoDetailPresenter presenter();
}
