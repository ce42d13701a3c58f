package com.sollevia.live.common.activity.courselist;

import com.sollevia.module.activity.ActivityComponent;

/**
 * 大章节课程列表页Component
 */
public interface MvpCourseListComponent extends ActivityComponent {

    /**
     * 暴露出Presenter
     * @return Presenter
     */
    CourseListPresenter presenter();

    /**
     * 注入 MvpCourseListActivity 的成员
     * @param activity MvpCourseListActivity
     */
    void inject(MvpCourseListActivity activity);
}
