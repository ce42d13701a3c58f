/*
 * Child component interface: it inherits every ActivityComponent accessor and adds a presenter
 * accessor and activity injection.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import com.sollevia.module.activity.ActivityComponent;

/**
 * 首页精选课程component
 */

public interface HomePageClassicalCourseComponent extends ActivityComponent{
    HomePageClassicalCoursePresenter presenter();

    void inject(HomePageClassicalCourseListActivity activity);
}
